/*
 * Defines a lite protocol-buffer message for a comment-save request: a target type, a content id,
 * a parent id, comment text, a repeated list of UserOuterClass.User entries and a target uhid
 * string. Callers fill a nested Builder, whose setters copy-on-write and then call the message's
 * private mutators; the built message is immutable. writeTo and getSerializedSize must agree field
 * by field. The parse methods hand DEFAULT_INSTANCE to the library parser, which fills a new
 * instance through the MERGE_FROM_STREAM branch of dynamicMethod. DEFAULT_INSTANCE is frozen at
 * class load and shared by the parse, builder and clear paths.
 */
package com.zennora.aura.tkamoto.api.comment;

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
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no state of its own; it only groups the message type, its read interface and
 * the extension hook.
 */
public final class CommentSaveApiRequestOuterClass {

    /**
     * Has an empty body, so passing any registry leaves it unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads
     * fields can accept either without building first.
     */
    public interface CommentSaveApiRequestOrBuilder extends MessageLiteOrBuilder {
        List<com.zennora.aura.tkamoto.api.user.UserOuterClass.User> getAtUserList();

        com.zennora.aura.tkamoto.api.user.UserOuterClass.User getAtUser(int i);

        int getAtUserCount();

        long getContentId();

        String getTargetUhid();

        ByteString getTargetUhidBytes();

        int getTargetType();

        String getText();

        ByteString getTextBytes();

        long getParentId();
    }

    /**
     * Each field lives in a plain member, and zero or an empty string doubles as the unset state,
     * so the write, size and merge code treat only nonzero or nonempty values as present.
     */
    public static final class CommentSaveApiRequest
            extends GeneratedMessageLite<CommentSaveApiRequest, CommentSaveApiRequest.Builder>
            implements CommentSaveApiRequestOrBuilder {
        /**
         * Field numbers fix the wire tag as number << 3 | wire type: AT_USER is 5 with
         * length-delimited type 2, giving 42, the value matched in MERGE_FROM_STREAM, and
         * TARGET_TYPE is 1 with varint type 0, giving 8.
         */
        public static final int AT_USER_FIELD_NUMBER = 5;
        public static final int CONTENT_ID_FIELD_NUMBER = 2;
        /**
         * Shared prototype: parsers, newBuilder and the clear methods all start from it or read
         * it, so it must stay at defaults and frozen (see the static block).
         */
        public static final CommentSaveApiRequest DEFAULT_INSTANCE = new CommentSaveApiRequest();
        public static final int PARENT_ID_FIELD_NUMBER = 3;
        /**
         * Created lazily in GET_PARSER; volatile so a thread that sees a non-null value also sees
         * the fully constructed parser.
         */
        public static volatile Parser<CommentSaveApiRequest> PARSER = null;
        public static final int TARGET_TYPE_FIELD_NUMBER = 1;
        public static final int TARGET_UHID_FIELD_NUMBER = 6;
        public static final int TEXT_FIELD_NUMBER = 4;
        public int bitField0_;
        public long contentId_;
        /**
         * Starts as the shared immutable empty list; each mutator copies it through
         * ensureAtUserIsMutable before changing it, and MAKE_IMMUTABLE freezes it once the message
         * is built.
         */
        public Internal.ProtobufList<com.zennora.aura.tkamoto.api.user.UserOuterClass.User> atUser_ = emptyProtobufList();
        public long parentId_;
        public int targetType_;
        public String targetUhid_ = "";
        public String text_ = "";

        @Override
        public int getTargetType() {
            return this.targetType_;
        }

        private void setTargetType(int value) {
            this.targetType_ = value;
        }

        private void clearTargetType() {
            this.targetType_ = 0;
        }

        @Override
        public long getContentId() {
            return this.contentId_;
        }

        private void setContentId(long value) {
            this.contentId_ = value;
        }

        private void clearContentId() {
            this.contentId_ = 0;
        }

        @Override
        public long getParentId() {
            return this.parentId_;
        }

        private void setParentId(long value) {
            this.parentId_ = value;
        }

        private void clearParentId() {
            this.parentId_ = 0;
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public ByteString getTextBytes() {
            // Encodes text_ anew on every call; the result is not cached, so repeated calls on
            // long text repeat the work.
            return ByteString.copyFromUtf8(this.text_);
        }

        /**
         * A null argument reaches throw null, which raises NullPointerException, so text_ is never
         * null and writeTo can call isEmpty without a check.
         */
        private void setText(String value) {
            if (value != null) {
                this.text_ = value;
                return;
            }
            throw null;
        }

        private void clearText() {
            // Restores the value held by DEFAULT_INSTANCE, which is the field's initializer, so a
            // cleared text is skipped by writeTo just like one that was never set.
            this.text_ = getDefaultInstance().getText();
        }

        private void setTextBytes(ByteString value) {
            if (value != null) {
                // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException before
                // decoding, so text_ always survives a round trip through writeString.
                checkByteStringIsUtf8(value);
                this.text_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        public List<com.zennora.aura.tkamoto.api.user.UserOuterClass.User> getAtUserList() {
            return this.atUser_;
        }

        public List<? extends com.zennora.aura.tkamoto.api.user.UserOuterClass.UserOrBuilder> getAtUserOrBuilderList() {
            return this.atUser_;
        }

        @Override
        public int getAtUserCount() {
            return this.atUser_.size();
        }

        @Override
        public com.zennora.aura.tkamoto.api.user.UserOuterClass.User getAtUser(int index) {
            return this.atUser_.get(index);
        }

        public com.zennora.aura.tkamoto.api.user.UserOuterClass.UserOrBuilder getAtUserOrBuilder(int index) {
            return this.atUser_.get(index);
        }

        /**
         * The default and parsed lists may be immutable, and without this copy an add, set or
         * remove would throw UnsupportedOperationException. The copy happens once; afterwards
         * isModifiable is true and later calls reuse the same list.
         */
        private void ensureAtUserIsMutable() {
            if (!this.atUser_.isModifiable()) {
                this.atUser_ = GeneratedMessageLite.mutableCopy(this.atUser_);
            }
        }

        private void setAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
            if (value != null) {
                ensureAtUserIsMutable();
                this.atUser_.set(index, value);
                return;
            }
            throw null;
        }

        /**
         * Builds the nested user at the moment of the call, so later changes to builderForValue do
         * not reach this list.
         */
        private void setAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
            ensureAtUserIsMutable();
            this.atUser_.set(index, builderForValue.build());
        }

        private void addAtUser(com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
            if (value != null) {
                ensureAtUserIsMutable();
                this.atUser_.add(value);
                return;
            }
            throw null;
        }

        private void addAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
            if (value != null) {
                ensureAtUserIsMutable();
                this.atUser_.add(index, value);
                return;
            }
            throw null;
        }

        private void addAtUser(com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
            ensureAtUserIsMutable();
            this.atUser_.add(builderForValue.build());
        }

        private void addAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
            ensureAtUserIsMutable();
            this.atUser_.add(index, builderForValue.build());
        }

