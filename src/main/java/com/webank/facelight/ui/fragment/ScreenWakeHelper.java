package com.webank.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * What the face detection may change on the face page while it runs: the face frame, its progress
 * colour, and the tip and measurement texts.
 */
public interface ScreenWakeHelper {

    RectF getBorderRect();

    RectF mapRectToPreview(Rect rect);

    void setBorderRect(RectF borderRect);

    void setBorderProgress(int progress);

    void setPyrText(String text);

    void setPercentText(String text);

    void setTipText(int id);

    void setTipColor(int color);
}
