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
 * Outer class of the QueryUserSetInfoApiResponse message; it stood as a top-level $ file and is joined in here.
 */
public final class QueryUserSetInfoApiResponseOuterClass {
    private QueryUserSetInfoApiResponseOuterClass() {
    }

    /**
     * Marker interface with no members of its own. The message and its Builder both implement it.
     */
    public interface QueryUserSetInfoApiResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Response holding one optional UserSetInfo message as field 1. A null field means the message is
     * absent.
     */
    public static final class QueryUserSetInfoApiResponse extends GeneratedMessageLite<QueryUserSetInfoApiResponse, QueryUserSetInfoApiResponse.Builder> implements QueryUserSetInfoApiResponseOrBuilder {
        public static final QueryUserSetInfoApiResponse DEFAULT_INSTANCE = new QueryUserSetInfoApiResponse();
        public static volatile Parser<QueryUserSetInfoApiResponse> PARSER;
        /**
         * Stays null until set or parsed. getUserSetInfo returns the default instance instead of null.
         */
        public UserSetInfoOuterClass.UserSetInfo userSetInfo_;

        public static final class Builder extends GeneratedMessageLite.Builder<QueryUserSetInfoApiResponse, Builder> implements QueryUserSetInfoApiResponseOrBuilder {
            public Builder() {
                super(QueryUserSetInfoApiResponse.DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            GeneratedMessageLite.Builder builder;
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // When both sides hold a message, they are merged. When only one side does, that
                    // one is kept.
                    this.userSetInfo_ = (UserSetInfoOuterClass.UserSetInfo) ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.userSetInfo_, ((QueryUserSetInfoApiResponse) arg1).userSetInfo_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    break;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new QueryUserSetInfoApiResponse();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (QueryUserSetInfoApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM: read fields until the end tag or an unskippable field
            CodedInputStream codedInputStream = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag != 10) {
                        if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } else {
                        // If field 1 appears more than once in the stream, the later copy is merged
                        // into the earlier one rather than replacing it.
                        UserSetInfoOuterClass.UserSetInfo current = this.userSetInfo_;
                        if (current != null) {
                            builder = (UserSetInfoOuterClass.UserSetInfo.Builder) current.toBuilder();
                        } else {
                            builder = null;
                        }
                        this.userSetInfo_ = (UserSetInfoOuterClass.UserSetInfo) codedInputStream.readMessage(UserSetInfoOuterClass.UserSetInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                        // merge the newly read message into the one already present
                        if (builder != null) {
                            builder.mergeFrom(this.userSetInfo_);
                            // buildPartial returns the merged message without checking that it is
                            // initialized.
                            this.userSetInfo_ = (UserSetInfoOuterClass.UserSetInfo) builder.buildPartial();
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                } catch (Throwable th) {
                    throw th;
                }
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            // This tests the raw field, not the getter. An absent message therefore adds 0 bytes,
            // while a present but empty one still costs 2: one tag byte and one zero-length byte.
            if (this.userSetInfo_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getUserSetInfo());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Never returns null, so callers can read fields without checking presence.
         */
        public UserSetInfoOuterClass.UserSetInfo getUserSetInfo() {
            UserSetInfoOuterClass.UserSetInfo userSetInfo = this.userSetInfo_;
            return userSetInfo == null ? UserSetInfoOuterClass.UserSetInfo.DEFAULT_INSTANCE : userSetInfo;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // This must use the same presence test as getSerializedSize, or the written bytes would
            // not match the computed size.
            if (this.userSetInfo_ != null) {
                codedOutputStream.writeMessage(1, getUserSetInfo());
            }
        }

        public static QueryUserSetInfoApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
    }
}
