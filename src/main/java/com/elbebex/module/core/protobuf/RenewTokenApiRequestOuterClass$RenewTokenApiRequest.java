package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Token renewal (pid 04400012): the token to renew.
 */
public final class RenewTokenApiRequestOuterClass$RenewTokenApiRequest extends GeneratedMessageLite<RenewTokenApiRequestOuterClass$RenewTokenApiRequest, RenewTokenApiRequestOuterClass$RenewTokenApiRequest.Builder> {
    public static final RenewTokenApiRequestOuterClass$RenewTokenApiRequest DEFAULT_INSTANCE;
    public static volatile Parser<RenewTokenApiRequestOuterClass$RenewTokenApiRequest> PARSER;
    public String token_ = "";

    static {
        DEFAULT_INSTANCE = new RenewTokenApiRequestOuterClass$RenewTokenApiRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RenewTokenApiRequestOuterClass$RenewTokenApiRequest, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setToken(String value) {
            copyOnWrite();
            instance.token_ = value == null ? "" : value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RenewTokenApiRequestOuterClass$RenewTokenApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getToken() {
        return token_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RenewTokenApiRequestOuterClass$RenewTokenApiRequest();
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RenewTokenApiRequestOuterClass$RenewTokenApiRequest other = (RenewTokenApiRequestOuterClass$RenewTokenApiRequest) arg1;
                token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    int tag;
                    while ((tag = input.readTag()) != 0) {
                        if (tag == 10) {
                            token_ = input.readStringRequireUtf8();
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
                    synchronized (RenewTokenApiRequestOuterClass$RenewTokenApiRequest.class) {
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
        memoizedSerializedSize = size;
        return size;
    }
}
