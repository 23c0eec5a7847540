package com.zennora.aura.tkamoto.api.topic;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the Topic message: a topic with its texts, pictures and counts.
 */
public final class TopicOuterClass {
    private TopicOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface TopicOrBuilder extends MessageLiteOrBuilder {
        String getName();

        ByteString getNameBytes();

        String getDesc();

        ByteString getDescBytes();

        String getPic();

        ByteString getPicBytes();

        String getThumbPic();

        ByteString getThumbPicBytes();

        int getVisitCount();

        int getContentCount();
    }

    public static final class Topic extends GeneratedMessageLite<Topic, Topic.Builder> implements TopicOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 2;
        public static final int PIC_FIELD_NUMBER = 3;
        public static final int THUMB_PIC_FIELD_NUMBER = 4;
        public static final int VISIT_COUNT_FIELD_NUMBER = 5;
        public static final int CONTENT_COUNT_FIELD_NUMBER = 6;
        public static final Topic DEFAULT_INSTANCE = new Topic();
        public static volatile Parser<Topic> PARSER;
        public String name_ = "";
        public String desc_ = "";
        public String pic_ = "";
        public String thumbPic_ = "";
        public int visitCount_ = 0;
        public int contentCount_ = 0;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.name_ = value;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        @Override
        public String getDesc() {
            return this.desc_;
        }

