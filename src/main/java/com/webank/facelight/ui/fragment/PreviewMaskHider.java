/*
 * Runnable that hides the fragment's preview mask; because it changes a view, it must run on the
 * UI thread.
 */
package com.webank.facelight.ui.fragment;

import android.view.View;

class PreviewMaskHider implements Runnable {
    final FaceLiveFragment fragment;

    PreviewMaskHider(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.previewMask.setVisibility(View.GONE);
    }
}
