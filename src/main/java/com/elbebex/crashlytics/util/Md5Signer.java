/*
 * Builds request signatures as the uppercase hex MD5 of all parameter values, joined in ascending
 * key order and followed by a secret key.
 */
package com.elbebex.crashlytics.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

public class Md5Signer {

    public static final char HEX_DIGITS[]={'0','1','2','3','4','5','6','7',
            '8','9','A','B','C','D','E','F'};

    /**
     * 获取签名
     *
     * @param sk secret key
     */
    public static String signParams(Map<String, String> params, String sk){
        Object[] keys = params.keySet().toArray();
        // Only the values are hashed, not the keys. For example, {b="2", a="1"} with key "k"
        // hashes the string "12k", and a null value adds the text "null".
        Arrays.sort(keys);
        StringBuffer sb = new StringBuffer();
        for(Object e:keys){
            sb.append(params.get(e));
        }
        sb.append(sk);

        String rawMsg = sb.toString();
        String sign;

        try {
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.update(rawMsg.getBytes("UTF-8"));
            sign = toHexString(msgDigest.digest());
        } catch (NoSuchAlgorithmException ex) {
            CrashLog.logException(ex);
            sign = "";
        } catch (UnsupportedEncodingException ex) {
            CrashLog.logException(ex);
            sign = "";
        }

        return sign;
    }

    /**
     * byte数组转换成HEX字符串
     */
    public static String toHexString(byte[] buffer){
        if(buffer==null)
            return "";
        StringBuffer hexString=new StringBuffer(2*buffer.length);
        for(int i=0;i<buffer.length;i++){
            // Each byte gives two digits, high nibble first. Masking before the shift stops the
            // sign extension of negative bytes, so byte -81 (0xAF) becomes "AF".
            hexString.append(HEX_DIGITS[(buffer[i]& 0xf0)>>>4])
                    .append(HEX_DIGITS[buffer[i]& 0x0f]);
        }
        return hexString.toString();
    }
}
