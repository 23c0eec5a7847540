/*
 * Follow-list variant of HomePixelFragment: it switches the list type to FOLLOW and, once the
 * parent has built the view, hides its title bar and divider and puts the follow title into
 * tv_title.
 */
package com.elbebex.module.topic.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;

public class FollowFragment extends HomePixelFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate returns, so the parent's own onCreate still sees the
        // earlier value.
        mTopicListType = TopicListType.FOLLOW;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.title_bar).setVisibility(View.GONE);
        view.findViewById(R.id.divider_line).setVisibility(View.GONE);
        TextView mFragmentTitle = view.findViewById(R.id.tv_title);
        mFragmentTitle.setText(R.string.topic_follow);
    }
}
