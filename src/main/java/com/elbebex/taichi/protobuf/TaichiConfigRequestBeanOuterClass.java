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
 * Holds the TaichiConfigRequestBean message: the config version and experiment the client has, and its ANDROID_ID (same fields as the decompiled TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean).
 */
public final class TaichiConfigRequestBeanOuterClass {
    private TaichiConfigRequestBeanOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface TaichiConfigRequestBeanOrBuilder extends MessageLiteOrBuilder {
        long getVersion();

        long getExpId();

        String getAndroidId();

        ByteString getAndroidIdBytes();
    }

    public static final class TaichiConfigRequestBean extends GeneratedMessageLite<TaichiConfigRequestBean, TaichiConfigRequestBean.Builder> implements TaichiConfigRequestBeanOrBuilder {
        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int EXP_ID_FIELD_NUMBER = 2;
        public static final int ANDROID_ID_FIELD_NUMBER = 3;
        public static final TaichiConfigRequestBean DEFAULT_INSTANCE = new TaichiConfigRequestBean();
        public static volatile Parser<TaichiConfigRequestBean> PARSER;
        public long version_ = 0L;
        public long expId_ = 0L;
        public String androidId_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public long getVersion() {
            return this.version_;
        }

        private void setVersion(long value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0L;
        }

        @Override
        public long getExpId() {
            return this.expId_;
        }

        private void setExpId(long value) {
            this.expId_ = value;
        }

        private void clearExpId() {
            this.expId_ = 0L;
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
            if (this.version_ != 0) {
                output.writeInt64(1, this.version_);
            }
            if (this.expId_ != 0) {
                output.writeInt64(2, this.expId_);
            }
            if (!this.androidId_.isEmpty()) {
                output.writeString(3, this.androidId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.version_ != 0) {
                size += CodedOutputStream.computeInt64Size(1, this.version_);
            }
            if (this.expId_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.expId_);
            }
            if (!this.androidId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.androidId_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static TaichiConfigRequestBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaichiConfigRequestBean parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaichiConfigRequestBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaichiConfigRequestBean parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaichiConfigRequestBean parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaichiConfigRequestBean parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaichiConfigRequestBean parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaichiConfigRequestBean parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaichiConfigRequestBean parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TaichiConfigRequestBean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TaichiConfigRequestBean, Builder> implements TaichiConfigRequestBeanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getVersion() {
                return ((TaichiConfigRequestBean) this.instance).getVersion();
            }

            public Builder setVersion(long value) {
                copyOnWrite();
                ((TaichiConfigRequestBean) this.instance).setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((TaichiConfigRequestBean) this.instance).clearVersion();
                return this;
            }

            @Override
            public long getExpId() {
                return ((TaichiConfigRequestBean) this.instance).getExpId();
            }

            public Builder setExpId(long value) {
                copyOnWrite();
                ((TaichiConfigRequestBean) this.instance).setExpId(value);
                return this;
            }

            public Builder clearExpId() {
                copyOnWrite();
                ((TaichiConfigRequestBean) this.instance).clearExpId();
                return this;
            }

            @Override
            public String getAndroidId() {
                return ((TaichiConfigRequestBean) this.instance).getAndroidId();
            }

            public Builder setAndroidId(String value) {
                copyOnWrite();
                ((TaichiConfigRequestBean) this.instance).setAndroidId(value);
                return this;
            }

            public Builder clearAndroidId() {
                copyOnWrite();
                ((TaichiConfigRequestBean) this.instance).clearAndroidId();
                return this;
            }

            @Override
            public ByteString getAndroidIdBytes() {
                return ((TaichiConfigRequestBean) this.instance).getAndroidIdBytes();
            }

            public Builder setAndroidIdBytes(ByteString value) {
                copyOnWrite();
                ((TaichiConfigRequestBean) this.instance).setAndroidIdBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TaichiConfigRequestBean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    TaichiConfigRequestBean other = (TaichiConfigRequestBean) arg1;
                    this.version_ = visitor.visitLong(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                    this.expId_ = visitor.visitLong(this.expId_ != 0, this.expId_, other.expId_ != 0, other.expId_);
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
                                case 8:
                                    this.version_ = input.readInt64();
                                    break;
                                case 16:
                                    this.expId_ = input.readInt64();
                                    break;
                                case 26:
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
                        synchronized (TaichiConfigRequestBean.class) {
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

        public static TaichiConfigRequestBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TaichiConfigRequestBean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
