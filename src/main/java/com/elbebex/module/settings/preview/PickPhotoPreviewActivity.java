/*
 * Full-screen photo preview that pages either through the current selection or through the
 * picker's whole media list minus mp4 files, and lets the user check or uncheck each photo. The
 * selection is the picker's static list itself, so each add or remove made here is already in
 * PhotoPickerActivity.sSelectedList; the result intent only carries whether the user cancelled. A
 * pager, a horizontal strip of thumbnails and a check mark are kept in step through mCurrentPos,
 * an index into mAllList. Page swipes, thumbnail taps and check clicks each update the other two.
 */
package com.elbebex.module.settings.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.preview.adapter.PreViewPagerAdapter;
import com.elbebex.module.settings.preview.utils.HorizonScrollHelper;
import com.elbebex.module.settings.preview.utils.ThumbnailClickListener;
import com.elbebex.module.settings.preview.utils.ScrollToLastThumbnailRunnable;
import com.elbebex.module.settings.preview.widget.PickPreviewListView;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.widget.SquareImageView;

import java.util.ArrayList;

public class PickPhotoPreviewActivity extends BaseActivity {


    public Context mContext;
    // View
    public PickPreviewListView mPreViewListView;
    /**
     * Bar holding the check mark and next button; a tap on a preview page toggles it between
     * VISIBLE and GONE.
     */
    public RelativeLayout mViewController;
    public ImageView mCheckView;
    public Button mNextStepBtn;

    // Data
    public ArrayList<MediaItem> mAllList;
    /**
     * Same object as PhotoPickerActivity.sSelectedList, not a copy, so every add and remove below
     * changes the picker's selection directly.
     */
    public ArrayList<MediaItem> mSelectedList;
    /**
     * True when the pager shows the whole media list, false when it shows only the selected items.
     */
    public boolean mAllMode;
    public int mCurrentPos;

    // Scroller
    public HorizonScrollHelper mScrollHelper;
    public HorizontalScrollView mScrollView;
    public LinearLayout mScrollContainer;

    /**
     * Selection limit from the "extra_select_maxnum" extra, 0 when the extra is absent.
     */
    public int mMaxNum;

    public LinearLayout mArtworkSelectView;
    public ImageView mArtworkSelectBtn;
    /**
     * Caller tag from the "from_type" extra; 10, 12 and 13 show the artwork toggle, and 12 and 13
     * also hide the next button and selection views.
     */
    public int fromType;

    @Override
    public boolean allowSlideToFinish() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        JSONUtil.initSystemBar(this, true);

        setContentView(R.layout.wtset_preview_pick_layout);

        mPreViewListView = findViewById(R.id.preview_pick_imageListView);
        mPreViewListView.setOnPageChangeListener(new PreviewPageChangeListener());
        mViewController = findViewById(R.id.preview_pick_controller);
        ImageButton cancelBtn = findViewById(R.id.preview_pick_cancel_btn);
        cancelBtn.setOnClickListener(new PreviewClickListener());
        mNextStepBtn = findViewById(R.id.preview_pick_next_btn);
        mNextStepBtn.setOnClickListener(new PreviewClickListener());

        // Horizontal Scroller
        mScrollView = findViewById(R.id.preview_pick_scrollview);
        mScrollContainer = findViewById(R.id.preview_pick_scroll_container);

        mCheckView = findViewById(R.id.preview_photo_picker_check);
        mCheckView.setOnClickListener(new PreviewClickListener());

        //艺术照选择开关控件
        mArtworkSelectView = findViewById(R.id.artwork_select_view);
        mArtworkSelectBtn = findViewById(R.id.artwork_select_btn);
        mArtworkSelectBtn.setOnClickListener(new PreviewClickListener());

        // Data
        mAllList = new ArrayList<>();

        Intent intent = getIntent();

        //add from type
        fromType = intent.getIntExtra("from_type", 0);
        String showMode = intent.getStringExtra("extra_show_mode");
        // selection mode
        mSelectedList = PhotoPickerActivity.sSelectedList;
        mMaxNum = intent.getIntExtra("extra_select_maxnum", 0);

