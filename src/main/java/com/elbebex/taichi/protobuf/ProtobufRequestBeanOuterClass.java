package com.elbebex.taichi.protobuf;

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
 * Holds the ProtobufRequestBean message that leads the payload of each AB-config request: the public parameters of the app, device, user, place and network.
 */
public final class ProtobufRequestBeanOuterClass {
    private ProtobufRequestBeanOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ProtobufRequestBeanOrBuilder extends MessageLiteOrBuilder {
        String getApkv();

        ByteString getApkvBytes();

        String getDhid();

        ByteString getDhidBytes();

        String getVercode();

        ByteString getVercodeBytes();

        String getMfrId();

        ByteString getMfrIdBytes();

        String getLang();

        ByteString getLangBytes();

        String getVersionName();

        ByteString getVersionNameBytes();

        String getOriginChanid();

        ByteString getOriginChanidBytes();

        String getMac();

        ByteString getMacBytes();

        String getUhid();

        ByteString getUhidBytes();

        String getNetModel();

        ByteString getNetModelBytes();

        String getCapBssid();

        ByteString getCapBssidBytes();

        String getCapSsid();

        ByteString getCapSsidBytes();

        String getUserToken();

        ByteString getUserTokenBytes();

        String getLongi();

        ByteString getLongiBytes();

        String getLati();

        ByteString getLatiBytes();

        String getImei();

        ByteString getImeiBytes();

        String getMapsp();

        ByteString getMapspBytes();

        String getOid();

        ByteString getOidBytes();

        String getSn();

        ByteString getSnBytes();

        String getSr();

        ByteString getSrBytes();

        String getAracode();

        ByteString getAracodeBytes();

        String getTime();

        ByteString getTimeBytes();
    }

    public static final class ProtobufRequestBean extends GeneratedMessageLite<ProtobufRequestBean, ProtobufRequestBean.Builder> implements ProtobufRequestBeanOrBuilder {
        public static final int APKV_FIELD_NUMBER = 1;
        public static final int DHID_FIELD_NUMBER = 2;
        public static final int VERCODE_FIELD_NUMBER = 3;
        public static final int MFR_ID_FIELD_NUMBER = 4;
        public static final int LANG_FIELD_NUMBER = 5;
        public static final int VERSION_NAME_FIELD_NUMBER = 6;
        public static final int ORIGIN_CHANID_FIELD_NUMBER = 7;
        public static final int MAC_FIELD_NUMBER = 8;
        public static final int UHID_FIELD_NUMBER = 9;
        public static final int NET_MODEL_FIELD_NUMBER = 10;
        public static final int CAP_BSSID_FIELD_NUMBER = 11;
        public static final int CAP_SSID_FIELD_NUMBER = 12;
        public static final int USER_TOKEN_FIELD_NUMBER = 13;
        public static final int LONGI_FIELD_NUMBER = 14;
        public static final int LATI_FIELD_NUMBER = 15;
        public static final int IMEI_FIELD_NUMBER = 16;
        public static final int MAPSP_FIELD_NUMBER = 17;
        public static final int OID_FIELD_NUMBER = 18;
        public static final int SN_FIELD_NUMBER = 19;
        public static final int SR_FIELD_NUMBER = 20;
        public static final int ARACODE_FIELD_NUMBER = 21;
        public static final int TIME_FIELD_NUMBER = 22;
        public static final ProtobufRequestBean DEFAULT_INSTANCE = new ProtobufRequestBean();
        public static volatile Parser<ProtobufRequestBean> PARSER;
        public String apkv_ = "";
        public String dhid_ = "";
        public String vercode_ = "";
        public String mfrId_ = "";
        public String lang_ = "";
        public String versionName_ = "";
        public String originChanid_ = "";
        public String mac_ = "";
        public String uhid_ = "";
        public String netModel_ = "";
        public String capBssid_ = "";
        public String capSsid_ = "";
        public String userToken_ = "";
        public String longi_ = "";
        public String lati_ = "";
        public String imei_ = "";
        public String mapsp_ = "";
        public String oid_ = "";
        public String sn_ = "";
        public String sr_ = "";
        public String aracode_ = "";
        public String time_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getApkv() {
            return this.apkv_;
        }

