/*
 * Subclass of VideoView2 that forwards the three standard view constructors unchanged and adds
 * four public scale-type codes.
 */
package com.elbebex.module.core.video;

import android.content.Context;
import android.util.AttributeSet;

import com.elbebex.video.widget.VideoView2;

public class VideoView extends VideoView2 {
    /**
     * Scale-type codes numbered 0 to 3 for callers. This class keeps no scale state of its own.
     */
    public static final int SCALE_TYPE_CENTER_CROP = 0;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_FULL_WIDTH = 2;
    public static final int SCALE_TYPE_FULL_HEIGHT = 3;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
