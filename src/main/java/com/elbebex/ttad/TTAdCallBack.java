/*
 * Declares the events a rewarded video load and playback report to callers.
 */
package com.elbebex.ttad;

public interface TTAdCallBack {

    void onLoadSuccess();

    void onRewardVerify();

    void onVideoComplete();

    void onClose();

    void onError();
}
