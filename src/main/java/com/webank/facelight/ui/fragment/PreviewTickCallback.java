/*
 * Forwards each tick of the mask sequence (index, colour and count) to the preview thread, which
 * must already exist.
 */
package com.webank.facelight.ui.fragment;

import com.tencent.youtufacelive.listeners.TickCallback;

class PreviewTickCallback implements TickCallback {
    final FaceLiveFragment fragment;

    PreviewTickCallback(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(int index, int color, int count) {
        fragment.previewThread.setIndex(index, color, count);
    }
}
