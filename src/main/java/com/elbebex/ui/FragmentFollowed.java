/*
 * Writes list type 2 into its arguments before FragmentListBase's onCreate runs. It also supplies
 * its own view by inflating fragment_list_base without attaching it to the container.
 */
package com.elbebex.ui;

import com.elbebex.module.user.R;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


/**
 * 关注列表
 */
public class FragmentFollowed extends FragmentListBase {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getArguments() must be set before onCreate, or this call fails.
        getArguments().putInt("INTENT_KEY_LIST_TYPE", 2);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_base, container, false);
    }
}
