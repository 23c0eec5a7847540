package com.elbebex.module.core.listener;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    //当前的AppbarLayout的状态，默认IDLE
    public State mCurrentState = State.IDLE;

    /**
     * The vertical offset is 0 when fully expanded and negative while collapsing, so its absolute
     * value is compared with the total scroll range.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //AppBarLayout完全展开
        if (verticalOffset == 0) {
            // onStateChanged fires only on a transition. Repeated offsets inside the same state do
            // not call it again.
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
            //AppBarLayout完全折叠
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
            //AppBarLayout处于展开和折叠之间的某一个位置（中间状态）
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * AppBarLayout的状态发生改变时被调用
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public enum State {
        //展开状态
        EXPANDED,
        //折叠状态
        COLLAPSED,
        //中间状态
        IDLE
    }
}
