/*
 * Defines a protobuf lite message that carries one 64-bit id in field 1, encoded as a zigzag
 * sint64, together with its builder. The static parseFrom and parseDelimitedFrom overloads pass
 * DEFAULT_INSTANCE to the protobuf runtime. The runtime then calls dynamicMethod to create
 * instances, read tags from the stream and get the shared parser. Serialization goes through
 * writeTo and getSerializedSize, and both leave out the field when the id is zero. The Builder
 * changes the id only after copyOnWrite, so edits land on a copy rather than on the shared default
 * instance.
 */
package com.zennora.aura.tkamoto.api.comment;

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

/**
 * Holder for the message type, the interface it shares with its builder, and the extension hook.
 */
public final class CommentSaveApiResponseOuterClass {
    /**
     * Read-only view implemented by both the message and its Builder, so callers can read the id
     * from either.
     */
    public interface CommentSaveApiResponseOrBuilder extends MessageLiteOrBuilder {
        long getId();
    }

    /**
     * Has an empty body because the message declares no extensions to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class CommentSaveApiResponse extends GeneratedMessageLite<CommentSaveApiResponse, CommentSaveApiResponse.Builder> implements CommentSaveApiResponseOrBuilder {
        /**
         * Prototype that every parse and newBuilder call starts from. The static block below makes
         * it immutable once the class loads.
         */
        public static final CommentSaveApiResponse DEFAULT_INSTANCE = new CommentSaveApiResponse();
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Created lazily in the GET_PARSER branch. It is volatile so the double-checked lock there
         * publishes a fully built parser to other threads.
         */
        public static volatile Parser<CommentSaveApiResponse> PARSER;
        /**
         * Zero means unset: writeTo and getSerializedSize skip it, and the VISIT merge treats zero
         * as absent.
         */
        public long id_;

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long id) {
            this.id_ = id;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long id = this.id_;
            // Proto3-style default omission: an id of 0 writes no bytes, so parsing empty input
            // gives back an id of 0.
            if (id != 0) {
                codedOutputStream.writeSInt64(1, id);
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet. Any other value is
            // returned without recomputing, so the size is worked out once per instance.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            long id = this.id_;
            if (id != 0) {
                // The tag takes one byte, then comes the zigzag varint. For id -1 the zigzag value
                // is 1, which gives 2 bytes in all. For id 300 the zigzag value is 600, which
                // needs two varint bytes, so the total is 3.
                size = 0 + CodedOutputStream.computeSInt64Size(1, id);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload defers to the runtime with DEFAULT_INSTANCE as the prototype.
         * Malformed input surfaces as InvalidProtocolBufferException, or IOException for streams.
         */
        public static CommentSaveApiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CommentSaveApiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static CommentSaveApiResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static CommentSaveApiResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static CommentSaveApiResponse parseFrom(InputStream inputStream) throws IOException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CommentSaveApiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read back to back from one stream.
         */
        public static CommentSaveApiResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CommentSaveApiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CommentSaveApiResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CommentSaveApiResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CommentSaveApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges the given message in, so the new builder
         * begins with that message's nonzero id.
         */
        public static Builder newBuilder(CommentSaveApiResponse commentSaveApiResponse) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(commentSaveApiResponse);
        }

        /**
         * Single dispatch point that the protobuf lite runtime calls for instance creation,
         * merging, stream parsing and parser lookup, selected by methodToInvoke.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommentSaveApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) argument;
                    CommentSaveApiResponse commentSaveApiResponse = (CommentSaveApiResponse) secondArgument;
                    // visitLong gets presence flags built from nonzero checks. With the runtime's
                    // merge visitor, the other message's id replaces this one only when it is
                    // nonzero.
                    this.id_ = visitor.visitLong(this.id_ != 0, this.id_, commentSaveApiResponse.id_ != 0, commentSaveApiResponse.id_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until the stream ends, which is shown by tag 0, or until skipField
                // reports an end-group tag.
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    CodedInputStream codedInputStream = (CodedInputStream) argument;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArgument;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 8: field 1 (id) as sint64
                                if (readTag == 8) {
                                    // The last occurrence wins: if field 1 appears several times,
                                    // each read overwrites id_.
                                    this.id_ = codedInputStream.readSInt64();
                                    continue;
                                }
                                // Unknown fields are skipped instead of failing, so data written
                                // with more fields still parses.
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The exception is wrapped in a RuntimeException with this partial
                            // message attached, and the runtime's parseFrom wrapper is what
                            // unwraps it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException
                            // first, so callers see one exception type that still carries the
                            // partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (CommentSaveApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Must run after DEFAULT_INSTANCE is assigned above. It freezes the prototype so
            // builders copy it before any write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CommentSaveApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through the GET_PARSER branch, so every caller shares the one lazily created
         * parser.
         */
        public static Parser<CommentSaveApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Wraps a message instance, exposed as this.instance, that starts as the default instance.
         * Setters copy it before changing it, and build returns the current instance.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CommentSaveApiResponse, Builder> implements CommentSaveApiResponseOrBuilder {
            private Builder() {
                super(CommentSaveApiResponse.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return ((CommentSaveApiResponse) this.instance).getId();
            }

            public Builder setId(long id) {
                // Must come before the mutation: it swaps in a private copy if the current
                // instance is shared or already built, so earlier built messages keep their
                // values.
                copyOnWrite();
                ((CommentSaveApiResponse) this.instance).setId(id);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((CommentSaveApiResponse) this.instance).clearId();
                return this;
            }
        }
    }
}
