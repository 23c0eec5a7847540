/*
 * Defines an immutable message with six fields (three signed 64-bit numbers, a flag and two UTF-8
 * strings), together with its Builder and its parse entry points. Callers either fill a Builder,
 * whose setters copy the instance under construction before changing it, or parse bytes through
 * the static overloads, which all pass DEFAULT_INSTANCE to the lite runtime. The runtime then
 * calls dynamicMethod to create a fresh mutable instance, fill it from the stream and freeze it.
 * writeTo and getSerializedSize must skip the same default-valued fields, so that the computed
 * size matches the bytes written.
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
import java.io.InputStream;

public final class MessageSendApiResponseOuterClass {
    /**
     * The body is empty because the message declares no extensions, but callers may still pass a
     * registry to the parse overloads.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view that both the message and its Builder implement, so code that only reads
     * fields can accept either one.
     */
    public interface MessageSendApiResponseOrBuilder extends MessageLiteOrBuilder {
        long getAlarmType();

        long getMsgId();

        long getSeq();

        boolean getShield();

        String getThumbnailUrl();

        /**
         * Returns the UTF-8 encoding of the value getThumbnailUrl gives, and the message
         * implementation encodes it anew on each call.
         */
        ByteString getThumbnailUrlBytes();

        String getUrl();

        ByteString getUrlBytes();
    }

    /**
     * Keeps its values in plain fields with proto3 defaults (zero, false, empty). A field at its
     * default counts as absent: it is never written and cannot be told apart from a field that was
     * never set.
     */
    public static final class MessageSendApiResponse extends GeneratedMessageLite<MessageSendApiResponse, MessageSendApiResponse.Builder> implements MessageSendApiResponseOrBuilder {
        public static final int ALARM_TYPE_FIELD_NUMBER = 4;
        /**
         * Shared empty prototype that every parse, builder and parser starts from. The static
         * block below freezes it, and it must never be mutated.
         */
        public static final MessageSendApiResponse DEFAULT_INSTANCE = new MessageSendApiResponse();
        public static final int MSG_ID_FIELD_NUMBER = 2;
        /**
         * Created lazily under GET_PARSER. It is volatile so that a thread which sees it non-null
         * also sees the finished parser.
         */
        public static volatile Parser<MessageSendApiResponse> PARSER;
        /**
         * Each field number fixes a wire tag, equal to the number times eight plus the wire type.
         * So seq has tag 8, and url, with wire type 2, has tag 42, matching the cases in
         * MERGE_FROM_STREAM.
         */
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int SHIELD_FIELD_NUMBER = 3;
        public static final int THUMBNAILURL_FIELD_NUMBER = 6;
        public static final int URL_FIELD_NUMBER = 5;
        public long alarmType_;
        public long msgId_;
        public long seq_;
        public boolean shield_;
        public String url_ = "";
        public String thumbnailUrl_ = "";

        /**
         * Mutates a private instance. copyOnWrite in every setter and clear method first copies
         * that instance if build() has already handed it out, so a message that was already built
         * never changes.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessageSendApiResponse, Builder> implements MessageSendApiResponseOrBuilder {
            private Builder() {
                super(MessageSendApiResponse.DEFAULT_INSTANCE);
            }

            /**
             * Any value is stored as given, negatives included. Setting 0 is the same as clearing
             * the field, and the encoding then leaves field 1 out.
             */
            public Builder setSeq(long value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setSeq(value);
                return this;
            }

            @Override
            public long getSeq() {
                // Reads from the instance under construction, so the result reflects every setter
                // called so far.
                return ((MessageSendApiResponse) this.instance).getSeq();
            }

            public Builder setMsgId(long value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setMsgId(value);
                return this;
            }

            @Override
            public long getMsgId() {
                return ((MessageSendApiResponse) this.instance).getMsgId();
            }

            /**
             * Setting false is the same as clearing. false is never written, and a merge never
             * copies a false over a true.
             */
            public Builder setShield(boolean value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setShield(value);
                return this;
            }

            @Override
            public boolean getShield() {
                return ((MessageSendApiResponse) this.instance).getShield();
            }

            public Builder setAlarmType(long value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setAlarmType(value);
                return this;
            }

            @Override
            public long getAlarmType() {
                return ((MessageSendApiResponse) this.instance).getAlarmType();
            }

            /**
             * A null value throws NullPointerException in the message's setUrl, and an empty
             * string behaves like clearUrl.
             */
            public Builder setUrl(String value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setUrl(value);
                return this;
            }

            @Override
            public String getUrl() {
                return ((MessageSendApiResponse) this.instance).getUrl();
            }

            @Override
            public ByteString getUrlBytes() {
                return ((MessageSendApiResponse) this.instance).getUrlBytes();
            }

            /**
             * Accepts only valid UTF-8. The bytes are decoded to a String and are not kept
             * themselves.
             */
            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setUrlBytes(value);
                return this;
            }

            public Builder setThumbnailUrl(String value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setThumbnailUrl(value);
                return this;
            }

            @Override
            public String getThumbnailUrl() {
                return ((MessageSendApiResponse) this.instance).getThumbnailUrl();
            }

            @Override
            public ByteString getThumbnailUrlBytes() {
                return ((MessageSendApiResponse) this.instance).getThumbnailUrlBytes();
            }

            public Builder setThumbnailUrlBytes(ByteString value) {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).setThumbnailUrlBytes(value);
                return this;
            }

            /**
             * After the reset to 0, writeTo leaves field 1 out of the output.
             */
            public Builder clearSeq() {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).clearSeq();
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).clearMsgId();
                return this;
            }

            public Builder clearShield() {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).clearShield();
                return this;
            }

            public Builder clearAlarmType() {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).clearAlarmType();
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).clearUrl();
                return this;
            }

            public Builder clearThumbnailUrl() {
                copyOnWrite();
                ((MessageSendApiResponse) this.instance).clearThumbnailUrl();
                return this;
            }
        }

        /**
         * Writes the fields in ascending field-number order and skips each one that is at its
         * default. This keeps the output canonical and lets getSerializedSize predict its length.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.seq_;
            if (j != 0) {
                // writeSInt64 uses ZigZag encoding so that small negative values stay short: -1
                // maps to 1 and 1 maps to 2, and each takes one byte after the one-byte tag.
                output.writeSInt64(1, j);
            }
            j = this.msgId_;
            if (j != 0) {
                output.writeSInt64(2, j);
            }
            boolean z = this.shield_;
            if (z) {
                output.writeBool(3, z);
            }
            j = this.alarmType_;
            if (j != 0) {
                output.writeSInt64(4, j);
            }
            if (!this.url_.isEmpty()) {
                // A string is written as its tag, a varint length and then its UTF-8 bytes. A
                // 10-character ASCII URL therefore takes 1 + 1 + 10 = 12 bytes.
                output.writeString(5, getUrl());
            }
            if (!this.thumbnailUrl_.isEmpty()) {
                output.writeString(6, getThumbnailUrl());
            }
        }

        /**
         * Caches the result in memoizedSerializedSize, where -1 means not yet computed. The cache
         * holds only because a built message is never changed, so any new path that changes fields
         * after sizing would leave it stale.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            int i;
            long j;
            boolean z;
            if (this.seq_ != 0) {
                // For example, seq_ = -1 gives one tag byte plus one ZigZag byte, so 2. Adding
                // shield_ = true adds 2 more, for a total of 4.
                i = CodedOutputStream.computeSInt64Size(1, this.seq_) + 0;
                size = i;
            }
            if (this.msgId_ != 0) {
                j = this.msgId_;
                i = CodedOutputStream.computeSInt64Size(2, j);
                size += i;
            }
            if (this.shield_) {
                z = this.shield_;
                i = CodedOutputStream.computeBoolSize(3, z);
                size += i;
            }
            if (this.alarmType_ != 0) {
                long j2 = this.alarmType_;
                i = CodedOutputStream.computeSInt64Size(4, j2);
                size += i;
            }
            // Each check here mirrors the matching one in writeTo; if the two ever disagree, the
            // reported size no longer matches the bytes actually written.
            if (!this.url_.isEmpty()) {
                i = CodedOutputStream.computeStringSize(5, getUrl());
                size += i;
            }
            if (!this.thumbnailUrl_.isEmpty()) {
                i = CodedOutputStream.computeStringSize(6, getThumbnailUrl());
                size += i;
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the prototype
         * and throws InvalidProtocolBufferException on malformed or truncated input.
         */
        public static MessageSendApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageSendApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageSendApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageSendApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as a single message. Use parseDelimitedFrom to read
         * several messages from one stream.
         */
        public static MessageSendApiResponse parseFrom(InputStream input) throws IOException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageSendApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessageSendApiResponse parseFrom(CodedInputStream input) throws IOException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageSendApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageSendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED:
                    // A non-null result tells the runtime that the message is initialized. There
                    // are no required fields, so it always is.
                    return DEFAULT_INSTANCE;
                case VISIT: {
                    // Each visit call receives a presence flag and a value from both messages,
                    // where presence means "not at default". Under the merge visitor, a present
                    // value in other replaces the one here.
                    Visitor visitor = (Visitor) arg0;
                    MessageSendApiResponse other = (MessageSendApiResponse) arg1;
                    this.seq_ = visitor.visitLong(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
                    this.msgId_ = visitor.visitLong(this.msgId_ != 0, this.msgId_, other.msgId_ != 0, other.msgId_);
                    // For a boolean the value also serves as its presence flag, so a merge keeps
                    // true when other holds false. For example, true merged with false stays true.
                    this.shield_ = visitor.visitBoolean(this.shield_, this.shield_, other.shield_, other.shield_);
                    this.alarmType_ = visitor.visitLong(this.alarmType_ != 0, this.alarmType_, other.alarmType_ != 0, other.alarmType_);
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    this.thumbnailUrl_ = visitor.visitString(!this.thumbnailUrl_.isEmpty(), this.thumbnailUrl_, !other.thumbnailUrl_.isEmpty(), other.thumbnailUrl_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        // no repeated or oneof fields to merge
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tag/value pairs into this instance until the input ends (tag 0) or an
                    // end-group tag makes skipField return false.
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
                                    // Tag 8 is field 1 with varint wire type 0. If a field appears
                                    // twice, it keeps the last value, because each case simply
                                    // assigns.
                                    this.seq_ = input.readSInt64();
                                    break;
                                case 16:
                                    this.msgId_ = input.readSInt64();
                                    break;
                                case 24:
                                    this.shield_ = input.readBool();
                                    break;
                                case 32:
                                    this.alarmType_ = input.readSInt64();
                                    break;
                                case 42:
                                    // Tag 42 is field 5 with length-delimited wire type 2.
                                    // readStringRequireUtf8 fails the parse on invalid UTF-8
                                    // rather than substituting characters.
                                    this.url_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    this.thumbnailUrl_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown tags, including a known field arriving with a
                                    // different wire type, are skipped and their bytes are dropped
                                    // rather than kept for re-serialization.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in a RuntimeException because the hook declares no checked
                            // exceptions. The partly filled message is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures become an InvalidProtocolBufferException with the
                            // same message text, so the cause is always of that one type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case MAKE_IMMUTABLE:
                    // There is nothing to freeze, because the message has no repeated or map
                    // fields.
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new MessageSendApiResponse();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the shared return of DEFAULT_INSTANCE below, which
                    // MERGE_FROM_STREAM also reaches after its loop.
                    break;
                case GET_PARSER:
                    // The outer check avoids taking the lock once the parser exists. The inner
                    // check stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (MessageSendApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<MessageSendApiResponse>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs after the DEFAULT_INSTANCE initializer above it and marks the shared instance
            // as built. Builders started from it therefore copy it before their first write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private, so instances come only from the Builder, from parsing or from
         * NEW_MUTABLE_INSTANCE.
         */
        private MessageSendApiResponse() {
        }

        @Override
        public long getSeq() {
            return this.seq_;
        }

        /**
         * The private setters are reached only through Builder after copyOnWrite, which keeps
         * built messages unchanged.
         */
        private void setSeq(long value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        @Override
        public long getMsgId() {
            return this.msgId_;
        }

        private void setMsgId(long value) {
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = 0;
        }

        @Override
        public boolean getShield() {
            return this.shield_;
        }

        private void setShield(boolean value) {
            this.shield_ = value;
        }

        private void clearShield() {
            this.shield_ = false;
        }

        @Override
        public long getAlarmType() {
            return this.alarmType_;
        }

        private void setAlarmType(long value) {
            this.alarmType_ = value;
        }

        private void clearAlarmType() {
            this.alarmType_ = 0;
        }

        @Override
        public String getUrl() {
            return this.url_;
        }

        @Override
        public ByteString getUrlBytes() {
            // Encodes anew on each call, so a caller that needs the bytes repeatedly should keep
            // the result.
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checked before decoding, so invalid UTF-8 is rejected here rather than turned into
            // replacement characters that would later serialize differently.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
        }

        private void clearUrl() {
            // Resets to the default instance's value, the same empty string the field starts with,
            // so writeTo then leaves field 5 out.
            this.url_ = getDefaultInstance().getUrl();
        }

        @Override
        public String getThumbnailUrl() {
            return this.thumbnailUrl_;
        }

        @Override
        public ByteString getThumbnailUrlBytes() {
            return ByteString.copyFromUtf8(this.thumbnailUrl_);
        }

        private void setThumbnailUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.thumbnailUrl_ = value;
        }

        private void setThumbnailUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.thumbnailUrl_ = value.toStringUtf8();
        }

        private void clearThumbnailUrl() {
            this.thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
        }

        public static MessageSendApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MessageSendApiResponse> parser() {
            // Returns the lazily created PARSER, obtained through the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            // Calling toBuilder on the default instance yields an empty Builder through the
            // NEW_BUILDER case.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MessageSendApiResponse prototype) {
            // Merging onto an empty builder copies every non-default field of prototype. The
            // result is a full copy, because default fields cannot be told apart from unset ones
            // anyway.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static MessageSendApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can follow one another on the same stream.
            return (MessageSendApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageSendApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageSendApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
