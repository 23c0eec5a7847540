/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.Size;

/** The settings an opened camera runs with. */
public class CameraConfig {
    private final Size previewSize;
    private final String focusMode;
    private final int[] fps;

    public CameraConfig(Size previewSize, String focusMode, int[] fps) {
        this.previewSize = previewSize;
        this.focusMode = focusMode;
        this.fps = fps;
    }

    public Size previewSize() { return previewSize; }
    public String focusMode() { return focusMode; }
    public int[] fps() { return fps; }
}
