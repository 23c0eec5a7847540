/*
 * Gzip compression and decompression helpers that copy data through a 1 KB buffer. Byte-array
 * inputs are wrapped in in-memory streams and passed to the stream version.
 */
package com.elbebex.auth.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Gzip {
	
	public static void compressStream(InputStream input, OutputStream output) throws IOException{
		GZIPOutputStream gzip = new GZIPOutputStream(output);
		byte[] buffer = new byte[1024];
		int offset = -1;
		while ((offset = input.read(buffer, 0, 1024)) != -1) {
			gzip.write(buffer, 0, offset);
		}
		// finish writes the gzip trailer. Closing the gzip stream also closes the caller's output
		// stream, so the output cannot be written to afterwards.
		gzip.finish();
		gzip.close();
	}
	
	public static byte[] compress(byte[] data) throws IOException {
		ByteArrayInputStream input = new ByteArrayInputStream(data);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		compressStream(input, output);
        byte[] result = output.toByteArray();
        output.close();
        input.close();
        return result;
	}
	
	/**
	 * Any failure, such as input that is not gzip data or is cut short, is printed and yields null
	 * instead of an exception, so callers must check for null.
	 */
	public static byte[] decompress(byte[] data) {
		byte[] result = null;
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(data);
			GZIPInputStream gzip = new GZIPInputStream(input);
			byte[] buffer = new byte[1024];
			int offset = -1;
	        ByteArrayOutputStream output = new ByteArrayOutputStream();
			while ((offset = gzip.read(buffer, 0, 1024)) != -1) {
				output.write(buffer, 0, offset);
			}
			result = output.toByteArray();

			output.flush();
			output.close();
			gzip.close();
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