        private void addAllAtUser(Iterable<? extends com.zennora.aura.tkamoto.api.user.UserOuterClass.User> values) {
            ensureAtUserIsMutable();
            // Appends values in iteration order after the list has been made mutable.
            AbstractMessageLite.addAll(values, this.atUser_);
        }

        private void clearAtUser() {
            // Swaps in the shared empty list instead of clearing in place; the next add makes a
            // fresh mutable copy through ensureAtUserIsMutable.
            this.atUser_ = emptyProtobufList();
        }

        /**
         * index must lie in 0..size-1, otherwise the list throws IndexOutOfBoundsException.
         */
        private void removeAtUser(int index) {
            ensureAtUserIsMutable();
            this.atUser_.remove(index);
        }

        @Override
        public String getTargetUhid() {
            return this.targetUhid_;
        }

        @Override
        public ByteString getTargetUhidBytes() {
            return ByteString.copyFromUtf8(this.targetUhid_);
        }

        /**
         * As with setText, a null argument raises NullPointerException, so targetUhid_ is never
         * null.
         */
        private void setTargetUhid(String value) {
            if (value != null) {
                this.targetUhid_ = value;
                return;
            }
            throw null;
        }

        private void clearTargetUhid() {
            this.targetUhid_ = getDefaultInstance().getTargetUhid();
        }

