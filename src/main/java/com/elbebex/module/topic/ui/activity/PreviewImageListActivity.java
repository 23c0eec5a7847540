package com.elbebex.module.topic.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtImageListView;
import com.elbebex.module.topic.R;

/**
 * Full-screen preview of a post's pictures (action PREVIEW_IMAGE_LIST, extras TOPIC and POSITION).
 * The title reads N/M for the shown picture; a tap closes it.
 */
public class PreviewImageListActivity extends BaseActivity {
    public TextView mTopText;
    public WtImageListView mImageListView;
    public TopicModel mTopicModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackground(new ColorDrawable(0xFF000000));
        JSONUtil.initSystemBar(this, true);
        setContentView(R.layout.wttopic_preview_image_list_activity);
        Intent intent = getIntent();
        mTopicModel = (TopicModel) intent.getSerializableExtra("TOPIC");
        if (mTopicModel == null || mTopicModel.getImageList() == null || mTopicModel.getImageList().isEmpty()) {
            finish();
            return;
        }
        final int count = mTopicModel.getImageList().size();
        int position = intent.getIntExtra("POSITION", 0);
        mTopText = findViewById(R.id.title);
        mTopText.setText(position + 1 + "/" + count);
        mImageListView = findViewById(R.id.image_list);
        mImageListView.setImageList(mTopicModel.getImageList(), position);
        mImageListView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTopText.setText(position + 1 + "/" + count);
            }
        });
        mImageListView.setOnItemClickListener(new WtImageListView.OnItemClickListener() {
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
        overridePendingTransition(R.anim.wtcore_anim_hold, R.anim.wtcore_slide_scale_exit);
    }
}
