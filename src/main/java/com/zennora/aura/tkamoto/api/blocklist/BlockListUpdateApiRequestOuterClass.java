/*
 * Defines a protobuf-lite message with a text target id (field 1) and a list of BlockItem messages
 * (field 2). It also defines a Builder and a read-only interface that both the message and the
 * Builder implement. Builder setters call copyOnWrite and then the message's private mutators.
 * writeTo and getSerializedSize encode the message, and every parseFrom overload passes
 * DEFAULT_INSTANCE to GeneratedMessageLite, which decodes through the MERGE_FROM_STREAM branch of
 * dynamicMethod. DEFAULT_INSTANCE is shared by all instances and is frozen at class load, and
 * PARSER is created lazily under a lock.
 */
package com.zennora.aura.tkamoto.api.blocklist;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Holds the message type and its accessor interface. Nothing here is instantiated on its own.
 */
public final class BlockListUpdateApiRequestOuterClass {
  /**
   * The body is empty, so calling this leaves the registry exactly as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public  static final class BlockListUpdateApiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          BlockListUpdateApiRequest, BlockListUpdateApiRequest.Builder> implements
      BlockListUpdateApiRequestOrBuilder {
    /**
     * Starts with an empty string and an empty list, so getters, writeTo and getSerializedSize
     * never meet null. The constructor is private, so instances only come from the static
     * initializer and the NEW_MUTABLE_INSTANCE branch.
     */
    private BlockListUpdateApiRequest() {
      targetId_ = "";
      blockItem_ = emptyProtobufList();
    }
    /**
     * Only touched in the merge branch of VISIT, where the other message's bits are ORed in.
     */
    public int bitField0_;
    /**
     * With wire type 2 (length-delimited), this gives the tag 1 << 3 | 2 = 10 that the parser
     * matches.
     */
    public static final int TARGET_ID_FIELD_NUMBER = 1;
    /**
     * An empty string counts as unset: writeTo and getSerializedSize skip it, so an empty id and
     * an absent id encode to the same bytes.
     */
    public String targetId_;
    /**
     * <code>string target_id = 1;</code>
     * @return The targetId.
     */
    @Override
    public String getTargetId() {
      return targetId_;
    }
    /**
     * <code>string target_id = 1;</code>
     * @return The bytes for targetId.
     */
    @Override
    public com.google.protobuf.ByteString
        getTargetIdBytes() {
      // Encodes the string to UTF-8 on every call and returns a new ByteString each time.
      return com.google.protobuf.ByteString.copyFromUtf8(targetId_);
    }
    /**
     * <code>string target_id = 1;</code>
     * @param value The targetId to set.
     */
    private void setTargetId(
        String value) {
      // Null is refused because emptiness, not null, marks the unset state, and the encoding code
      // calls isEmpty on this field.
      if (value == null) { throw new NullPointerException(); }

      targetId_ = value;
    }
    /**
     * <code>string target_id = 1;</code>
     */
    private void clearTargetId() {

      // The default instance holds the empty string set by the constructor, so this marks the
      // field unset.
      targetId_ = getDefaultInstance().getTargetId();
    }
    /**
     * <code>string target_id = 1;</code>
     * @param value The bytes for targetId to set.
     */
    private void setTargetIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before decoding, so the field only ever holds
      // text that encodes back to the same bytes.
      checkByteStringIsUtf8(value);
      targetId_ = value.toStringUtf8();
    }

    /**
     * Gives tag 2 << 3 | 2 = 18, the value the parser matches for each list element.
     */
    public static final int BLOCKITEM_FIELD_NUMBER = 2;
    /**
     * May point at a frozen list, either the shared empty list or one locked by MAKE_IMMUTABLE.
     * Every mutator must therefore go through ensureBlockItemIsMutable first.
     */
    public Internal.ProtobufList<BlockItemOuterClass.BlockItem> blockItem_;
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    @Override
    public java.util.List<BlockItemOuterClass.BlockItem> getBlockItemList() {
      // Returns the internal list itself, not a copy; the Builder wraps it in an unmodifiable view
      // before handing it out.
      return blockItem_;
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    public java.util.List<? extends BlockItemOuterClass.BlockItemOrBuilder>
        getBlockItemOrBuilderList() {
      return blockItem_;
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    @Override
    public int getBlockItemCount() {
      return blockItem_.size();
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    @Override
    public BlockItemOuterClass.BlockItem getBlockItem(int index) {
      // An index outside 0 to getBlockItemCount() - 1 throws IndexOutOfBoundsException from the
      // list.
      return blockItem_.get(index);
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    public BlockItemOuterClass.BlockItemOrBuilder getBlockItemOrBuilder(
        int index) {
      return blockItem_.get(index);
    }
    /**
     * Copies only when the list is frozen, and later edits reuse that copy. The frozen original,
     * which may be shared with another message, is left untouched.
     */
    private void ensureBlockItemIsMutable() {
      if (!blockItem_.isModifiable()) {
        blockItem_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(blockItem_);
       }
    }

    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     * @param index The index to set the value at.
     * @param value The blockItem to set.
     */
    private void setBlockItem(
        int index, BlockItemOuterClass.BlockItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBlockItemIsMutable();
      blockItem_.set(index, value);
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     * @param index The index to set the value at.
     * @param builderForValue The builder to get the value from.
     */
    private void setBlockItem(
        int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
      ensureBlockItemIsMutable();
      // No explicit null check here; a null builder fails with NullPointerException when build is
      // called on it.
      blockItem_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     * @param value The blockItem to add.
     */
    private void addBlockItem(BlockItemOuterClass.BlockItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBlockItemIsMutable();
      blockItem_.add(value);
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     * @param index The index to add the value at.
     * @param value The blockItem to add.
     */
    private void addBlockItem(
        int index, BlockItemOuterClass.BlockItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBlockItemIsMutable();
      blockItem_.add(index, value);
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     * @param builderForValue The builder to get the value from.
     */
    private void addBlockItem(
        BlockItemOuterClass.BlockItem.Builder builderForValue) {
      ensureBlockItemIsMutable();
      blockItem_.add(builderForValue.build());
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     * @param index The index to add the value at.
     * @param builderForValue The builder to get the value from.
     */
    private void addBlockItem(
        int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
      ensureBlockItemIsMutable();
      blockItem_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     * @param values The blockItem to add.
     */
    private void addAllBlockItem(
        Iterable<? extends BlockItemOuterClass.BlockItem> values) {
      ensureBlockItemIsMutable();
      // Appends every element of values in iteration order after the existing entries.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, blockItem_);
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    private void clearBlockItem() {
      // Swaps in the shared empty list rather than clearing in place, so a frozen list held
      // elsewhere is not modified; the next add makes a fresh mutable copy.
      blockItem_ = emptyProtobufList();
    }
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    private void removeBlockItem(int index) {
      ensureBlockItemIsMutable();
      // Removes by position, so the elements after index each shift down by one.
      blockItem_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Skipping the empty id matches getSerializedSize, which also counts nothing for it.
      if (!targetId_.isEmpty()) {
        output.writeString(1, getTargetId());
      }
      // Each element is written as its own field-2 record in list order. Parsing appends them back
      // in the same order.
      for (int i = 0; i < blockItem_.size(); i++) {
        output.writeMessage(2, blockItem_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. After the first call the cached
      // result is returned without walking the fields.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (!targetId_.isEmpty()) {
        // For example, target id "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so 5
        // bytes.
        size += CodedOutputStream.computeStringSize(1, getTargetId());
      }
      for (int i = 0; i < blockItem_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, blockItem_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static BlockListUpdateApiRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // DEFAULT_INSTANCE serves as the prototype. The library creates a new mutable instance from
      // it and fills it through the MERGE_FROM_STREAM branch of dynamicMethod.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlockListUpdateApiRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockListUpdateApiRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlockListUpdateApiRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockListUpdateApiRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlockListUpdateApiRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlockListUpdateApiRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, then decodes exactly that many bytes, so several
      // messages can be read one after another from one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockListUpdateApiRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlockListUpdateApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlockListUpdateApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the empty default; the cast holds because the NEW_BUILDER branch of
      // dynamicMethod returns this Builder type.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BlockListUpdateApiRequest prototype) {
      // Merging copies the prototype's non-empty target id and appends its block items to the
      // empty list, giving an editable copy of the prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one message instance. Each mutating method calls copyOnWrite before changing it, so a
     * message already returned by build is not changed by later edits.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BlockListUpdateApiRequest, Builder> implements
        BlockListUpdateApiRequestOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.blocklist.BlockListUpdateApiRequestOuterClass.BlockListUpdateApiRequest.newBuilder()
      private Builder() {
        // Starts from DEFAULT_INSTANCE; copyOnWrite makes a private copy before the first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string target_id = 1;</code>
       * @return The targetId.
       */
      @Override
      public String getTargetId() {
        return instance.getTargetId();
      }
      /**
       * <code>string target_id = 1;</code>
       * @return The bytes for targetId.
       */
      @Override
      public com.google.protobuf.ByteString
          getTargetIdBytes() {
        return instance.getTargetIdBytes();
      }
      /**
       * <code>string target_id = 1;</code>
       * @param value The targetId to set.
       * @return This builder for chaining.
       */
      public Builder setTargetId(
          String value) {
        // copyOnWrite must come before the mutator; otherwise the change could land on an instance
        // already handed out by build.
        copyOnWrite();
        instance.setTargetId(value);
        return this;
      }
      /**
       * <code>string target_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTargetId() {
        copyOnWrite();
        instance.clearTargetId();
        return this;
      }
      /**
       * <code>string target_id = 1;</code>
       * @param value The bytes for targetId to set.
       * @return This builder for chaining.
       */
      public Builder setTargetIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTargetIdBytes(value);
        return this;
      }

      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      @Override
      public java.util.List<BlockItemOuterClass.BlockItem> getBlockItemList() {
        // The unmodifiable view stops callers from editing the list directly and skipping
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getBlockItemList());
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      @Override
      public int getBlockItemCount() {
        return instance.getBlockItemCount();
      }/**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      @Override
      public BlockItemOuterClass.BlockItem getBlockItem(int index) {
        return instance.getBlockItem(index);
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder setBlockItem(
          int index, BlockItemOuterClass.BlockItem value) {
        copyOnWrite();
        instance.setBlockItem(index, value);
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder setBlockItem(
          int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
        copyOnWrite();
        instance.setBlockItem(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder addBlockItem(BlockItemOuterClass.BlockItem value) {
        copyOnWrite();
        instance.addBlockItem(value);
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder addBlockItem(
          int index, BlockItemOuterClass.BlockItem value) {
        copyOnWrite();
        instance.addBlockItem(index, value);
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder addBlockItem(
          BlockItemOuterClass.BlockItem.Builder builderForValue) {
        copyOnWrite();
        instance.addBlockItem(builderForValue);
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder addBlockItem(
          int index, BlockItemOuterClass.BlockItem.Builder builderForValue) {
        copyOnWrite();
        instance.addBlockItem(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder addAllBlockItem(
          Iterable<? extends BlockItemOuterClass.BlockItem> values) {
        copyOnWrite();
        instance.addAllBlockItem(values);
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder clearBlockItem() {
        copyOnWrite();
        instance.clearBlockItem();
        return this;
      }
      /**
       * <code>repeated BlockItem blockItem = 2;</code>
       */
      public Builder removeBlockItem(int index) {
        copyOnWrite();
        instance.removeBlockItem(index);
        return this;
      }

    }
    /**
     * Single entry point the protobuf-lite runtime uses for initialization checks, merging,
     * parsing, freezing and creating instances, builders and parsers.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; this message has no required
          // fields to check.
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BlockListUpdateApiRequest other = (BlockListUpdateApiRequest) arg1;
          // During a merge, the other id replaces this one only when it is non-empty; an empty
          // other id keeps the current value.
          targetId_ = visitor.visitString(!targetId_.isEmpty(), targetId_,
              !other.targetId_.isEmpty(), other.targetId_);
          // During a merge the other message's items are added after this message's own.
          blockItem_ = visitor.visitList(blockItem_, other.blockItem_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              // tag 10 is target_id, tag 18 is a blockItem entry
              if (tag == 0) {
                done = true;
              } else if (tag == 10) {
                // If field 1 appears more than once, the last value read wins. Invalid UTF-8
                // raises InvalidProtocolBufferException.
                targetId_ = input.readStringRequireUtf8();
              } else if (tag == 18) {
                // Does the same lazy copy as ensureBlockItemIsMutable, so a frozen list is never
                // appended to.
                if (!blockItem_.isModifiable()) {
                  blockItem_ = GeneratedMessageLite.mutableCopy(blockItem_);
                }
                blockItem_.add(input.readMessage(
                    BlockItemOuterClass.BlockItem.parser(), extensionRegistry));
              } else if (!input.skipField(tag)) {
                done = true;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped with the
            // partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
          // Leaves the switch and reaches the common return at the end of the method.
          break;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so later mutators must copy it; the String field is already
          // immutable.
          blockItem_.makeImmutable();
          return null;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new BlockListUpdateApiRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_DEFAULT_INSTANCE: {
          // Breaks to the shared return below, which yields DEFAULT_INSTANCE.
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the unsynchronized read handles the common case, and the
          // second read inside the lock makes sure that if two threads race, only one parser is
          // created.
          com.google.protobuf.Parser<BlockListUpdateApiRequest> parser = PARSER;
          if (parser == null) {
            synchronized (BlockListUpdateApiRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BlockListUpdateApiRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          // The remaining MethodToInvoke values are not supported by this message.
          throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }


      public static final BlockListUpdateApiRequest DEFAULT_INSTANCE;
      static {
        // Built once at class load and frozen straight away, so its empty list is the shared
        // immutable default that builders and clears start from.
        BlockListUpdateApiRequest defaultInstance = new BlockListUpdateApiRequest();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static BlockListUpdateApiRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * volatile is what makes the unlocked first read in GET_PARSER see a fully constructed
       * parser.
       */
      public static volatile com.google.protobuf.Parser<BlockListUpdateApiRequest> PARSER;

      public static com.google.protobuf.Parser<BlockListUpdateApiRequest> parser() {
        // getParserForType reaches the GET_PARSER branch of dynamicMethod, so every caller gets
        // the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

  /**
   * Read-only accessors shared by the message and its Builder, so code can read fields from either
   * without caring which it holds.
   */
  public interface BlockListUpdateApiRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string target_id = 1;</code>
     * @return The targetId.
     */
    String getTargetId();
    /**
     * <code>string target_id = 1;</code>
     * @return The bytes for targetId.
     */
    com.google.protobuf.ByteString
        getTargetIdBytes();

    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    java.util.List<BlockItemOuterClass.BlockItem> 
        getBlockItemList();
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    BlockItemOuterClass.BlockItem getBlockItem(int index);
    /**
     * <code>repeated BlockItem blockItem = 2;</code>
     */
    int getBlockItemCount();
  }
}
