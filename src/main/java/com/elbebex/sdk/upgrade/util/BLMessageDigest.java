package com.elbebex.sdk.upgrade.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 of files and the request signature.
 */
public class BLMessageDigest {

	/** Upper-case hex MD5 of the text's UTF-8 bytes, or "" on failure. */
	public static String md5(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return BLHexDump.toHexString(md.digest(text.getBytes("UTF-8")));
		} catch (Exception e) {
			return "";
		}
	}

	/** Upper-case hex MD5 of the file's content, or null when it cannot be read. */
	public static String md5(File file) {
		InputStream in = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				md.update(buf, 0, n);
			}
			return BLHexDump.toHexString(md.digest());
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception ignored) {
				}
			}
		}
	}

	/**
	 * The signature of a request: MD5 of its values in key order, followed by the MD5 key.
	 */
	public static String sign(Map<String, String> params, String md5Key) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (e.getValue() != null) {
				sb.append(e.getValue());
			}
		}
		sb.append(md5Key);
		return md5(sb.toString());
	}
}
