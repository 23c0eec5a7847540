/*
 * Holds a complaint request with five scalar fields (two 64-bit IDs, a reason code, a free-text
 * reason and a target code) and converts it to and from the protobuf wire format. Callers fill a
 * value through Builder, which forwards each setter to a private mutator on a copy of the message.
 * They then serialize it with writeTo and getSerializedSize, or read one back through the static
 * parseFrom overloads. All parsing starts from the shared immutable DEFAULT_INSTANCE and the
 * lazily created PARSER, which call dynamicMethod with MERGE_FROM_STREAM to decode fields. Fields
 * holding zero or an empty string count as unset and are never written.
 */
package com.zennora.aura.tkamoto.api.support;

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

public final class ComplainApiRequestOuterClass {
    /**
     * Adds nothing to the registry, since no extensions are declared here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read either one through
     * the same getters.
     */
    public interface ComplainApiRequestOrBuilder extends MessageLiteOrBuilder {
        long getCommentId();

        long getContentId();

        String getOtherReason();

        ByteString getOtherReasonBytes();

        int getReasonType();

        int getTargetType();
    }

    public static final class ComplainApiRequest extends GeneratedMessageLite<ComplainApiRequest, ComplainApiRequest.Builder> implements ComplainApiRequestOrBuilder {
        /**
         * Each field number combines with the wire type into the tag matched in MERGE_FROM_STREAM
         * as number << 3 | type. Field 2 as a varint gives 2<<3|0 = 16, and field 4 as a
         * length-delimited string gives 4<<3|2 = 34.
         */
        public static final int COMMENT_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_ID_FIELD_NUMBER = 1;
        /**
         * Shared prototype frozen by the static block; every parse and every new Builder starts
         * from it, so it must never be mutated.
         */
        public static final ComplainApiRequest DEFAULT_INSTANCE = new ComplainApiRequest();
        /**
         * Created on the first GET_PARSER request; volatile so the double-checked lock in
         * dynamicMethod publishes a fully built parser to other threads.
         */
        public static volatile Parser<ComplainApiRequest> PARSER = null;
        public static final int OTHER_REASON_FIELD_NUMBER = 4;
        public static final int REASON_TYPE_FIELD_NUMBER = 3;
        public static final int TARGET_TYPE_FIELD_NUMBER = 5;
        /**
         * Backing values, where 0 or an empty string means unset; writeTo, getSerializedSize and
         * the VISIT merge all rely on that rule.
         */
        public long commentId_;
        public long contentId_;
        public String otherReason_ = "";
        public int reasonType_;
        public int targetType_;

        /**
         * Mutable front for building a message: each setter or clear first calls copyOnWrite,
         * which swaps the wrapped instance for a private copy, so already built messages and
         * DEFAULT_INSTANCE stay unchanged.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ComplainApiRequest, Builder> implements ComplainApiRequestOrBuilder {
            private Builder() {
                // Starts out wrapping the frozen default; the first mutation triggers the copy.
                super(ComplainApiRequest.DEFAULT_INSTANCE);
            }

            public long getContentId() {
                return ((ComplainApiRequest) this.instance).getContentId();
            }

            public Builder setContentId(long value) {
                // Must come before the mutation, or the write would land in a shared, possibly
                // frozen instance.
                copyOnWrite();
                ((ComplainApiRequest) this.instance).setContentId(value);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).clearContentId();
                return this;
            }

            public long getCommentId() {
                return ((ComplainApiRequest) this.instance).getCommentId();
            }

            public Builder setCommentId(long value) {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).setCommentId(value);
                return this;
            }

            public Builder clearCommentId() {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).clearCommentId();
                return this;
            }

            public int getReasonType() {
                return ((ComplainApiRequest) this.instance).getReasonType();
            }

            public Builder setReasonType(int value) {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).setReasonType(value);
                return this;
            }

            public Builder clearReasonType() {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).clearReasonType();
                return this;
            }

            public String getOtherReason() {
                return ((ComplainApiRequest) this.instance).getOtherReason();
            }

            public ByteString getOtherReasonBytes() {
                return ((ComplainApiRequest) this.instance).getOtherReasonBytes();
            }

            /**
             * A null value throws NullPointerException from the private setter after the copy has
             * been made, leaving the old text in place.
             */
            public Builder setOtherReason(String value) {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).setOtherReason(value);
                return this;
            }

