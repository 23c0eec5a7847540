/*
 * Holds two protocol buffer lite message types: a response that carries a repeated list of
 * Assistant entries plus a boolean end flag, and the Assistant entry itself, which has scalar
 * fields, optional nested messages and a repeated list of links. Callers read data through the
 * static parseFrom methods, which reach the MERGE_FROM_STREAM branch of dynamicMethod, or build it
 * through a Builder that copies its instance before each change and then calls the message's
 * private mutators. Writing goes through getSerializedSize and then writeTo, which must agree
 * field for field. Each type shares one frozen DEFAULT_INSTANCE and one lazily created PARSER, and
 * both serve as the starting point for builders and parsing.
 */
package com.zennora.aura.tkamoto.api.notice;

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
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass;
import com.zennora.aura.tkamoto.api.common.LinkOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.topic.TopicOuterClass;
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Acts only as a namespace for the two message types, the two read interfaces and their builders;
 * it is never instantiated for data.
 */
public final class AssistantApiResponseOuterClass {
    /**
     * Does nothing: neither message here declares extensions, so the registry passed in is left as
     * it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view shared by the response message and its Builder, so code that only reads can
     * accept either one.
     */
    public interface AssistantApiResponseOrBuilder extends MessageLiteOrBuilder {
        Assistant getAssistant(int i);

        int getAssistantCount();

        List<Assistant> getAssistantList();

        /**
         * Returns false when field 2 was absent on the wire, because false is both the default and
         * the value that is never written.
         */
        boolean getEnd();
    }

    /**
     * Read-only view shared by Assistant and its Builder; the nested-message getters never return
     * null, and the has methods are the only way to tell an absent nested message from a default
     * one.
     */
    public interface AssistantOrBuilder extends MessageLiteOrBuilder {
        UserOuterClass.User getAuthor();

        CommentOuterClass.Comment getComment();

        ContentOuterClass.Content getContent();

        IssueOuterClass.Issue getIssue();

        LinkOuterClass.Link getLink(int i);

        int getLinkCount();

        List<LinkOuterClass.Link> getLinkList();

        long getSeq();

        String getText();

        ByteString getTextBytes();

        long getTime();

        String getTitle();

        ByteString getTitleBytes();

        TopicOuterClass.Topic getTopic();

        /**
         * The value is carried as a zigzag sint32, so small negative values stay short on the
         * wire.
         */
        int getType();

        boolean hasAuthor();

        boolean hasComment();

        boolean hasContent();

        boolean hasIssue();

        boolean hasTopic();
    }

    /**
     * Immutable once built; all changes go through Builder, which copies the instance before it
     * calls the private mutators below.
     */
    public static final class AssistantApiResponse extends GeneratedMessageLite<AssistantApiResponse, AssistantApiResponse.Builder> implements AssistantApiResponseOrBuilder {
        /**
         * Field numbers combine with the wire type into the tags read in MERGE_FROM_STREAM: field
         * 1 is length-delimited, so its tag is 1 shifted left by 3, plus 2, which gives 10.
         */
        public static final int ASSISTANT_FIELD_NUMBER = 1;
        /**
         * Shared empty message returned for absent values and used as the template for every
         * Builder and for PARSER; the static block freezes it before any use.
         */
        public static final AssistantApiResponse DEFAULT_INSTANCE = new AssistantApiResponse();
        /**
         * Field 2 is a varint, so its tag is 2 shifted left by 3, plus 0, which gives 16.
         */
        public static final int END_FIELD_NUMBER = 2;
        /**
         * Created on first GET_PARSER request under a class lock; volatile so other threads see
         * the fully built parser after the unlocked null check.
         */
        public static volatile Parser<AssistantApiResponse> PARSER = null;
        public int bitField0_;
        /**
         * Starts as the library's shared empty immutable list; ensureAssistantIsMutable swaps in a
         * private copy before the first write, so that shared list is never modified.
         */
        public Internal.ProtobufList<Assistant> assistant_ = emptyProtobufList();
        /**
         * A false value is never serialized, so an absent field and an explicit false read back
         * the same.
         */
        public boolean end_;

