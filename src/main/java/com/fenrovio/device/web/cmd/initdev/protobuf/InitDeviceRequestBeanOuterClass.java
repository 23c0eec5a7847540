package com.fenrovio.device.web.cmd.initdev.protobuf;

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
 * Holds the InitDeviceRequestBean message WtServer sends to get a device id: eleven strings numbered 1 to 11 (the same fields as the decompiled InitDeviceRequestBeanOuterClass$InitDeviceRequestBean, named after the setters WtServer calls).
 */
public final class InitDeviceRequestBeanOuterClass {
    private InitDeviceRequestBeanOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface InitDeviceRequestBeanOrBuilder extends MessageLiteOrBuilder {
        String getSerialno();

        ByteString getSerialnoBytes();

        String getPlatformNet();

        ByteString getPlatformNetBytes();

        String getSysver();

        ByteString getSysverBytes();

        String getApiLv();

        ByteString getApiLvBytes();

        String getVerCode();

        ByteString getVerCodeBytes();

        String getPixelLong();

        ByteString getPixelLongBytes();

        String getPixelShort();

        ByteString getPixelShortBytes();

        String getFingerprint();

        ByteString getFingerprintBytes();

        String getManufact();

        ByteString getManufactBytes();

        String getModel();

        ByteString getModelBytes();

        String getAndroidId();

        ByteString getAndroidIdBytes();
    }

    public static final class InitDeviceRequestBean extends GeneratedMessageLite<InitDeviceRequestBean, InitDeviceRequestBean.Builder> implements InitDeviceRequestBeanOrBuilder {
        public static final int SERIALNO_FIELD_NUMBER = 1;
        public static final int PLATFORM_NET_FIELD_NUMBER = 2;
        public static final int SYSVER_FIELD_NUMBER = 3;
        public static final int API_LV_FIELD_NUMBER = 4;
        public static final int VER_CODE_FIELD_NUMBER = 5;
        public static final int PIXEL_LONG_FIELD_NUMBER = 6;
        public static final int PIXEL_SHORT_FIELD_NUMBER = 7;
        public static final int FINGERPRINT_FIELD_NUMBER = 8;
        public static final int MANUFACT_FIELD_NUMBER = 9;
        public static final int MODEL_FIELD_NUMBER = 10;
        public static final int ANDROID_ID_FIELD_NUMBER = 11;
        public static final InitDeviceRequestBean DEFAULT_INSTANCE = new InitDeviceRequestBean();
        public static volatile Parser<InitDeviceRequestBean> PARSER;
        public String serialno_ = "";
        public String platformNet_ = "";
        public String sysver_ = "";
        public String apiLv_ = "";
        public String verCode_ = "";
        public String pixelLong_ = "";
        public String pixelShort_ = "";
        public String fingerprint_ = "";
        public String manufact_ = "";
        public String model_ = "";
        public String androidId_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getSerialno() {
            return this.serialno_;
        }

        @Override
        public ByteString getSerialnoBytes() {
            return ByteString.copyFromUtf8(this.serialno_);
        }

        private void setSerialno(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.serialno_ = value;
        }

        private void clearSerialno() {
            this.serialno_ = getDefaultInstance().getSerialno();
        }

        private void setSerialnoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.serialno_ = value.toStringUtf8();
        }

        @Override
        public String getPlatformNet() {
            return this.platformNet_;
        }

        @Override
        public ByteString getPlatformNetBytes() {
            return ByteString.copyFromUtf8(this.platformNet_);
        }

        private void setPlatformNet(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.platformNet_ = value;
        }

        private void clearPlatformNet() {
            this.platformNet_ = getDefaultInstance().getPlatformNet();
        }

