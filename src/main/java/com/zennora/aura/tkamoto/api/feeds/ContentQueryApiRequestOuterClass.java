package com.zennora.aura.tkamoto.api.feeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.common.BasePaginationQueryApiRequestOuterClass.BasePaginationQueryApiRequest;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the ContentQueryApiRequest message: a content search, optionally limited to one user.
 */
public final class ContentQueryApiRequestOuterClass {
    private ContentQueryApiRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ContentQueryApiRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasBasePaginationQueryApiRequest();

        BasePaginationQueryApiRequest getBasePaginationQueryApiRequest();

        String getUid();

        ByteString getUidBytes();
    }

    public static final class ContentQueryApiRequest extends GeneratedMessageLite<ContentQueryApiRequest, ContentQueryApiRequest.Builder> implements ContentQueryApiRequestOrBuilder {
        public static final int BASE_PAGINATION_QUERY_API_REQUEST_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        public static final ContentQueryApiRequest DEFAULT_INSTANCE = new ContentQueryApiRequest();
        public static volatile Parser<ContentQueryApiRequest> PARSER;
        public int bitField0_;
        public BasePaginationQueryApiRequest basePaginationQueryApiRequest_;
        public String uid_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public boolean hasBasePaginationQueryApiRequest() {
            return this.basePaginationQueryApiRequest_ != null;
        }

        @Override
        public BasePaginationQueryApiRequest getBasePaginationQueryApiRequest() {
            return this.basePaginationQueryApiRequest_ == null ? BasePaginationQueryApiRequest.getDefaultInstance() : this.basePaginationQueryApiRequest_;
        }

        private void setBasePaginationQueryApiRequest(BasePaginationQueryApiRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.basePaginationQueryApiRequest_ = value;
        }

        private void setBasePaginationQueryApiRequest(BasePaginationQueryApiRequest.Builder builderForValue) {
            this.basePaginationQueryApiRequest_ = builderForValue.build();
        }

        private void mergeBasePaginationQueryApiRequest(BasePaginationQueryApiRequest value) {
            if (this.basePaginationQueryApiRequest_ != null && this.basePaginationQueryApiRequest_ != BasePaginationQueryApiRequest.getDefaultInstance()) {
                this.basePaginationQueryApiRequest_ = BasePaginationQueryApiRequest.newBuilder(this.basePaginationQueryApiRequest_).mergeFrom(value).buildPartial();
            } else {
                this.basePaginationQueryApiRequest_ = value;
            }
        }

        private void clearBasePaginationQueryApiRequest() {
            this.basePaginationQueryApiRequest_ = null;
        }

        @Override
        public String getUid() {
            return this.uid_;
        }

        @Override
        public ByteString getUidBytes() {
            return ByteString.copyFromUtf8(this.uid_);
        }

        private void setUid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = getDefaultInstance().getUid();
        }

        private void setUidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.uid_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.basePaginationQueryApiRequest_ != null) {
                output.writeMessage(1, getBasePaginationQueryApiRequest());
            }
            if (!this.uid_.isEmpty()) {
                output.writeString(2, this.uid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.basePaginationQueryApiRequest_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getBasePaginationQueryApiRequest());
            }
            if (!this.uid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.uid_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ContentQueryApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentQueryApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentQueryApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentQueryApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentQueryApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentQueryApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentQueryApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentQueryApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentQueryApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContentQueryApiRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContentQueryApiRequest, Builder> implements ContentQueryApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBasePaginationQueryApiRequest() {
                return ((ContentQueryApiRequest) this.instance).hasBasePaginationQueryApiRequest();
            }

            @Override
            public BasePaginationQueryApiRequest getBasePaginationQueryApiRequest() {
                return ((ContentQueryApiRequest) this.instance).getBasePaginationQueryApiRequest();
            }

            public Builder setBasePaginationQueryApiRequest(BasePaginationQueryApiRequest value) {
                copyOnWrite();
                ((ContentQueryApiRequest) this.instance).setBasePaginationQueryApiRequest(value);
                return this;
            }

            public Builder setBasePaginationQueryApiRequest(BasePaginationQueryApiRequest.Builder builderForValue) {
                copyOnWrite();
                ((ContentQueryApiRequest) this.instance).setBasePaginationQueryApiRequest(builderForValue);
                return this;
            }

            public Builder mergeBasePaginationQueryApiRequest(BasePaginationQueryApiRequest value) {
                copyOnWrite();
                ((ContentQueryApiRequest) this.instance).mergeBasePaginationQueryApiRequest(value);
                return this;
            }

            public Builder clearBasePaginationQueryApiRequest() {
                copyOnWrite();
                ((ContentQueryApiRequest) this.instance).clearBasePaginationQueryApiRequest();
                return this;
            }

            @Override
            public String getUid() {
                return ((ContentQueryApiRequest) this.instance).getUid();
            }

            public Builder setUid(String value) {
                copyOnWrite();
                ((ContentQueryApiRequest) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((ContentQueryApiRequest) this.instance).clearUid();
                return this;
            }

            @Override
            public ByteString getUidBytes() {
                return ((ContentQueryApiRequest) this.instance).getUidBytes();
            }

            public Builder setUidBytes(ByteString value) {
                copyOnWrite();
                ((ContentQueryApiRequest) this.instance).setUidBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentQueryApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ContentQueryApiRequest other = (ContentQueryApiRequest) arg1;
                    this.basePaginationQueryApiRequest_ = visitor.visitMessage(this.basePaginationQueryApiRequest_, other.basePaginationQueryApiRequest_);
                    this.uid_ = visitor.visitString(!this.uid_.isEmpty(), this.uid_, !other.uid_.isEmpty(), other.uid_);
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
                                    BasePaginationQueryApiRequest.Builder subBuilder = this.basePaginationQueryApiRequest_ != null ? this.basePaginationQueryApiRequest_.toBuilder() : null;
                                    this.basePaginationQueryApiRequest_ = input.readMessage(BasePaginationQueryApiRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.basePaginationQueryApiRequest_);
                                        this.basePaginationQueryApiRequest_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18:
                                    this.uid_ = input.readStringRequireUtf8();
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
                        synchronized (ContentQueryApiRequest.class) {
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

        public static ContentQueryApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContentQueryApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
