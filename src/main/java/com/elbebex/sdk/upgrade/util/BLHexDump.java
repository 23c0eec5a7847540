package com.elbebex.sdk.upgrade.util;

/**
 * Hex text of byte arrays and back.
 */
public class BLHexDump {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/** Upper-case hex of the bytes, two digits each. */
	public static String toHexString(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		char[] out = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			out[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
			out[i * 2 + 1] = HEX[bytes[i] & 0xF];
		}
		return new String(out);
	}

	/** Same text as toHexString. */
	public static String dumpHexString(byte[] bytes) {
		return toHexString(bytes);
	}

	/** Value of one hex digit (either case). */
	public static int toByte(char c) {
		return Character.digit(c, 16);
	}

	/** The bytes of a hex text of even length (either case). */
	public static byte[] hexStringToByteArray(String hex) {
		int len = hex.length();
		byte[] out = new byte[len / 2];
		for (int i = 0; i + 1 < len; i += 2) {
			out[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
		}
		return out;
	}
}
