package com.zennora.aura.tkamoto.api.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.user.FollowUserOuterClass.FollowUser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds the FollowQueryApiResponse message: one page of users and whether it is the last.
 */
public final class FollowQueryApiResponseOuterClass {
    private FollowQueryApiResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FollowQueryApiResponseOrBuilder extends MessageLiteOrBuilder {
        List<FollowUser> getUserList();

        FollowUser getUser(int index);

        int getUserCount();

        boolean getEnd();
    }

    public static final class FollowQueryApiResponse extends GeneratedMessageLite<FollowQueryApiResponse, FollowQueryApiResponse.Builder> implements FollowQueryApiResponseOrBuilder {
        public static final int USER_FIELD_NUMBER = 1;
        public static final int END_FIELD_NUMBER = 2;
        public static final FollowQueryApiResponse DEFAULT_INSTANCE = new FollowQueryApiResponse();
        public static volatile Parser<FollowQueryApiResponse> PARSER;
        public int bitField0_;
        public Internal.ProtobufList<FollowUser> user_ = emptyProtobufList();
        public boolean end_ = false;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public List<FollowUser> getUserList() {
            return this.user_;
        }

        @Override
        public int getUserCount() {
            return this.user_.size();
        }

        @Override
        public FollowUser getUser(int index) {
            return this.user_.get(index);
        }

        private void ensureUserIsMutable() {
            if (!this.user_.isModifiable()) {
                this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
            }
        }

        private void setUser(int index, FollowUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserIsMutable();
            this.user_.set(index, value);
        }

        private void addUser(FollowUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserIsMutable();
            this.user_.add(value);
        }

        private void addUser(FollowUser.Builder builderForValue) {
            ensureUserIsMutable();
            this.user_.add(builderForValue.build());
        }

        private void addAllUser(Iterable<? extends FollowUser> values) {
            ensureUserIsMutable();
            AbstractMessageLite.addAll(values, this.user_);
        }

        private void clearUser() {
            this.user_ = emptyProtobufList();
        }

        @Override
        public boolean getEnd() {
            return this.end_;
        }

        private void setEnd(boolean value) {
            this.end_ = value;
        }

        private void clearEnd() {
            this.end_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.user_.size(); i++) {
                output.writeMessage(1, this.user_.get(i));
            }
            if (this.end_) {
                output.writeBool(2, this.end_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.user_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.user_.get(i));
            }
            if (this.end_) {
                size += CodedOutputStream.computeBoolSize(2, this.end_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static FollowQueryApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowQueryApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowQueryApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowQueryApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowQueryApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowQueryApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowQueryApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowQueryApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowQueryApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FollowQueryApiResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FollowQueryApiResponse, Builder> implements FollowQueryApiResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<FollowUser> getUserList() {
                return Collections.unmodifiableList(((FollowQueryApiResponse) this.instance).getUserList());
            }

            @Override
            public int getUserCount() {
                return ((FollowQueryApiResponse) this.instance).getUserCount();
            }

            @Override
            public FollowUser getUser(int index) {
                return ((FollowQueryApiResponse) this.instance).getUser(index);
            }

            public Builder setUser(int index, FollowUser value) {
                copyOnWrite();
                ((FollowQueryApiResponse) this.instance).setUser(index, value);
                return this;
            }

            public Builder addUser(FollowUser value) {
                copyOnWrite();
                ((FollowQueryApiResponse) this.instance).addUser(value);
                return this;
            }

            public Builder addUser(FollowUser.Builder builderForValue) {
                copyOnWrite();
                ((FollowQueryApiResponse) this.instance).addUser(builderForValue);
                return this;
            }

            public Builder addAllUser(Iterable<? extends FollowUser> values) {
                copyOnWrite();
                ((FollowQueryApiResponse) this.instance).addAllUser(values);
                return this;
            }

            public Builder clearUser() {
                copyOnWrite();
                ((FollowQueryApiResponse) this.instance).clearUser();
                return this;
            }

            @Override
            public boolean getEnd() {
                return ((FollowQueryApiResponse) this.instance).getEnd();
            }

            public Builder setEnd(boolean value) {
                copyOnWrite();
                ((FollowQueryApiResponse) this.instance).setEnd(value);
                return this;
            }

            public Builder clearEnd() {
                copyOnWrite();
                ((FollowQueryApiResponse) this.instance).clearEnd();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowQueryApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.user_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FollowQueryApiResponse other = (FollowQueryApiResponse) arg1;
                    this.user_ = visitor.visitList(this.user_, other.user_);
                    this.end_ = visitor.visitBoolean(this.end_, this.end_, other.end_, other.end_);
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
                                    if (!this.user_.isModifiable()) {
                                        this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
                                    }
                                    this.user_.add(input.readMessage(FollowUser.parser(), extensionRegistry));
                                    break;
                                case 16:
                                    this.end_ = input.readBool();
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
                        synchronized (FollowQueryApiResponse.class) {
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

        public static FollowQueryApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowQueryApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
