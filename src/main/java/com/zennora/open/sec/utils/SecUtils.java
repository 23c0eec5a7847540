/*
 * Encrypts and decrypts strings with one shared AES/CBC cipher. Its key and IV are loaded from two
 * asset files through KeyUtils and cached in static fields. Plaintext bytes are zero-padded to a
 * 16-byte multiple before encryption, trailing zero bytes are stripped after decryption, and
 * ciphertext travels as Base64 text. Both directions lock on the class, so one of them cannot
 * re-initialise the shared Cipher while the other sits between init and doFinal. On any failure,
 * including a missing asset that leaves the key or IV null, each method logs the exception and
 * returns its input unchanged.
 */
package com.zennora.open.sec.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.zennora.open.data.log.WKLog;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecUtils {

    /**
     * Lazily filled caches that stay null until the first successful load, so a failed load is
     * tried again on the next call.
     */
    public static SecretKeySpec defaultKey = null;
    public static IvParameterSpec defaultIv = null;
    public static Cipher defaultCipher = null;


    /**
     * The Base64 text must decode, with the same flags encrypt uses, to a multiple of 16 bytes,
     * because the cipher adds no padding; otherwise doFinal throws and the input comes back as is.
     */
    public static String decrypt(String text, Context context) {
        String original = text;
        if (TextUtils.isEmpty(text)) {
            return original;
        }
        try {
            synchronized (SecUtils.class) {
                getDefaultCipher().init(Cipher.DECRYPT_MODE, getDefaultKey(context), getDefaultIv(context));
                // new String uses the platform default charset, matching the getBytes() call in
                // encrypt.
                return new String(unpadBytes(defaultCipher.doFinal(Base64.decode(original, 11))));
            }
        } catch (Exception e) {
            WKLog.e(e);
            return original;
        }
    }

    public static String encrypt(String text, Context context) {
        String original = text;
        if (TextUtils.isEmpty(original)) {
            return original;
        }
        try {
            synchronized (SecUtils.class) {
                getDefaultCipher().init(Cipher.ENCRYPT_MODE, getDefaultKey(context), getDefaultIv(context));
                return Base64.encodeToString(defaultCipher.doFinal(padBytes(text.getBytes())), 11);
            }
        } catch (Exception e) {
            WKLog.e(e);
            return original;
        }
    }


    /**
     * Pads with zero bytes up to the next multiple of 16: 20 bytes become 32, while 16 bytes are
     * returned untouched.
     */
    public static byte[] padBytes(byte[] data) {
        if (data.length % 16 != 0) {
            byte[] tmp = new byte[(data.length / 16 + 1) * 16];
            System.arraycopy(data, 0, tmp, 0, data.length);
            return tmp;
        }
        return data;

    }

    /**
     * Strips every trailing zero byte, so a plaintext that itself ended in zero bytes loses them
     * after a round trip.
     */
    private static byte[] unpadBytes(byte[] data) {
        int end = data.length;
        while (end > 0 && data[end - 1] == 0) {
            end--;
        }
        byte[] tmp = new byte[end];
        System.arraycopy(data, 0, tmp, 0, end);
        return tmp;
    }


    /**
     * Double-checked lazy creation. If getInstance throws, null is returned, and the caller's init
     * call then fails inside the try of encrypt or decrypt.
     */
    public static Cipher getDefaultCipher() {
        if (defaultCipher != null) {
            return defaultCipher;
        }
        synchronized (SecUtils.class) {
            if (defaultCipher == null) {
                try {
                    defaultCipher = Cipher.getInstance("AES/CBC/NoPadding");
                } catch (Throwable th) {
                }
            }
        }
        return defaultCipher;
    }

    public static IvParameterSpec getDefaultIv(Context context) {
        if (defaultIv != null) {
            return defaultIv;
        }
        synchronized (SecUtils.class) {
            if (defaultIv == null) {
                // If the first read returns null, the asset is read once more; the IV is built
                // from the bytes after the KeyUtils transform.
                byte[] iv = KeyUtils.readKeyFromAssets(context, "com_zennora_open_sec_1.dat");
                if (iv == null) {
                    iv = KeyUtils.readKeyFromAssets(context, "com_zennora_open_sec_1.dat");
                }
                if (iv != null) {
                    defaultIv = new IvParameterSpec(iv);
                }
            }
        }
        return defaultIv;
    }

    public static SecretKeySpec getDefaultKey(Context context) {
        if (defaultKey != null) {
            return defaultKey;
        }
        synchronized (SecUtils.class) {
            if (defaultKey == null) {
                byte[] key = KeyUtils.readKeyFromAssets(context, "com_zennora_open_sec_2.dat");
                if (key == null) {
                    key = KeyUtils.readKeyFromAssets(context, "com_zennora_open_sec_2.dat");
                }
                if (key != null) {
                    // The transformed bytes become an AES key; Cipher.init accepts only 16, 24 or
                    // 32 bytes and rejects other lengths.
                    defaultKey = new SecretKeySpec(key, "AES");
                }
            }
        }
        return defaultKey;
    }


}
