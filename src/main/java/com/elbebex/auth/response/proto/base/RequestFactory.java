package com.elbebex.auth.response.proto.base;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The base request every packet to the sign-in server starts with: string fields 1 appId,
 * 2 deviceId, 3 channel, 4 sdkVersion, 5 imei, 6 oaid, 7 versionCode.
 */
public class RequestFactory {

    public static RequestBuilder2 newRequestBuilder() {
        return new RequestBuilder2();
    }

    public static class RequestBuilder2 {
        private final String[] fields = new String[8];

        public RequestBuilder2 setAppId(String value) { fields[1] = value; return this; }
        public RequestBuilder2 setDeviceId(String value) { fields[2] = value; return this; }
        public RequestBuilder2 setChannel(String value) { fields[3] = value; return this; }
        public RequestBuilder2 setSdkVersion(String value) { fields[4] = value; return this; }
        public RequestBuilder2 setImei(String value) { fields[5] = value; return this; }
        public RequestBuilder2 setOaid(String value) { fields[6] = value; return this; }
        public RequestBuilder2 setVersionCode(String value) { fields[7] = value; return this; }

        public StringMessage build() {
            return new StringMessage(fields.clone());
        }
    }

    /** A message of string fields, numbered by their index; empty fields are left out. */
    public static class StringMessage {
        private final String[] fields;

        public StringMessage(String[] fields) {
            this.fields = fields;
        }

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                for (int i = 1; i < fields.length; i++) {
                    if (fields[i] != null && fields[i].length() > 0) {
                        out.writeString(i, fields[i]);
                    }
                }
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
