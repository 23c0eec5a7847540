/*
 * Lets the user pick a video's cover from one thumbnail per second of play time. onCreate lays out
 * a horizontal strip of thumbnails with a blank item at each end, then extracts frames on an io
 * thread through one shared MediaMetadataRetriever and appends them on the main thread. When the
 * scroll state changes, the item crossing the screen centre becomes the selection and its full
 * frame is shown large. Confirming saves that full frame to an image file, stores the path as the
 * video's cover and returns the video; onDestroy releases the retriever.
 */
package com.elbebex.module.settings.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.utils.SettingsConstants;
import com.elbebex.module.settings.publish.widget.VideoImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EditVideoCoverActivity extends BaseActivity {
    public Context mContext;
    public RecyclerView mRecyclerView;
    public RecyclerAdapter mRvAdapter;
    public LinearLayoutManager mRvLayoutManager;
    public List<AlbumBean> mListData;
    public MediaMetadataRetriever mRetriever;
    /**
     * Adapter index of the selected item; 0 is the leading blank, so 0 also means nothing has been
     * chosen.
     */
    public int mTargetPos; // 目标图片的位置
    public MediaItem mVideo;
    public VideoImageView mBigCoverImage;

    /**
     * Disables the base activity's slide-to-finish gesture for this screen.
     */
    @Override
    public boolean allowSlideToFinish() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONUtil.initSystemBar(this, true);
        mVideo = (MediaItem) getIntent().getSerializableExtra("video_item");
        // Without a video, the method calls JSONUtil.show and returns before any layout is set,
        // leaving the activity open.
        if (mVideo == null) {
            JSONUtil.show("参数错误");
            return;
        }
        mContext = this;
        setContentView(R.layout.wtset_preview_edit_cover_layout);
        WtTitleBar titleBar = (WtTitleBar) findViewById(R.id.titleBar);
        titleBar.setMiddleTextColor(Color.WHITE);
        titleBar.setLeftIcon(R.drawable.wtcore_titlebar_back_white);
        TextView textView = new TextView(this);
        textView.setText(R.string.wtset_string_ok);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.wtcore_orange_btn_bg_selector);
        textView.setTextSize(14);
        int vPadding = JSONUtil.dip2px(this, 5);
        int hPadding = JSONUtil.dip2px(this, 10);
        textView.setPadding(hPadding, vPadding, hPadding, vPadding);
        textView.setEnabled(true);
        titleBar.setRightView(textView);
        // The cast assumes the title bar gave the text view margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        layoutParams.setMargins(hPadding, 0, hPadding, 0);
        titleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar titleBar, View v) {
                finish();
            }

            @Override
            public void onRightClick(WtTitleBar titleBar, View view) {
                Intent data = new Intent();
                // Only a real thumbnail triggers a save; otherwise the result intent carries no
                // video and the cover is unchanged.
                if (mTargetPos > 0) {
                    AlbumBean albumBean = mListData.get(mTargetPos);
                    String imageFile = SettingsConstants.getInstance().getAppGetImageFile();
                    // fullFrame decodes the frame again at full size, so the saved cover is not
                    // the small thumbnail.
                    JSONUtil.saveBitmapToLocal(imageFile, fullFrame(albumBean));
                    mVideo.setCoverPath(imageFile);
                    data.putExtra("result_video_item", mVideo);
                }
                setResult(RESULT_OK, data);
                finish();
            }
        });

        mBigCoverImage = (VideoImageView) findViewById(R.id.edit_cover_image);
        mBigCoverImage.setCoverOrientation(mVideo);
        JSONUtil.loadFirstFrame(mContext, mVideo, mBigCoverImage);

        mListData = new ArrayList<AlbumBean>();
        // The blank items at both ends are sized in the adapter so the first and last thumbnails
        // can scroll to the screen centre.
        mListData.add(0, new AlbumBean(0)); // 最左边加一个空格
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRvLayoutManager = new LinearLayoutManager(mContext);
        mRvLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.addOnScrollListener(new RecyclerScrollListener());
        mRecyclerView.setLayoutManager(mRvLayoutManager);
        mRecyclerView.setClipToPadding(false);
        mRvAdapter = new RecyclerAdapter(mListData);
        mRecyclerView.setAdapter(mRvAdapter);

        mRetriever = new MediaMetadataRetriever();
        Observable.create(new ObservableOnSubscribe<AlbumBean>() {
            @Override
            public void subscribe(ObservableEmitter<AlbumBean> emitter) throws Exception {
                // This runs on an io thread, while fullFrame uses the same retriever on the main
                // thread.
                mRetriever.setDataSource(mVideo.getPath());
                // Integer division drops the final partial second: a 12500 ms video yields 12
                // frames, the first at 1 ms and the rest at 1 s through 11 s.
                Integer playTime = mVideo.getPlayLength() / 1000;
                for (int i = 0; i < playTime; i++) {
                    Bitmap bitmap = null;
                    if (i == 0) {
                        bitmap = mRetriever.getFrameAtTime(1000);
                    } else {
                        bitmap = mRetriever.getFrameAtTime(i * 1000L * 1000);
                    }
                    AlbumBean albumBean = new AlbumBean(1, scaleToThumb(bitmap));
                    // The timestamp is kept so fullFrame can fetch the same frame again at full
                    // size.
                    albumBean.timeUs = i == 0 ? 1000 : i * 1000L * 1000;
                    emitter.onNext(albumBean);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlbumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AlbumBean albumBean) {
                        // A size of 1 means only the leading blank is present, so the first frame
                        // also becomes the initial large cover.
                        if (mListData.size() == 1) {
                            mBigCoverImage.setImageBitmap(fullFrame(albumBean));
                        }
                        mListData.add(albumBean);
                        mRvAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The trailing blank is added only on completion, so it always stays last.
                        mListData.add(new AlbumBean(0)); // 添加一个空格
                        mRvAdapter.notifyDataSetChanged();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and nulling the retriever here makes fullFrame fall back to thumbnails, since
        // it checks for null.
        if (mRetriever != null) {
            try {
                mRetriever.release();
            } catch (Exception e) {
                // ignore
            }
            mRetriever = null;
        }
    }

    /**
     * Scales a frame so its shorter side equals 70 dp, keeping the aspect ratio. At 3x density
     * that is 210 px, so a 1920x1080 frame becomes 373x210; frames already that small are returned
     * as is, and the original is recycled once a scaled copy exists.
     */
    private Bitmap scaleToThumb(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int thumbWidth = JSONUtil.dip2px(mContext, 70);
        float scale = (float) thumbWidth / Math.min(frame.getWidth(), frame.getHeight());
        if (scale >= 1f) {
            return frame;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale),
                Math.round(frame.getHeight() * scale), true);
        if (thumb != frame) {
            frame.recycle();
        }
        return thumb;
    }

    private Bitmap fullFrame(AlbumBean albumBean) {
        // Blank items and a released retriever fall back to the stored thumbnail, which is null
        // for blanks.
        if (albumBean.type == 0 || mRetriever == null) {
            return albumBean.thumb;
        }
        // Decodes at the frame's own size on the calling thread, and falls back to the thumbnail
        // when the retriever returns null.
        Bitmap frame = mRetriever.getFrameAtTime(albumBean.timeUs);
        return frame != null ? frame : albumBean.thumb;
    }


    public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Runs on every scroll state change, not only when scrolling stops. It checks visible
         * children 1 to 5 and takes the first whose right edge is past the screen centre; child 0
         * is skipped, and finding none keeps the previous selection.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int firstPosition = mRvLayoutManager.findFirstVisibleItemPosition();
            int bigStartX = JSONUtil.getWidthInPx() / 2;
            int recyclerTarget = 0;
            for (int i = 1; i < 6; i++) {
                View view = mRvLayoutManager.getChildAt(i);
                int viewRight = mRvLayoutManager.getDecoratedRight(view);
                if (viewRight > bigStartX) {
                    recyclerTarget = i;
                    break;
                }
            }

            if (recyclerTarget > 0) {
                // Child indexes count from the first visible item, so adding firstPosition turns
                // the child index into an adapter index.
                int targetPosition = firstPosition + recyclerTarget;
                mBigCoverImage.setImageBitmap(fullFrame(mListData.get(targetPosition)));
                mTargetPos = targetPosition;
            }
        }
    }


    public class RecyclerAdapter extends RecyclerView.Adapter {
        public List<AlbumBean> mAlbumList;

        public RecyclerAdapter(List<AlbumBean> mAlbumList) {
            this.mAlbumList = mAlbumList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            VideoImageView recyclerImage = new VideoImageView(mContext);
            recyclerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new Holder(recyclerImage);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder itemHolder = (Holder) holder;
            AlbumBean albumBean = mAlbumList.get(position);
            int thumbWidth = JSONUtil.dip2px(mContext, 70);
            if (albumBean.type == 0) {
                // Blank items span half the screen width minus one thumbnail, for example (1080 -
                // 210) / 2 = 435 px, which lets an end thumbnail sit centred.
                int recyclerImageWidth = (JSONUtil.getWidthInPx() - thumbWidth) / 2;
                itemHolder.image.setImageSize(recyclerImageWidth, thumbWidth);
            } else {
                itemHolder.image.setImageSize(thumbWidth, thumbWidth);
            }

            itemHolder.image.setImageBitmap(albumBean.thumb);
            itemHolder.image.setTag(position);
        }

        @Override
        public int getItemCount() {
            return mAlbumList.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public VideoImageView image;

            public Holder(VideoImageView itemView) {
                super(itemView);
                this.image = itemView;
            }
        }
    }


    /**
     * Blank items leave thumb null and timeUs 0; only frame items set both.
     */
    public class AlbumBean {
        public int type; // 0 白色空格，1 图片类型
        public Bitmap thumb;
        public long timeUs;

        public AlbumBean(int type) {
            this.type = type;
        }


        public AlbumBean(int type, Bitmap thumb) {
            this.type = type;
            this.thumb = thumb;
        }
    }
}
