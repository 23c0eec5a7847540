/*
 * Pairs a request id with its result data so the id-matching callback can route it.
 */
package com.elbebex.auth.http;

public class CallbackResult {
	public int requestId;
	public Object data;
}
