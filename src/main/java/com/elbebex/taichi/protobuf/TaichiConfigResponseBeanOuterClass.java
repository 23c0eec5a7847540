package com.elbebex.taichi.protobuf;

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
 * Holds the TaichiConfigResponseBean message: config version, whether the list is complete, the experiment, group and bucket, and the configs (same fields as the decompiled TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean).
 */
public final class TaichiConfigResponseBeanOuterClass {
    private TaichiConfigResponseBeanOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface TaichiConfigResponseBeanOrBuilder extends MessageLiteOrBuilder {
        long getVersion();

        boolean getAll();

        long getExpId();

        long getGroupId();

        long getBucketId();

        List<TaichiConfigResponseBean.Config> getConfigsList();

        TaichiConfigResponseBean.Config getConfigs(int index);

        int getConfigsCount();
    }

    public static final class TaichiConfigResponseBean extends GeneratedMessageLite<TaichiConfigResponseBean, TaichiConfigResponseBean.Builder> implements TaichiConfigResponseBeanOrBuilder {
        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int ALL_FIELD_NUMBER = 2;
        public static final int EXP_ID_FIELD_NUMBER = 3;
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        public static final int BUCKET_ID_FIELD_NUMBER = 5;
        public static final int CONFIGS_FIELD_NUMBER = 6;
        public static final TaichiConfigResponseBean DEFAULT_INSTANCE = new TaichiConfigResponseBean();
        public static volatile Parser<TaichiConfigResponseBean> PARSER;
        public int bitField0_;
        public long version_ = 0L;
        public boolean all_ = false;
        public long expId_ = 0L;
        public long groupId_ = 0L;
        public long bucketId_ = 0L;
        public Internal.ProtobufList<TaichiConfigResponseBean.Config> configs_ = emptyProtobufList();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public long getVersion() {
            return this.version_;
        }

        private void setVersion(long value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0L;
        }

        @Override
        public boolean getAll() {
            return this.all_;
        }

        private void setAll(boolean value) {
            this.all_ = value;
        }

        private void clearAll() {
            this.all_ = false;
        }

        @Override
        public long getExpId() {
            return this.expId_;
        }

        private void setExpId(long value) {
            this.expId_ = value;
        }

        private void clearExpId() {
            this.expId_ = 0L;
        }

        @Override
        public long getGroupId() {
            return this.groupId_;
        }

        private void setGroupId(long value) {
            this.groupId_ = value;
        }

        private void clearGroupId() {
            this.groupId_ = 0L;
        }

        @Override
        public long getBucketId() {
            return this.bucketId_;
        }

        private void setBucketId(long value) {
            this.bucketId_ = value;
        }

        private void clearBucketId() {
            this.bucketId_ = 0L;
        }

        @Override
        public List<TaichiConfigResponseBean.Config> getConfigsList() {
            return this.configs_;
        }

        @Override
        public int getConfigsCount() {
            return this.configs_.size();
        }

        @Override
        public TaichiConfigResponseBean.Config getConfigs(int index) {
            return this.configs_.get(index);
        }

        private void ensureConfigsIsMutable() {
            if (!this.configs_.isModifiable()) {
                this.configs_ = GeneratedMessageLite.mutableCopy(this.configs_);
            }
        }

        private void setConfigs(int index, TaichiConfigResponseBean.Config value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConfigsIsMutable();
            this.configs_.set(index, value);
        }

        private void addConfigs(TaichiConfigResponseBean.Config value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConfigsIsMutable();
            this.configs_.add(value);
        }

        private void addConfigs(TaichiConfigResponseBean.Config.Builder builderForValue) {
            ensureConfigsIsMutable();
            this.configs_.add(builderForValue.build());
        }

        private void addAllConfigs(Iterable<? extends TaichiConfigResponseBean.Config> values) {
            ensureConfigsIsMutable();
            AbstractMessageLite.addAll(values, this.configs_);
        }

        private void clearConfigs() {
            this.configs_ = emptyProtobufList();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.version_ != 0) {
                output.writeInt64(1, this.version_);
            }
            if (this.all_) {
                output.writeBool(2, this.all_);
            }
            if (this.expId_ != 0) {
                output.writeInt64(3, this.expId_);
            }
            if (this.groupId_ != 0) {
                output.writeInt64(4, this.groupId_);
            }
            if (this.bucketId_ != 0) {
                output.writeInt64(5, this.bucketId_);
            }
            for (int i = 0; i < this.configs_.size(); i++) {
                output.writeMessage(6, this.configs_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.version_ != 0) {
                size += CodedOutputStream.computeInt64Size(1, this.version_);
            }
            if (this.all_) {
                size += CodedOutputStream.computeBoolSize(2, this.all_);
            }
            if (this.expId_ != 0) {
                size += CodedOutputStream.computeInt64Size(3, this.expId_);
            }
            if (this.groupId_ != 0) {
                size += CodedOutputStream.computeInt64Size(4, this.groupId_);
            }
            if (this.bucketId_ != 0) {
                size += CodedOutputStream.computeInt64Size(5, this.bucketId_);
            }
            for (int i = 0; i < this.configs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, this.configs_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static TaichiConfigResponseBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaichiConfigResponseBean parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaichiConfigResponseBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaichiConfigResponseBean parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaichiConfigResponseBean parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaichiConfigResponseBean parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaichiConfigResponseBean parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaichiConfigResponseBean parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaichiConfigResponseBean parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TaichiConfigResponseBean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TaichiConfigResponseBean, Builder> implements TaichiConfigResponseBeanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getVersion() {
                return ((TaichiConfigResponseBean) this.instance).getVersion();
            }

            public Builder setVersion(long value) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).clearVersion();
                return this;
            }

