/*
 * A ViewPager that shows one image per page, where each item is an ImageModel, a ChatMsgModel or
 * any other object whose string form is used as the image URL or path. setImageList copies the
 * items, installs a fresh adapter and page-change listener and jumps to the requested page. The
 * adapter inflates a page per position and calls loadImage, which loads the full image with Glide,
 * using a decoded thumbnail as placeholder or a thumbnail request, and shows download progress
 * when no cache file exists. Decoded thumbnails live in bitmapMap, shared by all pages and
 * recycled on detach. Pages carry their position as view id and their ViewHolder as tag, so a
 * failed page can be found and reloaded when selected again.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.activity.ChatPreviewImageActivity;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ImageFileModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.glide.ProgressInterceptor;
import com.elbebex.module.core.glide.ProgressListener;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.wtchat.manager.ChatDialogManager;
import com.elbebex.wtchat.manager.ChatMenuItemClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 图片列表查看视图
 * </pre>
 */
public class WtImageListView extends ViewPager {
    /**
     * Set once by init; loadImage passes it to Glide.with and ImageLoaderUtil.glide for every page
     * and thumbnail request.
     */
    public Context mContext;
    /**
     * Raw list whose indices match pager positions; loadImage and getCurrentImageFile branch on
     * each element's runtime type.
     */
    public List mImageList = new ArrayList<>();
    public ImageListViewPagerAdapter mImageListAdapter;
    public ImageListOnPageChangeListener mPageChangeListener;
    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener mOnItemLongClickListener;
    /**
     * 内存缓存
     */
    public Map<String, Bitmap> bitmapMap = new HashMap<>();

    public WtImageListView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Used when the view is inflated from XML; both constructors only store the context, so no
     * adapter exists until setImageList runs.
     */
    public WtImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    /**
     * The list object is cleared and refilled rather than replaced, and a new adapter is set on
     * every call so the pager rebuilds all pages from the new contents.
     */
    public void setImageList(List<?> images, int currentIndex) {
        mImageList.clear();
        mImageList.addAll(images);
        mImageListAdapter = new ImageListViewPagerAdapter();
        setAdapter(mImageListAdapter);
        mPageChangeListener = new ImageListOnPageChangeListener();
        addOnPageChangeListener(mPageChangeListener);
        // A freshly set adapter starts at page 0, so for currentIndex 3 this jumps straight to
        // page 3 without animation, while currentIndex 0 needs no call.
        if (currentIndex != getCurrentItem()) {
            setCurrentItem(currentIndex, false);
        }
    }

    /**
     * Resolves the current page's item: ImageModel and ChatMsgModel give the cache file for their
     * full image URL plus the model as extra data, a String is taken as a file path with no extra
     * data, and any other type gives null. The list must not be empty, since get is called on the
     * current index.
     */
    public ImageFileModel getCurrentImageFile() {
        Object object = mImageList.get(getCurrentItem());
        if (object instanceof ImageModel) {
            ImageFileModel imageInfo = new ImageFileModel();
            ImageModel imageModel = (ImageModel) object;
            File imageFile = ImageLoaderUtil.getImageCacheFile(imageModel.getUrl());
            imageInfo.setImageFile(imageFile);
            imageInfo.setExtraData(imageModel);
            return imageInfo;
        } else if (object instanceof ChatMsgModel) {
            ImageFileModel imageInfo = new ImageFileModel();
            ChatMsgModel chatMsgModel = (ChatMsgModel) object;
            File imageFile = ImageLoaderUtil.getImageCacheFile(chatMsgModel.getMsgImage());
            imageInfo.setImageFile(imageFile);
            imageInfo.setExtraData(chatMsgModel);
            return imageInfo;
        } else if (object instanceof String) {
            ImageFileModel imageInfo = new ImageFileModel();
            imageInfo.setImageFile(new File((String) object));
            return imageInfo;
        }
        return null;
    }

