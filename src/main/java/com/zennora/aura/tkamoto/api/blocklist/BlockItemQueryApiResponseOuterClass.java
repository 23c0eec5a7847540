/*
 * Holds a protobuf-lite message that reports a blocked-item query result: a success flag (field
 * 1), a text msg (field 2) and a repeated list of BlockedUser entries (field 3). Reads go straight
 * to the message's fields. Every change goes through the nested Builder, which calls copyOnWrite
 * and then one of the message's private mutators on its wrapped instance. The static parseFrom and
 * parseDelimitedFrom helpers all start from the shared immutable DEFAULT_INSTANCE and reach the
 * MERGE_FROM_STREAM branch of dynamicMethod. writeTo and getSerializedSize encode and measure the
 * same three fields and skip any field that holds its default value.
 */
package com.zennora.aura.tkamoto.api.blocklist;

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

public final class BlockItemQueryApiResponseOuterClass {
    /**
     * Empty, because the message declares no extensions to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only accessors shared by the message and its Builder, so calling code can read either
     * one the same way.
     */
    public interface BlockItemQueryApiResponseOrBuilder extends MessageLiteOrBuilder {
        BlockedUserOuterClass.BlockedUser getBlockedUser(int i);

        int getBlockedUserCount();

        List<BlockedUserOuterClass.BlockedUser> getBlockedUserList();

        String getMsg();

        ByteString getMsgBytes();

        boolean getSuccess();
    }

    public static final class BlockItemQueryApiResponse extends GeneratedMessageLite<BlockItemQueryApiResponse, BlockItemQueryApiResponse.Builder> implements BlockItemQueryApiResponseOrBuilder {
        /**
         * Wire field numbers. They must agree with the tags decoded in MERGE_FROM_STREAM (8, 18,
         * 26) and with the numbers passed to writeTo and getSerializedSize.
         */
        public static final int BLOCKEDUSER_FIELD_NUMBER = 3;
        /**
         * Shared prototype for newBuilder, the parsers and clearMsg. The static block makes it
         * immutable, so it must never be changed in place.
         */
        public static final BlockItemQueryApiResponse DEFAULT_INSTANCE = new BlockItemQueryApiResponse();
        public static final int MSG_FIELD_NUMBER = 2;
        /**
         * Created lazily in the GET_PARSER branch. It is volatile so the double-checked locking
         * there publishes a fully built parser to other threads.
         */
        public static volatile Parser<BlockItemQueryApiResponse> PARSER;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        /**
         * Only touched when the merging visitor ORs in another message's bits during VISIT.
         */
        public int bitField0_;
        /**
         * Starts as the library's shared empty immutable list. Every mutator must call
         * ensureBlockedUserIsMutable before it changes the list.
         */
        public Internal.ProtobufList<BlockedUserOuterClass.BlockedUser> blockedUser_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * Never null: it starts as "", and both setters throw on a null argument instead of
         * storing it.
         */
        public String msg_ = "";
        public boolean success_;

        /**
         * Makes the list mutable first, then appends the elements in iteration order.
         */
        private void addAllBlockedUser(Iterable<? extends BlockedUserOuterClass.BlockedUser> iterable) {
            ensureBlockedUserIsMutable();
            AbstractMessageLite.addAll(iterable, this.blockedUser_);
        }

        /**
         * A null argument reaches throw null, which raises NullPointerException and leaves the
         * list unchanged.
         */
        private void addBlockedUser(BlockedUserOuterClass.BlockedUser blockedUser) {
            if (blockedUser != null) {
                ensureBlockedUserIsMutable();
                this.blockedUser_.add(blockedUser);
                return;
            }
            throw null;
        }

        private void addBlockedUser(int i, BlockedUserOuterClass.BlockedUser blockedUser) {
            if (blockedUser != null) {
                ensureBlockedUserIsMutable();
                this.blockedUser_.add(i, blockedUser);
                return;
            }
            throw null;
        }

