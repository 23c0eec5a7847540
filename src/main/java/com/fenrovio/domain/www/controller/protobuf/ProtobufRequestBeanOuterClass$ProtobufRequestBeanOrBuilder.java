package com.fenrovio.domain.www.controller.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtobufRequestBeanOuterClass$ProtobufRequestBeanOrBuilder extends MessageLiteOrBuilder {
    String getAppId();

    ByteString getAppIdBytes();

    String getLang();

    ByteString getLangBytes();

    String getVersionName();

    ByteString getVersionNameBytes();

    String getVersionCode();

    ByteString getVersionCodeBytes();

    String getChannelId();

    ByteString getChannelIdBytes();

    String getOrigChannelId();

    ByteString getOrigChannelIdBytes();

    String getImei();

    ByteString getImeiBytes();

    String getMac();

    ByteString getMacBytes();

    String getDhid();

    ByteString getDhidBytes();

    String getUhid();

    ByteString getUhidBytes();

    String getNetworkType();

    ByteString getNetworkTypeBytes();

    String getBssid();

    ByteString getBssidBytes();

    String getSsid();

    ByteString getSsidBytes();

    String getUserToken();

    ByteString getUserTokenBytes();

    String getMapProvider();

    ByteString getMapProviderBytes();

    String getLongitude();

    ByteString getLongitudeBytes();

    String getLatitude();

    ByteString getLatitudeBytes();

    String getTimestamp();

    ByteString getTimestampBytes();
}