        @Override
        public ByteString getApkvBytes() {
            return ByteString.copyFromUtf8(this.apkv_);
        }

        private void setApkv(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.apkv_ = value;
        }

        private void clearApkv() {
            this.apkv_ = getDefaultInstance().getApkv();
        }

        private void setApkvBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.apkv_ = value.toStringUtf8();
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
        public String getVercode() {
            return this.vercode_;
        }

        @Override
        public ByteString getVercodeBytes() {
            return ByteString.copyFromUtf8(this.vercode_);
        }

        private void setVercode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.vercode_ = value;
        }

        private void clearVercode() {
            this.vercode_ = getDefaultInstance().getVercode();
        }

        private void setVercodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.vercode_ = value.toStringUtf8();
        }

        @Override
        public String getMfrId() {
            return this.mfrId_;
        }

        @Override
        public ByteString getMfrIdBytes() {
            return ByteString.copyFromUtf8(this.mfrId_);
        }

        private void setMfrId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.mfrId_ = value;
        }

        private void clearMfrId() {
            this.mfrId_ = getDefaultInstance().getMfrId();
        }

        private void setMfrIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.mfrId_ = value.toStringUtf8();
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
        public String getOriginChanid() {
            return this.originChanid_;
        }

        @Override
        public ByteString getOriginChanidBytes() {
            return ByteString.copyFromUtf8(this.originChanid_);
        }

        private void setOriginChanid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.originChanid_ = value;
        }

        private void clearOriginChanid() {
            this.originChanid_ = getDefaultInstance().getOriginChanid();
        }

        private void setOriginChanidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.originChanid_ = value.toStringUtf8();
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
        public String getNetModel() {
            return this.netModel_;
        }

        @Override
        public ByteString getNetModelBytes() {
            return ByteString.copyFromUtf8(this.netModel_);
        }

        private void setNetModel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.netModel_ = value;
        }

        private void clearNetModel() {
            this.netModel_ = getDefaultInstance().getNetModel();
        }

        private void setNetModelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.netModel_ = value.toStringUtf8();
        }

        @Override
        public String getCapBssid() {
            return this.capBssid_;
        }

        @Override
        public ByteString getCapBssidBytes() {
            return ByteString.copyFromUtf8(this.capBssid_);
        }

        private void setCapBssid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.capBssid_ = value;
        }

        private void clearCapBssid() {
            this.capBssid_ = getDefaultInstance().getCapBssid();
        }

        private void setCapBssidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.capBssid_ = value.toStringUtf8();
        }

        @Override
        public String getCapSsid() {
            return this.capSsid_;
        }

        @Override
        public ByteString getCapSsidBytes() {
            return ByteString.copyFromUtf8(this.capSsid_);
        }

        private void setCapSsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.capSsid_ = value;
        }

        private void clearCapSsid() {
            this.capSsid_ = getDefaultInstance().getCapSsid();
        }

        private void setCapSsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.capSsid_ = value.toStringUtf8();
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
        public String getLongi() {
            return this.longi_;
        }

        @Override
        public ByteString getLongiBytes() {
            return ByteString.copyFromUtf8(this.longi_);
        }

        private void setLongi(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.longi_ = value;
        }

        private void clearLongi() {
            this.longi_ = getDefaultInstance().getLongi();
        }

        private void setLongiBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.longi_ = value.toStringUtf8();
        }

        @Override
        public String getLati() {
            return this.lati_;
        }

        @Override
        public ByteString getLatiBytes() {
            return ByteString.copyFromUtf8(this.lati_);
        }

        private void setLati(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.lati_ = value;
        }

        private void clearLati() {
            this.lati_ = getDefaultInstance().getLati();
        }

        private void setLatiBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.lati_ = value.toStringUtf8();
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
        public String getMapsp() {
            return this.mapsp_;
        }

        @Override
        public ByteString getMapspBytes() {
            return ByteString.copyFromUtf8(this.mapsp_);
        }

        private void setMapsp(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.mapsp_ = value;
        }

        private void clearMapsp() {
            this.mapsp_ = getDefaultInstance().getMapsp();
        }

        private void setMapspBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.mapsp_ = value.toStringUtf8();
        }

        @Override
        public String getOid() {
            return this.oid_;
        }

        @Override
        public ByteString getOidBytes() {
            return ByteString.copyFromUtf8(this.oid_);
        }

        private void setOid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.oid_ = value;
        }

        private void clearOid() {
            this.oid_ = getDefaultInstance().getOid();
        }

        private void setOidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.oid_ = value.toStringUtf8();
        }

        @Override
        public String getSn() {
            return this.sn_;
        }

        @Override
        public ByteString getSnBytes() {
            return ByteString.copyFromUtf8(this.sn_);
        }

        private void setSn(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.sn_ = value;
        }

        private void clearSn() {
            this.sn_ = getDefaultInstance().getSn();
        }

        private void setSnBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.sn_ = value.toStringUtf8();
        }

        @Override
        public String getSr() {
            return this.sr_;
        }

        @Override
        public ByteString getSrBytes() {
            return ByteString.copyFromUtf8(this.sr_);
        }

        private void setSr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.sr_ = value;
        }

        private void clearSr() {
            this.sr_ = getDefaultInstance().getSr();
        }

        private void setSrBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.sr_ = value.toStringUtf8();
        }

        @Override
        public String getAracode() {
            return this.aracode_;
        }

        @Override
        public ByteString getAracodeBytes() {
            return ByteString.copyFromUtf8(this.aracode_);
        }

        private void setAracode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.aracode_ = value;
        }

        private void clearAracode() {
            this.aracode_ = getDefaultInstance().getAracode();
        }

        private void setAracodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.aracode_ = value.toStringUtf8();
        }

        @Override
        public String getTime() {
            return this.time_;
        }

        @Override
        public ByteString getTimeBytes() {
            return ByteString.copyFromUtf8(this.time_);
        }

        private void setTime(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.time_ = value;
        }

        private void clearTime() {
            this.time_ = getDefaultInstance().getTime();
        }

        private void setTimeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.time_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.apkv_.isEmpty()) {
                output.writeString(1, this.apkv_);
            }
            if (!this.dhid_.isEmpty()) {
                output.writeString(2, this.dhid_);
            }
            if (!this.vercode_.isEmpty()) {
                output.writeString(3, this.vercode_);
            }
            if (!this.mfrId_.isEmpty()) {
                output.writeString(4, this.mfrId_);
            }
            if (!this.lang_.isEmpty()) {
                output.writeString(5, this.lang_);
            }
            if (!this.versionName_.isEmpty()) {
                output.writeString(6, this.versionName_);
            }
            if (!this.originChanid_.isEmpty()) {
                output.writeString(7, this.originChanid_);
            }
            if (!this.mac_.isEmpty()) {
                output.writeString(8, this.mac_);
            }
            if (!this.uhid_.isEmpty()) {
                output.writeString(9, this.uhid_);
            }
            if (!this.netModel_.isEmpty()) {
                output.writeString(10, this.netModel_);
            }
            if (!this.capBssid_.isEmpty()) {
                output.writeString(11, this.capBssid_);
            }
            if (!this.capSsid_.isEmpty()) {
                output.writeString(12, this.capSsid_);
            }
            if (!this.userToken_.isEmpty()) {
                output.writeString(13, this.userToken_);
            }
            if (!this.longi_.isEmpty()) {
                output.writeString(14, this.longi_);
            }
            if (!this.lati_.isEmpty()) {
                output.writeString(15, this.lati_);
            }
            if (!this.imei_.isEmpty()) {
                output.writeString(16, this.imei_);
            }
            if (!this.mapsp_.isEmpty()) {
                output.writeString(17, this.mapsp_);
            }
            if (!this.oid_.isEmpty()) {
                output.writeString(18, this.oid_);
            }
            if (!this.sn_.isEmpty()) {
                output.writeString(19, this.sn_);
            }
            if (!this.sr_.isEmpty()) {
                output.writeString(20, this.sr_);
            }
            if (!this.aracode_.isEmpty()) {
                output.writeString(21, this.aracode_);
            }
            if (!this.time_.isEmpty()) {
                output.writeString(22, this.time_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.apkv_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.apkv_);
            }
            if (!this.dhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.dhid_);
            }
            if (!this.vercode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.vercode_);
            }
            if (!this.mfrId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.mfrId_);
            }
            if (!this.lang_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.lang_);
            }
            if (!this.versionName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.versionName_);
            }
            if (!this.originChanid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.originChanid_);
            }
            if (!this.mac_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.mac_);
            }
            if (!this.uhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.uhid_);
            }
            if (!this.netModel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, this.netModel_);
            }
            if (!this.capBssid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, this.capBssid_);
            }
            if (!this.capSsid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, this.capSsid_);
            }
            if (!this.userToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, this.userToken_);
            }
            if (!this.longi_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, this.longi_);
            }
            if (!this.lati_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, this.lati_);
            }
            if (!this.imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(16, this.imei_);
            }
            if (!this.mapsp_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(17, this.mapsp_);
            }
            if (!this.oid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(18, this.oid_);
            }
            if (!this.sn_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(19, this.sn_);
            }
            if (!this.sr_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(20, this.sr_);
            }
            if (!this.aracode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(21, this.aracode_);
            }
            if (!this.time_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(22, this.time_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ProtobufRequestBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtobufRequestBean parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtobufRequestBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtobufRequestBean parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtobufRequestBean parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtobufRequestBean parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtobufRequestBean parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtobufRequestBean parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtobufRequestBean parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtobufRequestBean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProtobufRequestBean, Builder> implements ProtobufRequestBeanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getApkv() {
                return ((ProtobufRequestBean) this.instance).getApkv();
            }

            public Builder setApkv(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setApkv(value);
                return this;
            }

            public Builder clearApkv() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearApkv();
                return this;
            }

            @Override
            public ByteString getApkvBytes() {
                return ((ProtobufRequestBean) this.instance).getApkvBytes();
            }

            public Builder setApkvBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setApkvBytes(value);
                return this;
            }

            @Override
            public String getDhid() {
                return ((ProtobufRequestBean) this.instance).getDhid();
            }

            public Builder setDhid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setDhid(value);
                return this;
            }

            public Builder clearDhid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearDhid();
                return this;
            }

            @Override
            public ByteString getDhidBytes() {
                return ((ProtobufRequestBean) this.instance).getDhidBytes();
            }

            public Builder setDhidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setDhidBytes(value);
                return this;
            }

            @Override
            public String getVercode() {
                return ((ProtobufRequestBean) this.instance).getVercode();
            }

            public Builder setVercode(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVercode(value);
                return this;
            }

            public Builder clearVercode() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearVercode();
                return this;
            }

            @Override
            public ByteString getVercodeBytes() {
                return ((ProtobufRequestBean) this.instance).getVercodeBytes();
            }

            public Builder setVercodeBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVercodeBytes(value);
                return this;
            }

            @Override
            public String getMfrId() {
                return ((ProtobufRequestBean) this.instance).getMfrId();
            }

            public Builder setMfrId(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMfrId(value);
                return this;
            }

            public Builder clearMfrId() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearMfrId();
                return this;
            }

            @Override
            public ByteString getMfrIdBytes() {
                return ((ProtobufRequestBean) this.instance).getMfrIdBytes();
            }

            public Builder setMfrIdBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMfrIdBytes(value);
                return this;
            }

            @Override
            public String getLang() {
                return ((ProtobufRequestBean) this.instance).getLang();
            }

            public Builder setLang(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLang(value);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearLang();
                return this;
            }

            @Override
            public ByteString getLangBytes() {
                return ((ProtobufRequestBean) this.instance).getLangBytes();
            }

            public Builder setLangBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLangBytes(value);
                return this;
            }

            @Override
            public String getVersionName() {
                return ((ProtobufRequestBean) this.instance).getVersionName();
            }

            public Builder setVersionName(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVersionName(value);
                return this;
            }

            public Builder clearVersionName() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearVersionName();
                return this;
            }

            @Override
            public ByteString getVersionNameBytes() {
                return ((ProtobufRequestBean) this.instance).getVersionNameBytes();
            }

            public Builder setVersionNameBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVersionNameBytes(value);
                return this;
            }

            @Override
            public String getOriginChanid() {
                return ((ProtobufRequestBean) this.instance).getOriginChanid();
            }

            public Builder setOriginChanid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setOriginChanid(value);
                return this;
            }

            public Builder clearOriginChanid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearOriginChanid();
                return this;
            }

            @Override
            public ByteString getOriginChanidBytes() {
                return ((ProtobufRequestBean) this.instance).getOriginChanidBytes();
            }

            public Builder setOriginChanidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setOriginChanidBytes(value);
                return this;
            }

            @Override
            public String getMac() {
                return ((ProtobufRequestBean) this.instance).getMac();
            }

            public Builder setMac(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMac(value);
                return this;
            }

            public Builder clearMac() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearMac();
                return this;
            }

            @Override
            public ByteString getMacBytes() {
                return ((ProtobufRequestBean) this.instance).getMacBytes();
            }

            public Builder setMacBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMacBytes(value);
                return this;
            }

            @Override
            public String getUhid() {
                return ((ProtobufRequestBean) this.instance).getUhid();
            }

            public Builder setUhid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setUhid(value);
                return this;
            }

            public Builder clearUhid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearUhid();
                return this;
            }

            @Override
            public ByteString getUhidBytes() {
                return ((ProtobufRequestBean) this.instance).getUhidBytes();
            }

            public Builder setUhidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setUhidBytes(value);
                return this;
            }

            @Override
            public String getNetModel() {
                return ((ProtobufRequestBean) this.instance).getNetModel();
            }

            public Builder setNetModel(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setNetModel(value);
                return this;
            }

            public Builder clearNetModel() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearNetModel();
                return this;
            }

            @Override
            public ByteString getNetModelBytes() {
                return ((ProtobufRequestBean) this.instance).getNetModelBytes();
            }

            public Builder setNetModelBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setNetModelBytes(value);
                return this;
            }

            @Override
            public String getCapBssid() {
                return ((ProtobufRequestBean) this.instance).getCapBssid();
            }

            public Builder setCapBssid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setCapBssid(value);
                return this;
            }

            public Builder clearCapBssid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearCapBssid();
                return this;
            }

            @Override
            public ByteString getCapBssidBytes() {
                return ((ProtobufRequestBean) this.instance).getCapBssidBytes();
            }

            public Builder setCapBssidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setCapBssidBytes(value);
                return this;
            }

            @Override
            public String getCapSsid() {
                return ((ProtobufRequestBean) this.instance).getCapSsid();
            }

            public Builder setCapSsid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setCapSsid(value);
                return this;
            }

            public Builder clearCapSsid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearCapSsid();
                return this;
            }

            @Override
            public ByteString getCapSsidBytes() {
                return ((ProtobufRequestBean) this.instance).getCapSsidBytes();
            }

            public Builder setCapSsidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setCapSsidBytes(value);
                return this;
            }

            @Override
            public String getUserToken() {
                return ((ProtobufRequestBean) this.instance).getUserToken();
            }

            public Builder setUserToken(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setUserToken(value);
                return this;
            }

            public Builder clearUserToken() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearUserToken();
                return this;
            }

            @Override
            public ByteString getUserTokenBytes() {
                return ((ProtobufRequestBean) this.instance).getUserTokenBytes();
            }

            public Builder setUserTokenBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setUserTokenBytes(value);
                return this;
            }

            @Override
            public String getLongi() {
                return ((ProtobufRequestBean) this.instance).getLongi();
            }

            public Builder setLongi(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLongi(value);
                return this;
            }

            public Builder clearLongi() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearLongi();
                return this;
            }

            @Override
            public ByteString getLongiBytes() {
                return ((ProtobufRequestBean) this.instance).getLongiBytes();
            }

            public Builder setLongiBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLongiBytes(value);
                return this;
            }

            @Override
            public String getLati() {
                return ((ProtobufRequestBean) this.instance).getLati();
            }

            public Builder setLati(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLati(value);
                return this;
            }

            public Builder clearLati() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearLati();
                return this;
            }

            @Override
            public ByteString getLatiBytes() {
                return ((ProtobufRequestBean) this.instance).getLatiBytes();
            }

            public Builder setLatiBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLatiBytes(value);
                return this;
            }

            @Override
            public String getImei() {
                return ((ProtobufRequestBean) this.instance).getImei();
            }

            public Builder setImei(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setImei(value);
                return this;
            }

            public Builder clearImei() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearImei();
                return this;
            }

            @Override
            public ByteString getImeiBytes() {
                return ((ProtobufRequestBean) this.instance).getImeiBytes();
            }

            public Builder setImeiBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setImeiBytes(value);
                return this;
            }

            @Override
            public String getMapsp() {
                return ((ProtobufRequestBean) this.instance).getMapsp();
            }

            public Builder setMapsp(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMapsp(value);
                return this;
            }

            public Builder clearMapsp() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearMapsp();
                return this;
            }

            @Override
            public ByteString getMapspBytes() {
                return ((ProtobufRequestBean) this.instance).getMapspBytes();
            }

            public Builder setMapspBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMapspBytes(value);
                return this;
            }

            @Override
            public String getOid() {
                return ((ProtobufRequestBean) this.instance).getOid();
            }

            public Builder setOid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setOid(value);
                return this;
            }

            public Builder clearOid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearOid();
                return this;
            }

            @Override
            public ByteString getOidBytes() {
                return ((ProtobufRequestBean) this.instance).getOidBytes();
            }

            public Builder setOidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setOidBytes(value);
                return this;
            }

            @Override
            public String getSn() {
                return ((ProtobufRequestBean) this.instance).getSn();
            }

            public Builder setSn(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSn(value);
                return this;
            }

            public Builder clearSn() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearSn();
                return this;
            }

            @Override
            public ByteString getSnBytes() {
                return ((ProtobufRequestBean) this.instance).getSnBytes();
            }

            public Builder setSnBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSnBytes(value);
                return this;
            }

            @Override
            public String getSr() {
                return ((ProtobufRequestBean) this.instance).getSr();
            }

            public Builder setSr(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSr(value);
                return this;
            }

            public Builder clearSr() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearSr();
                return this;
            }

            @Override
            public ByteString getSrBytes() {
                return ((ProtobufRequestBean) this.instance).getSrBytes();
            }

            public Builder setSrBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSrBytes(value);
                return this;
            }

            @Override
            public String getAracode() {
                return ((ProtobufRequestBean) this.instance).getAracode();
            }

            public Builder setAracode(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setAracode(value);
                return this;
            }

            public Builder clearAracode() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearAracode();
                return this;
            }

            @Override
            public ByteString getAracodeBytes() {
                return ((ProtobufRequestBean) this.instance).getAracodeBytes();
            }

            public Builder setAracodeBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setAracodeBytes(value);
                return this;
            }

            @Override
            public String getTime() {
                return ((ProtobufRequestBean) this.instance).getTime();
            }

            public Builder setTime(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setTime(value);
                return this;
            }

            public Builder clearTime() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearTime();
                return this;
            }

            @Override
            public ByteString getTimeBytes() {
                return ((ProtobufRequestBean) this.instance).getTimeBytes();
            }

            public Builder setTimeBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setTimeBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtobufRequestBean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtobufRequestBean other = (ProtobufRequestBean) arg1;
                    this.apkv_ = visitor.visitString(!this.apkv_.isEmpty(), this.apkv_, !other.apkv_.isEmpty(), other.apkv_);
                    this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
                    this.vercode_ = visitor.visitString(!this.vercode_.isEmpty(), this.vercode_, !other.vercode_.isEmpty(), other.vercode_);
                    this.mfrId_ = visitor.visitString(!this.mfrId_.isEmpty(), this.mfrId_, !other.mfrId_.isEmpty(), other.mfrId_);
                    this.lang_ = visitor.visitString(!this.lang_.isEmpty(), this.lang_, !other.lang_.isEmpty(), other.lang_);
                    this.versionName_ = visitor.visitString(!this.versionName_.isEmpty(), this.versionName_, !other.versionName_.isEmpty(), other.versionName_);
                    this.originChanid_ = visitor.visitString(!this.originChanid_.isEmpty(), this.originChanid_, !other.originChanid_.isEmpty(), other.originChanid_);
                    this.mac_ = visitor.visitString(!this.mac_.isEmpty(), this.mac_, !other.mac_.isEmpty(), other.mac_);
                    this.uhid_ = visitor.visitString(!this.uhid_.isEmpty(), this.uhid_, !other.uhid_.isEmpty(), other.uhid_);
                    this.netModel_ = visitor.visitString(!this.netModel_.isEmpty(), this.netModel_, !other.netModel_.isEmpty(), other.netModel_);
                    this.capBssid_ = visitor.visitString(!this.capBssid_.isEmpty(), this.capBssid_, !other.capBssid_.isEmpty(), other.capBssid_);
                    this.capSsid_ = visitor.visitString(!this.capSsid_.isEmpty(), this.capSsid_, !other.capSsid_.isEmpty(), other.capSsid_);
                    this.userToken_ = visitor.visitString(!this.userToken_.isEmpty(), this.userToken_, !other.userToken_.isEmpty(), other.userToken_);
                    this.longi_ = visitor.visitString(!this.longi_.isEmpty(), this.longi_, !other.longi_.isEmpty(), other.longi_);
                    this.lati_ = visitor.visitString(!this.lati_.isEmpty(), this.lati_, !other.lati_.isEmpty(), other.lati_);
                    this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                    this.mapsp_ = visitor.visitString(!this.mapsp_.isEmpty(), this.mapsp_, !other.mapsp_.isEmpty(), other.mapsp_);
                    this.oid_ = visitor.visitString(!this.oid_.isEmpty(), this.oid_, !other.oid_.isEmpty(), other.oid_);
                    this.sn_ = visitor.visitString(!this.sn_.isEmpty(), this.sn_, !other.sn_.isEmpty(), other.sn_);
                    this.sr_ = visitor.visitString(!this.sr_.isEmpty(), this.sr_, !other.sr_.isEmpty(), other.sr_);
                    this.aracode_ = visitor.visitString(!this.aracode_.isEmpty(), this.aracode_, !other.aracode_.isEmpty(), other.aracode_);
                    this.time_ = visitor.visitString(!this.time_.isEmpty(), this.time_, !other.time_.isEmpty(), other.time_);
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
                                    this.apkv_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.dhid_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.vercode_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.mfrId_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.lang_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.versionName_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    this.originChanid_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    this.mac_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    this.uhid_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    this.netModel_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    this.capBssid_ = input.readStringRequireUtf8();
                                    break;
                                case 98:
                                    this.capSsid_ = input.readStringRequireUtf8();
                                    break;
                                case 106:
                                    this.userToken_ = input.readStringRequireUtf8();
                                    break;
                                case 114:
                                    this.longi_ = input.readStringRequireUtf8();
                                    break;
                                case 122:
                                    this.lati_ = input.readStringRequireUtf8();
                                    break;
                                case 130:
                                    this.imei_ = input.readStringRequireUtf8();
                                    break;
                                case 138:
                                    this.mapsp_ = input.readStringRequireUtf8();
                                    break;
                                case 146:
                                    this.oid_ = input.readStringRequireUtf8();
                                    break;
                                case 154:
                                    this.sn_ = input.readStringRequireUtf8();
                                    break;
                                case 162:
                                    this.sr_ = input.readStringRequireUtf8();
                                    break;
                                case 170:
                                    this.aracode_ = input.readStringRequireUtf8();
                                    break;
                                case 178:
                                    this.time_ = input.readStringRequireUtf8();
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
                        synchronized (ProtobufRequestBean.class) {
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

        public static ProtobufRequestBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtobufRequestBean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
