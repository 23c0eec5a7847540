/*
 * Defines a protocol buffer lite message for a call-send API response with five proto3 fields: two
 * zigzag-encoded 64-bit integers, two booleans and one UTF-8 string. Values are read through the
 * shared OrBuilder interface and changed through the nested Builder, which copies its instance
 * before each write. They are turned into bytes by writeTo and getSerializedSize, and read back by
 * the MERGE_FROM_STREAM branch of dynamicMethod. The static parse methods pass DEFAULT_INSTANCE to
 * the library as a template, and the library calls dynamicMethod to create instances, builders and
 * the lazily built parser. writeTo skips any field still at its default of zero, false or empty.
 */
package com.zennora.aura.tkamoto.api.chat;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holder for the message type, with no state of its own.
 */
public final class MessageCallSendApiResponseOuterClass {

    /**
     * Does nothing because the file declares no extensions, so any registry passed in is left
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * take either one.
     */
    public interface MessageCallSendApiResponseOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>sint64 seq = 1;</code>
         *
         * @return The seq.
         */
        long getSeq();

        /**
         * <code>sint64 msg_id = 2;</code>
         *
         * @return The msgId.
         */
        long getMsgId();

        /**
         * <code>bool shield = 3;</code>
         *
         * @return The shield.
         */
        boolean getShield();

        /**
         * <code>bool is_called = 4;</code>
         *
         * @return The isCalled.
         */
        boolean getIsCalled();

        /**
         * <code>string random_message = 5;</code>
         *
         * @return The randomMessage.
         */
        String getRandomMessage();