        /**
         * Assigns the shared empty list rather than emptying the current list in place.
         */
        private void clearBlockedUser() {
            this.blockedUser_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Resets to the default instance's msg, which is the empty string, so writeTo will then
         * skip field 2.
         */
        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void clearSuccess() {
            this.success_ = false;
        }

        /**
         * Swaps in a mutable copy only when the current list is frozen, such as the default's
         * empty list or a list frozen by MAKE_IMMUTABLE. Changing a frozen ProtobufList directly
         * would throw UnsupportedOperationException.
         */
        private void ensureBlockedUserIsMutable() {
            if (!this.blockedUser_.isModifiable()) {
                this.blockedUser_ = GeneratedMessageLite.mutableCopy(this.blockedUser_);
            }
        }

        public static BlockItemQueryApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts from the all-default prototype: success false, msg empty and no blocked users.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static BlockItemQueryApiResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockItemQueryApiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Parser<BlockItemQueryApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The index must be in range, or the list throws IndexOutOfBoundsException. Later entries
         * shift down by one.
         */
        private void removeBlockedUser(int i) {
            ensureBlockedUserIsMutable();
            this.blockedUser_.remove(i);
        }

        private void setBlockedUser(int i, BlockedUserOuterClass.BlockedUser blockedUser) {
            if (blockedUser != null) {
                ensureBlockedUserIsMutable();
                this.blockedUser_.set(i, blockedUser);
                return;
            }
            throw null;
        }

        private void setMsg(String str) {
            if (str != null) {
                this.msg_ = str;
                return;
            }
            throw null;
        }

        /**
         * Checks the bytes for valid UTF-8 before decoding them. Invalid input throws
         * IllegalArgumentException and msg_ keeps its old value.
         */
        private void setMsgBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.msg_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        /**
         * Single dispatcher that the protobuf-lite runtime calls for per-type operations such as
         * merging, parsing, freezing and creating builders or parsers.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // The visitor combines this message with arg1 field by field. The merging
                    // visitor keeps this message's value wherever the other message's field holds
                    // its default.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BlockItemQueryApiResponse blockItemQueryApiResponse = (BlockItemQueryApiResponse) arg1;
                    boolean success = this.success_;
                    boolean otherSuccess = blockItemQueryApiResponse.success_;
                    // Each value also acts as its own presence flag, so a false success on the
                    // other message counts as absent and does not overwrite a true one here.
                    this.success_ = visitor.visitBoolean(success, success, otherSuccess, otherSuccess);
                    this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !blockItemQueryApiResponse.msg_.isEmpty(), blockItemQueryApiResponse.msg_);
                    this.blockedUser_ = visitor.visitList(this.blockedUser_, blockItemQueryApiResponse.blockedUser_);
                    // Presence bits are combined only for a real merge, not for other visitor
                    // kinds.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= blockItemQueryApiResponse.bitField0_;
                    }
                    return this;
                // Reads tags until the input ends. Each tag is (field number << 3) | wire type, so
                // field 1 as a varint is 1<<3|0 = 8, field 2 length-delimited is 2<<3|2 = 18, and
                // field 3 length-delimited is 3<<3|2 = 26.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // A tag of 0 means the input is exhausted, so decoding ends normally.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // For a repeated scalar field, a later occurrence overwrites an
                                // earlier one.
                                this.success_ = codedInputStream.readBool();
                            } else if (readTag == 18) {
                                // Rejects a string that is not valid UTF-8 by throwing
                                // InvalidProtocolBufferException.
                                this.msg_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 26) {
                                // The list may still be the frozen default, so it is copied before
                                // the first append. Each occurrence of tag 26 adds one parsed
                                // BlockedUser in wire order.
                                if (!this.blockedUser_.isModifiable()) {
                                    this.blockedUser_ = GeneratedMessageLite.mutableCopy(this.blockedUser_);
                                }
                                this.blockedUser_.add(codedInputStream.readMessage(BlockedUserOuterClass.BlockedUser.parser(), extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Breaks out to the final return below the switch.
                    break;
                case MAKE_IMMUTABLE:
                    // Only the list needs freezing, because the boolean and String fields are
                    // already immutable values.
                    this.blockedUser_.makeImmutable();
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new BlockItemQueryApiResponse();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the inner null check stops two threads that both saw
                // null from each creating a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BlockItemQueryApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public BlockedUserOuterClass.BlockedUser getBlockedUser(int i) {
            return this.blockedUser_.get(i);
        }

        @Override
        public int getBlockedUserCount() {
            return this.blockedUser_.size();
        }

        @Override
        public List<BlockedUserOuterClass.BlockedUser> getBlockedUserList() {
            return this.blockedUser_;
        }

        /**
         * Returns the same element as getBlockedUser, typed through the read-only interface.
         */
        public BlockedUserOuterClass.BlockedUserOrBuilder getBlockedUserOrBuilder(int i) {
            return this.blockedUser_.get(i);
        }

        public List<? extends BlockedUserOuterClass.BlockedUserOrBuilder> getBlockedUserOrBuilderList() {
            return this.blockedUser_;
        }

        @Override
        public String getMsg() {
            return this.msg_;
        }

        @Override
        public ByteString getMsgBytes() {
            // Encodes msg_ into a new ByteString on every call. Nothing is cached.
            return ByteString.copyFromUtf8(this.msg_);
        }

        @Override
        public int getSerializedSize() {
            // The runtime's memo field holds -1 until the first computation. After that, the
            // stored total is returned. For example, success true adds 1 tag byte + 1 value byte =
            // 2, and msg "ok" adds 1 tag + 1 length + 2 bytes = 4, giving 6.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            boolean success = this.success_;
            // A false success adds nothing, matching writeTo, which skips it.
            int size = success ? 0 + CodedOutputStream.computeBoolSize(1, success) : 0;
            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getMsg());
            }
            // Each entry adds its tag, its length prefix and its own encoded size.
            for (int index = 0; index < this.blockedUser_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(3, this.blockedUser_.get(index));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean getSuccess() {
            return this.success_;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            boolean success = this.success_;
            if (success) {
                codedOutputStream.writeBool(1, success);
            }
            if (!this.msg_.isEmpty()) {
                codedOutputStream.writeString(2, getMsg());
            }
            for (int i = 0; i < this.blockedUser_.size(); i++) {
                codedOutputStream.writeMessage(3, this.blockedUser_.get(i));
            }
        }

        /**
         * Copies an existing message into a new builder by merging it onto the default prototype.
         */
        public static Builder newBuilder(BlockItemQueryApiResponse blockItemQueryApiResponse) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(blockItemQueryApiResponse);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * in sequence from one stream.
         */
        public static BlockItemQueryApiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockItemQueryApiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BlockItemQueryApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockItemQueryApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static BlockItemQueryApiResponse parseFrom(InputStream inputStream) throws IOException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockItemQueryApiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockItemQueryApiResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BlockItemQueryApiResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockItemQueryApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * build() takes a snapshot, so later changes to the passed builder do not affect the
         * stored entry.
         */
        private void setBlockedUser(int i, BlockedUserOuterClass.BlockedUser.Builder builder) {
            ensureBlockedUserIsMutable();
            this.blockedUser_.set(i, builder.build());
        }

        private void addBlockedUser(BlockedUserOuterClass.BlockedUser.Builder builder) {
            ensureBlockedUserIsMutable();
            this.blockedUser_.add(builder.build());
        }

        private void addBlockedUser(int i, BlockedUserOuterClass.BlockedUser.Builder builder) {
            ensureBlockedUserIsMutable();
            this.blockedUser_.add(i, builder.build());
        }

        /**
         * Mutable front end: each setter first calls copyOnWrite, then delegates to the wrapped
         * instance's private mutator and returns this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BlockItemQueryApiResponse, Builder> implements BlockItemQueryApiResponseOrBuilder {
            public Builder addAllBlockedUser(Iterable<? extends BlockedUserOuterClass.BlockedUser> iterable) {
                // Gives the builder its own instance before the change, so a message obtained
                // earlier from build() is not altered.
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).addAllBlockedUser(iterable);
                return this;
            }

            public Builder addBlockedUser(BlockedUserOuterClass.BlockedUser blockedUser) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).addBlockedUser(blockedUser);
                return this;
            }

            public Builder clearBlockedUser() {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).clearBlockedUser();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).clearMsg();
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).clearSuccess();
                return this;
            }

            @Override
            public BlockedUserOuterClass.BlockedUser getBlockedUser(int i) {
                return ((BlockItemQueryApiResponse) this.instance).getBlockedUser(i);
            }

            @Override
            public int getBlockedUserCount() {
                return ((BlockItemQueryApiResponse) this.instance).getBlockedUserCount();
            }

            @Override
            public List<BlockedUserOuterClass.BlockedUser> getBlockedUserList() {
                // Wrapped as unmodifiable so callers cannot change the list without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((BlockItemQueryApiResponse) this.instance).getBlockedUserList());
            }

            @Override
            public String getMsg() {
                return ((BlockItemQueryApiResponse) this.instance).getMsg();
            }

            @Override
            public ByteString getMsgBytes() {
                return ((BlockItemQueryApiResponse) this.instance).getMsgBytes();
            }

            @Override
            public boolean getSuccess() {
                return ((BlockItemQueryApiResponse) this.instance).getSuccess();
            }

            public Builder removeBlockedUser(int i) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).removeBlockedUser(i);
                return this;
            }

            public Builder setBlockedUser(int i, BlockedUserOuterClass.BlockedUser blockedUser) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).setBlockedUser(i, blockedUser);
                return this;
            }

            public Builder setMsg(String str) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).setMsg(str);
                return this;
            }

            public Builder setMsgBytes(ByteString byteString) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).setMsgBytes(byteString);
                return this;
            }

            public Builder setSuccess(boolean value) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).setSuccess(value);
                return this;
            }

            /**
             * Private, so builders come only from newBuilder or the runtime's NEW_BUILDER branch.
             * It wraps the default prototype until the first write.
             */
            private Builder() {
                super(BlockItemQueryApiResponse.DEFAULT_INSTANCE);
            }

            public Builder addBlockedUser(int i, BlockedUserOuterClass.BlockedUser blockedUser) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).addBlockedUser(i, blockedUser);
                return this;
            }

            public Builder setBlockedUser(int i, BlockedUserOuterClass.BlockedUser.Builder builder) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).setBlockedUser(i, builder);
                return this;
            }

            public Builder addBlockedUser(BlockedUserOuterClass.BlockedUser.Builder builder) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).addBlockedUser(builder);
                return this;
            }

            public Builder addBlockedUser(int i, BlockedUserOuterClass.BlockedUser.Builder builder) {
                copyOnWrite();
                ((BlockItemQueryApiResponse) this.instance).addBlockedUser(i, builder);
                return this;
            }
        }

        static {
            // Freezes the prototype's list before any builder or parser can use it, so
            // ensureBlockedUserIsMutable always copies it before any change.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
