/*
 * Runnable that notifies each listener of a DownloadMainHandler of a canceled download through
 * onDownloadCanceled, with only the DownloadInfo captured at construction.
 */
package com.ss.android.downloadlib;

import com.ss.android.download.api.model.callback.DownloadEventListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.lang.ref.SoftReference;

public class DownloadMainHandler$5 implements Runnable {
    public final DownloadMainHandler this$0;
    public final DownloadInfo val$info;

    public DownloadMainHandler$5(DownloadMainHandler downloadMainHandler, DownloadInfo info) {
        this.this$0 = downloadMainHandler;
        this.val$info = info;
    }

    @Override
    public void run() {
        for (Object ref : this.this$0.listeners) {
            DownloadEventListener listener = null;
            // A plain DownloadEventListener entry is used as is and a SoftReference is unwrapped;
            // an entry that resolves to nothing is passed over.
            if (ref instanceof DownloadEventListener) {
                listener = (DownloadEventListener) ref;
            } else if (ref instanceof SoftReference) {
                SoftReference reference = (SoftReference) ref;
                if (reference.get() instanceof DownloadEventListener) {
                    listener = (DownloadEventListener) reference.get();
                }
            }
            if (listener != null) {
                listener.onDownloadCanceled(this.val$info);
            }
        }
    }
}
