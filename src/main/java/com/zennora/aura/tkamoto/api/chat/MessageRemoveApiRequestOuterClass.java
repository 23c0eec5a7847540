/*
 * Defines a Protocol Buffers lite message whose only content is a repeated list of chat Message
 * entries under field number 1. It comes with a Builder for editing and static helpers for parsing
 * from bytes, streams and coded input. The Builder never edits a shared instance directly: each
 * mutator calls copyOnWrite, then forwards to a private mutator. That private mutator copies the
 * list into a modifiable one if it has been frozen. Parsing runs through the MERGE_FROM_STREAM
 * branch of dynamicMethod, which appends each field-1 entry until input ends. Serialization writes
 * the list back in the same order and caches its byte size.
 */
package com.zennora.aura.tkamoto.api.chat;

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
 * Holds the message type, its read-only interface and an extension hook; it has no state of its
 * own.
 */
public final class MessageRemoveApiRequestOuterClass {

    public static final class MessageRemoveApiRequest extends GeneratedMessageLite<MessageRemoveApiRequest, MessageRemoveApiRequest.Builder> implements MessageRemoveApiRequestOrBuilder {
        /**
         * Shared empty instance, built and frozen in the static block below; builders and parsers
         * start from it, so it must never be edited.
         */
        public static final MessageRemoveApiRequest DEFAULT_INSTANCE;
        /**
         * On the wire this field appears as tag 10, which parsing checks for: field number 1
         * shifted left three bits plus wire type 2 (length-delimited) gives 1 << 3 | 2 = 10.
         */
        public static final int MESSAGE_FIELD_NUMBER = 1;
        /**
         * Created lazily in the GET_PARSER branch with double-checked locking; volatile so a
         * thread that reads it as non-null also sees a fully built parser.
         */
        public static volatile Parser<MessageRemoveApiRequest> PARSER;
        /**
         * Starts as the shared empty list, which is not modifiable; ensureMessageIsMutable swaps
         * in a modifiable copy before the first change.
         */
        public Internal.ProtobufList<MessageOuterClass.Message> message_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Every mutator calls copyOnWrite before touching the instance, so a message already
         * returned from build() is not altered by later edits; getters read the current instance
         * directly.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessageRemoveApiRequest, Builder> implements MessageRemoveApiRequestOrBuilder {

            public Builder addAllMessage(Iterable<? extends MessageOuterClass.Message> iterable) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).addAllMessage(iterable);
                return this;
            }

