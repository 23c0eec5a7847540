/* Stand-in for Tencent Youtu face liveness of the face SDK (com.tencent.youtuface / youtufacelive): called members only. */
package com.tencent.youtuface;

import android.graphics.Bitmap;

/** The reflection engine's settings and its best picture. */
public class YoutuFaceReflect {
    public static final int TIME_REGULATION_LOOSE = 0;
    private static final YoutuFaceReflect instance = new YoutuFaceReflect();

    private float isoBackup;
    private Timeval isoChangeTime;
    private boolean doingDelayCalc;
    private int timeRegulation;
    private Bitmap bestImage;
    private boolean initialised;

    public static YoutuFaceReflect getInstance() {
        return instance;
    }

    public void FRInit(boolean reset) {
        initialised = true;
        if (reset) {
            bestImage = null;
            doingDelayCalc = false;
        }
    }

    public void FRSetISObackup(int value) { isoBackup = value; }
    public float FRGetISObackup() { return isoBackup; }
    public void FRSetISOchangeTime(Timeval time) { isoChangeTime = time; }
    public void FRSetDoingDelayCalc(boolean doing) { doingDelayCalc = doing; }
    public void FRSetTimeRegulationStrength(int strength) { timeRegulation = strength; }
    public void FRSetBestImg(Bitmap bitmap) { bestImage = bitmap; }
    public Bitmap FRGetBestImg() { return bestImage; }
}
