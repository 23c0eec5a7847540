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
 * Holds the RequestHeaderMessage that opens each security upload: app, device, version, channel, language, IMEI, key type, encryption type and source.
 */
public final class RequestHeaderProto {
    private RequestHeaderProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RequestHeaderMessageOrBuilder extends MessageLiteOrBuilder {
        String getAppId();

        ByteString getAppIdBytes();

        String getDhid();

        ByteString getDhidBytes();

        String getVerCode();

        ByteString getVerCodeBytes();

        String getChanId();

        ByteString getChanIdBytes();

        String getLang();

        ByteString getLangBytes();

        String getImei();

        ByteString getImeiBytes();

        int getKt();

        String getEt();

        ByteString getEtBytes();

        String getSource();

        ByteString getSourceBytes();
    }

    public static final class RequestHeaderMessage extends GeneratedMessageLite<RequestHeaderMessage, RequestHeaderMessage.RequestHeaderBuilder> implements RequestHeaderMessageOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 1;
        public static final int DHID_FIELD_NUMBER = 2;
        public static final int VER_CODE_FIELD_NUMBER = 3;
        public static final int CHAN_ID_FIELD_NUMBER = 4;
        public static final int LANG_FIELD_NUMBER = 5;
        public static final int IMEI_FIELD_NUMBER = 6;
        public static final int KT_FIELD_NUMBER = 7;
        public static final int ET_FIELD_NUMBER = 8;
        public static final int SOURCE_FIELD_NUMBER = 9;
        public static final RequestHeaderMessage DEFAULT_INSTANCE = new RequestHeaderMessage();
        public static volatile Parser<RequestHeaderMessage> PARSER;
        public String appId_ = "";
        public String dhid_ = "";
        public String verCode_ = "";
        public String chanId_ = "";
        public String lang_ = "";
        public String imei_ = "";
        public int kt_ = 0;
        public String et_ = "";
        public String source_ = "";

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
        public String getSource() {
            return this.source_;
        }

        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(this.source_);
        }

        private void setSource(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.source_ = value;
        }

        private void clearSource() {
            this.source_ = getDefaultInstance().getSource();
        }

        private void setSourceBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.source_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.appId_.isEmpty()) {
                output.writeString(1, this.appId_);
            }
            if (!this.dhid_.isEmpty()) {
                output.writeString(2, this.dhid_);
            }
            if (!this.verCode_.isEmpty()) {
                output.writeString(3, this.verCode_);
            }
            if (!this.chanId_.isEmpty()) {
                output.writeString(4, this.chanId_);
            }
            if (!this.lang_.isEmpty()) {
                output.writeString(5, this.lang_);
            }
            if (!this.imei_.isEmpty()) {
                output.writeString(6, this.imei_);
            }
            if (this.kt_ != 0) {
                output.writeInt32(7, this.kt_);
            }
            if (!this.et_.isEmpty()) {
                output.writeString(8, this.et_);
            }
            if (!this.source_.isEmpty()) {
                output.writeString(9, this.source_);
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
            if (!this.verCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.verCode_);
            }
            if (!this.chanId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.chanId_);
            }
            if (!this.lang_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.lang_);
            }
            if (!this.imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.imei_);
            }
            if (this.kt_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.kt_);
            }
            if (!this.et_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.et_);
            }
            if (!this.source_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.source_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static RequestHeaderMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestHeaderMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestHeaderMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestHeaderMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestHeaderMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestHeaderMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestHeaderMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestHeaderMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestHeaderMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestHeaderBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestHeaderBuilder newBuilder(RequestHeaderMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class RequestHeaderBuilder extends GeneratedMessageLite.Builder<RequestHeaderMessage, RequestHeaderBuilder> implements RequestHeaderMessageOrBuilder {
            private RequestHeaderBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getAppId() {
                return ((RequestHeaderMessage) this.instance).getAppId();
            }

            public RequestHeaderBuilder setAppId(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setAppId(value);
                return this;
            }

            public RequestHeaderBuilder clearAppId() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearAppId();
                return this;
            }

            @Override
            public ByteString getAppIdBytes() {
                return ((RequestHeaderMessage) this.instance).getAppIdBytes();
            }

            public RequestHeaderBuilder setAppIdBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setAppIdBytes(value);
                return this;
            }

            @Override
            public String getDhid() {
                return ((RequestHeaderMessage) this.instance).getDhid();
            }

            public RequestHeaderBuilder setDhid(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setDhid(value);
                return this;
            }

            public RequestHeaderBuilder clearDhid() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearDhid();
                return this;
            }

            @Override
            public ByteString getDhidBytes() {
                return ((RequestHeaderMessage) this.instance).getDhidBytes();
            }

            public RequestHeaderBuilder setDhidBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setDhidBytes(value);
                return this;
            }

            @Override
            public String getVerCode() {
                return ((RequestHeaderMessage) this.instance).getVerCode();
            }

            public RequestHeaderBuilder setVerCode(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setVerCode(value);
                return this;
            }

            public RequestHeaderBuilder clearVerCode() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearVerCode();
                return this;
            }

            @Override
            public ByteString getVerCodeBytes() {
                return ((RequestHeaderMessage) this.instance).getVerCodeBytes();
            }

            public RequestHeaderBuilder setVerCodeBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setVerCodeBytes(value);
                return this;
            }

            @Override
            public String getChanId() {
                return ((RequestHeaderMessage) this.instance).getChanId();
            }

            public RequestHeaderBuilder setChanId(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setChanId(value);
                return this;
            }

            public RequestHeaderBuilder clearChanId() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearChanId();
                return this;
            }

            @Override
            public ByteString getChanIdBytes() {
                return ((RequestHeaderMessage) this.instance).getChanIdBytes();
            }

            public RequestHeaderBuilder setChanIdBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setChanIdBytes(value);
                return this;
            }

            @Override
            public String getLang() {
                return ((RequestHeaderMessage) this.instance).getLang();
            }

            public RequestHeaderBuilder setLang(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setLang(value);
                return this;
            }

            public RequestHeaderBuilder clearLang() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearLang();
                return this;
            }

            @Override
            public ByteString getLangBytes() {
                return ((RequestHeaderMessage) this.instance).getLangBytes();
            }

            public RequestHeaderBuilder setLangBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setLangBytes(value);
                return this;
            }

            @Override
            public String getImei() {
                return ((RequestHeaderMessage) this.instance).getImei();
            }

            public RequestHeaderBuilder setImei(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setImei(value);
                return this;
            }

            public RequestHeaderBuilder clearImei() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearImei();
                return this;
            }

            @Override
            public ByteString getImeiBytes() {
                return ((RequestHeaderMessage) this.instance).getImeiBytes();
            }

            public RequestHeaderBuilder setImeiBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setImeiBytes(value);
                return this;
            }

            @Override
            public int getKt() {
                return ((RequestHeaderMessage) this.instance).getKt();
            }

            public RequestHeaderBuilder setKt(int value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setKt(value);
                return this;
            }

            public RequestHeaderBuilder clearKt() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearKt();
                return this;
            }

            @Override
            public String getEt() {
                return ((RequestHeaderMessage) this.instance).getEt();
            }

            public RequestHeaderBuilder setEt(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setEt(value);
                return this;
            }

            public RequestHeaderBuilder clearEt() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearEt();
                return this;
            }

            @Override
            public ByteString getEtBytes() {
                return ((RequestHeaderMessage) this.instance).getEtBytes();
            }

            public RequestHeaderBuilder setEtBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setEtBytes(value);
                return this;
            }

            @Override
            public String getSource() {
                return ((RequestHeaderMessage) this.instance).getSource();
            }

            /**
             * The values every upload has unless set otherwise: key type 0 and AES encryption ("a").
             */
            public RequestHeaderBuilder setDefaults() {
                setKt(0);
                setEt("a");
                return this;
            }

            public RequestHeaderBuilder setSource(String value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setSource(value);
                return this;
            }

            public RequestHeaderBuilder clearSource() {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).clearSource();
                return this;
            }

            @Override
            public ByteString getSourceBytes() {
                return ((RequestHeaderMessage) this.instance).getSourceBytes();
            }

            public RequestHeaderBuilder setSourceBytes(ByteString value) {
                copyOnWrite();
                ((RequestHeaderMessage) this.instance).setSourceBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestHeaderMessage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestHeaderBuilder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RequestHeaderMessage other = (RequestHeaderMessage) arg1;
                    this.appId_ = visitor.visitString(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                    this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
                    this.verCode_ = visitor.visitString(!this.verCode_.isEmpty(), this.verCode_, !other.verCode_.isEmpty(), other.verCode_);
                    this.chanId_ = visitor.visitString(!this.chanId_.isEmpty(), this.chanId_, !other.chanId_.isEmpty(), other.chanId_);
                    this.lang_ = visitor.visitString(!this.lang_.isEmpty(), this.lang_, !other.lang_.isEmpty(), other.lang_);
                    this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                    this.kt_ = visitor.visitInt(this.kt_ != 0, this.kt_, other.kt_ != 0, other.kt_);
                    this.et_ = visitor.visitString(!this.et_.isEmpty(), this.et_, !other.et_.isEmpty(), other.et_);
                    this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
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
                                    this.verCode_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.chanId_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.lang_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.imei_ = input.readStringRequireUtf8();
                                    break;
                                case 56:
                                    this.kt_ = input.readInt32();
                                    break;
                                case 66:
                                    this.et_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    this.source_ = input.readStringRequireUtf8();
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
                        synchronized (RequestHeaderMessage.class) {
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

        public static RequestHeaderMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestHeaderMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
