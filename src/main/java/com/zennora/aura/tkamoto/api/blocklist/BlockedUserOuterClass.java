/*
 * Holds a protocol-buffers lite message, BlockedUser, with an optional embedded User in field 1
 * and a repeated list of BlockItem messages in field 2. Callers read values through the message's
 * getters. They build a message through its Builder, which copies the underlying instance before
 * each change and then forwards to the message's private setters. writeTo and getSerializedSize
 * turn a message into bytes. Parsing starts in the static parseFrom methods, which pass the shared
 * default instance to the library; the library then calls dynamicMethod to create a fresh
 * instance, fill it from the stream and freeze its list.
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
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder with no state of its own; it only groups the read interface and the message type.
 */
public final class BlockedUserOuterClass {

    /**
     * Read-only view that both the message and its Builder implement, so callers can inspect
     * either one without knowing which they hold.
     */
    public interface BlockedUserOrBuilder extends MessageLiteOrBuilder {
        List<BlockItemOuterClass.BlockItem> getBlockItemList();

        BlockItemOuterClass.BlockItem getBlockItem(int index);

        int getBlockItemCount();

        boolean hasUser();

        UserOuterClass.User getUser();
    }

    /**
     * Has an empty body, so it registers nothing; the parse methods still accept a registry and
     * pass it on when reading nested messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class BlockedUser extends GeneratedMessageLite<BlockedUser, BlockedUser.Builder> implements BlockedUserOrBuilder {
        /**
         * Field numbers match the tags used in writeTo and the stream parser: field 1 with the
         * length-delimited wire type gives tag 1*8+2 = 10, and field 2 gives 2*8+2 = 18.
         */
        public static final int BLOCKITEM_FIELD_NUMBER = 2;
        /**
         * Set once in the static block and made immutable there; every parse and every newBuilder
         * call starts from it.
         */
        public static final BlockedUser DEFAULT_INSTANCE;
        /**
         * Created lazily in the GET_PARSER case; volatile so the double-checked lock there
         * publishes a fully built parser to other threads.
         */
        public static volatile Parser<BlockedUser> PARSER = null;
        public static final int USER_FIELD_NUMBER = 1;
        /**
         * Read and written only in the VISIT case, where a merge ORs in the other message's bits.
         */
        public int bitField0_;
        /**
         * Starts as the library's shared empty list, which is not modifiable, so each mutator
         * below copies it before its first write.
         */
        public Internal.ProtobufList<BlockItemOuterClass.BlockItem> blockItem_ = emptyProtobufList();
        /**
         * Null means field 1 is absent; hasUser, writeTo and getSerializedSize all test for null
         * rather than comparing with the default User.
         */
        public UserOuterClass.User user_;

        @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
        public boolean hasUser() {
            return this.user_ != null;
        }

        /**
         * Never returns null: an absent user reads as the default User, so use hasUser to tell an
         * absent user from an empty one.
         */
        @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
        public UserOuterClass.User getUser() {
            UserOuterClass.User user = this.user_;
            return user == null ? UserOuterClass.User.getDefaultInstance() : user;
        }

        /**
         * A null argument throws a NullPointerException and leaves the field unchanged.
         */
        private void setUser(UserOuterClass.User value) {
            if (value != null) {
                this.user_ = value;
                return;
            }
            throw null;
        }

        /**
         * Builds the value at call time, so later changes to the passed builder do not reach this
         * message.
         */
        private void setUser(UserOuterClass.User.Builder builderForValue) {
            this.user_ = (UserOuterClass.User) builderForValue.build();
        }

        /**
         * When no user or only the default User is stored, the argument simply replaces it;
         * otherwise the argument's set fields are merged over the stored ones, and buildPartial
         * skips the initialization check.
         */
        private void mergeUser(UserOuterClass.User value) {
            UserOuterClass.User user = this.user_;
            if (user == null || user == UserOuterClass.User.getDefaultInstance()) {
                this.user_ = value;
            } else {
                this.user_ = (UserOuterClass.User) ((UserOuterClass.User.Builder) UserOuterClass.User.newBuilder(this.user_).mergeFrom(value)).buildPartial();
            }
        }