        static {
            // Freezes the default's list so no caller can add entries to the instance that every
            // message and builder share.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Appends the elements in iteration order after making sure the list is this instance's
         * own modifiable copy.
         */
        private void addAllAssistant(Iterable<? extends Assistant> iterable) {
            ensureAssistantIsMutable();
            AbstractMessageLite.addAll(iterable, (List) this.assistant_);
        }

        private void addAssistant(Assistant assistant) {
            // A null entry is refused with a NullPointerException from throw null, and the list is
            // left untouched.
            if (assistant != null) {
                ensureAssistantIsMutable();
                this.assistant_.add(assistant);
                return;
            }
            throw null;
        }

        /**
         * Inserts at index i and shifts later entries up; an index outside 0 through size makes
         * the list throw.
         */
        private void addAssistant(int i, Assistant assistant) {
            if (assistant != null) {
                ensureAssistantIsMutable();
                this.assistant_.add(i, assistant);
                return;
            }
            throw null;
        }

        /**
         * Replaces the list with the shared empty one instead of clearing it in place, so a list
         * this instance still shares is not emptied for its other holders.
         */
        private void clearAssistant() {
            this.assistant_ = emptyProtobufList();
        }

        private void clearEnd() {
            this.end_ = false;
        }

        /**
         * Copies only when the current list is frozen; once the copy is made, later calls find a
         * modifiable list and do nothing.
         */
        private void ensureAssistantIsMutable() {
            if (!this.assistant_.isModifiable()) {
                this.assistant_ = GeneratedMessageLite.mutableCopy(this.assistant_);
            }
        }

        public static AssistantApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a fresh Builder obtained through the NEW_BUILDER branch, starting from the empty
         * default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns the same lazily created PARSER that the GET_PARSER branch hands out.
         */
        public static Parser<AssistantApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Removes the entry at i and shifts later entries down; an index out of range makes the
         * list throw.
         */
        private void removeAssistant(int i) {
            ensureAssistantIsMutable();
            this.assistant_.remove(i);
        }

        /**
         * Replaces the entry at i without changing the count; null is refused with a
         * NullPointerException before any copy is made.
         */
        private void setAssistant(int i, Assistant assistant) {
            if (assistant != null) {
                ensureAssistantIsMutable();
                this.assistant_.set(i, assistant);
                return;
            }
            throw null;
        }

        private void setEnd(boolean z) {
            this.end_ = z;
        }

        /**
         * Single entry point that the protobuf lite runtime calls for instance creation, freezing,
         * merging, parsing and parser lookup, selected by methodToInvoke.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                // Gives copyOnWrite and the parser a blank, modifiable instance to fill.
                case NEW_MUTABLE_INSTANCE:
                    return new AssistantApiResponse();
                // A non-null result means initialized; this message has no required fields, so the
                // check always passes.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Only the repeated list needs freezing, because the boolean field cannot be
                // changed from outside.
                case MAKE_IMMUTABLE:
                    this.assistant_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Applies the visitor field by field: the merge visitor copies values from arg1
                // into this, and other visitors use the same walk for their own purpose.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AssistantApiResponse assistantApiResponse = (AssistantApiResponse) arg1;
                    // When merging, entries from the other message are added after this message's
                    // entries; neither list is deduplicated.
                    this.assistant_ = visitor.visitList(this.assistant_, assistantApiResponse.assistant_);
                    // The value itself serves as the presence flag, so during a merge a true on
                    // the other side wins and a false there leaves this value; for example, true
                    // merged with false stays true, and a merge can never turn the flag back to
                    // false.
                    this.end_ = visitor.visitBoolean(this.end_, this.end_, assistantApiResponse.end_, assistantApiResponse.end_);
                    // The bit field is combined only during a merge, where presence bits from the
                    // other message must carry over.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= assistantApiResponse.bitField0_;
                    }
                    return this;
                // Reads tags until the end of input or an end-group tag; a repeated field appends,
                // and a repeated scalar overwrites, so the last value wins.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag of 0 means the input is exhausted, which ends the loop through
                            // the done flag below.
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is field 1 with length-delimited wire type; each
                                // occurrence is parsed as one Assistant and appended, after the
                                // list is made modifiable if it is still frozen.
                                if (readTag == 10) {
                                    if (!this.assistant_.isModifiable()) {
                                        this.assistant_ = GeneratedMessageLite.mutableCopy(this.assistant_);
                                    }
                                    this.assistant_.add(codedInputStream.readMessage(Assistant.parser(), extensionRegistryLite));
                                    continue;
                                } else if (readTag != 16) {
                                    // skipField returns false only on an end-group tag; the code
                                    // then falls through to set done and stop reading.
                                    if (codedInputStream.skipField(readTag)) {
                                        continue;
                                    }
                                } else {
                                    // Tag 16 is field 2 as a varint; if it appears several times,
                                    // the last value read wins.
                                    this.end_ = codedInputStream.readBool();
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors travel
                            // inside a RuntimeException, with the partly filled message attached
                            // for inspection.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into a protocol exception first, so
                            // callers see one kind of cause.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Only this branch leaves the switch; the parsed data is in this, and the
                    // method then returns DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the unlocked test avoids taking the lock after the first
                // call, and the second test stops two threads from each creating a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AssistantApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any method kind not handled above is rejected with
                // UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
        public Assistant getAssistant(int i) {
            // Throws an index exception for i outside 0 to count minus 1; there is no
            // default-entry fallback.
            return this.assistant_.get(i);
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
        public int getAssistantCount() {
            return this.assistant_.size();
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
        public List<Assistant> getAssistantList() {
            return this.assistant_;
        }

        /**
         * The same element as getAssistant, typed as the read interface.
         */
        public AssistantOrBuilder getAssistantOrBuilder(int i) {
            return this.assistant_.get(i);
        }

        /**
         * The same list object as getAssistantList, typed as the read interface.
         */
        public List<? extends AssistantOrBuilder> getAssistantOrBuilderList() {
            return this.assistant_;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
        public boolean getEnd() {
            return this.end_;
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // Each entry costs one tag byte, a varint length and its own size; for example, two
            // entries of 5 bytes each add 1 + 1 + 5 twice, which gives 14.
            for (int i3 = 0; i3 < this.assistant_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.assistant_.get(i3));
            }
            // True adds 2 bytes, one for tag 16 and one for the value, so the example above grows
            // to 16; false adds nothing, as in writeTo.
            boolean z = this.end_;
            if (z) {
                i2 += CodedOutputStream.computeBoolSize(2, z);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.assistant_.size(); i++) {
                codedOutputStream.writeMessage(1, this.assistant_.get(i));
            }
            boolean z = this.end_;
            if (z) {
                codedOutputStream.writeBool(2, z);
            }
        }

        /**
         * Edits a private instance; each mutator calls copyOnWrite first, so a message already
         * returned by build is never changed by later builder calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AssistantApiResponse, Builder> implements AssistantApiResponseOrBuilder {
            /**
             * Private so that builders come only from newBuilder, which starts from
             * DEFAULT_INSTANCE.
             */
            private Builder() {
                super(AssistantApiResponse.DEFAULT_INSTANCE);
            }

            /**
             * Appends every element of the iterable to the builder's list, in iteration order.
             */
            public Builder addAllAssistant(Iterable<? extends Assistant> iterable) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).addAllAssistant(iterable);
                return this;
            }

