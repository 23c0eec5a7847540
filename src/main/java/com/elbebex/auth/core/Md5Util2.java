/*
 * Hashes the UTF-8 bytes of a string with MessageDigest and returns the digest as hex through
 * EventRecord.toHexString. If the algorithm or encoding is unavailable, it logs the error and
 * returns "". A null content throws NullPointerException, which is not caught.
 */
package com.elbebex.auth.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util2 {
	
	public static String md5(String content){
		try {
			MessageDigest digest = MessageDigest.getInstance("");
			digest.update(content.getBytes("UTF-8"));
			byte[] hash = digest.digest();
			return EventRecord.toHexString(hash);
		} catch (NoSuchAlgorithmException e) {
			Log2.error(e);
		} catch (UnsupportedEncodingException e) {
			Log2.error(e);
		}
		return "";
	}
	
}
