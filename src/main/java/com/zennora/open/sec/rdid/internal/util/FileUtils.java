package com.zennora.open.sec.rdid.internal.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files of the udid SDK's sdcard copy.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * @return whether the text was written
     */
    public static boolean writeFile(String path, String text) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @return the text, or null when the file is missing or unreadable
     */
    public static String readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(readAll(new FileInputStream(file)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies a file, or a directory with everything in it.
     */
    public static void copyFileOrDirectory(String from, String to) {
        File src = new File(from);
        File dst = new File(to);
        if (src.isDirectory()) {
            dst.mkdirs();
            String[] children = src.list();
            if (children != null) {
                for (String child : children) {
                    copyFileOrDirectory(new File(src, child).getPath(), new File(dst, child).getPath());
                }
            }
        } else if (src.isFile()) {
            try {
                byte[] data = readAll(new FileInputStream(src));
                if (dst.getParentFile() != null) {
                    dst.getParentFile().mkdirs();
                }
                OutputStream out = new FileOutputStream(dst);
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
            } catch (IOException ignored) {
                // the backup stays as it was
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
