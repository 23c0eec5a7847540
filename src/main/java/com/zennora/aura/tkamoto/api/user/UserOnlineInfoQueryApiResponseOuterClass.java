/*
 * Defines a protocol buffers lite response message holding an ordered list of per-user entries;
 * each entry carries a uid string, an int32 online status, a distance string, four boolean flags
 * and a ZigZag-encoded follow type. Reading goes through the static parseFrom overloads, which
 * hand DEFAULT_INSTANCE to GeneratedMessageLite; that library code calls dynamicMethod with
 * MERGE_FROM_STREAM to fill a fresh instance tag by tag. Writing goes through writeTo and
 * getSerializedSize, which skip the same default-valued fields so the two stay in step. The
 * private mutators are reached through the nested Builder classes, whose setters call copyOnWrite
 * first and then delegate to the wrapped instance.
 */
package com.zennora.aura.tkamoto.api.user;

/**
 * Groups the response message, its read-only interface and an empty extension hook; it holds no
 * state of its own.
 */
public final class UserOnlineInfoQueryApiResponseOuterClass {

  /**
   * Response message whose one field is the ordered list of UserOnlineInfo entries; the
   * constructor is private, so instances come from the Builder, the parse methods or the
   * NEW_MUTABLE_INSTANCE case of dynamicMethod.
   */
  public static final class UserOnlineInfoQueryApiResponse extends
      com.google.protobuf.GeneratedMessageLite<
          UserOnlineInfoQueryApiResponse, UserOnlineInfoQueryApiResponse.Builder> implements
      UserOnlineInfoQueryApiResponseOrBuilder {
    /**
     * Starts every instance with the shared empty list rather than null, so the getters and the
     * loops in writeTo never need a null test; the first write swaps in a mutable copy via
     * ensureUserInfoIsMutable.
     */
    private UserOnlineInfoQueryApiResponse() {
      userInfo_ = emptyProtobufList();
    }
    /**
     * Wire field number of userInfo; each element goes on the wire with tag (1 << 3) | 2 = 10, the
     * length-delimited case matched in MERGE_FROM_STREAM.
     */
    public static final int USERINFO_FIELD_NUMBER = 1;
    /**
     * Backing list for every list accessor; it may be the read-only empty list or a list frozen by
     * MAKE_IMMUTABLE, so every private mutator must call ensureUserInfoIsMutable before touching
     * it.
     */
    public com.google.protobuf.Internal.ProtobufList<UserOnlineInfo> userInfo_;
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    @java.lang.Override
    public java.util.List<UserOnlineInfo> getUserInfoList() {
      // Returns the backing list itself, not a copy; once the message has been frozen, that list
      // rejects changes, while the Builder's getter wraps it in an unmodifiable view.
      return userInfo_;
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    public java.util.List<? extends UserOnlineInfoOrBuilder> 
        getUserInfoOrBuilderList() {
      // Same list as getUserInfoList, typed to the read interface; the wildcard type lets callers
      // read entries but not add new ones through this view.
      return userInfo_;
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    @java.lang.Override
    public int getUserInfoCount() {
      // Counts entries in the backing list; a new or cleared message gives 0, and writeTo then
      // writes nothing for this field.
      return userInfo_.size();
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    @java.lang.Override
    public UserOnlineInfo getUserInfo(int index) {
      // Indexes the backing list directly, so an index outside 0..count-1 throws from the list
      // instead of returning a default entry.
      return userInfo_.get(index);
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    public UserOnlineInfoOrBuilder getUserInfoOrBuilder(
        int index) {
      return userInfo_.get(index);
    }
    /**
     * Copy-on-first-write guard: swaps a read-only list (the shared empty one or a frozen one) for
     * a mutable copy owned by this instance, so edits never land in the default instance's list or
     * in a list frozen after a build.
     */
    private void ensureUserInfoIsMutable() {
      if (!userInfo_.isModifiable()) {
        userInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userInfo_);
       }
    }

    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void setUserInfo(
        int index, UserOnlineInfo value) {
      // Null is rejected before the list is copied or touched, so a failed call leaves the message
      // exactly as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserInfoIsMutable();
      // Replaces in place; the index must already exist (0..count-1), and this never grows the
      // list.
      userInfo_.set(index, value);
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void setUserInfo(
        int index, UserOnlineInfo.Builder builderForValue) {
      // Builds the nested builder at call time, so the stored entry is a finished message and
      // later calls on that builder do not change it.
      ensureUserInfoIsMutable();
      userInfo_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void addUserInfo(UserOnlineInfo value) {
      // Null is checked first so the list keeps no null entry and stays unchanged on failure.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserInfoIsMutable();
      // Appends at the end; writeTo walks the list by index, so wire order equals insertion order.
      userInfo_.add(value);
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void addUserInfo(
        int index, UserOnlineInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserInfoIsMutable();
      // Inserts before the given position and shifts later entries right; index may equal the
      // count, which appends, e.g. index 2 on a two-entry list.
      userInfo_.add(index, value);
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void addUserInfo(
        UserOnlineInfo.Builder builderForValue) {
      ensureUserInfoIsMutable();
      // Builder variant of the append; the builder is turned into a message before it is stored.
      userInfo_.add(builderForValue.build());
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void addUserInfo(
        int index, UserOnlineInfo.Builder builderForValue) {
      ensureUserInfoIsMutable();
      userInfo_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void addAllUserInfo(
        Iterable<? extends UserOnlineInfo> values) {
      // Made mutable first so the bulk add targets this instance's own list and not a shared or
      // frozen one.
      ensureUserInfoIsMutable();
      // AbstractMessageLite.addAll appends each element of values in iteration order after the
      // existing entries.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userInfo_);
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void clearUserInfo() {
      // Resets to the shared empty list rather than clearing in place, which also drops any list
      // that was shared with a frozen message.
      userInfo_ = emptyProtobufList();
    }
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    private void removeUserInfo(
        int index) {
      ensureUserInfoIsMutable();
      // Removes by position and shifts later entries left; the index must be in 0..count-1.
      userInfo_.remove(index);
    }

    /**
     * Writes each entry as its own field-1 record in list order; an empty list writes nothing, so
     * an empty response serializes to zero bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < userInfo_.size(); i++) {
        output.writeMessage(1, userInfo_.get(i));
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed; any other cached value is returned as is, so the
      // result assumes the list does not change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userInfo_.size(); i++) {
        // computeMessageSize counts the tag byte, the length varint and the entry's own size; e.g.
        // an entry of 5 bytes adds 1 + 1 + 5 = 7, and two such entries give 14.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userInfo_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype, which ends in the MERGE_FROM_STREAM case below; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static UserOnlineInfoQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserOnlineInfoQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserOnlineInfoQueryApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserOnlineInfoQueryApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Stream variants read up to the end of the stream, so the stream should hold exactly one
     * message; several messages on one stream need the delimited form.
     */
    public static UserOnlineInfoQueryApiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserOnlineInfoQueryApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null when the stream is already at its end.
     */
    public static UserOnlineInfoQueryApiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserOnlineInfoQueryApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an already wrapped CodedInputStream, which lets a caller share one input across
     * several reads.
     */
    public static UserOnlineInfoQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserOnlineInfoQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins at its default, here an empty list.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserOnlineInfoQueryApiResponse prototype) {
      // Copies the prototype's entries into a fresh builder through mergeFrom, which runs the
      // VISIT case with the merge visitor; the entries are appended to an empty list.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UserOnlineInfoQueryApiResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserOnlineInfoQueryApiResponse, Builder> implements
        UserOnlineInfoQueryApiResponseOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.user.UserOnlineInfoQueryApiResponseOuterClass.UserOnlineInfoQueryApiResponse.newBuilder()
      private Builder() {
        // Starts as a view on DEFAULT_INSTANCE; the first setter's copyOnWrite replaces it with a
        // private instance before anything changes.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      @java.lang.Override
      public java.util.List<UserOnlineInfo> getUserInfoList() {
        // Wrapped in an unmodifiable view so callers cannot change the list behind the builder
        // without going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getUserInfoList());
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      @java.lang.Override
      public int getUserInfoCount() {
        return instance.getUserInfoCount();
      }/**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      @java.lang.Override
      public UserOnlineInfo getUserInfo(int index) {
        return instance.getUserInfo(index);
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder setUserInfo(
          int index, UserOnlineInfo value) {
        // copyOnWrite runs before every change so a message already returned by build() keeps its
        // contents after later builder calls.
        copyOnWrite();
        instance.setUserInfo(index, value);
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder setUserInfo(
          int index, UserOnlineInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder addUserInfo(UserOnlineInfo value) {
        // Same pattern as every setter below: copy first, delegate to the private mutator on
        // instance, then return this for chaining.
        copyOnWrite();
        instance.addUserInfo(value);
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder addUserInfo(
          int index, UserOnlineInfo value) {
        copyOnWrite();
        instance.addUserInfo(index, value);
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder addUserInfo(
          UserOnlineInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserInfo(builderForValue);
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder addUserInfo(
          int index, UserOnlineInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserInfo(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder addAllUserInfo(
          Iterable<? extends UserOnlineInfo> values) {
        // A null in values or a null values argument fails inside the instance method after the
        // copy has been made.
        copyOnWrite();
        instance.addAllUserInfo(values);
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder clearUserInfo() {
        // Clearing after a build leaves the built message's list untouched, because copyOnWrite
        // copies the instance first.
        copyOnWrite();
        instance.clearUserInfo();
        return this;
      }
      /**
       * <pre>
       *用户信息列表
       * </pre>
       *
       * <code>repeated UserOnlineInfo userInfo = 1;</code>
       */
      public Builder removeUserInfo(int index) {
        // The index must be in 0..count-1 of the current list, as seen through getUserInfoCount.
        copyOnWrite();
        instance.removeUserInfo(index);
        return this;
      }
    }
    /**
     * Single dispatch point through which GeneratedMessageLite asks for parsing, merging,
     * freezing, new instances and the parser; each case gives arg0 and arg1 its own meaning.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case IS_INITIALIZED: {
          // A non-null answer here stands for initialized; the message declares no required
          // fields, so it is initialized whatever the list holds.
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UserOnlineInfoQueryApiResponse other = (UserOnlineInfoQueryApiResponse) arg1;
          // visitList decides how the two lists combine; with the merge visitor, the other
          // message's entries are appended after this one's.
          userInfo_ = visitor.visitList(userInfo_, other.userInfo_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Loops until tag 0, which readTag returns at the end of input, or until skipField
          // refuses a tag, such as an end-group marker.
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2; each occurrence appends one parsed entry, so
                // repeated records accumulate rather than replace each other.
                case 10: {
                  // The list may still be the shared empty or a frozen one here, hence the same
                  // mutable-copy check that ensureUserInfoIsMutable performs.
                  if (!userInfo_.isModifiable()) {
                    userInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userInfo_);
                  }
                  userInfo_.add(
                      input.readMessage(UserOnlineInfo.parser(), extensionRegistry));
                  break;
                }
                default: {
                  // Unknown fields are skipped and not stored, so serializing this message again
                  // leaves them out.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown wrapped in RuntimeException, tagged with this partly
            // filled message via setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are turned into InvalidProtocolBufferException with the same
            // message text, so the wrapper always holds one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // Leaves the switch and reaches the shared return of DEFAULT_INSTANCE at the end.
          break;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so later add, set or remove calls on it throw until a mutable copy
          // replaces it.
          userInfo_.makeImmutable();
          return null;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new UserOnlineInfoQueryApiResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // No value of its own; it falls to the shared return of DEFAULT_INSTANCE after the switch.
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: the unlocked read serves the common
          // case, and the second read inside the lock keeps two threads from each installing a
          // parser.
          com.google.protobuf.Parser<UserOnlineInfoQueryApiResponse> parser = PARSER;
          if (parser == null) {
            synchronized (UserOnlineInfoQueryApiResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserOnlineInfoQueryApiResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          // Any operation not listed above is rejected.
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    /**
     * Shared all-defaults instance used as the parse prototype and as the builder's starting
     * point; the static block freezes its list.
     */
    public static final UserOnlineInfoQueryApiResponse DEFAULT_INSTANCE;
    static {
      UserOnlineInfoQueryApiResponse defaultInstance = new UserOnlineInfoQueryApiResponse();
      DEFAULT_INSTANCE = defaultInstance;
      // Frozen only after the assignment, through the MAKE_IMMUTABLE case, so its list rejects
      // edits from then on.
      defaultInstance.makeImmutable();
    }

    public static UserOnlineInfoQueryApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER; volatile so a parser published under the lock is seen fully
     * built by other threads.
     */
    public static volatile com.google.protobuf.Parser<UserOnlineInfoQueryApiResponse> PARSER;

    public static com.google.protobuf.Parser<UserOnlineInfoQueryApiResponse> parser() {
      // Reaches the GET_PARSER case through getParserForType, creating the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Read-only view shared by UserOnlineInfo and its Builder, so code can read an entry whether
     * or not it is still being built.
     */
    public interface UserOnlineInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string uid = 1;</code>
       */
      String getUid();
      /**
       * <code>string uid = 1;</code>
       */
      com.google.protobuf.ByteString
          getUidBytes();

      /**
       * <code>int32 online_status = 2;</code>
       */
      int getOnlineStatus();

      /**
       * <code>string distance = 3;</code>
       */
      String getDistance();
      /**
       * <code>string distance = 3;</code>
       */
      com.google.protobuf.ByteString
          getDistanceBytes();

      /**
       * <code>bool is_called = 4;</code>
       */
      boolean getIsCalled();

      /**
       * <code>bool is_followed = 5;</code>
       */
      boolean getIsFollowed();

      /**
       * <code>bool is_replied = 6;</code>
       */
      boolean getIsReplied();

      /**
       * <code>sint32 follow_type = 7;</code>
       */
      int getFollowType();

      /**
       * <code>bool is_target_replied = 8;</code>
       */
      boolean getIsTargetReplied();
    }
    /**
     * Protobuf type {@code UserOnlineInfoQueryApiResponse.UserOnlineInfo}
     */
    public static final class UserOnlineInfo extends
        com.google.protobuf.GeneratedMessageLite<
            UserOnlineInfo, UserOnlineInfo.Builder> implements
        UserOnlineInfoOrBuilder {
      /**
       * Strings start as empty, not null, so the isEmpty checks in writeTo, getSerializedSize and
       * VISIT need no null test; numbers and flags keep Java's defaults of 0 and false.
       */
      private UserOnlineInfo() {
        uid_ = "";
        distance_ = "";
      }
      /**
       * Tag for uid is (1 << 3) | 2 = 10, matched by the first case in MERGE_FROM_STREAM.
       */
      public static final int UID_FIELD_NUMBER = 1;
      public String uid_;
      /**
       * <code>string uid = 1;</code>
       */
      @java.lang.Override
      public String getUid() {
        return uid_;
      }
      /**
       * <code>string uid = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUidBytes() {
        // Encodes to UTF-8 on every call; the bytes are not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(uid_);
      }
      /**
       * <code>string uid = 1;</code>
       */
      private void setUid(
          String value) {
        // Null is rejected; setting an empty string has the same wire effect as clearUid, because
        // writeTo omits empty strings.
        if (value == null) {
    throw new NullPointerException();
  }
  
        uid_ = value;
      }
      /**
       * <code>string uid = 1;</code>
       */
      private void clearUid() {
        
        // Resets to the default instance's value, which its constructor set to the empty string.
        uid_ = getDefaultInstance().getUid();
      }
      /**
       * <code>string uid = 1;</code>
       */
      private void setUidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so such bytes never reach uid_ and the field
        // can always be re-encoded.
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();
        
      }

      /**
       * Tag for online_status is (2 << 3) | 0 = 16; int32 is a plain varint, so a negative value
       * such as -1 takes 10 bytes plus the tag byte.
       */
      public static final int ONLINE_STATUS_FIELD_NUMBER = 2;
      public int onlineStatus_;
      /**
       * <code>int32 online_status = 2;</code>
       */
      @java.lang.Override
      public int getOnlineStatus() {
        return onlineStatus_;
      }
      /**
       * <code>int32 online_status = 2;</code>
       */
      private void setOnlineStatus(int value) {
        
        // Any int is accepted; 0 reads back the same as never set, because writeTo skips it.
        onlineStatus_ = value;
      }
      /**
       * <code>int32 online_status = 2;</code>
       */
      private void clearOnlineStatus() {
        
        onlineStatus_ = 0;
      }

      /**
       * Tag for distance is (3 << 3) | 2 = 26.
       */
      public static final int DISTANCE_FIELD_NUMBER = 3;
      /**
       * Held as text, not a number; serialized only when non-empty.
       */
      public String distance_;
      /**
       * <code>string distance = 3;</code>
       */
      @java.lang.Override
      public String getDistance() {
        return distance_;
      }
      /**
       * <code>string distance = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDistanceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(distance_);
      }
      /**
       * <code>string distance = 3;</code>
       */
      private void setDistance(
          String value) {
        // Null is rejected; an empty string is accepted and then omitted on the wire.
        if (value == null) {
    throw new NullPointerException();
  }
  
        distance_ = value;
      }
      /**
       * <code>string distance = 3;</code>
       */
      private void clearDistance() {
        
        distance_ = getDefaultInstance().getDistance();
      }
      /**
       * <code>string distance = 3;</code>
       */
      private void setDistanceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, so distance_ only ever holds decodable text.
        checkByteStringIsUtf8(value);
        distance_ = value.toStringUtf8();
        
      }

      /**
       * Tags for the bool fields 4, 5, 6 and 8 are 32, 40, 48 and 64 (wire type 0); a true value
       * costs 2 bytes on the wire and false costs none.
       */
      public static final int IS_CALLED_FIELD_NUMBER = 4;
      public boolean isCalled_;
      /**
       * <code>bool is_called = 4;</code>
       */
      @java.lang.Override
      public boolean getIsCalled() {
        return isCalled_;
      }
      /**
       * <code>bool is_called = 4;</code>
       */
      private void setIsCalled(boolean value) {
        
        isCalled_ = value;
      }
      /**
       * <code>bool is_called = 4;</code>
       */
      private void clearIsCalled() {
        
        isCalled_ = false;
      }

      public static final int IS_FOLLOWED_FIELD_NUMBER = 5;
      public boolean isFollowed_;
      /**
       * <code>bool is_followed = 5;</code>
       */
      @java.lang.Override
      public boolean getIsFollowed() {
        return isFollowed_;
      }
      /**
       * <code>bool is_followed = 5;</code>
       */
      private void setIsFollowed(boolean value) {
        
        isFollowed_ = value;
      }
      /**
       * <code>bool is_followed = 5;</code>
       */
      private void clearIsFollowed() {
        
        isFollowed_ = false;
      }

      public static final int IS_REPLIED_FIELD_NUMBER = 6;
      public boolean isReplied_;
      /**
       * <code>bool is_replied = 6;</code>
       */
      @java.lang.Override
      public boolean getIsReplied() {
        return isReplied_;
      }
      /**
       * <code>bool is_replied = 6;</code>
       */
      private void setIsReplied(boolean value) {
        
        isReplied_ = value;
      }
      /**
       * <code>bool is_replied = 6;</code>
       */
      private void clearIsReplied() {
        
        isReplied_ = false;
      }

      /**
       * Tag for follow_type is (7 << 3) | 0 = 56; sint32 uses ZigZag, so -1 becomes 1 and 1
       * becomes 2, which keeps small negatives to one byte.
       */
      public static final int FOLLOW_TYPE_FIELD_NUMBER = 7;
      public int followType_;
      /**
       * <code>sint32 follow_type = 7;</code>
       */
      @java.lang.Override
      public int getFollowType() {
        return followType_;
      }
      /**
       * <code>sint32 follow_type = 7;</code>
       */
      private void setFollowType(int value) {
        
        // Negative values are allowed and stay short on the wire because of the ZigZag encoding.
        followType_ = value;
      }
      /**
       * <code>sint32 follow_type = 7;</code>
       */
      private void clearFollowType() {
        
        followType_ = 0;
      }

      public static final int IS_TARGET_REPLIED_FIELD_NUMBER = 8;
      public boolean isTargetReplied_;
      /**
       * <code>bool is_target_replied = 8;</code>
       */
      @java.lang.Override
      public boolean getIsTargetReplied() {
        return isTargetReplied_;
      }
      /**
       * <code>bool is_target_replied = 8;</code>
       */
      private void setIsTargetReplied(boolean value) {
        
        isTargetReplied_ = value;
      }
      /**
       * <code>bool is_target_replied = 8;</code>
       */
      private void clearIsTargetReplied() {
        
        isTargetReplied_ = false;
      }

      /**
       * Writes fields in field-number order and omits each one holding its default (empty, 0 or
       * false), so an all-default entry serializes to zero bytes; these skip tests must stay
       * mirrored in getSerializedSize.
       */
      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (!uid_.isEmpty()) {
          output.writeString(1, getUid());
        }
        if (onlineStatus_ != 0) {
          output.writeInt32(2, onlineStatus_);
        }
        if (!distance_.isEmpty()) {
          output.writeString(3, getDistance());
        }
        if (isCalled_ != false) {
          output.writeBool(4, isCalled_);
        }
        if (isFollowed_ != false) {
          output.writeBool(5, isFollowed_);
        }
        if (isReplied_ != false) {
          output.writeBool(6, isReplied_);
        }
        if (followType_ != 0) {
          // writeSInt32 must pair with readSInt32 in MERGE_FROM_STREAM; the plain int32 writer
          // would encode a different byte sequence.
          output.writeSInt32(7, followType_);
        }
        if (isTargetReplied_ != false) {
          output.writeBool(8, isTargetReplied_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // Same -1 sentinel as the response: once a size is cached, field changes on this instance
        // are not reflected in it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!uid_.isEmpty()) {
          // computeStringSize counts tag, length prefix and UTF-8 bytes; e.g. uid "abc" adds 1 + 1
          // + 3 = 5.
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getUid());
        }
        if (onlineStatus_ != 0) {
          // Example: onlineStatus_ = 1 adds 2 bytes, while -1 adds 11, one tag byte and a 10-byte
          // sign-extended varint.
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, onlineStatus_);
        }
        if (!distance_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getDistance());
        }
        if (isCalled_ != false) {
          // Each true flag adds 2 bytes: one tag byte and one value byte.
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(4, isCalled_);
        }
        if (isFollowed_ != false) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(5, isFollowed_);
        }
        if (isReplied_ != false) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(6, isReplied_);
        }
        if (followType_ != 0) {
          // Example: followType_ = -1 ZigZags to 1, so this adds 1 tag byte + 1 value byte = 2.
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(7, followType_);
        }
        if (isTargetReplied_ != false) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(8, isTargetReplied_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Entry-level parse overloads, all delegating with this class's DEFAULT_INSTANCE as the
       * prototype.
       */
      public static UserOnlineInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UserOnlineInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UserOnlineInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static UserOnlineInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static UserOnlineInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static UserOnlineInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Length-prefixed form, for reading one entry at a time from a shared stream; returns null
       * at end of stream.
       */
      public static UserOnlineInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static UserOnlineInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static UserOnlineInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static UserOnlineInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from all defaults: empty strings, 0 and false.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(UserOnlineInfo prototype) {
        // mergeFrom copies only the prototype's non-default fields, via the VISIT case below.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Protobuf type {@code UserOnlineInfoQueryApiResponse.UserOnlineInfo}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            UserOnlineInfo, Builder> implements
          UserOnlineInfoOrBuilder {
        // Construct using com.zennora.aura.tkamoto.api.user.UserOnlineInfoQueryApiResponseOuterClass.UserOnlineInfoQueryApiResponse.UserOnlineInfo.newBuilder()
        private Builder() {
          // Starts as a view on this class's DEFAULT_INSTANCE, replaced by a private copy on the
          // first setter.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uid = 1;</code>
         */
        @java.lang.Override
        public String getUid() {
          return instance.getUid();
        }
        /**
         * <code>string uid = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getUidBytes() {
          return instance.getUidBytes();
        }
        /**
         * <code>string uid = 1;</code>
         */
        public Builder setUid(
            String value) {
          // copyOnWrite first, so a message from an earlier build() keeps its old uid.
          copyOnWrite();
          instance.setUid(value);
          return this;
        }
        /**
         * <code>string uid = 1;</code>
         */
        public Builder clearUid() {
          copyOnWrite();
          instance.clearUid();
          return this;
        }
        /**
         * <code>string uid = 1;</code>
         */
        public Builder setUidBytes(
            com.google.protobuf.ByteString value) {
          // UTF-8 validation happens in the instance method, after the copy has been made.
          copyOnWrite();
          instance.setUidBytes(value);
          return this;
        }

        /**
         * <code>int32 online_status = 2;</code>
         */
        @java.lang.Override
        public int getOnlineStatus() {
          return instance.getOnlineStatus();
        }
        /**
         * <code>int32 online_status = 2;</code>
         */
        public Builder setOnlineStatus(int value) {
          // Each setter below follows the same copy, delegate and return-this order.
          copyOnWrite();
          instance.setOnlineStatus(value);
          return this;
        }
        /**
         * <code>int32 online_status = 2;</code>
         */
        public Builder clearOnlineStatus() {
          copyOnWrite();
          instance.clearOnlineStatus();
          return this;
        }

        /**
         * <code>string distance = 3;</code>
         */
        @java.lang.Override
        public String getDistance() {
          return instance.getDistance();
        }
        /**
         * <code>string distance = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getDistanceBytes() {
          return instance.getDistanceBytes();
        }
        /**
         * <code>string distance = 3;</code>
         */
        public Builder setDistance(
            String value) {
          copyOnWrite();
          instance.setDistance(value);
          return this;
        }
        /**
         * <code>string distance = 3;</code>
         */
        public Builder clearDistance() {
          copyOnWrite();
          instance.clearDistance();
          return this;
        }
        /**
         * <code>string distance = 3;</code>
         */
        public Builder setDistanceBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setDistanceBytes(value);
          return this;
        }

        /**
         * <code>bool is_called = 4;</code>
         */
        @java.lang.Override
        public boolean getIsCalled() {
          return instance.getIsCalled();
        }
        /**
         * <code>bool is_called = 4;</code>
         */
        public Builder setIsCalled(boolean value) {
          copyOnWrite();
          instance.setIsCalled(value);
          return this;
        }
        /**
         * <code>bool is_called = 4;</code>
         */
        public Builder clearIsCalled() {
          copyOnWrite();
          instance.clearIsCalled();
          return this;
        }

        /**
         * <code>bool is_followed = 5;</code>
         */
        @java.lang.Override
        public boolean getIsFollowed() {
          return instance.getIsFollowed();
        }
        /**
         * <code>bool is_followed = 5;</code>
         */
        public Builder setIsFollowed(boolean value) {
          copyOnWrite();
          instance.setIsFollowed(value);
          return this;
        }
        /**
         * <code>bool is_followed = 5;</code>
         */
        public Builder clearIsFollowed() {
          copyOnWrite();
          instance.clearIsFollowed();
          return this;
        }

        /**
         * <code>bool is_replied = 6;</code>
         */
        @java.lang.Override
        public boolean getIsReplied() {
          return instance.getIsReplied();
        }
        /**
         * <code>bool is_replied = 6;</code>
         */
        public Builder setIsReplied(boolean value) {
          copyOnWrite();
          instance.setIsReplied(value);
          return this;
        }
        /**
         * <code>bool is_replied = 6;</code>
         */
        public Builder clearIsReplied() {
          copyOnWrite();
          instance.clearIsReplied();
          return this;
        }

        /**
         * <code>sint32 follow_type = 7;</code>
         */
        @java.lang.Override
        public int getFollowType() {
          return instance.getFollowType();
        }
        /**
         * <code>sint32 follow_type = 7;</code>
         */
        public Builder setFollowType(int value) {
          copyOnWrite();
          // The raw int is stored as is; ZigZag applies only when the value is written.
          instance.setFollowType(value);
          return this;
        }
        /**
         * <code>sint32 follow_type = 7;</code>
         */
        public Builder clearFollowType() {
          copyOnWrite();
          instance.clearFollowType();
          return this;
        }

        /**
         * <code>bool is_target_replied = 8;</code>
         */
        @java.lang.Override
        public boolean getIsTargetReplied() {
          return instance.getIsTargetReplied();
        }
        /**
         * <code>bool is_target_replied = 8;</code>
         */
        public Builder setIsTargetReplied(boolean value) {
          copyOnWrite();
          instance.setIsTargetReplied(value);
          return this;
        }
        /**
         * <code>bool is_target_replied = 8;</code>
         */
        public Builder clearIsTargetReplied() {
          copyOnWrite();
          instance.clearIsTargetReplied();
          return this;
        }
      }
      /**
       * Entry-level dispatch, with the same case meanings as the response's dynamicMethod.
       */
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            UserOnlineInfo other = (UserOnlineInfo) arg1;
            // With the merge visitor, a non-default value in other overwrites this one, while a
            // default in other leaves this value alone; e.g. merging uid "a" with other's empty
            // uid keeps "a".
            uid_ = visitor.visitString(!uid_.isEmpty(), uid_,
                !other.uid_.isEmpty(), other.uid_);
            onlineStatus_ = visitor.visitInt(onlineStatus_ != 0, onlineStatus_,
                other.onlineStatus_ != 0, other.onlineStatus_);
            distance_ = visitor.visitString(!distance_.isEmpty(), distance_,
                !other.distance_.isEmpty(), other.distance_);
            // For booleans only true counts as set, so a merge can turn a flag on but never back
            // to false.
            isCalled_ = visitor.visitBoolean(isCalled_ != false, isCalled_,
                other.isCalled_ != false, other.isCalled_);
            isFollowed_ = visitor.visitBoolean(isFollowed_ != false, isFollowed_,
                other.isFollowed_ != false, other.isFollowed_);
            isReplied_ = visitor.visitBoolean(isReplied_ != false, isReplied_,
                other.isReplied_ != false, other.isReplied_);
            followType_ = visitor.visitInt(followType_ != 0, followType_,
                other.followType_ != 0, other.followType_);
            isTargetReplied_ = visitor.visitBoolean(isTargetReplied_ != false, isTargetReplied_,
                other.isTargetReplied_ != false, other.isTargetReplied_);
            if (visitor == MergeFromVisitor.INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            try {
              while (!done) {
                // Each tag is the field number shifted left by 3 ORed with the wire type; the case
                // labels are those values for fields 1 to 8.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    // readStringRequireUtf8 throws on invalid UTF-8, which surfaces as the wrapped
                    // InvalidProtocolBufferException below.
                    uid_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 16: {
                    // A field seen twice keeps its last value, since each case simply assigns.
                    onlineStatus_ = input.readInt32();
                    break;
                  }
                  case 26: {
                    distance_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 32: {
                    isCalled_ = input.readBool();
                    break;
                  }
                  case 40: {
                    isFollowed_ = input.readBool();
                    break;
                  }
                  case 48: {
                    isReplied_ = input.readBool();
                    break;
                  }
                  case 56: {
                    // Must stay readSInt32 to match writeSInt32; a plain int32 read would return
                    // the ZigZag form, e.g. 1 for -1.
                    followType_ = input.readSInt32();
                    break;
                  }
                  case 64: {
                    isTargetReplied_ = input.readBool();
                    break;
                  }
                  default: {
                    // Unknown fields are skipped, not stored, and so are lost on re-serialization.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Errors are wrapped with this partly filled entry attached via
              // setUnfinishedMessage.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
            break;
          }
          case MAKE_IMMUTABLE: {
            // No list or nested message to freeze, so there is nothing to do.
            return null;
          }
          case NEW_MUTABLE_INSTANCE: {
            return new UserOnlineInfo();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER: {
            // Same double-checked locking on the volatile PARSER as in the response class.
            com.google.protobuf.Parser<UserOnlineInfo> parser = PARSER;
            if (parser == null) {
              synchronized (UserOnlineInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<UserOnlineInfo>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }


      /**
       * Shared all-defaults entry, the prototype for parsing and for new builders.
       */
      public static final UserOnlineInfo DEFAULT_INSTANCE;
      static {
        UserOnlineInfo defaultInstance = new UserOnlineInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
      }

      public static UserOnlineInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static volatile com.google.protobuf.Parser<UserOnlineInfo> PARSER;

      /**
       * Reaches GET_PARSER through getParserForType, creating the parser on first use.
       */
      public static com.google.protobuf.Parser<UserOnlineInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }


  }
  /**
   * Read-only view of the response shared by the message and its Builder, exposing only the list,
   * the count and indexed access.
   */
  public interface UserOnlineInfoQueryApiResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    java.util.List<UserOnlineInfoQueryApiResponse.UserOnlineInfo> 
        getUserInfoList();
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    UserOnlineInfoQueryApiResponse.UserOnlineInfo getUserInfo(int index);
    /**
     * <pre>
     *用户信息列表
     * </pre>
     *
     * <code>repeated UserOnlineInfo userInfo = 1;</code>
     */
    int getUserInfoCount();
  }

  /**
   * Empty hook: the messages declare no extensions, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