        // scroller helper
        mScrollHelper = new HorizonScrollHelper(mContext, mScrollView, mScrollContainer);
        // leading spacer before the thumbnails
        View spacer = new View(mScrollHelper.mContext);
        // 6 dp wide and 10 px tall, giving left padding before the first thumbnail.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(JSONUtil.dip2px(6.0F), 10));
        mScrollHelper.mContentView.addView(spacer);
        if (mSelectedList != null && mSelectedList.size() != 0) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                View itemView = LayoutInflater.from(mScrollHelper.mContext).inflate(R.layout.wtset_preview_pick_photo_item, null);
                SquareImageView imageView = itemView.findViewById(R.id.preview_pick_item_image);
                imageView.setSquareWidth(JSONUtil.dip2px(90.0F));
                itemView.findViewById(R.id.preview_pick_item_cover).setVisibility(View.GONE);
                itemView.findViewById(R.id.preview_pick_item_border).setVisibility(View.GONE);
                // The tag ties the thumbnail to its item; the check handler finds thumbnails again
                // by comparing this tag's path.
                itemView.setTag(mSelectedList.get(i));
                mScrollHelper.mContentView.addView(itemView);
                itemView.setOnClickListener(new ThumbnailClickListener(mScrollHelper));
                Glide.with(mScrollHelper.mContext).asBitmap().load(mSelectedList.get(i).getPath()).into(imageView);
            }
        } else {
            // With nothing selected there are no thumbnails, so the strip is hidden until the
            // first check adds one.
            mScrollHelper.mScrollView.setVisibility(View.GONE);
        }
        mScrollHelper.mListener = new HorizonScrollHelper.OnScrollItemClickListener() {

            @Override
            public void onClick(MediaItem data) {

                if (mAllMode) {
                    int pos = mAllList.indexOf(data);
                    mCurrentPos = pos;
                    mPreViewListView.setImageList(mAllList, mCurrentPos);
                } else {
                    int pos = mAllList.indexOf(data);
                    mCurrentPos = pos;
                    mPreViewListView.setImageList(mAllList, mCurrentPos);
                }

                mScrollHelper.onPageSelectedUpdate(data);

                if (mSelectedList.contains(data)) {
                    mCheckView.setSelected(true);
                } else {
                    mCheckView.setSelected(false);
                }
            }

        };

        // A null, empty or other show mode means selection mode; only "all", in any letter case
        // (e.g. "ALL"), turns on all mode.
        if (TextUtils.isEmpty(showMode) || !showMode.equalsIgnoreCase("all")) {
            mAllMode = false;
            if (mSelectedList.size() == 0) {
                // With nothing selected in selection mode, onCreate stops here, so the pager stays
                // empty and the check state, button label, page-tap listener and from-type views
                // are never set up.
                return;
            }
            // The pager gets a copy of the selection, so unchecking an item in this mode keeps its
            // page in mAllList.
            mAllList.addAll(mSelectedList);
            mPreViewListView.setImageList(mAllList, 0);
            mScrollHelper.onPageSelectedUpdate(mAllList.get(0));
            mCurrentPos = 0;
        } else {
            mAllMode = true;

            ArrayList<MediaItem> list = PhotoPickerActivity.sMediaLists;
            int index = intent.getIntExtra("extra_all_index", 0);
            boolean isCamera = intent.getBooleanExtra("extra_all_camera", false);
            // With the camera flag set, the index is shifted down by one before it is used on
            // sMediaLists; e.g. index 5 reads item 4.
            if (isCamera) {
                index--;
            }
            // The starting item is taken before filtering, so its new position must be found again
            // by indexOf after the mp4 files are dropped.
            MediaItem photoItem = list.get(index);

            // filter video to mAllList
            for (int i = 0; i < list.size(); i++) {
                MediaItem item = list.get(i);
                String path = item.getPath();
                // Case-insensitive match on the path ending, so "clip.MP4" is left out too.
                if (!path.toLowerCase().endsWith("mp4")) {
                    mAllList.add(item);
                }
            }

            int pos = mAllList.indexOf(photoItem);
            mPreViewListView.setImageList(mAllList, pos);
            mScrollHelper.onPageSelectedUpdate(mAllList.get(pos));
            mCurrentPos = pos;
        }

        // The check mark starts from whether the opening page's item is already in the selection.
        if (mSelectedList.contains(mAllList.get(mCurrentPos))) {
            mCheckView.setSelected(true);
        } else {
            mCheckView.setSelected(false);
        }

        refreshNextBtn();

        //预览页面点击
        PreViewPagerAdapter adapter = (PreViewPagerAdapter) mPreViewListView.getAdapter();
        // Page taps only flip the controller bar between VISIBLE and GONE; the state argument is
        // not read.
        adapter.mCheckListener = new PreViewPagerAdapter.CheckClickListener() {

            @Override
            public void onClickSuccess(boolean state) {
                if (mViewController.getVisibility() == View.GONE) {
                    mViewController.setVisibility(View.VISIBLE);
                } else {
                    mViewController.setVisibility(View.GONE);
                }
            }
        };

        if (fromType == 10 ||
                fromType == 12 ||
                fromType == 13) {
            mArtworkSelectView.setVisibility(View.VISIBLE);
            // The toggle starts from the picker's static isArtImage flag, so its state carries
            // over between the picker and this preview.
            mArtworkSelectBtn.setSelected(PhotoPickerActivity.isArtImage);
        }

        if (fromType == 12 ||
                fromType == 13) {
            // INVISIBLE rather than GONE keeps these views' space in the layout; for 12 and 13
            // this also hides the artwork toggle that was just made visible.
            mNextStepBtn.setVisibility(View.INVISIBLE);
            findViewById(R.id.image_select_view).setVisibility(View.INVISIBLE);
            findViewById(R.id.artwork_select_view).setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void finish() {
        super.finish();

        // Called after super.finish() so this slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        // Back is treated the same as the cancel button, so the picker gets the fromCancel flag.
        returnPickerView(true);
    }

    public class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int index) {
            mCurrentPos = index;
            mScrollHelper.onPageSelectedUpdate(mAllList.get(index));

            if (mSelectedList.contains(mAllList.get(index))) {
                mCheckView.setSelected(true);
            } else {
                mCheckView.setSelected(false);
            }
        }

    }

    public class PreviewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final int viewId = v.getId();

            if (viewId == R.id.preview_pick_next_btn) {
                returnPickerView(false);
            } else if (viewId == R.id.preview_pick_cancel_btn) {
                returnPickerView(true);
            } else if (viewId == R.id.preview_photo_picker_check) {
                View checkView = mCheckView;
                int pos = mCurrentPos;
                // Guards the get below, which would throw on an empty list; mCurrentPos is only
                // meaningful while mAllList has items.
                if (mAllList.isEmpty()) {
                    return;
                }
                MediaItem item = mAllList.get(pos);


                // Unchecking removes the item from the shared selection, then updates every
                // thumbnail whose path matches, ignoring letter case.
                if (mSelectedList.contains(item)) {
                    checkView.setSelected(false);
                    mSelectedList.remove(item);
                    // drop or cover the thumbnail of the deselected item
                    if (item != null && !TextUtils.isEmpty(item.getPath())) {
                        int childCount = mScrollHelper.mContentView.getChildCount();
                        if (childCount != 0) {
                            // The loop does not stop at the first match, so each thumbnail with
                            // the same path is handled.
                            for (int i = 0; i < childCount; i++) {
                                View child = mScrollHelper.mContentView.getChildAt(i);
                                if (child != null) {
                                    Object tag = child.getTag();
                                    if (tag instanceof MediaItem) {
                                        MediaItem tagItem = (MediaItem) tag;
                                        if (!TextUtils.isEmpty(tagItem.getPath())
                                                && tagItem.getPath().equalsIgnoreCase(item.getPath())) {
                                            if (mAllMode) {
                                                // In all mode the thumbnail is removed outright; in
                                                // selection mode it stays in the strip under its
                                                // cover so it can be checked again.
                                                mScrollHelper.mContentView.removeView(child);
                                            } else {
                                                child.findViewById(R.id.preview_pick_item_cover).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                            // only the spacer is left
                            if (mScrollHelper.mContentView.getChildCount() == 1) {
                                Object tag = mScrollHelper.mContentView.getChildAt(0).getTag();
                                if (!(tag instanceof MediaItem)) {
                                    mScrollHelper.mScrollView.setVisibility(View.GONE);
                                }
                            }
                            if (mScrollHelper.mContentView.getChildCount() == 0) {
                                mScrollHelper.mScrollView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // The limit counts the current selection; e.g. with a limit of 9 and 9
                    // selected, a toast built from the two string resources with 9 between them is
                    // shown and nothing changes.
                    if (mSelectedList.size() == mMaxNum) {
                        View mToastView = LayoutInflater.from(mContext).inflate(R.layout.wtset_publish_toast, null);
                        Button mTopBtn = mToastView.findViewById(R.id.publish_toast_btn);
                        mTopBtn.setText(getString(R.string.wtset_string_most_cur_toast) + mMaxNum + getString(R.string.wtset_string_most_num_toast));
                        Toast mMsgTopToast = new Toast(mContext);
                        mMsgTopToast.setView(mToastView);
                        mMsgTopToast.setDuration(Toast.LENGTH_LONG);
                        mMsgTopToast.show();
                        return;
                    }
                    checkView.setSelected(true);
                    mSelectedList.add(item);
                    if (item != null && !TextUtils.isEmpty(item.getPath())) {
                        // reuse an existing thumbnail of this item if there is one
                        boolean found = false;
                        int childCount = mScrollHelper.mContentView.getChildCount();
                        if (childCount > 0) {
                            for (int i = 0; i < childCount; i++) {
                                View child = mScrollHelper.mContentView.getChildAt(i);
                                if (child != null) {
                                    Object tag = child.getTag();
                                    if (tag instanceof MediaItem) {
                                        MediaItem tagItem = (MediaItem) tag;
                                        if (!TextUtils.isEmpty(tagItem.getPath())
                                                && tagItem.getPath().equalsIgnoreCase(item.getPath())) {
                                            child.findViewById(R.id.preview_pick_item_cover).setVisibility(View.GONE);
                                            child.findViewById(R.id.preview_pick_item_border).setVisibility(View.VISIBLE);
                                            // Retagged with the checked item so the tag refers to
                                            // the object now in the selection list.
                                            child.setTag(item);
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (!found) {
                            View itemView = LayoutInflater.from(mScrollHelper.mContext)
                                    .inflate(R.layout.wtset_preview_pick_photo_item, null);
                            SquareImageView imageView = itemView.findViewById(R.id.preview_pick_item_image);
                            imageView.setSquareWidth(JSONUtil.dip2px(90.0F));
                            itemView.findViewById(R.id.preview_pick_item_cover).setVisibility(View.GONE);
                            itemView.findViewById(R.id.preview_pick_item_border).setVisibility(View.VISIBLE);
                            itemView.setTag(item);
                            mScrollHelper.mContentView.addView(itemView);
                            itemView.setOnClickListener(new ThumbnailClickListener(mScrollHelper));
                            Glide.with(mScrollHelper.mContext).asBitmap().load(item.getPath()).into(imageView);
                            // The strip may have been hidden when the selection was empty, so it
                            // is shown again before the new thumbnail is scrolled into view.
                            mScrollHelper.mScrollView.setVisibility(View.VISIBLE);
                            // Scrolling runs 50 ms later from the scroll view's queue, after this
                            // click returns and the new thumbnail has been added.
                            mScrollHelper.mScrollView.postDelayed(new ScrollToLastThumbnailRunnable(mScrollHelper), 50L);
                        }
                    }
                }

                // Both branches reach here, so the label always shows the new selection count.
                refreshNextBtn();

                // Hands the pager the same list and its current page again once the selection has
                // changed, keeping the visible page in place.
                mPreViewListView.setImageList(mAllList, mPreViewListView.getCurrentItem());
            } else if (v.getId() == R.id.artwork_select_btn) {
                mArtworkSelectBtn.setSelected(!mArtworkSelectBtn.isSelected());
                // The toggle's state is written to the picker's static flag, which is where the
                // choice is kept; the event is logged only when it is switched on.
                PhotoPickerActivity.isArtImage = mArtworkSelectBtn.isSelected();
                if (PhotoPickerActivity.isArtImage) {
                    EventUtil.onEventExtra("st_dial_pic_ori", null);
                }
            }
        }

    }

    /**
     * Builds the label from the next-step string, or the send string when fromType is 10, and
     * appends the count in brackets when anything is selected; e.g. 3 selected gives the label
     * followed by "(3)".
     */
    public final void refreshNextBtn() {
        String nextStep = mContext.getString(R.string.wtset_string_nextstep);
        if (fromType == 10 || fromType == 10) {
            nextStep = mContext.getString(R.string.wtcore_send);
        }

        if (mSelectedList.size() == 0) {
            mNextStepBtn.setText(nextStep);
        } else {
            mNextStepBtn.setText(nextStep + "(" + mSelectedList.size() + ")");
        }
    }

    //退出预览页面
    public final void returnPickerView(boolean isCancelFinish) {
        // The intent only carries the cancel flag; the selection itself goes back through the
        // shared static list.
        Intent intent = new Intent();
        if (isCancelFinish) {
            intent.putExtra("fromCancel", true);
        } else if (mSelectedList.size() == 0) {
            if (mAllList != null && !mAllList.isEmpty()) {
                MediaItem item = mAllList.get(mCurrentPos);
                mSelectedList.add(item);
            }
        }
        // RESULT_OK is returned for cancel as well, so the caller tells the two apart by the
        // fromCancel extra.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
