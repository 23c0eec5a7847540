package com.zennora.aura.tkamoto.api.feeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the ContentForwardRequest message: the new content and the id of the content it forwards.
 */
public final class ContentForwardRequestOuterClass {
    private ContentForwardRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ContentForwardRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasContent();

        Content getContent();

        long getForwardContentId();
    }

    public static final class ContentForwardRequest extends GeneratedMessageLite<ContentForwardRequest, ContentForwardRequest.Builder> implements ContentForwardRequestOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 1;
        public static final int FORWARD_CONTENT_ID_FIELD_NUMBER = 2;
        public static final ContentForwardRequest DEFAULT_INSTANCE = new ContentForwardRequest();
        public static volatile Parser<ContentForwardRequest> PARSER;
        public int bitField0_;
        public Content content_;
        public long forwardContentId_ = 0L;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public boolean hasContent() {
            return this.content_ != null;
        }

        @Override
        public Content getContent() {
            return this.content_ == null ? Content.getDefaultInstance() : this.content_;
        }

        private void setContent(Content value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.content_ = value;
        }

        private void setContent(Content.Builder builderForValue) {
            this.content_ = builderForValue.build();
        }

        private void mergeContent(Content value) {
            if (this.content_ != null && this.content_ != Content.getDefaultInstance()) {
                this.content_ = Content.newBuilder(this.content_).mergeFrom(value).buildPartial();
            } else {
                this.content_ = value;
            }
        }

        private void clearContent() {
            this.content_ = null;
        }

        @Override
        public long getForwardContentId() {
            return this.forwardContentId_;
        }

        private void setForwardContentId(long value) {
            this.forwardContentId_ = value;
        }

        private void clearForwardContentId() {
            this.forwardContentId_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.content_ != null) {
                output.writeMessage(1, getContent());
            }
            if (this.forwardContentId_ != 0) {
                output.writeSInt64(2, this.forwardContentId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.content_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getContent());
            }
            if (this.forwardContentId_ != 0) {
                size += CodedOutputStream.computeSInt64Size(2, this.forwardContentId_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ContentForwardRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentForwardRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentForwardRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentForwardRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentForwardRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentForwardRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentForwardRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentForwardRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentForwardRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContentForwardRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContentForwardRequest, Builder> implements ContentForwardRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasContent() {
                return ((ContentForwardRequest) this.instance).hasContent();
            }

            @Override
            public Content getContent() {
                return ((ContentForwardRequest) this.instance).getContent();
            }

            public Builder setContent(Content value) {
                copyOnWrite();
                ((ContentForwardRequest) this.instance).setContent(value);
                return this;
            }

            public Builder setContent(Content.Builder builderForValue) {
                copyOnWrite();
                ((ContentForwardRequest) this.instance).setContent(builderForValue);
                return this;
            }

            public Builder mergeContent(Content value) {
                copyOnWrite();
                ((ContentForwardRequest) this.instance).mergeContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((ContentForwardRequest) this.instance).clearContent();
                return this;
            }

            @Override
            public long getForwardContentId() {
                return ((ContentForwardRequest) this.instance).getForwardContentId();
            }

            public Builder setForwardContentId(long value) {
                copyOnWrite();
                ((ContentForwardRequest) this.instance).setForwardContentId(value);
                return this;
            }

            public Builder clearForwardContentId() {
                copyOnWrite();
                ((ContentForwardRequest) this.instance).clearForwardContentId();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentForwardRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ContentForwardRequest other = (ContentForwardRequest) arg1;
                    this.content_ = visitor.visitMessage(this.content_, other.content_);
                    this.forwardContentId_ = visitor.visitLong(this.forwardContentId_ != 0, this.forwardContentId_, other.forwardContentId_ != 0, other.forwardContentId_);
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
                                    Content.Builder subBuilder = this.content_ != null ? this.content_.toBuilder() : null;
                                    this.content_ = input.readMessage(Content.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.content_);
                                        this.content_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 16:
                                    this.forwardContentId_ = input.readSInt64();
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
                        synchronized (ContentForwardRequest.class) {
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

        public static ContentForwardRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContentForwardRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
