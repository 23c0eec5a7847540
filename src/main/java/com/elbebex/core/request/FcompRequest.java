/*
 * Sends one integer command through the encrypted request pipeline. It picks the URL, wraps the
 * command in a protobuf body and passes both, with a fixed encode type, to the parent constructor,
 * which does the framing, compression and encryption.
 */
package com.elbebex.core.request;

import android.text.TextUtils;

import com.elbebex.core.business.IPubParams;
import com.elbebex.core.business.PubParamsReader;
import com.elbebex.core.protobuf.config.RequestBeanOuterClass;
import com.zennora.open.net.http.WkResponseListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class FcompRequest extends EncryptedRequest {

    public FcompRequest(String requestUrl, final int cmd,
                        IPubParams params,
                        PubParamsReader paramsReader,
                        WkResponseListener<ResponseBytes> listener)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The parent parses the encode type string with Integer.parseInt, so "06001001" becomes
        // 6001001 and the leading zero is dropped.
        super("06001001",
                resolveUrl(requestUrl),
                buildBody(cmd),
                params, paramsReader, listener);
    }

    /**
     * 使用方指定：requestUrl，为空时使用默认地址
     */
    private static String resolveUrl(String requestUrl) {
        // TextUtils.isEmpty treats null like an empty string, so both fall back to the default
        // address.
        return TextUtils.isEmpty(requestUrl) ? "http://api.example/mobileapi/fcompb.pgs" : requestUrl;
    }

    /**
     * 使用方指定：cmd
     */
    private static byte[] buildBody(int cmd) {
        // The command is sent as its decimal string, for example 42 becomes "42".
        return RequestBeanOuterClass.RequestBean
                .newBuilder()
                .setCmd(String.valueOf(cmd))
                .build().toByteArray();
    }

}
