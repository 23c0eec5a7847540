/*
 * Defines a protobuf-lite message for a page of comment records. CommentRecordApiResponse holds a
 * repeated list of CommentRecord entries (field 1) and an end flag (field 2); each CommentRecord
 * pairs one Comment (field 1) with one Content (field 2). Bytes come in through the static
 * parseFrom and parseDelimitedFrom helpers, which pass DEFAULT_INSTANCE to GeneratedMessageLite;
 * the library then calls dynamicMethod to create an instance and run its MERGE_FROM_STREAM tag
 * loop. Output goes through writeTo, sized by getSerializedSize. The private mutators are reached
 * through each Builder, which calls copyOnWrite first, and each type keeps a frozen
 * DEFAULT_INSTANCE and a lazily created shared PARSER.
 */
package com.zennora.aura.tkamoto.api.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class CommentRecordApiResponseOuterClass {

    /**
     * Registers nothing: the body is empty, so any registry passed in is left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so callers can read either
     * one through a single type.
     */
    public interface CommentRecordApiResponseOrBuilder extends MessageLiteOrBuilder {
        List<CommentRecordApiResponse.CommentRecord> getCommentRecordList();
        CommentRecordApiResponse.CommentRecord getCommentRecord(int index);
        int getCommentRecordCount();

        /**
         * A plain boolean with no has-method: an unset end and an end set to false read the same.
         */
        boolean getEnd();
    }

    public static final class CommentRecordApiResponse extends GeneratedMessageLite<CommentRecordApiResponse, CommentRecordApiResponse.Builder> 
      implements CommentRecordApiResponseOrBuilder {
        /**
         * Read-only view of a single record, shared by CommentRecord and its Builder.
         */
        public interface CommentRecordOrBuilder extends MessageLiteOrBuilder {

            boolean hasComment();
            CommentOuterClass.Comment getComment();

            boolean hasContent();
            ContentOuterClass.Content getContent();
        }
        /**
         * Both fields are optional sub-messages whose presence is tracked by a null reference
         * rather than by a bit in a bit field.
         */
        public static final class CommentRecord extends GeneratedMessageLite<CommentRecord, CommentRecord.Builder> 
          implements CommentRecordOrBuilder {

            public static final int COMMENT_FIELD_NUMBER = 1;
            /**
             * Null means unset. getComment hides the null by returning Comment's default instance,
             * so only hasComment tells an unset field from one set to an empty Comment.
             */
            public CommentOuterClass.Comment comment_;

            /**
             * An explicitly set empty Comment still counts as present here, because only the
             * reference is tested.
             */
            public boolean hasComment() {
                return comment_ != null;
            }

            public CommentOuterClass.Comment getComment() {
                return comment_ == null ? CommentOuterClass.Comment.getDefaultInstance() : comment_;
            }

            /**
             * Rejects null so that null keeps its meaning of unset; clearComment is the way to
             * unset the field.
             */
            private void setComment(CommentOuterClass.Comment value) {
                if(value == null) {
                    throw new NullPointerException();
                }
                comment_ = value;

            }
            /**
             * Stores whatever build() returns now; a null builder fails with NullPointerException
             * on that call.
             */
            private void setComment(CommentOuterClass.Comment.Builder builderForValue) {
                comment_ = builderForValue.build();
            }

            /**
             * If nothing is held, or only the shared default instance, value is stored as it is.
             * Otherwise a builder seeded with the current Comment merges value into it: singular
             * fields set in value overwrite, and repeated ones append. buildPartial skips the
             * required-field check.
             */
            private void mergeComment(CommentOuterClass.Comment value) {
                if (comment_ != null &&
                        comment_ != CommentOuterClass.Comment.getDefaultInstance()) {
                    comment_ = CommentOuterClass.Comment.newBuilder(comment_).mergeFrom(value).buildPartial();
                } else {
                    comment_ = value;
                }

            }

            /**
             * Returns the field to unset: hasComment becomes false and getComment falls back to
             * the default instance.
             */
            private void clearComment() {
                comment_ = null;
            }


            public static final int CONTENT_FIELD_NUMBER = 2;
            /**
             * Same null-means-unset rule as comment_, read through hasContent and getContent.
             */
            public ContentOuterClass.Content content_;

            public boolean hasContent() {
                return content_ != null;
            }

            public ContentOuterClass.Content getContent() {
                return content_ == null ? ContentOuterClass.Content.getDefaultInstance() : content_;
            }

            /**
             * Rejects null for the same reason as setComment.
             */
            private void setContent(ContentOuterClass.Content value) {
                if(value == null) {
                    throw new NullPointerException();
                }
                content_ = value;

            }
            private void setContent(ContentOuterClass.Content.Builder builderForValue) {
                content_ = builderForValue.build();
            }

            /**
             * Same merge rule as mergeComment: plain replacement when empty or default,
             * field-by-field merge otherwise.
             */
            private void mergeContent(ContentOuterClass.Content value) {
                if (content_ != null &&
                        content_ != ContentOuterClass.Content.getDefaultInstance()) {
                    content_ = ContentOuterClass.Content.newBuilder(content_).mergeFrom(value).buildPartial();
                } else {
                    content_ = value;
                }

            }

            private void clearContent() {
                content_ = null;
            }

            /**
             * Writes only the fields that are present, in field-number order, each as a
             * length-delimited sub-message, so a record with neither field set writes zero bytes.
             */
            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                if(comment_ != null) {
                    codedOutputStream.writeMessage(1, getComment());
                }

                if(content_ != null) {
                    codedOutputStream.writeMessage(2, getContent());
                }

            }

            /**
             * Caches the result in memoizedSerializedSize, where -1 means not yet computed. The
             * sum must match exactly what writeTo emits. Example: a record holding only an empty
             * Comment costs computeMessageSize(1, empty) = 1 tag byte + 1 length byte + 0 body
             * bytes = 2.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;

                if(comment_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getComment());
                }

                if(content_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getContent());
                }

                memoizedSerializedSize = size;
                return size;
            }

            public static CommentRecord getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns the shared parser, creating it on first use through the GET_PARSER case of
             * dynamicMethod.
             */
            public static com.google.protobuf.Parser<CommentRecord> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * The one dispatch point GeneratedMessageLite uses to create, freeze, merge, parse and
             * look up this type. Each MethodToInvoke case returns the object that operation
             * expects, and any operation not listed ends in UnsupportedOperationException.
             */
            @Override
            public final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new CommentRecord();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Nothing to freeze: the record has no list fields, only references to its two
                    // sub-messages.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    // Merges other into this. visitMessage combines each pair of sub-messages, and
                    // the visitor passed in decides how.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        CommentRecord other = (CommentRecord) arg1;
                        comment_ = (CommentOuterClass.Comment) visitor.visitMessage(comment_, other.comment_);
                        content_ = (ContentOuterClass.Content) visitor.visitMessage(content_, other.content_);
                        return this;
                    }
                    // Reads tags until tag 0 (end of input), or until skipField returns false on
                    // an end-group tag. A tag packs (field number << 3) | wire type, so 10 = (1 <<
                    // 3) | 2 is field 1 length-delimited and 18 = (2 << 3) | 2 is field 2
                    // length-delimited. Any other tag is skipped rather than rejected.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        try {
                            boolean done = false;
                            while (!done) {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    case 10: {
                                        // A repeated field-1 entry does not replace the earlier
                                        // value. The old Comment becomes a builder, and the newly
                                        // read one is merged into it, as the protobuf wire format
                                        // specifies for singular message fields.
                                        CommentOuterClass.Comment.Builder subBuilder = null;
                                        if (comment_ != null) {
                                            subBuilder = comment_.toBuilder();
                                        }
                                        comment_ = input.readMessage(CommentOuterClass.Comment.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(comment_);
                                            comment_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    case 18: {
                                        // Same merge-on-repeat handling as field 1, applied to
                                        // Content.
                                        ContentOuterClass.Content.Builder subBuilder = null;
                                        if (content_ != null) {
                                            subBuilder = content_.toBuilder();
                                        }
                                        content_ = input.readMessage(ContentOuterClass.Content.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(content_);
                                            content_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so a parse failure
                            // leaves wrapped in a RuntimeException. It carries this partly filled
                            // record as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Plain I/O errors are first turned into an
                            // InvalidProtocolBufferException with the same message, so both catch
                            // paths wrap the same exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control
                    // falls through into this case and also yields DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    // Creates the parser once, using double-checked locking on the class. Because
                    // PARSER is volatile, a thread that sees it non-null also sees it fully
                    // constructed.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (CommentRecord.class) {
                                if (PARSER == null) {
                                    PARSER =
                                            new DefaultInstanceBasedParser<CommentRecord>(
                                                    DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }
            /**
             * Null until the GET_PARSER case first runs, then shared by every caller.
             */
            public static volatile Parser<CommentRecord> PARSER;
            /**
             * An empty, frozen record. It seeds builders and parsers and is what getComment-style
             * getters elsewhere return for an unset record.
             */
            public static final CommentRecord DEFAULT_INSTANCE;

            static {
                // The default is frozen in the static block, before any builder or parser can
                // start from it.
                DEFAULT_INSTANCE = new CommentRecord();
                DEFAULT_INSTANCE.makeImmutable();
            }
            /**
             * Starts from the frozen default; the builder copies it before its first write.
             */
            public static CommentRecord.Builder newBuilder() {
                return (CommentRecord.Builder) DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * An empty builder with every present field of prototype merged in, using the same
             * rules as mergeComment and mergeContent.
             */
            public static CommentRecord.Builder newBuilder(CommentRecord prototype) {
                return (CommentRecord.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }
            /**
             * Keeps a working instance. Each mutator calls copyOnWrite before forwarding to the
             * private method of the same name, so a message already returned by build(), or shared
             * as the default, is not altered in place.
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            CommentRecord, CommentRecord.Builder> implements CommentRecordOrBuilder {
                private Builder() {
                    // Begins pointed at DEFAULT_INSTANCE itself; copyOnWrite swaps in a private
                    // copy before the first change.
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasComment() {
                    return instance.hasComment();
                }
                @Override
                public CommentOuterClass.Comment getComment() {
                    return instance.getComment();
                }
                /**
                 * Null is rejected by the private setter after copyOnWrite, and the builder
                 * returns itself so calls can be chained.
                 */
                public CommentRecord.Builder setComment(CommentOuterClass.Comment value) {
                    copyOnWrite();
                    instance.setComment(value);
                    return this;
                }
                public CommentRecord.Builder setComment(CommentOuterClass.Comment.Builder builderForValue) {
                    copyOnWrite();
                    instance.setComment(builderForValue);
                    return this;
                }
                /**
                 * Merges into whatever Comment the builder already holds, rather than replacing
                 * it.
                 */
                public CommentRecord.Builder mergeComment(CommentOuterClass.Comment value) {
                    copyOnWrite();
                    instance.mergeComment(value);
                    return this;
                }
                public CommentRecord.Builder clearComment() {
                    copyOnWrite();
                    instance.clearComment();
                    return this;
                }

                @Override
                public boolean hasContent() {
                    return instance.hasContent();
                }
                @Override
                public ContentOuterClass.Content getContent() {
                    return instance.getContent();
                }
                /**
                 * Same contract as setComment, applied to the content field.
                 */
                public CommentRecord.Builder setContent(ContentOuterClass.Content value) {
                    copyOnWrite();
                    instance.setContent(value);
                    return this;
                }
                public CommentRecord.Builder setContent(ContentOuterClass.Content.Builder builderForValue) {
                    copyOnWrite();
                    instance.setContent(builderForValue);
                    return this;
                }
                public CommentRecord.Builder mergeContent(ContentOuterClass.Content value) {
                    copyOnWrite();
                    instance.mergeContent(value);
                    return this;
                }
                public CommentRecord.Builder clearContent() {
                    copyOnWrite();
                    instance.clearContent();
                    return this;
                }


            }
            /**
             * Each static parse helper gives DEFAULT_INSTANCE to GeneratedMessageLite, which fills
             * a fresh record through the MERGE_FROM_STREAM case. Malformed bytes surface as
             * InvalidProtocolBufferException.
             */
            public static CommentRecord parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static CommentRecord parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static CommentRecord parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static CommentRecord parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static CommentRecord parseFrom(java.io.InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static CommentRecord parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            /**
             * Reads a varint length prefix first and then only that many bytes, so several records
             * can follow one another in one stream.
             */
            public static CommentRecord parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static CommentRecord parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static CommentRecord parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static CommentRecord parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

        }

        /**
         * Field 1 repeats, one wire entry per record.
         */
        public static final int COMMENT_RECORD_FIELD_NUMBER = 1;
        /**
         * Touched only in the VISIT case, where a merge ORs in other's bits; nothing in this class
         * reads it.
         */
        public int bitField0_;
        /**
         * Starts as the shared empty list, which is not modifiable; ensureCommentRecordIsMutable
         * copies it before the first change.
         */
        public Internal.ProtobufList<CommentRecord> commentRecord_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Returns the backing list itself, not a copy; the Builder's version wraps it in an
         * unmodifiable view.
         */
        public List<CommentRecord> getCommentRecordList() {
            return commentRecord_;
        }

        /**
         * The same list, typed as the read-only interface. Because CommentRecord implements
         * CommentRecordOrBuilder, no conversion is needed.
         */
        public List<? extends CommentRecordOrBuilder>
        getCommentRecordOrBuilderList() {
            return commentRecord_;
        }

        public int getCommentRecordCount() {
            return commentRecord_.size();
        }
        /**
         * Follows the List contract, so an index outside 0 to count-1 throws
         * IndexOutOfBoundsException.
         */
        public CommentRecord getCommentRecord(int index) {
            return commentRecord_.get(index);
        }
        public CommentRecordOrBuilder getCommentRecordOrBuilder(
                int index) {
            return commentRecord_.get(index);
        }
        /**
         * Example: on a fresh message the list is the shared empty one, so the first
         * addCommentRecord swaps in a mutable copy. Later calls find it modifiable and skip the
         * copy.
         */
        private void ensureCommentRecordIsMutable() {
            if (!commentRecord_.isModifiable()) {
                commentRecord_ =
                        GeneratedMessageLite.mutableCopy(commentRecord_);
            }
        }

        /**
         * Null is rejected before the copy, so a failed call leaves the list untouched; index must
         * name an existing record.
         */
        private void setCommentRecord(
                int index, CommentRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommentRecordIsMutable();
            commentRecord_.set(index, value);
        }
        /**
         * A null builder fails with NullPointerException when build() is called, after the list
         * has already been made mutable.
         */
        private void setCommentRecord(
                int index, CommentRecord.Builder builderForValue) {
            ensureCommentRecordIsMutable();
            commentRecord_.set(index, builderForValue.build());
        }
        /**
         * Appends at the end of the list; null is rejected first.
         */
        private void addCommentRecord(CommentRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommentRecordIsMutable();
            commentRecord_.add(value);
        }
        /**
         * Inserts at index and shifts later records right; index may equal the count, which
         * appends.
         */
        private void addCommentRecord(
                int index, CommentRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommentRecordIsMutable();
            commentRecord_.add(index, value);
        }
        private void addCommentRecord(
                CommentRecord.Builder builderForValue) {
            ensureCommentRecordIsMutable();
            commentRecord_.add(builderForValue.build());
        }
        private void addCommentRecord(
                int index, CommentRecord.Builder builderForValue) {
            ensureCommentRecordIsMutable();
            commentRecord_.add(index, builderForValue.build());
        }
        /**
         * Appends each element of values in iteration order, after the list has been made mutable.
         */
        private void addAllCommentRecord(
                Iterable<? extends CommentRecord> values) {
            ensureCommentRecordIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, commentRecord_);
        }
        /**
         * Removes the record at index and shifts later ones left.
         */
        private void removeCommentRecord(int index) {
            ensureCommentRecordIsMutable();
            commentRecord_.remove(index);
        }

        public static final int END_FIELD_NUMBER = 2;
        /**
         * False is both the default and the unset value, which is why writeTo and
         * getSerializedSize skip it.
         */
        public boolean end_;

        public boolean getEnd() {
            return end_;
        }

        private void setEnd(boolean value) {

            end_ = value;
        }

        /**
         * Resets end_ to false, which is indistinguishable from never having set it.
         */
        private void clearEnd() {

            end_ = false;
        }

        /**
         * Each record goes out as its own field-1 entry, in list order. end is written only when
         * true, so false costs no bytes and reads back as false.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < commentRecord_.size(); i++) {
                codedOutputStream.writeMessage(1, commentRecord_.get(i));
            }

            if(end_ != false) {
                codedOutputStream.writeBool(2, end_);
            }
        }

        /**
         * Mirrors writeTo and caches the result with -1 as the not-yet-computed marker. Example:
         * two records of 5 body bytes each plus end = true give 2 × (1 tag + 1 length + 5) + (1
         * tag + 1 value) = 14 + 2 = 16.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < commentRecord_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, commentRecord_.get(i));
            }

            if(end_ != false) {
                size += CodedOutputStream.computeBoolSize(2, end_);
            }

            memoizedSerializedSize = size;
            return size;
        }

        public static CommentRecordApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<CommentRecordApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Same dispatch contract as CommentRecord.dynamicMethod, extended to cover the repeated
         * list and the boolean.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommentRecordApiResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list, so the built message's getCommentRecordList cannot be changed
                // afterwards.
                case MAKE_IMMUTABLE: {
                    commentRecord_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // visitList combines the two lists. end_ is passed as its own presence flag, so a
                // false end in other counts as unset and leaves this one's value.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CommentRecordApiResponse other = (CommentRecordApiResponse) arg1;
                    commentRecord_ = visitor.visitList(commentRecord_, other.commentRecord_);
                    end_ = visitor.visitBoolean(end_, end_, other.end_, other.end_);
                    // The bits are ORed only for a real merge, not for other visitors.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Same tag loop as in CommentRecord. Here 10 = (1 << 3) | 2 is a length-delimited
                // record, and 16 = (2 << 3) | 0 is field 2 as a varint, read as a bool. If end
                // appears more than once, the last value read wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Each field-1 entry appends one record, so records keep their
                                    // wire order. The list is copied to a mutable one on the first
                                    // entry, as ensureCommentRecordIsMutable does.
                                    if (!commentRecord_.isModifiable()) {
                                        commentRecord_ =
                                                GeneratedMessageLite.mutableCopy(commentRecord_);
                                    }
                                    commentRecord_.add(
                                            input.readMessage(CommentRecord.parser(), extensionRegistry));
                                    break;
                                }
                                case 16: {

                                    end_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped for the same reason as in CommentRecord: dynamicMethod cannot
                        // throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser, as in CommentRecord.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CommentRecordApiResponse.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<CommentRecordApiResponse>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        public static volatile Parser<CommentRecordApiResponse> PARSER;
        /**
         * An empty, frozen response with no records and end false.
         */
        public static final CommentRecordApiResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CommentRecordApiResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }
        public static CommentRecordApiResponse.Builder newBuilder() {
            return (CommentRecordApiResponse.Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static CommentRecordApiResponse.Builder newBuilder(CommentRecordApiResponse prototype) {
            return (CommentRecordApiResponse.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Every mutator follows the copyOnWrite-then-forward pattern described for
         * CommentRecord.Builder.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        CommentRecordApiResponse, CommentRecordApiResponse.Builder> implements CommentRecordApiResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Wrapped in an unmodifiable view, so callers cannot edit the working instance's list
             * without going through copyOnWrite.
             */
            @Override
            public List<CommentRecord> getCommentRecordList() {
                return java.util.Collections.unmodifiableList(
                        instance.getCommentRecordList());
            }
            @Override
            public int getCommentRecordCount() {
                return instance.getCommentRecordCount();
            }
            @Override
            public CommentRecord getCommentRecord(int index) {
                return instance.getCommentRecord(index);
            }
            /**
             * Replaces the record at an existing index; null is rejected after copyOnWrite.
             */
            public CommentRecordApiResponse.Builder setCommentRecord(
                    int index, CommentRecord value) {
                copyOnWrite();
                instance.setCommentRecord(index, value);
                return this;
            }
            public CommentRecordApiResponse.Builder setCommentRecord(
                    int index, CommentRecord.Builder builderForValue) {
                copyOnWrite();
                instance.setCommentRecord(index, builderForValue);
                return this;
            }
            public CommentRecordApiResponse.Builder addCommentRecord(CommentRecord value) {
                copyOnWrite();
                instance.addCommentRecord(value);
                return this;
            }
            public CommentRecordApiResponse.Builder addCommentRecord(
                    int index, CommentRecord value) {
                copyOnWrite();
                instance.addCommentRecord(index, value);
                return this;
            }
            public CommentRecordApiResponse.Builder addCommentRecord(
                    CommentRecord.Builder builderForValue) {
                copyOnWrite();
                instance.addCommentRecord(builderForValue);
                return this;
            }
            public CommentRecordApiResponse.Builder addCommentRecord(
                    int index, CommentRecord.Builder builderForValue) {
                copyOnWrite();
                instance.addCommentRecord(index, builderForValue);
                return this;
            }
            /**
             * Bulk append in iteration order, with a single copyOnWrite for the whole batch.
             */
            public CommentRecordApiResponse.Builder addAllCommentRecord(
                    Iterable<? extends CommentRecord> values) {
                copyOnWrite();
                instance.addAllCommentRecord(values);
                return this;
            }
            public CommentRecordApiResponse.Builder removeCommentRecord(int index) {
                copyOnWrite();
                instance.removeCommentRecord(index);
                return this;
            }

            @Override
            public boolean getEnd() {
                return instance.getEnd();
            }
            /**
             * Setting false here is the same as clearEnd: neither is written to the wire.
             */
            public CommentRecordApiResponse.Builder setEnd(boolean value) {
                copyOnWrite();
                instance.setEnd(value);
                return this;
            }
            public CommentRecordApiResponse.Builder clearEnd() {
                copyOnWrite();
                instance.clearEnd();
                return this;
            }


        }
        /**
         * Same parse helpers as CommentRecord, producing a whole response page. Each nested record
         * is decoded through CommentRecord.parser().
         */
        public static CommentRecordApiResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommentRecordApiResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommentRecordApiResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommentRecordApiResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommentRecordApiResponse parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommentRecordApiResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, as written by a delimited
         * write.
         */
        public static CommentRecordApiResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CommentRecordApiResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommentRecordApiResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommentRecordApiResponse parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

    }
}
