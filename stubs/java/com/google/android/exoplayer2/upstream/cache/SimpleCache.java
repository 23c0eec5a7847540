// Stand-in for ExoPlayer 2.8/2.9 (not served): a cache in one folder: one content file per key (named by the key's hash) and a length file beside it.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.BufferedReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SimpleCache implements Cache {
    private static final String CONTENT = ".exo";
    private static final String LENGTH = ".len";

    private final File folder;
    private final CacheEvictor evictor;

    public SimpleCache(File folder, CacheEvictor evictor) {
        this.folder = folder;
        this.evictor = evictor;
        if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
            throw new IllegalStateException("cannot create cache folder " + folder);
        }
    }

    private static String name(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return Integer.toHexString(key.hashCode());
        }
    }

    @Override
    public File getCacheFile(String key) {
        return new File(folder, name(key) + CONTENT);
    }

    private File lengthFile(String key) {
        return new File(folder, name(key) + LENGTH);
    }

    @Override
    public synchronized long getCachedLength(String key) {
        return getCacheFile(key).length();
    }

    @Override
    public synchronized long getContentLength(String key) {
        File file = lengthFile(key);
        if (!file.exists()) {
            return -1;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return Long.parseLong(reader.readLine().trim());
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    @Override
    public synchronized void setContentLength(String key, long length) throws IOException {
        try (FileWriter writer = new FileWriter(lengthFile(key))) {
            writer.write(Long.toString(length));
        }
    }

    @Override
    public synchronized OutputStream startWrite(String key) throws IOException {
        return new FileOutputStream(getCacheFile(key), true);
    }

    @Override
    public void commitWrite(String key) {
        File kept = getCacheFile(key);
        kept.setLastModified(System.currentTimeMillis());
        File[] files = folder.listFiles();
        if (evictor == null || files == null) {
            return;
        }
        java.util.List<File> contents = new java.util.ArrayList<>();
        for (File file : files) {
            if (file.getName().endsWith(CONTENT)) {
                contents.add(file);
            }
        }
        synchronized (this) {
            evictor.evict(contents.toArray(new File[0]), kept);
        }
    }

    @Override
    public synchronized long getCacheSpace() {
        long total = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(CONTENT)) {
                    total += file.length();
                }
            }
        }
        return total;
    }

    @Override
    public void release() {
    }

    static void deleteContent(File contentFile) {
        String path = contentFile.getPath();
        contentFile.delete();
        new File(path.substring(0, path.length() - CONTENT.length()) + LENGTH).delete();
    }
}
