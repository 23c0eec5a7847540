/*
 * Defines a protocol-buffer lite message carrying a success flag, a text message and seven boolean
 * flags, together with its builder and its parser. The builder copies its working instance before
 * each change and then calls the message's private setters. writeTo and getSerializedSize emit
 * only fields that differ from false or the empty string, in field-number order. Parsing enters
 * through the static parseFrom overloads, which hand the default instance to the protobuf runtime;
 * the runtime then calls dynamicMethod to create a mutable instance and fill it from the stream.
 * The shared default instance and the lazily created parser are static state used by every static
 * parse and every new builder.
 */
package com.zennora.aura.tkamoto.api.blocklist;

public final class BlockListQueryApiResponseOuterClass {

  /**
   * Has an empty body because no extensions are declared here, so passing any registry leaves it
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads the nine fields
   * can accept either one without building first.
   */
  public interface BlockListQueryApiResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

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
    com.google.protobuf.ByteString getMsgBytes();

    /**
     * <code>bool block_feeds = 3;</code>
     */
    boolean getBlockFeeds();

    /**
     * <code>bool block_forward = 4;</code>
     */
    boolean getBlockForward();

    /**
     * <code>bool block_comment = 5;</code>
     */
    boolean getBlockComment();

    /**
     * <code>bool block_like = 6;</code>
     */
    boolean getBlockLike();

    /**
     * <code>bool block_at = 7;</code>
     */
    boolean getBlockAt();

    /**
     * <code>bool block_private_chat = 8;</code>
     */
    boolean getBlockPrivateChat();

