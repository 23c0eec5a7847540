/* Stand-in for Tencent Youtu face liveness of the face SDK (com.tencent.youtuface / youtufacelive): called members only. */
package com.tencent.youtufacelive.listeners;

/** One colour of the light sequence: its index, the colour and how many there are. */
public interface TickCallback {
    void onTick(int index, int color, int count);
}
