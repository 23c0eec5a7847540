package com.elbebex.dm;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.elbebex.dm.model.Downloads;
import com.zennora.openapi.common.log.WkLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads files over HTTP into app storage, one worker thread per download, keeping each
 * download's state in the Downloads table. When a download ends it broadcasts
 * "android.intent.action.DOWNLOAD_COMPLETE" (to this app) with "extra_download_id". query answers
 * the public status codes: 1 pending, 2 running, 4 paused, 8 successful, 16 failed.
 */
public class DownloadManager {
    public static final String ACTION_DOWNLOAD_COMPLETE = "android.intent.action.DOWNLOAD_COMPLETE";
    public static final String EXTRA_DOWNLOAD_ID = "extra_download_id";

    public final Context mContext;

    public DownloadManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** What to download and where to. */
    public static class Request {
        public final Uri mUri;
        public String mDirType;
        public String mSubPath;
        public boolean mShowNotification = true;
        public boolean mVisibleInUi = true;

        public Request(Uri uri) {
            mUri = uri;
        }

        public Request setDestinationInExternalFilesDir(String dirType, String subPath) {
            mDirType = dirType;
            mSubPath = subPath;
            return this;
        }

        public Request setShowRunningNotification(boolean show) {
            mShowNotification = show;
            return this;
        }

        public Request setVisibleInDownloadsUi(boolean visible) {
            mVisibleInUi = visible;
            return this;
        }
    }

    /** Which downloads query returns. */
    public static class Query {
        public long[] mIds;

        public Query setFilterById(long... ids) {
            mIds = ids;
            return this;
        }
    }

    /** Starts a download; its id, or -1 when it could not be recorded. */
    public long enqueue(Request request) {
        File dir = mContext.getExternalFilesDir(request.mDirType);
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), request.mDirType == null ? "download" : request.mDirType);
        }
        String name = request.mSubPath != null ? request.mSubPath : request.mUri.getLastPathSegment();
        File file = new File(dir, name == null ? "download" : name);
        ContentValues values = new ContentValues();
        values.put("uri", request.mUri.toString());
        values.put("_data", file.getPath());
        values.put("status", Downloads.STATUS_PENDING);
        // 0 visible with notification, 2 hidden, as the upgrade strategies compare it
        values.put("visibility", request.mShowNotification ? 0 : 2);
        Uri row = mContext.getContentResolver().insert(Downloads.getContentURI(mContext), values);
        if (row == null) {
            return -1;
        }
        long id = ContentUris.parseId(row);
        // a new download starts empty: download() resumes from any file left at its path
        file.delete();
        start(id);
        return id;
    }

    /** Continues a paused or unfinished download. */
    public void resumeDownload(long id) {
        start(id);
    }

    /** Forgets the downloads and deletes their files. */
    public int remove(long... ids) {
        int removed = 0;
        for (long id : ids) {
            Uri row = ContentUris.withAppendedId(Downloads.getContentURI(mContext), id);
            Cursor c = mContext.getContentResolver().query(row, new String[]{"_data"}, null, null, null);
            if (c != null) {
                if (c.moveToFirst() && c.getString(0) != null) {
                    new File(c.getString(0)).delete();
                }
                c.close();
            }
            removed += mContext.getContentResolver().delete(row, null, null);
        }
        return removed;
    }

    /** The matching downloads with _id, uri, local_filename, status (public code) and byte counts. */
    public Cursor query(Query query) {
        StringBuilder selection = null;
        if (query != null && query.mIds != null && query.mIds.length > 0) {
            selection = new StringBuilder("_id IN (");
            for (int i = 0; i < query.mIds.length; i++) {
                selection.append(i == 0 ? "" : ",").append(query.mIds[i]);
            }
            selection.append(')');
        }
        Cursor c = mContext.getContentResolver().query(Downloads.getContentURI(mContext), null,
                selection == null ? null : selection.toString(), null, null);
        MatrixCursor out = new MatrixCursor(new String[]{"_id", "uri", "local_filename", "status",
                "bytes_so_far", "total_size"});
        if (c == null) {
            return out;
        }
        while (c.moveToNext()) {
            out.addRow(new Object[]{c.getLong(c.getColumnIndex("_id")), c.getString(c.getColumnIndex("uri")),
                    c.getString(c.getColumnIndex("_data")), publicStatus(c.getInt(c.getColumnIndex("status"))),
                    c.getLong(c.getColumnIndex("current_bytes")), c.getLong(c.getColumnIndex("total_bytes"))});
        }
        c.close();
        return out;
    }

    static int publicStatus(int status) {
        if (status == Downloads.STATUS_SUCCESS) {
            return 8;
        }
        if (status >= Downloads.STATUS_FAILED) {
            return 16;
        }
        if (status == Downloads.STATUS_RUNNING) {
            return 2;
        }
        if (status == Downloads.STATUS_PAUSED) {
            return 4;
        }
        return 1;
    }

    private void start(final long id) {
        new Thread("dm-" + id) {
            @Override
            public void run() {
                download(id);
            }
        }.start();
    }

    private void setRow(Uri row, int status, long current, long total) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("current_bytes", current);
        if (total >= 0) {
            values.put("total_bytes", total);
        }
        mContext.getContentResolver().update(row, values, null, null);
    }

    void download(long id) {
        Uri row = ContentUris.withAppendedId(Downloads.getContentURI(mContext), id);
        Cursor c = mContext.getContentResolver().query(row, new String[]{"uri", "_data"}, null, null, null);
        if (c == null) {
            return;
        }
        String url = null;
        String path = null;
        if (c.moveToFirst()) {
            url = c.getString(0);
            path = c.getString(1);
        }
        c.close();
        if (url == null || path == null) {
            return;
        }
        File file = new File(path);
        long done = file.exists() ? file.length() : 0;
        int status = Downloads.STATUS_FAILED;
        HttpURLConnection conn = null;
        try {
            setRow(row, Downloads.STATUS_RUNNING, done, -1);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = conn.getResponseCode();
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !append) {
                status = code >= 400 ? code : Downloads.STATUS_FAILED;
            } else {
                if (!append) {
                    done = 0;
                }
                long length = conn.getContentLength();
                long total = length < 0 ? -1 : length + done;
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                InputStream in = conn.getInputStream();
                try {
                    OutputStream out = new FileOutputStream(file, append);
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                setRow(row, Downloads.STATUS_RUNNING, done, total);
                status = Downloads.STATUS_SUCCESS;
            }
        } catch (Exception e) {
            WkLog.e(e);
            status = Downloads.STATUS_PAUSED;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        setRow(row, status, done, -1);
        Intent complete = new Intent(ACTION_DOWNLOAD_COMPLETE);
        complete.setPackage(mContext.getPackageName());
        complete.putExtra(EXTRA_DOWNLOAD_ID, id);
        mContext.sendBroadcast(complete);
    }
}
