package com.zennora.open.sec;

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
 * Holds the DeviceInfoMessage the security uploads lead their payload with: app, version, channel, device, user, network, place and time.
 */
public final class DeviceInfoProto {
    private DeviceInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface DeviceInfoMessageOrBuilder extends MessageLiteOrBuilder {
        String getAppId();

        ByteString getAppIdBytes();

        String getLang();

        ByteString getLangBytes();

        String getVerName();

        ByteString getVerNameBytes();

        String getVerCode();

        ByteString getVerCodeBytes();

        String getChanId();

        ByteString getChanIdBytes();

        String getImei();

        ByteString getImeiBytes();

        String getMac();

        ByteString getMacBytes();

        String getDhid();

        ByteString getDhidBytes();

        String getUhid();

        ByteString getUhidBytes();

        String getCapBssid();

        ByteString getCapBssidBytes();

        String getCapSsid();

        ByteString getCapSsidBytes();

        String getNetModel();

        ByteString getNetModelBytes();

        String getMapSP();

        ByteString getMapSPBytes();

        String getLongi();

        ByteString getLongiBytes();

        String getLati();

        ByteString getLatiBytes();

        String getTs();

        ByteString getTsBytes();
    }

    public static final class DeviceInfoMessage extends GeneratedMessageLite<DeviceInfoMessage, DeviceInfoMessage.DeviceInfoBuilder> implements DeviceInfoMessageOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 1;
        public static final int LANG_FIELD_NUMBER = 2;
        public static final int VER_NAME_FIELD_NUMBER = 3;
        public static final int VER_CODE_FIELD_NUMBER = 4;
        public static final int CHAN_ID_FIELD_NUMBER = 5;
        public static final int IMEI_FIELD_NUMBER = 6;
        public static final int MAC_FIELD_NUMBER = 7;
        public static final int DHID_FIELD_NUMBER = 8;
        public static final int UHID_FIELD_NUMBER = 9;
        public static final int CAP_BSSID_FIELD_NUMBER = 10;
        public static final int CAP_SSID_FIELD_NUMBER = 11;
        public static final int NET_MODEL_FIELD_NUMBER = 12;
        public static final int MAP_S_P_FIELD_NUMBER = 13;
        public static final int LONGI_FIELD_NUMBER = 14;
        public static final int LATI_FIELD_NUMBER = 15;
        public static final int TS_FIELD_NUMBER = 16;
        public static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();
        public static volatile Parser<DeviceInfoMessage> PARSER;
        public String appId_ = "";
        public String lang_ = "";
        public String verName_ = "";
        public String verCode_ = "";
        public String chanId_ = "";
        public String imei_ = "";
        public String mac_ = "";
        public String dhid_ = "";
        public String uhid_ = "";
        public String capBssid_ = "";
        public String capSsid_ = "";
        public String netModel_ = "";
        public String mapSP_ = "";
        public String longi_ = "";
        public String lati_ = "";
        public String ts_ = "";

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
        public String getVerName() {
            return this.verName_;
        }

        @Override
        public ByteString getVerNameBytes() {
            return ByteString.copyFromUtf8(this.verName_);
        }

