/*
 * Holds a one-field message whose only content is a boolean result, stored as field 1. Values are
 * built through the nested Builder, encoded by writeTo and getSerializedSize, and decoded by the
 * parseFrom family. All of these start from the shared DEFAULT_INSTANCE, which is made immutable
 * once the class loads. Most decoding passes through dynamicMethod, where the protobuf runtime
 * asks for new instances, builders, the parser or a stream merge. A Builder copies its instance
 * before each change, so the shared default is never modified.
 */
package com.zennora.aura.tkamoto.api.feeds;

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

public final class ContentForwardResponseOuterClass {

    /**
     * The message declares no extensions, so there is nothing to add to the registry.
     */
    static public void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read result from either
     * one.
     */
    public interface ContentForwardResponseOrBuilder extends MessageLiteOrBuilder {

        boolean getResult();
    }

    static public final class ContentForwardResponse extends GeneratedMessageLite<ContentForwardResponse, ContentForwardResponse.Builder> implements ContentForwardResponseOrBuilder {
        /**
         * Field number 1 combines with wire type 0 (varint) into the tag 8 that the stream parser
         * matches.
         */
        public static final int RESULT_FIELD_NUMBER = 1;
        /**
         * Shared empty message with result false; builders, parsers and getDefaultInstance all
         * begin from it.
         */
        public static final ContentForwardResponse DEFAULT_INSTANCE = new ContentForwardResponse();
        /**
         * Volatile so that the double-checked creation in GET_PARSER publishes a fully built
         * parser to other threads.
         */
        public static volatile Parser<ContentForwardResponse> PARSER = null;
        public boolean result_;

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // The protobuf runtime calls this single entry point with an operation code instead of
            // calling separate methods.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentForwardResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ContentForwardResponse other = (ContentForwardResponse) arg1;
                    boolean z = this.result_;
                    boolean z2 = other.result_;
                    // Passes each side's value as both its "present" flag and its value, so a true
                    // result counts as set and false counts as absent.
                    this.result_ = visitor.visitBoolean(z, z, z2, z2);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until the input ends; a later occurrence of field 1 overwrites
                    // an earlier one.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 signals the end of the input and ends the loop.
                            if (tag != 0) {
                                // Tag 8 is (1 << 3) | 0, meaning field 1 encoded as a varint bool.
                                if (tag == 8) {
                                    this.result_ = input.readBool();
                                    continue;
                                }
                                // Unknown fields are skipped, so data from a newer schema still
                                // parses; skipField returns false on an end-group tag, which stops
                                // reading.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the parse error, so callers
                            // can inspect what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Turns plain I/O failures into protocol errors that also carry the
                            // partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // First check without the lock avoids synchronizing on every call once the
                    // parser exists; the second check inside the lock stops two threads from each
                    // creating one.
                    if (PARSER == null) {
                        synchronized (ContentForwardResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public boolean getResult() {
            return this.result_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            boolean z = this.result_;
            // False is the default, so it is not written at all; a default message therefore
            // encodes to zero bytes.
            if (z) {
                output.writeBool(1, z);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // A value of -1 means the size has not yet been computed; any other value is reused.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            boolean z = this.result_;
            if (z) {
                // One tag byte plus one value byte, so a true result gives a size of 2.
                size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        static public final class Builder extends GeneratedMessageLite.Builder<ContentForwardResponse, Builder> implements ContentForwardResponseOrBuilder {
            /**
             * Private, so builders come only from newBuilder or toBuilder, starting from the
             * immutable default.
             */
            private Builder() {
                super(ContentForwardResponse.DEFAULT_INSTANCE);
            }

            public boolean getResult() {
                return instance.getResult();
            }

            public Builder setResult(boolean value) {
                // Copies the instance before writing, so a message returned by an earlier build,
                // or the shared default, is not changed.
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
        }

        static {
            // Freezes the shared default, which forces builders to copy it before any write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        static public ContentForwardResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        static public ContentForwardResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        static public ContentForwardResponse parseFrom(InputStream input) throws IOException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix first, then only that many bytes, so several messages can
         * share one stream.
         */
        static public ContentForwardResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (ContentForwardResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        static public Parser<ContentForwardResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static public ContentForwardResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Private; callers reset the field through Builder.clearResult.
         */
        private void clearResult() {
            this.result_ = false;
        }

        private void setResult(boolean value) {
            this.result_ = value;
        }

        static public Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        static public Builder newBuilder(ContentForwardResponse prototype) {
            // Starts from the default and merges the prototype in, so the new builder begins with
            // the prototype's result.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        static public ContentForwardResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        static public ContentForwardResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        static public ContentForwardResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static public ContentForwardResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentForwardResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static public ContentForwardResponse parseFrom(CodedInputStream input) throws IOException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        static public ContentForwardResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentForwardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
