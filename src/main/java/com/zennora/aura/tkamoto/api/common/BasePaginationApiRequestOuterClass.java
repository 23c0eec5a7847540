package com.zennora.aura.tkamoto.api.common;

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
 * Holds the BasePaginationApiRequest message: one page query.
 */
public final class BasePaginationApiRequestOuterClass {
    private BasePaginationApiRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface BasePaginationApiRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasPaginationQuery();

        PaginationQuery getPaginationQuery();
    }

    public static final class BasePaginationApiRequest extends GeneratedMessageLite<BasePaginationApiRequest, BasePaginationApiRequest.Builder> implements BasePaginationApiRequestOrBuilder {
        public static final int PAGINATION_QUERY_FIELD_NUMBER = 1;
        public static final BasePaginationApiRequest DEFAULT_INSTANCE = new BasePaginationApiRequest();
        public static volatile Parser<BasePaginationApiRequest> PARSER;
        public int bitField0_;
        public PaginationQuery paginationQuery_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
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
            if (this.paginationQuery_ != null) {
                output.writeMessage(1, getPaginationQuery());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.paginationQuery_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getPaginationQuery());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static BasePaginationApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BasePaginationApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BasePaginationApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BasePaginationApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BasePaginationApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BasePaginationApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasePaginationApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BasePaginationApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasePaginationApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BasePaginationApiRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BasePaginationApiRequest, Builder> implements BasePaginationApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasPaginationQuery() {
                return ((BasePaginationApiRequest) this.instance).hasPaginationQuery();
            }

            @Override
            public PaginationQuery getPaginationQuery() {
                return ((BasePaginationApiRequest) this.instance).getPaginationQuery();
            }

            public Builder setPaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((BasePaginationApiRequest) this.instance).setPaginationQuery(value);
                return this;
            }

            public Builder setPaginationQuery(PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((BasePaginationApiRequest) this.instance).setPaginationQuery(builderForValue);
                return this;
            }

            public Builder mergePaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((BasePaginationApiRequest) this.instance).mergePaginationQuery(value);
                return this;
            }

            public Builder clearPaginationQuery() {
                copyOnWrite();
                ((BasePaginationApiRequest) this.instance).clearPaginationQuery();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BasePaginationApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BasePaginationApiRequest other = (BasePaginationApiRequest) arg1;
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
                                case 10: {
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
                        synchronized (BasePaginationApiRequest.class) {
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

        public static BasePaginationApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BasePaginationApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