        /**
         * Resetting to null makes hasUser false and drops field 1 from both the output and the
         * computed size.
         */
        private void clearUser() {
            this.user_ = null;
        }

        /**
         * Returns the live list rather than a copy; once makeImmutable has run on this message,
         * any write through it throws.
         */
        @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
        public List<BlockItemOuterClass.BlockItem> getBlockItemList() {
            return this.blockItem_;
        }

        /**
         * Same list object as getBlockItemList, typed as the read interface.
         */
        public List<? extends BlockItemOuterClass.BlockItemOrBuilder> getBlockItemOrBuilderList() {
            return this.blockItem_;
        }

        @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
        public int getBlockItemCount() {
            return this.blockItem_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getBlockItemCount minus one.
         */
        @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
        public BlockItemOuterClass.BlockItem getBlockItem(int index) {
            return this.blockItem_.get(index);
        }

        public BlockItemOuterClass.BlockItemOrBuilder getBlockItemOrBuilder(int index) {
            return this.blockItem_.get(index);
        }

        /**
         * Swaps a frozen or shared list for a private mutable copy, so a change never reaches the
         * default instance's empty list.
         */
        private void ensureBlockItemIsMutable() {
            if (!this.blockItem_.isModifiable()) {
                this.blockItem_ = GeneratedMessageLite.mutableCopy(this.blockItem_);
            }
        }

        /**
         * set replaces an existing element, so index must be below the current count; a null value
         * throws before the list is copied.
         */
        private void setBlockItem(int index, BlockItemOuterClass.BlockItem value) {
            if (value != null) {
                ensureBlockItemIsMutable();
                this.blockItem_.set(index, value);
                return;
            }
            throw null;
        }

        private void setBlockItem(int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
            ensureBlockItemIsMutable();
            this.blockItem_.set(index, (BlockItemOuterClass.BlockItem) builderForValue.build());
        }

        /**
         * The null check runs before ensureBlockItemIsMutable, so a rejected value never causes a
         * copy.
         */
        private void addBlockItem(BlockItemOuterClass.BlockItem value) {
            if (value != null) {
                ensureBlockItemIsMutable();
                this.blockItem_.add(value);
                return;
            }
            throw null;
        }

        /**
         * An index equal to the count appends; items at and after index shift up by one.
         */
        private void addBlockItem(int index, BlockItemOuterClass.BlockItem value) {
            if (value != null) {
                ensureBlockItemIsMutable();
                this.blockItem_.add(index, value);
                return;
            }
            throw null;
        }

        private void addBlockItem(BlockItemOuterClass.BlockItem.Builder builderForValue) {
            ensureBlockItemIsMutable();
            this.blockItem_.add((BlockItemOuterClass.BlockItem) builderForValue.build());
        }

        private void addBlockItem(int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
            ensureBlockItemIsMutable();
            this.blockItem_.add(index, (BlockItemOuterClass.BlockItem) builderForValue.build());
        }

        /**
         * Appends the elements of values in iteration order after making the list mutable.
         */
        private void addAllBlockItem(Iterable<? extends BlockItemOuterClass.BlockItem> values) {
            ensureBlockItemIsMutable();
            AbstractMessageLite.addAll(values, this.blockItem_);
        }

        /**
         * Points back at the shared empty list instead of clearing in place, so a list that may
         * already be frozen is never written; the next add copies again.
         */
        private void clearBlockItem() {
            this.blockItem_ = emptyProtobufList();
        }

        /**
         * Items after index shift down by one; an index outside the list throws.
         */
        private void removeBlockItem(int index) {
            ensureBlockItemIsMutable();
            this.blockItem_.remove(index);
        }

        /**
         * Writes field 1 before field 2. Each item goes out as its own tag-18 entry, so the order
         * on the wire matches the list order.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.user_ != null) {
                output.writeMessage(1, getUser());
            }
            for (int i = 0; i < this.blockItem_.size(); i++) {
                output.writeMessage(2, this.blockItem_.get(i));
            }
        }

        /**
         * A memoized value of -1 means the size has not been computed yet. Once computed it is
         * reused, which works because a Builder copies the instance before writing to it.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.user_ != null) {
                // Each message field costs a tag, a varint length and the body: an empty User adds
                // 1 + 1 + 0 = 2 bytes, and three empty block items add 3 * 2 = 6 more.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
            }
            for (int i = 0; i < this.blockItem_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.blockItem_.get(i));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Each parseFrom overload passes the default instance to the library as the prototype; the
         * library calls back into dynamicMethod to fill a new instance.
         */
        public static BlockedUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockedUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BlockedUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockedUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BlockedUser parseFrom(InputStream input) throws IOException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockedUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can follow
         * one another on one stream.
         */
        public static BlockedUser parseDelimitedFrom(InputStream input) throws IOException {
            return (BlockedUser) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockedUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BlockedUser) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BlockedUser parseFrom(CodedInputStream input) throws IOException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BlockedUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BlockedUser) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so every field begins absent or empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's fields into the new builder through a merge; the prototype itself
         * is not changed.
         */
        public static Builder newBuilder(BlockedUser prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Wraps one BlockedUser instance. Every mutator calls copyOnWrite first, so an instance
         * already returned by build is never altered afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BlockedUser, Builder> implements BlockedUserOrBuilder {
            /**
             * Private; instances come from newBuilder or the NEW_BUILDER case of dynamicMethod.
             */
            private Builder() {
                super(BlockedUser.DEFAULT_INSTANCE);
            }

            @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
            public boolean hasUser() {
                return ((BlockedUser) this.instance).hasUser();
            }

            @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
            public UserOuterClass.User getUser() {
                return ((BlockedUser) this.instance).getUser();
            }

            public Builder setUser(UserOuterClass.User value) {
                copyOnWrite();
                ((BlockedUser) this.instance).setUser(value);
                return this;
            }

            public Builder setUser(UserOuterClass.User.Builder builderForValue) {
                copyOnWrite();
                ((BlockedUser) this.instance).setUser(builderForValue);
                return this;
            }

            /**
             * Same merge rules as the message's mergeUser: it replaces an absent or default user
             * and merges over any other user.
             */
            public Builder mergeUser(UserOuterClass.User value) {
                copyOnWrite();
                ((BlockedUser) this.instance).mergeUser(value);
                return this;
            }

            public Builder clearUser() {
                copyOnWrite();
                ((BlockedUser) this.instance).clearUser();
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
            public List<BlockItemOuterClass.BlockItem> getBlockItemList() {
                // Wrapped so that callers cannot edit the builder's list directly and bypass
                // copyOnWrite.
                return Collections.unmodifiableList(((BlockedUser) this.instance).getBlockItemList());
            }

            @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
            public int getBlockItemCount() {
                return ((BlockedUser) this.instance).getBlockItemCount();
            }

            @Override // com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass.BlockedUserOrBuilder
            public BlockItemOuterClass.BlockItem getBlockItem(int index) {
                return ((BlockedUser) this.instance).getBlockItem(index);
            }

            /**
             * Follows the message's setBlockItem rules: the index must already exist and a null
             * value throws.
             */
            public Builder setBlockItem(int index, BlockItemOuterClass.BlockItem value) {
                copyOnWrite();
                ((BlockedUser) this.instance).setBlockItem(index, value);
                return this;
            }

            public Builder setBlockItem(int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
                copyOnWrite();
                ((BlockedUser) this.instance).setBlockItem(index, builderForValue);
                return this;
            }

            public Builder addBlockItem(BlockItemOuterClass.BlockItem value) {
                copyOnWrite();
                ((BlockedUser) this.instance).addBlockItem(value);
                return this;
            }

            public Builder addBlockItem(int index, BlockItemOuterClass.BlockItem value) {
                copyOnWrite();
                ((BlockedUser) this.instance).addBlockItem(index, value);
                return this;
            }

            public Builder addBlockItem(BlockItemOuterClass.BlockItem.Builder builderForValue) {
                copyOnWrite();
                ((BlockedUser) this.instance).addBlockItem(builderForValue);
                return this;
            }

            public Builder addBlockItem(int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
                copyOnWrite();
                ((BlockedUser) this.instance).addBlockItem(index, builderForValue);
                return this;
            }

            public Builder addAllBlockItem(Iterable<? extends BlockItemOuterClass.BlockItem> values) {
                copyOnWrite();
                ((BlockedUser) this.instance).addAllBlockItem(values);
                return this;
            }

            /**
             * Clearing leaves the list empty and unmodifiable again, so the next add makes a new
             * copy.
             */
            public Builder clearBlockItem() {
                copyOnWrite();
                ((BlockedUser) this.instance).clearBlockItem();
                return this;
            }

            public Builder removeBlockItem(int index) {
                copyOnWrite();
                ((BlockedUser) this.instance).removeBlockItem(index);
                return this;
            }
        }

        /**
         * Single entry point the library calls for per-type operations; what arg0 and arg1 mean
         * depends on method, and unknown operations throw.
         */
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // Returns a non-null value for every message without checking any fields.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BlockedUser other = (BlockedUser) arg1;
                    // The visitor decides how this and other combine; with the merge visitor the
                    // users are merged and the other list is appended to this one.
                    this.user_ = visitor.visitMessage(this.user_, other.user_);
                    this.blockItem_ = visitor.visitList(this.blockItem_, other.blockItem_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until readTag returns 0 at the end of input, or until skipField
                    // returns false on an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // field 1: merge into an already present user
                                UserOuterClass.User.Builder subBuilder = null;
                                // An existing user is turned into a builder first, so the newly
                                // read user can be merged on top of it instead of replacing it.
                                if (this.user_ != null) {
                                    subBuilder = (UserOuterClass.User.Builder) this.user_.toBuilder();
                                }
                                // Reads one length-prefixed User; with two field-1 entries A then
                                // B, the result is A merged with B, and scalars set in B win.
                                this.user_ = (UserOuterClass.User) input.readMessage(UserOuterClass.User.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserOuterClass.User) subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // field 2: repeated block items
                                if (!this.blockItem_.isModifiable()) {
                                    this.blockItem_ = GeneratedMessageLite.mutableCopy(this.blockItem_);
                                }
                                // Each tag-18 entry appends one item, so items keep their order
                                // from the stream.
                                this.blockItem_.add((BlockItemOuterClass.BlockItem) input.readMessage(BlockItemOuterClass.BlockItem.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped and not kept, so they are dropped
                                // when the message is written again.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries this partly filled message so a caller can see
                            // what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are converted to InvalidProtocolBufferException
                            // in the same way, keeping only the original message text.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The result is always the default instance; the parsed data stays in this.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    // Freezes the list so later writes through it throw; this runs after parsing
                    // and on the default instance.
                    this.blockItem_.makeImmutable();
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    // A fresh instance with a null user and an empty list, used as the target for
                    // parsing and for builders.
                    return new BlockedUser();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: only the first caller, under the class lock, creates
                    // the parser, and later calls read the volatile field without locking.
                    if (PARSER == null) {
                        synchronized (BlockedUser.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // The default instance is frozen before any parse or builder can use it, so its shared
            // empty list can never be written.
            BlockedUser defaultInstance = new BlockedUser();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static BlockedUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same shared parser that the GET_PARSER case creates.
         */
        public static Parser<BlockedUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
