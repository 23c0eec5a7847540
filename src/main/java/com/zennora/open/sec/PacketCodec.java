/*
 * Builds a binary upload packet. A request header and a device-info message are both encoded from
 * the same string map. The device info and one pid/payload record are gzip-compressed, then
 * AES-encrypted, and the plain header is put in front of the result. Integers are written as
 * 4-byte big-endian values by intToBytes and read back by readInt, and packLogPacket is the entry
 * point for a single record.
 */
package com.zennora.open.sec;

import com.zennora.open.data.log.WKLog;
import com.zennora.openapi.common.WKCommon;

import java.util.Map;

public final class PacketCodec {
	public static int readInt(byte[] encoded) {
		// Decodes the first four bytes as a big-endian int, the inverse of intToBytes. Masking
		// with 0xff stops sign extension, so bytes 00 00 01 FF give 511.
		return (encoded[0] & 0xff) << 24 | (encoded[1] & 0xff) << 16 | (encoded[2] & 0xff) << 8 | (encoded[3] & 0xff);
	}

	public static byte[] buildDeviceInfoBytes(Map<String, String> data) {
		// Each field is copied only when its key is present in the map; absent keys leave the
		// builder's default value.
		DeviceInfoProto.DeviceInfoMessage.DeviceInfoBuilder builder = DeviceInfoProto.DeviceInfoMessage.newBuilder();
		String appId;
		if ((appId = data.get("appId")) != null) {
			builder.setAppId(appId);
		}
		String lang;
		if ((lang = data.get("lang")) != null) {
			builder.setLang(lang);
		}
		String verName;
		if ((verName = data.get("verName")) != null) {
			builder.setVerName(verName);
		}
		String verCode;
		if ((verCode = data.get("verCode")) != null) {
			builder.setVerCode(verCode);
		}
		String chanId;
		if ((chanId = data.get("chanId")) != null) {
			builder.setChanId(chanId);
		}
		String imei;
		if ((imei = data.get("imei")) != null) {
			builder.setImei(imei);
		}
		String mac;
		if ((mac = data.get("mac")) != null) {
			builder.setMac(mac);
		}
		String dhid;
		if ((dhid = data.get("dhid")) != null) {
			builder.setDhid(dhid);
		}
		String uhid;
		if ((uhid = data.get("uhid")) != null) {
			builder.setUhid(uhid);
		}
		String capBssid;
		if ((capBssid = data.get("capBssid")) != null) {
			builder.setCapBssid(capBssid);
		}
		String capSsid;
		if ((capSsid = data.get("capSsid")) != null) {
			builder.setCapSsid(capSsid);
		}
		String netModel;
		if ((netModel = data.get("netModel")) != null) {
			builder.setNetModel(netModel);
		}
		String mapSP;
		if ((mapSP = data.get("mapSP")) != null) {
			builder.setMapSP(mapSP);
		}
		String longi;
		if ((longi = data.get("longi")) != null) {
			builder.setLongi(longi);
		}
		String lati;
		if ((lati = data.get("lati")) != null) {
			builder.setLati(lati);
		}
		String ts;
		if ((ts = data.get("ts")) != null) {
			builder.setTs(ts);
		}
		return ((DeviceInfoProto.DeviceInfoMessage) builder.build()).toByteArray();
	}

	public static byte[] compress(byte[] encoded) {
		byte[] result;
		try {
			// If gzip fails, the error is logged and the input is returned uncompressed, so the
			// result does not show which case happened.
			result = GzipUtil.compress(encoded);
		} catch (Exception e) {
			WKLog.e(e);
			result = encoded;
		}
		return result;
	}

	public static byte[] packLogPacket(String pid, Map<String, String> data, byte[] pb) {
		// Wraps the single pid and payload in one-element arrays for assemblePacket, where the pid
		// must parse as an int.
		String[] pids = new String[]{pid};
		byte[][] pbs = new byte[][]{pb};
		return assemblePacket(buildHeaderBytes(data), buildDeviceInfoBytes(data), pids, pbs);
	}

