/*
 * Defines the protobuf-lite message for a comment query reply: an ordered, repeated list of
 * Comment messages as field 1 and a boolean end flag as field 2. Its Builder holds a private
 * message instance and forwards each read and write to it, calling copyOnWrite before any change
 * so that messages already built stay unchanged. Parsing, serialization and merging all go through
 * the shared DEFAULT_INSTANCE and dynamicMethod, which the library calls with an operation code.
 * The list fields start as immutable lists and are swapped for mutable copies on the first write.
 */
package com.zennora.aura.tkamoto.api.comment;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment;
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass.CommentOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CommentQueryApiResponseOuterClass {

    /**
     * Immutable once built or parsed; changes are made only through Builder, which calls the
     * private mutators below on its own instance.
     */
    public static final class CommentQueryApiResponse extends GeneratedMessageLite<CommentQueryApiResponse, CommentQueryApiResponse.Builder> implements CommentQueryApiResponseOrBuilder {
        public static final int COMMENT_FIELD_NUMBER = 1;
        /**
         * Frozen in the static block below and used as the template for every builder, parser and
         * parseFrom call, so it must never be mutated directly.
         */
        public static final CommentQueryApiResponse DEFAULT_INSTANCE = new CommentQueryApiResponse();
        public static final int END_FIELD_NUMBER = 2;
        /**
         * Created lazily in dynamicMethod under a lock; volatile so the double-checked read in
         * GET_PARSER sees a fully built parser.
         */
        public static volatile Parser<CommentQueryApiResponse> PARSER;
        /**
         * Only read and combined during a merge visit; no code shown sets its bits.
         */
        public int bitField0_;
        /**
         * Starts as the shared immutable empty list, so every mutator must call
         * ensureCommentIsMutable before writing to it.
         */
        public ProtobufList<Comment> comment_ = emptyProtobufList();
        /**
         * Defaults to false, and false is never written to the wire, so an absent field and an
         * explicit false parse the same.
         */
        public boolean end_;

        /**
         * Each mutator calls copyOnWrite first, then delegates to the same-named private method on
         * the instance, and returns this for chaining.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CommentQueryApiResponse, Builder> implements CommentQueryApiResponseOrBuilder {
            private Builder() {
                super(CommentQueryApiResponse.DEFAULT_INSTANCE);
            }

            @Override
            public Comment getComment(int i) {
                return ((CommentQueryApiResponse) this.instance).getComment(i);
            }

            @Override
            public int getCommentCount() {
                return ((CommentQueryApiResponse) this.instance).getCommentCount();
            }

            @Override
            public List<Comment> getCommentList() {
                // Wrapped read-only so callers cannot change the builder's list without going
                // through copyOnWrite.
                return Collections.unmodifiableList(((CommentQueryApiResponse) this.instance).getCommentList());
            }

            public Builder addComment(Comment comment) {
                // Gives the builder its own copy of the instance if it is shared, for example
                // after build(), before the list is changed.
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).addComment(comment);
                return this;
            }

            public Builder addComment(int i, Comment comment) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).addComment(i, comment);
                return this;
            }

            public Builder setComment(int i, Comment comment) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).setComment(i, comment);
                return this;
            }

            public Builder setComment(int i, Comment.Builder builder) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).setComment(i, builder);
                return this;
            }

            public Builder addComment(Comment.Builder builder) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).addComment(builder);
                return this;
            }

            public Builder addComment(int i, Comment.Builder builder) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).addComment(i, builder);
                return this;
            }

            public Builder addAllComment(Iterable<? extends Comment> iterable) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).addAllComment(iterable);
                return this;
            }

            public Builder clearComment() {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).clearComment();
                return this;
            }

            public Builder removeComment(int i) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).removeComment(i);
                return this;
            }

            @Override
            public boolean getEnd() {
                return ((CommentQueryApiResponse) this.instance).getEnd();
            }

            /**
             * Setting false has the same wire effect as clearEnd, since writeTo skips a false end.
             */
            public Builder setEnd(boolean z) {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).setEnd(z);
                return this;
            }

            public Builder clearEnd() {
                copyOnWrite();
                ((CommentQueryApiResponse) this.instance).clearEnd();
                return this;
            }
        }

        @Override
        public List<Comment> getCommentList() {
            return this.comment_;
        }

        public List<? extends CommentOrBuilder> getCommentOrBuilderList() {
            return this.comment_;
        }

        @Override
        public int getCommentCount() {
            return this.comment_.size();
        }

        @Override
        public Comment getComment(int i) {
            return this.comment_.get(i);
        }

        public CommentOrBuilder getCommentOrBuilder(int i) {
            return this.comment_.get(i);
        }

        /**
         * Replaces an immutable list, such as the shared empty one or one frozen by
         * MAKE_IMMUTABLE, with a mutable copy; cheap no-op once the list is already modifiable.
         */
        private void ensureCommentIsMutable() {
            if (!this.comment_.isModifiable()) {
                this.comment_ = GeneratedMessageLite.mutableCopy(this.comment_);
            }
        }

        /**
         * A null comment is rejected with a NullPointerException before the list is copied or
         * touched; the index must lie in 0 to count minus one.
         */
        private void setComment(int i, Comment comment) {
            if (comment != null) {
                ensureCommentIsMutable();
                this.comment_.set(i, comment);
                return;
            }
            throw null;
        }

        /**
         * Stores the builder's built Comment, so later changes to that builder do not affect the
         * stored element.
         */
        private void setComment(int i, Comment.Builder builder) {
            ensureCommentIsMutable();
            this.comment_.set(i, builder.build());
        }

        private void addComment(Comment comment) {
            if (comment != null) {
                ensureCommentIsMutable();
                this.comment_.add(comment);
                return;
            }
            throw null;
        }

        private void addComment(int i, Comment comment) {
            if (comment != null) {
                ensureCommentIsMutable();
                this.comment_.add(i, comment);
                return;
            }
            throw null;
        }

        private void addComment(Comment.Builder builder) {
            ensureCommentIsMutable();
            this.comment_.add(builder.build());
        }

        private void addComment(int i, Comment.Builder builder) {
            ensureCommentIsMutable();
            this.comment_.add(i, builder.build());
        }

        private void addAllComment(Iterable<? extends Comment> iterable) {
            ensureCommentIsMutable();
            // Appends in iteration order through the library helper, which also checks the
            // elements for null.
            AbstractMessageLite.addAll(iterable, this.comment_);
        }

        private void clearComment() {
            // Swaps in the shared empty list instead of clearing in place, so no mutable copy is
            // made.
            this.comment_ = emptyProtobufList();
        }

        private void removeComment(int i) {
            ensureCommentIsMutable();
            this.comment_.remove(i);
        }

        @Override
        public boolean getEnd() {
            return this.end_;
        }

        private void setEnd(boolean z) {
            this.end_ = z;
        }

        private void clearEnd() {
            this.end_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Each comment is written as its own field-1 record in list order, which keeps the
            // order across a round trip.
            for (int i = 0; i < this.comment_.size(); i++) {
                codedOutputStream.writeMessage(1, this.comment_.get(i));
            }
            // Only a true end is written, as field 2, matching the skip rule in getSerializedSize.
            boolean z = this.end_;
            if (z) {
                codedOutputStream.writeBool(2, z);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until first computed; the message is immutable, so
            // the cached size stays valid.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Example: one comment whose own size is 5 costs 1 tag byte, 1 length byte and 5 body
            // bytes, making 7; a true end adds 2 more bytes, a tag and a value, so the total is 9.
            i = 0;
            for (int i2 = 0; i2 < this.comment_.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(1, this.comment_.get(i2));
            }
            boolean z = this.end_;
            if (z) {
                i += CodedOutputStream.computeBoolSize(2, z);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Each parseFrom overload parses a full message from the given source using
         * DEFAULT_INSTANCE as the template and throws on malformed data.
         */
        public static CommentQueryApiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CommentQueryApiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static CommentQueryApiResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static CommentQueryApiResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static CommentQueryApiResponse parseFrom(InputStream inputStream) throws IOException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CommentQueryApiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can follow each other on one stream.
         */
        public static CommentQueryApiResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CommentQueryApiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CommentQueryApiResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CommentQueryApiResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CommentQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * A builder started from the frozen default; the first change copies it through
         * copyOnWrite.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the given message into a fresh builder, so its comments are appended to an empty
         * list and its end value is copied only when true.
         */
        public static Builder newBuilder(CommentQueryApiResponse commentQueryApiResponse) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(commentQueryApiResponse);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // Dispatcher the library calls for parsing, merging, freezing, creating instances and
            // getting the parser; any operation not listed throws UnsupportedOperationException.
            switch (methodToInvoke) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    CommentQueryApiResponse other = (CommentQueryApiResponse) obj2;
                    // During a merge the other list is appended after this one, so merging lists
                    // of lengths 2 and 3 gives 5 comments.
                    this.comment_ = visitor.visitList(this.comment_, other.comment_);
                    boolean end = this.end_;
                    boolean otherEnd = other.end_;
                    // The presence arguments are the values themselves, so a false end in other
                    // counts as absent, and a merge can set end to true but cannot clear it.
                    this.end_ = visitor.visitBoolean(end, end, otherEnd, otherEnd);
                    // Presence bits are combined only for a real merge, not for other visitors
                    // such as equality checks.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags pack field number and wire type as number times 8 plus type: 10
                            // is field 1 length-delimited, 16 is field 2 varint.
                            int tag = input.readTag();
                            // A zero tag means the input is used up, which ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // field 1: repeated comment message
                                if (!this.comment_.isModifiable()) {
                                    // Same copy step as ensureCommentIsMutable, needed because the
                                    // parsed instance starts with the immutable empty list.
                                    this.comment_ = GeneratedMessageLite.mutableCopy(this.comment_);
                                }
                                this.comment_.add(input.readMessage(Comment.parser(), extensionRegistry));
                            } else if (tag == 16) {
                                // field 2: end flag
                                this.end_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false on an end-group tag, which also stops
                                // reading; other unknown fields are skipped and dropped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message is attached to the exception, and the whole
                            // is wrapped unchecked because dynamicMethod declares no IOException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into a protobuf parse exception first,
                            // so callers see one exception type with the partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case MAKE_IMMUTABLE:
                    // Freezes the comment list after parsing or building, so later writes must go
                    // through a fresh mutable copy.
                    this.comment_.makeImmutable();
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new CommentQueryApiResponse();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the second null check inside the lock stops two
                    // threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (CommentQueryApiResponse.class) {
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

        static {
            // Freezes the template's empty list at class load, before any builder or parser can
            // use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CommentQueryApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommentQueryApiResponse> parser() {
            // Returns the same lazily created PARSER as the GET_PARSER branch.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read either one without
     * knowing which it holds.
     */
    public interface CommentQueryApiResponseOrBuilder extends MessageLiteOrBuilder {
        Comment getComment(int i);

        int getCommentCount();

        List<Comment> getCommentList();

        boolean getEnd();
    }

    /**
     * Does nothing, since no extensions are declared in this file; the registry passed in is left
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