        /**
         * <code>string random_message = 5;</code>
         *
         * @return The bytes for randomMessage.
         */
        ByteString
                getRandomMessageBytes();
    }

    /**
     * Protobuf type {@code MessageCallSendApiResponse}
     */
    public static final class MessageCallSendApiResponse extends
            GeneratedMessageLite<
                    MessageCallSendApiResponse, MessageCallSendApiResponse.Builder> implements
            MessageCallSendApiResponseOrBuilder {

        public static final int SEQ_FIELD_NUMBER = 1;
        /**
         * Holds field 1, which writeTo encodes with zigzag so that small negative values stay
         * short; 0 means unset and is not written.
         */
        public long seq_;

        /**
         * <code>sint64 seq = 1;</code>
         *
         * @return The seq.
         */
        @Override
        public long getSeq() {
            return seq_;
        }

        /**
         * <code>sint64 seq = 1;</code>
         *
         * @param value The seq to set.
         */
        private void setSeq(long value) {

            // Private, so outside code changes this field only through Builder.setSeq, which
            // copies the instance first.
            seq_ = value;
        }

        /**
         * <code>sint64 seq = 1;</code>
         */
        private void clearSeq() {

            seq_ = 0L;
        }

        public static final int MSG_ID_FIELD_NUMBER = 2;
        /**
         * Holds field 2, encoded the same way as seq; 0 means unset and is not written.
         */
        public long msgId_;

        /**
         * <code>sint64 msg_id = 2;</code>
         *
         * @return The msgId.
         */
        @Override
        public long getMsgId() {
            return msgId_;
        }

        /**
         * <code>sint64 msg_id = 2;</code>
         *
         * @param value The msgId to set.
         */
        private void setMsgId(long value) {

            msgId_ = value;
        }

        /**
         * <code>sint64 msg_id = 2;</code>
         */
        private void clearMsgId() {

            msgId_ = 0L;
        }

        public static final int SHIELD_FIELD_NUMBER = 3;
        /**
         * Holds field 3; false is the default and is not written, so only true appears on the
         * wire.
         */
        public boolean shield_;

        /**
         * <code>bool shield = 3;</code>
         *
         * @return The shield.
         */
        @Override
        public boolean getShield() {
            return shield_;
        }

        /**
         * <code>bool shield = 3;</code>
         *
         * @param value The shield to set.
         */
        private void setShield(boolean value) {

            shield_ = value;
        }

        /**
         * <code>bool shield = 3;</code>
         */
        private void clearShield() {

            shield_ = false;
        }

        public static final int IS_CALLED_FIELD_NUMBER = 4;
        /**
         * Holds field 4, with the same rule as shield: only true is written.
         */
        public boolean isCalled_;

        /**
         * <code>bool is_called = 4;</code>
         *
         * @return The isCalled.
         */
        @Override
        public boolean getIsCalled() {
            return isCalled_;
        }

        /**
         * <code>bool is_called = 4;</code>
         *
         * @param value The isCalled to set.
         */
        private void setIsCalled(boolean value) {

            isCalled_ = value;
        }

        /**
         * <code>bool is_called = 4;</code>
         */
        private void clearIsCalled() {

            isCalled_ = false;
        }

        public static final int RANDOM_MESSAGE_FIELD_NUMBER = 5;
        /**
         * Starts as the empty string, which means unset, so getters return "" rather than null
         * when the field never arrived.
         */
        public String randomMessage_ = "";

        /**
         * <code>string random_message = 5;</code>
         *
         * @return The randomMessage.
         */
        @Override
        public String getRandomMessage() {
            return randomMessage_;
        }

        /**
         * <code>string random_message = 5;</code>
         *
         * @return The bytes for randomMessage.
         */
        @Override
        public ByteString
                getRandomMessageBytes() {
            // Encodes the string to UTF-8 on every call, so each call returns a new ByteString; an
            // empty field gives an empty ByteString.
            return ByteString.copyFromUtf8(randomMessage_);
        }

        /**
         * <code>string random_message = 5;</code>
         *
         * @param value The randomMessage to set.
         */
        private void setRandomMessage(
                String value) {
            // Rejects null so randomMessage_ always holds a string, which writeTo and
            // getSerializedSize rely on when they call isEmpty.
            if (value == null) {
                throw new NullPointerException();
            }

            randomMessage_ = value;
        }

        /**
         * <code>string random_message = 5;</code>
         */
        private void clearRandomMessage() {

            // Reads the default instance's value, which is the empty string set by the field
            // initializer, so a cleared field is skipped on output.
            randomMessage_ = getDefaultInstance().getRandomMessage();
        }

        /**
         * <code>string random_message = 5;</code>
         *
         * @param value The bytes for randomMessage to set.
         */
        private void setRandomMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before decoding, so the stored string can
            // always be encoded back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            randomMessage_ = value.toStringUtf8();
        }

        /**
         * Writes the fields in field-number order and uses the same non-default checks as
         * getSerializedSize, so the byte count that method reports matches what is written here.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (seq_ != 0L) {
                // Each sint64 value is zigzag-mapped before varint encoding: -1 becomes 1 and 1
                // becomes 2, so seq = -1 costs one tag byte plus one value byte.
                output.writeSInt64(1, seq_);
            }
            if (msgId_ != 0L) {
                output.writeSInt64(2, msgId_);
            }
            if (shield_) {
                output.writeBool(3, shield_);
            }
            if (isCalled_) {
                output.writeBool(4, isCalled_);
            }
            if (!randomMessage_.isEmpty()) {
                // Written as tag 42, then a varint length, then the UTF-8 bytes.
                output.writeString(5, getRandomMessage());
            }
        }

        /**
         * Computes the byte length of writeTo's output, caches it in memoizedSerializedSize and
         * returns the cached value on later calls; -1 marks "not yet computed".
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (seq_ != 0L) {
                // For example, seq = -1 adds 2 bytes: one for the tag and one for the zigzag value
                // 1.
                size += CodedOutputStream.computeSInt64Size(1, seq_);
            }
            if (msgId_ != 0L) {
                size += CodedOutputStream.computeSInt64Size(2, msgId_);
            }
            if (shield_) {
                // A true bool always costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(3, shield_);
            }
            if (isCalled_) {
                size += CodedOutputStream.computeBoolSize(4, isCalled_);
            }
            if (!randomMessage_.isEmpty()) {
                // For "hi" this adds 4 bytes: the tag, a length byte of 2, and two UTF-8 bytes.
                size += CodedOutputStream.computeStringSize(5, getRandomMessage());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageCallSendApiResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload passes DEFAULT_INSTANCE as the template, and the library
            // creates a new instance through dynamicMethod and fills it from the input.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageCallSendApiResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageCallSendApiResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageCallSendApiResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageCallSendApiResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageCallSendApiResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * one after another from the same stream.
         */
        public static MessageCallSendApiResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageCallSendApiResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessageCallSendApiResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageCallSendApiResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the immutable default instance; the builder copies it before its first
            // write, so DEFAULT_INSTANCE stays unchanged.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MessageCallSendApiResponse prototype) {
            // Starts from defaults and then merges the prototype, so the prototype's non-default
            // fields are copied in and the prototype itself is left as it is.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code MessageCallSendApiResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageCallSendApiResponse, Builder> implements
                MessageCallSendApiResponseOrBuilder {
            // Construct using MessageCallSendApiResponseOuterClass.MessageCallSendApiResponse.newBuilder()
            private Builder() {
                // Wraps the default instance; each setter and clearer below calls copyOnWrite
                // first, so a message already returned from build is not changed by later builder
                // calls.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>sint64 seq = 1;</code>
             *
             * @return The seq.
             */
            @Override
            public long getSeq() {
                // Reads straight from the wrapped instance; no copy is needed because nothing is
                // changed.
                return instance.getSeq();
            }

            /**
             * <code>sint64 seq = 1;</code>
             *
             * @param value The seq to set.
             */
            public Builder setSeq(long value) {
                // The copy must come before the write; without it, a setter could change a message
                // already returned from build.
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            /**
             * <code>sint64 seq = 1;</code>
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * <code>sint64 msg_id = 2;</code>
             *
             * @return The msgId.
             */
            @Override
            public long getMsgId() {
                return instance.getMsgId();
            }

            /**
             * <code>sint64 msg_id = 2;</code>
             *
             * @param value The msgId to set.
             */
            public Builder setMsgId(long value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            /**
             * <code>sint64 msg_id = 2;</code>
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            /**
             * <code>bool shield = 3;</code>
             *
             * @return The shield.
             */
            @Override
            public boolean getShield() {
                return instance.getShield();
            }

            /**
             * <code>bool shield = 3;</code>
             *
             * @param value The shield to set.
             */
            public Builder setShield(boolean value) {
                copyOnWrite();
                instance.setShield(value);
                return this;
            }

            /**
             * <code>bool shield = 3;</code>
             */
            public Builder clearShield() {
                copyOnWrite();
                instance.clearShield();
                return this;
            }

            /**
             * <code>bool is_called = 4;</code>
             *
             * @return The isCalled.
             */
            @Override
            public boolean getIsCalled() {
                return instance.getIsCalled();
            }

            /**
             * <code>bool is_called = 4;</code>
             *
             * @param value The isCalled to set.
             */
            public Builder setIsCalled(boolean value) {
                copyOnWrite();
                instance.setIsCalled(value);
                return this;
            }

            /**
             * <code>bool is_called = 4;</code>
             */
            public Builder clearIsCalled() {
                copyOnWrite();
                instance.clearIsCalled();
                return this;
            }

            /**
             * <code>string random_message = 5;</code>
             *
             * @return The randomMessage.
             */
            @Override
            public String getRandomMessage() {
                return instance.getRandomMessage();
            }

            /**
             * <code>string random_message = 5;</code>
             *
             * @return The bytes for randomMessage.
             */
            @Override
            public ByteString
                    getRandomMessageBytes() {
                return instance.getRandomMessageBytes();
            }

            /**
             * <code>string random_message = 5;</code>
             *
             * @param value The randomMessage to set.
             */
            public Builder setRandomMessage(
                    String value) {
                copyOnWrite();
                // Passing null throws NullPointerException from the message's private setter after
                // the copy has been made.
                instance.setRandomMessage(value);
                return this;
            }

            /**
             * <code>string random_message = 5;</code>
             */
            public Builder clearRandomMessage() {
                copyOnWrite();
                instance.clearRandomMessage();
                return this;
            }

            /**
             * <code>string random_message = 5;</code>
             *
             * @param value The bytes for randomMessage to set.
             */
            public Builder setRandomMessageBytes(
                    ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 is rejected by the message's private setter, after copyOnWrite has
                // already run.
                instance.setRandomMessageBytes(value);
                return this;
            }
        }

        /**
         * Single entry point the lite runtime calls for parsing, merging, creating instances and
         * getting the parser; the runtime picks the operation through the method argument.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageCallSendApiResponse other = (MessageCallSendApiResponse) arg1;
                    // Passes each field with a flag on each side saying whether it is non-default,
                    // so the visitor can choose between this value and the other message's value.
                    seq_ = visitor.visitLong(seq_ != 0L, seq_,
                            other.seq_ != 0L, other.seq_);
                    msgId_ = visitor.visitLong(msgId_ != 0L, msgId_,
                            other.msgId_ != 0L, other.msgId_);
                    shield_ = visitor.visitBoolean(shield_, shield_,
                            other.shield_, other.shield_);
                    isCalled_ = visitor.visitBoolean(isCalled_, isCalled_,
                            other.isCalled_, other.isCalled_);
                    randomMessage_ = visitor.visitString(!randomMessage_.isEmpty(), randomMessage_,
                            !other.randomMessage_.isEmpty(), other.randomMessage_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        // nothing extra to merge for this message
                    }
                    return this;
                }
                // Reads one tag at a time from the input into this instance until the input ends.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left three bits plus the wire
                            // type: field 1 as a varint is 8, and field 5 as a length-delimited
                            // string is 5 × 8 + 2 = 42.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    // Tag 0 is returned at the end of the input, which stops the
                                    // loop.
                                    done = true;
                                    break;
                                case 8:
                                    // Assignment overwrites, so if a field appears more than once,
                                    // the last value read is kept.
                                    seq_ = input.readSInt64();
                                    break;
                                case 16:
                                    msgId_ = input.readSInt64();
                                    break;
                                case 24:
                                    shield_ = input.readBool();
                                    break;
                                case 32:
                                    isCalled_ = input.readBool();
                                    break;
                                case 42:
                                    // Fails with InvalidProtocolBufferException if the bytes are
                                    // not valid UTF-8; that exception is then wrapped in the catch
                                    // below.
                                    randomMessage_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown field numbers are read past and dropped; skipField
                                    // returns false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches this partially filled instance to the exception so callers
                            // can look at what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException so callers get the same exception
                            // type with the partial message attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a new instance with every field at its default; the parser and
                    // builders then fill it.
                    return new MessageCallSendApiResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    // Falls out of the switch to the final return of DEFAULT_INSTANCE.
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile read avoids taking the lock once PARSER
                    // is set, and the second read inside the lock means only one parser is built
                    // even if threads race here.
                    com.google.protobuf.Parser<MessageCallSendApiResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (MessageCallSendApiResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<MessageCallSendApiResponse>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after a stream merge or a default-instance request; both return
            // DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared template for parsing and for new builders, and the source of default field values
         * such as the empty string used by clearRandomMessage.
         */
        public static final MessageCallSendApiResponse DEFAULT_INSTANCE = new MessageCallSendApiResponse();

        static {
            // Runs once when the class loads, before any parse or builder call can use the
            // instance as a template.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageCallSendApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Built on first use by the GET_PARSER branch; volatile so other threads see the fully
         * built parser once it has been assigned.
         */
        public static volatile Parser<MessageCallSendApiResponse> PARSER;

        public static Parser<MessageCallSendApiResponse> parser() {
            // Gets the parser through the runtime, which ends up in the GET_PARSER branch and
            // builds PARSER on the first call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