            /**
             * The Builder overloads call build() on the given Message builder at once, so later
             * changes to that Message builder are not seen here.
             */
            public Builder addMessage(int i, MessageOuterClass.Message.Builder builder) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).addMessage(i, builder);
                return this;
            }

            /**
             * Index i must lie between 0 and the current count inclusive, as in List.add.
             */
            public Builder addMessage(int i, MessageOuterClass.Message message) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).addMessage(i, message);
                return this;
            }

            public Builder addMessage(MessageOuterClass.Message.Builder builder) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).addMessage(builder);
                return this;
            }

            public Builder addMessage(MessageOuterClass.Message message) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).addMessage(message);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).clearMessage();
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.chat.MessageRemoveApiRequestOuterClass.MessageRemoveApiRequestOrBuilder
            public MessageOuterClass.Message getMessage(int i) {
                return ((MessageRemoveApiRequest) this.instance).getMessage(i);
            }

            @Override // com.zennora.aura.tkamoto.api.chat.MessageRemoveApiRequestOuterClass.MessageRemoveApiRequestOrBuilder
            public int getMessageCount() {
                return ((MessageRemoveApiRequest) this.instance).getMessageCount();
            }

            @Override // com.zennora.aura.tkamoto.api.chat.MessageRemoveApiRequestOuterClass.MessageRemoveApiRequestOrBuilder
            public List<MessageOuterClass.Message> getMessageList() {
                // Wrapped as unmodifiable so callers cannot edit the list while bypassing
                // copyOnWrite.
                return Collections.unmodifiableList(((MessageRemoveApiRequest) this.instance).getMessageList());
            }

            public Builder removeMessage(int i) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).removeMessage(i);
                return this;
            }

            public Builder setMessage(int i, MessageOuterClass.Message.Builder builder) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).setMessage(i, builder);
                return this;
            }

            public Builder setMessage(int i, MessageOuterClass.Message message) {
                copyOnWrite();
                ((MessageRemoveApiRequest) this.instance).setMessage(i, message);
                return this;
            }

            private Builder() {
                // Starts from the shared empty instance; callers obtain builders through
                // newBuilder.
                super(MessageRemoveApiRequest.DEFAULT_INSTANCE);
            }
        }

        static {
            MessageRemoveApiRequest messageRemoveApiRequest = new MessageRemoveApiRequest();
            DEFAULT_INSTANCE = messageRemoveApiRequest;
            // Freezing the default here means any list taken from it must be copied before any
            // edit.
            messageRemoveApiRequest.makeImmutable();
        }

        private void addAllMessage(Iterable<? extends MessageOuterClass.Message> iterable) {
            // Made modifiable first because the list may still be the frozen shared one; entries
            // are then appended in iteration order.
            ensureMessageIsMutable();
            AbstractMessageLite.addAll(iterable, this.message_);
        }

        private void addMessage(int i, MessageOuterClass.Message.Builder builder) {
            ensureMessageIsMutable();
            this.message_.add(i, builder.build());
        }

        private void addMessage(int i, MessageOuterClass.Message message) {
            // A null message reaches throw null, which raises NullPointerException before the list
            // is copied or changed.
            if (message != null) {
                ensureMessageIsMutable();
                this.message_.add(i, message);
                return;
            }
            throw null;
        }

        private void clearMessage() {
            // Replaces the list with the shared empty one instead of clearing in place, so a list
            // that a built message may still hold is left intact.
            this.message_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureMessageIsMutable() {
            // Copies at most once per frozen list: after the copy the list is modifiable, and
            // later calls do nothing until MAKE_IMMUTABLE freezes it again.
            if (!this.message_.isModifiable()) {
                this.message_ = GeneratedMessageLite.mutableCopy(this.message_);
            }
        }

        public static MessageRemoveApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MessageRemoveApiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<MessageRemoveApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeMessage(int i) {
            ensureMessageIsMutable();
            // Removes the entry at i and shifts later entries down one place; i must be below the
            // current count.
            this.message_.remove(i);
        }

        private void setMessage(int i, MessageOuterClass.Message.Builder builder) {
            ensureMessageIsMutable();
            this.message_.set(i, builder.build());
        }

        private void setMessage(int i, MessageOuterClass.Message message) {
            if (message != null) {
                ensureMessageIsMutable();
                this.message_.set(i, message);
                return;
            }
            throw null;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // Ends the read loop in MERGE_FROM_STREAM; the other branches return without using it.
            boolean done = false;
            switch (methodToInvoke) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // Combines this list with the other instance's list through the visitor passed
                    // in arg0, which decides how the two lists are merged.
                    this.message_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.message_, ((MessageRemoveApiRequest) arg1).message_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Each pass reads one tag. 0 means end of input, and 10 is a field-1 entry.
                    // Any other tag is skipped, but a false result from skipField also ends the
                    // loop.
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    // Parsing may begin on a frozen list, so it is copied before
                                    // the first append, the same step ensureMessageIsMutable
                                    // takes.
                                    if (!this.message_.isModifiable()) {
                                        this.message_ = GeneratedMessageLite.mutableCopy(this.message_);
                                    }
                                    // Every occurrence of field 1 appends, and duplicates are
                                    // kept, so input holding the field three times yields a list
                                    // of three entries.
                                    this.message_.add(codedInputStream.readMessage(MessageOuterClass.Message.parser(), extensionRegistryLite));
                                    continue;
                                }
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error in an unchecked exception and attaches this
                            // partly filled instance, so the caller can see what was read before
                            // the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are turned into an InvalidProtocolBufferException
                            // that keeps the original text and also carries the partial instance.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case MAKE_IMMUTABLE:
                    // Freezes only the list, which is the message's only state; after this, edits
                    // must go through a copy.
                    this.message_.makeImmutable();
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new MessageRemoveApiRequest();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The first check skips the lock once the parser exists; the second, inside
                    // the lock, stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (MessageRemoveApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other method kind is not supported by this message.
                    throw new UnsupportedOperationException();
            }
            // Reached by GET_DEFAULT_INSTANCE and after MERGE_FROM_STREAM finishes; in the parse
            // case the data lives in this instance, not in the returned value.
            return DEFAULT_INSTANCE;
        }

        @Override // com.zennora.aura.tkamoto.api.chat.MessageRemoveApiRequestOuterClass.MessageRemoveApiRequestOrBuilder
        public MessageOuterClass.Message getMessage(int i) {
            return this.message_.get(i);
        }

        @Override // com.zennora.aura.tkamoto.api.chat.MessageRemoveApiRequestOuterClass.MessageRemoveApiRequestOrBuilder
        public int getMessageCount() {
            return this.message_.size();
        }

        @Override // com.zennora.aura.tkamoto.api.chat.MessageRemoveApiRequestOuterClass.MessageRemoveApiRequestOrBuilder
        public List<MessageOuterClass.Message> getMessageList() {
            // Returns the internal list itself, not a copy.
            return this.message_;
        }

        public MessageOuterClass.MessageOrBuilder getMessageOrBuilder(int i) {
            return this.message_.get(i);
        }

        public List<? extends MessageOuterClass.MessageOrBuilder> getMessageOrBuilderList() {
            return this.message_;
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            // -1 means the size is not yet cached; any other value is returned as stored.
            if (i != -1) {
                return i;
            }
            int size = 0;
            for (int index = 0; index < this.message_.size(); index++) {
                // Each entry costs a one-byte tag, a length varint and its own bytes. For example,
                // entries of 5 and 200 bytes give (1+1+5) + (1+2+200) = 210.
                size += CodedOutputStream.computeMessageSize(1, this.message_.get(index));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Writes entries in list order under field 1, matching the order in which parsing
            // appends them, so a round trip keeps the order.
            for (int i = 0; i < this.message_.size(); i++) {
                codedOutputStream.writeMessage(1, this.message_.get(i));
            }
        }

        public static Builder newBuilder(MessageRemoveApiRequest messageRemoveApiRequest) {
            // Starts from the empty default and merges the given message into it, so the new
            // builder's list holds that message's entries.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(messageRemoveApiRequest);
        }

        public static MessageRemoveApiRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            // Reads a varint length prefix and then a message of that many bytes from the stream.
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessageRemoveApiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MessageRemoveApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Malformed bytes surface as InvalidProtocolBufferException.
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageRemoveApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static MessageRemoveApiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MessageRemoveApiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MessageRemoveApiRequest parseFrom(InputStream inputStream) throws IOException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        private void addMessage(MessageOuterClass.Message.Builder builder) {
            ensureMessageIsMutable();
            this.message_.add(builder.build());
        }

        private void addMessage(MessageOuterClass.Message message) {
            if (message != null) {
                ensureMessageIsMutable();
                this.message_.add(message);
                return;
            }
            throw null;
        }

        public static MessageRemoveApiRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MessageRemoveApiRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MessageRemoveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read either one through a
     * single type.
     */
    public interface MessageRemoveApiRequestOrBuilder extends MessageLiteOrBuilder {
        MessageOuterClass.Message getMessage(int i);

        int getMessageCount();

        List<MessageOuterClass.Message> getMessageList();
    }

    /**
     * Has an empty body, so calling it adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
