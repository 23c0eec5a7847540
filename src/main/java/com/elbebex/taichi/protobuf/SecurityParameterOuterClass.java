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
 * Holds the SecurityParameter message that opens each AB-config request: app, device, channel (mfrid), version, encryption type, language, IMEI, key type and key version.
 */
public final class SecurityParameterOuterClass {
    private SecurityParameterOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SecurityParameterOrBuilder extends MessageLiteOrBuilder {
        String getApid();

        ByteString getApidBytes();

        String getDHID();

        ByteString getDHIDBytes();

        String getMfrid();

        ByteString getMfridBytes();

        String getVercode();

        ByteString getVercodeBytes();

        String getEt();

        ByteString getEtBytes();

        String getLang();

        ByteString getLangBytes();

        String getImei();

        ByteString getImeiBytes();

        int getKt();

        int getKv();
    }

    public static final class SecurityParameter extends GeneratedMessageLite<SecurityParameter, SecurityParameter.Builder> implements SecurityParameterOrBuilder {
        public static final int APID_FIELD_NUMBER = 1;
        public static final int D_H_I_D_FIELD_NUMBER = 2;
        public static final int MFRID_FIELD_NUMBER = 3;
        public static final int VERCODE_FIELD_NUMBER = 4;
        public static final int ET_FIELD_NUMBER = 5;
        public static final int LANG_FIELD_NUMBER = 6;
        public static final int IMEI_FIELD_NUMBER = 7;
        public static final int KT_FIELD_NUMBER = 8;
        public static final int KV_FIELD_NUMBER = 9;
        public static final SecurityParameter DEFAULT_INSTANCE = new SecurityParameter();
        public static volatile Parser<SecurityParameter> PARSER;
        public String apid_ = "";
        public String dHID_ = "";
        public String mfrid_ = "";
        public String vercode_ = "";
        public String et_ = "";
        public String lang_ = "";
        public String imei_ = "";
        public int kt_ = 0;
        public int kv_ = 0;

        static {
            DEFAULT_INSTANCE.makeImmutable();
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
        public String getDHID() {
            return this.dHID_;
        }

        @Override
        public ByteString getDHIDBytes() {
            return ByteString.copyFromUtf8(this.dHID_);
        }

        private void setDHID(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.dHID_ = value;
        }

        private void clearDHID() {
            this.dHID_ = getDefaultInstance().getDHID();
        }

        private void setDHIDBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.dHID_ = value.toStringUtf8();
        }

        @Override
        public String getMfrid() {
            return this.mfrid_;
        }

        @Override
        public ByteString getMfridBytes() {
            return ByteString.copyFromUtf8(this.mfrid_);
        }

        private void setMfrid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.mfrid_ = value;
        }

        private void clearMfrid() {
            this.mfrid_ = getDefaultInstance().getMfrid();
        }

        private void setMfridBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.mfrid_ = value.toStringUtf8();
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
        public String getEt() {
            return this.et_;
        }

        @Override
        public ByteString getEtBytes() {
            return ByteString.copyFromUtf8(this.et_);
        }

        private void setEt(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.et_ = value;
        }

        private void clearEt() {
            this.et_ = getDefaultInstance().getEt();
        }

        private void setEtBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.et_ = value.toStringUtf8();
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
        public int getKt() {
            return this.kt_;
        }

        private void setKt(int value) {
            this.kt_ = value;
        }

        private void clearKt() {
            this.kt_ = 0;
        }

        @Override
        public int getKv() {
            return this.kv_;
        }

        private void setKv(int value) {
            this.kv_ = value;
        }

