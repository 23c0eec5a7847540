package com.zennora.aura.tkamoto.api.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;
import com.zennora.aura.tkamoto.api.user.UserOuterClass.User;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the FollowUser message: a user with the relation to the asker, the follow time, the fan count and the user's latest content.
 */
public final class FollowUserOuterClass {
    private FollowUserOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FollowUserOrBuilder extends MessageLiteOrBuilder {
        boolean hasUser();

        User getUser();

        int getFollowType();

        long getFollowDt();

        int getFansCount();

        boolean hasContent();

        Content getContent();
    }

    public static final class FollowUser extends GeneratedMessageLite<FollowUser, FollowUser.Builder> implements FollowUserOrBuilder {
        public static final int USER_FIELD_NUMBER = 1;
        public static final int FOLLOW_TYPE_FIELD_NUMBER = 2;
        public static final int FOLLOW_DT_FIELD_NUMBER = 3;
        public static final int FANS_COUNT_FIELD_NUMBER = 4;
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final FollowUser DEFAULT_INSTANCE = new FollowUser();
        public static volatile Parser<FollowUser> PARSER;
        public int bitField0_;
        public User user_;
        public int followType_ = 0;
        public long followDt_ = 0L;
        public int fansCount_ = 0;
        public Content content_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public boolean hasUser() {
            return this.user_ != null;
        }

        @Override
        public User getUser() {
            return this.user_ == null ? User.getDefaultInstance() : this.user_;
        }

        private void setUser(User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.user_ = value;
        }

        private void setUser(User.Builder builderForValue) {
            this.user_ = builderForValue.build();
        }

        private void mergeUser(User value) {
            if (this.user_ != null && this.user_ != User.getDefaultInstance()) {
                this.user_ = User.newBuilder(this.user_).mergeFrom(value).buildPartial();
            } else {
                this.user_ = value;
            }
        }

        private void clearUser() {
            this.user_ = null;
        }

        @Override
        public int getFollowType() {
            return this.followType_;
        }

        private void setFollowType(int value) {
            this.followType_ = value;
        }

        private void clearFollowType() {
            this.followType_ = 0;
        }

        @Override
        public long getFollowDt() {
            return this.followDt_;
        }

        private void setFollowDt(long value) {
            this.followDt_ = value;
        }

        private void clearFollowDt() {
            this.followDt_ = 0L;
        }

        @Override
        public int getFansCount() {
            return this.fansCount_;
        }

        private void setFansCount(int value) {
            this.fansCount_ = value;
        }

        private void clearFansCount() {
            this.fansCount_ = 0;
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
            if (this.user_ != null) {
                output.writeMessage(1, getUser());
            }
            if (this.followType_ != 0) {
                output.writeInt32(2, this.followType_);
            }
            if (this.followDt_ != 0) {
                output.writeInt64(3, this.followDt_);
            }
            if (this.fansCount_ != 0) {
                output.writeInt32(4, this.fansCount_);
            }
            if (this.content_ != null) {
                output.writeMessage(5, getContent());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.user_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getUser());
            }
            if (this.followType_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.followType_);
            }
            if (this.followDt_ != 0) {
                size += CodedOutputStream.computeInt64Size(3, this.followDt_);
            }
            if (this.fansCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.fansCount_);
            }
            if (this.content_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getContent());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static FollowUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowUser parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowUser parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowUser parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FollowUser prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FollowUser, Builder> implements FollowUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUser() {
                return ((FollowUser) this.instance).hasUser();
            }

            @Override
            public User getUser() {
                return ((FollowUser) this.instance).getUser();
            }

            public Builder setUser(User value) {
                copyOnWrite();
                ((FollowUser) this.instance).setUser(value);
                return this;
            }

            public Builder setUser(User.Builder builderForValue) {
                copyOnWrite();
                ((FollowUser) this.instance).setUser(builderForValue);
                return this;
            }

            public Builder mergeUser(User value) {
                copyOnWrite();
                ((FollowUser) this.instance).mergeUser(value);
                return this;
            }

            public Builder clearUser() {
                copyOnWrite();
                ((FollowUser) this.instance).clearUser();
                return this;
            }

            @Override
            public int getFollowType() {
                return ((FollowUser) this.instance).getFollowType();
            }

            public Builder setFollowType(int value) {
                copyOnWrite();
                ((FollowUser) this.instance).setFollowType(value);
                return this;
            }

            public Builder clearFollowType() {
                copyOnWrite();
                ((FollowUser) this.instance).clearFollowType();
                return this;
            }

            @Override
            public long getFollowDt() {
                return ((FollowUser) this.instance).getFollowDt();
            }

            public Builder setFollowDt(long value) {
                copyOnWrite();
                ((FollowUser) this.instance).setFollowDt(value);
                return this;
            }

            public Builder clearFollowDt() {
                copyOnWrite();
                ((FollowUser) this.instance).clearFollowDt();
                return this;
            }

            @Override
            public int getFansCount() {
                return ((FollowUser) this.instance).getFansCount();
            }

            public Builder setFansCount(int value) {
                copyOnWrite();
                ((FollowUser) this.instance).setFansCount(value);
                return this;
            }

            public Builder clearFansCount() {
                copyOnWrite();
                ((FollowUser) this.instance).clearFansCount();
                return this;
            }

            @Override
            public boolean hasContent() {
                return ((FollowUser) this.instance).hasContent();
            }

            @Override
            public Content getContent() {
                return ((FollowUser) this.instance).getContent();
            }

            public Builder setContent(Content value) {
                copyOnWrite();
                ((FollowUser) this.instance).setContent(value);
                return this;
            }

            public Builder setContent(Content.Builder builderForValue) {
                copyOnWrite();
                ((FollowUser) this.instance).setContent(builderForValue);
                return this;
            }

            public Builder mergeContent(Content value) {
                copyOnWrite();
                ((FollowUser) this.instance).mergeContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((FollowUser) this.instance).clearContent();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowUser();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FollowUser other = (FollowUser) arg1;
                    this.user_ = visitor.visitMessage(this.user_, other.user_);
                    this.followType_ = visitor.visitInt(this.followType_ != 0, this.followType_, other.followType_ != 0, other.followType_);
                    this.followDt_ = visitor.visitLong(this.followDt_ != 0, this.followDt_, other.followDt_ != 0, other.followDt_);
                    this.fansCount_ = visitor.visitInt(this.fansCount_ != 0, this.fansCount_, other.fansCount_ != 0, other.fansCount_);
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
                                    User.Builder subBuilder = this.user_ != null ? this.user_.toBuilder() : null;
                                    this.user_ = input.readMessage(User.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.user_);
                                        this.user_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 16:
                                    this.followType_ = input.readInt32();
                                    break;
                                case 24:
                                    this.followDt_ = input.readInt64();
                                    break;
                                case 32:
                                    this.fansCount_ = input.readInt32();
                                    break;
                                case 42: {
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
                        synchronized (FollowUser.class) {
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

        public static FollowUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
