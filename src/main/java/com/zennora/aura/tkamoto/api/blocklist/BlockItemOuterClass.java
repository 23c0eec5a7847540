/*
 * Defines an immutable protocol-buffer lite message, BlockItem, that pairs a zigzag-encoded signed
 * integer (field 1) with a boolean flag (field 2), along with its copy-on-write Builder and a
 * shared read-only interface. Parsing starts from DEFAULT_INSTANCE, and the library fills a fresh
 * instance through dynamicMethod with MERGE_FROM_STREAM, reading tags until the input ends.
 * Writing and size calculation both skip a zero code and a false flag, so an all-default message
 * encodes to zero bytes. Values are changed only through the Builder, which copies its instance
 * before it calls the private setters.
 */
package com.zennora.aura.tkamoto.api.blocklist;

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

public final class BlockItemOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Each field uses its type's default, 0 or false, to mean absent; no separate presence bit is
     * kept.
     */
    public static final class BlockItem extends GeneratedMessageLite<BlockItem, BlockItem.Builder> implements BlockItemOrBuilder {
        public static final BlockItem DEFAULT_INSTANCE = new BlockItem();
        public static final int ITEM_CODE_FIELD_NUMBER = 1;
        public static volatile Parser<BlockItem> PARSER;
        public static final int STATUS_FIELD_NUMBER = 2;
        /**
         * Uses any signed 32-bit value; it is stored as plain int and zigzag-encoded only on the
         * wire.
         */
        public int itemCode_;
        /**
         * False is both the default value and the value that is not written.
         */
        public boolean status_;

        @Override
        public int getItemCode() {
            return this.itemCode_;
        }

        private void setItemCode(int value) {
            this.itemCode_ = value;
        }

        private void clearItemCode() {
            this.itemCode_ = 0;
        }

        @Override
        public boolean getStatus() {
            return this.status_;
        }

        private void setStatus(boolean value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int itemCode = this.itemCode_;
            if (itemCode != 0) {
                // SInt32 zigzag-encodes the value, so small negative numbers stay short: -1
                // becomes 1 and 1 becomes 2, and each takes one byte after the tag.
                output.writeSInt32(1, itemCode);
            }
            boolean status = this.status_;
            // Only true is written; a false flag cannot be told apart from a missing one.
            if (status) {
                output.writeBool(2, status);
            }
        }

        @Override
        public int getSerializedSize() {
            // The value -1 marks the cached size as not yet computed; once computed it is reused,
            // which depends on the message not changing.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            int itemCode = this.itemCode_;
            if (itemCode != 0) {
                // For itemCode -1 this adds 1 tag byte and 1 zigzag byte, which gives 2.
                i = 0 + CodedOutputStream.computeSInt32Size(1, itemCode);
            }
            boolean status = this.status_;
            if (status) {
                // A true flag adds 1 tag byte and 1 value byte, so itemCode -1 with status true
                // totals 4 bytes.
                i += CodedOutputStream.computeBoolSize(2, status);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        public static BlockItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BlockItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BlockItem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BlockItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BlockItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BlockItem prototype) {
            // Copies the prototype's fields into a fresh builder that starts from the default,
            // leaving the prototype unchanged.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // The library sends parsing, merging, creating instances and getting the parser
            // through this one method, and chooses the action with the method argument.
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BlockItem other = (BlockItem) arg1;
                    // The presence flags are "value is non-zero", so the visitor can tell when a
                    // side holds only the default 0.
                    this.itemCode_ = visitor.visitInt(this.itemCode_ != 0, this.itemCode_, other.itemCode_ != 0, other.itemCode_);
                    // The boolean serves as its own presence flag, since true is the only value
                    // that counts as set.
                    this.status_ = visitor.visitBoolean(this.status_, this.status_, other.status_, other.status_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag of 0 means the input has ended, and the loop stops through
                            // done below.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1, varint: item code
                                if (tag == 8) {
                                    // Tag 8 is field 1 shifted left by three bits with wire type
                                    // 0, which is varint; readSInt32 reverses the zigzag encoding,
                                    // so raw 1 becomes -1. A repeated field keeps the last value.
                                    this.itemCode_ = input.readSInt32();
                                    continue;
                                }
                                // field 2, varint: status
                                if (tag == 16) {
                                    // Tag 16 is field 2 shifted left by three bits with wire type
                                    // 0; any non-zero varint reads as true.
                                    this.status_ = input.readBool();
                                    continue;
                                }
                                // Fields with other numbers are skipped and dropped; a false
                                // result from an end-group tag ends parsing.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // Reached at the end of input or at an end-group tag; the fields read
                            // so far stay set.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message travels with the exception, so whatever
                            // was read before the bad byte can be seen.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O failures are turned into the protocol-buffer exception type, so
                            // both error paths reach the library in the same shape.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case MAKE_IMMUTABLE:
                    // Both fields are primitives, so freezing needs no work.
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new BlockItem();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the class: after the first call the lock is
                    // skipped, and the second read inside the lock makes sure only one parser is
                    // published.
                    Parser<BlockItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (BlockItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared default before builders or parsers copy from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BlockItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BlockItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Holds its own instance of the message and copies it on the first write after a build, so
         * a message that was handed out never sees later changes.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BlockItem, Builder> implements BlockItemOrBuilder {
            private Builder() {
                super(BlockItem.DEFAULT_INSTANCE);
            }

            @Override
            public int getItemCode() {
                return ((BlockItem) this.instance).getItemCode();
            }

            public Builder setItemCode(int value) {
                // Must come before the setter so that a message already built from this builder
                // keeps its old value.
                copyOnWrite();
                ((BlockItem) this.instance).setItemCode(value);
                return this;
            }

            public Builder clearItemCode() {
                copyOnWrite();
                ((BlockItem) this.instance).clearItemCode();
                return this;
            }

            @Override
            public boolean getStatus() {
                return ((BlockItem) this.instance).getStatus();
            }

            public Builder setStatus(boolean value) {
                copyOnWrite();
                ((BlockItem) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((BlockItem) this.instance).clearStatus();
                return this;
            }
        }
    }

    public interface BlockItemOrBuilder extends MessageLiteOrBuilder {
        int getItemCode();

        boolean getStatus();
    }
}
