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
 * Holds the InitDeviceResponseModel message: the device id (dhid) the server gave out.
 */
public final class InitDeviceResponseModelOuterClass {
    private InitDeviceResponseModelOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface InitDeviceResponseModelOrBuilder extends MessageLiteOrBuilder {
        String getDhid();

        ByteString getDhidBytes();
    }

    public static final class InitDeviceResponseModel extends GeneratedMessageLite<InitDeviceResponseModel, InitDeviceResponseModel.Builder> implements InitDeviceResponseModelOrBuilder {
        public static final int DHID_FIELD_NUMBER = 1;
        public static final InitDeviceResponseModel DEFAULT_INSTANCE = new InitDeviceResponseModel();
        public static volatile Parser<InitDeviceResponseModel> PARSER;
        public String dhid_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.dhid_.isEmpty()) {
                output.writeString(1, this.dhid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.dhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.dhid_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static InitDeviceResponseModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitDeviceResponseModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitDeviceResponseModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InitDeviceResponseModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InitDeviceResponseModel parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InitDeviceResponseModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InitDeviceResponseModel parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InitDeviceResponseModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InitDeviceResponseModel parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InitDeviceResponseModel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InitDeviceResponseModel, Builder> implements InitDeviceResponseModelOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getDhid() {
                return ((InitDeviceResponseModel) this.instance).getDhid();
            }

            public Builder setDhid(String value) {
                copyOnWrite();
                ((InitDeviceResponseModel) this.instance).setDhid(value);
                return this;
            }

            public Builder clearDhid() {
                copyOnWrite();
                ((InitDeviceResponseModel) this.instance).clearDhid();
                return this;
            }

            @Override
            public ByteString getDhidBytes() {
                return ((InitDeviceResponseModel) this.instance).getDhidBytes();
            }

            public Builder setDhidBytes(ByteString value) {
                copyOnWrite();
                ((InitDeviceResponseModel) this.instance).setDhidBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InitDeviceResponseModel();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InitDeviceResponseModel other = (InitDeviceResponseModel) arg1;
                    this.dhid_ = visitor.visitString(!this.dhid_.isEmpty(), this.dhid_, !other.dhid_.isEmpty(), other.dhid_);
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
                                    this.dhid_ = input.readStringRequireUtf8();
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
                        synchronized (InitDeviceResponseModel.class) {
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

        public static InitDeviceResponseModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InitDeviceResponseModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
