/*
 * Keeps a horizontal strip of thumbnails in step with a preview pager. Each thumbnail is a child
 * of the content layout, tagged with its MediaItem. A tap on a thumbnail goes through onItemClick
 * and moves the pager to that item. A page change calls onPageSelectedUpdate, which shows the
 * border only on the thumbnail whose path matches, ignoring case, and scrolls the strip to centre
 * it.
 */
package com.elbebex.module.settings.preview.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.elbebex.module.settings.R;
import com.elbebex.module.settings.preview.PickPhotoPreviewActivity;
import com.elbebex.module.settings.publish.model.MediaItem;

public class HorizonScrollHelper {
    public Context mContext;
    public HorizontalScrollView mScrollView;
    public LinearLayout mContentView;
    public OnScrollItemClickListener mListener;

    public HorizonScrollHelper(Context context, HorizontalScrollView scrollView, LinearLayout contentView) {
        this.mContext = context;
        this.mScrollView = scrollView;
        this.mContentView = contentView;
    }

    // Moves the preview pager to the clicked thumbnail's item.
    public static void onItemClick(HorizonScrollHelper helper, View view, MediaItem item) {
        OnScrollItemClickListener mListener = helper.mListener;
        if (mListener != null) {
            // The listener is set by the preview activity, which is this helper's context; any
            // other context makes this cast throw.
            PickPhotoPreviewActivity activity = (PickPhotoPreviewActivity) helper.mContext;
            // The contains check keeps indexOf from returning -1, so an item missing from the
            // activity's list leaves the pager where it is.
            if (item != null && activity.mAllList.contains(item)) {
                if (activity.mPreViewListView != null) {
                    int indexOf = activity.mAllList.indexOf(item);
                    activity.mPreViewListView.setCurrentItem(indexOf);
                }
            }
        }
    }

    public void onPageSelectedUpdate(MediaItem item) {
        // A null item or an empty path leaves every border as it was.
        if (item != null && !TextUtils.isEmpty(item.getPath())) {
            int childCount = mContentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mContentView.getChildAt(i);
                if (view != null) {
                    Object tag = view.getTag();
                    // Children without a MediaItem tag are skipped and keep their border state.
                    if (tag != null && tag instanceof MediaItem) {
                        if (((MediaItem) view.getTag()).getPath().equalsIgnoreCase(item.getPath())) {
                            view.findViewById(R.id.preview_pick_item_border).setVisibility(View.VISIBLE);
                            // If several thumbnails share the path, each one is scrolled to in
                            // turn, and the last of them ends as the target.
                            updateScrollLocation(view);
                        } else {
                            view.findViewById(R.id.preview_pick_item_border).setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Aims the view's centre at the centre of the visible width, clamped to the scroll range. For
     * example, with a visible width of 400, content of 1000 and a child spanning 900..1000, the
     * offset is 950 - 200 = 750, which is cut down to 1000 - 400 = 600.
     */
    public final void updateScrollLocation(View selectedView) {
        int scrollOffset = 0;
        int fullWidth = mContentView.getWidth();
        int visibleWidth = mScrollView.getWidth();
        // When the content fits in the visible width there is nothing to scroll, and the current
        // position is kept.
        if (fullWidth > visibleWidth) {
            int left = selectedView.getLeft();
            int right = selectedView.getRight();
            scrollOffset = left + ((right - left) >> 1) - (visibleWidth >> 1);

            if (scrollOffset < 0) {
                scrollOffset = 0;
            }
            int maxOffset = fullWidth - visibleWidth;
            if (scrollOffset > maxOffset) {
                scrollOffset = maxOffset;
            }
            int oldX = mScrollView.getScrollX();
            // Skips the animated scroll when the strip is already at the target offset.
            if (scrollOffset != oldX) {
                mScrollView.smoothScrollTo(scrollOffset, 0);
            }
        }
    }

    public interface OnScrollItemClickListener {
        void onClick(MediaItem data);
    }
}