            /**
             * Throws if the bytes are not valid UTF-8, and the previous text stays in place.
             */
            public Builder setOtherReasonBytes(ByteString value) {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).setOtherReasonBytes(value);
                return this;
            }

            public int getTargetType() {
                return ((ComplainApiRequest) this.instance).getTargetType();
            }

            public Builder setTargetType(int value) {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).setTargetType(value);
                return this;
            }

            public Builder clearTargetType() {
                copyOnWrite();
                ((ComplainApiRequest) this.instance).clearTargetType();
                return this;
            }
        }

        public long getContentId() {
            return this.contentId_;
        }

        /**
         * Mutators are private and reached only through Builder after copyOnWrite.
         */
        private void setContentId(long value) {
            this.contentId_ = value;
        }

        private void clearContentId() {
            // Zero is the unset value, so after clearing, writeTo omits field 1.
            this.contentId_ = 0;
        }

        public long getCommentId() {
            return this.commentId_;
        }

        private void setCommentId(long value) {
            this.commentId_ = value;
        }

        private void clearCommentId() {
            this.commentId_ = 0;
        }

        public int getReasonType() {
            return this.reasonType_;
        }

        private void setReasonType(int value) {
            this.reasonType_ = value;
        }

        private void clearReasonType() {
            this.reasonType_ = 0;
        }

        public String getOtherReason() {
            return this.otherReason_;
        }

        public ByteString getOtherReasonBytes() {
            // Encodes a new ByteString on every call, because the field is stored as a String.
            return ByteString.copyFromUtf8(this.otherReason_);
        }

        private void setOtherReason(String value) {
            // Rejecting null keeps otherReason_ non-null, so writeTo and getSerializedSize can
            // call isEmpty without a check.
            if (value == null) {
                throw new NullPointerException();
            }
            this.otherReason_ = value;
        }

        private void setOtherReasonBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates before storing, so invalid UTF-8 throws here and otherReason_ keeps its
            // old value.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.otherReason_ = value.toStringUtf8();
        }

        private void clearOtherReason() {
            // Resets to the default instance's value, the same value the field starts with, so
            // writeTo then skips field 4.
            this.otherReason_ = getDefaultInstance().getOtherReason();
        }

        public int getTargetType() {
            return this.targetType_;
        }

        private void setTargetType(int value) {
            this.targetType_ = value;
        }

        private void clearTargetType() {
            this.targetType_ = 0;
        }

        /**
         * Writes fields in ascending number order and skips any at zero or empty, so an
         * all-default message writes zero bytes. IDs and codes use zigzag (sint) encoding, which
         * keeps small negatives short: -1 becomes 1 and 1 becomes 2, each one byte after the tag.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.contentId_ != 0) {
                output.writeSInt64(1, this.contentId_);
            }
            if (this.commentId_ != 0) {
                output.writeSInt64(2, this.commentId_);
            }
            if (this.reasonType_ != 0) {
                output.writeSInt32(3, this.reasonType_);
            }
            if (!this.otherReason_.isEmpty()) {
                output.writeString(4, getOtherReason());
            }
            if (this.targetType_ != 0) {
                output.writeSInt32(5, this.targetType_);
            }
        }

        /**
         * Must mirror writeTo field for field, since callers size buffers from it. The result is
         * cached in memoizedSerializedSize, where -1 means not yet computed. For example, with
         * only contentId_ = 5, the one-byte tag plus zigzag 10 in one byte gives a size of 2.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.contentId_ != 0) {
                size = 0 + CodedOutputStream.computeSInt64Size(1, this.contentId_);
            }
            if (this.commentId_ != 0) {
                size += CodedOutputStream.computeSInt64Size(2, this.commentId_);
            }
            if (this.reasonType_ != 0) {
                size += CodedOutputStream.computeSInt32Size(3, this.reasonType_);
            }
            if (!this.otherReason_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getOtherReason());
            }
            if (this.targetType_ != 0) {
                size += CodedOutputStream.computeSInt32Size(5, this.targetType_);
            }
            // Caching holds because Builder edits a copy rather than a message whose size was
            // already cached.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload passes DEFAULT_INSTANCE to the library as the prototype. Through
         * dynamicMethod, the library creates a fresh instance and fills it from the input.
         */
        public static ComplainApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ComplainApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ComplainApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ComplainApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ComplainApiRequest parseFrom(InputStream input) throws IOException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ComplainApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then that many bytes, so several messages can be
         * read one after another from one stream.
         */
        public static ComplainApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (ComplainApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ComplainApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ComplainApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ComplainApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ComplainApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ComplainApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder wrapping the frozen default; nothing is copied until the first setter
         * call.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ComplainApiRequest prototype) {
            // Copies the prototype's non-default fields into a fresh builder through the VISIT
            // merge, so fields that are zero or empty in prototype stay at their defaults.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ComplainApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No field holds a collection or nested message, so there is nothing to
                    // freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each field is passed with a presence flag for both sides, where non-zero or
                    // non-empty counts as present. During a merge, a present value in other
                    // replaces this one, so a zero or empty value never overwrites a set one.
                    Visitor visitor = (Visitor) arg0;
                    ComplainApiRequest other = (ComplainApiRequest) arg1;
                    this.contentId_ = visitor.visitLong(this.contentId_ != 0, this.contentId_, other.contentId_ != 0, other.contentId_);
                    this.commentId_ = visitor.visitLong(this.commentId_ != 0, this.commentId_, other.commentId_ != 0, other.commentId_);
                    this.reasonType_ = visitor.visitInt(this.reasonType_ != 0, this.reasonType_, other.reasonType_ != 0, other.reasonType_);
                    this.otherReason_ = visitor.visitString(!this.otherReason_.isEmpty(), this.otherReason_, !other.otherReason_.isEmpty(), other.otherReason_);
                    this.targetType_ = visitor.visitInt(this.targetType_ != 0, this.targetType_, other.targetType_ != 0, other.targetType_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until tag 0, meaning end of input, or until skipField returns false on
                    // an end-group tag. A field seen twice keeps the last value read.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.contentId_ = input.readSInt64();
                            } else if (tag == 16) {
                                this.commentId_ = input.readSInt64();
                            } else if (tag == 24) {
                                this.reasonType_ = input.readSInt32();
                            } else if (tag == 34) {
                                this.otherReason_ = input.readStringRequireUtf8();
                            } else if (tag == 40) {
                                this.targetType_ = input.readSInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error is
                            // wrapped in RuntimeException with the partly filled message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain IO failures become InvalidProtocolBufferException first, so
                            // both paths carry the same exception type with the partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The outer check skips the lock once PARSER exists, and the inner check under
                    // the lock stops two threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (ComplainApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Freezing at class load happens before any builder or parser can use the default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ComplainApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ComplainApiRequest> parser() {
            // Goes through GET_PARSER, so it returns the same lazily created PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
