/*
 * A per-instance HTTP client for POST requests built on HttpURLConnection. The caller sets the
 * url, headers, proxy, timeouts, listener and optional body writer, then calls post. execute opens
 * the connection, adds a TLS socket factory and hostname check for https, writes the body, and
 * reads the response, using the error stream for error statuses. Static helpers URL-encode form
 * maps and post them with a fresh default client.
 */
package com.elbebex.auth.core;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class HttpClient {
	/**
	 * Shared by every instance. When it is null, each https request uses the socket factory of the
	 * "Default" SSLContext.
	 */
	public static SSLSocketFactory defaultSocketFactory;
	
	/**
	 * When set, it writes the POST body instead of the bytes given to post.
	 */
	public static interface BodyWriter {
		public void writeTo(OutputStream stream);
	}
	
	public static interface ProgressListener2 {

		public void onReadProgress(int current, int max);

		public void onFinished(int code);
		
		public void onWriteProgress(int current, int max);
		
	}
	
	public String url;
	public Map<String, String> headers = new HashMap<String, String>();
	public Proxy proxy;
	/**
	 * Timeouts in milliseconds: 30000 to connect and 90000 to read.
	 */
	public int connectTimeout = 3000 * 10;
	public int readTimeout = 3000 * 30;
	/**
	 * post sends exactly once when this is positive. At 0 or below, it sends nothing and returns
	 * null, and postText then returns "".
	 */
	public int retries = 1;
	public ProgressListener2 progressListener;
	public BodyWriter bodyWriter;

	public HttpClient(String url) {
		this.url = url;
	}

	public void setTimeouts(int connectTimeout, int readTimeout) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}
	
	public String postText(String text) throws IOException {
		byte[] data = text.getBytes("UTF-8");
		data = post(data);
		if(data == null || data.length == 0){
			return "";
		}

		try {
			return new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log2.error(e);
		}
		return "";
	}
	
	public void setHeader(String header, String value) {
		headers.put(header, value);
	}
	
	/**
	 * The total passed to the listener comes from available(). For a ByteArrayInputStream, this is
	 * the number of bytes left. The connection's output stream is closed when copying finishes.
	 */
	private void copyStream(OutputStream stream, InputStream inputStream) throws IOException {
		int available = inputStream.available();
		if(progressListener != null)
			progressListener.onWriteProgress(0, available);
		byte[] buffer = new byte[4096];
		int length = -1;
		int current = 0;
		while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
			stream.write(buffer, 0, length);
			current += length;
			if(progressListener != null)
				progressListener.onWriteProgress(current, available);
		}
		stream.flush();
		stream.close();
	}
	
	/**
	 * max is the Content-Length. An unknown length (-1) or 0 is reported to the listener as -1.
	 */
	private byte[] readFully(InputStream stream, int max) throws IOException {
		if(max <= 0){
			max = -1;
		}
		
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int length = 0;
		if(progressListener != null)
			progressListener.onReadProgress(0, max);
		int progress = 0;
		while ((length = stream.read(buffer)) != -1) {
			byteStream.write(buffer, 0, length);
			progress += length;
			if (progressListener != null){
				progressListener.onReadProgress(progress, max);
			}
		}
		byte[] result = byteStream.toByteArray();
		stream.close();
		byteStream.close();
		return result;
	}
	
	private byte[] execute(String url, String method, InputStream bodyStream) throws IOException {
		try {
			Log2.info("", method, url);
			URL parsedUrl = new URL(url);
			String proto = parsedUrl.getProtocol();
			if(proto == null || proto.length() == 0)
				throw new IOException("protocol is null");
			
			HttpURLConnection connection = null;
			
			// Protocols other than http and https leave connection null, which throws below.
			if (proto.equals("http")) {
				if(proxy != null){
					connection = (HttpURLConnection) parsedUrl.openConnection(proxy);
				}else
					connection = (HttpURLConnection) parsedUrl.openConnection();
			} else if (proto.equals("https")) {
				HttpsURLConnection httpsURLConnection;
				if(proxy != null){
					httpsURLConnection = (HttpsURLConnection) parsedUrl.openConnection(proxy);
				}else
					httpsURLConnection = (HttpsURLConnection)parsedUrl.openConnection();
				connection = httpsURLConnection;
				
				if(defaultSocketFactory != null){
					httpsURLConnection.setSSLSocketFactory(defaultSocketFactory);
					Log2.debug("set ssl factory by default cache");
				}else{
					SSLContext context = SSLContext.getInstance("Default");
					httpsURLConnection.setSSLSocketFactory(context.getSocketFactory());
				}

                // Accepts only a non-empty host that passes both the contains test and the
                // platform's default hostname verifier.
                httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            if(!TextUtils.isEmpty(hostname))
                                return hostname.contains("")
                                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            return false;
                        }
                });
			}
			
			if(connection == null){
				throw new IOException("connection is null");
			}
			
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
			connection.setRequestMethod(method);
			connection.setDoInput(true);
			
			for(String k : headers.keySet()){
				String v = headers.get(k);
				Log2.info("", k, v);
				connection.setRequestProperty(k, v);
			}

			
			// A body is sent only for POST. bodyWriter takes precedence over bodyStream.
			if ("POST".equals(method)) {
				connection.setDoOutput(true);
				if(bodyWriter != null){
					bodyWriter.writeTo(connection.getOutputStream());
				}else if(bodyStream != null){
					copyStream(connection.getOutputStream(), bodyStream);
					bodyStream.close();
				}
			}

			connection.connect();

			int statusCode = connection.getResponseCode();
			String responseMessage = connection.getResponseMessage();
			Log2.info("responseCode:%d responseMessage:%s", statusCode, responseMessage);
			
			// Statuses of 400 and above use the error stream. If the chosen stream is null, it
			// falls back to the error stream. If that is also null, readFully throws.
			InputStream responseStream = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if(responseStream == null)
				responseStream = connection.getErrorStream();
			
			byte[] data = readFully(responseStream, connection.getContentLength());
			connection.disconnect();
			return data;
		} catch (Throwable e) {
			throw rethrow(e);
		} 
	}
	

	/**
	 * Both catch blocks log and rethrow. onFinished(0) fires only after a successful exchange.
	 */
	public byte[] post(byte[] bytes) throws IOException {
		byte[] data = null;

        if(retries > 0){
            try{
            	data = execute(url, "POST", new ByteArrayInputStream(bytes));
            }catch (IOException e) {
                Log2.error(e);
                throw e;
            }catch (Exception e){
				Log2.error(e);
				throw e;
			}

            if(progressListener != null)
            	progressListener.onFinished(0);
        }
        
        return data;
	}

    /**
     * Uses a new client with the default timeouts, headers and retries.
     */
    public static String postTo(String url, String postParams, int retries) throws IOException{
        HttpClient http = new HttpClient(url);
		return http.postText(postParams);
    }
	
	/**
	 * Keys and values are URL-encoded as UTF-8 and joined with "&" in the map's iteration order.
	 * For example, {a: "x y"} gives "a=x+y". A null value becomes empty, and a null map yields "".
	 */
	public static String encodeForm(Map<String, String> map) {
		String result = "";
		if (map != null) {
			StringBuffer sb = new StringBuffer();
			Iterator<String> it = map.keySet().iterator();
			int n = 0;
			while (it.hasNext()) {
				if (n > 0) {
					sb.append("&");
				}
				String key = it.next();
				String value = map.get(key);
				try {
					key = URLEncoder.encode(key, "UTF-8");
					if (value == null) {
						value = "";
					}
					value = URLEncoder.encode(value, "UTF-8");
					sb.append(key);
					sb.append("=");
					sb.append(value);
				} catch (UnsupportedEncodingException e) {
					Log2.error(e);
				}
				n++;
			}
			result = sb.toString();
		}
		return result;
	}
	
    public static String postForm(String url, Map<String, String> map) throws IOException {
        return postFormTimes(url, map, 1);
    }
	
	public static String postFormTimes(String url,
			Map<String, String> map, int times) throws IOException {
        String postParams = encodeForm(map);
        return postTo(url, postParams, times);
    }

	// rethrows any throwable unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable escape without wrapping. The
		// RuntimeException return type lets callers write "throw rethrow(e)".
		throw (T) thrown;
	}
}
