/*
 * Defines a protobuf-lite message with five scalar fields and a repeated list of nested Config
 * entries, each Config holding two strings and two int32 values. Each class serializes itself by
 * hand: getSerializedSize sums the encoded bytes of every non-default field and caches the total,
 * and writeTo emits the same fields in field-number order, so the two must stay in step. Parsing,
 * merging, freezing and parser lookup all go through dynamicMethod, which the GeneratedMessageLite
 * base class calls with a MethodToInvoke selector. A frozen DEFAULT_INSTANCE per class seeds the
 * builders and the lazily created parser.
 */
package com.elbebex.taichi.protobuf;

import com.elbebex.taichi.google.protobuf.AbstractProtobufList;
import com.elbebex.taichi.google.protobuf.CodedOutputStream;
import com.elbebex.taichi.google.protobuf.GeneratedMessageLite;
import com.elbebex.taichi.google.protobuf.Internal;
import com.elbebex.taichi.google.protobuf.MessageLiteOrBuilder;
import com.elbebex.taichi.google.protobuf.Parser;
import com.elbebex.taichi.google.protobuf.ProtobufArrayList;

import java.io.IOException;

/**
 * Top-level message whose public fields are read and written directly by the code below; field
 * numbers 1 to 6 map to version_, all_, expId_, groupId_, bucketId_ and configs_ in that order.
 */
