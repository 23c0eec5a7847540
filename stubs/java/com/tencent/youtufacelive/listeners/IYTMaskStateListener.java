/* Stand-in for Tencent Youtu face liveness of the face SDK (com.tencent.youtuface / youtufacelive): called members only. */
package com.tencent.youtufacelive.listeners;

/** 0 start, 1 detect-delay, 2 end of the light sequence. */
public interface IYTMaskStateListener {
    void onStateChanged(int state);
}
