/*
 * Reverses a byte array and inverts every bit of each byte, and uses that transform both when
 * loading key bytes from assets and when writing them to a file. Applying the transform twice
 * gives back the original bytes. As a result, a file written by writeKeyToAssets reads back
 * through readKey as the key that was passed in.
 */
package com.zennora.open.sec.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeyUtils {

    /**
     * Each mirrored position receives the complement of its partner, so {0x01, 0x02} becomes
     * {(byte)0xFD, (byte)0xFE}. The loop runs to halfLen inclusive, so its last pass rewrites
     * bytes already set with the same values; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] encrypt(byte[] data) {
        int length = data.length;
        int halfLen = length / 2;
        byte[] bs2 = new byte[length];
        for (int i = 0; i <= halfLen; i++) {
            bs2[(length - 1) - i] = xChange(data[i]);
            bs2[i] = xChange(data[(length - 1) - i]);
        }
        return bs2;
    }


    public static byte xChange(byte b) {
        return (byte) ~b;
    }


    /**
     * 读取并加密key内容
     */
    public static byte[] readKey(InputStream inputStream) {
        // Buffers the whole stream before transforming it and closes the stream in every case; a
        // read error returns null.
        try {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                bOut.write(buf, 0, len);
            }
            return encrypt(bOut.toByteArray());
        } catch (IOException ignored) {
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Returns the transformed bytes of the named asset, or null when the asset cannot be opened or
     * read.
     */
    public static byte[] readKeyFromAssets(Context mContext, String keyFile) {
        try {
            InputStream inputStream = mContext.getAssets().open(keyFile);
            return readKey(inputStream);
        } catch (IOException unused) {
            return null;
        }
    }


    /**
     * Applies the transform before writing, so readKey on the written bytes returns key. keyFile
     * is a file system path, and a write failure is rethrown as RuntimeException.
     */
    public static void writeKeyToAssets(byte[] key, String keyFile) {
        FileOutputStream outputStream = null;
        byte[] buffer = encrypt(key);
        try {
            outputStream = new FileOutputStream(keyFile);
            outputStream.write(buffer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException unused) {
            }
        }
    }
}