	public static byte[] buildHeaderBytes(Map<String, String> data) {
		RequestHeaderProto.RequestHeaderMessage.RequestHeaderBuilder builder = RequestHeaderProto.RequestHeaderMessage.newBuilder();
		String appId;
		if ((appId = data.get("appId")) != null) {
			builder.setAppId(appId);
		}
		String dhid;
		if ((dhid = data.get("dhid")) != null) {
			builder.setDhid(dhid);
		}
		String verCode;
		if ((verCode = data.get("verCode")) != null) {
			builder.setVerCode(verCode);
		}
		String chanId;
		if ((chanId = data.get("chanId")) != null) {
			builder.setChanId(chanId);
		}
		String lang;
		if ((lang = data.get("lang")) != null) {
			builder.setLang(lang);
		}
		String imei;
		if ((imei = data.get("imei")) != null) {
			builder.setImei(imei);
		}
		// Fields absent from the map stay unset, while setDefaults and the source value "a" are
		// applied whatever the map holds.
		builder.setDefaults();
		builder.setSource("a");
		return ((RequestHeaderProto.RequestHeaderMessage) builder.build()).toByteArray();
	}

	public static byte[] assemblePacket(byte[] headerBytes,byte[] deviceInfoBytes, String[] pids,byte[]... pbs) {
		// only the first pid/pb pair is packed
		int size = 1 + 4 + deviceInfoBytes.length;
		// The inner section holds one marker byte, a 4-byte length and the device info, then for
		// each record a 4-byte pid, a 4-byte length and the payload. For example, 30 bytes of
		// device info and a 12-byte payload give 1+4+30+4+4+12 = 55.
		for (int i = 0, N = 1; i < N; i++) {
			size += (4 + 4 + pbs[i].length);
		}
		byte[] b = new byte[size];
		int offset = 0;

		// header
		{
			b[offset++] = (byte) 0x2;
			System.arraycopy(intToBytes(deviceInfoBytes.length), 0, b, offset, 4);
			offset += 4;
			System.arraycopy(deviceInfoBytes, 0, b, offset, deviceInfoBytes.length);
			offset += deviceInfoBytes.length;
		}

		// content
		{
			for (int i = 0, N = 1; i < N; i++) {
				// The pid is written as a 4-byte int, so a non-numeric pid throws
				// NumberFormatException here.
				System.arraycopy(intToBytes(Integer.parseInt(pids[i])), 0, b, offset, 4);
				offset += 4;
				System.arraycopy(intToBytes(pbs[i].length), 0, b, offset, 4);
				offset += 4;
				System.arraycopy(pbs[i], 0, b, offset, pbs[i].length);
				offset += pbs[i].length;
			}
			// Compression comes before encryption, and the AES key and IV come from the WKCommon
			// singleton. encryptAES zero-pads the compressed bytes to a multiple of 16.
			b = compress(b);
			b = AesCipher.encryptAES(b, WKCommon.getInstance().getAesKey(), WKCommon.getInstance().getAesIv());
		}

		// assemble
		{
			// The final packet is byte 0x00, the 4-byte header length, the plain header, then the
			// encrypted section, which has no length of its own and runs to the end. For example,
			// a 20-byte header and 48 encrypted bytes give 1+4+20+48 = 73 bytes.
			int realSize = 1 + 4 + headerBytes.length + b.length;
			byte[] realB = new byte[realSize];
			int realOffset = 0;
			realB[realOffset++] = (byte) 0x00;
			System.arraycopy(intToBytes(headerBytes.length), 0, realB, realOffset, 4);
			realOffset += 4;
			System.arraycopy(headerBytes, 0, realB, realOffset, headerBytes.length);
			realOffset += headerBytes.length;
			System.arraycopy(b, 0, realB, realOffset, b.length);
			b = realB;
		}
		return b;
	}

	public static byte[] intToBytes(int value) {
		// Writes the most significant byte first, so 511 becomes 00 00 01 FF.
		byte[] b = new byte[4];
		b[0] = (byte) ((value >> 24) & 0xFF);
		b[1] = (byte) ((value >> 16) & 0xFF);
		b[2] = (byte) ((value >> 8) & 0xFF);
		b[3] = (byte) ((value >> 0) & 0xFF);
		return b;
	}
}
