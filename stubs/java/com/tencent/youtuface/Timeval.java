/* Stand-in for Tencent Youtu face liveness of the face SDK (com.tencent.youtuface / youtufacelive): called members only. */
package com.tencent.youtuface;

public class Timeval {
    public final long sec;
    public final int usec;

    public Timeval(long sec, int usec) {
        this.sec = sec;
        this.usec = usec;
    }
}
