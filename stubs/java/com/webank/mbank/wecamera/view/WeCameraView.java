/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where the preview is shown. */
public class WeCameraView extends FrameLayout {
    public WeCameraView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }
}
