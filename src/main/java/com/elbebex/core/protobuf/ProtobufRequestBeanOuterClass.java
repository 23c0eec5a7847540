package com.elbebex.core.protobuf;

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
 * Holds the ProtobufRequestBean message that leads the payload of each event-core request: the public parameters of the app, device, user, place and network.
 */
public final class ProtobufRequestBeanOuterClass {
    private ProtobufRequestBeanOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ProtobufRequestBeanOrBuilder extends MessageLiteOrBuilder {
        String getPid();

        ByteString getPidBytes();

        String getApid();

        ByteString getApidBytes();

        String getChanid();

        ByteString getChanidBytes();

        String getVia();

        ByteString getViaBytes();

        String getDhid();

        ByteString getDhidBytes();

        String getUhid();

        ByteString getUhidBytes();

        String getUserToken();

        ByteString getUserTokenBytes();

        String getMapSp();

        ByteString getMapSpBytes();

        String getLongi();

        ByteString getLongiBytes();

        String getLati();

        ByteString getLatiBytes();

        String getSerialNo();

        ByteString getSerialNoBytes();

        String getSrcRfu();

        ByteString getSrcRfuBytes();

        String getOid();

        ByteString getOidBytes();

        String getAreaCode();

        ByteString getAreaCodeBytes();

        String getVc();

        ByteString getVcBytes();

        String getVn();

        ByteString getVnBytes();

        String getImei();

        ByteString getImeiBytes();

        String getLng();

        ByteString getLngBytes();

        String getFromTs();

        ByteString getFromTsBytes();

        String getNetModel();

        ByteString getNetModelBytes();

        String getBssid();

        ByteString getBssidBytes();

        String getWifiSsid();

        ByteString getWifiSsidBytes();

        String getWifiMac();

        ByteString getWifiMacBytes();
    }

    public static final class ProtobufRequestBean extends GeneratedMessageLite<ProtobufRequestBean, ProtobufRequestBean.Builder> implements ProtobufRequestBeanOrBuilder {
        public static final int PID_FIELD_NUMBER = 1;
        public static final int APID_FIELD_NUMBER = 2;
        public static final int CHANID_FIELD_NUMBER = 3;
        public static final int VIA_FIELD_NUMBER = 4;
        public static final int DHID_FIELD_NUMBER = 5;
        public static final int UHID_FIELD_NUMBER = 6;
        public static final int USER_TOKEN_FIELD_NUMBER = 7;
        public static final int MAP_SP_FIELD_NUMBER = 8;
        public static final int LONGI_FIELD_NUMBER = 9;
        public static final int LATI_FIELD_NUMBER = 10;
        public static final int SERIAL_NO_FIELD_NUMBER = 11;
        public static final int SRC_RFU_FIELD_NUMBER = 12;
        public static final int OID_FIELD_NUMBER = 13;
        public static final int AREA_CODE_FIELD_NUMBER = 14;
        public static final int VC_FIELD_NUMBER = 15;
        public static final int VN_FIELD_NUMBER = 16;
        public static final int IMEI_FIELD_NUMBER = 17;
        public static final int LNG_FIELD_NUMBER = 18;
        public static final int FROM_TS_FIELD_NUMBER = 19;
        public static final int NET_MODEL_FIELD_NUMBER = 20;
        public static final int BSSID_FIELD_NUMBER = 21;
        public static final int WIFI_SSID_FIELD_NUMBER = 22;
        public static final int WIFI_MAC_FIELD_NUMBER = 23;
        public static final ProtobufRequestBean DEFAULT_INSTANCE = new ProtobufRequestBean();
        public static volatile Parser<ProtobufRequestBean> PARSER;
        public String pid_ = "";
        public String apid_ = "";
        public String chanid_ = "";
        public String via_ = "";
        public String dhid_ = "";
        public String uhid_ = "";
        public String userToken_ = "";
        public String mapSp_ = "";
        public String longi_ = "";
        public String lati_ = "";
        public String serialNo_ = "";
        public String srcRfu_ = "";
        public String oid_ = "";
        public String areaCode_ = "";
        public String vc_ = "";
        public String vn_ = "";
        public String imei_ = "";
        public String lng_ = "";
        public String fromTs_ = "";
        public String netModel_ = "";
        public String bssid_ = "";
        public String wifiSsid_ = "";
        public String wifiMac_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getPid() {
            return this.pid_;
        }

