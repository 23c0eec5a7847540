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
 * The ProtobufResponseModel message the server sends instead of a body when a request fails: a code and a message.
 */
public final class ProtobufResponseModelOuterClass$ProtobufResponseModel extends GeneratedMessageLite<ProtobufResponseModelOuterClass$ProtobufResponseModel, ProtobufResponseModelOuterClass$ProtobufResponseModel.Builder> implements ProtobufResponseModelOuterClass$ProtobufResponseModelOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final ProtobufResponseModelOuterClass$ProtobufResponseModel DEFAULT_INSTANCE = new ProtobufResponseModelOuterClass$ProtobufResponseModel();
    public static volatile Parser<ProtobufResponseModelOuterClass$ProtobufResponseModel> PARSER;
    public String code_ = "";
    public String msg_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public String getCode() {
        return this.code_;
    }

    @Override
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    private void setCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.code_ = value.toStringUtf8();
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.code_.isEmpty()) {
            output.writeString(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.msg_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.code_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.msg_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ProtobufResponseModelOuterClass$ProtobufResponseModel prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtobufResponseModelOuterClass$ProtobufResponseModel, Builder> implements ProtobufResponseModelOuterClass$ProtobufResponseModelOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getCode() {
            return ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).getCode();
        }

        public Builder setCode(String value) {
            copyOnWrite();
            ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).clearCode();
            return this;
        }

        @Override
        public ByteString getCodeBytes() {
            return ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).getCodeBytes();
        }

        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).setCodeBytes(value);
            return this;
        }

        @Override
        public String getMsg() {
            return ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).getMsg();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).clearMsg();
            return this;
        }

        @Override
        public ByteString getMsgBytes() {
            return ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).getMsgBytes();
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((ProtobufResponseModelOuterClass$ProtobufResponseModel) this.instance).setMsgBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtobufResponseModelOuterClass$ProtobufResponseModel();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ProtobufResponseModelOuterClass$ProtobufResponseModel other = (ProtobufResponseModelOuterClass$ProtobufResponseModel) arg1;
                this.code_ = visitor.visitString(!this.code_.isEmpty(), this.code_, !other.code_.isEmpty(), other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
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
                                this.code_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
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
                    synchronized (ProtobufResponseModelOuterClass$ProtobufResponseModel.class) {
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

    public static ProtobufResponseModelOuterClass$ProtobufResponseModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProtobufResponseModelOuterClass$ProtobufResponseModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