        private void setTargetUhidBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.targetUhid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Writes fields in ascending field-number order and skips zero scalars and empty strings,
         * so a message left at its defaults writes no bytes. Each atUser entry becomes its own
         * field-5 record, prefixed by the nested message's length.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int targetType = this.targetType_;
            if (targetType != 0) {
                // Signed ZigZag varint: -1 maps to 1 and 1 maps to 2, so small negative values
                // take one byte instead of the ten a plain int32 varint would use.
                output.writeSInt32(1, targetType);
            }
            long contentId = this.contentId_;
            if (contentId != 0) {
                output.writeSInt64(2, contentId);
            }
            long parentId = this.parentId_;
            if (parentId != 0) {
                output.writeSInt64(3, parentId);
            }
            if (!this.text_.isEmpty()) {
                output.writeString(4, getText());
            }
            for (int i = 0; i < this.atUser_.size(); i++) {
                output.writeMessage(5, this.atUser_.get(i));
            }
            if (!this.targetUhid_.isEmpty()) {
                output.writeString(6, getTargetUhid());
            }
        }

        /**
         * Must count exactly the fields writeTo writes, under the same conditions; a mismatch
         * would corrupt the length prefix written ahead of this message by a parent message or a
         * delimited stream.
         */
        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; the cached value is reused afterwards, which holds
            // only because a built message no longer changes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int targetType = this.targetType_;
            if (targetType != 0) {
                // Example: targetType_ of -1 ZigZag-encodes to 1, so this adds one tag byte plus
                // one value byte, giving 2.
                size2 = 0 + CodedOutputStream.computeSInt32Size(1, targetType);
            }
            long contentId = this.contentId_;
            if (contentId != 0) {
                size2 += CodedOutputStream.computeSInt64Size(2, contentId);
            }
            long parentId = this.parentId_;
            if (parentId != 0) {
                size2 += CodedOutputStream.computeSInt64Size(3, parentId);
            }
            if (!this.text_.isEmpty()) {
                // For text "hi" this adds one tag byte, one length byte and two UTF-8 bytes,
                // giving 4.
                size2 += CodedOutputStream.computeStringSize(4, getText());
            }
            for (int i = 0; i < this.atUser_.size(); i++) {
                // Each entry adds its tag byte, a varint holding the user's serialized size, and
                // that size itself.
                size2 += CodedOutputStream.computeMessageSize(5, this.atUser_.get(i));
            }
            if (!this.targetUhid_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(6, getTargetUhid());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Each parse overload hands DEFAULT_INSTANCE to the library, which gets a fresh mutable
         * message from it and fills it; malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static CommentSaveApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentSaveApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentSaveApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentSaveApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentSaveApiRequest parseFrom(InputStream input) throws IOException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentSaveApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages
         * written with the matching delimited writer can share one stream.
         */
        public static CommentSaveApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (CommentSaveApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentSaveApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentSaveApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommentSaveApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentSaveApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentSaveApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts from a copy of DEFAULT_INSTANCE, so every field begins at zero, an
         * empty string or an empty list.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into fresh defaults: nonzero or nonempty scalars are copied and the
         * atUser list is appended, which yields a builder equal to prototype.
         */
        public static Builder newBuilder(CommentSaveApiRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Each setter calls copyOnWrite first so the builder owns a private instance, and a
         * message already returned by build() is not changed by later setter calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CommentSaveApiRequest, Builder> implements CommentSaveApiRequestOrBuilder {
            private Builder() {
                super(CommentSaveApiRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getTargetType() {
                return ((CommentSaveApiRequest) this.instance).getTargetType();
            }

            public Builder setTargetType(int value) {
                // copyOnWrite must come before the private mutator; otherwise the write would land
                // on an instance that an earlier build() already handed out.
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setTargetType(value);
                return this;
            }

            public Builder clearTargetType() {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).clearTargetType();
                return this;
            }

            @Override
            public long getContentId() {
                return ((CommentSaveApiRequest) this.instance).getContentId();
            }

            public Builder setContentId(long value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setContentId(value);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).clearContentId();
                return this;
            }

            @Override
            public long getParentId() {
                return ((CommentSaveApiRequest) this.instance).getParentId();
            }

            public Builder setParentId(long value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setParentId(value);
                return this;
            }

            public Builder clearParentId() {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).clearParentId();
                return this;
            }

            @Override
            public String getText() {
                return ((CommentSaveApiRequest) this.instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((CommentSaveApiRequest) this.instance).getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).clearText();
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setTextBytes(value);
                return this;
            }

            @Override
            public List<com.zennora.aura.tkamoto.api.user.UserOuterClass.User> getAtUserList() {
                // Wraps the instance's list in an unmodifiable view, so callers must change it
                // through the add, set and remove methods, which go through copyOnWrite.
                return Collections.unmodifiableList(((CommentSaveApiRequest) this.instance).getAtUserList());
            }

            @Override
            public int getAtUserCount() {
                return ((CommentSaveApiRequest) this.instance).getAtUserCount();
            }

            @Override
            public com.zennora.aura.tkamoto.api.user.UserOuterClass.User getAtUser(int index) {
                return ((CommentSaveApiRequest) this.instance).getAtUser(index);
            }

            public Builder setAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setAtUser(index, value);
                return this;
            }

            public Builder setAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setAtUser(index, builderForValue);
                return this;
            }

            public Builder addAtUser(com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).addAtUser(value);
                return this;
            }

            public Builder addAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).addAtUser(index, value);
                return this;
            }

            public Builder addAtUser(com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).addAtUser(builderForValue);
                return this;
            }

            public Builder addAtUser(int index, com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).addAtUser(index, builderForValue);
                return this;
            }

            public Builder addAllAtUser(Iterable<? extends com.zennora.aura.tkamoto.api.user.UserOuterClass.User> values) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).addAllAtUser(values);
                return this;
            }

            public Builder clearAtUser() {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).clearAtUser();
                return this;
            }

            public Builder removeAtUser(int index) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).removeAtUser(index);
                return this;
            }

            @Override
            public String getTargetUhid() {
                return ((CommentSaveApiRequest) this.instance).getTargetUhid();
            }

            @Override
            public ByteString getTargetUhidBytes() {
                return ((CommentSaveApiRequest) this.instance).getTargetUhidBytes();
            }

            public Builder setTargetUhid(String value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setTargetUhid(value);
                return this;
            }

            public Builder clearTargetUhid() {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).clearTargetUhid();
                return this;
            }

            public Builder setTargetUhidBytes(ByteString value) {
                copyOnWrite();
                ((CommentSaveApiRequest) this.instance).setTargetUhidBytes(value);
                return this;
            }
        }

        /**
         * Returns the same parser object that GET_PARSER creates and stores in PARSER.
         */
        public static Parser<CommentSaveApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Single dispatch point the library calls for construction, freezing, merging, stream
         * parsing and parser lookup; the branch is chosen by method, and arg0 and arg1 mean
         * different things in each branch.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommentSaveApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the list needs freezing, because the other fields hold primitives and
                    // Strings, which cannot be changed in place.
                    this.atUser_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CommentSaveApiRequest other = (CommentSaveApiRequest) arg1;
                    // With the merge visitor a nonzero value from other replaces this one:
                    // contentId_ of 5 merged with 0 stays 5, and merged with 7 becomes 7.
                    this.targetType_ = visitor.visitInt(this.targetType_ != 0, this.targetType_, other.targetType_ != 0, other.targetType_);
                    this.contentId_ = visitor.visitLong(this.contentId_ != 0, this.contentId_, other.contentId_ != 0, other.contentId_);
                    this.parentId_ = visitor.visitLong(this.parentId_ != 0, this.parentId_, other.parentId_ != 0, other.parentId_);
                    this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                    // Lists are combined rather than replaced, so merging two entries into three
                    // gives five.
                    this.atUser_ = visitor.visitList(this.atUser_, other.atUser_);
                    this.targetUhid_ = visitor.visitString(!this.targetUhid_.isEmpty(), this.targetUhid_, !other.targetUhid_.isEmpty(), other.targetUhid_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until readTag returns 0 at end of input, or until an end-group tag
                    // makes skipField return false. A scalar field seen twice keeps its last
                    // value, and each field-5 record appends one user.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.targetType_ = input.readSInt32();
                            } else if (tag == 16) {
                                this.contentId_ = input.readSInt64();
                            } else if (tag == 24) {
                                this.parentId_ = input.readSInt64();
                            } else if (tag == 34) {
                                // Invalid UTF-8 in the payload throws
                                // InvalidProtocolBufferException, which is caught below.
                                this.text_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                // Same copy-once step as ensureAtUserIsMutable, needed because a
                                // freshly created instance still holds the immutable empty list.
                                if (!this.atUser_.isModifiable()) {
                                    this.atUser_ = GeneratedMessageLite.mutableCopy(this.atUser_);
                                }
                                this.atUser_.add(input.readMessage(com.zennora.aura.tkamoto.api.user.UserOuterClass.User.parser(), extensionRegistry));
                            } else if (tag != 50) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.targetUhid_ = input.readStringRequireUtf8();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in an unchecked exception because dynamicMethod declares no
                            // checked exceptions; the partly filled message is attached so callers
                            // can see what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException, so both paths carry the same
                            // exception type and the partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the outer check skips the lock once the parser
                    // exists, and the inner one stops two threads that both saw null from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (CommentSaveApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the default's list at class load, so shared users of DEFAULT_INSTANCE cannot
            // add to it and mutators must copy the list before changing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen shared instance; use newBuilder to get something writable.
         */
        public static CommentSaveApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
