package com.fenrovio.domain.www.controller.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * The ProtobufRequestBean message that leads the payload of every encrypted request: app, version, channel, device ids, network, user token, location and time.
 */
public final class ProtobufRequestBeanOuterClass$ProtobufRequestBean extends GeneratedMessageLite<ProtobufRequestBeanOuterClass$ProtobufRequestBean, ProtobufRequestBeanOuterClass$ProtobufRequestBean.Builder> implements ProtobufRequestBeanOuterClass$ProtobufRequestBeanOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 1;
    public static final int LANG_FIELD_NUMBER = 2;
    public static final int VERSION_NAME_FIELD_NUMBER = 3;
    public static final int VERSION_CODE_FIELD_NUMBER = 4;
    public static final int CHANNEL_ID_FIELD_NUMBER = 5;
    public static final int ORIG_CHANNEL_ID_FIELD_NUMBER = 6;
    public static final int IMEI_FIELD_NUMBER = 7;
    public static final int MAC_FIELD_NUMBER = 8;
    public static final int DHID_FIELD_NUMBER = 9;
    public static final int UHID_FIELD_NUMBER = 10;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 11;
    public static final int BSSID_FIELD_NUMBER = 12;
    public static final int SSID_FIELD_NUMBER = 13;
    public static final int USER_TOKEN_FIELD_NUMBER = 14;
    public static final int MAP_PROVIDER_FIELD_NUMBER = 15;
    public static final int LONGITUDE_FIELD_NUMBER = 16;
    public static final int LATITUDE_FIELD_NUMBER = 17;
    public static final int TIMESTAMP_FIELD_NUMBER = 18;
    public static final ProtobufRequestBeanOuterClass$ProtobufRequestBean DEFAULT_INSTANCE = new ProtobufRequestBeanOuterClass$ProtobufRequestBean();
    public static volatile Parser<ProtobufRequestBeanOuterClass$ProtobufRequestBean> PARSER;
    public String appId_ = "";
    public String lang_ = "";
    public String versionName_ = "";
    public String versionCode_ = "";
    public String channelId_ = "";
    public String origChannelId_ = "";
    public String imei_ = "";
    public String mac_ = "";
    public String dhid_ = "";
    public String uhid_ = "";
    public String networkType_ = "";
    public String bssid_ = "";
    public String ssid_ = "";
    public String userToken_ = "";
    public String mapProvider_ = "";
    public String longitude_ = "";
    public String latitude_ = "";
    public String timestamp_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public String getAppId() {
        return this.appId_;
    }

    @Override
    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    private void setAppId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.appId_ = value.toStringUtf8();
    }

    @Override
    public String getLang() {
        return this.lang_;
    }

    @Override
    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    private void setLang(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.lang_ = value;
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    private void setLangBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.lang_ = value.toStringUtf8();
    }

    @Override
    public String getVersionName() {
        return this.versionName_;
    }

    @Override
    public ByteString getVersionNameBytes() {
        return ByteString.copyFromUtf8(this.versionName_);
    }

    private void setVersionName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.versionName_ = value;
    }

    private void clearVersionName() {
        this.versionName_ = getDefaultInstance().getVersionName();
    }

    private void setVersionNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.versionName_ = value.toStringUtf8();
    }

    @Override
    public String getVersionCode() {
        return this.versionCode_;
    }

    @Override
    public ByteString getVersionCodeBytes() {
        return ByteString.copyFromUtf8(this.versionCode_);
    }

    private void setVersionCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.versionCode_ = value;
    }

    private void clearVersionCode() {
        this.versionCode_ = getDefaultInstance().getVersionCode();
    }

    private void setVersionCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.versionCode_ = value.toStringUtf8();
    }

    @Override
    public String getChannelId() {
        return this.channelId_;
    }

    @Override
    public ByteString getChannelIdBytes() {
        return ByteString.copyFromUtf8(this.channelId_);
    }

    private void setChannelId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.channelId_ = value;
    }

    private void clearChannelId() {
        this.channelId_ = getDefaultInstance().getChannelId();
    }

    private void setChannelIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.channelId_ = value.toStringUtf8();
    }

    @Override
    public String getOrigChannelId() {
        return this.origChannelId_;
    }

    @Override
    public ByteString getOrigChannelIdBytes() {
        return ByteString.copyFromUtf8(this.origChannelId_);
    }

    private void setOrigChannelId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.origChannelId_ = value;
    }

    private void clearOrigChannelId() {
        this.origChannelId_ = getDefaultInstance().getOrigChannelId();
    }

    private void setOrigChannelIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.origChannelId_ = value.toStringUtf8();
    }

    @Override
    public String getImei() {
        return this.imei_;
    }

    @Override
    public ByteString getImeiBytes() {
        return ByteString.copyFromUtf8(this.imei_);
    }

    private void setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.imei_ = value;
    }

    private void clearImei() {
        this.imei_ = getDefaultInstance().getImei();
    }

    private void setImeiBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.imei_ = value.toStringUtf8();
    }

    @Override
    public String getMac() {
        return this.mac_;
    }

    @Override
    public ByteString getMacBytes() {
        return ByteString.copyFromUtf8(this.mac_);
    }

    private void setMac(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.mac_ = value;
    }

    private void clearMac() {
        this.mac_ = getDefaultInstance().getMac();
    }

    private void setMacBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.mac_ = value.toStringUtf8();
    }

    @Override
    public String getDhid() {
        return this.dhid_;
    }

    @Override
    public ByteString getDhidBytes() {
        return ByteString.copyFromUtf8(this.dhid_);
    }

    private void setDhid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dhid_ = value;
    }

    private void clearDhid() {
        this.dhid_ = getDefaultInstance().getDhid();
    }

    private void setDhidBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.dhid_ = value.toStringUtf8();
    }

    @Override
    public String getUhid() {
        return this.uhid_;
    }

    @Override
    public ByteString getUhidBytes() {
        return ByteString.copyFromUtf8(this.uhid_);
    }

    private void setUhid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.uhid_ = value;
    }

    private void clearUhid() {
        this.uhid_ = getDefaultInstance().getUhid();
    }

    private void setUhidBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.uhid_ = value.toStringUtf8();
    }

    @Override
    public String getNetworkType() {
        return this.networkType_;
    }

    @Override
    public ByteString getNetworkTypeBytes() {
        return ByteString.copyFromUtf8(this.networkType_);
    }

    private void setNetworkType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.networkType_ = value;
    }

    private void clearNetworkType() {
        this.networkType_ = getDefaultInstance().getNetworkType();
    }

    private void setNetworkTypeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.networkType_ = value.toStringUtf8();
    }

    @Override
    public String getBssid() {
        return this.bssid_;
    }

    @Override
    public ByteString getBssidBytes() {
        return ByteString.copyFromUtf8(this.bssid_);
    }

    private void setBssid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bssid_ = value;
    }

    private void clearBssid() {
        this.bssid_ = getDefaultInstance().getBssid();
    }

    private void setBssidBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.bssid_ = value.toStringUtf8();
    }

    @Override
    public String getSsid() {
        return this.ssid_;
    }

    @Override
    public ByteString getSsidBytes() {
        return ByteString.copyFromUtf8(this.ssid_);
    }

    private void setSsid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ssid_ = value;
    }

    private void clearSsid() {
        this.ssid_ = getDefaultInstance().getSsid();
    }

    private void setSsidBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.ssid_ = value.toStringUtf8();
    }

    @Override
    public String getUserToken() {
        return this.userToken_;
    }

    @Override
    public ByteString getUserTokenBytes() {
        return ByteString.copyFromUtf8(this.userToken_);
    }

    private void setUserToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userToken_ = value;
    }

    private void clearUserToken() {
        this.userToken_ = getDefaultInstance().getUserToken();
    }

    private void setUserTokenBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.userToken_ = value.toStringUtf8();
    }

    @Override
    public String getMapProvider() {
        return this.mapProvider_;
    }

    @Override
    public ByteString getMapProviderBytes() {
        return ByteString.copyFromUtf8(this.mapProvider_);
    }

    private void setMapProvider(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.mapProvider_ = value;
    }

    private void clearMapProvider() {
        this.mapProvider_ = getDefaultInstance().getMapProvider();
    }

    private void setMapProviderBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.mapProvider_ = value.toStringUtf8();
    }

    @Override
    public String getLongitude() {
        return this.longitude_;
    }

    @Override
    public ByteString getLongitudeBytes() {
        return ByteString.copyFromUtf8(this.longitude_);
    }

    private void setLongitude(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.longitude_ = value;
    }

    private void clearLongitude() {
        this.longitude_ = getDefaultInstance().getLongitude();
    }

    private void setLongitudeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.longitude_ = value.toStringUtf8();
    }

    @Override
    public String getLatitude() {
        return this.latitude_;
    }

    @Override
    public ByteString getLatitudeBytes() {
        return ByteString.copyFromUtf8(this.latitude_);
    }

    private void setLatitude(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.latitude_ = value;
    }

    private void clearLatitude() {
        this.latitude_ = getDefaultInstance().getLatitude();
    }

    private void setLatitudeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.latitude_ = value.toStringUtf8();
    }

    @Override
    public String getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public ByteString getTimestampBytes() {
        return ByteString.copyFromUtf8(this.timestamp_);
    }

    private void setTimestamp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.timestamp_ = getDefaultInstance().getTimestamp();
    }

    private void setTimestampBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.timestamp_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.appId_.isEmpty()) {
            output.writeString(1, this.appId_);
        }
        if (!this.lang_.isEmpty()) {
            output.writeString(2, this.lang_);
        }
        if (!this.versionName_.isEmpty()) {
            output.writeString(3, this.versionName_);
        }
        if (!this.versionCode_.isEmpty()) {
            output.writeString(4, this.versionCode_);
        }
        if (!this.channelId_.isEmpty()) {
            output.writeString(5, this.channelId_);
        }
        if (!this.origChannelId_.isEmpty()) {
            output.writeString(6, this.origChannelId_);
        }
        if (!this.imei_.isEmpty()) {
            output.writeString(7, this.imei_);
        }
        if (!this.mac_.isEmpty()) {
            output.writeString(8, this.mac_);
        }
        if (!this.dhid_.isEmpty()) {
            output.writeString(9, this.dhid_);
        }
        if (!this.uhid_.isEmpty()) {
            output.writeString(10, this.uhid_);
        }
        if (!this.networkType_.isEmpty()) {
            output.writeString(11, this.networkType_);
        }
        if (!this.bssid_.isEmpty()) {
            output.writeString(12, this.bssid_);
        }
        if (!this.ssid_.isEmpty()) {
            output.writeString(13, this.ssid_);
        }
        if (!this.userToken_.isEmpty()) {
            output.writeString(14, this.userToken_);
        }
        if (!this.mapProvider_.isEmpty()) {
            output.writeString(15, this.mapProvider_);
        }
        if (!this.longitude_.isEmpty()) {
            output.writeString(16, this.longitude_);
        }
        if (!this.latitude_.isEmpty()) {
            output.writeString(17, this.latitude_);
        }
        if (!this.timestamp_.isEmpty()) {
            output.writeString(18, this.timestamp_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.appId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.appId_);
        }
        if (!this.lang_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.lang_);
        }
        if (!this.versionName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.versionName_);
        }
        if (!this.versionCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.versionCode_);
        }
        if (!this.channelId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.channelId_);
        }
        if (!this.origChannelId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.origChannelId_);
        }
        if (!this.imei_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, this.imei_);
        }
        if (!this.mac_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, this.mac_);
        }
        if (!this.dhid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, this.dhid_);
        }
        if (!this.uhid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, this.uhid_);
        }
        if (!this.networkType_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, this.networkType_);
        }
        if (!this.bssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, this.bssid_);
        }
        if (!this.ssid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, this.ssid_);
        }
        if (!this.userToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, this.userToken_);
        }
        if (!this.mapProvider_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, this.mapProvider_);
        }
        if (!this.longitude_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, this.longitude_);
        }
        if (!this.latitude_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, this.latitude_);
        }
        if (!this.timestamp_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, this.timestamp_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ProtobufRequestBeanOuterClass$ProtobufRequestBean prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtobufRequestBeanOuterClass$ProtobufRequestBean, Builder> implements ProtobufRequestBeanOuterClass$ProtobufRequestBeanOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getAppId() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getAppId();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearAppId();
            return this;
        }

        @Override
        public ByteString getAppIdBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getAppIdBytes();
        }

        public Builder setAppIdBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setAppIdBytes(value);
            return this;
        }

        @Override
        public String getLang() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getLang();
        }

        public Builder setLang(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setLang(value);
            return this;
        }

        public Builder clearLang() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearLang();
            return this;
        }

        @Override
        public ByteString getLangBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getLangBytes();
        }

        public Builder setLangBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setLangBytes(value);
            return this;
        }

        @Override
        public String getVersionName() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getVersionName();
        }

        public Builder setVersionName(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setVersionName(value);
            return this;
        }

        public Builder clearVersionName() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearVersionName();
            return this;
        }

        @Override
        public ByteString getVersionNameBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getVersionNameBytes();
        }

        public Builder setVersionNameBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setVersionNameBytes(value);
            return this;
        }

        @Override
        public String getVersionCode() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getVersionCode();
        }

        public Builder setVersionCode(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setVersionCode(value);
            return this;
        }

        public Builder clearVersionCode() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearVersionCode();
            return this;
        }

        @Override
        public ByteString getVersionCodeBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getVersionCodeBytes();
        }

        public Builder setVersionCodeBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setVersionCodeBytes(value);
            return this;
        }

        @Override
        public String getChannelId() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getChannelId();
        }

        public Builder setChannelId(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setChannelId(value);
            return this;
        }

        public Builder clearChannelId() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearChannelId();
            return this;
        }

        @Override
        public ByteString getChannelIdBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getChannelIdBytes();
        }

        public Builder setChannelIdBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setChannelIdBytes(value);
            return this;
        }

        @Override
        public String getOrigChannelId() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getOrigChannelId();
        }

        public Builder setOrigChannelId(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setOrigChannelId(value);
            return this;
        }

        public Builder clearOrigChannelId() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearOrigChannelId();
            return this;
        }

        @Override
        public ByteString getOrigChannelIdBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getOrigChannelIdBytes();
        }

        public Builder setOrigChannelIdBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setOrigChannelIdBytes(value);
            return this;
        }

        @Override
        public String getImei() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getImei();
        }

        public Builder setImei(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setImei(value);
            return this;
        }

        public Builder clearImei() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearImei();
            return this;
        }

        @Override
        public ByteString getImeiBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getImeiBytes();
        }

        public Builder setImeiBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setImeiBytes(value);
            return this;
        }

        @Override
        public String getMac() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getMac();
        }

        public Builder setMac(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setMac(value);
            return this;
        }

        public Builder clearMac() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearMac();
            return this;
        }

        @Override
        public ByteString getMacBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getMacBytes();
        }

        public Builder setMacBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setMacBytes(value);
            return this;
        }

        @Override
        public String getDhid() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getDhid();
        }

        public Builder setDhid(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setDhid(value);
            return this;
        }

        public Builder clearDhid() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearDhid();
            return this;
        }

        @Override
        public ByteString getDhidBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getDhidBytes();
        }

        public Builder setDhidBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setDhidBytes(value);
            return this;
        }

        @Override
        public String getUhid() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getUhid();
        }

        public Builder setUhid(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setUhid(value);
            return this;
        }

        public Builder clearUhid() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearUhid();
            return this;
        }

        @Override
        public ByteString getUhidBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getUhidBytes();
        }

        public Builder setUhidBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setUhidBytes(value);
            return this;
        }

        @Override
        public String getNetworkType() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getNetworkType();
        }

        public Builder setNetworkType(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setNetworkType(value);
            return this;
        }

        public Builder clearNetworkType() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearNetworkType();
            return this;
        }

        @Override
        public ByteString getNetworkTypeBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getNetworkTypeBytes();
        }

        public Builder setNetworkTypeBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setNetworkTypeBytes(value);
            return this;
        }

        @Override
        public String getBssid() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getBssid();
        }

        public Builder setBssid(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setBssid(value);
            return this;
        }

        public Builder clearBssid() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearBssid();
            return this;
        }

        @Override
        public ByteString getBssidBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getBssidBytes();
        }

        public Builder setBssidBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setBssidBytes(value);
            return this;
        }

        @Override
        public String getSsid() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getSsid();
        }

        public Builder setSsid(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setSsid(value);
            return this;
        }

        public Builder clearSsid() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearSsid();
            return this;
        }

        @Override
        public ByteString getSsidBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getSsidBytes();
        }

        public Builder setSsidBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setSsidBytes(value);
            return this;
        }

        @Override
        public String getUserToken() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getUserToken();
        }

        public Builder setUserToken(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setUserToken(value);
            return this;
        }

        public Builder clearUserToken() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearUserToken();
            return this;
        }

        @Override
        public ByteString getUserTokenBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getUserTokenBytes();
        }

        public Builder setUserTokenBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setUserTokenBytes(value);
            return this;
        }

        @Override
        public String getMapProvider() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getMapProvider();
        }

        public Builder setMapProvider(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setMapProvider(value);
            return this;
        }

        public Builder clearMapProvider() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearMapProvider();
            return this;
        }

        @Override
        public ByteString getMapProviderBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getMapProviderBytes();
        }

        public Builder setMapProviderBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setMapProviderBytes(value);
            return this;
        }

        @Override
        public String getLongitude() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getLongitude();
        }

        public Builder setLongitude(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setLongitude(value);
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearLongitude();
            return this;
        }

        @Override
        public ByteString getLongitudeBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getLongitudeBytes();
        }

        public Builder setLongitudeBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setLongitudeBytes(value);
            return this;
        }

        @Override
        public String getLatitude() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getLatitude();
        }

        public Builder setLatitude(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setLatitude(value);
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearLatitude();
            return this;
        }

        @Override
        public ByteString getLatitudeBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getLatitudeBytes();
        }

        public Builder setLatitudeBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setLatitudeBytes(value);
            return this;
        }

        @Override
        public String getTimestamp() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getTimestamp();
        }

        public Builder setTimestamp(String value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).clearTimestamp();
            return this;
        }

        @Override
        public ByteString getTimestampBytes() {
            return ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).getTimestampBytes();
        }

        public Builder setTimestampBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufRequestBeanOuterClass$ProtobufRequestBean) this.instance).setTimestampBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtobufRequestBeanOuterClass$ProtobufRequestBean();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ProtobufRequestBeanOuterClass$ProtobufRequestBean other = (ProtobufRequestBeanOuterClass$ProtobufRequestBean) arg1;
                this.appId_ = visitor.visitString(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                this.lang_ = visitor.visitString(!this.lang_.isEmpty(), this.lang_, !other.lang_.isEmpty(), other.lang_);
                this.versionName_ = visitor.visitString(!this.versionName_.isEmpty(), this.versionName_, !other.versionName_.isEmpty(), other.versionName_);
                this.versionCode_ = visitor.visitString(!this.versionCode_.isEmpty(), this.versionCode_, !other.versionCode_.isEmpty(), other.versionCode_);
                this.channelId_ = visitor.visitString(!this.channelId_.isEmpty(), this.channelId_, !other.channelId_.isEmpty(), other.channelId_);
                this.origChannelId_ = visitor.visitString(!this.origChannelId_.isEmpty(), this.origChannelId_, !other.origChannelId_.isEmpty(), other.origChannelId_);
                this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                this.mac_ = visitor.visitString(!this.mac_.isEmpty(), this.mac_, !other.mac_.isEmpty(), other.mac_);
                this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
                this.uhid_ = visitor.visitString(!this.uhid_.isEmpty(), this.uhid_, !other.uhid_.isEmpty(), other.uhid_);
                this.networkType_ = visitor.visitString(!this.networkType_.isEmpty(), this.networkType_, !other.networkType_.isEmpty(), other.networkType_);
                this.bssid_ = visitor.visitString(!this.bssid_.isEmpty(), this.bssid_, !other.bssid_.isEmpty(), other.bssid_);
                this.ssid_ = visitor.visitString(!this.ssid_.isEmpty(), this.ssid_, !other.ssid_.isEmpty(), other.ssid_);
                this.userToken_ = visitor.visitString(!this.userToken_.isEmpty(), this.userToken_, !other.userToken_.isEmpty(), other.userToken_);
                this.mapProvider_ = visitor.visitString(!this.mapProvider_.isEmpty(), this.mapProvider_, !other.mapProvider_.isEmpty(), other.mapProvider_);
                this.longitude_ = visitor.visitString(!this.longitude_.isEmpty(), this.longitude_, !other.longitude_.isEmpty(), other.longitude_);
                this.latitude_ = visitor.visitString(!this.latitude_.isEmpty(), this.latitude_, !other.latitude_.isEmpty(), other.latitude_);
                this.timestamp_ = visitor.visitString(!this.timestamp_.isEmpty(), this.timestamp_, !other.timestamp_.isEmpty(), other.timestamp_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.appId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.lang_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.versionName_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.versionCode_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.channelId_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.origChannelId_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.imei_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.mac_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.dhid_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                this.uhid_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                this.networkType_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                this.bssid_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                this.ssid_ = input.readStringRequireUtf8();
                                break;
                            case 114:
                                this.userToken_ = input.readStringRequireUtf8();
                                break;
                            case 122:
                                this.mapProvider_ = input.readStringRequireUtf8();
                                break;
                            case 130:
                                this.longitude_ = input.readStringRequireUtf8();
                                break;
                            case 138:
                                this.latitude_ = input.readStringRequireUtf8();
                                break;
                            case 146:
                                this.timestamp_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ProtobufRequestBeanOuterClass$ProtobufRequestBean.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static ProtobufRequestBeanOuterClass$ProtobufRequestBean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProtobufRequestBeanOuterClass$ProtobufRequestBean> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