        private void clearKv() {
            this.kv_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.apid_.isEmpty()) {
                output.writeString(1, this.apid_);
            }
            if (!this.dHID_.isEmpty()) {
                output.writeString(2, this.dHID_);
            }
            if (!this.mfrid_.isEmpty()) {
                output.writeString(3, this.mfrid_);
            }
            if (!this.vercode_.isEmpty()) {
                output.writeString(4, this.vercode_);
            }
            if (!this.et_.isEmpty()) {
                output.writeString(5, this.et_);
            }
            if (!this.lang_.isEmpty()) {
                output.writeString(6, this.lang_);
            }
            if (!this.imei_.isEmpty()) {
                output.writeString(7, this.imei_);
            }
            if (this.kt_ != 0) {
                output.writeInt32(8, this.kt_);
            }
            if (this.kv_ != 0) {
                output.writeInt32(9, this.kv_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.apid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.apid_);
            }
            if (!this.dHID_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.dHID_);
            }
            if (!this.mfrid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.mfrid_);
            }
            if (!this.vercode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.vercode_);
            }
            if (!this.et_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.et_);
            }
            if (!this.lang_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.lang_);
            }
            if (!this.imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.imei_);
            }
            if (this.kt_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, this.kt_);
            }
            if (this.kv_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, this.kv_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static SecurityParameter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SecurityParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SecurityParameter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SecurityParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SecurityParameter parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SecurityParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SecurityParameter parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SecurityParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SecurityParameter parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SecurityParameter prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SecurityParameter, Builder> implements SecurityParameterOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getApid() {
                return ((SecurityParameter) this.instance).getApid();
            }

            public Builder setApid(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setApid(value);
                return this;
            }

            public Builder clearApid() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearApid();
                return this;
            }

            @Override
            public ByteString getApidBytes() {
                return ((SecurityParameter) this.instance).getApidBytes();
            }

            public Builder setApidBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setApidBytes(value);
                return this;
            }

            @Override
            public String getDHID() {
                return ((SecurityParameter) this.instance).getDHID();
            }

            public Builder setDHID(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setDHID(value);
                return this;
            }

            public Builder clearDHID() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearDHID();
                return this;
            }

            @Override
            public ByteString getDHIDBytes() {
                return ((SecurityParameter) this.instance).getDHIDBytes();
            }

            public Builder setDHIDBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setDHIDBytes(value);
                return this;
            }

            @Override
            public String getMfrid() {
                return ((SecurityParameter) this.instance).getMfrid();
            }

            public Builder setMfrid(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setMfrid(value);
                return this;
            }

            public Builder clearMfrid() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearMfrid();
                return this;
            }

            @Override
            public ByteString getMfridBytes() {
                return ((SecurityParameter) this.instance).getMfridBytes();
            }

            public Builder setMfridBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setMfridBytes(value);
                return this;
            }

            @Override
            public String getVercode() {
                return ((SecurityParameter) this.instance).getVercode();
            }

            public Builder setVercode(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setVercode(value);
                return this;
            }

            public Builder clearVercode() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearVercode();
                return this;
            }

            @Override
            public ByteString getVercodeBytes() {
                return ((SecurityParameter) this.instance).getVercodeBytes();
            }

            public Builder setVercodeBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setVercodeBytes(value);
                return this;
            }

            @Override
            public String getEt() {
                return ((SecurityParameter) this.instance).getEt();
            }

            public Builder setEt(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setEt(value);
                return this;
            }

            public Builder clearEt() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearEt();
                return this;
            }

            @Override
            public ByteString getEtBytes() {
                return ((SecurityParameter) this.instance).getEtBytes();
            }

            public Builder setEtBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setEtBytes(value);
                return this;
            }

            @Override
            public String getLang() {
                return ((SecurityParameter) this.instance).getLang();
            }

            public Builder setLang(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setLang(value);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearLang();
                return this;
            }

            @Override
            public ByteString getLangBytes() {
                return ((SecurityParameter) this.instance).getLangBytes();
            }

            public Builder setLangBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setLangBytes(value);
                return this;
            }

            @Override
            public String getImei() {
                return ((SecurityParameter) this.instance).getImei();
            }

            public Builder setImei(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setImei(value);
                return this;
            }

            public Builder clearImei() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearImei();
                return this;
            }

            @Override
            public ByteString getImeiBytes() {
                return ((SecurityParameter) this.instance).getImeiBytes();
            }

            public Builder setImeiBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setImeiBytes(value);
                return this;
            }

            @Override
            public int getKt() {
                return ((SecurityParameter) this.instance).getKt();
            }

            public Builder setKt(int value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setKt(value);
                return this;
            }

            public Builder clearKt() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearKt();
                return this;
            }

            @Override
            public int getKv() {
                return ((SecurityParameter) this.instance).getKv();
            }

            public Builder setKv(int value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setKv(value);
                return this;
            }

            public Builder clearKv() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearKv();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SecurityParameter();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SecurityParameter other = (SecurityParameter) arg1;
                    this.apid_ = visitor.visitString(!this.apid_.isEmpty(), this.apid_, !other.apid_.isEmpty(), other.apid_);
                    this.dHID_ = visitor.visitString(!this.dHID_.isEmpty(), this.dHID_, !other.dHID_.isEmpty(), other.dHID_);
                    this.mfrid_ = visitor.visitString(!this.mfrid_.isEmpty(), this.mfrid_, !other.mfrid_.isEmpty(), other.mfrid_);
                    this.vercode_ = visitor.visitString(!this.vercode_.isEmpty(), this.vercode_, !other.vercode_.isEmpty(), other.vercode_);
                    this.et_ = visitor.visitString(!this.et_.isEmpty(), this.et_, !other.et_.isEmpty(), other.et_);
                    this.lang_ = visitor.visitString(!this.lang_.isEmpty(), this.lang_, !other.lang_.isEmpty(), other.lang_);
                    this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                    this.kt_ = visitor.visitInt(this.kt_ != 0, this.kt_, other.kt_ != 0, other.kt_);
                    this.kv_ = visitor.visitInt(this.kv_ != 0, this.kv_, other.kv_ != 0, other.kv_);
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
                                    this.apid_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.dHID_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.mfrid_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.vercode_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.et_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.lang_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    this.imei_ = input.readStringRequireUtf8();
                                    break;
                                case 64:
                                    this.kt_ = input.readInt32();
                                    break;
                                case 72:
                                    this.kv_ = input.readInt32();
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
                        synchronized (SecurityParameter.class) {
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

        public static SecurityParameter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SecurityParameter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
