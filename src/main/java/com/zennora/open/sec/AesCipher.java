/*
 * Encrypts and decrypts byte arrays with AES in CBC mode without cipher padding, turning the key
 * and IV strings into bytes with the platform default charset. Encryption zero-pads the input
 * itself, and decryption returns the raw plaintext, including any such zero bytes.
 */
package com.zennora.open.sec;

import com.zennora.open.data.log.WKLog;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
	/**
	 * AES解密算法
	 */
	public static byte[] decryptAES(byte[] data, String key, String iv) {
		// An empty array yields null rather than an empty result. Any failure below also ends in
		// null, without logging, such as a key length AES rejects or data that is not a multiple
		// of 16 bytes.
		if (data.length == 0) return null;
		try {
			IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
			return cipher.doFinal(data);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * AES加密方法，数据以零补齐到16字节的整数倍
	 */
	public static byte[] encryptAES(byte[] data, String key, String iv) {
		// Null or empty data is returned as it is, while a missing key or IV gives null.
		if (data == null || data.length == 0) return data;
		if (key == null || key.length() == 0) return null;
		if (iv == null || iv.length() == 0) return null;
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
		SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

			byte[] input = data;
			// For example, 20 bytes give a 32-byte buffer, (20 / 16 + 1) * 16, and its trailing 12
			// bytes stay zero. Exact multiples of 16 pass through unchanged, since NoPadding
			// rejects any other length.
			if (data.length % 16 != 0) {
				byte[] b = new byte[(data.length / 16 + 1) * 16];
				System.arraycopy(data, 0, b, 0, data.length);
				input = b;
			}
			return cipher.doFinal(input);
		} catch (Exception e) {
			WKLog.e(e);
			return null;
		}
	}
}
