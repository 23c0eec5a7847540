/*
 * Inflates a fixed layout with three topic slots and a more button, fills each slot from the first
 * three entries of a TopicWellModel list, and routes taps to IntentUtil navigation.
 * setTopicWellList is the only method that stores the list and attaches this view as the click
 * listener, so onClick has no effect until it has run with at least three items. Slot images come
 * from the local icons array by position, not from the model. They are loaded through Glide with
 * one shared RequestOptions that is built lazily.
 */
package com.elbebex.module.topic.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.topic.R;

import java.util.List;

public class FourSuperTopicLayout extends LinearLayout implements View.OnClickListener{
    public final static char TOPIC_WELL = '#';
    /**
     * Drawables for slots 0, 1 and 2 in order; setTopicWellList reads exactly indices 0 to 2.
     */
    public int[] icons = new int[] { R.drawable.dyn_bg_friends, R.drawable.dyn_bg_laugh, R.drawable.dyn_bg_seldri};
    public RequestOptions mWellAvatarOption;
    public List<TopicWellModel> mTopicList;

    public FourSuperTopicLayout(Context context) {
        super(context);
        initView(context);
    }

    public FourSuperTopicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FourSuperTopicLayout(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wttopic_four_super_well_layout, this, true);
    }

    /**
     * Loads resId into the ImageView id1 and writes the topic text wrapped in TOPIC_WELL into the
     * TextView id2, so the main text "Travel" becomes "#Travel#".
     */
    private void setTopicWellUi(TopicWellModel item, int id1, int resId, int id2){
        ImageView avatarView = this.findViewById(id1);
        Glide.with(getContext()).load(resId).apply(getTopicAvatarOption()).into(avatarView);
        TextView textView = this.findViewById(id2);
        String name = TOPIC_WELL + item.getTopicMainText() + TOPIC_WELL;
        textView.setText(name);
    }

    /**
     * Built on the first call and reused for every slot; the placeholder also serves as the error
     * image, and each image is center-cropped and then given corners of radius 16 pixels.
     */
    public RequestOptions getTopicAvatarOption() {
        if (mWellAvatarOption == null) {
            mWellAvatarOption = new RequestOptions()
                    .placeholder(R.drawable.wttopic_icon_well_default)
                    .error(R.drawable.wttopic_icon_well_default)
                    .transforms(new CenterCrop(), new RoundedCorners(16));
        }
        return mWellAvatarOption;
    }

    @Override
    public void onClick(final View view) {
        int id = view.getId();
        // Maps the tapped view to a slot: 0 to 2 for the images, 3 for the more button, and -1 for
        // anything else.
        int position = -1;
        if (id == R.id.superTopicImage0) {
           position = 0;
        }else if (id == R.id.superTopicImage1) {
           position = 1;
        }else if (id == R.id.superTopicImage2) {
           position = 2;
        }else if (id == R.id.more_topic_well_btn) {
           position = 3;
        }

        // The size check mirrors setTopicWellList. Position 3 opens the hot list without reading
        // the list, while 0 to 2 open the topic named by that entry's main text.
        if (mTopicList != null && mTopicList.size() >= 3 && position != -1) {
            if (position == 3) {
                IntentUtil.gotoHotWellList(getContext());
            } else {
                TopicWellModel topicWellModel = mTopicList.get(position);
                if (topicWellModel != null) {
                    IntentUtil.gotoTopicWellMainActivity(getContext(), mTopicList.get(position).getTopicMainText());
                }
            }
        }
    }

    public void setTopicWellList(List<TopicWellModel> topicList) {
        // A null list or one with fewer than three items is ignored, which leaves any earlier list
        // and slot contents in place. Entries beyond the third are stored but never shown.
        if (topicList != null && topicList.size() >= 3) {
           mTopicList = topicList;
           setTopicWellUi(mTopicList.get(0), R.id.superTopicImage0, icons[0], R.id.superTopicText0);
           this.findViewById(R.id.superTopicImage0).setOnClickListener(this);
           setTopicWellUi(topicList.get(1), R.id.superTopicImage1, icons[1], R.id.superTopicText1);
           this.findViewById(R.id.superTopicImage1).setOnClickListener(this);
           setTopicWellUi(topicList.get(2), R.id.superTopicImage2, icons[2], R.id.superTopicText2);
           this.findViewById(R.id.superTopicImage2).setOnClickListener(this);
           this.findViewById(R.id.more_topic_well_btn).setOnClickListener(this);
        }
    }
}
