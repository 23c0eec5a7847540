/*
 * Defines a protobuf-lite message that carries a signed 64-bit id (field 1), a repeated list of
 * Content messages (field 2) and a boolean end flag (field 3). Instances are read through getters,
 * and every change goes through the nested Builder: it copies its working instance with
 * copyOnWrite and then calls the message's private mutators. dynamicMethod is the single entry
 * point the protobuf runtime uses to create instances and builders, merge, parse from a stream,
 * freeze lists and supply the parser. writeTo and getSerializedSize must agree field by field,
 * because the size is cached and then used for length prefixes.
 */
package com.zennora.aura.tkamoto.api.feeds;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.ContentOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ContentForwardListResponseOuterClass {
    /**
     * Nothing to register, since this message declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class ContentForwardListResponse extends GeneratedMessageLite<ContentForwardListResponse, ContentForwardListResponse.Builder> implements ContentForwardListResponseOrBuilder {
        /**
         * These numbers match the wire tags used in writeTo and MERGE_FROM_STREAM, where tag =
         * (field << 3) | wire type: field 1 varint gives 8, field 2 length-delimited gives 18,
         * field 3 varint gives 24.
         */
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int CONTENT_ID_FIELD_NUMBER = 1;
        public static final int END_FIELD_NUMBER = 3;
        /**
         * Shared prototype for parsing and for new builders; the static block below makes it
         * immutable.
         */
        public static final ContentForwardListResponse DEFAULT_INSTANCE = new ContentForwardListResponse();
        /**
         * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a
         * fully built parser to other threads.
         */
        public static volatile Parser<ContentForwardListResponse> PARSER;
        public int bitField0_;
        /**
         * Starts as the shared empty list; ensureContentIsMutable replaces it with a private copy
         * before the first write.
         */
        public Internal.ProtobufList<Content> content_ = emptyProtobufList();
        public long contentId_;
        public boolean end_;

        /**
         * Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has run, attempts to
         * modify it through this reference are rejected by the list.
         */
        public List<Content> getContentList() {
            return this.content_;
        }

        public List<? extends ContentOrBuilder> getContentOrBuilderList() {
            return this.content_;
        }

        public int getContentCount() {
            return this.content_.size();
        }

        /**
         * An index outside 0..getContentCount()-1 fails in the list's get.
         */
        public Content getContent(int index) {
            return (Content) this.content_.get(index);
        }

        public ContentOrBuilder getContentOrBuilder(int index) {
            return (ContentOrBuilder) this.content_.get(index);
        }

        /**
         * The shared empty list and lists frozen by MAKE_IMMUTABLE are not modifiable, so the
         * first write copies them instead of changing a list another message may hold.
         */
        private void ensureContentIsMutable() {
            if (!this.content_.isModifiable()) {
                this.content_ = GeneratedMessageLite.mutableCopy(this.content_);
            }
        }

        /**
         * A null value ends in a NullPointerException from throw null, so the list never holds
         * null entries.
         */
        private void setContent(int index, Content value) {
            if (value != null) {
                ensureContentIsMutable();
                this.content_.set(index, value);
                return;
            }
            throw null;
        }

        /**
         * The builder is built at this moment, so later edits to builderForValue do not reach the
         * stored element.
         */
        private void setContent(int index, Content.Builder builderForValue) {
            ensureContentIsMutable();
            this.content_.set(index, builderForValue.build());
        }

        private void addContent(Content value) {
            if (value != null) {
                ensureContentIsMutable();
                this.content_.add(value);
                return;
            }
            throw null;
        }

        private void addContent(int index, Content value) {
            if (value != null) {
                ensureContentIsMutable();
                this.content_.add(index, value);
                return;
            }
            throw null;
        }

        private void addContent(Content.Builder builderForValue) {
            ensureContentIsMutable();
            this.content_.add(builderForValue.build());
        }

        private void addContent(int index, Content.Builder builderForValue) {
            ensureContentIsMutable();
            this.content_.add(index, builderForValue.build());
        }

        /**
         * Appends the elements in iteration order after any existing content.
         */
        private void addAllContent(Iterable<? extends Content> values) {
            ensureContentIsMutable();
            AbstractMessageLite.addAll(values, this.content_);
        }

        private void clearContent() {
            // Swaps in the shared empty list instead of clearing in place, so a list another
            // instance still references keeps its elements.
            this.content_ = emptyProtobufList();
        }

        private void removeContent(int index) {
            // Later elements shift down by one index.
            ensureContentIsMutable();
            this.content_.remove(index);
        }

        public long getContentId() {
            return this.contentId_;
        }

        private void setContentId(long value) {
            this.contentId_ = value;
        }

        private void clearContentId() {
            // Zero is the default, and writeTo then omits field 1.
            this.contentId_ = 0;
        }

        public boolean getEnd() {
            return this.end_;
        }

        private void setEnd(boolean value) {
            this.end_ = value;
        }

        private void clearEnd() {
            this.end_ = false;
        }

        /**
         * Fields go out in field-number order 1, 2, 3, and fields that hold defaults (0, false)
         * are skipped, so a default message serializes to zero bytes; every list element is
         * written, even an empty Content.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.contentId_ != 0) {
                // sint64 uses ZigZag encoding, so small negative ids stay short: -3 maps to 5,
                // giving one tag byte plus one value byte.
                output.writeSInt64(1, this.contentId_);
            }
            for (int i = 0; i < this.content_.size(); i++) {
                output.writeMessage(2, this.content_.get(i));
            }
            if (this.end_) {
                output.writeBool(3, this.end_);
            }
        }

        public int getSerializedSize() {
            // -1 marks "not computed yet"; after the first call the cached total is returned
            // without walking the list again.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.contentId_ != 0) {
                // Plain assignment is enough here because this is the first term added to the zero
                // total.
                size2 = CodedOutputStream.computeSInt64Size(1, this.contentId_);
            }
            for (int i = 0; i < this.content_.size(); i++) {
                // Each element counts its tag, its length varint and its body: a 10-byte Content
                // adds 1 + 1 + 10 = 12.
                size2 += CodedOutputStream.computeMessageSize(2, this.content_.get(i));
            }
            if (this.end_) {
                // A true flag always adds 2 bytes, one for tag 24 and one for the value.
                size2 += CodedOutputStream.computeBoolSize(3, this.end_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ContentForwardListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype;
            // malformed bytes surface as InvalidProtocolBufferException.
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentForwardListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentForwardListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentForwardListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentForwardListResponse parseFrom(InputStream input) throws IOException {
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentForwardListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentForwardListResponse parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first, then parses exactly that many bytes as one
            // message.
            return (ContentForwardListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentForwardListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentForwardListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentForwardListResponse parseFrom(CodedInputStream input) throws IOException {
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentForwardListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentForwardListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the empty default instance and copies it on its first
            // mutation.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContentForwardListResponse prototype) {
            // Merging into a fresh builder copies the prototype: ids and the end flag are taken
            // when non-default, and its content elements are appended.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Holds a working instance in this.instance; each mutator calls copyOnWrite before
         * touching it, so a message already returned by build() is not changed by later builder
         * calls.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ContentForwardListResponse, Builder> implements ContentForwardListResponseOrBuilder {
            private Builder() {
                super(ContentForwardListResponse.DEFAULT_INSTANCE);
            }

            public List<Content> getContentList() {
                // Wrapped as unmodifiable so callers cannot edit the working list without going
                // through copyOnWrite.
                return Collections.unmodifiableList(((ContentForwardListResponse) this.instance).getContentList());
            }

            public int getContentCount() {
                return ((ContentForwardListResponse) this.instance).getContentCount();
            }

            public Content getContent(int index) {
                return ((ContentForwardListResponse) this.instance).getContent(index);
            }

            public Builder setContent(int index, Content value) {
                // The copy must come before the mutation; in the other order the change would
                // reach the instance handed out by an earlier build().
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).setContent(index, value);
                return this;
            }

            public Builder setContent(int index, Content.Builder builderForValue) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).setContent(index, builderForValue);
                return this;
            }

            public Builder addContent(Content value) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).addContent(value);
                return this;
            }

            public Builder addContent(int index, Content value) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).addContent(index, value);
                return this;
            }

            public Builder addContent(Content.Builder builderForValue) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).addContent(builderForValue);
                return this;
            }

            public Builder addContent(int index, Content.Builder builderForValue) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).addContent(index, builderForValue);
                return this;
            }

            public Builder addAllContent(Iterable<? extends Content> values) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).addAllContent(values);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).clearContent();
                return this;
            }

            public Builder removeContent(int index) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).removeContent(index);
                return this;
            }

            public long getContentId() {
                return ((ContentForwardListResponse) this.instance).getContentId();
            }

            public Builder setContentId(long value) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).setContentId(value);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).clearContentId();
                return this;
            }

            public boolean getEnd() {
                return ((ContentForwardListResponse) this.instance).getEnd();
            }

            public Builder setEnd(boolean value) {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).setEnd(value);
                return this;
            }

            public Builder clearEnd() {
                copyOnWrite();
                ((ContentForwardListResponse) this.instance).clearEnd();
                return this;
            }
        }

        /**
         * Called by the GeneratedMessageLite runtime with an operation code; arg0 and arg1 mean
         * different things per case, as the casts below show.
         */
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentForwardListResponse();
                case IS_INITIALIZED:
                    // Any non-null result tells the runtime the message is initialized; with no
                    // required fields that always holds.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the list needs freezing, because the other fields are primitives.
                    this.content_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ContentForwardListResponse other = (ContentForwardListResponse) arg1;
                    // Presence for the id is "non-zero". In a merge the other message's id wins
                    // only when it is non-zero, so merging other=0 into this=5 keeps 5.
                    boolean z = this.contentId_ != 0;
                    long j = this.contentId_;
                    boolean z2 = other.contentId_ != 0;
                    this.contentId_ = visitor.visitLong(z, j, z2, other.contentId_);
                    // For a merge this yields this message's elements followed by the other's.
                    this.content_ = visitor.visitList(this.content_, other.content_);
                    // The flag's own value serves as its presence bit, so a merge can turn end on
                    // but a false in other never clears a true.
                    this.end_ = visitor.visitBoolean(this.end_, this.end_, other.end_, other.end_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        // Only a merge ORs in the other message's bits; other visitors leave
                        // bitField0_ as is.
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // If field 1 appears more than once, the last value read wins.
                                this.contentId_ = input.readSInt64();
                            } else if (tag == 18) {
                                // Same copy-on-first-write rule as ensureContentIsMutable, applied
                                // inline while parsing.
                                if (!this.content_.isModifiable()) {
                                    this.content_ = GeneratedMessageLite.mutableCopy(this.content_);
                                }
                                this.content_.add(input.readMessage(Content.parser(), extensionRegistry));
                            } else if (tag == 24) {
                                this.end_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped, with the partly filled message attached for callers that
                            // unwrap it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O errors are first converted to
                            // InvalidProtocolBufferException so callers see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch and returns DEFAULT_INSTANCE from the final line, not the
                    // parsed instance.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Reaches the same final return, which supplies the default instance.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized test skips the lock once the
                    // parser exists, and the second test inside the lock stops two threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (ContentForwardListResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any operation code not listed here is rejected.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared prototype once at class load, so no caller can alter the list
            // that parsing and builders start from.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ContentForwardListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContentForwardListResponse> parser() {
            // Goes through getParserForType, which ends in the GET_PARSER case and its lazily
            // created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read fields without
     * knowing which of the two it holds.
     */
    public interface ContentForwardListResponseOrBuilder extends MessageLiteOrBuilder {
        Content getContent(int i);

        int getContentCount();

        long getContentId();

        List<Content> getContentList();

        boolean getEnd();
    }
}