            /**
             * The nested builder is built at the moment of this call, so later changes to that
             * builder do not reach the list.
             */
            public Builder addAssistant(Assistant.Builder builder) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).addAssistant(builder);
                return this;
            }

            /**
             * Leaves the builder with an empty entry list, which writes nothing for field 1.
             */
            public Builder clearAssistant() {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).clearAssistant();
                return this;
            }

            /**
             * Resets the flag to false, which is also the unwritten default.
             */
            public Builder clearEnd() {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).clearEnd();
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
            public Assistant getAssistant(int i) {
                return ((AssistantApiResponse) this.instance).getAssistant(i);
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
            public int getAssistantCount() {
                return ((AssistantApiResponse) this.instance).getAssistantCount();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
            public List<Assistant> getAssistantList() {
                // Wraps the list as read-only so callers cannot change the builder's instance
                // without going through copyOnWrite.
                return Collections.unmodifiableList(((AssistantApiResponse) this.instance).getAssistantList());
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantApiResponseOrBuilder
            public boolean getEnd() {
                return ((AssistantApiResponse) this.instance).getEnd();
            }

            /**
             * Removes one entry by index; an index out of range throws after the copy has been
             * made.
             */
            public Builder removeAssistant(int i) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).removeAssistant(i);
                return this;
            }

            /**
             * Builds the nested builder now and stores the result at index i.
             */
            public Builder setAssistant(int i, Assistant.Builder builder) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).setAssistant(i, builder);
                return this;
            }

            /**
             * Replaces the entry at index i; null is refused with a NullPointerException.
             */
            public Builder setAssistant(int i, Assistant assistant) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).setAssistant(i, assistant);
                return this;
            }

            /**
             * Stores the flag; only true is written out.
             */
            public Builder setEnd(boolean z) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).setEnd(z);
                return this;
            }

            /**
             * Inserts at index i, shifting later entries; null is refused.
             */
            public Builder addAssistant(int i, Assistant assistant) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).addAssistant(i, assistant);
                return this;
            }

            /**
             * Appends one entry; null is refused with a NullPointerException.
             */
            public Builder addAssistant(Assistant assistant) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).addAssistant(assistant);
                return this;
            }

            /**
             * Builds the nested builder now and inserts the result at index i.
             */
            public Builder addAssistant(int i, Assistant.Builder builder) {
                copyOnWrite();
                ((AssistantApiResponse) this.instance).addAssistant(i, builder);
                return this;
            }
        }

        /**
         * Starts from the empty default and merges the prototype into it, so the new builder
         * begins with the prototype's entries and flag.
         */
        public static Builder newBuilder(AssistantApiResponse assistantApiResponse) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(assistantApiResponse);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another on one stream; by the library's contract, a stream that is
         * already at its end yields null.
         */
        public static AssistantApiResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (AssistantApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Same as above, with an extension registry passed through to the parse.
         */
        public static AssistantApiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (AssistantApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Parses an entire ByteString as one message; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static AssistantApiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AssistantApiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * Reads from a coded stream until end or an end-group tag, through MERGE_FROM_STREAM.
         */
        public static AssistantApiResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AssistantApiResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Consumes the stream to its end as a single message, with no length prefix.
         */
        public static AssistantApiResponse parseFrom(InputStream inputStream) throws IOException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AssistantApiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Parses the whole array as one message.
         */
        public static AssistantApiResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static AssistantApiResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (AssistantApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        /**
         * The nested builder's build call runs here, so a null builder fails with
         * NullPointerException and the stored entry is a snapshot.
         */
        private void addAssistant(Assistant.Builder builder) {
            ensureAssistantIsMutable();
            this.assistant_.add(builder.build());
        }

        /**
         * Same snapshot rule as above, applied to replacement at index i.
         */
        private void setAssistant(int i, Assistant.Builder builder) {
            ensureAssistantIsMutable();
            this.assistant_.set(i, builder.build());
        }

        /**
         * Same snapshot rule, applied to insertion at index i.
         */
        private void addAssistant(int i, Assistant.Builder builder) {
            ensureAssistantIsMutable();
            this.assistant_.add(i, builder.build());
        }
    }

    /**
     * One entry of the response, with proto3-style scalars whose presence is judged by non-zero or
     * non-empty values, and nested messages whose presence is judged by non-null references.
     */
    public static final class Assistant extends GeneratedMessageLite<Assistant, Assistant.Builder> implements AssistantOrBuilder {
        /**
         * Field 13 is length-delimited, so its tag is 13 shifted left by 3, plus 2, which gives
         * 106; numbers 5 and 6 are not declared, so their tags reach skipField.
         */
        public static final int AUTHOR_FIELD_NUMBER = 13;
        public static final int COMMENT_FIELD_NUMBER = 8;
        public static final int CONTENT_FIELD_NUMBER = 9;
        /**
         * Shared frozen empty Assistant, returned for absent entries and used as the template for
         * builders and PARSER.
         */
        public static final Assistant DEFAULT_INSTANCE = new Assistant();
        public static final int ISSUE_FIELD_NUMBER = 11;
        public static final int LINK_FIELD_NUMBER = 12;
        /**
         * Created on first GET_PARSER request, under a lock on the Assistant class.
         */
        public static volatile Parser<Assistant> PARSER = null;
        public static final int SEQ_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 4;
        public static final int TIME_FIELD_NUMBER = 7;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int TOPIC_FIELD_NUMBER = 10;
        /**
         * Field 1 as a varint gives tag 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public int bitField0_;
        /**
         * Null means absent; getAuthor substitutes the User default, and hasAuthor reports the
         * null.
         */
        public UserOuterClass.User author_;
        public CommentOuterClass.Comment comment_;
        public ContentOuterClass.Content content_;
        public IssueOuterClass.Issue issue_;
        /**
         * Starts as the shared frozen empty list and is copied before its first write by
         * ensureLinkIsMutable.
         */
        public Internal.ProtobufList<LinkOuterClass.Link> link_ = emptyProtobufList();
        /**
         * Carried as zigzag sint64; 0 is never written, so absent and 0 read back the same.
         */
        public long seq_;
        /**
         * The empty string is the default and is never written, so absent and empty cannot be told
         * apart.
         */
        public String text_ = "";
        public long time_;
        public String title_ = "";
        public TopicOuterClass.Topic topic_;
        /**
         * Zigzag sint32; for example, -1 is encoded as 1 and 1 as 2, so both take a single byte.
         */
        public int type_;

        static {
            // Freezes the default's link list so the shared instance cannot gain entries.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Appends the links in iteration order after making sure the list is this instance's own
         * copy.
         */
        private void addAllLink(Iterable<? extends LinkOuterClass.Link> iterable) {
            ensureLinkIsMutable();
            AbstractMessageLite.addAll(iterable, (List) this.link_);
        }

        private void addLink(LinkOuterClass.Link link) {
            // A null link is refused with a NullPointerException and the list is left untouched.
            if (link != null) {
                ensureLinkIsMutable();
                this.link_.add(link);
                return;
            }
            throw null;
        }

        /**
         * Inserts at index i; an index outside 0 through size makes the list throw.
         */
        private void addLink(int i, LinkOuterClass.Link link) {
            if (link != null) {
                ensureLinkIsMutable();
                this.link_.add(i, link);
                return;
            }
            throw null;
        }

        /**
         * Setting null, not the default User, makes hasAuthor false and stops field 13 from being
         * written.
         */
        private void clearAuthor() {
            this.author_ = null;
        }

        private void clearComment() {
            this.comment_ = null;
        }

        private void clearContent() {
            this.content_ = null;
        }

        private void clearIssue() {
            this.issue_ = null;
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so a list still shared
         * with another message keeps its entries.
         */
        private void clearLink() {
            this.link_ = emptyProtobufList();
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        /**
         * Resets to the default instance's text, the same value a fresh message has, which is not
         * serialized.
         */
        private void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        private void clearTime() {
            this.time_ = 0;
        }

        /**
         * Resets to the default instance's title, so field 3 is no longer written.
         */
        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        private void clearTopic() {
            this.topic_ = null;
        }

        private void clearType() {
            this.type_ = 0;
        }

        /**
         * Copies only a frozen list; after the first copy, later calls do nothing.
         */
        private void ensureLinkIsMutable() {
            if (!this.link_.isModifiable()) {
                this.link_ = GeneratedMessageLite.mutableCopy(this.link_);
            }
        }

        public static Assistant getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Merges field by field into an existing author; when there is none yet, or it is the
         * shared default instance, the argument is stored as it is.
         */
        private void mergeAuthor(UserOuterClass.User user) {
            UserOuterClass.User user2 = this.author_;
            // The test compares identity, not content: an author with default values that is not
            // the shared instance still takes the builder merge path, which yields the same
            // content.
            if (user2 == null || user2 == UserOuterClass.User.getDefaultInstance()) {
                this.author_ = user;
            } else {
                // buildPartial skips the initialization check, so merging never fails on that
                // check here; for example, an existing author with one field set, merged with one
                // that sets another field, ends up with both.
                this.author_ = UserOuterClass.User.newBuilder(this.author_).mergeFrom(user).buildPartial();
            }
        }

        /**
         * Same merge rule as mergeAuthor, for the comment field 8.
         */
        private void mergeComment(CommentOuterClass.Comment comment) {
            CommentOuterClass.Comment comment2 = this.comment_;
            if (comment2 == null || comment2 == CommentOuterClass.Comment.getDefaultInstance()) {
                this.comment_ = comment;
            } else {
                this.comment_ = CommentOuterClass.Comment.newBuilder(this.comment_).mergeFrom(comment).buildPartial();
            }
        }

        /**
         * Same merge rule as mergeAuthor, for the content field 9.
         */
        private void mergeContent(ContentOuterClass.Content content) {
            ContentOuterClass.Content content2 = this.content_;
            if (content2 == null || content2 == ContentOuterClass.Content.getDefaultInstance()) {
                this.content_ = content;
            } else {
                this.content_ = ContentOuterClass.Content.newBuilder(this.content_).mergeFrom(content).buildPartial();
            }
        }

        /**
         * Same merge rule as mergeAuthor, for the issue field 11.
         */
        private void mergeIssue(IssueOuterClass.Issue issue) {
            IssueOuterClass.Issue issue2 = this.issue_;
            if (issue2 == null || issue2 == IssueOuterClass.Issue.getDefaultInstance()) {
                this.issue_ = issue;
            } else {
                this.issue_ = IssueOuterClass.Issue.newBuilder(this.issue_).mergeFrom(issue).buildPartial();
            }
        }

        /**
         * Same merge rule as mergeAuthor, for the topic field 10.
         */
        private void mergeTopic(TopicOuterClass.Topic topic) {
            TopicOuterClass.Topic topic2 = this.topic_;
            if (topic2 == null || topic2 == TopicOuterClass.Topic.getDefaultInstance()) {
                this.topic_ = topic;
            } else {
                this.topic_ = TopicOuterClass.Topic.newBuilder(this.topic_).mergeFrom(topic).buildPartial();
            }
        }

        /**
         * Returns a fresh Builder whose instance starts from the empty default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Assistant> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Removes the link at i and shifts later links down; an index out of range throws.
         */
        private void removeLink(int i) {
            ensureLinkIsMutable();
            this.link_.remove(i);
        }

        /**
         * Replaces any current author outright, with no merging; null is refused with a
         * NullPointerException, so clearAuthor is the only way to remove it.
         */
        private void setAuthor(UserOuterClass.User user) {
            if (user != null) {
                this.author_ = user;
                return;
            }
            throw null;
        }

        /**
         * Replaces the comment outright; null is refused.
         */
        private void setComment(CommentOuterClass.Comment comment) {
            if (comment != null) {
                this.comment_ = comment;
                return;
            }
            throw null;
        }

        /**
         * Replaces the content outright; null is refused.
         */
        private void setContent(ContentOuterClass.Content content) {
            if (content != null) {
                this.content_ = content;
                return;
            }
            throw null;
        }

        /**
         * Replaces the issue outright; null is refused.
         */
        private void setIssue(IssueOuterClass.Issue issue) {
            if (issue != null) {
                this.issue_ = issue;
                return;
            }
            throw null;
        }

        /**
         * Replaces the link at index i; null is refused before any copy is made.
         */
        private void setLink(int i, LinkOuterClass.Link link) {
            if (link != null) {
                ensureLinkIsMutable();
                this.link_.set(i, link);
                return;
            }
            throw null;
        }

        /**
         * Any long is accepted; 0 makes the field unwritten.
         */
        private void setSeq(long j) {
            this.seq_ = j;
        }

        /**
         * Stores the string as it is; null is refused with a NullPointerException.
         */
        private void setText(String str) {
            if (str != null) {
                this.text_ = str;
                return;
            }
            throw null;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before decoding, so text_ always holds a string
         * that writes back as the same bytes.
         */
        private void setTextBytes(ByteString byteString) {
            if (byteString != null) {
                checkByteStringIsUtf8(byteString);
                this.text_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Any long is accepted; zigzag keeps negative values as short as positive ones of the same
         * size.
         */
        private void setTime(long j) {
            this.time_ = j;
        }

        /**
         * Stores the string as it is; null is refused.
         */
        private void setTitle(String str) {
            if (str != null) {
                this.title_ = str;
                return;
            }
            throw null;
        }

        /**
         * Same UTF-8 check as setTextBytes, applied to the title.
         */
        private void setTitleBytes(ByteString byteString) {
            if (byteString != null) {
                checkByteStringIsUtf8(byteString);
                this.title_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setTopic(TopicOuterClass.Topic topic) {
            if (topic != null) {
                this.topic_ = topic;
                return;
            }
            throw null;
        }

        /**
         * Any int is accepted, including negatives; 0 is treated as absent.
         */
        private void setType(int i) {
            this.type_ = i;
        }

        /**
         * Runtime dispatcher for Assistant, with the same branches as the response's dispatcher
         * but covering its eleven fields.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Assistant();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the link list needs freezing; nested messages are frozen when they
                    // themselves are built.
                    this.link_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Assistant assistant = (Assistant) arg1;
                    // Presence is judged by a non-zero value: when merging, this.type_ 3 with
                    // other 5 gives 5, but with other 0 it stays 3, so a merge cannot reset a
                    // scalar to 0.
                    this.type_ = visitor.visitInt(this.type_ != 0, this.type_, assistant.type_ != 0, assistant.type_);
                    this.seq_ = visitor.visitLong(this.seq_ != 0, this.seq_, assistant.seq_ != 0, assistant.seq_);
                    // For strings, presence means non-empty: an empty title on the other side
                    // leaves this title as it was.
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !assistant.title_.isEmpty(), assistant.title_);
                    this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !assistant.text_.isEmpty(), assistant.text_);
                    this.time_ = visitor.visitLong(this.time_ != 0, this.time_, assistant.time_ != 0, assistant.time_);
                    // The merge visitor merges two non-null nested messages recursively and
                    // otherwise keeps whichever side is non-null.
                    this.comment_ = (CommentOuterClass.Comment) visitor.visitMessage(this.comment_, assistant.comment_);
                    this.content_ = (ContentOuterClass.Content) visitor.visitMessage(this.content_, assistant.content_);
                    this.topic_ = (TopicOuterClass.Topic) visitor.visitMessage(this.topic_, assistant.topic_);
                    this.issue_ = (IssueOuterClass.Issue) visitor.visitMessage(this.issue_, assistant.issue_);
                    // Links from the other message are appended after this message's links.
                    this.link_ = visitor.visitList(this.link_, assistant.link_);
                    this.author_ = (UserOuterClass.User) visitor.visitMessage(this.author_, assistant.author_);
                    // Presence bits are combined only when the visitor is the merge visitor.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= assistant.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is the field number shifted left by 3, plus the wire type;
                            // a tag of 0 ends the input.
                            int readTag = ((CodedInputStream) arg0).readTag();
                            if (readTag != 0) {
                                // Tag 8 is field 1 as a varint, decoded with zigzag: raw 3 becomes
                                // -2 and raw 4 becomes 2.
                                if (readTag == 8) {
                                    this.type_ = ((CodedInputStream) arg0).readSInt32();
                                    continue;
                                } else if (readTag != 16) {
                                    // Tag 26 is field 3, length-delimited.
                                    if (readTag != 26) {
                                        // Tag 34 is field 4; readStringRequireUtf8 fails with
                                        // InvalidProtocolBufferException on bytes that are not
                                        // valid UTF-8.
                                        if (readTag == 34) {
                                            this.text_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                            continue;
                                        } else if (readTag != 56) {
                                            // Tag 66 is field 8; if a comment was already read,
                                            // the new one is merged into it rather than replacing
                                            // it, so a field split across several occurrences
                                            // combines.
                                            if (readTag == 66) {
                                                CommentOuterClass.Comment.Builder builder = this.comment_ != null ? (CommentOuterClass.Comment.Builder) this.comment_.toBuilder() : null;
                                                this.comment_ = (CommentOuterClass.Comment) ((CodedInputStream) arg0).readMessage(CommentOuterClass.Comment.parser(), (ExtensionRegistryLite) arg1);
                                                if (builder != null) {
                                                    builder.mergeFrom(this.comment_);
                                                    this.comment_ = (CommentOuterClass.Comment) builder.buildPartial();
                                                }
                                                continue;
                                            } else if (readTag == 74) {
                                                ContentOuterClass.Content.Builder builder2 = this.content_ != null ? (ContentOuterClass.Content.Builder) this.content_.toBuilder() : null;
                                                this.content_ = (ContentOuterClass.Content) ((CodedInputStream) arg0).readMessage(ContentOuterClass.Content.parser(), (ExtensionRegistryLite) arg1);
                                                if (builder2 != null) {
                                                    builder2.mergeFrom(this.content_);
                                                    this.content_ = (ContentOuterClass.Content) builder2.buildPartial();
                                                }
                                                continue;
                                            } else if (readTag == 82) {
                                                TopicOuterClass.Topic.Builder builder3 = this.topic_ != null ? (TopicOuterClass.Topic.Builder) this.topic_.toBuilder() : null;
                                                this.topic_ = (TopicOuterClass.Topic) ((CodedInputStream) arg0).readMessage(TopicOuterClass.Topic.parser(), (ExtensionRegistryLite) arg1);
                                                if (builder3 != null) {
                                                    builder3.mergeFrom(this.topic_);
                                                    this.topic_ = (TopicOuterClass.Topic) builder3.buildPartial();
                                                }
                                                continue;
                                            } else if (readTag == 90) {
                                                IssueOuterClass.Issue.Builder builder4 = this.issue_ != null ? (IssueOuterClass.Issue.Builder) this.issue_.toBuilder() : null;
                                                this.issue_ = (IssueOuterClass.Issue) ((CodedInputStream) arg0).readMessage(IssueOuterClass.Issue.parser(), (ExtensionRegistryLite) arg1);
                                                if (builder4 != null) {
                                                    builder4.mergeFrom(this.issue_);
                                                    this.issue_ = (IssueOuterClass.Issue) builder4.buildPartial();
                                                }
                                                continue;
                                            } else if (readTag == 98) {
                                                if (!this.link_.isModifiable()) {
                                                    this.link_ = GeneratedMessageLite.mutableCopy(this.link_);
                                                }
                                                this.link_.add(((CodedInputStream) arg0).readMessage(LinkOuterClass.Link.parser(), (ExtensionRegistryLite) arg1));
                                                continue;
                                            } else if (readTag == 106) {
                                                UserOuterClass.User.Builder builder5 = this.author_ != null ? (UserOuterClass.User.Builder) this.author_.toBuilder() : null;
                                                this.author_ = (UserOuterClass.User) ((CodedInputStream) arg0).readMessage(UserOuterClass.User.parser(), (ExtensionRegistryLite) arg1);
                                                if (builder5 != null) {
                                                    builder5.mergeFrom(this.author_);
                                                    this.author_ = (UserOuterClass.User) builder5.buildPartial();
                                                }
                                                continue;
                                            } else if (((CodedInputStream) arg0).skipField(readTag)) {
                                                continue;
                                            }
                                        } else {
                                            // sint64 zigzag decode for time; the last occurrence
                                            // wins.
                                            this.time_ = ((CodedInputStream) arg0).readSInt64();
                                            continue;
                                        }
                                    } else {
                                        // The title is UTF-8 validated while it is read; the last
                                        // occurrence wins.
                                        this.title_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                        continue;
                                    }
                                } else {
                                    // sint64 zigzag decode for seq; the last occurrence wins.
                                    this.seq_ = ((CodedInputStream) arg0).readSInt64();
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions; the
                            // partial message is attached for inspection.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // I/O failures become a protocol exception with the same partial
                            // message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The only branch that leaves the switch; the caller reads the parsed data
                    // from this, not from the return value.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked lazy creation as the response's parser, locked on the
                    // Assistant class.
                    if (PARSER == null) {
                        synchronized (Assistant.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public UserOuterClass.User getAuthor() {
            // Never returns null: an absent author reads as the empty User default, so use
            // hasAuthor to test for presence.
            UserOuterClass.User user = this.author_;
            return user == null ? UserOuterClass.User.getDefaultInstance() : user;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public CommentOuterClass.Comment getComment() {
            CommentOuterClass.Comment comment = this.comment_;
            // Never returns null; an absent comment reads as the Comment default.
            return comment == null ? CommentOuterClass.Comment.getDefaultInstance() : comment;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public ContentOuterClass.Content getContent() {
            ContentOuterClass.Content content = this.content_;
            return content == null ? ContentOuterClass.Content.getDefaultInstance() : content;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public IssueOuterClass.Issue getIssue() {
            IssueOuterClass.Issue issue = this.issue_;
            return issue == null ? IssueOuterClass.Issue.getDefaultInstance() : issue;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public LinkOuterClass.Link getLink(int i) {
            // Throws an index exception for i outside 0 to count minus 1.
            return this.link_.get(i);
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public int getLinkCount() {
            return this.link_.size();
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public List<LinkOuterClass.Link> getLinkList() {
            // Returns the internal list; on a built message it is frozen, so writes through it
            // throw.
            return this.link_;
        }

        public LinkOuterClass.LinkOrBuilder getLinkOrBuilder(int i) {
            return this.link_.get(i);
        }

        public List<? extends LinkOuterClass.LinkOrBuilder> getLinkOrBuilderList() {
            return this.link_;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public long getSeq() {
            return this.seq_;
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = this.type_;
            // Counts type only when non-zero; for example, type -1 adds 2 bytes, one for tag 8 and
            // one for zigzag value 1.
            int computeSInt32Size = i2 != 0 ? 0 + CodedOutputStream.computeSInt32Size(1, i2) : 0;
            long j = this.seq_;
            // For example, seq 1000 has zigzag value 2000, a two-byte varint, so with its tag it
            // adds 3 bytes.
            if (j != 0) {
                computeSInt32Size += CodedOutputStream.computeSInt64Size(2, j);
            }
            // A title of "ab" adds 4 bytes: one tag byte, one length byte and two data bytes.
            if (!this.title_.isEmpty()) {
                computeSInt32Size += CodedOutputStream.computeStringSize(3, getTitle());
            }
            if (!this.text_.isEmpty()) {
                computeSInt32Size += CodedOutputStream.computeStringSize(4, getText());
            }
            long j2 = this.time_;
            if (j2 != 0) {
                computeSInt32Size += CodedOutputStream.computeSInt64Size(7, j2);
            }
            // Nested messages are counted whenever the reference is non-null, even if their
            // content is all defaults; an empty one still costs 2 bytes, one for the tag and one
            // for length 0.
            if (this.comment_ != null) {
                computeSInt32Size += CodedOutputStream.computeMessageSize(8, getComment());
            }
            if (this.content_ != null) {
                computeSInt32Size += CodedOutputStream.computeMessageSize(9, getContent());
            }
            if (this.topic_ != null) {
                computeSInt32Size += CodedOutputStream.computeMessageSize(10, getTopic());
            }
            if (this.issue_ != null) {
                computeSInt32Size += CodedOutputStream.computeMessageSize(11, getIssue());
            }
            // Each link costs one tag byte, a varint length and its own size.
            for (int i3 = 0; i3 < this.link_.size(); i3++) {
                computeSInt32Size += CodedOutputStream.computeMessageSize(12, this.link_.get(i3));
            }
            if (this.author_ != null) {
                computeSInt32Size += CodedOutputStream.computeMessageSize(13, getAuthor());
            }
            // Stores the total so later calls, including from enclosing messages, reuse it.
            this.memoizedSerializedSize = computeSInt32Size;
            return computeSInt32Size;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public String getText() {
            return this.text_;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public ByteString getTextBytes() {
            // Encodes the string again on each call, so repeated calls allocate a new ByteString
            // every time.
            return ByteString.copyFromUtf8(this.text_);
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public long getTime() {
            return this.time_;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public String getTitle() {
            return this.title_;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public ByteString getTitleBytes() {
            // Encodes the title again on each call, as getTextBytes does for the text.
            return ByteString.copyFromUtf8(this.title_);
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public TopicOuterClass.Topic getTopic() {
            TopicOuterClass.Topic topic = this.topic_;
            // Never returns null; an absent topic reads as the Topic default.
            return topic == null ? TopicOuterClass.Topic.getDefaultInstance() : topic;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public int getType() {
            return this.type_;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public boolean hasAuthor() {
            // Presence is judged by reference: an author set to an empty User still counts as
            // present and is written.
            return this.author_ != null;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public boolean hasComment() {
            return this.comment_ != null;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public boolean hasContent() {
            return this.content_ != null;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public boolean hasIssue() {
            return this.issue_ != null;
        }

        @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
        public boolean hasTopic() {
            return this.topic_ != null;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int i = this.type_;
            if (i != 0) {
                // Written only when non-zero, with zigzag encoding as in the size calculation.
                codedOutputStream.writeSInt32(1, i);
            }
            long j = this.seq_;
            if (j != 0) {
                codedOutputStream.writeSInt64(2, j);
            }
            if (!this.title_.isEmpty()) {
                codedOutputStream.writeString(3, getTitle());
            }
            if (!this.text_.isEmpty()) {
                codedOutputStream.writeString(4, getText());
            }
            long j2 = this.time_;
            if (j2 != 0) {
                codedOutputStream.writeSInt64(7, j2);
            }
            if (this.comment_ != null) {
                // Written whenever the reference is non-null, matching the size rule for nested
                // messages.
                codedOutputStream.writeMessage(8, getComment());
            }
            if (this.content_ != null) {
                codedOutputStream.writeMessage(9, getContent());
            }
            if (this.topic_ != null) {
                codedOutputStream.writeMessage(10, getTopic());
            }
            if (this.issue_ != null) {
                codedOutputStream.writeMessage(11, getIssue());
            }
            for (int i2 = 0; i2 < this.link_.size(); i2++) {
                // One tag-and-length record per link, in list order.
                codedOutputStream.writeMessage(12, this.link_.get(i2));
            }
            if (this.author_ != null) {
                codedOutputStream.writeMessage(13, getAuthor());
            }
        }

        /**
         * Edits a private Assistant; every mutator calls copyOnWrite first, so messages that were
         * already built stay unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Assistant, Builder> implements AssistantOrBuilder {
            private Builder() {
                // Starts from DEFAULT_INSTANCE; reachable only through newBuilder.
                super(Assistant.DEFAULT_INSTANCE);
            }

            public Builder addAllLink(Iterable<? extends LinkOuterClass.Link> iterable) {
                copyOnWrite();
                ((Assistant) this.instance).addAllLink(iterable);
                return this;
            }

            /**
             * Builds the link builder now and appends the result, so later edits to that builder
             * are not seen.
             */
            public Builder addLink(LinkOuterClass.Link.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).addLink(builder);
                return this;
            }

            /**
             * Removes the author so hasAuthor becomes false and field 13 is not written.
             */
            public Builder clearAuthor() {
                copyOnWrite();
                ((Assistant) this.instance).clearAuthor();
                return this;
            }

            public Builder clearComment() {
                copyOnWrite();
                ((Assistant) this.instance).clearComment();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((Assistant) this.instance).clearContent();
                return this;
            }

            public Builder clearIssue() {
                copyOnWrite();
                ((Assistant) this.instance).clearIssue();
                return this;
            }

            /**
             * Leaves the builder with no links, so field 12 writes nothing.
             */
            public Builder clearLink() {
                copyOnWrite();
                ((Assistant) this.instance).clearLink();
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((Assistant) this.instance).clearSeq();
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((Assistant) this.instance).clearText();
                return this;
            }

            public Builder clearTime() {
                copyOnWrite();
                ((Assistant) this.instance).clearTime();
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((Assistant) this.instance).clearTitle();
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                ((Assistant) this.instance).clearTopic();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Assistant) this.instance).clearType();
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public UserOuterClass.User getAuthor() {
                return ((Assistant) this.instance).getAuthor();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public CommentOuterClass.Comment getComment() {
                return ((Assistant) this.instance).getComment();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public ContentOuterClass.Content getContent() {
                return ((Assistant) this.instance).getContent();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public IssueOuterClass.Issue getIssue() {
                return ((Assistant) this.instance).getIssue();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public LinkOuterClass.Link getLink(int i) {
                return ((Assistant) this.instance).getLink(i);
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public int getLinkCount() {
                return ((Assistant) this.instance).getLinkCount();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public List<LinkOuterClass.Link> getLinkList() {
                // Wraps the list as read-only so callers must use the builder's mutators, which
                // copy the instance first.
                return Collections.unmodifiableList(((Assistant) this.instance).getLinkList());
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public long getSeq() {
                return ((Assistant) this.instance).getSeq();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public String getText() {
                return ((Assistant) this.instance).getText();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public ByteString getTextBytes() {
                return ((Assistant) this.instance).getTextBytes();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public long getTime() {
                return ((Assistant) this.instance).getTime();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public String getTitle() {
                return ((Assistant) this.instance).getTitle();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public ByteString getTitleBytes() {
                return ((Assistant) this.instance).getTitleBytes();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public TopicOuterClass.Topic getTopic() {
                return ((Assistant) this.instance).getTopic();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public int getType() {
                return ((Assistant) this.instance).getType();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public boolean hasAuthor() {
                return ((Assistant) this.instance).hasAuthor();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public boolean hasComment() {
                return ((Assistant) this.instance).hasComment();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public boolean hasContent() {
                return ((Assistant) this.instance).hasContent();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public boolean hasIssue() {
                return ((Assistant) this.instance).hasIssue();
            }

            @Override // com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass.AssistantOrBuilder
            public boolean hasTopic() {
                return ((Assistant) this.instance).hasTopic();
            }

            /**
             * Merges into any existing author field by field, or stores the argument when there is
             * none.
             */
            public Builder mergeAuthor(UserOuterClass.User user) {
                copyOnWrite();
                ((Assistant) this.instance).mergeAuthor(user);
                return this;
            }

            /**
             * Merges into any existing comment, by the same rule as mergeAuthor.
             */
            public Builder mergeComment(CommentOuterClass.Comment comment) {
                copyOnWrite();
                ((Assistant) this.instance).mergeComment(comment);
                return this;
            }

            public Builder mergeContent(ContentOuterClass.Content content) {
                copyOnWrite();
                ((Assistant) this.instance).mergeContent(content);
                return this;
            }

            public Builder mergeIssue(IssueOuterClass.Issue issue) {
                copyOnWrite();
                ((Assistant) this.instance).mergeIssue(issue);
                return this;
            }

            /**
             * Merges into any existing topic, by the same rule as mergeAuthor.
             */
            public Builder mergeTopic(TopicOuterClass.Topic topic) {
                copyOnWrite();
                ((Assistant) this.instance).mergeTopic(topic);
                return this;
            }

            /**
             * Removes the link at index i; an index out of range throws after the copy.
             */
            public Builder removeLink(int i) {
                copyOnWrite();
                ((Assistant) this.instance).removeLink(i);
                return this;
            }

            /**
             * Replaces the author outright; null is refused with a NullPointerException.
             */
            public Builder setAuthor(UserOuterClass.User user) {
                copyOnWrite();
                ((Assistant) this.instance).setAuthor(user);
                return this;
            }

            public Builder setComment(CommentOuterClass.Comment comment) {
                copyOnWrite();
                ((Assistant) this.instance).setComment(comment);
                return this;
            }

            public Builder setContent(ContentOuterClass.Content content) {
                copyOnWrite();
                ((Assistant) this.instance).setContent(content);
                return this;
            }

            public Builder setIssue(IssueOuterClass.Issue issue) {
                copyOnWrite();
                ((Assistant) this.instance).setIssue(issue);
                return this;
            }

            public Builder setTopic(TopicOuterClass.Topic topic) {
                copyOnWrite();
                ((Assistant) this.instance).setTopic(topic);
                return this;
            }

            /**
             * Builds the given builder now and stores the result, so later changes to that builder
             * are not reflected.
             */
            public Builder setAuthor(UserOuterClass.User.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).setAuthor(builder);
                return this;
            }

            public Builder setComment(CommentOuterClass.Comment.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).setComment(builder);
                return this;
            }

            public Builder setContent(ContentOuterClass.Content.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).setContent(builder);
                return this;
            }

            public Builder setIssue(IssueOuterClass.Issue.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).setIssue(builder);
                return this;
            }

            /**
             * Builds the link builder now and stores the result at index i.
             */
            public Builder setLink(int i, LinkOuterClass.Link.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).setLink(i, builder);
                return this;
            }

            public Builder setSeq(long j) {
                copyOnWrite();
                ((Assistant) this.instance).setSeq(j);
                return this;
            }

            /**
             * Stores the text; the empty string makes field 4 unwritten, and null is refused.
             */
            public Builder setText(String str) {
                copyOnWrite();
                ((Assistant) this.instance).setText(str);
                return this;
            }

            /**
             * Rejects input that is not valid UTF-8 before storing it.
             */
            public Builder setTextBytes(ByteString byteString) {
                copyOnWrite();
                ((Assistant) this.instance).setTextBytes(byteString);
                return this;
            }

            public Builder setTime(long j) {
                copyOnWrite();
                ((Assistant) this.instance).setTime(j);
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                ((Assistant) this.instance).setTitle(str);
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                copyOnWrite();
                ((Assistant) this.instance).setTitleBytes(byteString);
                return this;
            }

            public Builder setTopic(TopicOuterClass.Topic.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).setTopic(builder);
                return this;
            }

            /**
             * Any int is accepted; 0 leaves field 1 unwritten on serialization.
             */
            public Builder setType(int i) {
                copyOnWrite();
                ((Assistant) this.instance).setType(i);
                return this;
            }

            /**
             * Appends one link; null is refused with a NullPointerException.
             */
            public Builder addLink(LinkOuterClass.Link link) {
                copyOnWrite();
                ((Assistant) this.instance).addLink(link);
                return this;
            }

            public Builder setLink(int i, LinkOuterClass.Link link) {
                copyOnWrite();
                ((Assistant) this.instance).setLink(i, link);
                return this;
            }

            public Builder addLink(int i, LinkOuterClass.Link.Builder builder) {
                copyOnWrite();
                ((Assistant) this.instance).addLink(i, builder);
                return this;
            }

            /**
             * Inserts a link at index i; null is refused.
             */
            public Builder addLink(int i, LinkOuterClass.Link link) {
                copyOnWrite();
                ((Assistant) this.instance).addLink(i, link);
                return this;
            }
        }

        /**
         * Starts from the empty default and merges the prototype in, copying its set scalars,
         * nested messages and links.
         */
        public static Builder newBuilder(Assistant assistant) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(assistant);
        }

        /**
         * Reads a varint length prefix and then that many bytes; by the library's contract, an
         * exhausted stream yields null.
         */
        public static Assistant parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Assistant) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Assistant parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Assistant) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Parses the whole ByteString as one Assistant; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static Assistant parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Assistant parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Assistant parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Assistant parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as one Assistant, with no length prefix.
         */
        public static Assistant parseFrom(InputStream inputStream) throws IOException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Assistant parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Assistant parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Assistant parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Assistant) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        /**
         * Calls build on the nested builder, so a null builder fails with NullPointerException and
         * the stored link is a snapshot.
         */
        private void addLink(LinkOuterClass.Link.Builder builder) {
            ensureLinkIsMutable();
            this.link_.add(builder.build());
        }

        private void setLink(int i, LinkOuterClass.Link.Builder builder) {
            ensureLinkIsMutable();
            this.link_.set(i, builder.build());
        }

        /**
         * No null check of its own; a null builder fails on the build call, and the result
         * replaces any current author without merging.
         */
        private void setAuthor(UserOuterClass.User.Builder builder) {
            this.author_ = builder.build();
        }

        private void setComment(CommentOuterClass.Comment.Builder builder) {
            this.comment_ = builder.build();
        }

        private void setContent(ContentOuterClass.Content.Builder builder) {
            this.content_ = builder.build();
        }

        private void setIssue(IssueOuterClass.Issue.Builder builder) {
            this.issue_ = builder.build();
        }

        private void setTopic(TopicOuterClass.Topic.Builder builder) {
            this.topic_ = builder.build();
        }

        /**
         * Builds the link builder now and inserts the result at index i, shifting later links.
         */
        private void addLink(int i, LinkOuterClass.Link.Builder builder) {
            ensureLinkIsMutable();
            this.link_.add(i, builder.build());
        }
    }
}