    /**
     * 根据文件地址获取图片缩略图文件缓存
     */
    private Bitmap getThumbnailRequestBitmap(String imageUrl) {
        // Returns null for an empty URL, the cached bitmap when the map already holds this URL,
        // otherwise decodes the cached file for the URL if it exists; any decode failure leaves
        // the result null.
        FileInputStream fis = null;
        Bitmap retBitmap = null;
        try {
            if (TextUtils.isEmpty(imageUrl)) {
                return retBitmap;
            }
            // The null check matters because clearBitmapCache sets the map to null on detach.
            if (bitmapMap != null && bitmapMap.containsKey(imageUrl)) {
                return bitmapMap.get(imageUrl);
            }
            File imageFile = ImageLoaderUtil.getImageCacheFile(imageUrl);
            if (CrashUtil.isFileExists(imageFile)) {
                try {
                    fis = new FileInputStream(imageFile);
                    retBitmap = BitmapFactory.decodeStream(fis);
                } catch (Throwable throwable) {
                    // decoding failed, no thumbnail
                } finally {
                    // Runs whether decoding succeeded or threw, so the stream is closed on both
                    // paths.
                    WtUtil.close(fis);
                }
            }
            // Only successful decodes are stored, so a URL whose file is missing or unreadable is
            // tried again on the next call.
            if (retBitmap != null) {
                bitmapMap.put(imageUrl, retBitmap);
            }
        } catch (Throwable throwable) {
            // ignored, return what was decoded so far
        }
        return retBitmap;
    }

    /**
     * Recycles every cached bitmap, then clears and nulls the map in finally, so the map is
     * dropped even if a recycle call throws.
     */
    private void clearBitmapCache() {
        try {
            if (bitmapMap != null && bitmapMap.size() > 0) {
                for (Bitmap tmpBitmap : bitmapMap.values()) {
                    tmpBitmap.recycle();
                }
            }
        } catch (Throwable e) {
            // ignored, the cache is dropped below
        } finally {
            if (bitmapMap != null) {
                bitmapMap.clear();
                bitmapMap = null;
            }
        }
    }

    /**
     * Clearing before the superclass call frees the thumbnail bitmaps as soon as the pager leaves
     * the window.
     */
    @Override
    public void onDetachedFromWindow() {
        //清理bitmap缓存
        clearBitmapCache();
        super.onDetachedFromWindow();
    }

