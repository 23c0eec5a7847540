/*
 * AES in CBC mode with no cipher padding, keyed by the raw bytes of the given strings. encryptAES
 * space-pads the plaintext to whole 16-byte blocks and returns hex via BLHexDump; decryptAES
 * reverses this. Both log and swallow cipher errors: decryption then returns an empty string, and
 * encryption returns the plaintext unchanged.
 */
package com.elbebex.sdk.upgrade.server;

import com.elbebex.sdk.upgrade.util.BLHexDump;
import com.zennora.openapi.common.log.WkLog;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 数据加解密
 *
 */
public class WkSecretKey {

    /**
     * 解密
     */
    public static String decryptAES(String strData, String key, String IV) {
        if (null == strData || strData.length() == 0) {
            return "";
        }
        // Key and IV come from String.getBytes; AES needs a 16-byte IV and a 16, 24 or 32-byte
        // key, otherwise init throws and an empty string is returned.
        IvParameterSpec zeroIv = new IvParameterSpec(IV.getBytes());
        SecretKeySpec key2 =
                new SecretKeySpec(((key).getBytes()), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key2, zeroIv);
            byte[] byteMi =
                    cipher.doFinal(BLHexDump.hexStringToByteArray(strData));
            // The padding spaces added by encryptAES are not stripped, so the result keeps them.
            return new String(byteMi);
        } catch (Exception e) {
            WkLog.e(e);
        }
        return "";
    }

    /**
     * 加密
     */
    public static String encryptAES(String strData, String key, String IV) {
        if (null == strData || strData.length() == 0) {
            return "";
        }
        if (null == key || key.length() == 0) {
            // A missing key or IV sends the plaintext back unencrypted rather than failing.
            return strData;
        }

        if (null == IV || IV.length() == 0) {
            return strData;
        }
        IvParameterSpec zeroIv = new IvParameterSpec(IV.getBytes());
        SecretKeySpec key2 =
                new SecretKeySpec(((key).getBytes()), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key2, zeroIv);
            String padstxt = padToBlockSize(strData);
            byte[] ciphertext =
                    cipher.doFinal(padstxt.getBytes());// 加密
            return BLHexDump.toHexString(ciphertext);
        } catch (Exception e) {
            WkLog.e(e);
        }
        return strData;
    }

    // 用空格补齐到16的倍数，长度恰为16的倍数时也补16个空格
    public static String padToBlockSize(String txt) {
        // Example: 20 bytes gives mod 4, so 12 spaces are added to reach 32. 16 bytes gets 16
        // spaces to reach 32. An empty string gets 16.
        int len = txt.getBytes().length;
        // Length is counted in bytes but padding is appended as characters; each space is one byte
        // in UTF-8, so the byte total becomes a multiple of 16.
        int mod = len % 16;
        for (int i = 0; i < 16 - mod; i++)
            txt = txt + " ";
        return txt;
    }
}
