/*
 * Holds a protobuf-lite message with two string fields: uid as field 1 and target uid as field 2.
 * The Builder changes values through copyOnWrite and then the message's private setters, so
 * callers never change a built message in place. writeTo and getSerializedSize emit only non-empty
 * fields. The static parse methods hand DEFAULT_INSTANCE to GeneratedMessageLite, which calls back
 * into dynamicMethod to create, fill and return instances. DEFAULT_INSTANCE is made immutable in
 * the static initializer and is the shared base for builders, the parser and the clear methods.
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

public final class MessageCallSendApiRequestOuterClass {

    /**
     * Does nothing, because the message declares no extensions; callers may still call it in the
     * usual protobuf setup sequence.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read either one without
     * knowing which it holds.
     */
    public interface MessageCallSendApiRequestOrBuilder extends MessageLiteOrBuilder {
        String getTargetUid();

        ByteString getTargetUidBytes();

        String getUid();

        ByteString getUidBytes();
    }


    public static final class MessageCallSendApiRequest extends GeneratedMessageLite<MessageCallSendApiRequest, MessageCallSendApiRequest.Builder> implements MessageCallSendApiRequestOrBuilder {
        /**
         * Empty, immutable prototype with both strings set to "". The parser, newBuilder and both
         * clear methods all start from it.
         */
        public static final MessageCallSendApiRequest DEFAULT_INSTANCE;
        public static final int TARGET_UID_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Created lazily in dynamicMethod under GET_PARSER, using double-checked locking; volatile
         * lets other threads see the finished object after the null check.
         */
        public static volatile Parser<MessageCallSendApiRequest> PARSER;
        /**
         * Empty string means unset: writeTo, getSerializedSize and the merge visitor all treat ""
         * as absent, so an explicitly set "" never reaches the wire.
         */
        public String uid_ = "";
        public String targetUid_ = "";

        @Override
        public String getUid() {
            return this.uid_;
        }

        @Override
        public ByteString getUidBytes() {
            // Encodes a new UTF-8 ByteString from the stored String on each call; nothing is
            // cached.
            return ByteString.copyFromUtf8(this.uid_);
        }

        /**
         * A null argument reaches throw null, which raises NullPointerException, so the field can
         * never hold null.
         */
        private void setUid(String value) {
            if (value != null) {
                this.uid_ = value;
                return;
            }
            throw null;
        }

        private void setUidBytes(ByteString value) {
            if (value != null) {
                // Rejects bytes that are not valid UTF-8 before decoding, so the String field only
                // holds text that round-trips to the same bytes.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.uid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearUid() {
            // Resets to the default instance's value, which is "", so a cleared field is omitted
            // on write.
            this.uid_ = getDefaultInstance().getUid();
        }

        @Override
        public String getTargetUid() {
            return this.targetUid_;
        }

        @Override
        public ByteString getTargetUidBytes() {
            return ByteString.copyFromUtf8(this.targetUid_);
        }

        private void setTargetUid(String value) {
            if (value != null) {
                this.targetUid_ = value;
                return;
            }
            throw null;
        }

        private void setTargetUidBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.targetUid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearTargetUid() {
            this.targetUid_ = getDefaultInstance().getTargetUid();
        }

        /**
         * Writes fields in field-number order, skipping empty strings. For example, uid "abc" with
         * an empty target uid writes only field 1.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.uid_.isEmpty()) {
                output.writeString(1, getUid());
            }
            if (!this.targetUid_.isEmpty()) {
                output.writeString(2, getTargetUid());
            }
        }

        public int getSerializedSize() {
            // -1 means not yet computed; any other value is the size cached from an earlier call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.uid_.isEmpty()) {
                // For uid "abc", computeStringSize(1, ...) is 1 tag byte plus 1 length byte plus 3
                // data bytes, 5 in total.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getUid());
            }
            if (!this.targetUid_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getTargetUid());
            }
            // The cached size would go stale if a field changed afterwards; the setters are
            // private and Builder mutates through copyOnWrite, which keeps a computed size tied to
            // one set of values.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static MessageCallSendApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageCallSendApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageCallSendApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageCallSendApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageCallSendApiRequest parseFrom(InputStream input) throws IOException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageCallSendApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static MessageCallSendApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (MessageCallSendApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageCallSendApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageCallSendApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessageCallSendApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageCallSendApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageCallSendApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance starts a builder whose fields are all empty.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
        }

        public static Builder newBuilder(MessageCallSendApiRequest prototype) {
            // Starts from empty and merges the prototype; non-empty fields of the prototype
            // replace the empty ones.
            return (Builder) ((Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MessageCallSendApiRequest, Builder> implements MessageCallSendApiRequestOrBuilder {
            private Builder() {
                super(MessageCallSendApiRequest.DEFAULT_INSTANCE);
            }

            public String getUid() {
                return ((MessageCallSendApiRequest) this.instance).getUid();
            }

            public ByteString getUidBytes() {
                return ((MessageCallSendApiRequest) this.instance).getUidBytes();
            }

            public Builder setUid(String value) {
                // copyOnWrite runs before each mutation, so the instance a builder works on is not
                // one that was already handed out by build.
                copyOnWrite();
                ((MessageCallSendApiRequest) this.instance).setUid(value);
                return this;
            }

            public Builder setUidBytes(ByteString value) {
                copyOnWrite();
                ((MessageCallSendApiRequest) this.instance).setUidBytes(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((MessageCallSendApiRequest) this.instance).clearUid();
                return this;
            }

            public String getTargetUid() {
                return ((MessageCallSendApiRequest) this.instance).getTargetUid();
            }

            public ByteString getTargetUidBytes() {
                return ((MessageCallSendApiRequest) this.instance).getTargetUidBytes();
            }

            public Builder setTargetUid(String value) {
                copyOnWrite();
                ((MessageCallSendApiRequest) this.instance).setTargetUid(value);
                return this;
            }

            public Builder setTargetUidBytes(ByteString value) {
                copyOnWrite();
                ((MessageCallSendApiRequest) this.instance).setTargetUidBytes(value);
                return this;
            }

            public Builder clearTargetUid() {
                copyOnWrite();
                ((MessageCallSendApiRequest) this.instance).clearTargetUid();
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            int i = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessageCallSendApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    MessageCallSendApiRequest target = (MessageCallSendApiRequest) arg1;
                    // The visitor picks the result from the two has-flags. During a merge, a
                    // non-empty target value replaces this value, while an empty target value
                    // leaves this one alone.
                    this.uid_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.uid_.isEmpty(), this.uid_, !target.uid_.isEmpty(), target.uid_);
                    this.targetUid_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.targetUid_.isEmpty(), this.targetUid_, !target.targetUid_.isEmpty(), target.targetUid_);
                    GeneratedMessageLite.MergeFromVisitor visitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // i stays 0 while fields remain; tag 0 (end of input) or a skipField result of
                    // false (end-group) sets it to 1 and ends the loop.
                    while (i == 0) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 10 is field 1 shifted left by three bits with wire type 2
                                // (length-delimited), giving 8 + 2. Likewise 18 is 16 + 2 for
                                // field 2.
                                if (tag == 10) {
                                    // Fails with InvalidProtocolBufferException on bytes that are
                                    // not valid UTF-8, which matches the check done in
                                    // setUidBytes.
                                    this.uid_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 18) {
                                    this.targetUid_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            i = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error in an unchecked exception and attaches the partly
                            // filled message, so the caller can see what was read before the
                            // failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O errors are turned into InvalidProtocolBufferException
                            // first, so every parse failure surfaces as the same type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the shared return below, which yields DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessageCallSendApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            // makeImmutable runs only after the field assignment, so every other static member
            // sees the frozen prototype.
            MessageCallSendApiRequest defaultInstance = new MessageCallSendApiRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static MessageCallSendApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MessageCallSendApiRequest> parser() {
            // Goes through dynamicMethod with GET_PARSER, so it shares the single lazily created
            // PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