public final class TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean extends
        GeneratedMessageLite<
                TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean,
                TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean.Builder>
        implements TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBeanOrBuilder {
    /**
     * Starts from DEFAULT_INSTANCE and declares no setters of its own beyond what the base builder
     * provides.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean,
                    TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean.Builder>
            implements
            TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBeanOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    public interface ConfigOrBuilder
            extends
            MessageLiteOrBuilder {

    }
    /**
     * One entry of configs_: key_ is field 1, type_ field 2, op_ field 3 and value_ field 4, and a
     * field holding its default (empty string or zero) is never written.
     */
    public static final class Config extends
            GeneratedMessageLite<Config, Config.Builder>
            implements
            ConfigOrBuilder {
        /**
         * Strings start empty rather than null because writeTo, getSerializedSize and VISIT call
         * isEmpty on them without a null check.
         */
        private Config() {
            key_ = "";
            value_ = "";
        }
        public String key_;
        public int type_;
        public int op_;
        public String value_;

        @Override
        public void writeTo(com.elbebex.taichi.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // An empty key_ is skipped, so a reader of these bytes falls back to the default and
            // ends up with the same empty string.
            if (!key_.isEmpty()) {
                output.writeString(1, key_);
            }
            if (type_ != 0) {
                output.writeInt32(2, type_);
            }
            if (op_ != 0) {
                output.writeInt32(3, op_);
            }
            if (!value_.isEmpty()) {
                output.writeString(4, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; any other cached value is returned without
            // looking at the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!key_.isEmpty()) {
                size += com.elbebex.taichi.google.protobuf.CodedOutputStream
                        .computeStringSize(1, key_);
            }
            if (type_ != 0) {
                size += com.elbebex.taichi.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            if (op_ != 0) {
                size += com.elbebex.taichi.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, op_);
            }
            if (!value_.isEmpty()) {
                size += com.elbebex.taichi.google.protobuf.CodedOutputStream
                        .computeStringSize(4, value_);
            }
            // Cached because the outer message asks for this size both when sizing itself and when
            // writing each entry's length prefix.
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Config, Builder> implements
                ConfigOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Each MethodToInvoke value selects one operation; any value not handled here ends in
         * UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Config();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Config has no list fields, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each visit call is told whether this and other hold a non-default value; with
                // the merge visitor a non-empty or non-zero field in other replaces the current
                // one, while a default in other leaves it unchanged.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Config other = (Config) arg1;
                    key_ = visitor.visitString(!key_.isEmpty(), key_, !other.key_.isEmpty(), other.key_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    op_ = visitor.visitInt(op_ != 0, op_, other.op_ != 0, other.op_);
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    return this;
                }
                // Reads tags until end of input (tag 0) or until skipField refuses a tag; unknown
                // fields are skipped, and a field seen twice keeps the later value.
                case MERGE_FROM_STREAM: {
                    com.elbebex.taichi.google.protobuf.CodedInputStream input =
                            (com.elbebex.taichi.google.protobuf.CodedInputStream) arg0;
                    com.elbebex.taichi.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.elbebex.taichi.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // tag = (field number << 3) | wire type
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = (1 << 3) | 2, field 1 length-delimited, so key_;
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                // with InvalidProtocolBufferException.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    key_ = s;
                                    break;
                                }
                                // 16 = (2 << 3) | 0 is field 2 as a varint into type_; likewise 24
                                // is field 3 into op_ and 34 = (4 << 3) | 2 is field 4 into
                                // value_.
                                case 16: {

                                    type_ = input.readRawVarint32();
                                    break;
                                }
                                case 24: {

                                    op_ = input.readRawVarint32();
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    value_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.elbebex.taichi.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is wrapped
                        // in RuntimeException because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException
                        // carrying the same message, so callers see one exception type.
                        throw new RuntimeException(
                                new com.elbebex.taichi.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return, so once its loop ends control falls through to
                // here and DEFAULT_INSTANCE is returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null sees a fully built parser, and the lock lets only one thread create
                    // it.
                    if (PARSER == null) {    synchronized (Config.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final Config DEFAULT_INSTANCE;
        static {
            // Built in a static initializer so it exists before any Builder or parser refers to
            // it, then frozen.
            DEFAULT_INSTANCE = new Config();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static volatile Parser<Config> PARSER;

        /**
         * Goes through GET_PARSER so the parser is created lazily; the outer message's stream
         * parsing uses it for every field-6 entry.
         */
        public static Parser<Config> parser() {
            return (Parser<Config>) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER);
        }
    }

    /**
     * Touched only in VISIT, where a merge ORs in the other message's bits.
     */
    public int bitField0_;
    public long version_;

    public boolean all_;

    public long expId_;

    public long groupId_;

    public long bucketId_;

    /**
     * Starts as the shared empty list; MAKE_IMMUTABLE marks it not mutable, so parsing must swap
     * in a mutable copy before adding to it.
     */
    public com.elbebex.taichi.google.protobuf.Internal.ProtobufList<Config> configs_ =
            (Internal.ProtobufList<Config>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // int64 fields are written as varints; zero is the default and is skipped, while a
        // negative value still counts and takes ten bytes.
        if (version_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, version_);
        }
        // Only true is encoded; false costs nothing. Example: all_ = true adds 2 bytes, since
        // field 2's tag fits in one byte.
        if (all_) {
            // tag plus one byte for the bool value
            size += CodedOutputStream.computeTagSize(2) + 1;
        }
        if (expId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, expId_);
        }
        if (groupId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, groupId_);
        }
        if (bucketId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, bucketId_);
        }
        // Each entry costs its one-byte tag, a varint length and its own bytes. Example: a Config
        // with only key_ = "ab" is 1 tag + 1 length + 2 = 4 bytes, so it adds 1 + 1 + 4 = 6 here.
        for (int i = 0; i < configs_.size(); i++) {
            Config config = configs_.get(i);
            size += CodedOutputStream.computeLengthDelimitedFieldSize(config.getSerializedSize())
                    + CodedOutputStream.computeTagSize(6);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same skip rules and order as getSerializedSize; a change here must be mirrored
        // there, or the reported size will not match the bytes written.
        if (version_ != 0L) {
            output.writeInt64(1, version_);
        }
        if (all_) {
            // field 2, varint wire type
            output.writeUInt32NoTag(16);
            // A boolean is a one-byte varint, so true is the single byte 1.
            output.write((byte) 1);
        }
        if (expId_ != 0L) {
            output.writeInt64(3, expId_);
        }
        if (groupId_ != 0L) {
            output.writeInt64(4, groupId_);
        }
        if (bucketId_ != 0L) {
            output.writeInt64(5, bucketId_);
        }
        for (int i = 0; i < configs_.size(); i++) {
            Config config = configs_.get(i);
            // field 6, length-delimited wire type
            output.writeUInt32NoTag(50);
            // The entry's size precedes its body so a reader knows where it ends; this relies on
            // Config.getSerializedSize matching what Config.writeTo emits.
            output.writeUInt32NoTag(config.getSerializedSize());
            config.writeTo(output);
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Marks configs_ as not mutable; the field-6 parse step checks this flag and copies
            // the list before adding to it.
            case MAKE_IMMUTABLE: {
                ((AbstractProtobufList<?>) configs_).isMutable = false;
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // visitList combines the two lists according to the visitor; all_ uses its own value
            // as its presence flag, so during a merge only a true in other is taken.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean other = (TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean) arg1;
                version_ = visitor.visitLong(version_ != 0L, version_, other.version_ != 0L, other.version_);
                all_ = visitor.visitBoolean(all_, all_, other.all_, other.all_);
                expId_ = visitor.visitLong(expId_ != 0L, expId_, other.expId_ != 0L, other.expId_);
                groupId_ = visitor.visitLong(groupId_ != 0L, groupId_, other.groupId_ != 0L, other.groupId_);
                bucketId_ = visitor.visitLong(bucketId_ != 0L, bucketId_, other.bucketId_ != 0L, other.bucketId_);
                configs_= visitor.visitList(configs_, other.configs_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.elbebex.taichi.google.protobuf.CodedInputStream input =
                        (com.elbebex.taichi.google.protobuf.CodedInputStream) arg0;
                com.elbebex.taichi.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.elbebex.taichi.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 read as varints, e.g. 40
                            // = (5 << 3) | 0 fills bucketId_; 50 = (6 << 3) | 2 is field 6,
                            // length-delimited.
                            case 8: {

                                version_ = input.readRawVarint64();
                                break;
                            }
                            case 16: {

                                // Any non-zero varint decodes as true, not only 1.
                                all_ = input.readRawVarint64() != 0;
                                break;
                            }
                            case 24: {

                                expId_ = input.readRawVarint64();
                                break;
                            }
                            case 32: {

                                groupId_ = input.readRawVarint64();
                                break;
                            }
                            case 40: {

                                bucketId_ = input.readRawVarint64();
                                break;
                            }
                            case 50: {
                                // The list may still be the frozen shared empty list or a frozen
                                // earlier list, so it is copied first; an empty list gets capacity
                                // 10, otherwise double its size, e.g. 3 entries grow to room for
                                // 6.
                                if (!((AbstractProtobufList<?>) configs_).isMutable) {
                                    int size = configs_.size();
                                    configs_ =
                                            ((ProtobufArrayList<Config>) configs_).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                }
                                // readMessage reads the length prefix and parses that many bytes
                                // with Config's parser, appending entries in stream order.
                                configs_.add(
                                        input.readMessage(Config.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.elbebex.taichi.google.protobuf.InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.elbebex.taichi.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Reached by fall-through from MERGE_FROM_STREAM as well, which therefore also returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean DEFAULT_INSTANCE;
    static {
        // Freezing runs MAKE_IMMUTABLE, which locks this instance's empty configs_ list.
        DEFAULT_INSTANCE = new TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Created on the first GET_PARSER request; volatile for the double-checked lock in
     * dynamicMethod.
     */
    public static volatile Parser<TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBean> PARSER;
}
