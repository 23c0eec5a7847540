/*
 * Defines a protocol-buffer lite response message holding a repeated list of User entries, where
 * each User carries five strings and an optional nested Content message with one text string. Each
 * message class keeps its fields in plain members and shares its read methods with its Builder
 * through an OrBuilder interface. Parsing, merging, freezing and parser creation all go through
 * each class's dynamicMethod switch, which the protobuf lite runtime calls. Builders call
 * copyOnWrite before each change and then invoke the message's private setter of the same name.
 * Serialization writes fields in field-number order, leaves out empty strings and absent Content,
 * and getSerializedSize caches its result in memoizedSerializedSize.
 */
package com.zennora.aura.tkamoto.api.user;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no state of its own; it only groups the interfaces and message types below.
 */
public final class FollowRecommendApiResponseOuterClass {
    /**
     * No extensions are declared here, so there is nothing to add to the registry and the body
     * stays empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can read the user
     * list from either without knowing which one it holds.
     */
    public interface FollowRecommendApiResponseOrBuilder extends MessageLiteOrBuilder {
        FollowRecommendApiResponse.User getUser(int i);

        int getUserCount();

        List<FollowRecommendApiResponse.User> getUserList();
    }

    /**
     * Top-level response whose only field is the repeated user list, field number 1 on the wire.
     */
    public static final class FollowRecommendApiResponse extends GeneratedMessageLite<FollowRecommendApiResponse, FollowRecommendApiResponse.Builder> implements FollowRecommendApiResponseOrBuilder {
        /**
         * Read view of a User; getContent never returns null, so hasContent is the only way to
         * tell whether Content was set.
         */
        public interface UserOrBuilder extends MessageLiteOrBuilder {
            Content getContent();

            String getFirstLetter();

            ByteString getFirstLetterBytes();

            String getFollowType();

            ByteString getFollowTypeBytes();

            String getHeadUrl();

            ByteString getHeadUrlBytes();

            String getNick();

            ByteString getNickBytes();

            String getUid();

            ByteString getUidBytes();

            boolean hasContent();
        }

        /**
         * Read view of Content, implemented by both Content and its Builder.
         */
        public interface ContentOrBuilder extends MessageLiteOrBuilder {
            String getText();

            ByteString getTextBytes();
        }

        /**
         * Shared empty message, frozen by the static block below; it is the template for every
         * parse, the starting point of every Builder and the value getDefaultInstance returns, so
         * it must never be changed in place.
         */
        public static final FollowRecommendApiResponse DEFAULT_INSTANCE = new FollowRecommendApiResponse();
        /**
         * Created lazily in the GET_PARSER case; volatile so the double-checked lock there hands
         * other threads a fully built parser.
         */
        public static volatile Parser<FollowRecommendApiResponse> PARSER;
        public static final int USER_FIELD_NUMBER = 1;
        /**
         * Starts as the library's shared immutable empty list; every write path first swaps in a
         * modifiable copy, through ensureUserIsMutable or the same check inside the stream parser.
         */
        public Internal.ProtobufList<User> user_ = emptyProtobufList();

        /**
         * Returns the internal list itself, not a copy; after the message is frozen the list
         * rejects changes, and the Builder wraps it as unmodifiable before handing it out.
         */
        public List<User> getUserList() {
            return this.user_;
        }

        /**
         * Same list object as getUserList, typed for the read-only view.
         */
        public List<? extends UserOrBuilder> getUserOrBuilderList() {
            return this.user_;
        }

        public int getUserCount() {
            return this.user_.size();
        }

        /**
         * Indexes must lie between 0 and getUserCount() minus 1; anything else throws
         * IndexOutOfBoundsException from the list.
         */
        public User getUser(int index) {
            return this.user_.get(index);
        }

        public UserOrBuilder getUserOrBuilder(int index) {
            return this.user_.get(index);
        }

        /**
         * Copies only when the list is frozen or is the shared empty list, so a run of writes on
         * one instance copies at most once.
         */
        private void ensureUserIsMutable() {
            if (!this.user_.isModifiable()) {
                this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
            }
        }

        /**
         * Replaces the entry at index; a null value skips to throw null, which raises
         * NullPointerException before the list is copied or touched.
         */
        private void setUser(int index, User value) {
            if (value != null) {
                ensureUserIsMutable();
                this.user_.set(index, value);
                return;
            }
            throw null;
        }

