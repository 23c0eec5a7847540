package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Answer to a token renewal: the new token and its lifetime in days.
 */
public final class RenewTokenApiResponseOuterClass$RenewTokenApiResponse extends GeneratedMessageLite<RenewTokenApiResponseOuterClass$RenewTokenApiResponse, RenewTokenApiResponseOuterClass$RenewTokenApiResponse.Builder> {
    public static final RenewTokenApiResponseOuterClass$RenewTokenApiResponse DEFAULT_INSTANCE;
    public static volatile Parser<RenewTokenApiResponseOuterClass$RenewTokenApiResponse> PARSER;
    public String token_ = "";
    public int expireDay_;

    static {
        DEFAULT_INSTANCE = new RenewTokenApiResponseOuterClass$RenewTokenApiResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RenewTokenApiResponseOuterClass$RenewTokenApiResponse, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setToken(String value) {
            copyOnWrite();
            instance.token_ = value == null ? "" : value;
            return this;
        }

        public Builder setExpireDay(int value) {
            copyOnWrite();
            instance.expireDay_ = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RenewTokenApiResponseOuterClass$RenewTokenApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getToken() {
        return token_;
    }

    public int getExpireDay() {
        return expireDay_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RenewTokenApiResponseOuterClass$RenewTokenApiResponse();
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RenewTokenApiResponseOuterClass$RenewTokenApiResponse other = (RenewTokenApiResponseOuterClass$RenewTokenApiResponse) arg1;
                token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                expireDay_ = visitor.visitInt(expireDay_ != 0, expireDay_, other.expireDay_ != 0, other.expireDay_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    int tag;
                    while ((tag = input.readTag()) != 0) {
                        if (tag == 10) {
                            token_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            expireDay_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (RenewTokenApiResponseOuterClass$RenewTokenApiResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!token_.isEmpty()) {
            output.writeString(1, token_);
        }
        if (expireDay_ != 0) {
            output.writeInt32(2, expireDay_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!token_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, token_);
        }
        if (expireDay_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, expireDay_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
