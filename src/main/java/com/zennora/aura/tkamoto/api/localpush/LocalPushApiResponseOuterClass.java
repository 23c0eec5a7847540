/*
 * Defines protobuf-lite messages for a push-content response: an outer message that carries a
 * repeated list of Content entries, each holding a signed 64-bit id and four UTF-8 strings.
 * Messages are assembled through their nested Builder classes, whose setters call copyOnWrite and
 * then the message's private mutators. They are read back through static parseFrom and
 * parseDelimitedFrom overloads, all of which start from the frozen DEFAULT_INSTANCE. writeTo
 * produces the bytes, getSerializedSize supplies the cached length, and the library drives
 * creation, merging, freezing and stream parsing through each class's dynamicMethod switch.
 */
package com.zennora.aura.tkamoto.api.localpush;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no state of its own; it only nests the two message types and the read-only
 * interface for the outer message.
 */
public final class LocalPushApiResponseOuterClass {

    /**
     * Does nothing, since no extensions are declared here, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code LocalPushApiResponse}
     */
    public  static final class LocalPushApiResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    LocalPushApiResponse, LocalPushApiResponse.Builder> implements
            // @@protoc_insertion_point(message_implements:LocalPushApiResponse)
            LocalPushApiResponseOrBuilder {
        /**
         * Starts the list as the shared empty protobuf list, which is not modifiable; the first
         * add or set goes through ensureContentIsMutable, which swaps in a mutable copy.
         */
        public LocalPushApiResponse() {
            content_ = emptyProtobufList();
        }
        /**
         * Field number 1; combined with the length-delimited wire type 2 it gives the tag (1 << 3)
         * | 2 = 10, which is the case matched in MERGE_FROM_STREAM.
         */
        public static final int CONTENT_FIELD_NUMBER = 1;
        /**
         * Backing list for the repeated field; never null, because the constructor and
         * clearContent both assign the empty list, and MAKE_IMMUTABLE freezes it.
         */
        public com.google.protobuf.Internal.ProtobufList<Content> content_;
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        public List<Content> getContentList() {
            // Returns the backing list itself, so on a frozen message any attempt to change it
            // through this reference fails; the Builder's version wraps it as unmodifiable
            // instead.
            return content_;
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        public List<? extends ContentOrBuilder>
        getContentOrBuilderList() {
            // Same list as getContentList, typed as the read-only interface; each Content is also
            // its own ContentOrBuilder, so no conversion is needed.
            return content_;
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        public int getContentCount() {
            // Zero for a message whose list was never filled or was cleared.
            return content_.size();
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        public Content getContent(int index) {
            // An index outside 0 to getContentCount() - 1 throws IndexOutOfBoundsException,
            // following the List contract.
            return content_.get(index);
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        public ContentOrBuilder getContentOrBuilder(
                int index) {
            return content_.get(index);
        }
        /**
         * Called before every in-place change: a frozen list or the shared empty list reports
         * isModifiable as false, so it is replaced by a mutable copy holding the same elements,
         * and the original stays untouched.
         */
        private void ensureContentIsMutable() {
            if (!content_.isModifiable()) {
                content_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(content_);
            }
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void setContent(
                int index, Content value) {
            // Null entries are rejected up front, so the list never holds null, which writeTo and
            // getSerializedSize would otherwise hit while walking it.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureContentIsMutable();
            content_.set(index, value);
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void setContent(
                int index, Content.Builder builderForValue) {
            // The builder is built at the moment of the call and its result is stored, so later
            // edits to that same builder do not reach this entry.
            ensureContentIsMutable();
            content_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void addContent(Content value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Appends at the end, so entries are serialized and parsed back in insertion order.
            ensureContentIsMutable();
            content_.add(value);
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void addContent(
                int index, Content value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureContentIsMutable();
            // Inserts before the given position and shifts later entries up; the index may equal
            // getContentCount() to append.
            content_.add(index, value);
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void addContent(
                Content.Builder builderForValue) {
            ensureContentIsMutable();
            content_.add(builderForValue.build());
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void addContent(
                int index, Content.Builder builderForValue) {
            ensureContentIsMutable();
            content_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void addAllContent(
                Iterable<? extends Content> values) {
            // Copies the elements of values into the list after making it mutable, keeping their
            // iteration order, and adds them after any existing entries.
            ensureContentIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, content_);
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void clearContent() {
            // Replaces the list with the empty one instead of clearing it in place, so a list
            // still referenced elsewhere is left unchanged.
            content_ = emptyProtobufList();
        }
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        private void removeContent(int index) {
            // Later entries shift down by one; an index outside the list throws.
            ensureContentIsMutable();
            content_.remove(index);
        }

        /**
         * Writes each entry as field 1, length-delimited: tag byte 10, the entry's size as a
         * varint, then its bytes. An empty list writes nothing, which matches a serialized size of
         * 0.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < content_.size(); i++) {
                output.writeMessage(1, content_.get(i));
            }
        }

        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, where -1 means not yet computed; the
            // first call sums the per-entry sizes and later calls return the cached value without
            // walking the list.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < content_.size(); i++) {
                // Each entry costs its tag, a length varint and its body: one Content whose body
                // is 6 bytes adds 1 + 1 + 6 = 8.
                size += CodedOutputStream
                        .computeMessageSize(1, content_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload starts from DEFAULT_INSTANCE as its prototype, so an empty input
         * yields a message with an empty list; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static LocalPushApiResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LocalPushApiResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LocalPushApiResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LocalPushApiResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LocalPushApiResponse parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LocalPushApiResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * written back to back can be read one at a time from a single stream.
         */
        public static LocalPushApiResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LocalPushApiResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LocalPushApiResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LocalPushApiResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the frozen default instance; the builder edits its own copy, so the
            // shared default is never changed.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(LocalPushApiResponse prototype) {
            // Merges every field of prototype into a fresh builder; for the repeated field, the
            // merge appends the prototype's entries to the empty default list.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code LocalPushApiResponse}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        LocalPushApiResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:LocalPushApiResponse)
                LocalPushApiResponseOrBuilder {
            // Construct using LocalPushApiResponse.newBuilder()
            private Builder() {
                // Hands the default instance to the library, which uses it to create the builder's
                // working instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public List<Content> getContentList() {
                // Wraps the working instance's list as unmodifiable, so callers cannot change
                // entries while bypassing copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getContentList());
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public int getContentCount() {
                return instance.getContentCount();
            }/**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Content getContent(int index) {
                return instance.getContent(index);
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder setContent(
                    int index, Content value) {
                // copyOnWrite must run before the private setter: once build() has handed the
                // current instance to a message, it is copied first, so that message stays
                // unchanged.
                copyOnWrite();
                instance.setContent(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder setContent(
                    int index, Content.Builder builderForValue) {
                copyOnWrite();
                // Same copy-first order as the overload above; the value is built from
                // builderForValue inside the private setter.
                instance.setContent(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder addContent(Content value) {
                copyOnWrite();
                // Returns this so calls can chain; for example,
                // newBuilder().addContent(a).addContent(b).build() yields two entries, a then b.
                instance.addContent(value);
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder addContent(
                    int index, Content value) {
                copyOnWrite();
                // The index refers to the working list as it stands after any earlier builder
                // calls.
                instance.addContent(index, value);
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder addContent(
                    Content.Builder builderForValue) {
                copyOnWrite();
                instance.addContent(builderForValue);
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder addContent(
                    int index, Content.Builder builderForValue) {
                copyOnWrite();
                instance.addContent(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder addAllContent(
                    Iterable<? extends Content> values) {
                copyOnWrite();
                // Appends after any entries already present rather than replacing them; call
                // clearContent first to replace.
                instance.addAllContent(values);
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder clearContent() {
                copyOnWrite();
                // Leaves an empty list, so field 1 is omitted from the output entirely.
                instance.clearContent();
                return this;
            }
            /**
             * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
             */
            public Builder removeContent(int index) {
                copyOnWrite();
                // Indexes refer to the current list, so removing index 0 twice drops the first two
                // original entries.
                instance.removeContent(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:LocalPushApiResponse)
        }
        /**
         * The library routes every lifecycle step through this single switch; each case returns
         * the object that step expects, and any other method value reaches the
         * UnsupportedOperationException at the end.
         */
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh empty message, used by the library as the starting point for parsing
                    // and for new builders.
                    return new LocalPushApiResponse();
                }
                case IS_INITIALIZED: {
                    // Returns the default instance without inspecting any field; neither message
                    // declares required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list, so later writes through it fail and ensureContentIsMutable
                    // copies it instead.
                    content_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LocalPushApiResponse other = (LocalPushApiResponse) arg1;
                    // While merging, visitList appends other's entries after this message's own,
                    // making the list mutable if needed.
                    content_ = visitor.visitList(content_, other.content_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Keeps reading tags until tag 0, which readTag returns at the end of input,
                    // or until skipField returns false.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped rather than rejected, so input
                                    // carrying extra fields still parses; skipField returns false
                                    // for an end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2: the list is made mutable,
                                // then one length-delimited Content is parsed and appended, so
                                // repeated occurrences append in order.
                                case 10: {
                                    if (!content_.isModifiable()) {
                                        content_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(content_);
                                    }
                                    content_.add(
                                            input.readMessage(Content.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors are
                            // rethrown wrapped in RuntimeException, with the partly filled message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are first converted to
                            // InvalidProtocolBufferException with the same message text, so the
                            // wrapped cause always has one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // When the parse loop above ends, execution continues into this case, so the
                // stream merge also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation: the volatile PARSER is read first without a lock,
                    // and only if it is null is the class locked and the field checked again, so
                    // concurrent first callers share one parser.
                    if (PARSER == null) {    synchronized (LocalPushApiResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:LocalPushApiResponse)
        public static final LocalPushApiResponse DEFAULT_INSTANCE;
        static {
            // Built once at class load and then frozen, so the empty list it holds cannot be
            // changed by the builders and parsers that start from it.
            DEFAULT_INSTANCE = new LocalPushApiResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static LocalPushApiResponse getDefaultInstance() {
            // Returns the same shared frozen message on every call rather than a new object.
            return DEFAULT_INSTANCE;
        }

        /**
         * Assigned lazily by GET_PARSER; volatile, so a parser published by one thread is seen
         * fully built by other threads.
         */
        public static volatile com.google.protobuf.Parser<LocalPushApiResponse> PARSER;

        public static com.google.protobuf.Parser<LocalPushApiResponse> parser() {
            // getParserForType reaches the GET_PARSER case, so the parser is created on first use
            // and reused afterwards.
            return DEFAULT_INSTANCE.getParserForType();
        }


        /**
         * Read-only view of a Content entry, implemented by both the message and its Builder, so
         * code that only reads can accept either.
         */
        public interface ContentOrBuilder extends
                // @@protoc_insertion_point(interface_extends:LocalPushApiResponse.Content)
                com.google.protobuf.MessageLiteOrBuilder {

            /**
             * <code>sint64 contentId = 1;</code>
             */
            long getContentId();

            /**
             * <code>string title = 2;</code>
             */
            java.lang.String getTitle();
            /**
             * <code>string title = 2;</code>
             */
            ByteString
            getTitleBytes();

            /**
             * <code>string text = 3;</code>
             */
            java.lang.String getText();
            /**
             * <code>string text = 3;</code>
             */
            ByteString
            getTextBytes();

            /**
             * <code>string thumbnail_url = 4;</code>
             */
            java.lang.String getThumbnailUrl();
            /**
             * <code>string thumbnail_url = 4;</code>
             */
            ByteString
            getThumbnailUrlBytes();

            /**
             * <code>string head_url = 5;</code>
             */
            java.lang.String getHeadUrl();
            /**
             * <code>string head_url = 5;</code>
             */
            ByteString
            getHeadUrlBytes();
        }
        /**
         * Protobuf type {@code LocalPushApiResponse.Content}
         */
        public  static final class Content extends
                com.google.protobuf.GeneratedMessageLite<
                        Content, Content.Builder> implements
                // @@protoc_insertion_point(message_implements:LocalPushApiResponse.Content)
                ContentOrBuilder {
            /**
             * Strings start as "" rather than null, which the isEmpty checks in writeTo,
             * getSerializedSize and VISIT rely on; contentId_ starts at 0 by Java's default.
             */
            public Content() {
                title_ = "";
                text_ = "";
                thumbnailUrl_ = "";
                headUrl_ = "";
            }
            /**
             * Field 1 is a varint, giving the tag (1 << 3) | 0 = 8; fields 2 to 5 are
             * length-delimited, giving tags 18, 26, 34 and 42.
             */
            public static final int CONTENTID_FIELD_NUMBER = 1;
            /**
             * Encoded as sint64, so ZigZag maps small negative values to small varints: -1 becomes
             * 1 and 1 becomes 2, each one byte. A value of 0 counts as unset and is never written.
             */
            public long contentId_;
            /**
             * <code>sint64 contentId = 1;</code>
             */
            public long getContentId() {
                return contentId_;
            }
            /**
             * <code>sint64 contentId = 1;</code>
             */
            private void setContentId(long value) {

                // Any long is accepted; setting 0 makes the field indistinguishable from unset on
                // the wire.
                contentId_ = value;
            }
            /**
             * <code>sint64 contentId = 1;</code>
             */
            private void clearContentId() {

                // Zero is the default, so a cleared id is left out of the output.
                contentId_ = 0L;
            }

            public static final int TITLE_FIELD_NUMBER = 2;
            /**
             * Never null: the constructor assigns "" and every setter rejects null; "" counts as
             * unset.
             */
            public String title_;
            /**
             * <code>string title = 2;</code>
             */
            public java.lang.String getTitle() {
                return title_;
            }
            /**
             * <code>string title = 2;</code>
             */
            public ByteString
            getTitleBytes() {
                // Encodes a new UTF-8 ByteString on every call; nothing is cached, so repeated
                // calls repeat the encoding.
                return ByteString.copyFromUtf8(title_);
            }
            /**
             * <code>string title = 2;</code>
             */
            private void setTitle(
                    String value) {
                // Null is rejected here, so later isEmpty and write calls never fail on this
                // field.
                if (value == null) {
                    throw new NullPointerException();
                }

                title_ = value;
            }
            /**
             * <code>string title = 2;</code>
             */
            private void clearTitle() {

                // Resets to the default instance's title, which is "" from the constructor, so the
                // field drops out of the output.
                title_ = getDefaultInstance().getTitle();
            }
            /**
             * <code>string title = 2;</code>
             */
            private void setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected before anything is stored, so every
                // stored title can be written back as a proto3 string.
                checkByteStringIsUtf8(value);

                title_ = value.toStringUtf8();
            }

            public static final int TEXT_FIELD_NUMBER = 3;
            /**
             * Same rules as title_: never null, and "" means unset and is not written.
             */
            public String text_;
            /**
             * <code>string text = 3;</code>
             */
            public java.lang.String getText() {
                return text_;
            }
            /**
             * <code>string text = 3;</code>
             */
            public ByteString
            getTextBytes() {
                return ByteString.copyFromUtf8(text_);
            }
            /**
             * <code>string text = 3;</code>
             */
            private void setText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                text_ = value;
            }
            /**
             * <code>string text = 3;</code>
             */
            private void clearText() {

                // Resets to "" taken from the default instance, removing field 3 from the output.
                text_ = getDefaultInstance().getText();
            }
            /**
             * <code>string text = 3;</code>
             */
            private void setTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before decoding, matching the check that parsing
                // applies to tag 26.
                checkByteStringIsUtf8(value);

                text_ = value.toStringUtf8();
            }

            public static final int THUMBNAIL_URL_FIELD_NUMBER = 4;
            /**
             * Held as plain text; "" means unset, and no URL format is checked in this class.
             */
            public String thumbnailUrl_;
            /**
             * <code>string thumbnail_url = 4;</code>
             */
            public java.lang.String getThumbnailUrl() {
                return thumbnailUrl_;
            }
            /**
             * <code>string thumbnail_url = 4;</code>
             */
            public ByteString
            getThumbnailUrlBytes() {
                return ByteString.copyFromUtf8(thumbnailUrl_);
            }
            /**
             * <code>string thumbnail_url = 4;</code>
             */
            private void setThumbnailUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                thumbnailUrl_ = value;
            }
            /**
             * <code>string thumbnail_url = 4;</code>
             */
            private void clearThumbnailUrl() {

                // Resets to "" from the default instance, so field 4 is not written.
                thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
            }
            /**
             * <code>string thumbnail_url = 4;</code>
             */
            private void setThumbnailUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                // Decoded once here after the UTF-8 check; reads return the stored String without
                // decoding again.
                thumbnailUrl_ = value.toStringUtf8();
            }

            public static final int HEAD_URL_FIELD_NUMBER = 5;
            /**
             * Same rules as the other strings: never null, and "" means unset and is omitted.
             */
            public String headUrl_;
            /**
             * <code>string head_url = 5;</code>
             */
            public java.lang.String getHeadUrl() {
                return headUrl_;
            }
            /**
             * <code>string head_url = 5;</code>
             */
            public ByteString
            getHeadUrlBytes() {
                return ByteString.copyFromUtf8(headUrl_);
            }
            /**
             * <code>string head_url = 5;</code>
             */
            private void setHeadUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                headUrl_ = value;
            }
            /**
             * <code>string head_url = 5;</code>
             */
            private void clearHeadUrl() {

                // Resets to "" from the default instance, so field 5 is not written.
                headUrl_ = getDefaultInstance().getHeadUrl();
            }
            /**
             * <code>string head_url = 5;</code>
             */
            private void setHeadUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                headUrl_ = value.toStringUtf8();
            }

            /**
             * Writes fields in field-number order and only when non-default, so a new Content
             * writes zero bytes. For example, id -1 and title "Hi" give 08 01 12 02 'H' 'i', six
             * bytes in all.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (contentId_ != 0L) {
                    output.writeSInt64(1, contentId_);
                }
                if (!title_.isEmpty()) {
                    output.writeString(2, getTitle());
                }
                if (!text_.isEmpty()) {
                    output.writeString(3, getText());
                }
                if (!thumbnailUrl_.isEmpty()) {
                    output.writeString(4, getThumbnailUrl());
                }
                if (!headUrl_.isEmpty()) {
                    output.writeString(5, getHeadUrl());
                }
            }

            public int getSerializedSize() {
                // Uses the same -1 cached-size rule as the outer message; these conditions mirror
                // writeTo exactly, so the length prefix an enclosing message writes agrees with
                // the bytes that follow.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (contentId_ != 0L) {
                    // Counts the tag plus the ZigZag varint: for 300, ZigZag gives 600, which
                    // needs two varint bytes, so the field costs 1 + 2 = 3.
                    size += CodedOutputStream
                            .computeSInt64Size(1, contentId_);
                }
                if (!title_.isEmpty()) {
                    // Tag byte, length varint and UTF-8 byte count: "Hi" costs 1 + 1 + 2 = 4.
                    size += CodedOutputStream
                            .computeStringSize(2, getTitle());
                }
                if (!text_.isEmpty()) {
                    size += CodedOutputStream
                            .computeStringSize(3, getText());
                }
                if (!thumbnailUrl_.isEmpty()) {
                    size += CodedOutputStream
                            .computeStringSize(4, getThumbnailUrl());
                }
                if (!headUrl_.isEmpty()) {
                    size += CodedOutputStream
                            .computeStringSize(5, getHeadUrl());
                }
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Parses a standalone Content; inside the outer message, entries are read through
             * parser() from MERGE_FROM_STREAM instead.
             */
            public static Content parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Content parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Content parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Content parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Content parseFrom(InputStream input)
                    throws IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Content parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            /**
             * Reads a varint length prefix and then exactly that many bytes, so Content records
             * written back to back can be read one at a time.
             */
            public static Content parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Content parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Content parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Content parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // A new builder starts from the frozen default, with id 0 and every string "".
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(Content prototype) {
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Protobuf type {@code LocalPushApiResponse.Content}
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            Content, Builder> implements
                    // @@protoc_insertion_point(builder_implements:LocalPushApiResponse.Content)
                    ContentOrBuilder {
                // Construct using LocalPushApiResponse.Content.newBuilder()
                private Builder() {
                    // Hands the default instance to the library, which uses it to create the
                    // builder's working Content.
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>sint64 contentId = 1;</code>
                 */
                public long getContentId() {
                    return instance.getContentId();
                }
                /**
                 * <code>sint64 contentId = 1;</code>
                 */
                public Builder setContentId(long value) {
                    // copyOnWrite runs first, so a Content already returned by build() keeps its
                    // old id when the builder is reused.
                    copyOnWrite();
                    instance.setContentId(value);
                    return this;
                }
                /**
                 * <code>sint64 contentId = 1;</code>
                 */
                public Builder clearContentId() {
                    copyOnWrite();
                    instance.clearContentId();
                    return this;
                }

                /**
                 * <code>string title = 2;</code>
                 */
                public java.lang.String getTitle() {
                    return instance.getTitle();
                }
                /**
                 * <code>string title = 2;</code>
                 */
                public ByteString
                getTitleBytes() {
                    return instance.getTitleBytes();
                }
                /**
                 * <code>string title = 2;</code>
                 */
                public Builder setTitle(
                        String value) {
                    copyOnWrite();
                    // A null value throws NullPointerException from the private setter; the
                    // working copy has already been made by then, but the title is unchanged.
                    instance.setTitle(value);
                    return this;
                }
                /**
                 * <code>string title = 2;</code>
                 */
                public Builder clearTitle() {
                    copyOnWrite();
                    instance.clearTitle();
                    return this;
                }
                /**
                 * <code>string title = 2;</code>
                 */
                public Builder setTitleBytes(
                        ByteString value) {
                    copyOnWrite();
                    // Rejects invalid UTF-8 through the private setter; the bytes are decoded once
                    // here, not on each read.
                    instance.setTitleBytes(value);
                    return this;
                }

                /**
                 * <code>string text = 3;</code>
                 */
                public java.lang.String getText() {
                    return instance.getText();
                }
                /**
                 * <code>string text = 3;</code>
                 */
                public ByteString
                getTextBytes() {
                    return instance.getTextBytes();
                }
                /**
                 * <code>string text = 3;</code>
                 */
                public Builder setText(
                        String value) {
                    copyOnWrite();
                    instance.setText(value);
                    return this;
                }
                /**
                 * <code>string text = 3;</code>
                 */
                public Builder clearText() {
                    copyOnWrite();
                    instance.clearText();
                    return this;
                }
                /**
                 * <code>string text = 3;</code>
                 */
                public Builder setTextBytes(
                        ByteString value) {
                    copyOnWrite();
                    // Same order as the title setter: copy first, then check the bytes for UTF-8
                    // and decode them.
                    instance.setTextBytes(value);
                    return this;
                }

                /**
                 * <code>string thumbnail_url = 4;</code>
                 */
                public java.lang.String getThumbnailUrl() {
                    return instance.getThumbnailUrl();
                }
                /**
                 * <code>string thumbnail_url = 4;</code>
                 */
                public ByteString
                getThumbnailUrlBytes() {
                    return instance.getThumbnailUrlBytes();
                }
                /**
                 * <code>string thumbnail_url = 4;</code>
                 */
                public Builder setThumbnailUrl(
                        String value) {
                    copyOnWrite();
                    instance.setThumbnailUrl(value);
                    return this;
                }
                /**
                 * <code>string thumbnail_url = 4;</code>
                 */
                public Builder clearThumbnailUrl() {
                    copyOnWrite();
                    instance.clearThumbnailUrl();
                    return this;
                }
                /**
                 * <code>string thumbnail_url = 4;</code>
                 */
                public Builder setThumbnailUrlBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setThumbnailUrlBytes(value);
                    return this;
                }

                /**
                 * <code>string head_url = 5;</code>
                 */
                public java.lang.String getHeadUrl() {
                    return instance.getHeadUrl();
                }
                /**
                 * <code>string head_url = 5;</code>
                 */
                public ByteString
                getHeadUrlBytes() {
                    return instance.getHeadUrlBytes();
                }
                /**
                 * <code>string head_url = 5;</code>
                 */
                public Builder setHeadUrl(
                        String value) {
                    copyOnWrite();
                    // A null value throws after copyOnWrite, leaving head_url as it was.
                    instance.setHeadUrl(value);
                    return this;
                }
                /**
                 * <code>string head_url = 5;</code>
                 */
                public Builder clearHeadUrl() {
                    copyOnWrite();
                    instance.clearHeadUrl();
                    return this;
                }
                /**
                 * <code>string head_url = 5;</code>
                 */
                public Builder setHeadUrlBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setHeadUrlBytes(value);
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:LocalPushApiResponse.Content)
            }
            @SuppressWarnings("unchecked")
            public final Object dynamicMethod(
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                // Same lifecycle switch as the outer message, with per-field handling in VISIT and
                // MERGE_FROM_STREAM.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Content();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Nothing to freeze: a long and immutable strings make up all the state,
                        // so null is returned right away.
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Content other = (Content) arg1;
                        // Each field passes a has-flag equal to being non-default; when merging, a
                        // non-default value in other overwrites this one and a default one leaves
                        // it as is, so merging id 0 into id 5 keeps 5.
                        contentId_ = visitor.visitLong(contentId_ != 0L, contentId_,
                                other.contentId_ != 0L, other.contentId_);
                        title_ = visitor.visitString(!title_.isEmpty(), title_,
                                !other.title_.isEmpty(), other.title_);
                        text_ = visitor.visitString(!text_.isEmpty(), text_,
                                !other.text_.isEmpty(), other.text_);
                        thumbnailUrl_ = visitor.visitString(!thumbnailUrl_.isEmpty(), thumbnailUrl_,
                                !other.thumbnailUrl_.isEmpty(), other.thumbnailUrl_);
                        headUrl_ = visitor.visitString(!headUrl_.isEmpty(), headUrl_,
                                !other.headUrl_.isEmpty(), other.headUrl_);
                        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // Tag 0 marks the end of input; any tag not listed below is
                                // skipped, as in the outer message.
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
                                    case 8: {
                                        // Reads a ZigZag varint and decodes it, so the wire byte 1
                                        // yields -1; if tag 8 appears twice, the last value wins.
                                        contentId_= input.readSInt64();
                                        break;
                                    }
                                    case 18: {
                                        // readStringRequireUtf8 fails the parse on invalid UTF-8
                                        // rather than substituting characters; a later occurrence
                                        // of the same tag replaces the earlier string.
                                        java.lang.String s = input.readStringRequireUtf8();

                                        title_ = s;
                                        break;
                                    }
                                    case 26: {
                                        java.lang.String s = input.readStringRequireUtf8();

                                        text_ = s;
                                        break;
                                    }
                                    case 34: {
                                        java.lang.String s = input.readStringRequireUtf8();

                                        thumbnailUrl_ = s;
                                        break;
                                    }
                                    case 42: {
                                        java.lang.String s = input.readStringRequireUtf8();

                                        headUrl_ = s;
                                        break;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wrapped unchecked with the partly parsed Content attached,
                                // because dynamicMethod declares no checked exceptions.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            } finally {
                            }
                        }
                    }
                    // When the field loop ends, execution continues into this case, so the stream
                    // merge returns DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked creation on the volatile PARSER, locking Content.class,
                        // so concurrent first callers share one parser.
                        if (PARSER == null) {    synchronized (Content.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }


            // @@protoc_insertion_point(class_scope:LocalPushApiResponse.Content)
            public static final Content DEFAULT_INSTANCE;
            static {
                // Created when the class loads and frozen at once, so every builder and parse
                // starts from the same unchangeable empty Content.
                DEFAULT_INSTANCE = new Content();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static Content getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Assigned lazily by GET_PARSER; volatile, so other threads see it fully built.
             */
            public static volatile com.google.protobuf.Parser<Content> PARSER;

            public static com.google.protobuf.Parser<Content> parser() {
                // Used by the outer message's MERGE_FROM_STREAM to read each length-delimited
                // entry; the parser is created on first call.
                return DEFAULT_INSTANCE.getParserForType();
            }

        }

    }


    /**
     * Read-only view of the outer message, implemented by both LocalPushApiResponse and its
     * Builder; it declares only the list, single-entry and count accessors.
     */
    public interface LocalPushApiResponseOrBuilder extends

            // @@protoc_insertion_point(interface_extends:LocalPushApiResponse)

            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        List<LocalPushApiResponse.Content>
        getContentList();
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        LocalPushApiResponse.Content getContent(int index);
        /**
         * <code>repeated .LocalPushApiResponse.Content content = 1;</code>
         */
        int getContentCount();
    }


}
