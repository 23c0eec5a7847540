/*
 * A ViewPager that shows full-size previews of a MediaItem list through a PreViewPagerAdapter,
 * with setImageList supplying both the list and the page to show.
 */
package com.elbebex.module.settings.preview.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.elbebex.module.settings.preview.adapter.PreViewPagerAdapter;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.List;

public class PickPreviewListView extends ViewPager {
    public Context mContext;
    public PagerAdapter mImageListAdapter;
    public List<MediaItem> mImageList;

    public PickPreviewListView(Context context) {
        super(context);

        init(context);
    }

    public PickPreviewListView(Context context, AttributeSet attrs){
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }
    /**
     * The first call builds and installs the adapter with this list. Later calls keep that adapter
     * and only notify it, so the pages shown follow the list the adapter was built with.
     */
    public void setImageList(List<MediaItem> imageList, int currentItem) {
        this.mImageList = imageList;
        if (mImageListAdapter == null) {
            mImageListAdapter = new PreViewPagerAdapter(mContext, mImageList);
            setAdapter(mImageListAdapter);
        } else {
            mImageListAdapter.notifyDataSetChanged();
        }
        // Jumps without animation, and only when the requested page differs from the current one.
        if (currentItem != getCurrentItem()) {
            setCurrentItem(currentItem, false);
        }
    }
}
