/*
 * Shows the photos being published full-screen in a swipeable list with a "current/total" counter.
 * onCreate reads MediaItems from "extra_list_photo", keeps the paths of items whose type is not 1,
 * and opens at "extra_point_index". Paging updates the counter, and tapping an image closes the
 * screen with a scale-out animation. An absent or empty list finishes at once.
 */
package com.elbebex.module.settings.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtImageListView;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.ArrayList;

public class PublishPhotoPreview extends BaseActivity {

    public TextView mTopText;
    public WtImageListView mWtImageListView;

    public ArrayList<String> mPreviewList;

    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = this.getWindow().getDecorView();
        if (decorView != null) {
            // Solid black window background behind the image pager.
            decorView.setBackground(new ColorDrawable(0xFF000000));
        }
        mContext = this;
        JSONUtil.initSystemBar(this, true);
        setContentView(R.layout.wtset_preview_publish_layout);
        Intent intent = getIntent();
        ArrayList<MediaItem> publishPhotoList = (ArrayList<MediaItem>) intent.getSerializableExtra("extra_list_photo");
        // Nothing to show, so the activity closes before any views are looked up.
        if (publishPhotoList == null || publishPhotoList.size() == 0) {
            finish();
            return;
        }

        mPreviewList = new ArrayList<>();
        for (int i = 0; i < publishPhotoList.size(); i++) {
            // Items of type 1 are dropped, so the total and every position refer to this filtered
            // list.
            if (publishPhotoList.get(i).getType() != 1) {
                mPreviewList.add(publishPhotoList.get(i).getPath());
            }
        }

        // The index is applied to the filtered list; with no extra the first image is shown.
        int mPreviewImageIndex = intent.getIntExtra("extra_point_index", 0);

        mTopText = findViewById(R.id.title);
        // Positions are 0-based and shown 1-based, so index 0 of three images reads "1/3".
        mTopText.setText(mPreviewImageIndex + 1 + "/" + mPreviewList.size());

        mWtImageListView = findViewById(R.id.preview_publish_image);
        mWtImageListView.setImageList(mPreviewList, mPreviewImageIndex);
        mWtImageListView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTopText.setText(position + 1 + "/" + mPreviewList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mWtImageListView.setOnItemClickListener(new WtImageListView.OnItemClickListener() {
            @Override
            public void onItemClick(WtImageListView listView, View view, int index) {
                finish();
            }
        });

        JSONUtil.fixActivityOrientationExceptionOnApi26(this);

    }

    @Override
    public boolean allowSlideToFinish() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit, including an image tap, uses the hold and scale-out animation pair.
        overridePendingTransition(R.anim.wtcore_anim_hold, R.anim.wtcore_slide_scale_exit);
    }
}
