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
 * The SecurityParameter message that opens every encrypted request: app, device, version, channel, language, key type (kt) and encryption type (et).
 */
public final class SecurityParameterOuterClass$SecurityParameter extends GeneratedMessageLite<SecurityParameterOuterClass$SecurityParameter, SecurityParameterOuterClass$SecurityParameter.Builder> implements SecurityParameterOuterClass$SecurityParameterOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 1;
    public static final int DHID_FIELD_NUMBER = 2;
    public static final int VERSION_CODE_FIELD_NUMBER = 3;
    public static final int CHANNEL_ID_FIELD_NUMBER = 4;
    public static final int LANG_FIELD_NUMBER = 5;
    public static final int KT_FIELD_NUMBER = 6;
    public static final int ET_FIELD_NUMBER = 7;
    public static final SecurityParameterOuterClass$SecurityParameter DEFAULT_INSTANCE = new SecurityParameterOuterClass$SecurityParameter();
    public static volatile Parser<SecurityParameterOuterClass$SecurityParameter> PARSER;
    public String appId_ = "";
    public String dhid_ = "";
    public String versionCode_ = "";
    public String channelId_ = "";
    public String lang_ = "";
    public int kt_ = 0;
    public String et_ = "";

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
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.appId_.isEmpty()) {
            output.writeString(1, this.appId_);
        }
        if (!this.dhid_.isEmpty()) {
            output.writeString(2, this.dhid_);
        }
        if (!this.versionCode_.isEmpty()) {
            output.writeString(3, this.versionCode_);
        }
        if (!this.channelId_.isEmpty()) {
            output.writeString(4, this.channelId_);
        }
        if (!this.lang_.isEmpty()) {
            output.writeString(5, this.lang_);
        }
        if (this.kt_ != 0) {
            output.writeInt32(6, this.kt_);
        }
        if (!this.et_.isEmpty()) {
            output.writeString(7, this.et_);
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
        if (!this.dhid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.dhid_);
        }
        if (!this.versionCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.versionCode_);
        }
        if (!this.channelId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.channelId_);
        }
        if (!this.lang_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.lang_);
        }
        if (this.kt_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.kt_);
        }
        if (!this.et_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, this.et_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SecurityParameterOuterClass$SecurityParameter parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SecurityParameterOuterClass$SecurityParameter prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SecurityParameterOuterClass$SecurityParameter, Builder> implements SecurityParameterOuterClass$SecurityParameterOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getAppId() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getAppId();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).clearAppId();
            return this;
        }

        @Override
        public ByteString getAppIdBytes() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getAppIdBytes();
        }

        public Builder setAppIdBytes(ByteString value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setAppIdBytes(value);
            return this;
        }

        @Override
        public String getDhid() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getDhid();
        }

        public Builder setDhid(String value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setDhid(value);
            return this;
        }

        public Builder clearDhid() {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).clearDhid();
            return this;
        }

        @Override
        public ByteString getDhidBytes() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getDhidBytes();
        }

        public Builder setDhidBytes(ByteString value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setDhidBytes(value);
            return this;
        }

        @Override
        public String getVersionCode() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getVersionCode();
        }

        public Builder setVersionCode(String value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setVersionCode(value);
            return this;
        }

        public Builder clearVersionCode() {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).clearVersionCode();
            return this;
        }

        @Override
        public ByteString getVersionCodeBytes() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getVersionCodeBytes();
        }

        public Builder setVersionCodeBytes(ByteString value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setVersionCodeBytes(value);
            return this;
        }

        @Override
        public String getChannelId() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getChannelId();
        }

        public Builder setChannelId(String value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setChannelId(value);
            return this;
        }

        public Builder clearChannelId() {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).clearChannelId();
            return this;
        }

        @Override
        public ByteString getChannelIdBytes() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getChannelIdBytes();
        }

        public Builder setChannelIdBytes(ByteString value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setChannelIdBytes(value);
            return this;
        }

        @Override
        public String getLang() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getLang();
        }

        public Builder setLang(String value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setLang(value);
            return this;
        }

        public Builder clearLang() {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).clearLang();
            return this;
        }

        @Override
        public ByteString getLangBytes() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getLangBytes();
        }

        public Builder setLangBytes(ByteString value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setLangBytes(value);
            return this;
        }

        @Override
        public int getKt() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getKt();
        }

        public Builder setKt(int value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setKt(value);
            return this;
        }

        public Builder clearKt() {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).clearKt();
            return this;
        }

        @Override
        public String getEt() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getEt();
        }

        public Builder setEt(String value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setEt(value);
            return this;
        }

        public Builder clearEt() {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).clearEt();
            return this;
        }

        @Override
        public ByteString getEtBytes() {
            return ((SecurityParameterOuterClass$SecurityParameter) this.instance).getEtBytes();
        }

        public Builder setEtBytes(ByteString value) {
            copyOnWrite();
            ((SecurityParameterOuterClass$SecurityParameter) this.instance).setEtBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SecurityParameterOuterClass$SecurityParameter();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SecurityParameterOuterClass$SecurityParameter other = (SecurityParameterOuterClass$SecurityParameter) arg1;
                this.appId_ = visitor.visitString(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
                this.versionCode_ = visitor.visitString(!this.versionCode_.isEmpty(), this.versionCode_, !other.versionCode_.isEmpty(), other.versionCode_);
                this.channelId_ = visitor.visitString(!this.channelId_.isEmpty(), this.channelId_, !other.channelId_.isEmpty(), other.channelId_);
                this.lang_ = visitor.visitString(!this.lang_.isEmpty(), this.lang_, !other.lang_.isEmpty(), other.lang_);
                this.kt_ = visitor.visitInt(this.kt_ != 0, this.kt_, other.kt_ != 0, other.kt_);
                this.et_ = visitor.visitString(!this.et_.isEmpty(), this.et_, !other.et_.isEmpty(), other.et_);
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
                                this.dhid_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.versionCode_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.channelId_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.lang_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                this.kt_ = input.readInt32();
                                break;
                            case 58:
                                this.et_ = input.readStringRequireUtf8();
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
                    synchronized (SecurityParameterOuterClass$SecurityParameter.class) {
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

    public static SecurityParameterOuterClass$SecurityParameter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SecurityParameterOuterClass$SecurityParameter> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