    /**
     * <code>bool block_follow = 9;</code>
     */
    boolean getBlockFollow();
  }
  /**
   * Holds the nine field values directly in instance fields; its setters are private and reached
   * only through Builder, which calls copyOnWrite before each one.
   */
  public  static final class BlockListQueryApiResponse extends
      com.google.protobuf.GeneratedMessageLite<
          BlockListQueryApiResponse, BlockListQueryApiResponse.Builder>
      implements
      BlockListQueryApiResponseOrBuilder {
    /**
     * Starts msg_ at the empty string rather than null, so writeTo, getSerializedSize and the
     * VISIT case can call isEmpty on it without a null check; the booleans start false by Java
     * default.
     */
    public BlockListQueryApiResponse() {
      msg_ = "";
    }
    /**
     * Field numbers match the wire: the parse loop reads each one shifted left by three with the
     * wire type in the low bits, so field 1 with varint type 0 arrives as tag 8.
     */
    public static final int SUCCESS_FIELD_NUMBER = 1;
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
    /**
     * Kept non-null: the constructor sets it, setMsg and setMsgBytes reject null, and parsing
     * assigns the result of readStringRequireUtf8.
     */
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
      // Builds a fresh ByteString from msg_ on every call rather than caching one.
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
        String value) {
      // Null is rejected up front so msg_ keeps its non-null rule; to reset the field use clearMsg
      // instead.
      if (value == null) { throw new NullPointerException(); }
      
      msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {
      
      // Resets to the default instance's value, which its constructor set to the empty string, so
      // a cleared msg is again left out by writeTo.
      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Checks the bytes before assigning anything, so an invalid UTF-8 sequence throws and leaves
      // msg_ at its previous value instead of being decoded with replacement characters.
      checkByteStringIsUtf8(value);
      
      msg_ = value.toStringUtf8();
    }

    public static final int BLOCK_FEEDS_FIELD_NUMBER = 3;
    public boolean blockFeeds_;
    /**
     * <code>bool block_feeds = 3;</code>
     */
    @Override
    public boolean getBlockFeeds() {
      return blockFeeds_;
    }
    /**
     * <code>bool block_feeds = 3;</code>
     */
    private void setBlockFeeds(boolean value) {
      
      blockFeeds_ = value;
    }
    /**
     * <code>bool block_feeds = 3;</code>
     */
    private void clearBlockFeeds() {
      
      blockFeeds_ = false;
    }

    public static final int BLOCK_FORWARD_FIELD_NUMBER = 4;
    public boolean blockForward_;
    /**
     * <code>bool block_forward = 4;</code>
     */
    @Override
    public boolean getBlockForward() {
      return blockForward_;
    }
    /**
     * <code>bool block_forward = 4;</code>
     */
    private void setBlockForward(boolean value) {
      
      blockForward_ = value;
    }
    /**
     * <code>bool block_forward = 4;</code>
     */
    private void clearBlockForward() {
      
      blockForward_ = false;
    }

    public static final int BLOCK_COMMENT_FIELD_NUMBER = 5;
    public boolean blockComment_;
    /**
     * <code>bool block_comment = 5;</code>
     */
    @Override
    public boolean getBlockComment() {
      return blockComment_;
    }
    /**
     * <code>bool block_comment = 5;</code>
     */
    private void setBlockComment(boolean value) {
      
      blockComment_ = value;
    }
    /**
     * <code>bool block_comment = 5;</code>
     */
    private void clearBlockComment() {
      
      blockComment_ = false;
    }

    public static final int BLOCK_LIKE_FIELD_NUMBER = 6;
    public boolean blockLike_;
    /**
     * <code>bool block_like = 6;</code>
     */
    @Override
    public boolean getBlockLike() {
      return blockLike_;
    }
    /**
     * <code>bool block_like = 6;</code>
     */
    private void setBlockLike(boolean value) {
      
      blockLike_ = value;
    }
    /**
     * <code>bool block_like = 6;</code>
     */
    private void clearBlockLike() {
      
      blockLike_ = false;
    }

    public static final int BLOCK_AT_FIELD_NUMBER = 7;
    public boolean blockAt_;
    /**
     * <code>bool block_at = 7;</code>
     */
    @Override
    public boolean getBlockAt() {
      return blockAt_;
    }
    /**
     * <code>bool block_at = 7;</code>
     */
    private void setBlockAt(boolean value) {
      
      blockAt_ = value;
    }
    /**
     * <code>bool block_at = 7;</code>
     */
    private void clearBlockAt() {
      
      blockAt_ = false;
    }

    public static final int BLOCK_PRIVATE_CHAT_FIELD_NUMBER = 8;
    public boolean blockPrivateChat_;
    /**
     * <code>bool block_private_chat = 8;</code>
     */
    @Override
    public boolean getBlockPrivateChat() {
      return blockPrivateChat_;
    }
    /**
     * <code>bool block_private_chat = 8;</code>
     */
    private void setBlockPrivateChat(boolean value) {
      
      blockPrivateChat_ = value;
    }
    /**
     * <code>bool block_private_chat = 8;</code>
     */
    private void clearBlockPrivateChat() {
      
      blockPrivateChat_ = false;
    }

    public static final int BLOCK_FOLLOW_FIELD_NUMBER = 9;
    public boolean blockFollow_;
    /**
     * <code>bool block_follow = 9;</code>
     */
    @Override
    public boolean getBlockFollow() {
      return blockFollow_;
    }
    /**
     * <code>bool block_follow = 9;</code>
     */
    private void setBlockFollow(boolean value) {
      
      blockFollow_ = value;
    }
    /**
     * <code>bool block_follow = 9;</code>
     */
    private void clearBlockFollow() {
      
      blockFollow_ = false;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // A field equal to its default (false, or an empty msg) is not written at all, so a message
      // with every field at default serializes to zero bytes and a reader rebuilds the same
      // defaults.
      if (success_ != false) {
        output.writeBool(1, success_);
      }
      // Written with tag 18 (field 2, length-delimited type 2): the tag byte, the UTF-8 byte
      // length as a varint, then the bytes.
      if (!msg_.isEmpty()) {
        output.writeString(2, getMsg());
      }
      if (blockFeeds_ != false) {
        output.writeBool(3, blockFeeds_);
      }
      if (blockForward_ != false) {
        output.writeBool(4, blockForward_);
      }
      if (blockComment_ != false) {
        output.writeBool(5, blockComment_);
      }
      if (blockLike_ != false) {
        output.writeBool(6, blockLike_);
      }
      if (blockAt_ != false) {
        output.writeBool(7, blockAt_);
      }
      if (blockPrivateChat_ != false) {
        output.writeBool(8, blockPrivateChat_);
      }
      if (blockFollow_ != false) {
        output.writeBool(9, blockFollow_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The base class keeps -1 in memoizedSerializedSize until a size is stored; later calls
      // return the stored total without walking the fields again. Builders call copyOnWrite before
      // any change, so a message whose size has been stored is not altered through them.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each included field adds its tag plus value: with success true and msg "ok", success adds
      // 2 bytes (tag and value) and msg adds 4 (tag, length, two text bytes), giving 6; all seven
      // block flags true would add 14 more.
      size = 0;
      if (success_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, success_);
      }
      if (!msg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getMsg());
      }
      if (blockFeeds_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, blockFeeds_);
      }
      if (blockForward_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, blockForward_);
      }
      if (blockComment_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, blockComment_);
      }
      if (blockLike_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, blockLike_);
      }
      if (blockAt_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, blockAt_);
      }
      if (blockPrivateChat_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, blockPrivateChat_);
      }
      if (blockFollow_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, blockFollow_);
      }
      // The conditions above must stay in step with writeTo, since the stored total is what
      // length-prefixed output writes before the message.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime asks it for a
     * new mutable instance, fills it through the MERGE_FROM_STREAM case, and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static BlockListQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlockListQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockListQueryApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlockListQueryApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the end of the stream, so the stream must hold exactly one message;
     * parseDelimitedFrom is the way to read several from one stream.
     */
    public static BlockListQueryApiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlockListQueryApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlockListQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlockListQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * messages written with a length prefix can be read one after another from the same stream.
     */
    public static BlockListQueryApiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockListQueryApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance, so a new builder has every flag false and msg
     * empty; copyOnWrite before the first change keeps DEFAULT_INSTANCE untouched.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh builder: fields that are true, or a non-empty msg, are
     * copied, while fields at default stay at the builder's equal default.
     */
    public static Builder newBuilder(BlockListQueryApiResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a working message in the inherited instance field; getters read it directly, and each
     * setter or clear calls copyOnWrite first, then the message's private method, and returns this
     * for chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BlockListQueryApiResponse, Builder>
        implements
        BlockListQueryApiResponseOrBuilder {
      /**
       * Private, so builders come only from newBuilder or the NEW_BUILDER case; it seeds the
       * builder with DEFAULT_INSTANCE.
       */
      private Builder() {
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
        // copyOnWrite has to come before the write: without it the setter would change an instance
        // shared with the default instance or with a message already built.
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
        // A null value passes copyOnWrite and then throws NullPointerException inside
        // instance.setMsg, leaving msg and the other fields as they were.
        copyOnWrite();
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
        // Invalid UTF-8 throws from instance.setMsgBytes after the copy, leaving msg at its
        // previous value.
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <code>bool block_feeds = 3;</code>
       */
      @Override
      public boolean getBlockFeeds() {
        return instance.getBlockFeeds();
      }
      /**
       * <code>bool block_feeds = 3;</code>
       */
      public Builder setBlockFeeds(boolean value) {
        copyOnWrite();
        instance.setBlockFeeds(value);
        return this;
      }
      /**
       * <code>bool block_feeds = 3;</code>
       */
      public Builder clearBlockFeeds() {
        copyOnWrite();
        instance.clearBlockFeeds();
        return this;
      }

      /**
       * <code>bool block_forward = 4;</code>
       */
      @Override
      public boolean getBlockForward() {
        return instance.getBlockForward();
      }
      /**
       * <code>bool block_forward = 4;</code>
       */
      public Builder setBlockForward(boolean value) {
        copyOnWrite();
        instance.setBlockForward(value);
        return this;
      }
      /**
       * <code>bool block_forward = 4;</code>
       */
      public Builder clearBlockForward() {
        copyOnWrite();
        instance.clearBlockForward();
        return this;
      }

      /**
       * <code>bool block_comment = 5;</code>
       */
      @Override
      public boolean getBlockComment() {
        return instance.getBlockComment();
      }
      /**
       * <code>bool block_comment = 5;</code>
       */
      public Builder setBlockComment(boolean value) {
        copyOnWrite();
        instance.setBlockComment(value);
        return this;
      }
      /**
       * <code>bool block_comment = 5;</code>
       */
      public Builder clearBlockComment() {
        copyOnWrite();
        instance.clearBlockComment();
        return this;
      }

      /**
       * <code>bool block_like = 6;</code>
       */
      @Override
      public boolean getBlockLike() {
        return instance.getBlockLike();
      }
      /**
       * <code>bool block_like = 6;</code>
       */
      public Builder setBlockLike(boolean value) {
        copyOnWrite();
        instance.setBlockLike(value);
        return this;
      }
      /**
       * <code>bool block_like = 6;</code>
       */
      public Builder clearBlockLike() {
        copyOnWrite();
        instance.clearBlockLike();
        return this;
      }

      /**
       * <code>bool block_at = 7;</code>
       */
      @Override
      public boolean getBlockAt() {
        return instance.getBlockAt();
      }
      /**
       * <code>bool block_at = 7;</code>
       */
      public Builder setBlockAt(boolean value) {
        copyOnWrite();
        instance.setBlockAt(value);
        return this;
      }
      /**
       * <code>bool block_at = 7;</code>
       */
      public Builder clearBlockAt() {
        copyOnWrite();
        instance.clearBlockAt();
        return this;
      }

      /**
       * <code>bool block_private_chat = 8;</code>
       */
      @Override
      public boolean getBlockPrivateChat() {
        return instance.getBlockPrivateChat();
      }
      /**
       * <code>bool block_private_chat = 8;</code>
       */
      public Builder setBlockPrivateChat(boolean value) {
        copyOnWrite();
        instance.setBlockPrivateChat(value);
        return this;
      }
      /**
       * <code>bool block_private_chat = 8;</code>
       */
      public Builder clearBlockPrivateChat() {
        copyOnWrite();
        instance.clearBlockPrivateChat();
        return this;
      }

      /**
       * <code>bool block_follow = 9;</code>
       */
      @Override
      public boolean getBlockFollow() {
        return instance.getBlockFollow();
      }
      /**
       * <code>bool block_follow = 9;</code>
       */
      public Builder setBlockFollow(boolean value) {
        copyOnWrite();
        instance.setBlockFollow(value);
        return this;
      }
      /**
       * <code>bool block_follow = 9;</code>
       */
      public Builder clearBlockFollow() {
        copyOnWrite();
        instance.clearBlockFollow();
        return this;
      }
    }
    /**
     * Entry point the lite runtime uses for per-type operations; each case answers one
     * MethodToInvoke request, and any request not listed reaches the UnsupportedOperationException
     * at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Supplies a blank instance that parsing and copyOnWrite then fill.
        case NEW_MUTABLE_INSTANCE: {
          return new BlockListQueryApiResponse();
        }
        // Returns a non-null value for every instance; no field here is required, so every message
        // counts as initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: every field is a boolean or a String, with no lists or nested
        // messages.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Lets the runtime reach the private Builder constructor.
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Each field is handed to the visitor as a presence flag and value for this message and
          // for other, and whatever the visitor returns is stored back here.
          Visitor visitor = (Visitor) arg0;
          BlockListQueryApiResponse other = (BlockListQueryApiResponse) arg1;
          // With the merge visitor, a field that is true in other replaces this value and a false
          // one leaves it alone: merging success=false into success=true keeps true.
          success_ = visitor.visitBoolean(success_ != false, success_, other.success_  != false, other.success_);
          // msg follows the same rule, with non-empty standing for present: merging an empty msg
          // keeps the current text, while any non-empty msg replaces it.
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          blockFeeds_ = visitor.visitBoolean(blockFeeds_ != false, blockFeeds_, other.blockFeeds_  != false, other.blockFeeds_);
          blockForward_ = visitor.visitBoolean(blockForward_ != false, blockForward_, other.blockForward_  != false, other.blockForward_);
          blockComment_ = visitor.visitBoolean(blockComment_ != false, blockComment_, other.blockComment_  != false, other.blockComment_);
          blockLike_ = visitor.visitBoolean(blockLike_ != false, blockLike_, other.blockLike_  != false, other.blockLike_);
          blockAt_ = visitor.visitBoolean(blockAt_ != false, blockAt_, other.blockAt_  != false, other.blockAt_);
          blockPrivateChat_ = visitor.visitBoolean(blockPrivateChat_ != false, blockPrivateChat_, other.blockPrivateChat_  != false, other.blockPrivateChat_);
          blockFollow_ = visitor.visitBoolean(blockFollow_ != false, blockFollow_, other.blockFollow_  != false, other.blockFollow_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
        // Returns this so the caller gets the updated message.
        return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tags until the end of input, storing each known field and skipping the rest;
          // arg0 carries the input and arg1 the extension registry.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which the first case turns into the end of
              // the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown field numbers and wire types are skipped and their data dropped;
                // skipField returns false on an end-group tag, which also ends the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tags are field number times eight plus wire type, so 8 is field 1 as a varint;
                // when a field appears more than once, each read overwrites the last and the final
                // occurrence wins.
                case 8: {

                  success_ = input.readBool();
                  break;
                }
                // Tag 18 is field 2 with length-delimited type 2; readStringRequireUtf8 throws on
                // invalid UTF-8, which the catch below wraps.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                // The remaining bool fields follow the same pattern: 24, 32 and on up to 72 are
                // fields 3 to 9 as varints.
                case 24: {

                  blockFeeds_ = input.readBool();
                  break;
                }
                case 32: {

                  blockForward_ = input.readBool();
                  break;
                }
                case 40: {

                  blockComment_ = input.readBool();
                  break;
                }
                case 48: {

                  blockLike_ = input.readBool();
                  break;
                }
                case 56: {

                  blockAt_ = input.readBool();
                  break;
                }
                case 64: {

                  blockPrivateChat_ = input.readBool();
                  break;
                }
                case 72: {

                  blockFollow_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrown inside a RuntimeException because dynamicMethod declares no checked
            // exceptions; setUnfinishedMessage attaches this partly filled message so it travels
            // with the cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException with the same message
            // text before wrapping, so callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here after a successful read, so
        // that request returns the default instance while the parsed data stays in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is read once without the lock and created
          // under the class lock only if still null, so at most one parser is stored even when
          // threads race.
          if (PARSER == null) {
            synchronized (BlockListQueryApiResponse.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<BlockListQueryApiResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final BlockListQueryApiResponse DEFAULT_INSTANCE;
    static {
      // Created and frozen during class loading, before any parse or newBuilder call can read it;
      // clearMsg and every static parse depend on it.
      DEFAULT_INSTANCE = new BlockListQueryApiResponse();
      // Frozen through the MAKE_IMMUTABLE request, so builders started from it copy before
      // writing.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BlockListQueryApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile so a thread that sees it non-null also
     * sees a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<BlockListQueryApiResponse> PARSER;

    public static com.google.protobuf.Parser<BlockListQueryApiResponse> parser() {
      // Goes through getParserForType, which sends GET_PARSER to dynamicMethod and so creates the
      // shared parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
