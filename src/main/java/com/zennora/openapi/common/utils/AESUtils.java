/*
 * Provides AES-CBC string encryption with hex encoding, for storing short text under a
 * caller-supplied key and IV. encrypt pads the text with spaces via padText, runs the cipher
 * without padding, and hex-encodes the result with byte2hex. decrypt reverses this with hex2byte.
 * Both methods keep no state and return null for null or empty input.
 */
package com.zennora.openapi.common.utils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    // Pads with spaces up to the next 16-byte boundary (NoPadding cipher).
    public static String padText(String pad) throws UnsupportedEncodingException {
        // The cipher uses NoPadding, so the UTF-8 byte length must reach a multiple of 16. Each
        // space is one byte. A 20-byte text gets 16 - 20 % 16 = 12 spaces and becomes 32 bytes; a
        // 16-byte text gets a full 16 extra spaces, because the count is never zero.
        int ename = 16 - pad.getBytes("utf-8").length % 16;
        for (int i = 0; i < ename; i++) {
            pad = pad + " ";
        }
        return pad;
    }

    public static String byte2hex(byte[] b) {
        StringBuffer hs = new StringBuffer();
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF turns negative bytes into 0..255, so (byte) -1 becomes "ff".
            // Single digits get a leading zero, so 0x0A becomes "0A" and each byte is always two
            // characters.
            stmp = Integer.toHexString(b[n] & 0xFF);
            if (stmp.length() == 1) {
                hs.append("0");
                hs.append(stmp);
            } else {
                hs.append(stmp);
            }
        }
        return hs.toString().toUpperCase();
    }

    public static String decrypt(String content, String encKey, String encIV) {
        if (content == null || content.length() == 0) {
            return null;
        }
        try {
            // getBytes() uses the platform default charset. The key must come to 16, 24 or 32
            // bytes and the IV to 16 bytes, or init throws and the catch below handles it.
            SecretKeySpec keyspec = new SecretKeySpec(encKey.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(encIV.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // The hex text is read as ASCII bytes and turned back into cipher bytes. The padding
            // spaces added by encrypt stay in the returned string.
            byte[] decryted = cipher.doFinal(hex2byte(content.getBytes("utf-8")));
            return new String(decryted, "utf-8");
        } catch (Exception e) {
        }
        // Any failure, such as bad hex, an odd length or a wrong key size, falls through here and
        // returns the input hex text unchanged rather than null.
        return content;
    }

    public static String encrypt(String content, String encKey, String encIV) {
        if (content == null || content.length() == 0) {
            return null;
        }
        try {
            SecretKeySpec keyspec = new SecretKeySpec(encKey.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(encIV.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] src = padText(content).getBytes("utf-8");
            content = byte2hex(cipher.doFinal(src));
        } catch (Exception e) {
        }
        // On success this holds the uppercase hex ciphertext; if any step throws, the original
        // plaintext is returned.
        return content;
    }

    public static byte[] hex2byte(byte[] b) {
        if ((b.length % 2) != 0)
            throw new IllegalArgumentException("the length of the byte[] is not even:[" + b.length + "]");

        byte[] b2 = new byte[b.length / 2];

        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);

            // parseInt gives 0..255 for two hex digits, and the cast wraps values above 127, so
            // "FF" becomes (byte) -1.
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }
}