        private void setPlatformNetBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.platformNet_ = value.toStringUtf8();
        }

        @Override
        public String getSysver() {
            return this.sysver_;
        }

        @Override
        public ByteString getSysverBytes() {
            return ByteString.copyFromUtf8(this.sysver_);
        }

        private void setSysver(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.sysver_ = value;
        }

        private void clearSysver() {
            this.sysver_ = getDefaultInstance().getSysver();
        }

        private void setSysverBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.sysver_ = value.toStringUtf8();
        }

        @Override
        public String getApiLv() {
            return this.apiLv_;
        }

        @Override
        public ByteString getApiLvBytes() {
            return ByteString.copyFromUtf8(this.apiLv_);
        }

        private void setApiLv(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.apiLv_ = value;
        }

        private void clearApiLv() {
            this.apiLv_ = getDefaultInstance().getApiLv();
        }

        private void setApiLvBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.apiLv_ = value.toStringUtf8();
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
        public String getPixelLong() {
            return this.pixelLong_;
        }

        @Override
        public ByteString getPixelLongBytes() {
            return ByteString.copyFromUtf8(this.pixelLong_);
        }

        private void setPixelLong(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.pixelLong_ = value;
        }

        private void clearPixelLong() {
            this.pixelLong_ = getDefaultInstance().getPixelLong();
        }

        private void setPixelLongBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.pixelLong_ = value.toStringUtf8();
        }

        @Override
        public String getPixelShort() {
            return this.pixelShort_;
        }

        @Override
        public ByteString getPixelShortBytes() {
            return ByteString.copyFromUtf8(this.pixelShort_);
        }

        private void setPixelShort(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.pixelShort_ = value;
        }

        private void clearPixelShort() {
            this.pixelShort_ = getDefaultInstance().getPixelShort();
        }

        private void setPixelShortBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.pixelShort_ = value.toStringUtf8();
        }

        @Override
        public String getFingerprint() {
            return this.fingerprint_;
        }

        @Override
        public ByteString getFingerprintBytes() {
            return ByteString.copyFromUtf8(this.fingerprint_);
        }

        private void setFingerprint(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.fingerprint_ = value;
        }

        private void clearFingerprint() {
            this.fingerprint_ = getDefaultInstance().getFingerprint();
        }

        private void setFingerprintBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.fingerprint_ = value.toStringUtf8();
        }

        @Override
        public String getManufact() {
            return this.manufact_;
        }

        @Override
        public ByteString getManufactBytes() {
            return ByteString.copyFromUtf8(this.manufact_);
        }

        private void setManufact(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.manufact_ = value;
        }

        private void clearManufact() {
            this.manufact_ = getDefaultInstance().getManufact();
        }

        private void setManufactBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.manufact_ = value.toStringUtf8();
        }

        @Override
        public String getModel() {
            return this.model_;
        }

        @Override
        public ByteString getModelBytes() {
            return ByteString.copyFromUtf8(this.model_);
        }

        private void setModel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.model_ = value;
        }

        private void clearModel() {
            this.model_ = getDefaultInstance().getModel();
        }

        private void setModelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.model_ = value.toStringUtf8();
        }

        @Override
        public String getAndroidId() {
            return this.androidId_;
        }

        @Override
        public ByteString getAndroidIdBytes() {
            return ByteString.copyFromUtf8(this.androidId_);
        }

        private void setAndroidId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.androidId_ = value;
        }

        private void clearAndroidId() {
            this.androidId_ = getDefaultInstance().getAndroidId();
        }

        private void setAndroidIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.androidId_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.serialno_.isEmpty()) {
                output.writeString(1, this.serialno_);
            }
            if (!this.platformNet_.isEmpty()) {
                output.writeString(2, this.platformNet_);
            }
            if (!this.sysver_.isEmpty()) {
                output.writeString(3, this.sysver_);
            }
            if (!this.apiLv_.isEmpty()) {
                output.writeString(4, this.apiLv_);
            }
            if (!this.verCode_.isEmpty()) {
                output.writeString(5, this.verCode_);
            }
            if (!this.pixelLong_.isEmpty()) {
                output.writeString(6, this.pixelLong_);
            }
            if (!this.pixelShort_.isEmpty()) {
                output.writeString(7, this.pixelShort_);
            }
            if (!this.fingerprint_.isEmpty()) {
                output.writeString(8, this.fingerprint_);
            }
            if (!this.manufact_.isEmpty()) {
                output.writeString(9, this.manufact_);
            }
            if (!this.model_.isEmpty()) {
                output.writeString(10, this.model_);
            }
            if (!this.androidId_.isEmpty()) {
                output.writeString(11, this.androidId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.serialno_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.serialno_);
            }
            if (!this.platformNet_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.platformNet_);
            }
            if (!this.sysver_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.sysver_);
            }
            if (!this.apiLv_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.apiLv_);
            }
            if (!this.verCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.verCode_);
            }
            if (!this.pixelLong_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.pixelLong_);
            }
            if (!this.pixelShort_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.pixelShort_);
            }
            if (!this.fingerprint_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.fingerprint_);
            }
            if (!this.manufact_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.manufact_);
            }
            if (!this.model_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, this.model_);
            }
            if (!this.androidId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, this.androidId_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static InitDeviceRequestBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitDeviceRequestBean parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitDeviceRequestBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitDeviceRequestBean parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitDeviceRequestBean parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InitDeviceRequestBean parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InitDeviceRequestBean parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InitDeviceRequestBean parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InitDeviceRequestBean parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InitDeviceRequestBean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InitDeviceRequestBean, Builder> implements InitDeviceRequestBeanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getSerialno() {
                return ((InitDeviceRequestBean) this.instance).getSerialno();
            }

            public Builder setSerialno(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setSerialno(value);
                return this;
            }

            public Builder clearSerialno() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearSerialno();
                return this;
            }

            @Override
            public ByteString getSerialnoBytes() {
                return ((InitDeviceRequestBean) this.instance).getSerialnoBytes();
            }

            public Builder setSerialnoBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setSerialnoBytes(value);
                return this;
            }

            @Override
            public String getPlatformNet() {
                return ((InitDeviceRequestBean) this.instance).getPlatformNet();
            }

            public Builder setPlatformNet(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setPlatformNet(value);
                return this;
            }

            public Builder clearPlatformNet() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearPlatformNet();
                return this;
            }

            @Override
            public ByteString getPlatformNetBytes() {
                return ((InitDeviceRequestBean) this.instance).getPlatformNetBytes();
            }

            public Builder setPlatformNetBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setPlatformNetBytes(value);
                return this;
            }

            @Override
            public String getSysver() {
                return ((InitDeviceRequestBean) this.instance).getSysver();
            }

            public Builder setSysver(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setSysver(value);
                return this;
            }

            public Builder clearSysver() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearSysver();
                return this;
            }

            @Override
            public ByteString getSysverBytes() {
                return ((InitDeviceRequestBean) this.instance).getSysverBytes();
            }

            public Builder setSysverBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setSysverBytes(value);
                return this;
            }

            @Override
            public String getApiLv() {
                return ((InitDeviceRequestBean) this.instance).getApiLv();
            }

            public Builder setApiLv(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setApiLv(value);
                return this;
            }

            public Builder clearApiLv() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearApiLv();
                return this;
            }

            @Override
            public ByteString getApiLvBytes() {
                return ((InitDeviceRequestBean) this.instance).getApiLvBytes();
            }

            public Builder setApiLvBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setApiLvBytes(value);
                return this;
            }

            @Override
            public String getVerCode() {
                return ((InitDeviceRequestBean) this.instance).getVerCode();
            }

            public Builder setVerCode(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setVerCode(value);
                return this;
            }

            public Builder clearVerCode() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearVerCode();
                return this;
            }

            @Override
            public ByteString getVerCodeBytes() {
                return ((InitDeviceRequestBean) this.instance).getVerCodeBytes();
            }

            public Builder setVerCodeBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setVerCodeBytes(value);
                return this;
            }

            @Override
            public String getPixelLong() {
                return ((InitDeviceRequestBean) this.instance).getPixelLong();
            }

            public Builder setPixelLong(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setPixelLong(value);
                return this;
            }

            public Builder clearPixelLong() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearPixelLong();
                return this;
            }

            @Override
            public ByteString getPixelLongBytes() {
                return ((InitDeviceRequestBean) this.instance).getPixelLongBytes();
            }

            public Builder setPixelLongBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setPixelLongBytes(value);
                return this;
            }

            @Override
            public String getPixelShort() {
                return ((InitDeviceRequestBean) this.instance).getPixelShort();
            }

            public Builder setPixelShort(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setPixelShort(value);
                return this;
            }

            public Builder clearPixelShort() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearPixelShort();
                return this;
            }

            @Override
            public ByteString getPixelShortBytes() {
                return ((InitDeviceRequestBean) this.instance).getPixelShortBytes();
            }

            public Builder setPixelShortBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setPixelShortBytes(value);
                return this;
            }

            @Override
            public String getFingerprint() {
                return ((InitDeviceRequestBean) this.instance).getFingerprint();
            }

            public Builder setFingerprint(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setFingerprint(value);
                return this;
            }

            public Builder clearFingerprint() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearFingerprint();
                return this;
            }

            @Override
            public ByteString getFingerprintBytes() {
                return ((InitDeviceRequestBean) this.instance).getFingerprintBytes();
            }

            public Builder setFingerprintBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setFingerprintBytes(value);
                return this;
            }

            @Override
            public String getManufact() {
                return ((InitDeviceRequestBean) this.instance).getManufact();
            }

            public Builder setManufact(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setManufact(value);
                return this;
            }

            public Builder clearManufact() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearManufact();
                return this;
            }

            @Override
            public ByteString getManufactBytes() {
                return ((InitDeviceRequestBean) this.instance).getManufactBytes();
            }

            public Builder setManufactBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setManufactBytes(value);
                return this;
            }

            @Override
            public String getModel() {
                return ((InitDeviceRequestBean) this.instance).getModel();
            }

            public Builder setModel(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setModel(value);
                return this;
            }

            public Builder clearModel() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearModel();
                return this;
            }

            @Override
            public ByteString getModelBytes() {
                return ((InitDeviceRequestBean) this.instance).getModelBytes();
            }

            public Builder setModelBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setModelBytes(value);
                return this;
            }

            @Override
            public String getAndroidId() {
                return ((InitDeviceRequestBean) this.instance).getAndroidId();
            }

            public Builder setAndroidId(String value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setAndroidId(value);
                return this;
            }

            public Builder clearAndroidId() {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).clearAndroidId();
                return this;
            }

            @Override
            public ByteString getAndroidIdBytes() {
                return ((InitDeviceRequestBean) this.instance).getAndroidIdBytes();
            }

            public Builder setAndroidIdBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceRequestBean) this.instance).setAndroidIdBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InitDeviceRequestBean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InitDeviceRequestBean other = (InitDeviceRequestBean) arg1;
                    this.serialno_ = visitor.visitString(!this.serialno_.isEmpty(), this.serialno_, !other.serialno_.isEmpty(), other.serialno_);
                    this.platformNet_ = visitor.visitString(!this.platformNet_.isEmpty(), this.platformNet_, !other.platformNet_.isEmpty(), other.platformNet_);
                    this.sysver_ = visitor.visitString(!this.sysver_.isEmpty(), this.sysver_, !other.sysver_.isEmpty(), other.sysver_);
                    this.apiLv_ = visitor.visitString(!this.apiLv_.isEmpty(), this.apiLv_, !other.apiLv_.isEmpty(), other.apiLv_);
                    this.verCode_ = visitor.visitString(!this.verCode_.isEmpty(), this.verCode_, !other.verCode_.isEmpty(), other.verCode_);
                    this.pixelLong_ = visitor.visitString(!this.pixelLong_.isEmpty(), this.pixelLong_, !other.pixelLong_.isEmpty(), other.pixelLong_);
                    this.pixelShort_ = visitor.visitString(!this.pixelShort_.isEmpty(), this.pixelShort_, !other.pixelShort_.isEmpty(), other.pixelShort_);
                    this.fingerprint_ = visitor.visitString(!this.fingerprint_.isEmpty(), this.fingerprint_, !other.fingerprint_.isEmpty(), other.fingerprint_);
                    this.manufact_ = visitor.visitString(!this.manufact_.isEmpty(), this.manufact_, !other.manufact_.isEmpty(), other.manufact_);
                    this.model_ = visitor.visitString(!this.model_.isEmpty(), this.model_, !other.model_.isEmpty(), other.model_);
                    this.androidId_ = visitor.visitString(!this.androidId_.isEmpty(), this.androidId_, !other.androidId_.isEmpty(), other.androidId_);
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
                                    this.serialno_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.platformNet_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.sysver_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.apiLv_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.verCode_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.pixelLong_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    this.pixelShort_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    this.fingerprint_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    this.manufact_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    this.model_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    this.androidId_ = input.readStringRequireUtf8();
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
                        synchronized (InitDeviceRequestBean.class) {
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

        public static InitDeviceRequestBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InitDeviceRequestBean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
