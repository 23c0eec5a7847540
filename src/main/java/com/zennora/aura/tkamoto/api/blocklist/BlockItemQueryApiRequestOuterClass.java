package com.zennora.aura.tkamoto.api.blocklist;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds the BlockItemQueryApiRequest message: the ids whose block state is asked for.
 */
public final class BlockItemQueryApiRequestOuterClass {
    private BlockItemQueryApiRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface BlockItemQueryApiRequestOrBuilder extends MessageLiteOrBuilder {
        List<String> getTargetIdList();

        String getTargetId(int index);

        int getTargetIdCount();
    }

    public static final class BlockItemQueryApiRequest extends GeneratedMessageLite<BlockItemQueryApiRequest, BlockItemQueryApiRequest.Builder> implements BlockItemQueryApiRequestOrBuilder {
        public static final int TARGET_ID_FIELD_NUMBER = 1;
        public static final BlockItemQueryApiRequest DEFAULT_INSTANCE = new BlockItemQueryApiRequest();
        public static volatile Parser<BlockItemQueryApiRequest> PARSER;
        public int bitField0_;
        public Internal.ProtobufList<String> targetId_ = emptyProtobufList();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public List<String> getTargetIdList() {
            return this.targetId_;
        }

        @Override
        public int getTargetIdCount() {
            return this.targetId_.size();
        }

        @Override
        public String getTargetId(int index) {
            return this.targetId_.get(index);
        }

        private void ensureTargetIdIsMutable() {
            if (!this.targetId_.isModifiable()) {
                this.targetId_ = GeneratedMessageLite.mutableCopy(this.targetId_);
            }
        }

        private void setTargetId(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTargetIdIsMutable();
            this.targetId_.set(index, value);
        }

        private void addTargetId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTargetIdIsMutable();
            this.targetId_.add(value);
        }

        private void addAllTargetId(Iterable<? extends String> values) {
            ensureTargetIdIsMutable();
            AbstractMessageLite.addAll(values, this.targetId_);
        }

        private void clearTargetId() {
            this.targetId_ = emptyProtobufList();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.targetId_.size(); i++) {
                output.writeString(1, this.targetId_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            int dataSize1 = 0;
            for (int i = 0; i < this.targetId_.size(); i++) {
                dataSize1 += CodedOutputStream.computeStringSizeNoTag(this.targetId_.get(i));
            }
            size += dataSize1 + this.targetId_.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static BlockItemQueryApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockItemQueryApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BlockItemQueryApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockItemQueryApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BlockItemQueryApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockItemQueryApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BlockItemQueryApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockItemQueryApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BlockItemQueryApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BlockItemQueryApiRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BlockItemQueryApiRequest, Builder> implements BlockItemQueryApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<String> getTargetIdList() {
                return Collections.unmodifiableList(((BlockItemQueryApiRequest) this.instance).getTargetIdList());
            }

            @Override
            public int getTargetIdCount() {
                return ((BlockItemQueryApiRequest) this.instance).getTargetIdCount();
            }

            @Override
            public String getTargetId(int index) {
                return ((BlockItemQueryApiRequest) this.instance).getTargetId(index);
            }

            public Builder setTargetId(int index, String value) {
                copyOnWrite();
                ((BlockItemQueryApiRequest) this.instance).setTargetId(index, value);
                return this;
            }

            public Builder addTargetId(String value) {
                copyOnWrite();
                ((BlockItemQueryApiRequest) this.instance).addTargetId(value);
                return this;
            }

            public Builder addAllTargetId(Iterable<? extends String> values) {
                copyOnWrite();
                ((BlockItemQueryApiRequest) this.instance).addAllTargetId(values);
                return this;
            }

            public Builder clearTargetId() {
                copyOnWrite();
                ((BlockItemQueryApiRequest) this.instance).clearTargetId();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BlockItemQueryApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.targetId_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BlockItemQueryApiRequest other = (BlockItemQueryApiRequest) arg1;
                    this.targetId_ = visitor.visitList(this.targetId_, other.targetId_);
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
                                    String s = input.readStringRequireUtf8();
                                    if (!this.targetId_.isModifiable()) {
                                        this.targetId_ = GeneratedMessageLite.mutableCopy(this.targetId_);
                                    }
                                    this.targetId_.add(s);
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
                        synchronized (BlockItemQueryApiRequest.class) {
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

        public static BlockItemQueryApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BlockItemQueryApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
