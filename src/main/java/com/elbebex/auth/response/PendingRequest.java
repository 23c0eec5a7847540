/*
 * Plain holder pairing a callback and tag with a request body and URL, each stored exactly as
 * passed in.
 */
package com.elbebex.auth.response;

import com.elbebex.auth.core.BLCallback;

public class PendingRequest {

	public BLCallback callback;
	public String tag;
	public byte[] body;
	public String url;

	public PendingRequest(BLCallback callback, String tag, byte[] body,
			String url) {
		this.callback = callback;
		this.tag = tag;
		this.body = body;
		this.url = url;
	}

}
