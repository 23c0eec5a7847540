package com.zennora.aura.tkamoto.api.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the ChildCommentApiRequest message: one page of the replies to a comment.
 */
public final class ChildCommentApiRequestOuterClass {
    private ChildCommentApiRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ChildCommentApiRequestOrBuilder extends MessageLiteOrBuilder {
        long getParentId();

        boolean hasPaginationQuery();

        PaginationQuery getPaginationQuery();
    }

    public static final class ChildCommentApiRequest extends GeneratedMessageLite<ChildCommentApiRequest, ChildCommentApiRequest.Builder> implements ChildCommentApiRequestOrBuilder {
        public static final int PARENT_ID_FIELD_NUMBER = 1;
        public static final int PAGINATION_QUERY_FIELD_NUMBER = 2;
        public static final ChildCommentApiRequest DEFAULT_INSTANCE = new ChildCommentApiRequest();
        public static volatile Parser<ChildCommentApiRequest> PARSER;
        public int bitField0_;
        public long parentId_ = 0L;
        public PaginationQuery paginationQuery_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public long getParentId() {
            return this.parentId_;
        }

        private void setParentId(long value) {
            this.parentId_ = value;
        }

        private void clearParentId() {
            this.parentId_ = 0L;
        }

        @Override
        public boolean hasPaginationQuery() {
            return this.paginationQuery_ != null;
        }

        @Override
        public PaginationQuery getPaginationQuery() {
            return this.paginationQuery_ == null ? PaginationQuery.getDefaultInstance() : this.paginationQuery_;
        }

        private void setPaginationQuery(PaginationQuery value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.paginationQuery_ = value;
        }

        private void setPaginationQuery(PaginationQuery.Builder builderForValue) {
            this.paginationQuery_ = builderForValue.build();
        }

        private void mergePaginationQuery(PaginationQuery value) {
            if (this.paginationQuery_ != null && this.paginationQuery_ != PaginationQuery.getDefaultInstance()) {
                this.paginationQuery_ = PaginationQuery.newBuilder(this.paginationQuery_).mergeFrom(value).buildPartial();
            } else {
                this.paginationQuery_ = value;
            }
        }

        private void clearPaginationQuery() {
            this.paginationQuery_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.parentId_ != 0) {
                output.writeSInt64(1, this.parentId_);
            }
            if (this.paginationQuery_ != null) {
                output.writeMessage(2, getPaginationQuery());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.parentId_ != 0) {
                size += CodedOutputStream.computeSInt64Size(1, this.parentId_);
            }
            if (this.paginationQuery_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPaginationQuery());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ChildCommentApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChildCommentApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChildCommentApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChildCommentApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChildCommentApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChildCommentApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChildCommentApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChildCommentApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChildCommentApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChildCommentApiRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ChildCommentApiRequest, Builder> implements ChildCommentApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getParentId() {
                return ((ChildCommentApiRequest) this.instance).getParentId();
            }

            public Builder setParentId(long value) {
                copyOnWrite();
                ((ChildCommentApiRequest) this.instance).setParentId(value);
                return this;
            }

            public Builder clearParentId() {
                copyOnWrite();
                ((ChildCommentApiRequest) this.instance).clearParentId();
                return this;
            }

            @Override
            public boolean hasPaginationQuery() {
                return ((ChildCommentApiRequest) this.instance).hasPaginationQuery();
            }

            @Override
            public PaginationQuery getPaginationQuery() {
                return ((ChildCommentApiRequest) this.instance).getPaginationQuery();
            }

            public Builder setPaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((ChildCommentApiRequest) this.instance).setPaginationQuery(value);
                return this;
            }

            public Builder setPaginationQuery(PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((ChildCommentApiRequest) this.instance).setPaginationQuery(builderForValue);
                return this;
            }

            public Builder mergePaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((ChildCommentApiRequest) this.instance).mergePaginationQuery(value);
                return this;
            }

            public Builder clearPaginationQuery() {
                copyOnWrite();
                ((ChildCommentApiRequest) this.instance).clearPaginationQuery();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChildCommentApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChildCommentApiRequest other = (ChildCommentApiRequest) arg1;
                    this.parentId_ = visitor.visitLong(this.parentId_ != 0, this.parentId_, other.parentId_ != 0, other.parentId_);
                    this.paginationQuery_ = visitor.visitMessage(this.paginationQuery_, other.paginationQuery_);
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
                                    this.parentId_ = input.readSInt64();
                                    break;
                                case 18: {
                                    PaginationQuery.Builder subBuilder = this.paginationQuery_ != null ? this.paginationQuery_.toBuilder() : null;
                                    this.paginationQuery_ = input.readMessage(PaginationQuery.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.paginationQuery_);
                                        this.paginationQuery_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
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
                        synchronized (ChildCommentApiRequest.class) {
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

        public static ChildCommentApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChildCommentApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
