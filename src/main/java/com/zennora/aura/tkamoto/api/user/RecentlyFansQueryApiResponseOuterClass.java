package com.zennora.aura.tkamoto.api.user;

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
 * Holds the RecentlyFansQueryApiResponse message: the number of new fans.
 */
public final class RecentlyFansQueryApiResponseOuterClass {
    private RecentlyFansQueryApiResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RecentlyFansQueryApiResponseOrBuilder extends MessageLiteOrBuilder {
        int getRecentlyFansNum();
    }

    public static final class RecentlyFansQueryApiResponse extends GeneratedMessageLite<RecentlyFansQueryApiResponse, RecentlyFansQueryApiResponse.Builder> implements RecentlyFansQueryApiResponseOrBuilder {
        public static final int RECENTLY_FANS_NUM_FIELD_NUMBER = 1;
        public static final RecentlyFansQueryApiResponse DEFAULT_INSTANCE = new RecentlyFansQueryApiResponse();
        public static volatile Parser<RecentlyFansQueryApiResponse> PARSER;
        public int recentlyFansNum_ = 0;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public int getRecentlyFansNum() {
            return this.recentlyFansNum_;
        }

        private void setRecentlyFansNum(int value) {
            this.recentlyFansNum_ = value;
        }

        private void clearRecentlyFansNum() {
            this.recentlyFansNum_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.recentlyFansNum_ != 0) {
                output.writeInt32(1, this.recentlyFansNum_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.recentlyFansNum_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.recentlyFansNum_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static RecentlyFansQueryApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecentlyFansQueryApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentlyFansQueryApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecentlyFansQueryApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentlyFansQueryApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentlyFansQueryApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecentlyFansQueryApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentlyFansQueryApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecentlyFansQueryApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RecentlyFansQueryApiResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecentlyFansQueryApiResponse, Builder> implements RecentlyFansQueryApiResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getRecentlyFansNum() {
                return ((RecentlyFansQueryApiResponse) this.instance).getRecentlyFansNum();
            }

            public Builder setRecentlyFansNum(int value) {
                copyOnWrite();
                ((RecentlyFansQueryApiResponse) this.instance).setRecentlyFansNum(value);
                return this;
            }

            public Builder clearRecentlyFansNum() {
                copyOnWrite();
                ((RecentlyFansQueryApiResponse) this.instance).clearRecentlyFansNum();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecentlyFansQueryApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RecentlyFansQueryApiResponse other = (RecentlyFansQueryApiResponse) arg1;
                    this.recentlyFansNum_ = visitor.visitInt(this.recentlyFansNum_ != 0, this.recentlyFansNum_, other.recentlyFansNum_ != 0, other.recentlyFansNum_);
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
                                case 8:
                                    this.recentlyFansNum_ = input.readInt32();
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
                        synchronized (RecentlyFansQueryApiResponse.class) {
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

        public static RecentlyFansQueryApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RecentlyFansQueryApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
