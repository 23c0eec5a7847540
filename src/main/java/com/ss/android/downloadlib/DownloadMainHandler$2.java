/*
 * Runnable that reports a failed download to each listener of a DownloadMainHandler by calling
 * onDownloadFailed. It passes the DownloadInfo, the BaseException and the package name captured at
 * construction.
 */
package com.ss.android.downloadlib;

import com.ss.android.download.api.model.callback.DownloadEventListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.lang.ref.SoftReference;

public class DownloadMainHandler$2 implements Runnable {
    public final DownloadMainHandler this$0;
    public final DownloadInfo val$info;
    public final BaseException val$e;
    public final String val$pkgName;

    public DownloadMainHandler$2(DownloadMainHandler downloadMainHandler, DownloadInfo info, BaseException e, String pkgName) {
        this.this$0 = downloadMainHandler;
        this.val$info = info;
        this.val$e = e;
        this.val$pkgName = pkgName;
    }

    @Override
    public void run() {
        // Walks this$0.listeners in iteration order. Each entry is used if it is a
        // DownloadEventListener or a SoftReference whose referent still is one, and is skipped
        // otherwise.
        for (Object ref : this.this$0.listeners) {
            DownloadEventListener listener = null;
            if (ref instanceof DownloadEventListener) {
                listener = (DownloadEventListener) ref;
            } else if (ref instanceof SoftReference) {
                SoftReference reference = (SoftReference) ref;
                if (reference.get() instanceof DownloadEventListener) {
                    listener = (DownloadEventListener) reference.get();
                }
            }
            if (listener != null) {
                listener.onDownloadFailed(this.val$info, this.val$e, this.val$pkgName);
            }
        }
    }
}
