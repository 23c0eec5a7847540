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

public final class SimpleCommentOuterClass {
  /**
   * No extensions are declared for this file, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read view shared by the message and its Builder. Scalar getters return 0, false or the empty
   * string when unset, and message getters return a default User instead of null.
   */
  public interface SimpleCommentOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>OPTIONAL sint64 id = 1;</code>
     */
    long getId();

    /**
     * <pre>
     * 本文
     * </pre>
     *
     * <code>OPTIONAL string text = 2;</code>
     */
    String getText();
    /**
     * <pre>
     * 本文
     * </pre>
     *
     * <code>OPTIONAL string text = 2;</code>
     */
    ByteString
        getTextBytes();

    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    boolean hasAuthor();
    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    UserOuterClass.User getAuthor();

    /**
     * <code>OPTIONAL sint32 target_type = 4;</code>
     */
    int getTargetType();

    /**
     * <pre>
     * コンテントID
     * </pre>
     *
     * <code>OPTIONAL sint64 content_id = 5;</code>
     */
    long getContentId();

    /**
     * <pre>
     * 親コメントID
     * </pre>
     *
     * <code>OPTIONAL sint64 parent_id = 6;</code>
     */
    long getParentId();

    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    List<UserOuterClass.User> 
        getAtUserList();
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    UserOuterClass.User getAtUser(int index);
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    int getAtUserCount();

    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    boolean hasParentCommenter();
    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    UserOuterClass.User getParentCommenter();

    /**
     * <pre>
     * コメント数
     * </pre>
     *
     * <code>OPTIONAL sint32 comment_count = 10;</code>
     */
    int getCommentCount();

    /**
     * <pre>
     * 承認数
     * </pre>
     *
     * <code>OPTIONAL sint32 approval_count = 11;</code>
     */
    int getApprovalCount();

    /**
     * <pre>
     * 作成日時
     * </pre>
     *
     * <code>OPTIONAL sint64 create_dt = 12;</code>
     */
    long getCreateDt();

    /**
     * <pre>
     * 自分が承認したかどうか
     * </pre>
     *
     * <code>OPTIONAL bool is_approval = 13;</code>
     */
    boolean getIsApproval();

