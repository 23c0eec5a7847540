/*
 * Wraps a raw protobuf response body with a transport code. When that code is -1, it decodes the
 * body as a generic response model to fill the inherited return code and message.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenrovio.domain.www.controller.protobuf.ProtobufResponseModelOuterClass$ProtobufResponseModel;
import com.elbebex.module.core.core.model.WtResponse;
import com.elbebex.module.core.log.WtLog;

public class PBResponse extends WtResponse {
    public byte[] mData;
    public int mCode = -1;

    public PBResponse(int code, byte[] bytes) {
        mCode = code;
        mData = bytes;

        // Only code -1 triggers decoding; for other codes mData stays raw and mRetcode and mRetmsg
        // keep their inherited values.
        if (code == -1) {
            try {
                ProtobufResponseModelOuterClass$ProtobufResponseModel apiResponse =
                        ProtobufResponseModelOuterClass$ProtobufResponseModel.parseFrom(bytes);
                if (apiResponse != null) {
                    mRetcode = apiResponse.code_;
                    mRetmsg = apiResponse.msg_;
                }
            } catch (InvalidProtocolBufferException e) {
                WtLog.e(e);

                // A body that cannot be decoded is reported as return code "-2" after being
                // logged.
                mRetcode = "-2";
                mRetmsg = "InvalidProtocolBufferException";
            }
        }
    }

    /**
     * Decided by the transport code alone; mRetcode is not consulted.
     */
    public boolean isSuccess() {
        return mCode == 0;
    }
}
