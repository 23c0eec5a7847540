/*
 * Holds a protobuf-lite request message with two signed 64-bit ids, a comment id and a content id,
 * along with its builder and parse entry points. Builder setters copy the shared instance before
 * writing and then call the message's private setters. The static parse methods hand
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod to create a mutable instance
 * and read tags from the stream. Both fields use zigzag sint64 encoding and are written only when
 * non-zero, so a message with both ids zero serializes to zero bytes.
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

public final class CommentDeleteRequestOuterClass {
    /**
     * Has an empty body because the message declares no extensions, so any registry passed in is
     * left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view that both the message and its Builder implement, so callers can read the two
     * ids from either one.
     */
    public interface CommentDeleteRequestOrBuilder extends MessageLiteOrBuilder {
        long getCommentId();

        long getContentId();
    }

    public static final class CommentDeleteRequest extends GeneratedMessageLite<CommentDeleteRequest, CommentDeleteRequest.Builder> implements CommentDeleteRequestOrBuilder {
        public static final int COMMENT_ID_FIELD_NUMBER = 1;
        /**
         * Shared prototype used by the parser, by newBuilder and by each parseFrom overload; the
         * static block below makes it immutable before any of them can use it.
         */
        public static final CommentDeleteRequest DEFAULT_INSTANCE = new CommentDeleteRequest();
        public static final int CONTENT_ID_FIELD_NUMBER = 2;
        /**
         * Volatile so that the double-checked lazy creation in GET_PARSER publishes a fully built
         * parser to other threads.
         */
        public static volatile Parser<CommentDeleteRequest> PARSER;
        /**
         * Zero doubles as "not set": writeTo and getSerializedSize skip a zero value, so it never
         * reaches the wire.
         */
        public long commentId_;
        public long contentId_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override // com.zennora.aura.tkamoto.api.comment.CommentDeleteRequestOuterClass.CommentDeleteRequestOrBuilder
        public long getCommentId() {
            return this.commentId_;
        }

        /**
         * Message setters are private, so field changes go only through Builder, which copies
         * first.
         */
        private void setCommentId(long j) {
            this.commentId_ = j;
        }

        private void clearCommentId() {
            this.commentId_ = 0;
        }

        @Override // com.zennora.aura.tkamoto.api.comment.CommentDeleteRequestOuterClass.CommentDeleteRequestOrBuilder
        public long getContentId() {
            return this.contentId_;
        }

        private void setContentId(long j) {
            this.contentId_ = j;
        }

        private void clearContentId() {
            this.contentId_ = 0;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Single dispatch point through which the GeneratedMessageLite base class creates
            // instances and builders, merges, parses and fetches the parser.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommentDeleteRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CommentDeleteRequest other = (CommentDeleteRequest) arg1;
                    // The presence flags are derived from non-zero values because the fields have
                    // no separate has-bit; the value each pair yields is decided by the visitor
                    // passed in.
                    this.commentId_ = visitor.visitLong(this.commentId_ != 0, this.commentId_, other.commentId_ != 0, other.commentId_);
                    this.contentId_ = visitor.visitLong(this.contentId_ != 0, this.contentId_, other.contentId_ != 0, other.contentId_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done2 = false;
                    while (!done2) {
                        try {
                            // readTag returns 0 at end of input, which ends the loop normally.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done2 = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 with varint wire type ((1 << 3) | 0);
                                // readSInt64 undoes zigzag, so byte 0x01 gives -1 and byte 0x02
                                // gives 1.
                                this.commentId_ = input.readSInt64();
                            } else if (tag == 16) {
                                // Tag 16 is field 2 with varint wire type ((2 << 3) | 0); a
                                // repeated tag simply overwrites the earlier value.
                                this.contentId_ = input.readSInt64();
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops reading.
                                done2 = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly read message, so the exception carries whatever
                            // fields were read before the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are rewrapped as InvalidProtocolBufferException
                            // with the same message, so callers see one exception type for both
                            // cases.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The first check avoids locking once the parser exists; the second, inside
                    // the lock, stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (CommentDeleteRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet; any other value is
            // returned as is.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.commentId_ != 0) {
                // Example: commentId_ = -1 zigzags to 1, costing one tag byte plus one value byte,
                // so size 2; with contentId_ = 0 nothing more is added and 2 is cached.
                size2 = 0 + CodedOutputStream.computeSInt64Size(1, this.commentId_);
            }
            if (this.contentId_ != 0) {
                size2 += CodedOutputStream.computeSInt64Size(2, this.contentId_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // These checks and the field order must match getSerializedSize, or the cached size
            // would disagree with the bytes written; field 1 goes out before field 2.
            if (this.commentId_ != 0) {
                output.writeSInt64(1, this.commentId_);
            }
            if (this.contentId_ != 0) {
                output.writeSInt64(2, this.contentId_);
            }
        }

        public static CommentDeleteRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommentDeleteRequest> parser() {
            // Resolves through GET_PARSER, so every caller gets the same lazily created PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so both ids begin at zero.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CommentDeleteRequest prototype) {
            // Copies the prototype's values into a fresh builder; the prototype itself is not
            // changed.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommentDeleteRequest, Builder> implements CommentDeleteRequestOrBuilder {
            private Builder() {
                // The builder starts out sharing the immutable default instance; copyOnWrite in
                // the first setter gives it a private copy.
                super(CommentDeleteRequest.DEFAULT_INSTANCE);
            }

            public Builder setCommentId(long value) {
                // Must run before the write, so that DEFAULT_INSTANCE and messages already built
                // from this builder keep their values.
                copyOnWrite();
                ((CommentDeleteRequest) this.instance).setCommentId(value);
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.comment.CommentDeleteRequestOuterClass.CommentDeleteRequestOrBuilder
            public long getCommentId() {
                // Reads straight from the builder's current instance, so it reflects setters
                // called so far.
                return ((CommentDeleteRequest) this.instance).getCommentId();
            }

            public Builder clearCommentId() {
                copyOnWrite();
                ((CommentDeleteRequest) this.instance).clearCommentId();
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((CommentDeleteRequest) this.instance).clearContentId();
                return this;
            }

            public Builder setContentId(long value) {
                copyOnWrite();
                ((CommentDeleteRequest) this.instance).setContentId(value);
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.comment.CommentDeleteRequestOuterClass.CommentDeleteRequestOrBuilder
            public long getContentId() {
                return ((CommentDeleteRequest) this.instance).getContentId();
            }
        }

        public static CommentDeleteRequest parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix before the message body, so several messages written
            // back to back can be read one at a time from the same stream.
            return (CommentDeleteRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentDeleteRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentDeleteRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommentDeleteRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException on malformed bytes; empty input yields a
            // message with both ids zero.
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentDeleteRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentDeleteRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentDeleteRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The registry is accepted for the common signature, but this message has no
            // extensions for it to resolve.
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentDeleteRequest parseFrom(InputStream input) throws IOException {
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentDeleteRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommentDeleteRequest parseFrom(CodedInputStream input) throws IOException {
            // Reads until the stream's end or an end-group tag, merging fields into a new
            // instance.
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentDeleteRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentDeleteRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
