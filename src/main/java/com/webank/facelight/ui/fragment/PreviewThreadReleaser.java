/*
 * Runnable that quits the preview thread and clears previewHandler, which stops
 * FramePreviewCallback from posting frames; if no thread exists, nothing happens.
 */
package com.webank.facelight.ui.fragment;

class PreviewThreadReleaser implements Runnable {
    final FaceLiveFragment fragment;

    PreviewThreadReleaser(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.previewThread != null) {
            fragment.previewThread.quit();
            fragment.previewHandler = null;
        }
    }
}
