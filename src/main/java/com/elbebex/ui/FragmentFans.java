/*
 * Writes list type 3 into its arguments, which must already exist, before FragmentListBase's
 * onCreate runs; onActivityCreated only calls through to the base.
 */
package com.elbebex.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class FragmentFans extends FragmentListBase {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getArguments().putInt("INTENT_KEY_LIST_TYPE", 3);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
