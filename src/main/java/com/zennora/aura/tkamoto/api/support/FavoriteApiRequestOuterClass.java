/*
 * Defines a Protocol Buffers lite message that carries a numeric content id and a like flag, with
 * a builder and parse entry points. Builders copy the wrapped instance on write and then set its
 * private fields. Encoding writes only non-default fields: the id as zigzag sint64 field 1 and the
 * flag as bool field 2. Parsing goes through GeneratedMessageLite into dynamicMethod, which reads
 * those two tags. An immutable static DEFAULT_INSTANCE is the template for builders and parsers,
 * and the shared PARSER is created lazily.
 */
package com.zennora.aura.tkamoto.api.support;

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

public final class FavoriteApiRequestOuterClass {

    public static final class FavoriteApiRequest extends GeneratedMessageLite<FavoriteApiRequest, FavoriteApiRequest.Builder> implements FavoriteApiRequestOrBuilder {
        public static final int CONTENT_ID_FIELD_NUMBER = 1;
        /**
         * Serves as the prototype for every builder and parse call; the static block freezes it
         * once the class is loaded.
         */
        public static final FavoriteApiRequest DEFAULT_INSTANCE = new FavoriteApiRequest();
        public static final int IS_LIKE_FIELD_NUMBER = 2;
        /**
         * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to
         * other threads.
         */
        public static volatile Parser<FavoriteApiRequest> PARSER;
        /**
         * Zero is the proto3 default, so an id of 0 is never written and cannot be told apart from
         * an absent id after parsing.
         */
        public long contentId_ = 0;
        public boolean isLike_ = false;

        public static FavoriteApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FavoriteApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * These private mutators are called only from Builder, after copyOnWrite, so a message
         * already returned to callers keeps its values.
         */
        private void clearContentId() {
            this.contentId_ = 0;
        }

        private void setContentId(long value) {
            this.contentId_ = value;
        }

        private void clearIsLike() {
            this.isLike_ = false;
        }

        private void setIsLike(boolean value) {
            this.isLike_ = value;
        }

        /**
         * Computes the encoded length once and caches it; -1 means not yet computed. For contentId
         * 1 and isLike true, 1 zigzags to 2, so field 1 needs one tag byte plus one value byte,
         * and the bool adds two more, for 4 in total. An id of -1 zigzags to 1 and also takes 2
         * bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each check here must match the skip in writeTo, or the cached size would disagree
            // with the bytes actually written.
            long j = this.contentId_;
            if (j != 0) {
                size = 0 + CodedOutputStream.computeSInt64Size(1, j);
            }
            boolean z = this.isLike_;
            if (z) {
                size += CodedOutputStream.computeBoolSize(2, z);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields in field-number order and omits defaults, so a message with id 0 and
         * isLike false encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.contentId_;
            if (j != 0) {
                output.writeSInt64(1, j);
            }
            boolean z = this.isLike_;
            if (z) {
                output.writeBool(2, z);
            }
        }

        public long getContentId() {
            return this.contentId_;
        }

        public boolean getIsLike() {
            return this.isLike_;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which builds a new
         * instance and fills it through MERGE_FROM_STREAM; malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static FavoriteApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoriteApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoriteApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FavoriteApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FavoriteApiRequest parseFrom(InputStream input) throws IOException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoriteApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FavoriteApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoriteApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can sit back to back on one
         * stream.
         */
        public static FavoriteApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FavoriteApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FavoriteApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from defaults and merges the prototype, so only its non-default fields are
         * copied.
         */
        public static Builder newBuilder(FavoriteApiRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single dispatch point the lite runtime calls for creating, merging, parsing and looking
         * up this message type.
         */
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FavoriteApiRequest();
                // A non-null result reports the message as initialized, as it has no required
                // fields to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges other into this. The id's presence flags are whether it is non-zero,
                // while the flag's own value serves as its presence, so a false isLike counts as
                // unset and cannot override a true one.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    FavoriteApiRequest other = (FavoriteApiRequest) arg1;
                    boolean z = this.contentId_ != 0;
                    long j = this.contentId_;
                    boolean z2 = other.contentId_ != 0;
                    this.contentId_ = visitor.visitLong(z, j, z2, other.contentId_);
                    z = this.isLike_;
                    z2 = other.isLike_;
                    this.isLike_ = visitor.visitBoolean(z, z, z2, z2);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until the stream ends, and the last value seen for a field wins when
                // a field repeats.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is
                                // field 2, also varint.
                                if (tag == 8) {
                                    this.contentId_ = input.readSInt64();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.isLike_ = input.readBool();
                                    continue;
                                }
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which ends the loop like tag 0 does.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception and wraps it,
                            // since dynamicMethod cannot declare checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaving the switch returns DEFAULT_INSTANCE below; the merged result lives
                    // in this object.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FavoriteApiRequest> parser = PARSER;
                    if (parser == null) {
                        // Re-reads PARSER under the class lock so two threads racing here create
                        // just one parser.
                        synchronized (FavoriteApiRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutates a private copy of the message; copyOnWrite before each change keeps messages
         * already built from this builder unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FavoriteApiRequest, Builder> implements FavoriteApiRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearContentId() {
                copyOnWrite();
                instance.clearContentId();
                return this;
            }

            public Builder clearIsLike() {
                copyOnWrite();
                instance.clearIsLike();
                return this;
            }

            /**
             * Getters read the builder's current copy, so they reflect setters called so far.
             */
            public long getContentId() {
                return instance.getContentId();
            }

            public boolean getIsLike() {
                return instance.getIsLike();
            }

            public Builder setContentId(long value) {
                copyOnWrite();
                instance.setContentId(value);
                return this;
            }

            public Builder setIsLike(boolean value) {
                copyOnWrite();
                instance.setIsLike(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code can read either one without
     * building first.
     */
    public interface FavoriteApiRequestOrBuilder extends MessageLiteOrBuilder {
        long getContentId();

        boolean getIsLike();
    }

    /**
     * No extensions are declared for this message, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
