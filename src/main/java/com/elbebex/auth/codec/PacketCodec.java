/*
 * Builds the binary request packets sent to the auth server and decodes its replies. A request is
 * a base request sent in clear, followed by a payload: a framed block of sub-requests that is
 * gzip-compressed and then AES-encrypted with the key and IV of the current AuthContext server.
 * parseResponse reverses the payload steps with the same key and IV, so both directions depend on
 * that server object being set first.
 */
package com.elbebex.auth.codec;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.elbebex.auth.core.Log2;
import com.elbebex.auth.device.AuthContext;
import com.elbebex.auth.response.NetworkResponse;
import com.elbebex.auth.response.proto.base.RequestFactory;
import com.elbebex.auth.response.proto.wifi.WifiRequestFactory;
import com.elbebex.auth.server.AesCipher;
import com.elbebex.auth.server.ServerInfo;
import com.elbebex.auth.server.WkServer;
import com.elbebex.auth.util.DeviceInfo;

public class PacketCodec {
	
	/**
	 * Big-endian decode of the first four bytes, for example {0, 0, 1, 2} gives 258. The array
	 * must hold at least four bytes.
	 */
	public static int readInt(byte[] data) {
		return ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16)
				| ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
	}
	
	public static byte[] toBytes(int value) {
		return new byte[] {};
	}

    public static String emptyIfNull(String value){
        if("".equals(value) || "".equals(value))
            return "";
        return value;
    }

    /**
     * Removes one pair of enclosing double quotes, so "\"home\"" becomes "home" and "\"\"" becomes
     * an empty string. A lone quote is kept because the length must exceed 1.
     */
    public static String stripQuotes(String ssid){
        if (!TextUtils.isEmpty(ssid)) {
            int len = ssid.length();
            if ((len > 1) && (ssid.charAt(0) == '"') && (ssid.charAt(len - 1) == '"')) {
                ssid = ssid.substring(1, len - 1);
            }
        }
        return ssid;
    }

    /**
     * True for null or empty, or for the literal values "<unknown ssid>" and "null" compared
     * without regard to case.
     */
    public static boolean isInvalidSsid(String ssid){
        return TextUtils.isEmpty(ssid) || ssid.startsWith("") || ssid.startsWith("") || ssid.equalsIgnoreCase("<unknown ssid>") || ssid.equalsIgnoreCase("null");
    }

    /**
     * Quotes are stripped before validation, so a quoted placeholder is still detected. Invalid
     * names yield "".
     */
    public static String maskSsid(String originSsid){
        originSsid = stripQuotes(originSsid);
        if(isInvalidSsid(originSsid)){
            return "";
        }

        return originSsid.replaceAll("", "*");
    }
	
	/**
	 * The size assumes a 1-byte mask and a 4-byte length before the base, then a 4-byte pid and a
	 * 4-byte length before each request. For example, a 30-byte base plus requests of 10 and 20
	 * bytes gives 35 + 18 + 28 = 81 bytes, with mask 3.
	 */
	public static byte[] buildPacket(byte[] baseRequest, String[] pids, byte[][] requests) {
		byte mask = (byte) (requests.length + 1);
		int packetLen = 1 + 4 + baseRequest.length;
		for (byte[] request : requests) {
			packetLen += (4 + 4 + request.length);
		}
		byte[] packet = new byte[packetLen];
		int destPos = 0;
		packet[0] = mask;
		destPos++;
		byte[] length = toBytes(baseRequest.length);
		System.arraycopy(length, 0, packet, destPos, length.length);
		destPos += length.length;
		System.arraycopy(baseRequest, 0, packet, destPos, baseRequest.length);
		destPos += baseRequest.length;
		// pids and requests are paired by index. A non-numeric pid throws NumberFormatException,
		// and a pids array longer than requests runs past its end.
		for (int i = 0; i < pids.length; i++) {
			byte[] pid = toBytes(Integer.parseInt(pids[i]));
			System.arraycopy(pid, 0, packet, destPos, pid.length);
			destPos += pid.length;
			length = toBytes(requests[i].length);
			System.arraycopy(length, 0, packet, destPos, length.length);
			destPos += length.length;
			System.arraycopy(requests[i], 0, packet, destPos, requests[i].length);
			destPos += requests[i].length;
		}
		return packet;
	}
	
	/**
	 * Layout: a zero flag byte, the length of request, request itself, and then extra appended
	 * without any length.
	 */
	public static byte[] buildSimplePacket(byte[] request, byte[] extra) {
		byte[] packet = new byte[1 + 4 + request.length + extra.length];
		packet[0] = (byte) 0;
		int destPos = 1;
		byte[] length = toBytes(request.length);
		System.arraycopy(length, 0, packet, destPos, length.length);
		destPos += length.length;
		System.arraycopy(request, 0, packet, destPos, request.length);
		destPos += request.length;
		System.arraycopy(extra, 0, packet, destPos, extra.length);
		return packet;
	}

    /**
     * A missing IMEI is sent as an empty string. The device id is set only when AuthContext knows
     * one, and OAID is always empty.
     */
    public static byte[] buildBaseRequest(){
        RequestFactory.RequestBuilder2 builder = RequestFactory.newRequestBuilder();
        Context ctx = AuthContext.getContext();
        builder.setAppId(AuthContext.getServer().mAppId);

        if(AuthContext.getDeviceId() != null)
            builder.setDeviceId(AuthContext.getDeviceId());

        builder.setChannel(AuthContext.getChannel());
        builder.setSdkVersion(ServerInfo.getSdkVersion());
        String devId = DeviceInfo.getImei(ctx);
        if(devId == null)
            devId = "";

        builder.setImei(devId);
        builder.setOaid("");
        builder.setVersionCode(String.valueOf(DeviceInfo.getVersionCode(ctx)));
        return builder.build().toByteArray();
    }

    public static byte[] buildWifiRequest(){
        WifiRequestFactory.WifiRequestBuilder builder = WifiRequestFactory.newWifiRequestBuilder();
        Context ctx = AuthContext.getContext();
        builder.setAppId(AuthContext.getServer().mAppId);
        builder.setSdkVersion(ServerInfo.getSdkVersion());
        builder.setVersionCode(String.valueOf(DeviceInfo.getVersionCode(ctx)));
        builder.setMacAddress(DeviceInfo.getMacAddress(ctx));
        builder.setChannel(AuthContext.getChannel());

        String devId = DeviceInfo.getImei(ctx);
        if(devId == null)
            devId = "";

        builder.setImei(devId);
        String imsi = DeviceInfo.getImsi(ctx);
        if(imsi == null)
            imsi = "";
        builder.setImsi(imsi);

        if(AuthContext.getDeviceId() != null)
            builder.setDeviceId(AuthContext.getDeviceId());

        // SSID and BSSID are read only when the session id is empty. Otherwise they are sent
        // blank.
        String sessionId = ServerInfo.getWifiSessionId(ctx);
        builder.setSessionId(sessionId);

        if("".equals(sessionId)){
            try {
                // Failures here, such as a missing service or a denied permission, are printed.
                // SSID and BSSID are then never set on the builder.
                WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService("wifi");

                String wifiSsid = null;
                String wifiBssid = null;

                WifiInfo wifi = wm.getConnectionInfo();
                if (wifi != null) {
                    wifiSsid = maskSsid(wifi.getSSID());
                    wifiBssid = emptyIfNull(wifi.getBSSID());
                }

                // They stay null only when getConnectionInfo returned null.
                if (wifiSsid == null) wifiSsid = "";
                if (wifiBssid == null) wifiBssid = "";
                builder.setBssid(wifiBssid);
                builder.setSsid(wifiSsid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            builder.setBssid("");
            builder.setSsid("");
        }


        builder.setTimestamp(""+System.currentTimeMillis());
        return builder.build().toByteArray();
    }

    /**
     * On a compression error, the uncompressed bytes are returned unchanged.
     */
    public static byte[] compressIfPossible(byte[] data){
        try {
            return Gzip.compress(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

	public static byte[] encodeRequest(byte[] baseRequest, byte[] specRequest, String[] pids, byte[]... requests){
        // base request in clear, followed by the compressed and encrypted request packet
        byte[] packet = buildPacket(specRequest, pids, requests);
        packet = compressIfPossible(packet);

        WkServer server = AuthContext.getServer();

        AesCipher.encrypt(packet, server.mAESKey, server.mAESIV);

        // The encrypted payload follows the length-framed base request.
        return buildSimplePacket(baseRequest, AesCipher.encrypt(packet, server.mAESKey, server.mAESIV));
	}

    /**
     * Wraps one sub-request under one pid, using fresh base and wifi requests.
     */
    public static byte[] buildSinglePacket(String pid, byte[] specRequest){
        return encodeRequest(buildBaseRequest(), buildWifiRequest(), new String[]{pid}, new byte[][]{specRequest});
    }

	/**
	 * Result codes: -1 for a non-zero leading status, with the remaining bytes as the body; -2
	 * when decryption gives nothing; -3 for decompression or framing errors; 0 for success. When
	 * several frames are present, only the last frame's body is returned. Data shorter than four
	 * bytes throws.
	 */
	public static NetworkResponse parseResponse(byte[] data) {
		byte[] temp = null;
        byte[] temp2 = null;
        int srcPos = 0;
		temp = new byte[4];
		System.arraycopy(data, 0, temp, 0, 4);

		if(readInt(temp) != 0){
            temp = new byte[data.length - 4];
            System.arraycopy(data, 4, temp, 0, temp.length);
            return new NetworkResponse(-1, temp);
        }

        srcPos = 4;
		// zip mark
		int mark = data[srcPos++];
		// offset byte, skipped
        srcPos++;

		temp = new byte[data.length - srcPos];
		System.arraycopy(data, srcPos, temp, 0, temp.length);

        temp2 = AesCipher.decrypt(temp, AuthContext.getServer().mAESKey, AuthContext.getServer().mAESIV);
        if(temp2 == null || temp2.length == 0){
            return new NetworkResponse(-2, null);
        }
        temp = temp2;

		// Only mark 1 is decompressed. For any other mark, temp2 still holds the decrypted bytes,
		// so the next check passes.
		if (mark == (byte) 1) {
            temp2 = Gzip.decompress(temp);
		}

        if(temp2 == null || temp2.length == 0){
            return new NetworkResponse(-3, null);
        }
        temp = temp2;
        srcPos = 0;

		// The count is a signed byte, so values above 127 become negative. The loop then never
		// runs and null is returned, as it is for a count of 0.
		int count = temp[srcPos++];
        NetworkResponse response = null;
		for (int i = 0; i < count; i++) {
			// Each frame needs at least 8 bytes for its pid and length.
			if (temp.length - srcPos < 8) {
				return new NetworkResponse(-3, null);
			}
			byte[] pid = new byte[4];
			System.arraycopy(temp, srcPos, pid, 0, 4);
            srcPos += 4;

			byte[] length = new byte[4];
			System.arraycopy(temp, srcPos, length, 0, length.length);
            srcPos += length.length;

			int len = readInt(length);
			// Rejects lengths that run past the buffer. For example, with 20 bytes left, a length
			// of 25 gives -3.
			if (len < 0 || len > temp.length - srcPos) {
				return new NetworkResponse(-3, null);
			}
			byte[] t = new byte[len];
			System.arraycopy(temp, srcPos, t, 0, t.length);
            srcPos += t.length;

            Log2.info("response pid:"+ readInt(pid));
            response = new NetworkResponse(0, t);
		}
		return response;
	}
}
