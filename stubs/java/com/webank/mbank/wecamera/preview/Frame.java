/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.preview;

import com.webank.mbank.wecamera.config.feature.Size;

/** One NV21 preview frame. */
public class Frame {
    public final byte[] data;
    public final Size previewSize;

    public Frame(byte[] data, Size previewSize) {
        this.data = data;
        this.previewSize = previewSize;
    }
}
