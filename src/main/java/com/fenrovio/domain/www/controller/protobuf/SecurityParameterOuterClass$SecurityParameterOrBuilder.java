package com.fenrovio.domain.www.controller.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SecurityParameterOuterClass$SecurityParameterOrBuilder extends MessageLiteOrBuilder {
    String getAppId();

    ByteString getAppIdBytes();

    String getDhid();

    ByteString getDhidBytes();

    String getVersionCode();

    ByteString getVersionCodeBytes();

    String getChannelId();

    ByteString getChannelIdBytes();

    String getLang();

    ByteString getLangBytes();

    int getKt();

    String getEt();

    ByteString getEtBytes();
}
