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
 * Holds the SecurityParameter message that opens each event-core request: app id, device id, channel, language, country, version code, key type (kt), platform (pun) and key version (kv).
 */
public final class SecurityParameterOuterClass {
    private SecurityParameterOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SecurityParameterOrBuilder extends MessageLiteOrBuilder {
        String getApid();

        ByteString getApidBytes();

        String getDhid();

        ByteString getDhidBytes();

        String getChanid();

        ByteString getChanidBytes();

        String getLng();

        ByteString getLngBytes();

        String getCountry();

        ByteString getCountryBytes();

        String getVc();

        ByteString getVcBytes();

        int getKt();

        String getPun();

        ByteString getPunBytes();

        int getKv();
    }

    public static final class SecurityParameter extends GeneratedMessageLite<SecurityParameter, SecurityParameter.Builder> implements SecurityParameterOrBuilder {
        public static final int APID_FIELD_NUMBER = 1;
        public static final int DHID_FIELD_NUMBER = 2;
        public static final int CHANID_FIELD_NUMBER = 3;
        public static final int LNG_FIELD_NUMBER = 4;
        public static final int COUNTRY_FIELD_NUMBER = 5;
        public static final int VC_FIELD_NUMBER = 6;
        public static final int KT_FIELD_NUMBER = 7;
        public static final int PUN_FIELD_NUMBER = 8;
        public static final int KV_FIELD_NUMBER = 9;
        public static final SecurityParameter DEFAULT_INSTANCE = new SecurityParameter();
        public static volatile Parser<SecurityParameter> PARSER;
        public String apid_ = "";
        public String dhid_ = "";
        public String chanid_ = "";
        public String lng_ = "";
        public String country_ = "";
        public String vc_ = "";
        public int kt_ = 0;
        public String pun_ = "";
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
        public String getCountry() {
            return this.country_;
        }

        @Override
        public ByteString getCountryBytes() {
            return ByteString.copyFromUtf8(this.country_);
        }

        private void setCountry(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.country_ = value;
        }

        private void clearCountry() {
            this.country_ = getDefaultInstance().getCountry();
        }

        private void setCountryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.country_ = value.toStringUtf8();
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
        public String getPun() {
            return this.pun_;
        }

        @Override
        public ByteString getPunBytes() {
            return ByteString.copyFromUtf8(this.pun_);
        }

        private void setPun(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.pun_ = value;
        }

        private void clearPun() {
            this.pun_ = getDefaultInstance().getPun();
        }

        private void setPunBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.pun_ = value.toStringUtf8();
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
            if (!this.dhid_.isEmpty()) {
                output.writeString(2, this.dhid_);
            }
            if (!this.chanid_.isEmpty()) {
                output.writeString(3, this.chanid_);
            }
            if (!this.lng_.isEmpty()) {
                output.writeString(4, this.lng_);
            }
            if (!this.country_.isEmpty()) {
                output.writeString(5, this.country_);
            }
            if (!this.vc_.isEmpty()) {
                output.writeString(6, this.vc_);
            }
            if (this.kt_ != 0) {
                output.writeInt32(7, this.kt_);
            }
            if (!this.pun_.isEmpty()) {
                output.writeString(8, this.pun_);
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
            if (!this.dhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.dhid_);
            }
            if (!this.chanid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.chanid_);
            }
            if (!this.lng_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.lng_);
            }
            if (!this.country_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.country_);
            }
            if (!this.vc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.vc_);
            }
            if (this.kt_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.kt_);
            }
            if (!this.pun_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.pun_);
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
            public String getDhid() {
                return ((SecurityParameter) this.instance).getDhid();
            }

            public Builder setDhid(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setDhid(value);
                return this;
            }

            public Builder clearDhid() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearDhid();
                return this;
            }

            @Override
            public ByteString getDhidBytes() {
                return ((SecurityParameter) this.instance).getDhidBytes();
            }

            public Builder setDhidBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setDhidBytes(value);
                return this;
            }

            @Override
            public String getChanid() {
                return ((SecurityParameter) this.instance).getChanid();
            }

            public Builder setChanid(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setChanid(value);
                return this;
            }

            public Builder clearChanid() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearChanid();
                return this;
            }

            @Override
            public ByteString getChanidBytes() {
                return ((SecurityParameter) this.instance).getChanidBytes();
            }

            public Builder setChanidBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setChanidBytes(value);
                return this;
            }

            @Override
            public String getLng() {
                return ((SecurityParameter) this.instance).getLng();
            }

            public Builder setLng(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setLng(value);
                return this;
            }

            public Builder clearLng() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearLng();
                return this;
            }

            @Override
            public ByteString getLngBytes() {
                return ((SecurityParameter) this.instance).getLngBytes();
            }

            public Builder setLngBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setLngBytes(value);
                return this;
            }

            @Override
            public String getCountry() {
                return ((SecurityParameter) this.instance).getCountry();
            }

            public Builder setCountry(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setCountry(value);
                return this;
            }

            public Builder clearCountry() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearCountry();
                return this;
            }

            @Override
            public ByteString getCountryBytes() {
                return ((SecurityParameter) this.instance).getCountryBytes();
            }

            public Builder setCountryBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setCountryBytes(value);
                return this;
            }

            @Override
            public String getVc() {
                return ((SecurityParameter) this.instance).getVc();
            }

            public Builder setVc(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setVc(value);
                return this;
            }

            public Builder clearVc() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearVc();
                return this;
            }

            @Override
            public ByteString getVcBytes() {
                return ((SecurityParameter) this.instance).getVcBytes();
            }

            public Builder setVcBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setVcBytes(value);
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
            public String getPun() {
                return ((SecurityParameter) this.instance).getPun();
            }

            public Builder setPun(String value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setPun(value);
                return this;
            }

            public Builder clearPun() {
                copyOnWrite();
                ((SecurityParameter) this.instance).clearPun();
                return this;
            }

            @Override
            public ByteString getPunBytes() {
                return ((SecurityParameter) this.instance).getPunBytes();
            }

            public Builder setPunBytes(ByteString value) {
                copyOnWrite();
                ((SecurityParameter) this.instance).setPunBytes(value);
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
                    this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
                    this.chanid_ = visitor.visitString(!this.chanid_.isEmpty(), this.chanid_, !other.chanid_.isEmpty(), other.chanid_);
                    this.lng_ = visitor.visitString(!this.lng_.isEmpty(), this.lng_, !other.lng_.isEmpty(), other.lng_);
                    this.country_ = visitor.visitString(!this.country_.isEmpty(), this.country_, !other.country_.isEmpty(), other.country_);
                    this.vc_ = visitor.visitString(!this.vc_.isEmpty(), this.vc_, !other.vc_.isEmpty(), other.vc_);
                    this.kt_ = visitor.visitInt(this.kt_ != 0, this.kt_, other.kt_ != 0, other.kt_);
                    this.pun_ = visitor.visitString(!this.pun_.isEmpty(), this.pun_, !other.pun_.isEmpty(), other.pun_);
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
                                    this.dhid_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.chanid_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.lng_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.country_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.vc_ = input.readStringRequireUtf8();
                                    break;
                                case 56:
                                    this.kt_ = input.readInt32();
                                    break;
                                case 66:
                                    this.pun_ = input.readStringRequireUtf8();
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
