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
import com.zennora.aura.tkamoto.api.user.UserOuterClass.User;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds the FollowEventApiResponse message: what the users one follows have followed, one page at a time.
 */
public final class FollowEventApiResponseOuterClass {
    private FollowEventApiResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FollowEventApiResponseOrBuilder extends MessageLiteOrBuilder {
        List<FollowEventApiResponse.FollowEvent> getEventList();

        FollowEventApiResponse.FollowEvent getEvent(int index);

        int getEventCount();

        boolean getEnd();
    }

    public static final class FollowEventApiResponse extends GeneratedMessageLite<FollowEventApiResponse, FollowEventApiResponse.Builder> implements FollowEventApiResponseOrBuilder {
        public static final int EVENT_FIELD_NUMBER = 1;
        public static final int END_FIELD_NUMBER = 2;
        public static final FollowEventApiResponse DEFAULT_INSTANCE = new FollowEventApiResponse();
        public static volatile Parser<FollowEventApiResponse> PARSER;
        public int bitField0_;
        public Internal.ProtobufList<FollowEventApiResponse.FollowEvent> event_ = emptyProtobufList();
        public boolean end_ = false;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public List<FollowEventApiResponse.FollowEvent> getEventList() {
            return this.event_;
        }

        @Override
        public int getEventCount() {
            return this.event_.size();
        }

        @Override
        public FollowEventApiResponse.FollowEvent getEvent(int index) {
            return this.event_.get(index);
        }

        private void ensureEventIsMutable() {
            if (!this.event_.isModifiable()) {
                this.event_ = GeneratedMessageLite.mutableCopy(this.event_);
            }
        }

        private void setEvent(int index, FollowEventApiResponse.FollowEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEventIsMutable();
            this.event_.set(index, value);
        }

        private void addEvent(FollowEventApiResponse.FollowEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEventIsMutable();
            this.event_.add(value);
        }

        private void addEvent(FollowEventApiResponse.FollowEvent.Builder builderForValue) {
            ensureEventIsMutable();
            this.event_.add(builderForValue.build());
        }

        private void addAllEvent(Iterable<? extends FollowEventApiResponse.FollowEvent> values) {
            ensureEventIsMutable();
            AbstractMessageLite.addAll(values, this.event_);
        }

