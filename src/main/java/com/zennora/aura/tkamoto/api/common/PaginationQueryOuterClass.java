package com.zennora.aura.tkamoto.api.common;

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
 * Holds the PaginationQuery message: page number, page size and the sequence of the last item seen.
 */
public final class PaginationQueryOuterClass {
    private PaginationQueryOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface PaginationQueryOrBuilder extends MessageLiteOrBuilder {
        int getPageNo();

        int getPageSize();

        long getSeq();
    }

    public static final class PaginationQuery extends GeneratedMessageLite<PaginationQuery, PaginationQuery.Builder> implements PaginationQueryOrBuilder {
        public static final int PAGE_NO_FIELD_NUMBER = 1;
        public static final int PAGE_SIZE_FIELD_NUMBER = 2;
        public static final int SEQ_FIELD_NUMBER = 3;
        public static final PaginationQuery DEFAULT_INSTANCE = new PaginationQuery();
        public static volatile Parser<PaginationQuery> PARSER;
        public int pageNo_ = 0;
        public int pageSize_ = 0;
        public long seq_ = 0L;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public int getPageNo() {
            return this.pageNo_;
        }

        private void setPageNo(int value) {
            this.pageNo_ = value;
        }

        private void clearPageNo() {
            this.pageNo_ = 0;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }

        private void setPageSize(int value) {
            this.pageSize_ = value;
        }

        private void clearPageSize() {
            this.pageSize_ = 0;
        }

        @Override
        public long getSeq() {
            return this.seq_;
        }

        private void setSeq(long value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.pageNo_ != 0) {
                output.writeInt32(1, this.pageNo_);
            }
            if (this.pageSize_ != 0) {
                output.writeInt32(2, this.pageSize_);
            }
            if (this.seq_ != 0) {
                output.writeInt64(3, this.seq_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.pageNo_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.pageNo_);
            }
            if (this.pageSize_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.pageSize_);
            }
            if (this.seq_ != 0) {
                size += CodedOutputStream.computeInt64Size(3, this.seq_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PaginationQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PaginationQuery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PaginationQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PaginationQuery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PaginationQuery parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PaginationQuery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PaginationQuery parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PaginationQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PaginationQuery parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PaginationQuery prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PaginationQuery, Builder> implements PaginationQueryOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getPageNo() {
                return ((PaginationQuery) this.instance).getPageNo();
            }

            public Builder setPageNo(int value) {
                copyOnWrite();
                ((PaginationQuery) this.instance).setPageNo(value);
                return this;
            }

            public Builder clearPageNo() {
                copyOnWrite();
                ((PaginationQuery) this.instance).clearPageNo();
                return this;
            }

            @Override
            public int getPageSize() {
                return ((PaginationQuery) this.instance).getPageSize();
            }

            public Builder setPageSize(int value) {
                copyOnWrite();
                ((PaginationQuery) this.instance).setPageSize(value);
                return this;
            }

            public Builder clearPageSize() {
                copyOnWrite();
                ((PaginationQuery) this.instance).clearPageSize();
                return this;
            }

            @Override
            public long getSeq() {
                return ((PaginationQuery) this.instance).getSeq();
            }

            public Builder setSeq(long value) {
                copyOnWrite();
                ((PaginationQuery) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((PaginationQuery) this.instance).clearSeq();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PaginationQuery();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    PaginationQuery other = (PaginationQuery) arg1;
                    this.pageNo_ = visitor.visitInt(this.pageNo_ != 0, this.pageNo_, other.pageNo_ != 0, other.pageNo_);
                    this.pageSize_ = visitor.visitInt(this.pageSize_ != 0, this.pageSize_, other.pageSize_ != 0, other.pageSize_);
                    this.seq_ = visitor.visitLong(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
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
                                    this.pageNo_ = input.readInt32();
                                    break;
                                case 16:
                                    this.pageSize_ = input.readInt32();
                                    break;
                                case 24:
                                    this.seq_ = input.readInt64();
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
                        synchronized (PaginationQuery.class) {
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

        public static PaginationQuery getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PaginationQuery> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
