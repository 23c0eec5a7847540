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
 * Holds the ContentSaveV2ApiResponse message: the content as the server stored it.
 */
public final class ContentSaveV2ApiResponseOuterClass {
    private ContentSaveV2ApiResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ContentSaveV2ApiResponseOrBuilder extends MessageLiteOrBuilder {
        boolean hasContent();

        Content getContent();
    }

    public static final class ContentSaveV2ApiResponse extends GeneratedMessageLite<ContentSaveV2ApiResponse, ContentSaveV2ApiResponse.Builder> implements ContentSaveV2ApiResponseOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 1;
        public static final ContentSaveV2ApiResponse DEFAULT_INSTANCE = new ContentSaveV2ApiResponse();
        public static volatile Parser<ContentSaveV2ApiResponse> PARSER;
        public int bitField0_;
        public Content content_;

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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.content_ != null) {
                output.writeMessage(1, getContent());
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
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ContentSaveV2ApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentSaveV2ApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentSaveV2ApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentSaveV2ApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentSaveV2ApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentSaveV2ApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentSaveV2ApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentSaveV2ApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentSaveV2ApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContentSaveV2ApiResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContentSaveV2ApiResponse, Builder> implements ContentSaveV2ApiResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasContent() {
                return ((ContentSaveV2ApiResponse) this.instance).hasContent();
            }

            @Override
            public Content getContent() {
                return ((ContentSaveV2ApiResponse) this.instance).getContent();
            }

            public Builder setContent(Content value) {
                copyOnWrite();
                ((ContentSaveV2ApiResponse) this.instance).setContent(value);
                return this;
            }

            public Builder setContent(Content.Builder builderForValue) {
                copyOnWrite();
                ((ContentSaveV2ApiResponse) this.instance).setContent(builderForValue);
                return this;
            }

            public Builder mergeContent(Content value) {
                copyOnWrite();
                ((ContentSaveV2ApiResponse) this.instance).mergeContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((ContentSaveV2ApiResponse) this.instance).clearContent();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentSaveV2ApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ContentSaveV2ApiResponse other = (ContentSaveV2ApiResponse) arg1;
                    this.content_ = visitor.visitMessage(this.content_, other.content_);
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
                        synchronized (ContentSaveV2ApiResponse.class) {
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

        public static ContentSaveV2ApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContentSaveV2ApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
