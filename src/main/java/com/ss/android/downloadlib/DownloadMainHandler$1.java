/*
 * Runnable that announces a download start to every registered event listener of a
 * DownloadMainHandler, using the model, controller and event config captured when it was built.
 * Running it walks this$0.listeners once and calls onDownloadStart on each usable entry.
 */
package com.ss.android.downloadlib;

import com.ss.android.download.api.model.DownloadController;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.callback.DownloadEventListener;

import java.lang.ref.SoftReference;

public class DownloadMainHandler$1 implements Runnable {
    public final DownloadMainHandler this$0;
    public final DownloadModel val$request;
    public final DownloadController val$status;
    public final DownloadEventConfig val$extra;

    public DownloadMainHandler$1(DownloadMainHandler downloadMainHandler, DownloadModel request, DownloadController status, DownloadEventConfig extra) {
        this.this$0 = downloadMainHandler;
        this.val$request = request;
        this.val$status = status;
        this.val$extra = extra;
    }

    @Override
    public void run() {
        for (Object ref : this.this$0.listeners) {
            DownloadEventListener listener = null;
            // Entries may be listeners held directly or through a SoftReference; a cleared
            // reference or any other object is skipped without error.
            if (ref instanceof DownloadEventListener) {
                listener = (DownloadEventListener) ref;
            } else if (ref instanceof SoftReference) {
                SoftReference reference = (SoftReference) ref;
                if (reference.get() instanceof DownloadEventListener) {
                    listener = (DownloadEventListener) reference.get();
                }
            }
            if (listener != null) {
                listener.onDownloadStart(this.val$request, this.val$status, this.val$extra);
            }
        }
    }
}
