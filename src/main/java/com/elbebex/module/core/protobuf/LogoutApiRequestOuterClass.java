package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Outer class of the LogoutApiRequest message; it stood as the top-level LogoutApiRequestOuterClass$LogoutApiRequest
 * file and is joined in here.
 */
public final class LogoutApiRequestOuterClass {
    private LogoutApiRequestOuterClass() {
    }

    /**
     * Read-side interface shared by the message and its Builder; it declares no accessors.
     */
    public interface LogoutApiRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with two string fields. An empty string is the unset value and is never written.
     */
    public static final class LogoutApiRequest extends GeneratedMessageLite<LogoutApiRequest, LogoutApiRequest.Builder> implements LogoutApiRequestOrBuilder {
        public static final LogoutApiRequest DEFAULT_INSTANCE;
        public static volatile Parser<LogoutApiRequest> PARSER;
        public String bizId_ = "";
        public String userId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<LogoutApiRequest, LogoutApiRequest.Builder> implements LogoutApiRequestOrBuilder {
            public Builder() {
                super(LogoutApiRequest.DEFAULT_INSTANCE);
            }

            /** Sets bizId (the calling module, sent as the business id). */
            public Builder setModule(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.bizId_ = value;
                return this;
            }

            /** Sets userId (the user, sent as the user id). */
            public Builder setUhid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.userId_ = value;
                return this;
            }
        }

        static {
            LogoutApiRequest defaultInstance = new LogoutApiRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Sets the field in place on the given instance. Null is rejected because the size and write
         * paths call isEmpty on it. Setting after getSerializedSize leaves the cached size stale.
         */
        public static void setUserId(LogoutApiRequest request, String userId) {
            if (userId == null) {
                throw new NullPointerException();
            }
            request.userId_ = userId;
        }

        /**
         * Follows the same null rule and in-place update as setUserId.
         */
        public static void setBizId(LogoutApiRequest request, String bizId) {
            if (bizId == null) {
                throw new NullPointerException();
            }
            request.bizId_ = bizId;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LogoutApiRequest();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LogoutApiRequest other = (LogoutApiRequest) arg1;
                    // Empty counts as unset on either side of a merge.
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !other.bizId_.isEmpty(), other.bizId_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // 10 is field 1 and 18 is field 2, both length-delimited (1 << 3 | 2 =
                                // 10).
                                if (readTag == 10) {
                                    // Invalid UTF-8 fails the parse rather than being stored.
                                    this.userId_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag != 18) {
                                    // Unknown fields are dropped. A false result means an end-group
                                    // tag ended the message.
                                    if (!codedInputStream.skipField(readTag)) {
                                        done = true;
                                    }
                                } else {
                                    this.bizId_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            RuntimeException runtimeException = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            throw runtimeException;
                        }
                    }
                    // The result is in this instance; the return value is ignored.
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LogoutApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            // The checks and field order here must match writeTo.
            if (!this.userId_.isEmpty()) {
                size = 0 + CodedOutputStream.computeStringSize(1, this.userId_);
            }
            if (!this.bizId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.bizId_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.userId_.isEmpty()) {
                codedOutputStream.writeString(1, this.userId_);
            }
            if (!this.bizId_.isEmpty()) {
                codedOutputStream.writeString(2, this.bizId_);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
    }
}
