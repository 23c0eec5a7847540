package com.elbebex.module.topic.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;

/**
 * The nearby page of the home tab's pager: the feed list of HomePixelFragment for TopicListType.NEARBY.
 */
public class NearbyFragment extends HomePixelFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopicListType = TopicListType.NEARBY;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.title_bar).setVisibility(View.GONE);
        view.findViewById(R.id.divider_line).setVisibility(View.GONE);
        TextView mFragmentTitle = view.findViewById(R.id.tv_title);
        mFragmentTitle.setText(R.string.topic_nearby);
    }
}
