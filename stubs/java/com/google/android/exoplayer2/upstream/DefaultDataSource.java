// Stand-in for ExoPlayer 2.8/2.9 (not served): reads http(s) (with byte ranges), file and content uris.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultDataSource implements DataSource {
    private final Context context;
    private final String userAgent;
    private final TransferListener listener;
    private Uri uri;
    private InputStream stream;
    private HttpURLConnection connection;
    private long bytesRemaining;

    public DefaultDataSource(Context context, String userAgent, TransferListener listener) {
        this.context = context;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        long length;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (dataSpec.position > 0 || dataSpec.length != DataSpec.LENGTH_UNSET) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != DataSpec.LENGTH_UNSET) {
                    range += dataSpec.position + dataSpec.length - 1;
                }
                connection.setRequestProperty("Range", range);
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + uri);
            }
            stream = connection.getInputStream();
            long contentLength = connection.getContentLength();
            if (code == 200 && dataSpec.position > 0) {
                // The server ignored the range: skip to the position.
                skipFully(stream, dataSpec.position);
                contentLength = contentLength < 0 ? -1 : contentLength - dataSpec.position;
            }
            length = contentLength;
        } else {
            if (scheme == null || "file".equals(scheme)) {
                stream = new FileInputStream(uri.getPath());
            } else {
                stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new IOException("cannot open " + uri);
                }
            }
            skipFully(stream, dataSpec.position);
            length = scheme == null || "file".equals(scheme)
                    ? new java.io.File(uri.getPath()).length() - dataSpec.position : DataSpec.LENGTH_UNSET;
        }
        if (dataSpec.length != DataSpec.LENGTH_UNSET) {
            length = length == DataSpec.LENGTH_UNSET ? dataSpec.length : Math.min(length, dataSpec.length);
        }
        bytesRemaining = length;
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return length;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new IOException("position beyond the end");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == DataSpec.LENGTH_UNSET ? readLength : (int) Math.min(readLength, bytesRemaining);
        int read = stream.read(buffer, offset, toRead);
        if (read < 0) {
            return -1;
        }
        if (bytesRemaining != DataSpec.LENGTH_UNSET) {
            bytesRemaining -= read;
        }
        if (listener != null) {
            listener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            stream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
            if (listener != null && uri != null) {
                listener.onTransferEnd(this);
            }
        }
    }
}
