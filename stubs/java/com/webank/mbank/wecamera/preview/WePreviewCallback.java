/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.preview;

public interface WePreviewCallback {
    void arrive(Frame frame);
}