        /**
         * There is no null check here; a null builder fails with NullPointerException when build()
         * is called on it.
         */
        private void setUser(int index, User.Builder builderForValue) {
            ensureUserIsMutable();
            this.user_.set(index, builderForValue.build());
        }

        /**
         * Appends to the end of the list; null is rejected with NullPointerException, as in
         * setUser.
         */
        private void addUser(User value) {
            if (value != null) {
                ensureUserIsMutable();
                this.user_.add(value);
                return;
            }
            throw null;
        }

        /**
         * Inserts at index and shifts later entries right; index may equal getUserCount() to
         * append.
         */
        private void addUser(int index, User value) {
            if (value != null) {
                ensureUserIsMutable();
                this.user_.add(index, value);
                return;
            }
            throw null;
        }

        /**
         * The builder is built at call time, and the resulting message is what gets stored in the
         * list.
         */
        private void addUser(User.Builder builderForValue) {
            ensureUserIsMutable();
            this.user_.add(builderForValue.build());
        }

        private void addUser(int index, User.Builder builderForValue) {
            ensureUserIsMutable();
            this.user_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values in iteration order after the existing entries.
         */
        private void addAllUser(Iterable<? extends User> values) {
            ensureUserIsMutable();
            AbstractMessageLite.addAll(values, this.user_);
        }

        /**
         * Resets to the shared empty list instead of clearing in place, so a frozen list is never
         * modified; the next add makes a fresh copy.
         */
        private void clearUser() {
            this.user_ = emptyProtobufList();
        }

        /**
         * Removes the entry at index and shifts later entries left by one; an index out of range
         * throws.
         */
        private void removeUser(int index) {
            ensureUserIsMutable();
            this.user_.remove(index);
        }

        /**
         * Every parse overload hands DEFAULT_INSTANCE to the library as the template; the library
         * fills a new instance through the MERGE_FROM_STREAM case and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static FollowRecommendApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowRecommendApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowRecommendApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowRecommendApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowRecommendApiResponse parseFrom(InputStream input) throws IOException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRecommendApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then a message of exactly that length, so several
         * messages can be read one after another from the same stream.
         */
        public static FollowRecommendApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (FollowRecommendApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRecommendApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FollowRecommendApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowRecommendApiResponse parseFrom(CodedInputStream input) throws IOException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRecommendApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FollowRecommendApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default instance; the Builder only makes its own copy on the
         * first write.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into a fresh builder, so later builder changes act on the builder's own
         * copy rather than on prototype.
         */
        public static Builder newBuilder(FollowRecommendApiResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single entry point the lite runtime uses for per-type operations; what arg0 and arg1
         * hold depends on the case, as the casts inside each case show.
         */
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowRecommendApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so that any later change must first go through a copy; this
                    // is what lets a built message share its list safely.
                    this.user_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Combines this list with other's through the visitor; under the merge visitor
                    // used by Builder.mergeFrom, other's users are appended after this message's
                    // own, matching protobuf's rule for repeated fields.
                    FollowRecommendApiResponse other = (FollowRecommendApiResponse) arg1;
                    this.user_ = ((Visitor) arg0).visitList(this.user_, other.user_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    // The loop below reads tags until input ends; each tag is the field number
                    // shifted left three bits ORed with the wire type, so 10 is field 1 with wire
                    // type 2, length-delimited.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input has no more bytes.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Every occurrence of field 1 adds one User, so entries build up
                                // in wire order; the check before the add is the same
                                // copy-before-write step as ensureUserIsMutable.
                                if (!this.user_.isModifiable()) {
                                    this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
                                }
                                this.user_.add((User) input.readMessage(User.parser(), extensionRegistryLite));
                            } else if (!input.skipField(tag)) {
                                // skipField discards an unknown field and returns false only for
                                // an end-group tag, which also ends the loop; skipped fields are
                                // not stored, so writing the message back out drops them.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in RuntimeException, with setUnfinishedMessage attaching the
                            // partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException carrying the same message, so callers
                            // see a single exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Parsed fields were written into this instance in place; the returned default
                    // is not the parse result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The unlocked read avoids taking the class lock on every call; the second
                    // check under the lock stops two threads that both saw null from each creating
                    // a parser.
                    if (PARSER == null) {
                        synchronized (FollowRecommendApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other method kind is not supported for this type.
                    throw new UnsupportedOperationException();
            }
        }

        public static FollowRecommendApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowRecommendApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here;
            // freezing it keeps its list from being changed through the shared instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each user goes out as field 1, length-delimited, in list order; an empty list writes no
         * bytes at all.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.user_.size(); i++) {
                output.writeMessage(1, this.user_.get(i));
            }
        }

        /**
         * The cached size is -1 until first computed and must count exactly what writeTo writes.
         * Example: one user whose own size is 4 bytes adds computeMessageSize(1, user) = 1 tag
         * byte + 1 length byte + 4 = 6.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.user_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.user_.get(i));
            }
            // Kept for later calls, which relies on the message not changing after its size is
            // first requested.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Wraps a private message instance; every mutator calls copyOnWrite first, so a message
         * already returned by build() keeps its contents, and then delegates to the message's
         * private method of the same name.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FollowRecommendApiResponse, Builder> implements FollowRecommendApiResponseOrBuilder {
            public User getUser(int i) {
                return ((FollowRecommendApiResponse) this.instance).getUser(i);
            }

            public int getUserCount() {
                return ((FollowRecommendApiResponse) this.instance).getUserCount();
            }

            public List<User> getUserList() {
                // Wrapped so callers can't change the builder's list directly and bypass
                // copyOnWrite.
                return Collections.unmodifiableList(((FollowRecommendApiResponse) this.instance).getUserList());
            }

            /**
             * Private; builders come from newBuilder or toBuilder, which reach the NEW_BUILDER
             * case of dynamicMethod.
             */
            private Builder() {
                super(FollowRecommendApiResponse.DEFAULT_INSTANCE);
            }

            /**
             * Appends all values after copyOnWrite; the order of values is kept.
             */
            public Builder addAllUser(Iterable<? extends User> values) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).addAllUser(values);
                return this;
            }

