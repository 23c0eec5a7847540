/*
 * Holds the environment constants and request endpoints; getUrl returns the production endpoint,
 * which UdidGenerateRequest posts to.
 */
package com.zennora.open.sec.rdid.internal;

public class UdidConfig {
	public static final int PREVIEW = 1;
	public static final int PRODUCT = 2;
	
	public static final String URL_PREVIEW = 
			"https://preview.udid.example/alps/fa.sec";

	public static final String URL_PRODUCT = 
			"https://product.udid.example/alps/fa.sec";

	public static int env = PRODUCT;

	public static String getUrl() {
		return URL_PRODUCT;
	}
}