        private void clearEvent() {
            this.event_ = emptyProtobufList();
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
            for (int i = 0; i < this.event_.size(); i++) {
                output.writeMessage(1, this.event_.get(i));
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
            for (int i = 0; i < this.event_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.event_.get(i));
            }
            if (this.end_) {
                size += CodedOutputStream.computeBoolSize(2, this.end_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static FollowEventApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowEventApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowEventApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowEventApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowEventApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowEventApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowEventApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowEventApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowEventApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FollowEventApiResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FollowEventApiResponse, Builder> implements FollowEventApiResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<FollowEventApiResponse.FollowEvent> getEventList() {
                return Collections.unmodifiableList(((FollowEventApiResponse) this.instance).getEventList());
            }

            @Override
            public int getEventCount() {
                return ((FollowEventApiResponse) this.instance).getEventCount();
            }

            @Override
            public FollowEventApiResponse.FollowEvent getEvent(int index) {
                return ((FollowEventApiResponse) this.instance).getEvent(index);
            }

            public Builder setEvent(int index, FollowEventApiResponse.FollowEvent value) {
                copyOnWrite();
                ((FollowEventApiResponse) this.instance).setEvent(index, value);
                return this;
            }

            public Builder addEvent(FollowEventApiResponse.FollowEvent value) {
                copyOnWrite();
                ((FollowEventApiResponse) this.instance).addEvent(value);
                return this;
            }

            public Builder addEvent(FollowEventApiResponse.FollowEvent.Builder builderForValue) {
                copyOnWrite();
                ((FollowEventApiResponse) this.instance).addEvent(builderForValue);
                return this;
            }

            public Builder addAllEvent(Iterable<? extends FollowEventApiResponse.FollowEvent> values) {
                copyOnWrite();
                ((FollowEventApiResponse) this.instance).addAllEvent(values);
                return this;
            }

            public Builder clearEvent() {
                copyOnWrite();
                ((FollowEventApiResponse) this.instance).clearEvent();
                return this;
            }

            @Override
            public boolean getEnd() {
                return ((FollowEventApiResponse) this.instance).getEnd();
            }

            public Builder setEnd(boolean value) {
                copyOnWrite();
                ((FollowEventApiResponse) this.instance).setEnd(value);
                return this;
            }

            public Builder clearEnd() {
                copyOnWrite();
                ((FollowEventApiResponse) this.instance).clearEnd();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowEventApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.event_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FollowEventApiResponse other = (FollowEventApiResponse) arg1;
                    this.event_ = visitor.visitList(this.event_, other.event_);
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
                                    if (!this.event_.isModifiable()) {
                                        this.event_ = GeneratedMessageLite.mutableCopy(this.event_);
                                    }
                                    this.event_.add(input.readMessage(FollowEventApiResponse.FollowEvent.parser(), extensionRegistry));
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
                        synchronized (FollowEventApiResponse.class) {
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

        public static FollowEventApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowEventApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public interface FollowEventOrBuilder extends MessageLiteOrBuilder {
            boolean hasUser();

            User getUser();

            boolean hasFollowUser();

            FollowUser getFollowUser();
        }

        /**
         * One event: the followed user (user) who followed someone (followUser).
         */
        public static final class FollowEvent extends GeneratedMessageLite<FollowEvent, FollowEvent.Builder> implements FollowEventOrBuilder {
            public static final int USER_FIELD_NUMBER = 1;
            public static final int FOLLOW_USER_FIELD_NUMBER = 2;
            public static final FollowEvent DEFAULT_INSTANCE = new FollowEvent();
            public static volatile Parser<FollowEvent> PARSER;
            public int bitField0_;
            public User user_;
            public FollowUser followUser_;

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
            public boolean hasFollowUser() {
                return this.followUser_ != null;
            }

            @Override
            public FollowUser getFollowUser() {
                return this.followUser_ == null ? FollowUser.getDefaultInstance() : this.followUser_;
            }

            private void setFollowUser(FollowUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.followUser_ = value;
            }

            private void setFollowUser(FollowUser.Builder builderForValue) {
                this.followUser_ = builderForValue.build();
            }

            private void mergeFollowUser(FollowUser value) {
                if (this.followUser_ != null && this.followUser_ != FollowUser.getDefaultInstance()) {
                    this.followUser_ = FollowUser.newBuilder(this.followUser_).mergeFrom(value).buildPartial();
                } else {
                    this.followUser_ = value;
                }
            }

            private void clearFollowUser() {
                this.followUser_ = null;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.user_ != null) {
                    output.writeMessage(1, getUser());
                }
                if (this.followUser_ != null) {
                    output.writeMessage(2, getFollowUser());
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
                if (this.followUser_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getFollowUser());
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static FollowEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FollowEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FollowEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FollowEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FollowEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FollowEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FollowEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FollowEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FollowEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(FollowEvent prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<FollowEvent, Builder> implements FollowEventOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasUser() {
                    return ((FollowEvent) this.instance).hasUser();
                }

                @Override
                public User getUser() {
                    return ((FollowEvent) this.instance).getUser();
                }

                public Builder setUser(User value) {
                    copyOnWrite();
                    ((FollowEvent) this.instance).setUser(value);
                    return this;
                }

                public Builder setUser(User.Builder builderForValue) {
                    copyOnWrite();
                    ((FollowEvent) this.instance).setUser(builderForValue);
                    return this;
                }

                public Builder mergeUser(User value) {
                    copyOnWrite();
                    ((FollowEvent) this.instance).mergeUser(value);
                    return this;
                }

                public Builder clearUser() {
                    copyOnWrite();
                    ((FollowEvent) this.instance).clearUser();
                    return this;
                }

                @Override
                public boolean hasFollowUser() {
                    return ((FollowEvent) this.instance).hasFollowUser();
                }

                @Override
                public FollowUser getFollowUser() {
                    return ((FollowEvent) this.instance).getFollowUser();
                }

                public Builder setFollowUser(FollowUser value) {
                    copyOnWrite();
                    ((FollowEvent) this.instance).setFollowUser(value);
                    return this;
                }

                public Builder setFollowUser(FollowUser.Builder builderForValue) {
                    copyOnWrite();
                    ((FollowEvent) this.instance).setFollowUser(builderForValue);
                    return this;
                }

                public Builder mergeFollowUser(FollowUser value) {
                    copyOnWrite();
                    ((FollowEvent) this.instance).mergeFollowUser(value);
                    return this;
                }

                public Builder clearFollowUser() {
                    copyOnWrite();
                    ((FollowEvent) this.instance).clearFollowUser();
                    return this;
                }
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new FollowEvent();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        FollowEvent other = (FollowEvent) arg1;
                        this.user_ = visitor.visitMessage(this.user_, other.user_);
                        this.followUser_ = visitor.visitMessage(this.followUser_, other.followUser_);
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
                                    case 18: {
                                        FollowUser.Builder subBuilder = this.followUser_ != null ? this.followUser_.toBuilder() : null;
                                        this.followUser_ = input.readMessage(FollowUser.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.followUser_);
                                            this.followUser_ = subBuilder.buildPartial();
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
                            synchronized (FollowEvent.class) {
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

            public static FollowEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<FollowEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
    }
}