            @Override
            public boolean getAll() {
                return ((TaichiConfigResponseBean) this.instance).getAll();
            }

            public Builder setAll(boolean value) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).setAll(value);
                return this;
            }

            public Builder clearAll() {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).clearAll();
                return this;
            }

            @Override
            public long getExpId() {
                return ((TaichiConfigResponseBean) this.instance).getExpId();
            }

            public Builder setExpId(long value) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).setExpId(value);
                return this;
            }

            public Builder clearExpId() {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).clearExpId();
                return this;
            }

            @Override
            public long getGroupId() {
                return ((TaichiConfigResponseBean) this.instance).getGroupId();
            }

            public Builder setGroupId(long value) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).setGroupId(value);
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).clearGroupId();
                return this;
            }

            @Override
            public long getBucketId() {
                return ((TaichiConfigResponseBean) this.instance).getBucketId();
            }

            public Builder setBucketId(long value) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).setBucketId(value);
                return this;
            }

            public Builder clearBucketId() {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).clearBucketId();
                return this;
            }

            @Override
            public List<TaichiConfigResponseBean.Config> getConfigsList() {
                return Collections.unmodifiableList(((TaichiConfigResponseBean) this.instance).getConfigsList());
            }

            @Override
            public int getConfigsCount() {
                return ((TaichiConfigResponseBean) this.instance).getConfigsCount();
            }

            @Override
            public TaichiConfigResponseBean.Config getConfigs(int index) {
                return ((TaichiConfigResponseBean) this.instance).getConfigs(index);
            }

            public Builder setConfigs(int index, TaichiConfigResponseBean.Config value) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).setConfigs(index, value);
                return this;
            }

            public Builder addConfigs(TaichiConfigResponseBean.Config value) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).addConfigs(value);
                return this;
            }

            public Builder addConfigs(TaichiConfigResponseBean.Config.Builder builderForValue) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).addConfigs(builderForValue);
                return this;
            }

            public Builder addAllConfigs(Iterable<? extends TaichiConfigResponseBean.Config> values) {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).addAllConfigs(values);
                return this;
            }

            public Builder clearConfigs() {
                copyOnWrite();
                ((TaichiConfigResponseBean) this.instance).clearConfigs();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TaichiConfigResponseBean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.configs_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    TaichiConfigResponseBean other = (TaichiConfigResponseBean) arg1;
                    this.version_ = visitor.visitLong(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                    this.all_ = visitor.visitBoolean(this.all_, this.all_, other.all_, other.all_);
                    this.expId_ = visitor.visitLong(this.expId_ != 0, this.expId_, other.expId_ != 0, other.expId_);
                    this.groupId_ = visitor.visitLong(this.groupId_ != 0, this.groupId_, other.groupId_ != 0, other.groupId_);
                    this.bucketId_ = visitor.visitLong(this.bucketId_ != 0, this.bucketId_, other.bucketId_ != 0, other.bucketId_);
                    this.configs_ = visitor.visitList(this.configs_, other.configs_);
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
                                    this.version_ = input.readInt64();
                                    break;
                                case 16:
                                    this.all_ = input.readBool();
                                    break;
                                case 24:
                                    this.expId_ = input.readInt64();
                                    break;
                                case 32:
                                    this.groupId_ = input.readInt64();
                                    break;
                                case 40:
                                    this.bucketId_ = input.readInt64();
                                    break;
                                case 50:
                                    if (!this.configs_.isModifiable()) {
                                        this.configs_ = GeneratedMessageLite.mutableCopy(this.configs_);
                                    }
                                    this.configs_.add(input.readMessage(TaichiConfigResponseBean.Config.parser(), extensionRegistry));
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
                        synchronized (TaichiConfigResponseBean.class) {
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

        public static TaichiConfigResponseBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TaichiConfigResponseBean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public interface ConfigOrBuilder extends MessageLiteOrBuilder {
            String getKey();

            ByteString getKeyBytes();

            int getType();

            int getOp();

            String getValue();

            ByteString getValueBytes();
        }

        /**
         * One config: key, value type, operation (add, change, delete) and value.
         */
        public static final class Config extends GeneratedMessageLite<Config, Config.Builder> implements ConfigOrBuilder {
            public static final int KEY_FIELD_NUMBER = 1;
            public static final int TYPE_FIELD_NUMBER = 2;
            public static final int OP_FIELD_NUMBER = 3;
            public static final int VALUE_FIELD_NUMBER = 4;
            public static final Config DEFAULT_INSTANCE = new Config();
            public static volatile Parser<Config> PARSER;
            public String key_ = "";
            public int type_ = 0;
            public int op_ = 0;
            public String value_ = "";

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            @Override
            public String getKey() {
                return this.key_;
            }

            @Override
            public ByteString getKeyBytes() {
                return ByteString.copyFromUtf8(this.key_);
            }

            private void setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.key_ = value;
            }

            private void clearKey() {
                this.key_ = getDefaultInstance().getKey();
            }

            private void setKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.key_ = value.toStringUtf8();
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
            public int getOp() {
                return this.op_;
            }

            private void setOp(int value) {
                this.op_ = value;
            }

            private void clearOp() {
                this.op_ = 0;
            }

            @Override
            public String getValue() {
                return this.value_;
            }

            @Override
            public ByteString getValueBytes() {
                return ByteString.copyFromUtf8(this.value_);
            }

            private void setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.value_ = value;
            }

            private void clearValue() {
                this.value_ = getDefaultInstance().getValue();
            }

            private void setValueBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.value_ = value.toStringUtf8();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!this.key_.isEmpty()) {
                    output.writeString(1, this.key_);
                }
                if (this.type_ != 0) {
                    output.writeInt32(2, this.type_);
                }
                if (this.op_ != 0) {
                    output.writeInt32(3, this.op_);
                }
                if (!this.value_.isEmpty()) {
                    output.writeString(4, this.value_);
                }
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (!this.key_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, this.key_);
                }
                if (this.type_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.type_);
                }
                if (this.op_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.op_);
                }
                if (!this.value_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, this.value_);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static Config parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Config parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Config parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Config parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Config parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Config parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Config parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Config parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Config parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Config prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Config, Builder> implements ConfigOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public String getKey() {
                    return ((Config) this.instance).getKey();
                }

                public Builder setKey(String value) {
                    copyOnWrite();
                    ((Config) this.instance).setKey(value);
                    return this;
                }

                public Builder clearKey() {
                    copyOnWrite();
                    ((Config) this.instance).clearKey();
                    return this;
                }

                @Override
                public ByteString getKeyBytes() {
                    return ((Config) this.instance).getKeyBytes();
                }

                public Builder setKeyBytes(ByteString value) {
                    copyOnWrite();
                    ((Config) this.instance).setKeyBytes(value);
                    return this;
                }

                @Override
                public int getType() {
                    return ((Config) this.instance).getType();
                }

                public Builder setType(int value) {
                    copyOnWrite();
                    ((Config) this.instance).setType(value);
                    return this;
                }

                public Builder clearType() {
                    copyOnWrite();
                    ((Config) this.instance).clearType();
                    return this;
                }

                @Override
                public int getOp() {
                    return ((Config) this.instance).getOp();
                }

                public Builder setOp(int value) {
                    copyOnWrite();
                    ((Config) this.instance).setOp(value);
                    return this;
                }

                public Builder clearOp() {
                    copyOnWrite();
                    ((Config) this.instance).clearOp();
                    return this;
                }

                @Override
                public String getValue() {
                    return ((Config) this.instance).getValue();
                }

                public Builder setValue(String value) {
                    copyOnWrite();
                    ((Config) this.instance).setValue(value);
                    return this;
                }

                public Builder clearValue() {
                    copyOnWrite();
                    ((Config) this.instance).clearValue();
                    return this;
                }

                @Override
                public ByteString getValueBytes() {
                    return ((Config) this.instance).getValueBytes();
                }

                public Builder setValueBytes(ByteString value) {
                    copyOnWrite();
                    ((Config) this.instance).setValueBytes(value);
                    return this;
                }
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Config();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Config other = (Config) arg1;
                        this.key_ = visitor.visitString(!this.key_.isEmpty(), this.key_, !other.key_.isEmpty(), other.key_);
                        this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                        this.op_ = visitor.visitInt(this.op_ != 0, this.op_, other.op_ != 0, other.op_);
                        this.value_ = visitor.visitString(!this.value_.isEmpty(), this.value_, !other.value_.isEmpty(), other.value_);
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
                                        this.key_ = input.readStringRequireUtf8();
                                        break;
                                    case 16:
                                        this.type_ = input.readInt32();
                                        break;
                                    case 24:
                                        this.op_ = input.readInt32();
                                        break;
                                    case 34:
                                        this.value_ = input.readStringRequireUtf8();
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
                            synchronized (Config.class) {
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

            public static Config getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Config> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
    }
}
