package com.elbebex.auth.response.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The sign-in server's error answer: field 1 retCode, field 2 retMsg (both strings).
 */
public final class BaseResponseProto {

    public static final class BaseResponse {
        private String retCode = "";
        private String retMsg = "";

        public String getRetCode() {
            return retCode;
        }

        public String getRetMsg() {
            return retMsg;
        }

        public static BaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            BaseResponse response = new BaseResponse();
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    switch (tag) {
                        case 10:
                            response.retCode = in.readStringRequireUtf8();
                            break;
                        case 18:
                            response.retMsg = in.readStringRequireUtf8();
                            break;
                        default:
                            if (!in.skipField(tag)) {
                                return response;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return response;
        }
    }
}
