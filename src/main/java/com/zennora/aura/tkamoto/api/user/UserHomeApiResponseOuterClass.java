/*
 * Defines the wire message returned for a user's home view: one nested User plus counts, flags and
 * a status, kept in plain fields and exchanged through the protobuf lite runtime. Readers go
 * through the OrBuilder getters, while writers go through the nested Builder, whose setters copy
 * the held instance before calling the private mutators on it. Serialisation runs writeTo and
 * getSerializedSize, which both skip fields at their default value. Parsing enters dynamicMethod's
 * MERGE_FROM_STREAM case through the static parseFrom helpers. The immutable DEFAULT_INSTANCE
 * built in the static block is the shared prototype for parsers, builders and empty results.
 */
package com.zennora.aura.tkamoto.api.user;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Holds only the interface and the message class, with no state of its own.
 */
public final class UserHomeApiResponseOuterClass {
  /**
   * Empty because no extensions are declared here, but callers can still call it the same way as
   * for other outer classes.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so code can accept either one and read
   * the same values.
   */
  public interface UserHomeApiResponseOrBuilder extends MessageLiteOrBuilder {
    boolean getBlockedAll();

    int getContentCount();

    int getFansCount();

    int getFollowCount();

    int getFollowType();

    boolean getIsReplied();

    boolean getIsTargetReplied();

    int getNewFansCount();

    int getOnlineStatus();

    boolean getPmBlocked();

    UserOuterClass.User getUser();

    /**
     * Only the user field reports presence; for the scalar fields a zero or false value cannot be
     * told apart from one that was never set.
     */
    boolean hasUser();
  }

