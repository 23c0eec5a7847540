/*
 * Runnable that passes a finished download's DownloadInfo and package name, fixed at construction,
 * to onDownloadFinished on each listener of a DownloadMainHandler.
 */
package com.ss.android.downloadlib;

import com.ss.android.download.api.model.callback.DownloadEventListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.lang.ref.SoftReference;

public class DownloadMainHandler$3 implements Runnable {
    public final DownloadMainHandler this$0;
    public final DownloadInfo val$info;
    public final String val$pkgName;

    public DownloadMainHandler$3(DownloadMainHandler downloadMainHandler, DownloadInfo info, String pkgName) {
        this.this$0 = downloadMainHandler;
        this.val$info = info;
        this.val$pkgName = pkgName;
    }

    @Override
    public void run() {
        for (Object ref : this.this$0.listeners) {
            DownloadEventListener listener = null;
            // Listeners may be stored plainly or inside a SoftReference. Only entries that still
            // resolve to a DownloadEventListener are called, so a collected listener is skipped.
            if (ref instanceof DownloadEventListener) {
                listener = (DownloadEventListener) ref;
            } else if (ref instanceof SoftReference) {
                SoftReference reference = (SoftReference) ref;
                if (reference.get() instanceof DownloadEventListener) {
                    listener = (DownloadEventListener) reference.get();
                }
            }
            if (listener != null) {
                listener.onDownloadFinished(this.val$info, this.val$pkgName);
            }
        }
    }
}