        private void setVerName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.verName_ = value;
        }

        private void clearVerName() {
            this.verName_ = getDefaultInstance().getVerName();
        }

        private void setVerNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.verName_ = value.toStringUtf8();
        }

        @Override
        public String getVerCode() {
            return this.verCode_;
        }

        @Override
        public ByteString getVerCodeBytes() {
            return ByteString.copyFromUtf8(this.verCode_);
        }

        private void setVerCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.verCode_ = value;
        }

        private void clearVerCode() {
            this.verCode_ = getDefaultInstance().getVerCode();
        }

        private void setVerCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.verCode_ = value.toStringUtf8();
        }

        @Override
        public String getChanId() {
            return this.chanId_;
        }

        @Override
        public ByteString getChanIdBytes() {
            return ByteString.copyFromUtf8(this.chanId_);
        }

        private void setChanId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.chanId_ = value;
        }

        private void clearChanId() {
            this.chanId_ = getDefaultInstance().getChanId();
        }

        private void setChanIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.chanId_ = value.toStringUtf8();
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
        public String getMapSP() {
            return this.mapSP_;
        }

        @Override
        public ByteString getMapSPBytes() {
            return ByteString.copyFromUtf8(this.mapSP_);
        }

        private void setMapSP(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.mapSP_ = value;
        }

        private void clearMapSP() {
            this.mapSP_ = getDefaultInstance().getMapSP();
        }

        private void setMapSPBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.mapSP_ = value.toStringUtf8();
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
        public String getTs() {
            return this.ts_;
        }

        @Override
        public ByteString getTsBytes() {
            return ByteString.copyFromUtf8(this.ts_);
        }

        private void setTs(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.ts_ = value;
        }

        private void clearTs() {
            this.ts_ = getDefaultInstance().getTs();
        }

        private void setTsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.ts_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.appId_.isEmpty()) {
                output.writeString(1, this.appId_);
            }
            if (!this.lang_.isEmpty()) {
                output.writeString(2, this.lang_);
            }
            if (!this.verName_.isEmpty()) {
                output.writeString(3, this.verName_);
            }
            if (!this.verCode_.isEmpty()) {
                output.writeString(4, this.verCode_);
            }
            if (!this.chanId_.isEmpty()) {
                output.writeString(5, this.chanId_);
            }
            if (!this.imei_.isEmpty()) {
                output.writeString(6, this.imei_);
            }
            if (!this.mac_.isEmpty()) {
                output.writeString(7, this.mac_);
            }
            if (!this.dhid_.isEmpty()) {
                output.writeString(8, this.dhid_);
            }
            if (!this.uhid_.isEmpty()) {
                output.writeString(9, this.uhid_);
            }
            if (!this.capBssid_.isEmpty()) {
                output.writeString(10, this.capBssid_);
            }
            if (!this.capSsid_.isEmpty()) {
                output.writeString(11, this.capSsid_);
            }
            if (!this.netModel_.isEmpty()) {
                output.writeString(12, this.netModel_);
            }
            if (!this.mapSP_.isEmpty()) {
                output.writeString(13, this.mapSP_);
            }
            if (!this.longi_.isEmpty()) {
                output.writeString(14, this.longi_);
            }
            if (!this.lati_.isEmpty()) {
                output.writeString(15, this.lati_);
            }
            if (!this.ts_.isEmpty()) {
                output.writeString(16, this.ts_);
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
            if (!this.verName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.verName_);
            }
            if (!this.verCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.verCode_);
            }
            if (!this.chanId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.chanId_);
            }
            if (!this.imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.imei_);
            }
            if (!this.mac_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.mac_);
            }
            if (!this.dhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.dhid_);
            }
            if (!this.uhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.uhid_);
            }
            if (!this.capBssid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, this.capBssid_);
            }
            if (!this.capSsid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, this.capSsid_);
            }
            if (!this.netModel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, this.netModel_);
            }
            if (!this.mapSP_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, this.mapSP_);
            }
            if (!this.longi_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, this.longi_);
            }
            if (!this.lati_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, this.lati_);
            }
            if (!this.ts_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(16, this.ts_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static DeviceInfoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfoMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceInfoMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceInfoMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceInfoBuilder newBuilder(DeviceInfoMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfoMessage, DeviceInfoBuilder> implements DeviceInfoMessageOrBuilder {
            private DeviceInfoBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getAppId() {
                return ((DeviceInfoMessage) this.instance).getAppId();
            }

            public DeviceInfoBuilder setAppId(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setAppId(value);
                return this;
            }

            public DeviceInfoBuilder clearAppId() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearAppId();
                return this;
            }

            @Override
            public ByteString getAppIdBytes() {
                return ((DeviceInfoMessage) this.instance).getAppIdBytes();
            }

            public DeviceInfoBuilder setAppIdBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setAppIdBytes(value);
                return this;
            }

            @Override
            public String getLang() {
                return ((DeviceInfoMessage) this.instance).getLang();
            }

            public DeviceInfoBuilder setLang(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setLang(value);
                return this;
            }

            public DeviceInfoBuilder clearLang() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearLang();
                return this;
            }

            @Override
            public ByteString getLangBytes() {
                return ((DeviceInfoMessage) this.instance).getLangBytes();
            }

            public DeviceInfoBuilder setLangBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setLangBytes(value);
                return this;
            }

            @Override
            public String getVerName() {
                return ((DeviceInfoMessage) this.instance).getVerName();
            }

            public DeviceInfoBuilder setVerName(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setVerName(value);
                return this;
            }

            public DeviceInfoBuilder clearVerName() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearVerName();
                return this;
            }

            @Override
            public ByteString getVerNameBytes() {
                return ((DeviceInfoMessage) this.instance).getVerNameBytes();
            }

            public DeviceInfoBuilder setVerNameBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setVerNameBytes(value);
                return this;
            }

            @Override
            public String getVerCode() {
                return ((DeviceInfoMessage) this.instance).getVerCode();
            }

            public DeviceInfoBuilder setVerCode(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setVerCode(value);
                return this;
            }

            public DeviceInfoBuilder clearVerCode() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearVerCode();
                return this;
            }

            @Override
            public ByteString getVerCodeBytes() {
                return ((DeviceInfoMessage) this.instance).getVerCodeBytes();
            }

            public DeviceInfoBuilder setVerCodeBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setVerCodeBytes(value);
                return this;
            }

            @Override
            public String getChanId() {
                return ((DeviceInfoMessage) this.instance).getChanId();
            }

            public DeviceInfoBuilder setChanId(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setChanId(value);
                return this;
            }

            public DeviceInfoBuilder clearChanId() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearChanId();
                return this;
            }

            @Override
            public ByteString getChanIdBytes() {
                return ((DeviceInfoMessage) this.instance).getChanIdBytes();
            }

            public DeviceInfoBuilder setChanIdBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setChanIdBytes(value);
                return this;
            }

            @Override
            public String getImei() {
                return ((DeviceInfoMessage) this.instance).getImei();
            }

            public DeviceInfoBuilder setImei(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setImei(value);
                return this;
            }

            public DeviceInfoBuilder clearImei() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearImei();
                return this;
            }

            @Override
            public ByteString getImeiBytes() {
                return ((DeviceInfoMessage) this.instance).getImeiBytes();
            }

            public DeviceInfoBuilder setImeiBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setImeiBytes(value);
                return this;
            }

            @Override
            public String getMac() {
                return ((DeviceInfoMessage) this.instance).getMac();
            }

            public DeviceInfoBuilder setMac(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setMac(value);
                return this;
            }

            public DeviceInfoBuilder clearMac() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearMac();
                return this;
            }

            @Override
            public ByteString getMacBytes() {
                return ((DeviceInfoMessage) this.instance).getMacBytes();
            }

            public DeviceInfoBuilder setMacBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setMacBytes(value);
                return this;
            }

            @Override
            public String getDhid() {
                return ((DeviceInfoMessage) this.instance).getDhid();
            }

            public DeviceInfoBuilder setDhid(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setDhid(value);
                return this;
            }

            public DeviceInfoBuilder clearDhid() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearDhid();
                return this;
            }

            @Override
            public ByteString getDhidBytes() {
                return ((DeviceInfoMessage) this.instance).getDhidBytes();
            }

            public DeviceInfoBuilder setDhidBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setDhidBytes(value);
                return this;
            }

            @Override
            public String getUhid() {
                return ((DeviceInfoMessage) this.instance).getUhid();
            }

            public DeviceInfoBuilder setUhid(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setUhid(value);
                return this;
            }

            public DeviceInfoBuilder clearUhid() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearUhid();
                return this;
            }

            @Override
            public ByteString getUhidBytes() {
                return ((DeviceInfoMessage) this.instance).getUhidBytes();
            }

            public DeviceInfoBuilder setUhidBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setUhidBytes(value);
                return this;
            }

            @Override
            public String getCapBssid() {
                return ((DeviceInfoMessage) this.instance).getCapBssid();
            }

            public DeviceInfoBuilder setCapBssid(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setCapBssid(value);
                return this;
            }

            public DeviceInfoBuilder clearCapBssid() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearCapBssid();
                return this;
            }

            @Override
            public ByteString getCapBssidBytes() {
                return ((DeviceInfoMessage) this.instance).getCapBssidBytes();
            }

            public DeviceInfoBuilder setCapBssidBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setCapBssidBytes(value);
                return this;
            }

            @Override
            public String getCapSsid() {
                return ((DeviceInfoMessage) this.instance).getCapSsid();
            }

            public DeviceInfoBuilder setCapSsid(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setCapSsid(value);
                return this;
            }

            public DeviceInfoBuilder clearCapSsid() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearCapSsid();
                return this;
            }

            @Override
            public ByteString getCapSsidBytes() {
                return ((DeviceInfoMessage) this.instance).getCapSsidBytes();
            }

            public DeviceInfoBuilder setCapSsidBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setCapSsidBytes(value);
                return this;
            }

            @Override
            public String getNetModel() {
                return ((DeviceInfoMessage) this.instance).getNetModel();
            }

            public DeviceInfoBuilder setNetModel(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setNetModel(value);
                return this;
            }

            public DeviceInfoBuilder clearNetModel() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearNetModel();
                return this;
            }

            @Override
            public ByteString getNetModelBytes() {
                return ((DeviceInfoMessage) this.instance).getNetModelBytes();
            }

            public DeviceInfoBuilder setNetModelBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setNetModelBytes(value);
                return this;
            }

            @Override
            public String getMapSP() {
                return ((DeviceInfoMessage) this.instance).getMapSP();
            }

            public DeviceInfoBuilder setMapSP(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setMapSP(value);
                return this;
            }

            public DeviceInfoBuilder clearMapSP() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearMapSP();
                return this;
            }

            @Override
            public ByteString getMapSPBytes() {
                return ((DeviceInfoMessage) this.instance).getMapSPBytes();
            }

            public DeviceInfoBuilder setMapSPBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setMapSPBytes(value);
                return this;
            }

            @Override
            public String getLongi() {
                return ((DeviceInfoMessage) this.instance).getLongi();
            }

            public DeviceInfoBuilder setLongi(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setLongi(value);
                return this;
            }

            public DeviceInfoBuilder clearLongi() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearLongi();
                return this;
            }

            @Override
            public ByteString getLongiBytes() {
                return ((DeviceInfoMessage) this.instance).getLongiBytes();
            }

            public DeviceInfoBuilder setLongiBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setLongiBytes(value);
                return this;
            }

            @Override
            public String getLati() {
                return ((DeviceInfoMessage) this.instance).getLati();
            }

            public DeviceInfoBuilder setLati(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setLati(value);
                return this;
            }

            public DeviceInfoBuilder clearLati() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearLati();
                return this;
            }

            @Override
            public ByteString getLatiBytes() {
                return ((DeviceInfoMessage) this.instance).getLatiBytes();
            }

            public DeviceInfoBuilder setLatiBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setLatiBytes(value);
                return this;
            }

            @Override
            public String getTs() {
                return ((DeviceInfoMessage) this.instance).getTs();
            }

            public DeviceInfoBuilder setTs(String value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setTs(value);
                return this;
            }

            public DeviceInfoBuilder clearTs() {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).clearTs();
                return this;
            }

            @Override
            public ByteString getTsBytes() {
                return ((DeviceInfoMessage) this.instance).getTsBytes();
            }

            public DeviceInfoBuilder setTsBytes(ByteString value) {
                copyOnWrite();
                ((DeviceInfoMessage) this.instance).setTsBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceInfoMessage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DeviceInfoBuilder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceInfoMessage other = (DeviceInfoMessage) arg1;
                    this.appId_ = visitor.visitString(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                    this.lang_ = visitor.visitString(!this.lang_.isEmpty(), this.lang_, !other.lang_.isEmpty(), other.lang_);
                    this.verName_ = visitor.visitString(!this.verName_.isEmpty(), this.verName_, !other.verName_.isEmpty(), other.verName_);
                    this.verCode_ = visitor.visitString(!this.verCode_.isEmpty(), this.verCode_, !other.verCode_.isEmpty(), other.verCode_);
                    this.chanId_ = visitor.visitString(!this.chanId_.isEmpty(), this.chanId_, !other.chanId_.isEmpty(), other.chanId_);
                    this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                    this.mac_ = visitor.visitString(!this.mac_.isEmpty(), this.mac_, !other.mac_.isEmpty(), other.mac_);
                    this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
                    this.uhid_ = visitor.visitString(!this.uhid_.isEmpty(), this.uhid_, !other.uhid_.isEmpty(), other.uhid_);
                    this.capBssid_ = visitor.visitString(!this.capBssid_.isEmpty(), this.capBssid_, !other.capBssid_.isEmpty(), other.capBssid_);
                    this.capSsid_ = visitor.visitString(!this.capSsid_.isEmpty(), this.capSsid_, !other.capSsid_.isEmpty(), other.capSsid_);
                    this.netModel_ = visitor.visitString(!this.netModel_.isEmpty(), this.netModel_, !other.netModel_.isEmpty(), other.netModel_);
                    this.mapSP_ = visitor.visitString(!this.mapSP_.isEmpty(), this.mapSP_, !other.mapSP_.isEmpty(), other.mapSP_);
                    this.longi_ = visitor.visitString(!this.longi_.isEmpty(), this.longi_, !other.longi_.isEmpty(), other.longi_);
                    this.lati_ = visitor.visitString(!this.lati_.isEmpty(), this.lati_, !other.lati_.isEmpty(), other.lati_);
                    this.ts_ = visitor.visitString(!this.ts_.isEmpty(), this.ts_, !other.ts_.isEmpty(), other.ts_);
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
                                    this.verName_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.verCode_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.chanId_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.imei_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    this.mac_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    this.dhid_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    this.uhid_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    this.capBssid_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    this.capSsid_ = input.readStringRequireUtf8();
                                    break;
                                case 98:
                                    this.netModel_ = input.readStringRequireUtf8();
                                    break;
                                case 106:
                                    this.mapSP_ = input.readStringRequireUtf8();
                                    break;
                                case 114:
                                    this.longi_ = input.readStringRequireUtf8();
                                    break;
                                case 122:
                                    this.lati_ = input.readStringRequireUtf8();
                                    break;
                                case 130:
                                    this.ts_ = input.readStringRequireUtf8();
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
                        synchronized (DeviceInfoMessage.class) {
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

        public static DeviceInfoMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceInfoMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
