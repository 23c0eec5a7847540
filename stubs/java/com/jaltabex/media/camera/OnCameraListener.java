/*
 * Stand-in for the jaltabex media library's recorder (com.jaltabex.media.camera, vendor code not in
 * the tree and not served): recording state callbacks of RecorderView.
 */
package com.jaltabex.media.camera;

public interface OnCameraListener {
    void onRecordStart();

    void onRecordFinish();

    void onRecordFileOpenFail();

    void onRecordFileOpenSucess();
}
