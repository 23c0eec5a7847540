package com.elbebex.ttad;

/**
 * TTAdCallBack folded into two results: onRewardResult(true) once the reward is verified,
 * onRewardResult(false) when the video fails to load; onRewardClose when the video is closed.
 */
public abstract class SimpleRewardVideoAdListener implements TTAdCallBack {

    public abstract void onRewardResult(boolean success);

    public abstract void onRewardClose();

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onRewardVerify() {
        onRewardResult(true);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onClose() {
        onRewardClose();
    }

    @Override
    public void onError() {
        onRewardResult(false);
    }
}
