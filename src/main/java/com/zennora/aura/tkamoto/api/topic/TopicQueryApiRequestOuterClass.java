package com.zennora.aura.tkamoto.api.topic;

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
 * Holds the TopicQueryApiRequest message: a topic search by keyword, one page at a time.
 */
public final class TopicQueryApiRequestOuterClass {
    private TopicQueryApiRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface TopicQueryApiRequestOrBuilder extends MessageLiteOrBuilder {
        String getKeyword();

        ByteString getKeywordBytes();

        boolean hasPaginationQuery();

        PaginationQuery getPaginationQuery();
    }

    public static final class TopicQueryApiRequest extends GeneratedMessageLite<TopicQueryApiRequest, TopicQueryApiRequest.Builder> implements TopicQueryApiRequestOrBuilder {
        public static final int KEYWORD_FIELD_NUMBER = 1;
        public static final int PAGINATION_QUERY_FIELD_NUMBER = 2;
        public static final TopicQueryApiRequest DEFAULT_INSTANCE = new TopicQueryApiRequest();
        public static volatile Parser<TopicQueryApiRequest> PARSER;
        public int bitField0_;
        public String keyword_ = "";
        public PaginationQuery paginationQuery_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getKeyword() {
            return this.keyword_;
        }

        @Override
        public ByteString getKeywordBytes() {
            return ByteString.copyFromUtf8(this.keyword_);
        }

        private void setKeyword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.keyword_ = value;
        }

        private void clearKeyword() {
            this.keyword_ = getDefaultInstance().getKeyword();
        }

        private void setKeywordBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.keyword_ = value.toStringUtf8();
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
            if (!this.keyword_.isEmpty()) {
                output.writeString(1, this.keyword_);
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
            if (!this.keyword_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.keyword_);
            }
            if (this.paginationQuery_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPaginationQuery());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static TopicQueryApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TopicQueryApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TopicQueryApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TopicQueryApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TopicQueryApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TopicQueryApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TopicQueryApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TopicQueryApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TopicQueryApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TopicQueryApiRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TopicQueryApiRequest, Builder> implements TopicQueryApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getKeyword() {
                return ((TopicQueryApiRequest) this.instance).getKeyword();
            }

            public Builder setKeyword(String value) {
                copyOnWrite();
                ((TopicQueryApiRequest) this.instance).setKeyword(value);
                return this;
            }

            public Builder clearKeyword() {
                copyOnWrite();
                ((TopicQueryApiRequest) this.instance).clearKeyword();
                return this;
            }

            @Override
            public ByteString getKeywordBytes() {
                return ((TopicQueryApiRequest) this.instance).getKeywordBytes();
            }

            public Builder setKeywordBytes(ByteString value) {
                copyOnWrite();
                ((TopicQueryApiRequest) this.instance).setKeywordBytes(value);
                return this;
            }

            @Override
            public boolean hasPaginationQuery() {
                return ((TopicQueryApiRequest) this.instance).hasPaginationQuery();
            }

            @Override
            public PaginationQuery getPaginationQuery() {
                return ((TopicQueryApiRequest) this.instance).getPaginationQuery();
            }

            public Builder setPaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((TopicQueryApiRequest) this.instance).setPaginationQuery(value);
                return this;
            }

            public Builder setPaginationQuery(PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((TopicQueryApiRequest) this.instance).setPaginationQuery(builderForValue);
                return this;
            }

            public Builder mergePaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((TopicQueryApiRequest) this.instance).mergePaginationQuery(value);
                return this;
            }

            public Builder clearPaginationQuery() {
                copyOnWrite();
                ((TopicQueryApiRequest) this.instance).clearPaginationQuery();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TopicQueryApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    TopicQueryApiRequest other = (TopicQueryApiRequest) arg1;
                    this.keyword_ = visitor.visitString(!this.keyword_.isEmpty(), this.keyword_, !other.keyword_.isEmpty(), other.keyword_);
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
                                case 10:
                                    this.keyword_ = input.readStringRequireUtf8();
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
                        synchronized (TopicQueryApiRequest.class) {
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

        public static TopicQueryApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TopicQueryApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