  /**
   * Protobuf type {@code UserHomeApiResponse}
   */
  public  static final class UserHomeApiResponse extends
      com.google.protobuf.GeneratedMessageLite<
          UserHomeApiResponse, UserHomeApiResponse.Builder> implements
      UserHomeApiResponseOrBuilder {
    /**
     * Field numbers must match the tags used in writeTo and MERGE_FROM_STREAM; a tag is the field
     * number shifted left by three plus the wire type, so field 7 as a varint becomes 56.
     */
    public static final int BLOCKED_ALL_FIELD_NUMBER = 7;
    public boolean blockedAll_;
    /**
     * <code>bool blocked_all = 7;</code>
     */
    @Override
    public boolean getBlockedAll() {
      return blockedAll_;
    }
    /**
     * <code>bool blocked_all = 7;</code>
     */
    private void setBlockedAll(boolean value) {

      blockedAll_ = value;
    }
    /**
     * <code>bool blocked_all = 7;</code>
     */
    private void clearBlockedAll() {

      blockedAll_ = false;
    }

    /**
     * sint32 uses zigzag encoding, so small negative counts stay short: -1 goes out as 1 and 1 as
     * 2, each in a single byte.
     */
    public static final int CONTENT_COUNT_FIELD_NUMBER = 2;
    public int contentCount_;
    /**
     * <code>sint32 content_count = 2;</code>
     */
    @Override
    public int getContentCount() {
      return contentCount_;
    }
    /**
     * <code>sint32 content_count = 2;</code>
     */
    private void setContentCount(int value) {

      contentCount_ = value;
    }
    /**
     * <code>sint32 content_count = 2;</code>
     */
    private void clearContentCount() {

      contentCount_ = 0;
    }

    public static final int FANS_COUNT_FIELD_NUMBER = 3;
    public int fansCount_;
    /**
     * <code>sint32 fans_count = 3;</code>
     */
    @Override
    public int getFansCount() {
      return fansCount_;
    }
    /**
     * <code>sint32 fans_count = 3;</code>
     */
    private void setFansCount(int value) {

      fansCount_ = value;
    }
    /**
     * <code>sint32 fans_count = 3;</code>
     */
    private void clearFansCount() {

      fansCount_ = 0;
    }

    public static final int FOLLOW_COUNT_FIELD_NUMBER = 4;
    public int followCount_;
    /**
     * <code>sint32 follow_count = 4;</code>
     */
    @Override
    public int getFollowCount() {
      return followCount_;
    }
    /**
     * <code>sint32 follow_count = 4;</code>
     */
    private void setFollowCount(int value) {

      followCount_ = value;
    }
    /**
     * <code>sint32 follow_count = 4;</code>
     */
    private void clearFollowCount() {

      followCount_ = 0;
    }

    public static final int FOLLOW_TYPE_FIELD_NUMBER = 6;
    public int followType_;
    /**
     * <code>sint32 follow_type = 6;</code>
     */
    @Override
    public int getFollowType() {
      return followType_;
    }
    /**
     * <code>sint32 follow_type = 6;</code>
     */
    private void setFollowType(int value) {

      followType_ = value;
    }
    /**
     * <code>sint32 follow_type = 6;</code>
     */
    private void clearFollowType() {

      followType_ = 0;
    }

    public static final int IS_REPLIED_FIELD_NUMBER = 10;
    public boolean isReplied_;
    /**
     * <code>bool is_replied = 10;</code>
     */
    @Override
    public boolean getIsReplied() {
      return isReplied_;
    }
    /**
     * <code>bool is_replied = 10;</code>
     */
    private void setIsReplied(boolean value) {

      isReplied_ = value;
    }
    /**
     * <code>bool is_replied = 10;</code>
     */
    private void clearIsReplied() {

      isReplied_ = false;
    }

    public static final int IS_TARGET_REPLIED_FIELD_NUMBER = 11;
    public boolean isTargetReplied_;
    /**
     * <code>bool is_target_replied = 11;</code>
     */
    @Override
    public boolean getIsTargetReplied() {
      return isTargetReplied_;
    }
    /**
     * <code>bool is_target_replied = 11;</code>
     */
    private void setIsTargetReplied(boolean value) {

      isTargetReplied_ = value;
    }
    /**
     * <code>bool is_target_replied = 11;</code>
     */
    private void clearIsTargetReplied() {

      isTargetReplied_ = false;
    }

    public static final int NEW_FANS_COUNT_FIELD_NUMBER = 5;
    public int newFansCount_;
    /**
     * <code>sint32 new_fans_count = 5;</code>
     */
    @Override
    public int getNewFansCount() {
      return newFansCount_;
    }
    /**
     * <code>sint32 new_fans_count = 5;</code>
     */
    private void setNewFansCount(int value) {

      newFansCount_ = value;
    }
    /**
     * <code>sint32 new_fans_count = 5;</code>
     */
    private void clearNewFansCount() {

      newFansCount_ = 0;
    }

    /**
     * Unlike the counts this is plain int32, so a negative value is sign-extended and takes ten
     * bytes on the wire, while 0 to 127 take one.
     */
    public static final int ONLINE_STATUS_FIELD_NUMBER = 9;
    public int onlineStatus_;
    /**
     * <code>int32 online_status = 9;</code>
     */
    @Override
    public int getOnlineStatus() {
      return onlineStatus_;
    }
    /**
     * <code>int32 online_status = 9;</code>
     */
    private void setOnlineStatus(int value) {

      onlineStatus_ = value;
    }
    /**
     * <code>int32 online_status = 9;</code>
     */
    private void clearOnlineStatus() {

      onlineStatus_ = 0;
    }

    public static final int PM_BLOCKED_FIELD_NUMBER = 8;
    public boolean pmBlocked_;
    /**
     * <code>bool pm_blocked = 8;</code>
     */
    @Override
    public boolean getPmBlocked() {
      return pmBlocked_;
    }
    /**
     * <code>bool pm_blocked = 8;</code>
     */
    private void setPmBlocked(boolean value) {

      pmBlocked_ = value;
    }
    /**
     * <code>bool pm_blocked = 8;</code>
     */
    private void clearPmBlocked() {

      pmBlocked_ = false;
    }

    public static final int USER_FIELD_NUMBER = 1;
    public UserOuterClass.User user_;
    /**
     * <code>.User user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      // Presence is tracked by null, so clearUser is the only way back to absent.
      return user_ != null;
    }
    /**
     * <code>.User user = 1;</code>
     */
    @Override
    public UserOuterClass.User getUser() {
      // Never returns null: an unset user reads as the shared empty User, so callers must use
      // hasUser to tell absence apart.
      return user_ == null ? UserOuterClass.User.getDefaultInstance() : user_;
    }
    /**
     * <code>.User user = 1;</code>
     */
    private void setUser(UserOuterClass.User value) {
      // throw null raises a NullPointerException, so a null argument leaves user_ unchanged.
      if (value == null) {
        throw null;
      }
      user_ = value;
    }
    /**
     * <code>.User user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
        UserOuterClass.User.Builder builderForValue) {
      // Builds the builder's state at call time; later edits to that builder do not reach this
      // message.
      user_ = builderForValue.build();
    }
    /**
     * <code>.User user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeUser(UserOuterClass.User value) {
      // Fields set in value overwrite those in user_ and unset ones are kept, with buildPartial
      // skipping the initialization check. When user_ is absent or the empty default, merging
      // would give just value, so it is assigned directly.
      if (user_ != null &&
          user_ != UserOuterClass.User.getDefaultInstance()) {
        user_ =
          UserOuterClass.User.newBuilder(user_).mergeFrom(value).buildPartial();
      } else {
        user_ = value;
      }
    }
    /**
     * <code>.User user = 1;</code>
     */
    private void clearUser() {  user_ = null;
    }

    /**
     * Writes in ascending field number and skips null, zero and false values, so an all-default
     * message serialises to zero bytes. Each condition must match the one in getSerializedSize, or
     * a length written from that size would disagree with the bytes that follow.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (user_ != null) {
        output.writeMessage(1, getUser());
      }
      if (contentCount_ != 0) {
        output.writeSInt32(2, contentCount_);
      }
      if (fansCount_ != 0) {
        output.writeSInt32(3, fansCount_);
      }
      if (followCount_ != 0) {
        output.writeSInt32(4, followCount_);
      }
      if (newFansCount_ != 0) {
        output.writeSInt32(5, newFansCount_);
      }
      if (followType_ != 0) {
        output.writeSInt32(6, followType_);
      }
      if (blockedAll_) {
        output.writeBool(7, blockedAll_);
      }
      if (pmBlocked_) {
        output.writeBool(8, pmBlocked_);
      }
      if (onlineStatus_ != 0) {
        output.writeInt32(9, onlineStatus_);
      }
      if (isReplied_) {
        output.writeBool(10, isReplied_);
      }
      if (isTargetReplied_) {
        output.writeBool(11, isTargetReplied_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize starts at -1; the first call computes and stores the total, and
      // later calls return it without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (user_ != null) {
        // computeMessageSize counts the tag, the length prefix and the nested User's own encoded
        // size.
        size += CodedOutputStream.computeMessageSize(1, getUser());
      }
      if (contentCount_ != 0) {
        // Example: contentCount_ = 3 zigzags to 6, so one tag byte plus one value byte gives 2.
        size += CodedOutputStream.computeSInt32Size(2, contentCount_);
      }
      if (fansCount_ != 0) {
        size += CodedOutputStream.computeSInt32Size(3, fansCount_);
      }
      if (followCount_ != 0) {
        size += CodedOutputStream.computeSInt32Size(4, followCount_);
      }
      if (newFansCount_ != 0) {
        size += CodedOutputStream.computeSInt32Size(5, newFansCount_);
      }
      if (followType_ != 0) {
        size += CodedOutputStream.computeSInt32Size(6, followType_);
      }
      if (blockedAll_) {
        size += CodedOutputStream.computeBoolSize(7, blockedAll_);
      }
      if (pmBlocked_) {
        size += CodedOutputStream.computeBoolSize(8, pmBlocked_);
      }
      if (onlineStatus_ != 0) {
        size += CodedOutputStream.computeInt32Size(9, onlineStatus_);
      }
      if (isReplied_) {
        size += CodedOutputStream.computeBoolSize(10, isReplied_);
      }
      if (isTargetReplied_) {
        size += CodedOutputStream.computeBoolSize(11, isTargetReplied_);
      }
      // The cached size stays correct only while the fields keep the values it was computed from.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime makes a
     * fresh instance and fills it through the MERGE_FROM_STREAM case, throwing
     * InvalidProtocolBufferException for malformed bytes.
     */
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to nested parses and only matters if extensions exist.
     */
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Stream variants also surface read failures of the stream as IOException.
     */
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance; because the builder copies before its first change,
     * DEFAULT_INSTANCE itself is not altered.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse prototype) {
      // Copies prototype's values onto a new builder through the VISIT case, where a non-zero or
      // true field of prototype wins.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UserHomeApiResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse, Builder> implements
        com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponseOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse.newBuilder()
      private Builder() {
        // The builder keeps DEFAULT_INSTANCE as its instance until the first setter, whose
        // copyOnWrite swaps in a mutable copy.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool blocked_all = 7;</code>
       */
      @Override
      public boolean getBlockedAll() {
        // Getters read the current instance directly, so they reflect every setter called so far.
        return instance.getBlockedAll();
      }
      /**
       * <code>bool blocked_all = 7;</code>
       */
      public Builder setBlockedAll(boolean value) {
        // copyOnWrite must come first; without it the setter would change an instance that an
        // earlier build() may already have returned, or DEFAULT_INSTANCE itself.
        copyOnWrite();
        instance.setBlockedAll(value);
        return this;
      }
      /**
       * <code>bool blocked_all = 7;</code>
       */
      public Builder clearBlockedAll() {
        copyOnWrite();
        instance.clearBlockedAll();
        return this;
      }

      /**
       * <code>sint32 content_count = 2;</code>
       */
      @Override
      public int getContentCount() {
        return instance.getContentCount();
      }
      /**
       * <code>sint32 content_count = 2;</code>
       */
      public Builder setContentCount(int value) {
        // Any int is accepted, including negatives, which zigzag keeps short on the wire.
        copyOnWrite();
        instance.setContentCount(value);
        return this;
      }
      /**
       * <code>sint32 content_count = 2;</code>
       */
      public Builder clearContentCount() {
        copyOnWrite();
        instance.clearContentCount();
        return this;
      }

      /**
       * <code>sint32 fans_count = 3;</code>
       */
      @Override
      public int getFansCount() {
        return instance.getFansCount();
      }
      /**
       * <code>sint32 fans_count = 3;</code>
       */
      public Builder setFansCount(int value) {
        // Setting 0 is allowed, but the value then equals the default and is left out of the
        // output.
        copyOnWrite();
        instance.setFansCount(value);
        return this;
      }
      /**
       * <code>sint32 fans_count = 3;</code>
       */
      public Builder clearFansCount() {
        copyOnWrite();
        instance.clearFansCount();
        return this;
      }

      /**
       * <code>sint32 follow_count = 4;</code>
       */
      @Override
      public int getFollowCount() {
        return instance.getFollowCount();
      }
      /**
       * <code>sint32 follow_count = 4;</code>
       */
      public Builder setFollowCount(int value) {
        copyOnWrite();
        instance.setFollowCount(value);
        return this;
      }
      /**
       * <code>sint32 follow_count = 4;</code>
       */
      public Builder clearFollowCount() {
        copyOnWrite();
        instance.clearFollowCount();
        return this;
      }

      /**
       * <code>sint32 follow_type = 6;</code>
       */
      @Override
      public int getFollowType() {
        return instance.getFollowType();
      }
      /**
       * <code>sint32 follow_type = 6;</code>
       */
      public Builder setFollowType(int value) {
        copyOnWrite();
        instance.setFollowType(value);
        return this;
      }
      /**
       * <code>sint32 follow_type = 6;</code>
       */
      public Builder clearFollowType() {
        copyOnWrite();
        instance.clearFollowType();
        return this;
      }

      /**
       * <code>bool is_replied = 10;</code>
       */
      @Override
      public boolean getIsReplied() {
        return instance.getIsReplied();
      }
      /**
       * <code>bool is_replied = 10;</code>
       */
      public Builder setIsReplied(boolean value) {
        // Setting false has the same wire result as clearIsReplied.
        copyOnWrite();
        instance.setIsReplied(value);
        return this;
      }
      /**
       * <code>bool is_replied = 10;</code>
       */
      public Builder clearIsReplied() {
        copyOnWrite();
        instance.clearIsReplied();
        return this;
      }

      /**
       * <code>bool is_target_replied = 11;</code>
       */
      @Override
      public boolean getIsTargetReplied() {
        return instance.getIsTargetReplied();
      }
      /**
       * <code>bool is_target_replied = 11;</code>
       */
      public Builder setIsTargetReplied(boolean value) {
        copyOnWrite();
        instance.setIsTargetReplied(value);
        return this;
      }
      /**
       * <code>bool is_target_replied = 11;</code>
       */
      public Builder clearIsTargetReplied() {
        copyOnWrite();
        instance.clearIsTargetReplied();
        return this;
      }

      /**
       * <code>sint32 new_fans_count = 5;</code>
       */
      @Override
      public int getNewFansCount() {
        return instance.getNewFansCount();
      }
      /**
       * <code>sint32 new_fans_count = 5;</code>
       */
      public Builder setNewFansCount(int value) {
        copyOnWrite();
        instance.setNewFansCount(value);
        return this;
      }
      /**
       * <code>sint32 new_fans_count = 5;</code>
       */
      public Builder clearNewFansCount() {
        copyOnWrite();
        instance.clearNewFansCount();
        return this;
      }

      /**
       * <code>int32 online_status = 9;</code>
       */
      @Override
      public int getOnlineStatus() {
        return instance.getOnlineStatus();
      }
      /**
       * <code>int32 online_status = 9;</code>
       */
      public Builder setOnlineStatus(int value) {
        // Negative values are accepted but cost ten bytes each when written, unlike the sint32
        // fields.
        copyOnWrite();
        instance.setOnlineStatus(value);
        return this;
      }
      /**
       * <code>int32 online_status = 9;</code>
       */
      public Builder clearOnlineStatus() {
        copyOnWrite();
        instance.clearOnlineStatus();
        return this;
      }

      /**
       * <code>bool pm_blocked = 8;</code>
       */
      @Override
      public boolean getPmBlocked() {
        return instance.getPmBlocked();
      }
      /**
       * <code>bool pm_blocked = 8;</code>
       */
      public Builder setPmBlocked(boolean value) {
        copyOnWrite();
        instance.setPmBlocked(value);
        return this;
      }
      /**
       * <code>bool pm_blocked = 8;</code>
       */
      public Builder clearPmBlocked() {
        copyOnWrite();
        instance.clearPmBlocked();
        return this;
      }

      /**
       * <code>.User user = 1;</code>
       */
      @Override
      public boolean hasUser() {
        return instance.hasUser();
      }
      /**
       * <code>.User user = 1;</code>
       */
      @Override
      public UserOuterClass.User getUser() {
        return instance.getUser();
      }
      /**
       * <code>.User user = 1;</code>
       */
      public Builder setUser(UserOuterClass.User value) {
        copyOnWrite();
        // A null value throws NullPointerException after copyOnWrite has run, so the builder holds
        // a fresh copy whose user is unchanged.
        instance.setUser(value);
        return this;
        }
      /**
       * <code>.User user = 1;</code>
       */
      public Builder setUser(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built immediately; editing it afterwards has no effect here.
        instance.setUser(builderForValue);
        return this;
      }
      /**
       * <code>.User user = 1;</code>
       */
      public Builder mergeUser(UserOuterClass.User value) {
        copyOnWrite();
        // Unlike setUser, this keeps the fields of an existing user that value leaves unset.
        instance.mergeUser(value);
        return this;
      }
      /**
       * <code>.User user = 1;</code>
       */
      public Builder clearUser() {  copyOnWrite();
        // Afterwards hasUser reports false and getUser returns the empty User.
        instance.clearUser();
        return this;
      }
    }
    /**
     * Single entry point the lite runtime calls for creation, copying, merging, parsing and parser
     * lookup; arg0 and arg1 mean different things in each case.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instance used by the parsers and by copyOnWrite.
          return new com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; with no required fields that
          // always holds.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, since there are no repeated or map fields to wrap.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor decides each field for equality, hashing or merging. Scalars pass whether
          // each side differs from its default, so a merge takes other's value only when that
          // value is non-zero. For booleans the value doubles as that flag.
          Visitor visitor = (Visitor) arg0;
          UserHomeApiResponse other = (UserHomeApiResponse) arg1;
          user_ = visitor.visitMessage(user_, other.user_);
          contentCount_ = visitor.visitInt(contentCount_ != 0, contentCount_,
              other.contentCount_ != 0, other.contentCount_);
          fansCount_ = visitor.visitInt(fansCount_ != 0, fansCount_,
              other.fansCount_ != 0, other.fansCount_);
          followCount_ = visitor.visitInt(followCount_ != 0, followCount_,
              other.followCount_ != 0, other.followCount_);
          newFansCount_ = visitor.visitInt(newFansCount_ != 0, newFansCount_,
              other.newFansCount_ != 0, other.newFansCount_);
          followType_ = visitor.visitInt(followType_ != 0, followType_,
              other.followType_ != 0, other.followType_);
          blockedAll_ = visitor.visitBoolean(blockedAll_, blockedAll_,
              other.blockedAll_, other.blockedAll_);
          pmBlocked_ = visitor.visitBoolean(pmBlocked_, pmBlocked_,
              other.pmBlocked_, other.pmBlocked_);
          onlineStatus_ = visitor.visitInt(onlineStatus_ != 0, onlineStatus_,
              other.onlineStatus_ != 0, other.onlineStatus_);
          isReplied_ = visitor.visitBoolean(isReplied_, isReplied_,
              other.isReplied_, other.isReplied_);
          isTargetReplied_ = visitor.visitBoolean(isTargetReplied_, isTargetReplied_,
              other.isTargetReplied_, other.isTargetReplied_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Loops until readTag returns 0 at the end of input, or until skipField reports an
            // end-group tag.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited nested
                // User.
                case 10: {
                  // merge into an already present user instead of replacing it
                  UserOuterClass.User.Builder subBuilder = null;
                  if (user_ != null) {
                    subBuilder = user_.toBuilder();
                  }
                  // The User parser reads the nested message, bounded by its length prefix; a
                  // second field 1 in the stream is then merged over the first.
                  user_ = input.readMessage(UserOuterClass.User.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(user_);
                    user_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // Tags 16 to 88 are fields 2 to 11 with wire type 0; for example 48 is 6 << 3 for
                // follow_type. A known number arriving with another wire type gives a different
                // tag and lands in default.
                case 16: {
                  // readSInt32 undoes the zigzag step, turning a wire value of 6 back into 3.
                  contentCount_ = input.readSInt32();
                  break;
                }
                case 24: {
                  fansCount_ = input.readSInt32();
                  break;
                }
                case 32: {
                  followCount_ = input.readSInt32();
                  break;
                }
                case 40: {
                  newFansCount_ = input.readSInt32();
                  break;
                }
                case 48: {
                  followType_ = input.readSInt32();
                  break;
                }
                case 56: {
                  blockedAll_ = input.readBool();
                  break;
                }
                case 64: {
                  pmBlocked_ = input.readBool();
                  break;
                }
                case 72: {
                  // readInt32 matches writeInt32; reading it with readSInt32 instead would turn a
                  // 2 into 1.
                  onlineStatus_ = input.readInt32();
                  break;
                }
                case 80: {
                  isReplied_ = input.readBool();
                  break;
                }
                case 88: {
                  isTargetReplied_ = input.readBool();
                  break;
                }
                default: {
                  // Unknown fields are skipped rather than kept, so serialising the result again
                  // leaves them out. skipField returns false on an end-group tag, which ends this
                  // message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled instance is attached to the exception before it is wrapped in a
            // RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors become an InvalidProtocolBufferException with the same message
            // before being wrapped the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached directly and, after a complete parse, by falling out of the merge case; the
          // parsed values stay in this instance, not in the value returned.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy creation with a double check: PARSER is volatile, and the second read inside the
          // lock stops two threads from each installing a parser.
          com.google.protobuf.Parser<com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new DefaultInstanceBasedParser<com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
      }
      // Reached only for a MethodToInvoke value that no case above handles.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message used as the prototype by parseFrom, newBuilder and the parser; it is
     * made immutable once in the static block.
     */
    public static final com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserHomeApiResponse();
      // makeImmutable runs the MAKE_IMMUTABLE case, which has nothing to freeze.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass.UserHomeApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case; volatile so other threads see a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<UserHomeApiResponse> PARSER;

    public static com.google.protobuf.Parser<UserHomeApiResponse> parser() {
      // Goes through getParserForType, which calls dynamicMethod with GET_PARSER, so the lazy
      // creation above applies.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
