package com.fenrovio.domain.www.controller.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtobufResponseModelOuterClass$ProtobufResponseModelOrBuilder extends MessageLiteOrBuilder {
    String getCode();

    ByteString getCodeBytes();

    String getMsg();

    ByteString getMsgBytes();
}
