/*
 * Packs a caller's payload together with device and app parameters into a framed binary body,
 * gzips and AES-encrypts it, and puts a clear protobuf of security parameters in front of it. It
 * also unwraps responses in the reverse order. The constructor calls the static buildRequestBody
 * before the base request exists, so that method reads only its arguments and the shared
 * BusinessManager.instance.params, which must already hold the AES key and IV.
 * parseNetworkResponse checks a status flag, decrypts, optionally gunzips, and then walks
 * length-prefixed items, using bytesToInt for every four-byte length.
 */
package com.elbebex.core.request;

import android.text.TextUtils;

import com.elbebex.core.business.BusinessManager;
import com.elbebex.core.business.IPubParams;
import com.elbebex.core.business.PubParamsReader;
import com.elbebex.core.protobuf.ProtobufRequestBeanOuterClass;
import com.elbebex.core.protobuf.SecurityParameterOuterClass;
import com.zennora.open.net.http.WkNetworkResponse;
import com.zennora.open.net.http.WkRequest;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.net.http.WkResponseListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The response type is ResponseBytes, so listeners receive only the raw payload bytes of a decoded
 * item, not the frame around it.
 */
public class EncryptedRequest extends WkRequest<ResponseBytes> {

    public EncryptedRequest(
            String encodeType,
            String url,
            byte[] body,
            IPubParams params,
            PubParamsReader paramsReader,
            WkResponseListener<ResponseBytes> responseListener
    ) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // buildRequestBody is static because it runs as an argument to super, before any instance
        // state can be used.
        super(1, url,
                buildRequestBody(
                        encodeType,
                        body,
                        params, paramsReader
                        ),
                responseListener);
        // headers is inherited from the base request and can only be filled once super has
        // returned; the body is raw bytes, hence the octet-stream type.
        headers.put("Content-Type", "application/octet-stream");
        headers.put("User-Agent", "a");
    }

    private static byte[] buildRequestBody(String encodeType, byte[] data, IPubParams params,
                                           PubParamsReader paramsReader) {
        // Protobuf string setters reject null, so null values from params become empty strings. If
        // params or paramsReader is missing, its fields are simply left unset.
        SecurityParameterOuterClass.SecurityParameter.Builder securityParamsBuilder =
                SecurityParameterOuterClass.SecurityParameter.newBuilder();
        if (params != null) {
            securityParamsBuilder.setApid(params.getAppId() == null ? "" : params.getAppId());
            securityParamsBuilder.setDhid(params.getDHID() == null ? "" : params.getDHID());
            securityParamsBuilder.setChanid(params.getChanId() == null ? "" : params.getChanId());
        }
        if(paramsReader != null){
            securityParamsBuilder.setLng(paramsReader.getLanguage());
            securityParamsBuilder.setCountry("");
            securityParamsBuilder.setVc(String.valueOf(paramsReader.getVerCode()));
        }
        securityParamsBuilder.setKt(0);
        securityParamsBuilder.setPun("a");
        // The key-version field comes from the shared params, not from the params argument, so the
        // two sources can differ.
        IPubParams pubParams = BusinessManager.instance.params;
        if (pubParams != null) {
            securityParamsBuilder.setKv(pubParams.getKv());
        }

        byte[] secParamsBytes = securityParamsBuilder.build().toByteArray();
        byte[] pub = null;
        // The inner header protobuf is built only when both params and paramsReader are present;
        // otherwise pub stays null and its length is written as zero.
        if(params !=null && paramsReader != null){
            ProtobufRequestBeanOuterClass.ProtobufRequestBean.Builder builder =
                    ProtobufRequestBeanOuterClass.ProtobufRequestBean
                    .newBuilder()
                    .setPid(params.getPid() == null ? "" : params.getPid())
                    .setApid(params.getAppId() == null ? "" : params.getAppId())
                    .setChanid(params.getChanId() == null ? "" : params.getChanId())
                    .setVia(params.getOrigChanId() == null ? "" : params.getOrigChanId())
                    .setDhid(params.getDHID() == null ? "" : params.getDHID())
                    .setUhid(params.getUHID() == null ? "" : params.getUHID())
                    .setUserToken(params.getUserToken() == null ? "" : params.getUserToken())
                    .setMapSp(params.getMapSp() == null ? "" : params.getMapSp())
                    .setLongi(params.getLongi() == null ? "" : params.getLongi())
                    .setLati(params.getLati() == null ? "" : params.getLati())
                    .setSerialNo(params.getSN() == null ? "" : params.getSN())
                    .setSrcRfu(params.getSR() == null ? "" : params.getSR())
                    .setOid(params.getOid() == null ? "" : params.getOid())
                    .setAreaCode(params.getAraCode() == null ? "" : params.getAraCode())
                    .setVc(String.valueOf(paramsReader.getVerCode()))
                    .setVn(getStrValue(() -> paramsReader.params.getVerName()))
                    .setImei(paramsReader.getIMEI())
                    .setLng(paramsReader.getLanguage())
                    .setFromTs(String.valueOf(System.currentTimeMillis()))
                    .setNetModel(getStrValue(() -> paramsReader.params.getNetModel()))
                    .setBssid(getStrValue(() -> paramsReader.params.getBssid()))
                    .setWifiSsid(getStrValue(() -> paramsReader.params.getSsid()))
                    .setWifiMac(getStrValue(() -> paramsReader.params.getMac()));
            pub = builder.build().toByteArray();
        }

        // Plain layout: one start byte, a four-byte header length, the header bytes, then for the
        // data item a four-byte type code, a four-byte length and the payload.
        byte[] packetStartByte = {2};

        // Example: a 30-byte header and a 10-byte payload give 1 + 4 + 30 + 4 + 4 + 10 = 53 bytes.
        int totalLen = 0;
        totalLen += packetStartByte.length;
        totalLen += 4;
        if(pub != null){
            totalLen += pub.length;
        }
        // The single-pass loop reserves room for the one data item; data must not be null.
        for (int i = 0; i < 1; i++) {
            totalLen += 4;
            totalLen += 4;
            totalLen += data.length;
        }

        byte[] plainData = new byte[totalLen];
        int offset = 0;
        plainData[0] = packetStartByte[0];
        offset += packetStartByte.length;

        // Each length goes through int2byte and offset advances by the returned array's length, so
        // the layout matches totalLen only when that array is four bytes long.
        byte[] commonKeyBytes = com.bytedance.tea.crash.util.CrashUtil.int2byte(pub == null ? 0 : pub.length);
        System.arraycopy(commonKeyBytes, 0, plainData, offset, commonKeyBytes.length);
        offset += commonKeyBytes.length;
        if (pub != null) {
            System.arraycopy(pub, 0, plainData, offset, pub.length);
            offset += pub.length;
        }

        for (int i = 0; i < 1; i++) {
            // encodeType must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException out of the constructor.
            byte[] typeKeyBytes = com.bytedance.tea.crash.util.CrashUtil.int2byte(Integer.parseInt(encodeType));
            System.arraycopy(typeKeyBytes, 0, plainData, offset, typeKeyBytes.length);
            offset += typeKeyBytes.length;
            byte[] keyBytes = com.bytedance.tea.crash.util.CrashUtil.int2byte(data.length);
            System.arraycopy(keyBytes, 0, plainData, offset, keyBytes.length);
            offset += keyBytes.length;
            System.arraycopy(data, 0, plainData, offset, data.length);
            offset += data.length;
        }

        // Compression failures are swallowed, which leaves plainData uncompressed; it is then
        // encrypted as is.
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(plainData);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream out = new GZIPOutputStream(baos);
            byte[] GZIPBuffer = new byte[1024];

            int bytes;
            while ((bytes = bais.read(GZIPBuffer, 0, 1024)) != -1) {
                out.write(GZIPBuffer, 0, bytes);
            }
            // finish writes the gzip trailer, so reading baos before it would give an incomplete
            // stream.
            out.finish();
            out.close();
            plainData = baos.toByteArray();
            baos.close();
            bais.close();
        } catch (Exception ignored) {
        }

        // 加密plainData
        String aesSeckey = BusinessManager.instance.params.getAesKey();
        String iv = BusinessManager.instance.params.getAesIv();
        byte[] matrixSrcBuf = plainData;
        byte[] matrixSrcRet = null;
        // Encryption runs only when there is data and both the key and the IV are non-empty. The
        // strings' bytes in the platform charset become the AES key and IV, so the key must be 16,
        // 24 or 32 bytes and the IV 16 bytes. Otherwise init throws, the stack trace is printed
        // and matrixSrcRet stays null.
        if (matrixSrcBuf != null && matrixSrcBuf.length != 0
                && !TextUtils.isEmpty(aesSeckey) && !TextUtils.isEmpty(iv)) {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

            SecretKeySpec skeySpec = new SecretKeySpec(aesSeckey.getBytes(), "AES");
            try {
                // "算法/模式/补码方式"; PKCS5Padding is the JCE name of the PKCS7 padding Android also accepts
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
                matrixSrcRet = cipher.doFinal(matrixSrcBuf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        byte[] secData = matrixSrcRet;

        // 合并secParams和plainData
        byte[] finalData = new byte[packetStartByte.length + 4 + secParamsBytes.length + secData.length];
        // Outer frame: one lead byte, the four-byte length of the security parameters, those
        // parameters in clear, then the ciphertext. Example: 20 parameter bytes and 64 ciphertext
        // bytes make 1 + 4 + 20 + 64 = 89 bytes.
        offset = 0;
        finalData[offset] = 0;
        offset += packetStartByte.length;

        byte[] secDataKey = com.bytedance.tea.crash.util.CrashUtil.int2byte(secParamsBytes.length);
        System.arraycopy(secDataKey, 0, finalData, offset, secDataKey.length);
        offset += secDataKey.length;

        System.arraycopy(secParamsBytes, 0, finalData, offset, secParamsBytes.length);
        offset += secParamsBytes.length;

        System.arraycopy(secData, 0, finalData, offset, secData.length);
        return finalData;
    }
    @Override
    public WkResponse<ResponseBytes> parseNetworkResponse(WkNetworkResponse response) {
        // Response layout: a four-byte big-endian status flag. On zero it is followed by a gzip
        // flag byte, a version byte and ciphertext from offset 6. On any other value the rest is
        // an error message decoded in the platform charset.
        byte[] responseData = response.data;
        byte[] flag = new byte[4];
        System.arraycopy(responseData, 0, flag, 0, 4);
        int result_flag = bytesToInt(flag);
        if (result_flag == 0) {
            byte isGziped = responseData[4];
            byte version = responseData[5];
            byte[] secData = new byte[responseData.length - 6];
            System.arraycopy(responseData, 6, secData, 0, secData.length);
            WkResponse<ResponseBytes> result = null;

            // 解密secData
            String aesSeckey = BusinessManager.instance.params.getAesKey();
            String iv = BusinessManager.instance.params.getAesIv();
            byte[] matrixSrcBuf = secData;
            byte[] matrixSrcRet = null;
            if (matrixSrcBuf != null && matrixSrcBuf.length != 0 && !TextUtils.isEmpty(aesSeckey)
                    && !TextUtils.isEmpty(iv)) {
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

                SecretKeySpec skeySpec = new SecretKeySpec(aesSeckey.getBytes(), "AES");
                try {
                    // Decryption uses the same shared key and IV as the request. Any cipher
                    // failure sets matrixSrcRet to null, which the check below turns into an error
                    // response.
                    Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
                    matrixSrcRet = cipher.doFinal(matrixSrcBuf);
                } catch (Exception e) {
                    matrixSrcRet = null;
                }
            }

            if (matrixSrcRet == null || matrixSrcRet.length == 0) {
                return WkResponse.error(response.statusCode, new Exception());
            }

            // Only a gzip flag of exactly 1 triggers decompression; any other value passes the
            // decrypted bytes through unchanged.
            if (isGziped == 1) {
                ByteArrayInputStream baos;
                GZIPInputStream gzip;
                ByteArrayOutputStream sos;
                try {
                    baos = new ByteArrayInputStream(matrixSrcRet);
                    gzip = new GZIPInputStream(baos);
                    byte[] buffer = new byte[1024];
                    sos = new ByteArrayOutputStream();
                    int n;
                    while ((n = gzip.read(buffer, 0, 1024)) != -1) {
                        sos.write(buffer, 0, n);
                    }
                    matrixSrcRet = sos.toByteArray();
                } catch (Exception e) {
                    return WkResponse.error(response.statusCode, new Exception());
                }
                // Streams are closed only after the data is captured, so a failure while closing
                // cannot discard the result.
                try {
                    sos.flush();
                    sos.close();
                    gzip.close();
                    baos.close();
                } catch (Exception e) {
                }
            }
            if (matrixSrcRet == null || matrixSrcRet.length == 0) {
                return WkResponse.error(response.statusCode, new Exception());
            }

            // The first byte is the item count. It is read as a signed Java byte, so values of 128
            // or more give a negative count and no items are read.
            int total = matrixSrcRet[0];
            int offset = 1;
            // Each item is a four-byte key, a four-byte big-endian length and that many bytes.
            // Each iteration replaces result, so the returned response carries the last item, and
            // a count of zero returns null.
            for (int i = 0; i < total; i++) {
                byte[] itemKey = new byte[4];
                System.arraycopy(matrixSrcRet, offset, itemKey, 0, itemKey.length);
                offset += itemKey.length;

                byte[] keyLengthByte = new byte[4];
                System.arraycopy(matrixSrcRet, offset, keyLengthByte, 0, keyLengthByte.length);
                offset += keyLengthByte.length;
                int dataLength = bytesToInt(keyLengthByte);

                byte[] itemVal = new byte[dataLength];
                System.arraycopy(matrixSrcRet, offset, itemVal, 0, itemVal.length);
                offset += itemVal.length;

                result = WkResponse.success(response.statusCode, new ResponseBytes(itemVal));
            }

            return result;
        } else {
            byte[] secData = new byte[responseData.length - 4];
            System.arraycopy(responseData, 4, secData, 0, secData.length);
            return WkResponse.error(response.statusCode, new Exception(new String(secData)));
        }
    }

    /**
     * Reads four bytes as a big-endian int, masking each byte to stop sign extension; for example,
     * {0, 0, 1, 2} gives 1 * 256 + 2 = 258.
     */
    public static int bytesToInt(byte[] bytes) {
        return bytes[3] & 255 | (bytes[0] & 255) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8;
    }

    // Null or a failing getter yields an empty string
    private static String getStrValue(Callable<String> getter) {
        try {
            String value = getter.call();
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
