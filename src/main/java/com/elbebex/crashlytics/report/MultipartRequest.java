package com.elbebex.crashlytics.report;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * A multipart/form-data POST: form fields and files, sent on {@link #finish}.
 */
public class MultipartRequest {
    private static final String LINE = "\r\n";

    private final String boundary = "----crashlytics" + System.currentTimeMillis();
    private final String charset;
    private final HttpURLConnection conn;
    private final OutputStream out;
    private final PrintWriter writer;

    public MultipartRequest(String requestUrl, String charset) throws IOException {
        this.charset = charset;
        conn = (HttpURLConnection) new URL(requestUrl).openConnection();
        conn.setUseCaches(false);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        out = conn.getOutputStream();
        writer = new PrintWriter(new java.io.OutputStreamWriter(out, charset), true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE).append(LINE);
        writer.append(value == null ? "" : value).append(LINE);
        writer.flush();
    }

    /**
     * @param gzip send the file gzip-compressed (the part's name gets ".gz")
     */
    public void addFilePart(String fieldName, File file, boolean gzip) throws IOException {
        String fileName = file.getName() + (gzip ? ".gz" : "");
        writer.append("--").append(boundary).append(LINE);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE);
        writer.append("Content-Type: application/octet-stream").append(LINE).append(LINE);
        writer.flush();
        OutputStream target = gzip ? new GZIPOutputStream(new NonClosingStream(out)) : out;
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                target.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        if (gzip) {
            target.close();
        }
        out.flush();
        writer.append(LINE);
        writer.flush();
    }

    /**
     * Ends the request and reads the reply lines.
     *
     * @throws IOException when the server answers with a status other than 200
     */
    public List<String> finish() throws IOException {
        List<String> response = new ArrayList<>();
        writer.append("--").append(boundary).append("--").append(LINE);
        writer.close();
        try {
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned non-OK status: " + status);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
            for (String line; (line = reader.readLine()) != null; ) {
                response.add(line);
            }
            reader.close();
        } finally {
            conn.disconnect();
        }
        return response;
    }

    private static final class NonClosingStream extends java.io.FilterOutputStream {
        NonClosingStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            flush();
        }
    }
}
