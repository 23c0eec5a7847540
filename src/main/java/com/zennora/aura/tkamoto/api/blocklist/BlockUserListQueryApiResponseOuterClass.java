/*
 * Defines an immutable protobuf-lite message that carries a success flag, a text message and an
 * ordered list of BlockedUser entries. It comes with a Builder and a read-only interface that both
 * the message and the Builder implement. Every public Builder setter calls copyOnWrite and then a
 * private mutator on the wrapped instance, so a built message never changes afterwards. writeTo
 * and getSerializedSize emit only non-default fields, in field-number order. Parsing and merging
 * go through dynamicMethod, which the library calls with an operation constant, and
 * DEFAULT_INSTANCE is the shared frozen prototype that parsers and builders start from.
 */
package com.zennora.aura.tkamoto.api.blocklist;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class BlockUserListQueryApiResponseOuterClass {
  /**
   * Has an empty body, so calling it leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code BlockUserListQueryApiResponse}
   */
  public  static final class BlockUserListQueryApiResponse extends
      com.google.protobuf.GeneratedMessageLite<
          BlockUserListQueryApiResponse, BlockUserListQueryApiResponse.Builder> implements
      BlockUserListQueryApiResponseOrBuilder {
    /**
     * Starts msg_ as "" and the list as the shared empty list, so getters never return null and
     * the isEmpty checks in writeTo are safe; used for DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE.
     */
    private BlockUserListQueryApiResponse() {
      msg_ = "";
      blockedUser_ = emptyProtobufList();
    }
    /**
     * Only touched in the VISIT branch, where a merge ORs in the other message's bits.
     */
    public int bitField0_;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    /**
     * Defaults to false, and false is never written to the wire, so a parsed message cannot tell
     * an absent flag from an explicit false.
     */
    public boolean success_;
    /**
     * <code>bool success = 1;</code>
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void setSuccess(boolean value) {
      
      success_ = value;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void clearSuccess() {
      
      success_ = false;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    public String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      // Encodes the string again on every call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
        String value) {
      // In Java, throw null raises a NullPointerException, so a null value is rejected before msg_
      // changes.
      if (value == null) {
    throw null;
  }
  
      msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {
      
      // Resets to the default instance's value, which the constructor set to "".
      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw null;
  }
      // Rejects bytes that are not valid UTF-8 before decoding, so msg_ only receives a faithful
      // decode.
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
    }

    public static final int BLOCKEDUSER_FIELD_NUMBER = 3;
    /**
     * May hold a list that cannot be modified, either the shared empty list or one frozen by
     * MAKE_IMMUTABLE, so every mutator first goes through ensureBlockedUserIsMutable.
     */
    public com.google.protobuf.Internal.ProtobufList<BlockedUserOuterClass.BlockedUser> blockedUser_;
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    @Override
    public List<BlockedUserOuterClass.BlockedUser> getBlockedUserList() {
      // Returns the internal list itself; the Builder wraps it as unmodifiable before handing it
      // out.
      return blockedUser_;
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    public List<? extends BlockedUserOuterClass.BlockedUserOrBuilder>
        getBlockedUserOrBuilderList() {
      return blockedUser_;
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    @Override
    public int getBlockedUserCount() {
      return blockedUser_.size();
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    @Override
    public BlockedUserOuterClass.BlockedUser getBlockedUser(int index) {
      // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
      return blockedUser_.get(index);
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    public BlockedUserOuterClass.BlockedUserOrBuilder getBlockedUserOrBuilder(
        int index) {
      return blockedUser_.get(index);
    }
    private void ensureBlockedUserIsMutable() {
      // Copies only when needed: the first add after construction or after clearBlockedUser
      // replaces the shared empty list with a private mutable copy.
      if (!blockedUser_.isModifiable()) {
        blockedUser_ = GeneratedMessageLite.mutableCopy(blockedUser_);
           }
    }

    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void setBlockedUser(
        int index, BlockedUserOuterClass.BlockedUser value) {
      if (value == null) {
    throw null;
  }
  ensureBlockedUserIsMutable();
  blockedUser_.set(index, value);
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void setBlockedUser(
        int index, BlockedUserOuterClass.BlockedUser.Builder builderForValue) {
  // Builds the element before storing it, so later changes to builderForValue do not reach this
  // list.
  ensureBlockedUserIsMutable();
  blockedUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void addBlockedUser(BlockedUserOuterClass.BlockedUser value) {
      if (value == null) {
    throw null;
  }
  ensureBlockedUserIsMutable();
  blockedUser_.add(value);
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void addBlockedUser(
        int index, BlockedUserOuterClass.BlockedUser value) {
      if (value == null) {
    throw null;
  }
  ensureBlockedUserIsMutable();
  // Index may equal the current size to append; for a list of 2, index 2 appends and index 3
  // throws.
  blockedUser_.add(index, value);
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void addBlockedUser(
        BlockedUserOuterClass.BlockedUser.Builder builderForValue) {
  ensureBlockedUserIsMutable();
  blockedUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void addBlockedUser(
        int index, BlockedUserOuterClass.BlockedUser.Builder builderForValue) {
  ensureBlockedUserIsMutable();
  blockedUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void addAllBlockedUser(
        Iterable<? extends BlockedUserOuterClass.BlockedUser> values) {
     ensureBlockedUserIsMutable();
    // Appends every element of values, in iteration order, after the existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, blockedUser_);
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void clearBlockedUser() {
      // Swaps in the shared empty list instead of clearing in place, so the next add triggers a
      // fresh copy.
      blockedUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    private void removeBlockedUser(int index) {
      ensureBlockedUserIsMutable();
      // Later elements shift down by one; with 3 entries, removing index 0 leaves the old entries
      // 1 and 2 at 0 and 1.
      blockedUser_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Default values are skipped; a message with success true, an empty msg and no users encodes
      // to exactly two bytes, 0x08 then 0x01.
      if (success_) {
        output.writeBool(1, success_);
      }
      if (!msg_.isEmpty()) {
        output.writeString(2, getMsg());
      }
      // Each entry is written as its own length-delimited field 3, in list order, which is how a
      // repeated message field is framed.
      for (int i = 0; i < blockedUser_.size(); i++) {
        output.writeMessage(3, blockedUser_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed; after the first call the cached total is returned directly.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (success_) {
        // Adds one tag byte and one value byte, so 2; a msg of "ok" then adds 1 tag, 1 length and
        // 2 data bytes, giving a total of 6.
        size += CodedOutputStream.computeBoolSize(1, success_);
      }
      if (!msg_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getMsg());
      }
      for (int i = 0; i < blockedUser_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(3, blockedUser_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and
     * malformed bytes surface as InvalidProtocolBufferException.
     */
    public static BlockUserListQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlockUserListQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockUserListQueryApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlockUserListQueryApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockUserListQueryApiResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlockUserListQueryApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null if the stream is already at its end.
     */
    public static BlockUserListQueryApiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockUserListQueryApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlockUserListQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlockUserListQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // toBuilder on the default instance reaches the NEW_BUILDER branch below.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BlockUserListQueryApiResponse prototype) {
      // Copies the prototype's non-default fields into the fresh builder through the VISIT merge
      // rules.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code BlockUserListQueryApiResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BlockUserListQueryApiResponse, Builder> implements
        BlockUserListQueryApiResponseOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.blocklist.BlockUserListQueryApiResponseOuterClass.BlockUserListQueryApiResponse.newBuilder()
      private Builder() {
        // The builder first wraps the frozen default; copyOnWrite replaces it with a mutable copy
        // before the first change, so DEFAULT_INSTANCE is never altered.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool success = 1;</code>
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder setSuccess(boolean value) {
        // copyOnWrite must run before each mutation: once build() has shared the current instance
        // with a message, the next setter copies it first, so earlier built messages stay
        // unchanged.
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>string msg = 2;</code>
       */
      @Override
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>string msg = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <code>string msg = 2;</code>
       */
      public Builder setMsg(
          String value) {
        copyOnWrite();
        // A null value throws from instance.setMsg after copyOnWrite has already run, leaving the
        // field as it was.
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>string msg = 2;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <code>string msg = 2;</code>
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      @Override
      public List<BlockedUserOuterClass.BlockedUser> getBlockedUserList() {
        // Wrapped so callers cannot change the list behind copyOnWrite; changes must go through
        // the Builder methods.
        return Collections.unmodifiableList(
            instance.getBlockedUserList());
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      @Override
      public int getBlockedUserCount() {
        return instance.getBlockedUserCount();
      }/**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      @Override
      public BlockedUserOuterClass.BlockedUser getBlockedUser(int index) {
        return instance.getBlockedUser(index);
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder setBlockedUser(
          int index, BlockedUserOuterClass.BlockedUser value) {
        copyOnWrite();
        instance.setBlockedUser(index, value);
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder setBlockedUser(
          int index, BlockedUserOuterClass.BlockedUser.Builder builderForValue) {
        copyOnWrite();
        instance.setBlockedUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder addBlockedUser(BlockedUserOuterClass.BlockedUser value) {
        copyOnWrite();
        instance.addBlockedUser(value);
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder addBlockedUser(
          int index, BlockedUserOuterClass.BlockedUser value) {
        copyOnWrite();
        instance.addBlockedUser(index, value);
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder addBlockedUser(
          BlockedUserOuterClass.BlockedUser.Builder builderForValue) {
        copyOnWrite();
        instance.addBlockedUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder addBlockedUser(
          int index, BlockedUserOuterClass.BlockedUser.Builder builderForValue) {
        copyOnWrite();
        instance.addBlockedUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder addAllBlockedUser(
          Iterable<? extends BlockedUserOuterClass.BlockedUser> values) {
        copyOnWrite();
        instance.addAllBlockedUser(values);
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder clearBlockedUser() {
        copyOnWrite();
        instance.clearBlockedUser();
        return this;
      }
      /**
       * <code>repeated BlockedUser blockedUser = 3;</code>
       */
      public Builder removeBlockedUser(int index) {
        copyOnWrite();
        instance.removeBlockedUser(index);
        return this;
      }

    }
    /**
     * Single dispatch point the library uses for object creation, freezing, merging, parsing and
     * parser lookup.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BlockUserListQueryApiResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list, so any later mutation on this instance must copy it first.
          blockedUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BlockUserListQueryApiResponse other = (BlockUserListQueryApiResponse) arg1;
          // The field values double as presence flags: a true in other overwrites, and a false in
          // other keeps the current value, so merging true with false stays true.
          success_ = visitor.visitBoolean(success_, success_, other.success_, other.success_);
          // A non-empty msg in other replaces ours, and an empty one leaves ours in place.
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
          // For a merge, other's entries are appended after ours: 2 entries merged with 3 give 5,
          // in that order.
          blockedUser_ = visitor.visitList(blockedUser_, other.blockedUser_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of the input, which ends the loop below.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is (1 << 3) | 0: field 1 with varint wire type.
                case 8:
                  success_ = input.readBool();
                  break;
                // 18 is (2 << 3) | 2: field 2, length-delimited.
                case 18:
                  // Fails with InvalidProtocolBufferException if the bytes are not valid UTF-8.
                  msg_ = input.readStringRequireUtf8();
                  break;
                // 26 is (3 << 3) | 2: field 3, length-delimited; each occurrence appends one user,
                // so repeated entries build up in order.
                case 26:
                  if (!blockedUser_.isModifiable()) {
                    blockedUser_ = GeneratedMessageLite.mutableCopy(blockedUser_);
                  }
                  blockedUser_.add(input.readMessage(
                      BlockedUserOuterClass.BlockedUser.parser(), extensionRegistry));
                  break;
                default:
                  // unknown fields are skipped; stop when they cannot be
                  if (!input.skipField(tag)) {
                    // skipField returns false on an end-group tag, which also ends this message.
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped unchecked because dynamicMethod declares no exceptions; the partly filled
              // message is attached so callers can inspect what was read.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into the same wrapped form, keeping the original
              // text.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached on request and by fall-through after a stream merge; in the latter case the
          // parsed data stays in this object, and only the default instance is returned.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: threads that see a non-null PARSER skip the lock, and the
          // first to find it null creates it inside the class lock.
          com.google.protobuf.Parser<BlockUserListQueryApiResponse> parser = PARSER;
          if (parser == null) {
            synchronized (BlockUserListQueryApiResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BlockUserListQueryApiResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      // Any operation constant without a case above ends here.
      throw new UnsupportedOperationException();
    }


    public static final BlockUserListQueryApiResponse DEFAULT_INSTANCE;
    static {
      // Built once at class load and then frozen, so its list cannot change and it can be shared
      // across threads.
      DEFAULT_INSTANCE = new BlockUserListQueryApiResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BlockUserListQueryApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser published inside the lock fully visible to threads that read it
     * without locking.
     */
    public static volatile com.google.protobuf.Parser<BlockUserListQueryApiResponse> PARSER;

    public static com.google.protobuf.Parser<BlockUserListQueryApiResponse> parser() {
      // getParserForType reaches the GET_PARSER branch, which creates PARSER on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so reading code can accept
   * either.
   */
  public interface BlockUserListQueryApiResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>bool success = 1;</code>
     */
    boolean getSuccess();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    List<BlockedUserOuterClass.BlockedUser> 
        getBlockedUserList();
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    BlockedUserOuterClass.BlockedUser getBlockedUser(int index);
    /**
     * <code>repeated BlockedUser blockedUser = 3;</code>
     */
    int getBlockedUserCount();
  }
}