        @Override
        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(this.desc_);
        }

        private void setDesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.desc_ = value;
        }

        private void clearDesc() {
            this.desc_ = getDefaultInstance().getDesc();
        }

        private void setDescBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.desc_ = value.toStringUtf8();
        }

        @Override
        public String getPic() {
            return this.pic_;
        }

        @Override
        public ByteString getPicBytes() {
            return ByteString.copyFromUtf8(this.pic_);
        }

        private void setPic(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.pic_ = value;
        }

        private void clearPic() {
            this.pic_ = getDefaultInstance().getPic();
        }

        private void setPicBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.pic_ = value.toStringUtf8();
        }

        @Override
        public String getThumbPic() {
            return this.thumbPic_;
        }

        @Override
        public ByteString getThumbPicBytes() {
            return ByteString.copyFromUtf8(this.thumbPic_);
        }

        private void setThumbPic(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.thumbPic_ = value;
        }

        private void clearThumbPic() {
            this.thumbPic_ = getDefaultInstance().getThumbPic();
        }

        private void setThumbPicBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.thumbPic_ = value.toStringUtf8();
        }

        @Override
        public int getVisitCount() {
            return this.visitCount_;
        }

        private void setVisitCount(int value) {
            this.visitCount_ = value;
        }

        private void clearVisitCount() {
            this.visitCount_ = 0;
        }

        @Override
        public int getContentCount() {
            return this.contentCount_;
        }

        private void setContentCount(int value) {
            this.contentCount_ = value;
        }

        private void clearContentCount() {
            this.contentCount_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.name_.isEmpty()) {
                output.writeString(1, this.name_);
            }
            if (!this.desc_.isEmpty()) {
                output.writeString(2, this.desc_);
            }
            if (!this.pic_.isEmpty()) {
                output.writeString(3, this.pic_);
            }
            if (!this.thumbPic_.isEmpty()) {
                output.writeString(4, this.thumbPic_);
            }
            if (this.visitCount_ != 0) {
                output.writeInt32(5, this.visitCount_);
            }
            if (this.contentCount_ != 0) {
                output.writeInt32(6, this.contentCount_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.name_);
            }
            if (!this.desc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.desc_);
            }
            if (!this.pic_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.pic_);
            }
            if (!this.thumbPic_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.thumbPic_);
            }
            if (this.visitCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.visitCount_);
            }
            if (this.contentCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.contentCount_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Topic parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Topic parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Topic parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Topic parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Topic parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Topic parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Topic parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Topic parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Topic parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Topic prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Topic, Builder> implements TopicOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getName() {
                return ((Topic) this.instance).getName();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((Topic) this.instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((Topic) this.instance).clearName();
                return this;
            }

            @Override
            public ByteString getNameBytes() {
                return ((Topic) this.instance).getNameBytes();
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((Topic) this.instance).setNameBytes(value);
                return this;
            }

            @Override
            public String getDesc() {
                return ((Topic) this.instance).getDesc();
            }

            public Builder setDesc(String value) {
                copyOnWrite();
                ((Topic) this.instance).setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                ((Topic) this.instance).clearDesc();
                return this;
            }

            @Override
            public ByteString getDescBytes() {
                return ((Topic) this.instance).getDescBytes();
            }

            public Builder setDescBytes(ByteString value) {
                copyOnWrite();
                ((Topic) this.instance).setDescBytes(value);
                return this;
            }

            @Override
            public String getPic() {
                return ((Topic) this.instance).getPic();
            }

            public Builder setPic(String value) {
                copyOnWrite();
                ((Topic) this.instance).setPic(value);
                return this;
            }

            public Builder clearPic() {
                copyOnWrite();
                ((Topic) this.instance).clearPic();
                return this;
            }

            @Override
            public ByteString getPicBytes() {
                return ((Topic) this.instance).getPicBytes();
            }

            public Builder setPicBytes(ByteString value) {
                copyOnWrite();
                ((Topic) this.instance).setPicBytes(value);
                return this;
            }

            @Override
            public String getThumbPic() {
                return ((Topic) this.instance).getThumbPic();
            }

            public Builder setThumbPic(String value) {
                copyOnWrite();
                ((Topic) this.instance).setThumbPic(value);
                return this;
            }

            public Builder clearThumbPic() {
                copyOnWrite();
                ((Topic) this.instance).clearThumbPic();
                return this;
            }

            @Override
            public ByteString getThumbPicBytes() {
                return ((Topic) this.instance).getThumbPicBytes();
            }

            public Builder setThumbPicBytes(ByteString value) {
                copyOnWrite();
                ((Topic) this.instance).setThumbPicBytes(value);
                return this;
            }

            @Override
            public int getVisitCount() {
                return ((Topic) this.instance).getVisitCount();
            }

            public Builder setVisitCount(int value) {
                copyOnWrite();
                ((Topic) this.instance).setVisitCount(value);
                return this;
            }

            public Builder clearVisitCount() {
                copyOnWrite();
                ((Topic) this.instance).clearVisitCount();
                return this;
            }

            @Override
            public int getContentCount() {
                return ((Topic) this.instance).getContentCount();
            }

            public Builder setContentCount(int value) {
                copyOnWrite();
                ((Topic) this.instance).setContentCount(value);
                return this;
            }

            public Builder clearContentCount() {
                copyOnWrite();
                ((Topic) this.instance).clearContentCount();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Topic();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Topic other = (Topic) arg1;
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                    this.desc_ = visitor.visitString(!this.desc_.isEmpty(), this.desc_, !other.desc_.isEmpty(), other.desc_);
                    this.pic_ = visitor.visitString(!this.pic_.isEmpty(), this.pic_, !other.pic_.isEmpty(), other.pic_);
                    this.thumbPic_ = visitor.visitString(!this.thumbPic_.isEmpty(), this.thumbPic_, !other.thumbPic_.isEmpty(), other.thumbPic_);
                    this.visitCount_ = visitor.visitInt(this.visitCount_ != 0, this.visitCount_, other.visitCount_ != 0, other.visitCount_);
                    this.contentCount_ = visitor.visitInt(this.contentCount_ != 0, this.contentCount_, other.contentCount_ != 0, other.contentCount_);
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
                                    this.name_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.desc_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.pic_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.thumbPic_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    this.visitCount_ = input.readInt32();
                                    break;
                                case 48:
                                    this.contentCount_ = input.readInt32();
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
                        synchronized (Topic.class) {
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

        public static Topic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Topic> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
