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
 * Outer class of the QueryUserSetInfoApiRequest message; it stood as a top-level $ file and is joined in here.
 */
public final class QueryUserSetInfoApiRequestOuterClass {
    private QueryUserSetInfoApiRequestOuterClass() {
    }

    /**
     * Marker interface with no members of its own. The message and its Builder both implement it.
     */
    public interface QueryUserSetInfoApiRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request with two string fields: bizId is field 1 and userId is field 2. An empty string counts
     * as unset and is never written to the wire.
     */
    public static final class QueryUserSetInfoApiRequest extends GeneratedMessageLite<QueryUserSetInfoApiRequest, QueryUserSetInfoApiRequest.Builder> implements QueryUserSetInfoApiRequestOrBuilder {
        public static final QueryUserSetInfoApiRequest DEFAULT_INSTANCE = new QueryUserSetInfoApiRequest();
        public static volatile Parser<QueryUserSetInfoApiRequest> PARSER;
        /**
         * Both fields start as "" rather than null. The setters reject null, so the isEmpty checks
         * below never need a null test.
         */
        public String bizId_ = "";
        public String userId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<QueryUserSetInfoApiRequest, Builder> implements QueryUserSetInfoApiRequestOrBuilder {
            public Builder() {
                super(QueryUserSetInfoApiRequest.DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Writes straight into the given request instead of going through a Builder. Passing null
         * throws NullPointerException, which keeps the field non-null.
         */
        public static void setBizId(QueryUserSetInfoApiRequest request, String bizId) {
            if (bizId == null) {
                throw new NullPointerException();
            }
            request.bizId_ = bizId;
        }

        public static void setUserId(QueryUserSetInfoApiRequest request, String userId) {
            if (userId == null) {
                throw new NullPointerException();
            }
            request.userId_ = userId;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    QueryUserSetInfoApiRequest other = (QueryUserSetInfoApiRequest) arg1;
                    // In a merge, a non-empty value from other replaces this one. An empty value in
                    // other leaves the current value in place.
                    this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !other.bizId_.isEmpty(), other.bizId_);
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, true ^ other.userId_.isEmpty(), other.userId_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    break;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new QueryUserSetInfoApiRequest();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on a volatile field, so at most one parser is published
                    // and every thread sees it fully built.
                    if (PARSER == null) {
                        synchronized (QueryUserSetInfoApiRequest.class) {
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
                    // A tag of 0 means the input has ended.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        this.bizId_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 18) {
                        this.userId_ = codedInputStream.readStringRequireUtf8();
                    } else if (!codedInputStream.skipField(readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked, carrying the partly filled message.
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
            // -1 means the size has not been computed yet. After the first call, the cached value is
            // returned as-is.
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (!this.bizId_.isEmpty()) {
                size = 0 + CodedOutputStream.computeStringSize(1, this.bizId_);
            }
            if (!this.userId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.userId_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Empty strings are omitted here exactly as in getSerializedSize, so the written length
            // matches the computed size.
            if (!this.bizId_.isEmpty()) {
                codedOutputStream.writeString(1, this.bizId_);
            }
            if (!this.userId_.isEmpty()) {
                codedOutputStream.writeString(2, this.userId_);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
    }
}