    /**
     * Create a RequestOptions based on another RequestOptions, and make sure the returned object can be changed
     */
    public static RequestOptions getRequestOptionsClone(RequestOptions otherOptions) {
        // The clone lets loadImage set a per-page placeholder without changing the options object
        // returned by ImageLoaderUtil.getRequestOptions; if cloning fails, fresh options with the
        // ALL disk cache strategy are used instead.
        RequestOptions retOptions = null;
        try {
            retOptions = otherOptions.clone();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (retOptions == null) {
            retOptions = new RequestOptions();
            retOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return retOptions;
    }

    /**
     * Builds one page per list item; pages are not recycled, each instantiateItem inflates a new
     * layout.
     */
    public class ImageListViewPagerAdapter extends PagerAdapter {
        public LayoutInflater mLayoutInflater;

        /**
         * Uses the pager's own context, so the inflater is fixed when setImageList creates the
         * adapter.
         */
        ImageListViewPagerAdapter() {
            mLayoutInflater = LayoutInflater.from(getContext());
        }

        @Override
        public int getCount() {
            // An empty list gives zero pages, so no page is instantiated.
            return mImageList != null ? mImageList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page root view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ViewHolder viewHolder = new ViewHolder();
            // Inflated without a parent and added to the container explicitly below, as
            // PagerAdapter expects.
            viewHolder.rootView = mLayoutInflater.inflate(R.layout.wtcore_preview_image_item, null);
            viewHolder.imageView = (ImageView) viewHolder.rootView.findViewById(R.id.imageView);
            viewHolder.loadingLayout = viewHolder.rootView.findViewById(R.id.loadingLayout);
            viewHolder.imageError = (ImageView) viewHolder.rootView.findViewById(R.id.imageError);
            viewHolder.progressBar = (WtRoundProgressBar) viewHolder.loadingLayout.findViewById(R.id.progressBar);
            // The same listener goes on the root and the image, so a tap on either reports this
            // page's position.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(WtImageListView.this, viewHolder.rootView, position);
                    }
                }
            };
            View.OnLongClickListener onLongClickListener = new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClickListener != null) {
                        // the long-click listener is the preview activity's; show its chat menu dialog
                        ChatPreviewImageActivity.ImageLongClickListener previewListener =
                                (ChatPreviewImageActivity.ImageLongClickListener) mOnItemLongClickListener;
                        // mOnItemLongClickListener must be a ChatPreviewImageActivity.ImageLongClickListener.
                        // Any other implementation makes this cast throw ClassCastException on long
                        // press, because OnItemLongClickListener declares no method to call instead.
                        ChatPreviewImageActivity activity = previewListener.getActivity();
                        // The dialog manager is created lazily and stored on the activity, so
                        // later long presses reuse it and its menu dialog.
                        if (activity.mChatDialogManager == null) {
                            activity.mChatDialogManager = new ChatDialogManager(activity);
                        }
                        ChatDialogManager chatDialogManager = activity.mChatDialogManager;
                        ChatDialogManager.DialogCallback menuCallback = previewListener.newMenuCallback();
                        if (chatDialogManager.mContext != null) {
                            // The menu is built once per manager with items 0 and 1;
                            // notifyDataSetChanged refreshes the dialog's list only if its adapter
                            // already exists.
                            if (chatDialogManager.mUserChatMenuDialog == null) {
                                chatDialogManager.mUserChatMenuDialog = new WtMenuDialog(chatDialogManager.mContext);
                                ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
                                menuList.add(new WtMenuDialog.MenuItem(0,
                                        chatDialogManager.getString(R.string.wtcore_forward)));
                                menuList.add(new WtMenuDialog.MenuItem(1,
                                        chatDialogManager.getString(R.string.wtcore_save)));
                                WtMenuDialog menuDialog = chatDialogManager.mUserChatMenuDialog;
                                menuDialog.mMenuList = menuList;
                                BaseAdapter menuAdapter = menuDialog.mMenuAdapter;
                                if (menuAdapter != null) {
                                    menuAdapter.notifyDataSetChanged();
                                }
                            }
                            // Replaced on every long press so the menu actions use the callback
                            // created for this press.
                            chatDialogManager.mUserChatMenuDialog.mOnMenuItemClickListener =
                                    new ChatMenuItemClickListener(chatDialogManager, menuCallback);
                            chatDialogManager.mUserChatMenuDialog.show();
                        }
                    }
                    // Consumes the long press only when a listener is set, so otherwise the event
                    // is not consumed.
                    return mOnItemLongClickListener != null;
                }
            };
            viewHolder.rootView.setOnClickListener(onClickListener);
            viewHolder.imageView.setOnClickListener(onClickListener);
            viewHolder.imageView.setOnLongClickListener(onLongClickListener);
            //高清图
            loadImage(viewHolder, position);
            // The id equals the position, which is what reloadImageIfLoadFaild looks up; the tag
            // gives it the ViewHolder back.
            viewHolder.rootView.setId(position);
            viewHolder.rootView.setTag(viewHolder);
            container.addView(viewHolder.rootView);
            return viewHolder.rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the root view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }

    /**
     * Holds one page's views so listeners and reloads can switch visibility and progress without
     * looking views up again.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView imageView;
        public WtRoundProgressBar progressBar;
        public View loadingLayout;
        public ImageView imageError;
    }

    /**
     * Resets the page to loading state first, so a reload after a failure hides the error icon and
     * shows progress again.
     */
    private void loadImage(final ViewHolder viewHolder, final int position) {
        viewHolder.imageView.setVisibility(VISIBLE);
        viewHolder.imageError.setVisibility(GONE);
        viewHolder.loadingLayout.setVisibility(VISIBLE);
        RequestOptions requestOptions = ImageLoaderUtil.getRequestOptions();
        String thumbnailUrl = null;
        String url = null;
        Object imageObject = mImageList.get(position);
        RequestBuilder<Drawable> requestBuilder = null;//缩略图request
        if (imageObject instanceof ImageModel) {
            ImageModel model = (ImageModel) imageObject;
            thumbnailUrl = model.getThumbnailUrl();
            url = model.getUrl();
            // A thumbnail equal to the full URL is dropped, so the same image is not requested
            // twice.
            if (TextUtils.equals(thumbnailUrl, url)) {
                thumbnailUrl = null;
            }
        } else if (imageObject instanceof ChatMsgModel) {
            ChatMsgModel model = (ChatMsgModel) imageObject;
            thumbnailUrl = model.getMsgThunbnailImage();
            url = model.getMsgImage();
            if (TextUtils.equals(thumbnailUrl, url)) {
                thumbnailUrl = null;
            }
            // Messages whose sender id matches ContentJobSchedulerHelper.getUHID() get no
            // thumbnail and load only the full image.
            if (TextUtils.equals(model.getMsgSendUHID(), ContentJobSchedulerHelper.getUHID())){
                thumbnailUrl = null;
            }
        } else {
            // Any other item is turned into a URL or path by String.valueOf, so a null element
            // becomes the text "null".
            url = String.valueOf(imageObject);
        }
        // Chat messages take a separate path. When a thumbnail URL is set, the Glide request below
        // loads the full image URL with that thumbnail. A successful load also dispatches a message through
        // BaseApplication.
        if (imageObject instanceof ChatMsgModel) {
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                // A decodable cached thumbnail becomes the placeholder on cloned options;
                // otherwise a separate Glide thumbnail request is built and attached to the full
                // request.
                Bitmap thumbnailBitmap = getThumbnailRequestBitmap(thumbnailUrl);
                if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
                    requestOptions = getRequestOptionsClone(requestOptions);
                    requestOptions.placeholder(new BitmapDrawable(getResources(), thumbnailBitmap));
                } else {
                    requestBuilder = Glide.with(mContext).load(thumbnailUrl);
                }
            }
            // Final copies let the retry click listener below repeat exactly this request.
            final String finalImageUrl = url;
            final RequestOptions finalRequestOptions = requestOptions;
            final RequestBuilder thumbnailRequest = requestBuilder;
            RequestListener requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // On failure the image is hidden and the error icon shown, which also marks
                    // the page for reload when it is selected again.
                    viewHolder.imageError.setVisibility(VISIBLE);
                    viewHolder.imageView.setVisibility(GONE);
                    JSONUtil.show(R.string.wtcore_loading_picture_failed);
                    viewHolder.loadingLayout.setVisibility(GONE);
                    // Returning false lets Glide go on with its normal failure handling on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                        dataSource, boolean isFirstResource) {
                    viewHolder.imageError.setVisibility(GONE);
                    viewHolder.loadingLayout.setVisibility(GONE);
                    viewHolder.imageView.setVisibility(VISIBLE);
                    // Sent each time the full request delivers its image; the message is taken
                    // from the shared pool and dispatched through BaseApplication.
                    Message message = Message.obtain();
                    message.what = 600005;
                    BaseApplication.dispatch(message);
                    return false;
                }
            };
            // With a thumbnail the full request starts at once, without the progress listener or
            // cache-file check used on the other path.
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                ImageLoaderUtil.glide(mContext, url, finalRequestOptions)
                        .listener(requestListener)
                        .thumbnail(thumbnailRequest)
                        .into(viewHolder.imageView);
            } else {
                final File cacheFile = ImageLoaderUtil.getImageCacheFile(url);
                // An existing cache file means no download, so the loading layout is hidden
                // immediately; otherwise a progress listener keyed by the URL drives the progress
                // bar.
                if (CrashUtil.isFileExists(cacheFile)) {
                    viewHolder.loadingLayout.setVisibility(GONE);
                } else {
                    ProgressInterceptor.addListener(url, new ProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            viewHolder.progressBar.setProgress(progress);
                        }
                    });
                }
                ImageLoaderUtil.glide(mContext, url, finalRequestOptions)
                        .listener(requestListener)
                        .thumbnail(thumbnailRequest)
                        .into(viewHolder.imageView);
            }
            // Tapping the error icon restarts the same request with the same options, listener and
            // thumbnail request.
            viewHolder.imageError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.imageError.setVisibility(GONE);
                    viewHolder.loadingLayout.setVisibility(VISIBLE);
                    ImageLoaderUtil.glide(v.getContext(), finalImageUrl, finalRequestOptions)
                            .listener(requestListener)
                            .thumbnail(thumbnailRequest)
                            .into(viewHolder.imageView);
                }
            });
        } else {
            // Same flow for items that are not chat messages, but without the sender check or the
            // dispatched message.
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                Bitmap thumbnailBitmap = getThumbnailRequestBitmap(thumbnailUrl);
                if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
                    requestOptions = getRequestOptionsClone(requestOptions);
                    requestOptions.placeholder(new BitmapDrawable(getResources(), thumbnailBitmap));
                } else {
                    requestBuilder = Glide.with(mContext).load(thumbnailUrl);
                }
            }
            final String finalImageUrl = url;
            final RequestOptions finalRequestOptions = requestOptions;
            final RequestBuilder thumbnailRequest = requestBuilder;
            RequestListener requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.imageError.setVisibility(VISIBLE);
                    viewHolder.imageView.setVisibility(GONE);
                    JSONUtil.show(R.string.wtcore_loading_picture_failed);
                    viewHolder.loadingLayout.setVisibility(GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                        dataSource, boolean isFirstResource) {
                    viewHolder.imageError.setVisibility(GONE);
                    viewHolder.loadingLayout.setVisibility(GONE);
                    viewHolder.imageView.setVisibility(VISIBLE);
                    return false;
                }
            };
            // Here the cache-file check and progress listener apply whether or not a thumbnail is
            // used.
            final File cacheFile = ImageLoaderUtil.getImageCacheFile(url);
            if (CrashUtil.isFileExists(cacheFile)) {
                viewHolder.loadingLayout.setVisibility(GONE);
            } else {
                ProgressInterceptor.addListener(url, new ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        viewHolder.progressBar.setProgress(progress);
                    }
                });
            }
            ImageLoaderUtil.glide(mContext, url, finalRequestOptions)
                    .listener(requestListener)
                    .thumbnail(thumbnailRequest)
                    .into(viewHolder.imageView);
            viewHolder.imageError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.imageError.setVisibility(GONE);
                    viewHolder.loadingLayout.setVisibility(VISIBLE);
                    ImageLoaderUtil.glide(v.getContext(), finalImageUrl, finalRequestOptions)
                            .listener(requestListener)
                            .thumbnail(thumbnailRequest)
                            .into(viewHolder.imageView);
                }
            });
        }
    }

    /**
     * Only page selection is handled; scroll callbacks are left empty.
     */
    public class ImageListOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting a page whose earlier load failed retries it, so swiping back to a broken
            // image reloads it.
            reloadImageIfLoadFaild(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * findViewById finds the page by the position used as its id; a page not instantiated yet
     * returns null and is skipped, and a loaded or loading page is left alone.
     */
    private void reloadImageIfLoadFaild(int position) {
        View view = findViewById(position);
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (!(tag instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) tag;
        // The visible error icon is the only signal of a failed load, set by onLoadFailed.
        if (viewHolder.imageError.getVisibility() == View.VISIBLE) {
            loadImage(viewHolder, position);
        }
    }

    /**
     * Read at click time, so setting it after setImageList still affects pages already created.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A non-null value makes long presses on the image consumed and open the menu dialog.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Receives the pager, the tapped page's root view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(WtImageListView imageListView, View view, int position);
    }

    /**
     * Declares no methods; the long-press handler casts it to read the activity and menu callback.
     */
    public interface OnItemLongClickListener {
    }
}
