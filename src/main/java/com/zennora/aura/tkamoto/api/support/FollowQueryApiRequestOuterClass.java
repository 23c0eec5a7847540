package com.zennora.aura.tkamoto.api.support;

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
 * Holds the FollowQueryApiRequest message: one page of a user's follows (type 1) or fans (type 2).
 */
public final class FollowQueryApiRequestOuterClass {
    private FollowQueryApiRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FollowQueryApiRequestOrBuilder extends MessageLiteOrBuilder {
        String getTargetUhid();

        ByteString getTargetUhidBytes();

        int getType();

        boolean hasPagination();

        PaginationQuery getPagination();
    }

    public static final class FollowQueryApiRequest extends GeneratedMessageLite<FollowQueryApiRequest, FollowQueryApiRequest.Builder> implements FollowQueryApiRequestOrBuilder {
        public static final int TARGET_UHID_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int PAGINATION_FIELD_NUMBER = 3;
        public static final FollowQueryApiRequest DEFAULT_INSTANCE = new FollowQueryApiRequest();
        public static volatile Parser<FollowQueryApiRequest> PARSER;
        public int bitField0_;
        public String targetUhid_ = "";
        public int type_ = 0;
        public PaginationQuery pagination_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getTargetUhid() {
            return this.targetUhid_;
        }

        @Override
        public ByteString getTargetUhidBytes() {
            return ByteString.copyFromUtf8(this.targetUhid_);
        }

        private void setTargetUhid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.targetUhid_ = value;
        }

        private void clearTargetUhid() {
            this.targetUhid_ = getDefaultInstance().getTargetUhid();
        }

        private void setTargetUhidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.targetUhid_ = value.toStringUtf8();
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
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
            if (!this.targetUhid_.isEmpty()) {
                output.writeString(1, this.targetUhid_);
            }
            if (this.type_ != 0) {
                output.writeInt32(2, this.type_);
            }
            if (this.pagination_ != null) {
                output.writeMessage(3, getPagination());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.targetUhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.targetUhid_);
            }
            if (this.type_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.type_);
            }
            if (this.pagination_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getPagination());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static FollowQueryApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowQueryApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowQueryApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowQueryApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowQueryApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowQueryApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowQueryApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowQueryApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowQueryApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FollowQueryApiRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FollowQueryApiRequest, Builder> implements FollowQueryApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getTargetUhid() {
                return ((FollowQueryApiRequest) this.instance).getTargetUhid();
            }

            public Builder setTargetUhid(String value) {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).setTargetUhid(value);
                return this;
            }

            public Builder clearTargetUhid() {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).clearTargetUhid();
                return this;
            }

            @Override
            public ByteString getTargetUhidBytes() {
                return ((FollowQueryApiRequest) this.instance).getTargetUhidBytes();
            }

            public Builder setTargetUhidBytes(ByteString value) {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).setTargetUhidBytes(value);
                return this;
            }

            @Override
            public int getType() {
                return ((FollowQueryApiRequest) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).clearType();
                return this;
            }

            @Override
            public boolean hasPagination() {
                return ((FollowQueryApiRequest) this.instance).hasPagination();
            }

            @Override
            public PaginationQuery getPagination() {
                return ((FollowQueryApiRequest) this.instance).getPagination();
            }

            public Builder setPagination(PaginationQuery value) {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).setPagination(value);
                return this;
            }

            public Builder setPagination(PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).setPagination(builderForValue);
                return this;
            }

            public Builder mergePagination(PaginationQuery value) {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).mergePagination(value);
                return this;
            }

            public Builder clearPagination() {
                copyOnWrite();
                ((FollowQueryApiRequest) this.instance).clearPagination();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowQueryApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FollowQueryApiRequest other = (FollowQueryApiRequest) arg1;
                    this.targetUhid_ = visitor.visitString(!this.targetUhid_.isEmpty(), this.targetUhid_, !other.targetUhid_.isEmpty(), other.targetUhid_);
                    this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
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
                                case 10:
                                    this.targetUhid_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    this.type_ = input.readInt32();
                                    break;
                                case 26: {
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
                        synchronized (FollowQueryApiRequest.class) {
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

        public static FollowQueryApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowQueryApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