        @Override
        public ByteString getPidBytes() {
            return ByteString.copyFromUtf8(this.pid_);
        }

        private void setPid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.pid_ = value;
        }

        private void clearPid() {
            this.pid_ = getDefaultInstance().getPid();
        }

        private void setPidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.pid_ = value.toStringUtf8();
        }

        @Override
        public String getApid() {
            return this.apid_;
        }

        @Override
        public ByteString getApidBytes() {
            return ByteString.copyFromUtf8(this.apid_);
        }

        private void setApid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.apid_ = value;
        }

        private void clearApid() {
            this.apid_ = getDefaultInstance().getApid();
        }

        private void setApidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.apid_ = value.toStringUtf8();
        }

        @Override
        public String getChanid() {
            return this.chanid_;
        }

        @Override
        public ByteString getChanidBytes() {
            return ByteString.copyFromUtf8(this.chanid_);
        }

        private void setChanid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.chanid_ = value;
        }

        private void clearChanid() {
            this.chanid_ = getDefaultInstance().getChanid();
        }

        private void setChanidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.chanid_ = value.toStringUtf8();
        }

        @Override
        public String getVia() {
            return this.via_;
        }

        @Override
        public ByteString getViaBytes() {
            return ByteString.copyFromUtf8(this.via_);
        }

        private void setVia(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.via_ = value;
        }

        private void clearVia() {
            this.via_ = getDefaultInstance().getVia();
        }

        private void setViaBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.via_ = value.toStringUtf8();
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
        public String getMapSp() {
            return this.mapSp_;
        }

        @Override
        public ByteString getMapSpBytes() {
            return ByteString.copyFromUtf8(this.mapSp_);
        }

        private void setMapSp(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.mapSp_ = value;
        }

        private void clearMapSp() {
            this.mapSp_ = getDefaultInstance().getMapSp();
        }

        private void setMapSpBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.mapSp_ = value.toStringUtf8();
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
        public String getSerialNo() {
            return this.serialNo_;
        }

        @Override
        public ByteString getSerialNoBytes() {
            return ByteString.copyFromUtf8(this.serialNo_);
        }

        private void setSerialNo(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.serialNo_ = value;
        }

        private void clearSerialNo() {
            this.serialNo_ = getDefaultInstance().getSerialNo();
        }

        private void setSerialNoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.serialNo_ = value.toStringUtf8();
        }

        @Override
        public String getSrcRfu() {
            return this.srcRfu_;
        }

        @Override
        public ByteString getSrcRfuBytes() {
            return ByteString.copyFromUtf8(this.srcRfu_);
        }

        private void setSrcRfu(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.srcRfu_ = value;
        }

        private void clearSrcRfu() {
            this.srcRfu_ = getDefaultInstance().getSrcRfu();
        }

        private void setSrcRfuBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.srcRfu_ = value.toStringUtf8();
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
        public String getAreaCode() {
            return this.areaCode_;
        }

        @Override
        public ByteString getAreaCodeBytes() {
            return ByteString.copyFromUtf8(this.areaCode_);
        }

        private void setAreaCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.areaCode_ = value;
        }

        private void clearAreaCode() {
            this.areaCode_ = getDefaultInstance().getAreaCode();
        }

        private void setAreaCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.areaCode_ = value.toStringUtf8();
        }

        @Override
        public String getVc() {
            return this.vc_;
        }

        @Override
        public ByteString getVcBytes() {
            return ByteString.copyFromUtf8(this.vc_);
        }

        private void setVc(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.vc_ = value;
        }

        private void clearVc() {
            this.vc_ = getDefaultInstance().getVc();
        }

        private void setVcBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.vc_ = value.toStringUtf8();
        }

        @Override
        public String getVn() {
            return this.vn_;
        }

        @Override
        public ByteString getVnBytes() {
            return ByteString.copyFromUtf8(this.vn_);
        }

        private void setVn(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.vn_ = value;
        }

        private void clearVn() {
            this.vn_ = getDefaultInstance().getVn();
        }

        private void setVnBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.vn_ = value.toStringUtf8();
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
        public String getLng() {
            return this.lng_;
        }

        @Override
        public ByteString getLngBytes() {
            return ByteString.copyFromUtf8(this.lng_);
        }

        private void setLng(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.lng_ = value;
        }

        private void clearLng() {
            this.lng_ = getDefaultInstance().getLng();
        }

        private void setLngBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.lng_ = value.toStringUtf8();
        }

        @Override
        public String getFromTs() {
            return this.fromTs_;
        }

        @Override
        public ByteString getFromTsBytes() {
            return ByteString.copyFromUtf8(this.fromTs_);
        }

        private void setFromTs(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.fromTs_ = value;
        }

        private void clearFromTs() {
            this.fromTs_ = getDefaultInstance().getFromTs();
        }

        private void setFromTsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.fromTs_ = value.toStringUtf8();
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
        public String getWifiSsid() {
            return this.wifiSsid_;
        }

        @Override
        public ByteString getWifiSsidBytes() {
            return ByteString.copyFromUtf8(this.wifiSsid_);
        }

        private void setWifiSsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.wifiSsid_ = value;
        }

        private void clearWifiSsid() {
            this.wifiSsid_ = getDefaultInstance().getWifiSsid();
        }

        private void setWifiSsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.wifiSsid_ = value.toStringUtf8();
        }

        @Override
        public String getWifiMac() {
            return this.wifiMac_;
        }

        @Override
        public ByteString getWifiMacBytes() {
            return ByteString.copyFromUtf8(this.wifiMac_);
        }

        private void setWifiMac(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.wifiMac_ = value;
        }

        private void clearWifiMac() {
            this.wifiMac_ = getDefaultInstance().getWifiMac();
        }

        private void setWifiMacBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.wifiMac_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.pid_.isEmpty()) {
                output.writeString(1, this.pid_);
            }
            if (!this.apid_.isEmpty()) {
                output.writeString(2, this.apid_);
            }
            if (!this.chanid_.isEmpty()) {
                output.writeString(3, this.chanid_);
            }
            if (!this.via_.isEmpty()) {
                output.writeString(4, this.via_);
            }
            if (!this.dhid_.isEmpty()) {
                output.writeString(5, this.dhid_);
            }
            if (!this.uhid_.isEmpty()) {
                output.writeString(6, this.uhid_);
            }
            if (!this.userToken_.isEmpty()) {
                output.writeString(7, this.userToken_);
            }
            if (!this.mapSp_.isEmpty()) {
                output.writeString(8, this.mapSp_);
            }
            if (!this.longi_.isEmpty()) {
                output.writeString(9, this.longi_);
            }
            if (!this.lati_.isEmpty()) {
                output.writeString(10, this.lati_);
            }
            if (!this.serialNo_.isEmpty()) {
                output.writeString(11, this.serialNo_);
            }
            if (!this.srcRfu_.isEmpty()) {
                output.writeString(12, this.srcRfu_);
            }
            if (!this.oid_.isEmpty()) {
                output.writeString(13, this.oid_);
            }
            if (!this.areaCode_.isEmpty()) {
                output.writeString(14, this.areaCode_);
            }
            if (!this.vc_.isEmpty()) {
                output.writeString(15, this.vc_);
            }
            if (!this.vn_.isEmpty()) {
                output.writeString(16, this.vn_);
            }
            if (!this.imei_.isEmpty()) {
                output.writeString(17, this.imei_);
            }
            if (!this.lng_.isEmpty()) {
                output.writeString(18, this.lng_);
            }
            if (!this.fromTs_.isEmpty()) {
                output.writeString(19, this.fromTs_);
            }
            if (!this.netModel_.isEmpty()) {
                output.writeString(20, this.netModel_);
            }
            if (!this.bssid_.isEmpty()) {
                output.writeString(21, this.bssid_);
            }
            if (!this.wifiSsid_.isEmpty()) {
                output.writeString(22, this.wifiSsid_);
            }
            if (!this.wifiMac_.isEmpty()) {
                output.writeString(23, this.wifiMac_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.pid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.pid_);
            }
            if (!this.apid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.apid_);
            }
            if (!this.chanid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.chanid_);
            }
            if (!this.via_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.via_);
            }
            if (!this.dhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.dhid_);
            }
            if (!this.uhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.uhid_);
            }
            if (!this.userToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.userToken_);
            }
            if (!this.mapSp_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.mapSp_);
            }
            if (!this.longi_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.longi_);
            }
            if (!this.lati_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, this.lati_);
            }
            if (!this.serialNo_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, this.serialNo_);
            }
            if (!this.srcRfu_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, this.srcRfu_);
            }
            if (!this.oid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, this.oid_);
            }
            if (!this.areaCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, this.areaCode_);
            }
            if (!this.vc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, this.vc_);
            }
            if (!this.vn_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(16, this.vn_);
            }
            if (!this.imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(17, this.imei_);
            }
            if (!this.lng_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(18, this.lng_);
            }
            if (!this.fromTs_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(19, this.fromTs_);
            }
            if (!this.netModel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(20, this.netModel_);
            }
            if (!this.bssid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(21, this.bssid_);
            }
            if (!this.wifiSsid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(22, this.wifiSsid_);
            }
            if (!this.wifiMac_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(23, this.wifiMac_);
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
            public String getPid() {
                return ((ProtobufRequestBean) this.instance).getPid();
            }

            public Builder setPid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setPid(value);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearPid();
                return this;
            }

            @Override
            public ByteString getPidBytes() {
                return ((ProtobufRequestBean) this.instance).getPidBytes();
            }

            public Builder setPidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setPidBytes(value);
                return this;
            }

            @Override
            public String getApid() {
                return ((ProtobufRequestBean) this.instance).getApid();
            }

            public Builder setApid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setApid(value);
                return this;
            }

            public Builder clearApid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearApid();
                return this;
            }

            @Override
            public ByteString getApidBytes() {
                return ((ProtobufRequestBean) this.instance).getApidBytes();
            }

            public Builder setApidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setApidBytes(value);
                return this;
            }

            @Override
            public String getChanid() {
                return ((ProtobufRequestBean) this.instance).getChanid();
            }

            public Builder setChanid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setChanid(value);
                return this;
            }

            public Builder clearChanid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearChanid();
                return this;
            }

            @Override
            public ByteString getChanidBytes() {
                return ((ProtobufRequestBean) this.instance).getChanidBytes();
            }

            public Builder setChanidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setChanidBytes(value);
                return this;
            }

            @Override
            public String getVia() {
                return ((ProtobufRequestBean) this.instance).getVia();
            }

            public Builder setVia(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVia(value);
                return this;
            }

            public Builder clearVia() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearVia();
                return this;
            }

            @Override
            public ByteString getViaBytes() {
                return ((ProtobufRequestBean) this.instance).getViaBytes();
            }

            public Builder setViaBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setViaBytes(value);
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
            public String getMapSp() {
                return ((ProtobufRequestBean) this.instance).getMapSp();
            }

            public Builder setMapSp(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMapSp(value);
                return this;
            }

            public Builder clearMapSp() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearMapSp();
                return this;
            }

            @Override
            public ByteString getMapSpBytes() {
                return ((ProtobufRequestBean) this.instance).getMapSpBytes();
            }

            public Builder setMapSpBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setMapSpBytes(value);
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
            public String getSerialNo() {
                return ((ProtobufRequestBean) this.instance).getSerialNo();
            }

            public Builder setSerialNo(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSerialNo(value);
                return this;
            }

            public Builder clearSerialNo() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearSerialNo();
                return this;
            }

            @Override
            public ByteString getSerialNoBytes() {
                return ((ProtobufRequestBean) this.instance).getSerialNoBytes();
            }

            public Builder setSerialNoBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSerialNoBytes(value);
                return this;
            }

            @Override
            public String getSrcRfu() {
                return ((ProtobufRequestBean) this.instance).getSrcRfu();
            }

            public Builder setSrcRfu(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSrcRfu(value);
                return this;
            }

            public Builder clearSrcRfu() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearSrcRfu();
                return this;
            }

            @Override
            public ByteString getSrcRfuBytes() {
                return ((ProtobufRequestBean) this.instance).getSrcRfuBytes();
            }

            public Builder setSrcRfuBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setSrcRfuBytes(value);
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
            public String getAreaCode() {
                return ((ProtobufRequestBean) this.instance).getAreaCode();
            }

            public Builder setAreaCode(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setAreaCode(value);
                return this;
            }

            public Builder clearAreaCode() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearAreaCode();
                return this;
            }

            @Override
            public ByteString getAreaCodeBytes() {
                return ((ProtobufRequestBean) this.instance).getAreaCodeBytes();
            }

            public Builder setAreaCodeBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setAreaCodeBytes(value);
                return this;
            }

            @Override
            public String getVc() {
                return ((ProtobufRequestBean) this.instance).getVc();
            }

            public Builder setVc(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVc(value);
                return this;
            }

            public Builder clearVc() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearVc();
                return this;
            }

            @Override
            public ByteString getVcBytes() {
                return ((ProtobufRequestBean) this.instance).getVcBytes();
            }

            public Builder setVcBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVcBytes(value);
                return this;
            }

            @Override
            public String getVn() {
                return ((ProtobufRequestBean) this.instance).getVn();
            }

            public Builder setVn(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVn(value);
                return this;
            }

            public Builder clearVn() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearVn();
                return this;
            }

            @Override
            public ByteString getVnBytes() {
                return ((ProtobufRequestBean) this.instance).getVnBytes();
            }

            public Builder setVnBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setVnBytes(value);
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
            public String getLng() {
                return ((ProtobufRequestBean) this.instance).getLng();
            }

            public Builder setLng(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLng(value);
                return this;
            }

            public Builder clearLng() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearLng();
                return this;
            }

            @Override
            public ByteString getLngBytes() {
                return ((ProtobufRequestBean) this.instance).getLngBytes();
            }

            public Builder setLngBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setLngBytes(value);
                return this;
            }

            @Override
            public String getFromTs() {
                return ((ProtobufRequestBean) this.instance).getFromTs();
            }

            public Builder setFromTs(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setFromTs(value);
                return this;
            }

            public Builder clearFromTs() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearFromTs();
                return this;
            }

            @Override
            public ByteString getFromTsBytes() {
                return ((ProtobufRequestBean) this.instance).getFromTsBytes();
            }

            public Builder setFromTsBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setFromTsBytes(value);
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
            public String getBssid() {
                return ((ProtobufRequestBean) this.instance).getBssid();
            }

            public Builder setBssid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setBssid(value);
                return this;
            }

            public Builder clearBssid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearBssid();
                return this;
            }

            @Override
            public ByteString getBssidBytes() {
                return ((ProtobufRequestBean) this.instance).getBssidBytes();
            }

            public Builder setBssidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setBssidBytes(value);
                return this;
            }

            @Override
            public String getWifiSsid() {
                return ((ProtobufRequestBean) this.instance).getWifiSsid();
            }

            public Builder setWifiSsid(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setWifiSsid(value);
                return this;
            }

            public Builder clearWifiSsid() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearWifiSsid();
                return this;
            }

            @Override
            public ByteString getWifiSsidBytes() {
                return ((ProtobufRequestBean) this.instance).getWifiSsidBytes();
            }

            public Builder setWifiSsidBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setWifiSsidBytes(value);
                return this;
            }

            @Override
            public String getWifiMac() {
                return ((ProtobufRequestBean) this.instance).getWifiMac();
            }

            public Builder setWifiMac(String value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setWifiMac(value);
                return this;
            }

            public Builder clearWifiMac() {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).clearWifiMac();
                return this;
            }

            @Override
            public ByteString getWifiMacBytes() {
                return ((ProtobufRequestBean) this.instance).getWifiMacBytes();
            }

            public Builder setWifiMacBytes(ByteString value) {
                copyOnWrite();
                ((ProtobufRequestBean) this.instance).setWifiMacBytes(value);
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
                    this.pid_ = visitor.visitString(!this.pid_.isEmpty(), this.pid_, !other.pid_.isEmpty(), other.pid_);
                    this.apid_ = visitor.visitString(!this.apid_.isEmpty(), this.apid_, !other.apid_.isEmpty(), other.apid_);
                    this.chanid_ = visitor.visitString(!this.chanid_.isEmpty(), this.chanid_, !other.chanid_.isEmpty(), other.chanid_);
                    this.via_ = visitor.visitString(!this.via_.isEmpty(), this.via_, !other.via_.isEmpty(), other.via_);
                    this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
                    this.uhid_ = visitor.visitString(!this.uhid_.isEmpty(), this.uhid_, !other.uhid_.isEmpty(), other.uhid_);
                    this.userToken_ = visitor.visitString(!this.userToken_.isEmpty(), this.userToken_, !other.userToken_.isEmpty(), other.userToken_);
                    this.mapSp_ = visitor.visitString(!this.mapSp_.isEmpty(), this.mapSp_, !other.mapSp_.isEmpty(), other.mapSp_);
                    this.longi_ = visitor.visitString(!this.longi_.isEmpty(), this.longi_, !other.longi_.isEmpty(), other.longi_);
                    this.lati_ = visitor.visitString(!this.lati_.isEmpty(), this.lati_, !other.lati_.isEmpty(), other.lati_);
                    this.serialNo_ = visitor.visitString(!this.serialNo_.isEmpty(), this.serialNo_, !other.serialNo_.isEmpty(), other.serialNo_);
                    this.srcRfu_ = visitor.visitString(!this.srcRfu_.isEmpty(), this.srcRfu_, !other.srcRfu_.isEmpty(), other.srcRfu_);
                    this.oid_ = visitor.visitString(!this.oid_.isEmpty(), this.oid_, !other.oid_.isEmpty(), other.oid_);
                    this.areaCode_ = visitor.visitString(!this.areaCode_.isEmpty(), this.areaCode_, !other.areaCode_.isEmpty(), other.areaCode_);
                    this.vc_ = visitor.visitString(!this.vc_.isEmpty(), this.vc_, !other.vc_.isEmpty(), other.vc_);
                    this.vn_ = visitor.visitString(!this.vn_.isEmpty(), this.vn_, !other.vn_.isEmpty(), other.vn_);
                    this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                    this.lng_ = visitor.visitString(!this.lng_.isEmpty(), this.lng_, !other.lng_.isEmpty(), other.lng_);
                    this.fromTs_ = visitor.visitString(!this.fromTs_.isEmpty(), this.fromTs_, !other.fromTs_.isEmpty(), other.fromTs_);
                    this.netModel_ = visitor.visitString(!this.netModel_.isEmpty(), this.netModel_, !other.netModel_.isEmpty(), other.netModel_);
                    this.bssid_ = visitor.visitString(!this.bssid_.isEmpty(), this.bssid_, !other.bssid_.isEmpty(), other.bssid_);
                    this.wifiSsid_ = visitor.visitString(!this.wifiSsid_.isEmpty(), this.wifiSsid_, !other.wifiSsid_.isEmpty(), other.wifiSsid_);
                    this.wifiMac_ = visitor.visitString(!this.wifiMac_.isEmpty(), this.wifiMac_, !other.wifiMac_.isEmpty(), other.wifiMac_);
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
                                    this.pid_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.apid_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.chanid_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.via_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.dhid_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.uhid_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    this.userToken_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    this.mapSp_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    this.longi_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    this.lati_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    this.serialNo_ = input.readStringRequireUtf8();
                                    break;
                                case 98:
                                    this.srcRfu_ = input.readStringRequireUtf8();
                                    break;
                                case 106:
                                    this.oid_ = input.readStringRequireUtf8();
                                    break;
                                case 114:
                                    this.areaCode_ = input.readStringRequireUtf8();
                                    break;
                                case 122:
                                    this.vc_ = input.readStringRequireUtf8();
                                    break;
                                case 130:
                                    this.vn_ = input.readStringRequireUtf8();
                                    break;
                                case 138:
                                    this.imei_ = input.readStringRequireUtf8();
                                    break;
                                case 146:
                                    this.lng_ = input.readStringRequireUtf8();
                                    break;
                                case 154:
                                    this.fromTs_ = input.readStringRequireUtf8();
                                    break;
                                case 162:
                                    this.netModel_ = input.readStringRequireUtf8();
                                    break;
                                case 170:
                                    this.bssid_ = input.readStringRequireUtf8();
                                    break;
                                case 178:
                                    this.wifiSsid_ = input.readStringRequireUtf8();
                                    break;
                                case 186:
                                    this.wifiMac_ = input.readStringRequireUtf8();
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
