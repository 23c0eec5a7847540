/*
 * Defines a message with two UTF-8 string fields, numbered 1 and 2, and converts it between Java
 * objects and protocol buffer wire bytes. Callers fill it through the Builder. Each Builder setter
 * first copies the builder's instance on write, then calls the message's private setter. writeTo
 * and getSerializedSize emit only the fields that are not empty. Every static parse method hands
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into dynamicMethod to fill a fresh
 * instance from the stream. All threads share DEFAULT_INSTANCE and the lazily built PARSER.
 */
package com.zennora.aura.tkamoto.api.user;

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

public final class FollowApiRequestOuterClass {
    /**
     * Does nothing, because the message declares no extensions; any registry passed here is left
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable once built; the only changes go through the private setters, which the Builder
     * reaches after copying its instance.
     */
    public static final class FollowApiRequest extends GeneratedMessageLite<FollowApiRequest, FollowApiRequest.Builder> implements FollowApiRequestOrBuilder {
        /**
         * The wire tag for a field is its number shifted left three bits plus the wire type, so
         * these numbers decide the tag values checked while parsing.
         */
        public static final int CONTENT_ID_FIELD_NUMBER = 2;
        /**
         * Shared empty message: parse calls use it as the prototype, the clear methods read their
         * defaults from it, and newBuilder starts from it.
         */
        public static final FollowApiRequest DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request; volatile so that the double-checked creation in
         * dynamicMethod publishes a fully built parser to other threads.
         */
        public static volatile Parser<FollowApiRequest> PARSER = null;
        public static final int TARGET_UHID_FIELD_NUMBER = 1;
        /**
         * Both strings start empty and can never become null, because every setter throws on null;
         * an empty string means the field is absent on the wire.
         */
        public String targetUhid_ = "";
        public String contentId_ = "";

        static {
            FollowApiRequest followApiRequest = new FollowApiRequest();
            DEFAULT_INSTANCE = followApiRequest;
            // Frozen so that no holder can change the shared default.
            followApiRequest.makeImmutable();
        }

        public String getTargetUhid() {
            return this.targetUhid_;
        }

        /**
         * Encodes the string into a new UTF-8 ByteString on each call, so every call pays for a
         * copy.
         */
        public ByteString getTargetUhidBytes() {
            return ByteString.copyFromUtf8(this.targetUhid_);
        }

        /**
         * A null argument reaches throw null, which raises NullPointerException and leaves the
         * field unchanged.
         */
        private void setTargetUhid(String str) {
            if (str != null) {
                this.targetUhid_ = str;
                return;
            }
            throw null;
        }

        /**
         * Resets the field to the default instance's value, the empty string, so it is no longer
         * written.
         */
        private void clearTargetUhid() {
            this.targetUhid_ = getDefaultInstance().getTargetUhid();
        }