            /**
             * Leaves the builder's message with the shared empty list.
             */
            public Builder clearUser() {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).clearUser();
                return this;
            }

            public Builder removeUser(int index) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).removeUser(index);
                return this;
            }

            /**
             * A null value throws NullPointerException from the message's setUser after
             * copyOnWrite has already run.
             */
            public Builder setUser(int index, User value) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).setUser(index, value);
                return this;
            }

            public Builder setUser(int index, User.Builder builderForValue) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).setUser(index, builderForValue);
                return this;
            }

            /**
             * Null is rejected the same way as in setUser.
             */
            public Builder addUser(User value) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).addUser(value);
                return this;
            }

            public Builder addUser(int index, User value) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).addUser(index, value);
                return this;
            }

            public Builder addUser(User.Builder builderForValue) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).addUser(builderForValue);
                return this;
            }

            public Builder addUser(int index, User.Builder builderForValue) {
                copyOnWrite();
                ((FollowRecommendApiResponse) this.instance).addUser(index, builderForValue);
                return this;
            }
        }

        /**
         * One recommended entry: five strings in field numbers 1, 2, 3, 4 and 6, plus an optional
         * Content in field 5.
         */
        public static final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
            /**
             * Wire field numbers; in the parser below each tag is the number times 8 plus 2, for
             * example 5 gives 42.
             */
            public static final int CONTENT_FIELD_NUMBER = 5;
            public static final User DEFAULT_INSTANCE = new User();
            public static final int FIRST_LETTER_FIELD_NUMBER = 4;
            public static final int FOLLOW_TYPE_FIELD_NUMBER = 6;
            public static final int HEAD_URL_FIELD_NUMBER = 3;
            public static final int NICK_FIELD_NUMBER = 2;
            /**
             * Created lazily in GET_PARSER under the same double-checked lock as the response's
             * parser.
             */
            public static volatile Parser<User> PARSER = null;
            public static final int UID_FIELD_NUMBER = 1;
            /**
             * Null means absent; unlike the string fields, presence of this field is tracked.
             */
            public Content content_;
            /**
             * Strings default to empty and empty counts as unset: writeTo leaves them out, and a
             * merge never copies an empty string over a non-empty one.
             */
            public String firstLetter_ = "";
            public String followType_ = "";
            public String headUrl_ = "";
            public String nick_ = "";
            public String uid_ = "";

            public String getUid() {
                return this.uid_;
            }

            /**
             * Encodes a new UTF-8 ByteString on each call; nothing is cached between calls.
             */
            public ByteString getUidBytes() {
                return ByteString.copyFromUtf8(this.uid_);
            }

            /**
             * Null is rejected with NullPointerException, so uid_ never holds null.
             */
            private void setUid(String value) {
                if (value != null) {
                    this.uid_ = value;
                    return;
                }
                throw null;
            }

            /**
             * Resets to the default instance's value, the empty string, so the field is no longer
             * written.
             */
            private void clearUid() {
                this.uid_ = getDefaultInstance().getUid();
            }

            /**
             * Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
             * anything is stored, so uid_ only ever holds a decoded string.
             */
            private void setUidBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.uid_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            /**
             * The nick, head URL, first letter and follow type accessors below follow the same
             * get, bytes, set, clear and set-bytes pattern as uid, each tied to its own field
             * number.
             */
            public String getNick() {
                return this.nick_;
            }

            public ByteString getNickBytes() {
                return ByteString.copyFromUtf8(this.nick_);
            }

            private void setNick(String value) {
                if (value != null) {
                    this.nick_ = value;
                    return;
                }
                throw null;
            }

            private void clearNick() {
                this.nick_ = getDefaultInstance().getNick();
            }

            private void setNickBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.nick_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            public String getHeadUrl() {
                return this.headUrl_;
            }

            public ByteString getHeadUrlBytes() {
                return ByteString.copyFromUtf8(this.headUrl_);
            }

            private void setHeadUrl(String value) {
                if (value != null) {
                    this.headUrl_ = value;
                    return;
                }
                throw null;
            }

            private void clearHeadUrl() {
                this.headUrl_ = getDefaultInstance().getHeadUrl();
            }

            private void setHeadUrlBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.headUrl_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            /**
             * Stored as a whole string; nothing here limits its length to one character.
             */
            public String getFirstLetter() {
                return this.firstLetter_;
            }

            public ByteString getFirstLetterBytes() {
                return ByteString.copyFromUtf8(this.firstLetter_);
            }

            private void setFirstLetter(String value) {
                if (value != null) {
                    this.firstLetter_ = value;
                    return;
                }
                throw null;
            }

            private void clearFirstLetter() {
                this.firstLetter_ = getDefaultInstance().getFirstLetter();
            }

            private void setFirstLetterBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.firstLetter_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            public String getFollowType() {
                return this.followType_;
            }

            public ByteString getFollowTypeBytes() {
                return ByteString.copyFromUtf8(this.followType_);
            }

            private void setFollowType(String value) {
                if (value != null) {
                    this.followType_ = value;
                    return;
                }
                throw null;
            }

            private void clearFollowType() {
                this.followType_ = getDefaultInstance().getFollowType();
            }

            private void setFollowTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.followType_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            /**
             * True only after setContent, a mergeContent with a non-null value, or parsing field
             * 5; getContent alone can't tell.
             */
            public boolean hasContent() {
                return this.content_ != null;
            }

            /**
             * Falls back to the shared default Content, so callers never receive null.
             */
            public Content getContent() {
                Content content = this.content_;
                return content == null ? Content.getDefaultInstance() : content;
            }

            /**
             * Null is rejected; clearContent is the way to make the field absent again.
             */
            private void setContent(Content value) {
                if (value != null) {
                    this.content_ = value;
                    return;
                }
                throw null;
            }

            /**
             * No null check; a null builder throws NullPointerException from build().
             */
            private void setContent(Content.Builder builderForValue) {
                this.content_ = (Content) builderForValue.build();
            }

            /**
             * With no current content, or the shared default, value is taken as it is. Otherwise
             * value is merged into a builder over the current content: a non-empty text in value
             * replaces the current text, while an empty one keeps it, so "hi" merged with "" stays
             * "hi".
             */
            private void mergeContent(Content value) {
                Content content = this.content_;
                if (content == null || content == Content.getDefaultInstance()) {
                    this.content_ = value;
                } else {
                    this.content_ = (Content) ((Content.Builder) Content.newBuilder(this.content_).mergeFrom(value)).buildPartial();
                }
            }

            /**
             * Makes the field absent, so hasContent turns false and writeTo skips field 5.
             */
            private void clearContent() {
                this.content_ = null;
            }

            /**
             * Same delegation as the response's parse methods, with User's default as the
             * template.
             */
            public static User parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static User parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static User parseFrom(InputStream input) throws IOException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static User parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static User parseDelimitedFrom(InputStream input) throws IOException {
                return (User) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static User parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (User) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static User parseFrom(CodedInputStream input) throws IOException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Starts from the frozen default User; the Builder copies it on first write.
             */
            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(User prototype) {
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            /**
             * Same per-type dispatch as the response's dynamicMethod, applied to User's six
             * fields.
             */
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new User();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        // Each string is taken from other only when other's value is non-empty, as
                        // the has flags passed to visitString say; content goes through
                        // visitMessage, so under the merge visitor two present Contents are merged
                        // rather than replaced.
                        Visitor visitor = (Visitor) arg0;
                        User other = (User) arg1;
                        this.uid_ = visitor.visitString(!this.uid_.isEmpty(), this.uid_, !other.uid_.isEmpty(), other.uid_);
                        this.nick_ = visitor.visitString(!this.nick_.isEmpty(), this.nick_, !other.nick_.isEmpty(), other.nick_);
                        this.headUrl_ = visitor.visitString(!this.headUrl_.isEmpty(), this.headUrl_, !other.headUrl_.isEmpty(), other.headUrl_);
                        this.firstLetter_ = visitor.visitString(!this.firstLetter_.isEmpty(), this.firstLetter_, !other.firstLetter_.isEmpty(), other.firstLetter_);
                        this.content_ = (Content) visitor.visitMessage(this.content_, other.content_);
                        this.followType_ = visitor.visitString(!this.followType_.isEmpty(), this.followType_, !other.followType_.isEmpty(), other.followType_);
                        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                        return this;
                    case MERGE_FROM_STREAM:
                        // Tags 10, 18, 26, 34, 42 and 50 are fields 1 through 6, each with wire
                        // type 2; a later occurrence of a string field overwrites the earlier
                        // value.
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bytes that are not valid UTF-8, which the catch below
                                    // wraps.
                                    this.uid_ = input.readStringRequireUtf8();
                                } else if (tag == 18) {
                                    this.nick_ = input.readStringRequireUtf8();
                                } else if (tag == 26) {
                                    this.headUrl_ = input.readStringRequireUtf8();
                                } else if (tag == 34) {
                                    this.firstLetter_ = input.readStringRequireUtf8();
                                } else if (tag == 42) {
                                    // When field 5 has already appeared, the new record is merged
                                    // into the earlier one rather than replacing it, as the
                                    // protobuf wire format requires for a singular message field
                                    // seen twice.
                                    Content content = this.content_;
                                    Content.Builder subBuilder = null;
                                    if (content != null) {
                                        subBuilder = (Content.Builder) content.toBuilder();
                                    }
                                    this.content_ = (Content) input.readMessage(Content.parser(), extensionRegistryLite);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.content_);
                                        this.content_ = (Content) subBuilder.buildPartial();
                                    }
                                } else if (tag == 50) {
                                    this.followType_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    // An end-group tag stops the loop here; other unknown fields
                                    // are skipped and not kept.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wrapped for the same reason as in the response parser, with the
                                // partly filled User attached.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable ex) {
                                throw ex;
                            }
                        }
                        // Fields were written into this instance in place; the returned default is
                        // not the result.
                        return DEFAULT_INSTANCE;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Same double-checked creation of a single shared parser, locked on
                        // User.class.
                        if (PARSER == null) {
                            synchronized (User.class) {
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

            public static User getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<User> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in
                // textual order.
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Fields go out in number order with empty strings omitted, so an all-empty User
             * writes zero bytes; a present but empty Content still costs 2 bytes, tag 42 and
             * length 0.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!this.uid_.isEmpty()) {
                    output.writeString(1, getUid());
                }
                if (!this.nick_.isEmpty()) {
                    output.writeString(2, getNick());
                }
                if (!this.headUrl_.isEmpty()) {
                    output.writeString(3, getHeadUrl());
                }
                if (!this.firstLetter_.isEmpty()) {
                    output.writeString(4, getFirstLetter());
                }
                if (this.content_ != null) {
                    output.writeMessage(5, getContent());
                }
                if (!this.followType_.isEmpty()) {
                    output.writeString(6, getFollowType());
                }
            }

            /**
             * Mirrors writeTo field by field. Example: only uid "u1" set gives
             * computeStringSize(1, "u1") = 1 tag byte + 1 length byte + 2 = 4, and every other
             * field adds nothing.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if (!this.uid_.isEmpty()) {
                    size2 = 0 + CodedOutputStream.computeStringSize(1, getUid());
                }
                if (!this.nick_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(2, getNick());
                }
                if (!this.headUrl_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(3, getHeadUrl());
                }
                if (!this.firstLetter_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(4, getFirstLetter());
                }
                if (this.content_ != null) {
                    size2 += CodedOutputStream.computeMessageSize(5, getContent());
                }
                if (!this.followType_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(6, getFollowType());
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            /**
             * Readers go to the current instance; each mutator runs copyOnWrite first and then the
             * User's private method, as in the response Builder.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<User, Builder> implements UserOrBuilder {
                public Content getContent() {
                    return ((User) this.instance).getContent();
                }

                public String getFirstLetter() {
                    return ((User) this.instance).getFirstLetter();
                }

                public ByteString getFirstLetterBytes() {
                    return ((User) this.instance).getFirstLetterBytes();
                }

                public String getFollowType() {
                    return ((User) this.instance).getFollowType();
                }

                public ByteString getFollowTypeBytes() {
                    return ((User) this.instance).getFollowTypeBytes();
                }

                public String getHeadUrl() {
                    return ((User) this.instance).getHeadUrl();
                }

                public ByteString getHeadUrlBytes() {
                    return ((User) this.instance).getHeadUrlBytes();
                }

                public String getNick() {
                    return ((User) this.instance).getNick();
                }

                public ByteString getNickBytes() {
                    return ((User) this.instance).getNickBytes();
                }

                public String getUid() {
                    return ((User) this.instance).getUid();
                }

                public ByteString getUidBytes() {
                    return ((User) this.instance).getUidBytes();
                }

                public boolean hasContent() {
                    return ((User) this.instance).hasContent();
                }

                /**
                 * Private; reached through newBuilder or toBuilder via the NEW_BUILDER case.
                 */
                private Builder() {
                    super(User.DEFAULT_INSTANCE);
                }

                public Builder setUid(String value) {
                    copyOnWrite();
                    ((User) this.instance).setUid(value);
                    return this;
                }

                public Builder clearUid() {
                    copyOnWrite();
                    ((User) this.instance).clearUid();
                    return this;
                }

                public Builder setUidBytes(ByteString value) {
                    copyOnWrite();
                    ((User) this.instance).setUidBytes(value);
                    return this;
                }

                public Builder setNick(String value) {
                    copyOnWrite();
                    ((User) this.instance).setNick(value);
                    return this;
                }

                public Builder clearNick() {
                    copyOnWrite();
                    ((User) this.instance).clearNick();
                    return this;
                }

                public Builder setNickBytes(ByteString value) {
                    copyOnWrite();
                    ((User) this.instance).setNickBytes(value);
                    return this;
                }

                public Builder setHeadUrl(String value) {
                    copyOnWrite();
                    ((User) this.instance).setHeadUrl(value);
                    return this;
                }

                public Builder clearHeadUrl() {
                    copyOnWrite();
                    ((User) this.instance).clearHeadUrl();
                    return this;
                }

                public Builder setHeadUrlBytes(ByteString value) {
                    copyOnWrite();
                    ((User) this.instance).setHeadUrlBytes(value);
                    return this;
                }

                public Builder setFirstLetter(String value) {
                    copyOnWrite();
                    ((User) this.instance).setFirstLetter(value);
                    return this;
                }

                public Builder clearFirstLetter() {
                    copyOnWrite();
                    ((User) this.instance).clearFirstLetter();
                    return this;
                }

                public Builder setFirstLetterBytes(ByteString value) {
                    copyOnWrite();
                    ((User) this.instance).setFirstLetterBytes(value);
                    return this;
                }

                public Builder setFollowType(String value) {
                    copyOnWrite();
                    ((User) this.instance).setFollowType(value);
                    return this;
                }

                public Builder clearFollowType() {
                    copyOnWrite();
                    ((User) this.instance).clearFollowType();
                    return this;
                }

                public Builder setFollowTypeBytes(ByteString value) {
                    copyOnWrite();
                    ((User) this.instance).setFollowTypeBytes(value);
                    return this;
                }

                /**
                 * A null value throws NullPointerException after copyOnWrite has run.
                 */
                public Builder setContent(Content value) {
                    copyOnWrite();
                    ((User) this.instance).setContent(value);
                    return this;
                }

                public Builder setContent(Content.Builder builderForValue) {
                    copyOnWrite();
                    ((User) this.instance).setContent(builderForValue);
                    return this;
                }

                /**
                 * Merges as described on User.mergeContent, acting on the builder's own copy.
                 */
                public Builder mergeContent(Content value) {
                    copyOnWrite();
                    ((User) this.instance).mergeContent(value);
                    return this;
                }

                /**
                 * Leaves the builder's User with no Content, so hasContent reads false.
                 */
                public Builder clearContent() {
                    copyOnWrite();
                    ((User) this.instance).clearContent();
                    return this;
                }
            }
        }

        /**
         * Nested message with a single string, text, as field 1.
         */
        public static final class Content extends GeneratedMessageLite<Content, Content.Builder> implements ContentOrBuilder {
            public static final Content DEFAULT_INSTANCE = new Content();
            public static volatile Parser<Content> PARSER = null;
            public static final int TEXT_FIELD_NUMBER = 1;
            /**
             * Empty counts as unset, just like User's strings.
             */
            public String text_ = "";

            public String getText() {
                return this.text_;
            }

            public ByteString getTextBytes() {
                return ByteString.copyFromUtf8(this.text_);
            }

            /**
             * Null is rejected with NullPointerException, so text_ never holds null.
             */
            private void setText(String value) {
                if (value != null) {
                    this.text_ = value;
                    return;
                }
                throw null;
            }

            private void clearText() {
                this.text_ = getDefaultInstance().getText();
            }

            /**
             * Invalid UTF-8 is rejected with IllegalArgumentException before text_ is changed.
             */
            private void setTextBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.text_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            /**
             * Same delegation as the other parse methods, with Content's default as the template.
             */
            public static Content parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Content parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Content parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Content parseFrom(InputStream input) throws IOException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Content parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Content parseDelimitedFrom(InputStream input) throws IOException {
                return (Content) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Content parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Content) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Content parseFrom(CodedInputStream input) throws IOException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Content parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Content prototype) {
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            /**
             * Same dispatch shape as User's, reduced to one field.
             */
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Content();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        Visitor visitor = (Visitor) arg0;
                        Content other = (Content) arg1;
                        // other's text wins only when it is non-empty; an empty one keeps this
                        // message's text.
                        this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // Tag 10 is field 1, length-delimited; any other tag is skipped,
                                // and an end-group tag stops the loop.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    this.text_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable ex) {
                                throw ex;
                            }
                        }
                        // text_ was filled in place; the returned default is not the result.
                        return DEFAULT_INSTANCE;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Same double-checked creation of one shared parser, locked on
                        // Content.class.
                        if (PARSER == null) {
                            synchronized (Content.class) {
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

            public static Content getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Content> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * An empty text writes nothing, so a default Content is zero bytes here, though a
             * parent User still frames it with a tag and a length.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!this.text_.isEmpty()) {
                    output.writeString(1, getText());
                }
            }

            /**
             * Example: text "abc" gives 1 tag byte + 1 length byte + 3 = 5; empty text gives 0.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if (!this.text_.isEmpty()) {
                    size2 = 0 + CodedOutputStream.computeStringSize(1, getText());
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            /**
             * Readers go to the current instance; setters run copyOnWrite first and then Content's
             * private method.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Content, Builder> implements ContentOrBuilder {
                public String getText() {
                    return ((Content) this.instance).getText();
                }

                public ByteString getTextBytes() {
                    return ((Content) this.instance).getTextBytes();
                }

                private Builder() {
                    super(Content.DEFAULT_INSTANCE);
                }

                public Builder setText(String value) {
                    copyOnWrite();
                    ((Content) this.instance).setText(value);
                    return this;
                }

                public Builder clearText() {
                    copyOnWrite();
                    ((Content) this.instance).clearText();
                    return this;
                }

                public Builder setTextBytes(ByteString value) {
                    copyOnWrite();
                    ((Content) this.instance).setTextBytes(value);
                    return this;
                }
            }
        }
    }
}