    /**
     * <pre>
     * コメント状態
     * </pre>
     *
     * <code>OPTIONAL sint32 status = 14;</code>
     */
    int getStatus();
  }
  /**
   * Lite message for one comment. Its setters are private and reached only through Builder, and
   * all parsing, merging and freezing runs through dynamicMethod.
   */
  public  static final class SimpleComment extends
      GeneratedMessageLite<
          SimpleComment, SimpleComment.Builder> implements
      SimpleCommentOrBuilder {
    /**
     * A new message starts with an empty text and the shared empty list, never null. Every other
     * field keeps the Java default of 0, false or null.
     */
    private SimpleComment() {
      text_ = "";
      atUser_ = emptyProtobufList();
    }
    public int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    public long id_;
    /**
     * <code>OPTIONAL sint64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }
    /**
     * <code>OPTIONAL sint64 id = 1;</code>
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>OPTIONAL sint64 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    public String text_;
    /**
     * <pre>
     * 本文
     * </pre>
     *
     * <code>OPTIONAL string text = 2;</code>
     */
    public String getText() {
      return text_;
    }
    /**
     * <pre>
     * 本文
     * </pre>
     *
     * <code>OPTIONAL string text = 2;</code>
     */
    public ByteString
        getTextBytes() {
      // Encodes text_ anew on every call, so each call costs time and memory in proportion to the
      // text length.
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <pre>
     * 本文
     * </pre>
     *
     * <code>OPTIONAL string text = 2;</code>
     */
    private void setText(
        String value) {
      // Null is rejected. To empty the field, use clearText.
      if (value == null) {
    throw new NullPointerException();
  }
  
      text_ = value;
    }
    /**
     * <pre>
     * 本文
     * </pre>
     *
     * <code>OPTIONAL string text = 2;</code>
     */
    private void clearText() {
      
      // Resets to whatever the default instance holds, which the constructor sets to the empty
      // string.
      text_ = getDefaultInstance().getText();
    }
    /**
     * <pre>
     * 本文
     * </pre>
     *
     * <code>OPTIONAL string text = 2;</code>
     */
    private void setTextBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8 before decoding them into text_.
  checkByteStringIsUtf8(value);
      text_ = value.toStringUtf8();
    }

    public static final int AUTHOR_FIELD_NUMBER = 3;
    public UserOuterClass.User author_;
    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    public boolean hasAuthor() {
      // Presence of a message field is tracked only by author_ being null.
      return author_ != null;
    }
    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    public UserOuterClass.User getAuthor() {
      // Never returns null; an unset author reads as the default User. Use hasAuthor to tell
      // "unset" from "set to an empty user".
      return author_ == null ? UserOuterClass.User.getDefaultInstance() : author_;
    }
    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    private void setAuthor(UserOuterClass.User value) {
      if (value == null) {
    throw new NullPointerException();
  }
  author_ = value;

    }
    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    private void setAuthor(
        UserOuterClass.User.Builder builderForValue) {
      // The builder is built at call time, so later changes to builderForValue do not reach this
      // message. A null builder throws NullPointerException here.
      author_ = builderForValue.build();

    }
    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    private void mergeAuthor(UserOuterClass.User value) {
      // A field-by-field merge happens only when a real author already exists. A null or the
      // shared default instance is simply replaced by value. buildPartial builds the result
      // without an initialization check.
      if (author_ != null &&
          author_ != UserOuterClass.User.getDefaultInstance()) {
        author_ =
          UserOuterClass.User.newBuilder(author_).mergeFrom(value).buildPartial();
      } else {
        author_ = value;
      }

    }
    /**
     * <pre>
     * 作成者
     * </pre>
     *
     * <code>OPTIONAL .user.User author = 3;</code>
     */
    private void clearAuthor() {  author_ = null;

    }

    public static final int TARGET_TYPE_FIELD_NUMBER = 4;
    public int targetType_;
    /**
     * <code>OPTIONAL sint32 target_type = 4;</code>
     */
    public int getTargetType() {
      return targetType_;
    }
    /**
     * <code>OPTIONAL sint32 target_type = 4;</code>
     */
    private void setTargetType(int value) {
      
      targetType_ = value;
    }
    /**
     * <code>OPTIONAL sint32 target_type = 4;</code>
     */
    private void clearTargetType() {
      
      targetType_ = 0;
    }

    public static final int CONTENT_ID_FIELD_NUMBER = 5;
    public long contentId_;
    /**
     * <pre>
     * コンテントID
     * </pre>
     *
     * <code>OPTIONAL sint64 content_id = 5;</code>
     */
    public long getContentId() {
      return contentId_;
    }
    /**
     * <pre>
     * コンテントID
     * </pre>
     *
     * <code>OPTIONAL sint64 content_id = 5;</code>
     */
    private void setContentId(long value) {
      
      contentId_ = value;
    }
    /**
     * <pre>
     * コンテントID
     * </pre>
     *
     * <code>OPTIONAL sint64 content_id = 5;</code>
     */
    private void clearContentId() {
      
      contentId_ = 0L;
    }

    public static final int PARENT_ID_FIELD_NUMBER = 6;
    public long parentId_;
    /**
     * <pre>
     * 親コメントID
     * </pre>
     *
     * <code>OPTIONAL sint64 parent_id = 6;</code>
     */
    public long getParentId() {
      return parentId_;
    }
    /**
     * <pre>
     * 親コメントID
     * </pre>
     *
     * <code>OPTIONAL sint64 parent_id = 6;</code>
     */
    private void setParentId(long value) {
      
      parentId_ = value;
    }
    /**
     * <pre>
     * 親コメントID
     * </pre>
     *
     * <code>OPTIONAL sint64 parent_id = 6;</code>
     */
    private void clearParentId() {
      
      parentId_ = 0L;
    }

    public static final int AT_USER_FIELD_NUMBER = 7;
    public Internal.ProtobufList<UserOuterClass.User> atUser_;
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    public List<UserOuterClass.User> getAtUserList() {
      return atUser_;
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    public List<? extends UserOuterClass.UserOrBuilder> 
        getAtUserOrBuilderList() {
      return atUser_;
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    public int getAtUserCount() {
      return atUser_.size();
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    public UserOuterClass.User getAtUser(int index) {
      return atUser_.get(index);
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    public UserOuterClass.UserOrBuilder getAtUserOrBuilder(
        int index) {
      return atUser_.get(index);
    }
    /**
     * Copy on first write. The list may be the frozen one of a built or default message, and
     * changing it in place would alter that message too.
     */
    private void ensureAtUserIsMutable() {
      if (!atUser_.isModifiable()) {
        atUser_ = mutableCopy(atUser_);
       }
    }

    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void setAtUser(
        int index, UserOuterClass.User value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAtUserIsMutable();
      // set and remove need an index from 0 to count - 1, while an indexed add also accepts count.
      // Any other index throws IndexOutOfBoundsException.
      atUser_.set(index, value);
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void setAtUser(
        int index, UserOuterClass.User.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void addAtUser(UserOuterClass.User value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAtUserIsMutable();
      atUser_.add(value);
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void addAtUser(
        int index, UserOuterClass.User value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAtUserIsMutable();
      atUser_.add(index, value);
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void addAtUser(
        UserOuterClass.User.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.add(builderForValue.build());
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void addAtUser(
        int index, UserOuterClass.User.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void addAllAtUser(
        Iterable<? extends UserOuterClass.User> values) {
      ensureAtUserIsMutable();
      AbstractMessageLite.addAll(
          values, atUser_);
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void clearAtUser() {
      // Points at the shared empty list instead of clearing in place, so a list still shared with
      // a built message is left untouched.
      atUser_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Atユーザ
     * </pre>
     *
     * <code>repeated .user.User at_user = 7;</code>
     */
    private void removeAtUser(int index) {
      ensureAtUserIsMutable();
      atUser_.remove(index);
    }

    public static final int PARENT_COMMENTER_FIELD_NUMBER = 8;
    public UserOuterClass.User parentCommenter_;
    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    public boolean hasParentCommenter() {
      return parentCommenter_ != null;
    }
    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    public UserOuterClass.User getParentCommenter() {
      // Never returns null; an unset value reads as the default User. Use hasParentCommenter to
      // tell the two apart.
      return parentCommenter_ == null ? UserOuterClass.User.getDefaultInstance() : parentCommenter_;
    }
    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    private void setParentCommenter(UserOuterClass.User value) {
      if (value == null) {
    throw new NullPointerException();
  }
  parentCommenter_ = value;

    }
    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    private void setParentCommenter(
        UserOuterClass.User.Builder builderForValue) {
      parentCommenter_ = builderForValue.build();

    }
    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    private void mergeParentCommenter(UserOuterClass.User value) {
      // Same rule as mergeAuthor: field-by-field only onto a real existing value, otherwise plain
      // replacement.
      if (parentCommenter_ != null &&
          parentCommenter_ != UserOuterClass.User.getDefaultInstance()) {
        parentCommenter_ =
          UserOuterClass.User.newBuilder(parentCommenter_).mergeFrom(value).buildPartial();
      } else {
        parentCommenter_ = value;
      }

    }
    /**
     * <pre>
     * 親コメント
     * </pre>
     *
     * <code>OPTIONAL .user.User parent_commenter = 8;</code>
     */
    private void clearParentCommenter() {  parentCommenter_ = null;

    }

    public static final int COMMENT_COUNT_FIELD_NUMBER = 10;
    public int commentCount_;
    /**
     * <pre>
     * コメント数
     * </pre>
     *
     * <code>OPTIONAL sint32 comment_count = 10;</code>
     */
    public int getCommentCount() {
      return commentCount_;
    }
    /**
     * <pre>
     * コメント数
     * </pre>
     *
     * <code>OPTIONAL sint32 comment_count = 10;</code>
     */
    private void setCommentCount(int value) {
      
      commentCount_ = value;
    }
    /**
     * <pre>
     * コメント数
     * </pre>
     *
     * <code>OPTIONAL sint32 comment_count = 10;</code>
     */
    private void clearCommentCount() {
      
      commentCount_ = 0;
    }

    public static final int APPROVAL_COUNT_FIELD_NUMBER = 11;
    public int approvalCount_;
    /**
     * <pre>
     * 承認数
     * </pre>
     *
     * <code>OPTIONAL sint32 approval_count = 11;</code>
     */
    public int getApprovalCount() {
      return approvalCount_;
    }
    /**
     * <pre>
     * 承認数
     * </pre>
     *
     * <code>OPTIONAL sint32 approval_count = 11;</code>
     */
    private void setApprovalCount(int value) {
      
      approvalCount_ = value;
    }
    /**
     * <pre>
     * 承認数
     * </pre>
     *
     * <code>OPTIONAL sint32 approval_count = 11;</code>
     */
    private void clearApprovalCount() {
      
      approvalCount_ = 0;
    }

    public static final int CREATE_DT_FIELD_NUMBER = 12;
    public long createDt_;
    /**
     * <pre>
     * 作成日時
     * </pre>
     *
     * <code>OPTIONAL sint64 create_dt = 12;</code>
     */
    public long getCreateDt() {
      return createDt_;
    }
    /**
     * <pre>
     * 作成日時
     * </pre>
     *
     * <code>OPTIONAL sint64 create_dt = 12;</code>
     */
    private void setCreateDt(long value) {
      
      createDt_ = value;
    }
    /**
     * <pre>
     * 作成日時
     * </pre>
     *
     * <code>OPTIONAL sint64 create_dt = 12;</code>
     */
    private void clearCreateDt() {
      
      createDt_ = 0L;
    }

    public static final int IS_APPROVAL_FIELD_NUMBER = 13;
    public boolean isApproval_;
    /**
     * <pre>
     * 自分が承認したかどうか
     * </pre>
     *
     * <code>OPTIONAL bool is_approval = 13;</code>
     */
    public boolean getIsApproval() {
      return isApproval_;
    }
    /**
     * <pre>
     * 自分が承認したかどうか
     * </pre>
     *
     * <code>OPTIONAL bool is_approval = 13;</code>
     */
    private void setIsApproval(boolean value) {
      
      isApproval_ = value;
    }
    /**
     * <pre>
     * 自分が承認したかどうか
     * </pre>
     *
     * <code>OPTIONAL bool is_approval = 13;</code>
     */
    private void clearIsApproval() {
      
      isApproval_ = false;
    }

    public static final int STATUS_FIELD_NUMBER = 14;
    public int status_;
    /**
     * <pre>
     * コメント状態
     * </pre>
     *
     * <code>OPTIONAL sint32 status = 14;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <pre>
     * コメント状態
     * </pre>
     *
     * <code>OPTIONAL sint32 status = 14;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <pre>
     * コメント状態
     * </pre>
     *
     * <code>OPTIONAL sint32 status = 14;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (id_ != 0L) {
        output.writeSInt64(1, id_);
      }
      if (!text_.isEmpty()) {
        output.writeString(2, getText());
      }
      if (author_ != null) {
        output.writeMessage(3, getAuthor());
      }
      if (targetType_ != 0) {
        output.writeSInt32(4, targetType_);
      }
      if (contentId_ != 0L) {
        output.writeSInt64(5, contentId_);
      }
      if (parentId_ != 0L) {
        output.writeSInt64(6, parentId_);
      }
      for (int i = 0; i < atUser_.size(); i++) {
        output.writeMessage(7, atUser_.get(i));
      }
      if (parentCommenter_ != null) {
        output.writeMessage(8, getParentCommenter());
      }
      if (commentCount_ != 0) {
        output.writeSInt32(10, commentCount_);
      }
      if (approvalCount_ != 0) {
        output.writeSInt32(11, approvalCount_);
      }
      if (createDt_ != 0L) {
        output.writeSInt64(12, createDt_);
      }
      if (isApproval_) {
        output.writeBool(13, isApproval_);
      }
      if (status_ != 0) {
        output.writeSInt32(14, status_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream.computeSInt64Size(1, id_);
      }
      if (!text_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getText());
      }
      if (author_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getAuthor());
      }
      if (targetType_ != 0) {
        size += CodedOutputStream.computeSInt32Size(4, targetType_);
      }
      if (contentId_ != 0L) {
        size += CodedOutputStream.computeSInt64Size(5, contentId_);
      }
      if (parentId_ != 0L) {
        size += CodedOutputStream.computeSInt64Size(6, parentId_);
      }
      for (int i = 0; i < atUser_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(7, atUser_.get(i));
      }
      if (parentCommenter_ != null) {
        size += CodedOutputStream.computeMessageSize(8, getParentCommenter());
      }
      if (commentCount_ != 0) {
        size += CodedOutputStream.computeSInt32Size(10, commentCount_);
      }
      if (approvalCount_ != 0) {
        size += CodedOutputStream.computeSInt32Size(11, approvalCount_);
      }
      if (createDt_ != 0L) {
        size += CodedOutputStream.computeSInt64Size(12, createDt_);
      }
      if (isApproval_) {
        size += CodedOutputStream.computeBoolSize(13, isApproval_);
      }
      if (status_ != 0) {
        size += CodedOutputStream.computeSInt32Size(14, status_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse entry point goes through the default instance's parser. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static SimpleComment parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimpleComment parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimpleComment parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimpleComment parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimpleComment parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimpleComment parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, matching what
     * writeDelimitedTo writes. Returns null if the stream is already at its end.
     */
    public static SimpleComment parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SimpleComment parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimpleComment parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimpleComment parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from a copy of the default instance, so every field begins at its default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Only the fields of prototype that count as present under the merge rule in dynamicMethod are
     * copied. For example, a prototype with id 0 and text "hi" copies the text but not the id.
     */
    public static Builder newBuilder(SimpleComment prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder wraps a private instance. Each mutator calls copyOnWrite first, so a message already
     * returned by build is not changed by later calls on the builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SimpleComment, Builder> implements
        SimpleCommentOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>OPTIONAL sint64 id = 1;</code>
       */
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>OPTIONAL sint64 id = 1;</code>
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>OPTIONAL sint64 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       * 本文
       * </pre>
       *
       * <code>OPTIONAL string text = 2;</code>
       */
      public String getText() {
        return instance.getText();
      }
      /**
       * <pre>
       * 本文
       * </pre>
       *
       * <code>OPTIONAL string text = 2;</code>
       */
      public ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <pre>
       * 本文
       * </pre>
       *
       * <code>OPTIONAL string text = 2;</code>
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <pre>
       * 本文
       * </pre>
       *
       * <code>OPTIONAL string text = 2;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <pre>
       * 本文
       * </pre>
       *
       * <code>OPTIONAL string text = 2;</code>
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <pre>
       * 作成者
       * </pre>
       *
       * <code>OPTIONAL .user.User author = 3;</code>
       */
      public boolean hasAuthor() {
        return instance.hasAuthor();
      }
      /**
       * <pre>
       * 作成者
       * </pre>
       *
       * <code>OPTIONAL .user.User author = 3;</code>
       */
      public UserOuterClass.User getAuthor() {
        return instance.getAuthor();
      }
      /**
       * <pre>
       * 作成者
       * </pre>
       *
       * <code>OPTIONAL .user.User author = 3;</code>
       */
      public Builder setAuthor(UserOuterClass.User value) {
        copyOnWrite();
        instance.setAuthor(value);
        return this;
        }
      /**
       * <pre>
       * 作成者
       * </pre>
       *
       * <code>OPTIONAL .user.User author = 3;</code>
       */
      public Builder setAuthor(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthor(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 作成者
       * </pre>
       *
       * <code>OPTIONAL .user.User author = 3;</code>
       */
      public Builder mergeAuthor(UserOuterClass.User value) {
        copyOnWrite();
        instance.mergeAuthor(value);
        return this;
      }
      /**
       * <pre>
       * 作成者
       * </pre>
       *
       * <code>OPTIONAL .user.User author = 3;</code>
       */
      public Builder clearAuthor() {  copyOnWrite();
        instance.clearAuthor();
        return this;
      }

      /**
       * <code>OPTIONAL sint32 target_type = 4;</code>
       */
      public int getTargetType() {
        return instance.getTargetType();
      }
      /**
       * <code>OPTIONAL sint32 target_type = 4;</code>
       */
      public Builder setTargetType(int value) {
        copyOnWrite();
        instance.setTargetType(value);
        return this;
      }
      /**
       * <code>OPTIONAL sint32 target_type = 4;</code>
       */
      public Builder clearTargetType() {
        copyOnWrite();
        instance.clearTargetType();
        return this;
      }

      /**
       * <pre>
       * コンテントID
       * </pre>
       *
       * <code>OPTIONAL sint64 content_id = 5;</code>
       */
      public long getContentId() {
        return instance.getContentId();
      }
      /**
       * <pre>
       * コンテントID
       * </pre>
       *
       * <code>OPTIONAL sint64 content_id = 5;</code>
       */
      public Builder setContentId(long value) {
        copyOnWrite();
        instance.setContentId(value);
        return this;
      }
      /**
       * <pre>
       * コンテントID
       * </pre>
       *
       * <code>OPTIONAL sint64 content_id = 5;</code>
       */
      public Builder clearContentId() {
        copyOnWrite();
        instance.clearContentId();
        return this;
      }

      /**
       * <pre>
       * 親コメントID
       * </pre>
       *
       * <code>OPTIONAL sint64 parent_id = 6;</code>
       */
      public long getParentId() {
        return instance.getParentId();
      }
      /**
       * <pre>
       * 親コメントID
       * </pre>
       *
       * <code>OPTIONAL sint64 parent_id = 6;</code>
       */
      public Builder setParentId(long value) {
        copyOnWrite();
        instance.setParentId(value);
        return this;
      }
      /**
       * <pre>
       * 親コメントID
       * </pre>
       *
       * <code>OPTIONAL sint64 parent_id = 6;</code>
       */
      public Builder clearParentId() {
        copyOnWrite();
        instance.clearParentId();
        return this;
      }

      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public List<UserOuterClass.User> getAtUserList() {
        // Returned read-only so callers cannot edit the list behind copyOnWrite.
        return Collections.unmodifiableList(
            instance.getAtUserList());
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public int getAtUserCount() {
        return instance.getAtUserCount();
      }/**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public UserOuterClass.User getAtUser(int index) {
        return instance.getAtUser(index);
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder setAtUser(
          int index, UserOuterClass.User value) {
        copyOnWrite();
        instance.setAtUser(index, value);
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder setAtUser(
          int index, UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.setAtUser(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder addAtUser(UserOuterClass.User value) {
        copyOnWrite();
        instance.addAtUser(value);
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder addAtUser(
          int index, UserOuterClass.User value) {
        copyOnWrite();
        instance.addAtUser(index, value);
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder addAtUser(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUser(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder addAtUser(
          int index, UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUser(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder addAllAtUser(
          Iterable<? extends UserOuterClass.User> values) {
        copyOnWrite();
        instance.addAllAtUser(values);
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder clearAtUser() {
        copyOnWrite();
        instance.clearAtUser();
        return this;
      }
      /**
       * <pre>
       * Atユーザ
       * </pre>
       *
       * <code>repeated .user.User at_user = 7;</code>
       */
      public Builder removeAtUser(int index) {
        copyOnWrite();
        instance.removeAtUser(index);
        return this;
      }

      /**
       * <pre>
       * 親コメント
       * </pre>
       *
       * <code>OPTIONAL .user.User parent_commenter = 8;</code>
       */
      public boolean hasParentCommenter() {
        return instance.hasParentCommenter();
      }
      /**
       * <pre>
       * 親コメント
       * </pre>
       *
       * <code>OPTIONAL .user.User parent_commenter = 8;</code>
       */
      public UserOuterClass.User getParentCommenter() {
        return instance.getParentCommenter();
      }
      /**
       * <pre>
       * 親コメント
       * </pre>
       *
       * <code>OPTIONAL .user.User parent_commenter = 8;</code>
       */
      public Builder setParentCommenter(UserOuterClass.User value) {
        copyOnWrite();
        instance.setParentCommenter(value);
        return this;
        }
      /**
       * <pre>
       * 親コメント
       * </pre>
       *
       * <code>OPTIONAL .user.User parent_commenter = 8;</code>
       */
      public Builder setParentCommenter(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.setParentCommenter(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 親コメント
       * </pre>
       *
       * <code>OPTIONAL .user.User parent_commenter = 8;</code>
       */
      public Builder mergeParentCommenter(UserOuterClass.User value) {
        copyOnWrite();
        instance.mergeParentCommenter(value);
        return this;
      }
      /**
       * <pre>
       * 親コメント
       * </pre>
       *
       * <code>OPTIONAL .user.User parent_commenter = 8;</code>
       */
      public Builder clearParentCommenter() {  copyOnWrite();
        instance.clearParentCommenter();
        return this;
      }

      /**
       * <pre>
       * コメント数
       * </pre>
       *
       * <code>OPTIONAL sint32 comment_count = 10;</code>
       */
      public int getCommentCount() {
        return instance.getCommentCount();
      }
      /**
       * <pre>
       * コメント数
       * </pre>
       *
       * <code>OPTIONAL sint32 comment_count = 10;</code>
       */
      public Builder setCommentCount(int value) {
        copyOnWrite();
        instance.setCommentCount(value);
        return this;
      }
      /**
       * <pre>
       * コメント数
       * </pre>
       *
       * <code>OPTIONAL sint32 comment_count = 10;</code>
       */
      public Builder clearCommentCount() {
        copyOnWrite();
        instance.clearCommentCount();
        return this;
      }

      /**
       * <pre>
       * 承認数
       * </pre>
       *
       * <code>OPTIONAL sint32 approval_count = 11;</code>
       */
      public int getApprovalCount() {
        return instance.getApprovalCount();
      }
      /**
       * <pre>
       * 承認数
       * </pre>
       *
       * <code>OPTIONAL sint32 approval_count = 11;</code>
       */
      public Builder setApprovalCount(int value) {
        copyOnWrite();
        instance.setApprovalCount(value);
        return this;
      }
      /**
       * <pre>
       * 承認数
       * </pre>
       *
       * <code>OPTIONAL sint32 approval_count = 11;</code>
       */
      public Builder clearApprovalCount() {
        copyOnWrite();
        instance.clearApprovalCount();
        return this;
      }

      /**
       * <pre>
       * 作成日時
       * </pre>
       *
       * <code>OPTIONAL sint64 create_dt = 12;</code>
       */
      public long getCreateDt() {
        return instance.getCreateDt();
      }
      /**
       * <pre>
       * 作成日時
       * </pre>
       *
       * <code>OPTIONAL sint64 create_dt = 12;</code>
       */
      public Builder setCreateDt(long value) {
        copyOnWrite();
        instance.setCreateDt(value);
        return this;
      }
      /**
       * <pre>
       * 作成日時
       * </pre>
       *
       * <code>OPTIONAL sint64 create_dt = 12;</code>
       */
      public Builder clearCreateDt() {
        copyOnWrite();
        instance.clearCreateDt();
        return this;
      }

      /**
       * <pre>
       * 自分が承認したかどうか
       * </pre>
       *
       * <code>OPTIONAL bool is_approval = 13;</code>
       */
      public boolean getIsApproval() {
        return instance.getIsApproval();
      }
      /**
       * <pre>
       * 自分が承認したかどうか
       * </pre>
       *
       * <code>OPTIONAL bool is_approval = 13;</code>
       */
      public Builder setIsApproval(boolean value) {
        copyOnWrite();
        instance.setIsApproval(value);
        return this;
      }
      /**
       * <pre>
       * 自分が承認したかどうか
       * </pre>
       *
       * <code>OPTIONAL bool is_approval = 13;</code>
       */
      public Builder clearIsApproval() {
        copyOnWrite();
        instance.clearIsApproval();
        return this;
      }

      /**
       * <pre>
       * コメント状態
       * </pre>
       *
       * <code>OPTIONAL sint32 status = 14;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       * コメント状態
       * </pre>
       *
       * <code>OPTIONAL sint32 status = 14;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       * コメント状態
       * </pre>
       *
       * <code>OPTIONAL sint32 status = 14;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
    }
    /**
     * Single dispatch point the lite runtime calls to create, merge, parse and freeze this
     * message. Any method kind not handled here throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SimpleComment();
        }
        // Returning a non-null object reports the message as always initialized. No field here is
        // checked for presence before building.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // This freezes the repeated field so a built message cannot change through it. Later edits
        // first take a copy, through ensureAtUserIsMutable or the parse path.
        case MAKE_IMMUTABLE: {
          atUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merge rule: a scalar counts as present only when it is nonzero, or for text non-empty. A
        // merge therefore never overwrites a value with 0 or an empty string. Sub-messages are
        // combined by the visitor, and the other list is joined onto this one.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SimpleComment other = (SimpleComment) arg1;
          id_= visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          text_= visitor.visitString(!text_.isEmpty(), text_,
              !other.text_.isEmpty(), other.text_);
          author_ = (UserOuterClass.User) visitor.visitMessage(author_, other.author_);
          targetType_= visitor.visitInt(targetType_ != 0, targetType_,
              other.targetType_ != 0, other.targetType_);
          contentId_= visitor.visitLong(contentId_ != 0L, contentId_,
              other.contentId_ != 0L, other.contentId_);
          parentId_= visitor.visitLong(parentId_ != 0L, parentId_,
              other.parentId_ != 0L, other.parentId_);
          atUser_= visitor.visitList(atUser_, other.atUser_);
          parentCommenter_ = (UserOuterClass.User) visitor.visitMessage(parentCommenter_, other.parentCommenter_);
          commentCount_= visitor.visitInt(commentCount_ != 0, commentCount_,
              other.commentCount_ != 0, other.commentCount_);
          approvalCount_= visitor.visitInt(approvalCount_ != 0, approvalCount_,
              other.approvalCount_ != 0, other.approvalCount_);
          createDt_= visitor.visitLong(createDt_ != 0L, createDt_,
              other.createDt_ != 0L, other.createDt_);
          // For a bool the value is its own presence flag. A merge can turn false into true but
          // never true into false.
          isApproval_= visitor.visitBoolean(isApproval_, isApproval_,
              other.isApproval_, other.isApproval_);
          status_= visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // Each pass reads one tag, which packs the field number and wire type as (field << 3) |
          // type. A zero tag means the input has ended. A tag with no case of its own goes to the
          // default branch and is skipped. If skipField returns false, which it does on an
          // end-group tag, the loop also stops.
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. The sint64 reader
                // undoes zigzag coding, so the wire values 1 and 2 come back as -1 and 1.
                case 8: {

                  id_ = input.readSInt64();
                  break;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18. Bytes
                // that are not valid UTF-8 make this read throw.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  text_ = s;
                  break;
                }
                // Tag 26 is field 3. If field 3 appears more than once in the stream, the later
                // copy is merged into the earlier one instead of replacing it. That is why the old
                // value's builder is taken before readMessage overwrites author_.
                case 26: {
                  UserOuterClass.User.Builder subBuilder = null;
                  if (author_ != null) {
                    subBuilder = author_.toBuilder();
                  }
                  author_ = input.readMessage(UserOuterClass.User.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(author_);
                    author_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 32 is field 4 as a varint. sint32 also uses zigzag, so the wire value 3
                // reads as -2.
                case 32: {

                  targetType_ = input.readSInt32();
                  break;
                }
                case 40: {

                  contentId_ = input.readSInt64();
                  break;
                }
                case 48: {

                  parentId_ = input.readSInt64();
                  break;
                }
                // Tag 58 is field 7 (7 << 3 | 2). Each occurrence appends one user, so wire order
                // becomes list order. The list is copied first because it may still be the frozen
                // empty list.
                case 58: {
                  if (!atUser_.isModifiable()) {
                    atUser_ = mutableCopy(atUser_);
                  }
                  atUser_.add(
                      input.readMessage(UserOuterClass.User.parser(), extensionRegistry));
                  break;
                }
                // Tag 66 is field 8. It follows the same merge-on-repeat rule as author.
                case 66: {
                  UserOuterClass.User.Builder subBuilder = null;
                  if (parentCommenter_ != null) {
                    subBuilder = parentCommenter_.toBuilder();
                  }
                  parentCommenter_ = input.readMessage(UserOuterClass.User.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(parentCommenter_);
                    parentCommenter_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 80 is field 10 (10 << 3 | 0). A field-9 tag such as 72 has no case here, so
                // it falls to the default branch and is dropped.
                case 80: {

                  commentCount_ = input.readSInt32();
                  break;
                }
                case 88: {

                  approvalCount_ = input.readSInt32();
                  break;
                }
                case 96: {

                  createDt_ = input.readSInt64();
                  break;
                }
                // Tag 104 is field 13. readBool treats any nonzero varint as true.
                case 104: {

                  isApproval_ = input.readBool();
                  break;
                }
                case 112: {

                  status_ = input.readSInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // A parse failure leaves as a RuntimeException wrapping an
            // InvalidProtocolBufferException. That exception carries this instance with the fields
            // read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException loses its type here. It is rethrown as an
            // InvalidProtocolBufferException that keeps only the message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return, so after its loop it falls through to here; hence the
        // "fallthrough" suppression. The parsed data lives in this instance, not in the returned
        // default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked lazy creation. PARSER is volatile, so the inner check sees a parser fully
        // built by another thread, and at most one is kept.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (SimpleComment.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SimpleComment>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared prototype behind newBuilder, the parsers and clearText. It is frozen during class
     * initialization, before any of those can reach it, so its empty list can never be modified
     * through a copy.
     */
    public static final SimpleComment DEFAULT_INSTANCE = new SimpleComment();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SimpleComment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SimpleComment> PARSER;

    /**
     * Returns the parser that GET_PARSER creates lazily.
     */
    public static Parser<SimpleComment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
