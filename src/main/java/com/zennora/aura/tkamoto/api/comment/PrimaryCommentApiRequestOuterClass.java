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
 * Holds the PrimaryCommentApiRequest message: one page of the first-level comments of a content.
 */
public final class PrimaryCommentApiRequestOuterClass {
    private PrimaryCommentApiRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface PrimaryCommentApiRequestOrBuilder extends MessageLiteOrBuilder {
        long getContentId();

        boolean hasPagination();

        PaginationQuery getPagination();
    }

    public static final class PrimaryCommentApiRequest extends GeneratedMessageLite<PrimaryCommentApiRequest, PrimaryCommentApiRequest.Builder> implements PrimaryCommentApiRequestOrBuilder {
        public static final int CONTENT_ID_FIELD_NUMBER = 1;
        public static final int PAGINATION_FIELD_NUMBER = 2;
        public static final PrimaryCommentApiRequest DEFAULT_INSTANCE = new PrimaryCommentApiRequest();
        public static volatile Parser<PrimaryCommentApiRequest> PARSER;
        public int bitField0_;
        public long contentId_ = 0L;
        public PaginationQuery pagination_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public long getContentId() {
            return this.contentId_;
        }

        private void setContentId(long value) {
            this.contentId_ = value;
        }

        private void clearContentId() {
            this.contentId_ = 0L;
        }

        @Override
        public boolean hasPagination() {
            return this.pagination_ != null;
        }

        @Override
        public PaginationQuery getPagination() {
            return this.pagination_ == null ? PaginationQuery.getDefaultInstance() : this.pagination_;
        }

        private void setPagination(PaginationQuery value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.pagination_ = value;
        }

        private void setPagination(PaginationQuery.Builder builderForValue) {
            this.pagination_ = builderForValue.build();
        }

        private void mergePagination(PaginationQuery value) {
            if (this.pagination_ != null && this.pagination_ != PaginationQuery.getDefaultInstance()) {
                this.pagination_ = PaginationQuery.newBuilder(this.pagination_).mergeFrom(value).buildPartial();
            } else {
                this.pagination_ = value;
            }
        }

        private void clearPagination() {
            this.pagination_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.contentId_ != 0) {
                output.writeSInt64(1, this.contentId_);
            }
            if (this.pagination_ != null) {
                output.writeMessage(2, getPagination());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.contentId_ != 0) {
                size += CodedOutputStream.computeSInt64Size(1, this.contentId_);
            }
            if (this.pagination_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPagination());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PrimaryCommentApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrimaryCommentApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrimaryCommentApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrimaryCommentApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrimaryCommentApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrimaryCommentApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrimaryCommentApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrimaryCommentApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrimaryCommentApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrimaryCommentApiRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrimaryCommentApiRequest, Builder> implements PrimaryCommentApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getContentId() {
                return ((PrimaryCommentApiRequest) this.instance).getContentId();
            }

            public Builder setContentId(long value) {
                copyOnWrite();
                ((PrimaryCommentApiRequest) this.instance).setContentId(value);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((PrimaryCommentApiRequest) this.instance).clearContentId();
                return this;
            }

            @Override
            public boolean hasPagination() {
                return ((PrimaryCommentApiRequest) this.instance).hasPagination();
            }

            @Override
            public PaginationQuery getPagination() {
                return ((PrimaryCommentApiRequest) this.instance).getPagination();
            }

            public Builder setPagination(PaginationQuery value) {
                copyOnWrite();
                ((PrimaryCommentApiRequest) this.instance).setPagination(value);
                return this;
            }

            public Builder setPagination(PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((PrimaryCommentApiRequest) this.instance).setPagination(builderForValue);
                return this;
            }

            public Builder mergePagination(PaginationQuery value) {
                copyOnWrite();
                ((PrimaryCommentApiRequest) this.instance).mergePagination(value);
                return this;
            }

            public Builder clearPagination() {
                copyOnWrite();
                ((PrimaryCommentApiRequest) this.instance).clearPagination();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrimaryCommentApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    PrimaryCommentApiRequest other = (PrimaryCommentApiRequest) arg1;
                    this.contentId_ = visitor.visitLong(this.contentId_ != 0, this.contentId_, other.contentId_ != 0, other.contentId_);
                    this.pagination_ = visitor.visitMessage(this.pagination_, other.pagination_);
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
                                    this.contentId_ = input.readSInt64();
                                    break;
                                case 18: {
                                    PaginationQuery.Builder subBuilder = this.pagination_ != null ? this.pagination_.toBuilder() : null;
                                    this.pagination_ = input.readMessage(PaginationQuery.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.pagination_);
                                        this.pagination_ = subBuilder.buildPartial();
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
                        synchronized (PrimaryCommentApiRequest.class) {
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

        public static PrimaryCommentApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PrimaryCommentApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