        private void setTargetUhidBytes(ByteString byteString) {
            if (byteString != null) {
                // Rejects bytes that are not valid UTF-8 before decoding them, so a malformed
                // value never replaces the current one.
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.targetUhid_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        public String getContentId() {
            return this.contentId_;
        }

        public ByteString getContentIdBytes() {
            return ByteString.copyFromUtf8(this.contentId_);
        }

        private void setContentId(String str) {
            if (str != null) {
                this.contentId_ = str;
                return;
            }
            throw null;
        }

        private void clearContentId() {
            this.contentId_ = getDefaultInstance().getContentId();
        }

        private void setContentIdBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.contentId_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Writes field 1 before field 2 and skips empty strings, so a message with both fields
         * empty writes zero bytes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.targetUhid_.isEmpty()) {
                codedOutputStream.writeString(1, getTargetUhid());
            }
            if (!this.contentId_.isEmpty()) {
                codedOutputStream.writeString(2, getContentId());
            }
        }

        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet; later calls reuse the cached
            // value.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (!this.targetUhid_.isEmpty()) {
                // Each field costs one tag byte, a length varint and the UTF-8 bytes, so a target
                // UHID of "abc" gives 1 + 1 + 3 = 5.
                size = 0 + CodedOutputStream.computeStringSize(1, getTargetUhid());
            }
            if (!this.contentId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getContentId());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
         * prototype; malformed bytes fail with InvalidProtocolBufferException.
         */
        public static FollowApiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FollowApiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static FollowApiRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static FollowApiRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static FollowApiRequest parseFrom(InputStream inputStream) throws IOException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FollowApiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * messages can follow one another on the same stream.
         */
        public static FollowApiRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (FollowApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FollowApiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (FollowApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static FollowApiRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static FollowApiRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (FollowApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges the given message in, so every non-empty
         * field of the argument carries over.
         */
        public static Builder newBuilder(FollowApiRequest followApiRequest) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(followApiRequest);
        }

        /**
         * Each setter calls copyOnWrite before changing the wrapped instance, so a message already
         * returned by build() is not changed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FollowApiRequest, Builder> implements FollowApiRequestOrBuilder {
            private Builder() {
                super(FollowApiRequest.DEFAULT_INSTANCE);
            }

            public String getTargetUhid() {
                return ((FollowApiRequest) this.instance).getTargetUhid();
            }

            public ByteString getTargetUhidBytes() {
                return ((FollowApiRequest) this.instance).getTargetUhidBytes();
            }

            public Builder setTargetUhid(String str) {
                copyOnWrite();
                ((FollowApiRequest) this.instance).setTargetUhid(str);
                return this;
            }

            public Builder clearTargetUhid() {
                copyOnWrite();
                ((FollowApiRequest) this.instance).clearTargetUhid();
                return this;
            }

            public Builder setTargetUhidBytes(ByteString byteString) {
                copyOnWrite();
                ((FollowApiRequest) this.instance).setTargetUhidBytes(byteString);
                return this;
            }

            public String getContentId() {
                return ((FollowApiRequest) this.instance).getContentId();
            }

            public ByteString getContentIdBytes() {
                return ((FollowApiRequest) this.instance).getContentIdBytes();
            }

            public Builder setContentId(String str) {
                copyOnWrite();
                ((FollowApiRequest) this.instance).setContentId(str);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((FollowApiRequest) this.instance).clearContentId();
                return this;
            }

            public Builder setContentIdBytes(ByteString byteString) {
                copyOnWrite();
                ((FollowApiRequest) this.instance).setContentIdBytes(byteString);
                return this;
            }
        }

        /**
         * Single dispatch point that GeneratedMessageLite calls for creation, merging, parsing,
         * defaults and parser lookup; the meaning of the two Object arguments depends on the case.
         */
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowApiRequest();
                // Returns a non-null value; with no required fields there is nothing to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    FollowApiRequest followApiRequest = (FollowApiRequest) obj2;
                    // Each field is passed with a flag that is true when it is non-empty, so a
                    // merge takes the other message's string only when that string is set: merging
                    // "x" into "a" gives "x", and merging "" leaves "a".
                    this.targetUhid_ = visitor.visitString(!this.targetUhid_.isEmpty(), this.targetUhid_, !followApiRequest.targetUhid_.isEmpty(), followApiRequest.targetUhid_);
                    this.contentId_ = visitor.visitString(!this.contentId_.isEmpty(), this.contentId_, true ^ followApiRequest.contentId_.isEmpty(), followApiRequest.contentId_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of the input; unknown fields are skipped.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2);
                                // readStringRequireUtf8 fails on invalid UTF-8.
                                this.targetUhid_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 18) {
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); if either tag
                                // repeats, the later value overwrites the earlier one.
                                this.contentId_ = codedInputStream.readStringRequireUtf8();
                            } else if (!codedInputStream.skipField(readTag)) {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave dynamicMethod wrapped in a RuntimeException that
                            // carries the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking takes the lock only while PARSER is still null, so at
                    // most one parser is created.
                    if (PARSER == null) {
                        synchronized (FollowApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only after MERGE_FROM_STREAM breaks out of its loop; the parsed values sit
            // in this instance's fields.
            return DEFAULT_INSTANCE;
        }

        public static FollowApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so callers can read either
     * one through the same methods.
     */
    public interface FollowApiRequestOrBuilder extends MessageLiteOrBuilder {
        String getContentId();

        ByteString getContentIdBytes();

        String getTargetUhid();

        ByteString getTargetUhidBytes();
    }
}
