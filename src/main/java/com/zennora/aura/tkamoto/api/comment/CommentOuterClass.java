/*
 * Holds the Comment message type of a protocol-buffers-lite schema: a Comment value with fourteen
 * fields (numbers, a text string, author and parent entries of other message types, and two
 * repeated lists), plus its Builder. Callers start from newBuilder(), whose setters call
 * copyOnWrite() and then the private mutators on the Comment held inside the builder; parseFrom
 * and its siblings decode bytes through the MERGE_FROM_STREAM case of dynamicMethod. writeTo and
 * getSerializedSize walk the same fields in field-number order and skip zero, empty and false
 * values. DEFAULT_INSTANCE is a shared empty Comment with frozen lists that backs parsing,
 * builders and getters for unset entries.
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
 * Outer holder class; it only groups the Comment message, its read interface and the empty
 * extension hook below.
 */
public final class CommentOuterClass {
  /**
   * The body is empty, so a registry passed here comes back unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by Comment and Comment.Builder, so code can read fields from either a
   * finished message or a builder still being filled.
   */
  public interface CommentOrBuilder extends
      MessageLiteOrBuilder {
  
    /**
     * <code>sint64 id = 1;</code>
     */
    long getId();
  
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    String getText();
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    ByteString
        getTextBytes();
  
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    boolean hasAuthor();
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    UserOuterClass.User getAuthor();
  
    /**
     * <pre>
     * 评论类型
     * </pre>
     *
     * <code>sint32 target_type = 4;</code>
     */
    int getTargetType();
  
    /**
     * <pre>
     * 评论目标Id
     * </pre>
     *
     * <code>sint64 content_id = 5;</code>
     */
    long getContentId();
  
    /**
     * <pre>
     * 评论父id
     * </pre>
     *
     * <code>sint64 parent_id = 6;</code>
     */
    long getParentId();
  
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    List<UserOuterClass.User> 
        getAtUserList();
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    UserOuterClass.User getAtUser(int index);
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    int getAtUserCount();
  
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    boolean hasParentComment();
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    SimpleCommentOuterClass.SimpleComment getParentComment();
  
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    List<SimpleCommentOuterClass.SimpleComment> 
        getChildCommentList();
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    SimpleCommentOuterClass.SimpleComment getChildComment(int index);
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    int getChildCommentCount();
  
    /**
     * <pre>
     * 评论回复数
     * </pre>
     *
     * <code>sint32 comment_count = 10;</code>
     */
    int getCommentCount();
  
    /**
     * <pre>
     * 点赞数
     * </pre>
     *
     * <code>sint32 approval_count = 11;</code>
     */
    int getApprovalCount();
  
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>sint64 create_dt = 12;</code>
     */
    long getCreateDt();
  
    /**
     * <pre>
     * 是否点赞
     * </pre>
     *
     * <code>bool is_approval = 13;</code>
     */
    boolean getIsApproval();
  
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>sint32 status = 14;</code>
     */
    int getStatus();
  }
  /**
   * <pre>
   * 评论
   * </pre>
   *
   * Protobuf type {@code com.zennora.aura.tkamoto.api.comment.Comment}
   */
  public  static final class Comment extends
      GeneratedMessageLite<
          Comment, Comment.Builder> implements
      CommentOrBuilder {
    /**
     * Starts every field at its proto3 default: numbers 0, false, a null author and parent entry,
     * "" for text, and the library's shared empty lists. The empty lists are not modifiable, so
     * the ensure...IsMutable helpers copy them before the first add.
     */
    public Comment() {
      text_ = "";
      atUser_ = emptyProtobufList();
      childComment_ = emptyProtobufList();
    }
    /**
     * Only touched in the VISIT case, where a merge ORs in the other message's bits; no shown
     * field reads it.
     */
    public int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Backing value for field 1. A value of 0 counts as unset: writeTo skips it and a merge does
     * not let it overwrite a non-zero id.
     */
    public long id_;
    /**
     * <code>sint64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }
    /**
     * <code>sint64 id = 1;</code>
     */
    private void setId(long value) {
      
      // Private, so outside code reaches it only through Builder.setId, which calls copyOnWrite()
      // first.
      id_ = value;
    }
    /**
     * <code>sint64 id = 1;</code>
     */
    private void clearId() {
      
      // Resetting to 0 also drops the field from the encoded bytes, because writeTo writes id only
      // when it is non-zero.
      id_ = 0L;
    }
  
    public static final int TEXT_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "", setText and setTextBytes reject null, and parsing
     * assigns a decoded string.
     */
    public String text_;
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    public String getText() {
      // Returns the stored String itself, with no re-encoding.
      return text_;
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    public ByteString
        getTextBytes() {
      // Encodes the text to UTF-8 on every call, so each call builds a new ByteString; "中" comes
      // back as 3 bytes.
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    private void setText(
        String value) {
      // Null is refused with NullPointerException before text_ changes, which keeps
      // text_.isEmpty() in writeTo from failing.
      if (value == null) {
        throw new NullPointerException();
      }
      
      text_ = value;
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    private void clearText() {
      
      // Restores the default instance's text, which is the "" set by the constructor, so the field
      // is omitted on the next write.
      text_ = getDefaultInstance().getText();
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    private void setTextBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The protobuf helper throws IllegalArgumentException when the bytes are not valid UTF-8, so
      // only decodable text reaches text_.
      checkByteStringIsUtf8(value);
      
      // Stores the decoded String, not the bytes, so later getText calls need no decoding.
      text_ = value.toStringUtf8();
    }
  
    public static final int AUTHOR_FIELD_NUMBER = 3;
    /**
     * Null means the author was never set; this null, not the default User, is what hasAuthor and
     * writeTo test.
     */
    public UserOuterClass.User author_;
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    public boolean hasAuthor() {
      // Tells "unset" apart from "set to an empty User", since getAuthor returns an empty User in
      // both cases.
      return author_ != null;
    }
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    public UserOuterClass.User getAuthor() {
      // Never returns null: an unset author reads as the shared empty User, so callers can chain
      // getters without a check.
      return author_ == null ? UserOuterClass.User.getDefaultInstance() : author_;
    }
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    private void setAuthor(UserOuterClass.User value) {
      // Null is refused, so clearing must go through clearAuthor, which is the one shown way to
      // put null back.
      if (value == null) {
        throw new NullPointerException();
      }
      author_ = value;
      
      }
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    private void setAuthor(
        UserOuterClass.User.Builder builderForValue) {
      // Builds the given builder at call time, so later changes to that builder do not reach this
      // comment.
      author_ = builderForValue.build();
      
      }
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    private void mergeAuthor(UserOuterClass.User value) {
      // Only a real, non-empty existing author is merged into; if it is null or the shared empty
      // User, the argument simply replaces it.
      if (author_ != null &&
          author_ != UserOuterClass.User.getDefaultInstance()) {
        author_ =
          UserOuterClass.User.newBuilder(author_).mergeFrom(value).buildPartial();
      } else {
        // Replacing here costs nothing, since merging into an empty User would give the same field
        // values.
        author_ = value;
      }
      
    }
    /**
     * <pre>
     * 评论作者用户
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
     */
    private void clearAuthor() {  author_ = null;
      
    }
  
    public static final int TARGET_TYPE_FIELD_NUMBER = 4;
    /**
     * Backing value for field 4, written with sint32 ZigZag encoding, so small negatives stay
     * short: -1 becomes 1 and takes one byte.
     */
    public int targetType_;
    /**
     * <pre>
     * 评论类型
     * </pre>
     *
     * <code>sint32 target_type = 4;</code>
     */
    public int getTargetType() {
      return targetType_;
    }
    /**
     * <pre>
     * 评论类型
     * </pre>
     *
     * <code>sint32 target_type = 4;</code>
     */
    private void setTargetType(int value) {
      
      // Stores any int as given; no range or meaning check takes place here.
      targetType_ = value;
    }
    /**
     * <pre>
     * 评论类型
     * </pre>
     *
     * <code>sint32 target_type = 4;</code>
     */
    private void clearTargetType() {
      
      targetType_ = 0;
    }
  
    public static final int CONTENT_ID_FIELD_NUMBER = 5;
    /**
     * Field 5; as with id, 0 counts as unset and is left out of the encoded bytes.
     */
    public long contentId_;
    /**
     * <pre>
     * 评论目标Id
     * </pre>
     *
     * <code>sint64 content_id = 5;</code>
     */
    public long getContentId() {
      return contentId_;
    }
    /**
     * <pre>
     * 评论目标Id
     * </pre>
     *
     * <code>sint64 content_id = 5;</code>
     */
    private void setContentId(long value) {
      
      // Private; reached through Builder.setContentId after copyOnWrite().
      contentId_ = value;
    }
    /**
     * <pre>
     * 评论目标Id
     * </pre>
     *
     * <code>sint64 content_id = 5;</code>
     */
    private void clearContentId() {
      
      contentId_ = 0L;
    }
  
    public static final int PARENT_ID_FIELD_NUMBER = 6;
    /**
     * Field 6; a value of 0 is treated as no parent id and is not written.
     */
    public long parentId_;
    /**
     * <pre>
     * 评论父id
     * </pre>
     *
     * <code>sint64 parent_id = 6;</code>
     */
    public long getParentId() {
      return parentId_;
    }
    /**
     * <pre>
     * 评论父id
     * </pre>
     *
     * <code>sint64 parent_id = 6;</code>
     */
    private void setParentId(long value) {
      
      // Stores any long, negatives included; encoding handles them with ZigZag.
      parentId_ = value;
    }
    /**
     * <pre>
     * 评论父id
     * </pre>
     *
     * <code>sint64 parent_id = 6;</code>
     */
    private void clearParentId() {
      
      parentId_ = 0L;
    }
  
    public static final int AT_USER_FIELD_NUMBER = 7;
    /**
     * Repeated field 7, kept in insertion order; it starts as the shared empty list and becomes
     * unmodifiable when the message is frozen.
     */
    public Internal.ProtobufList<UserOuterClass.User> atUser_;
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    public List<UserOuterClass.User> getAtUserList() {
      // Hands out the backing list itself; the Builder wraps it in Collections.unmodifiableList
      // before giving it to callers.
      return atUser_;
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    public List<? extends UserOuterClass.UserOrBuilder>
        getAtUserOrBuilderList() {
      // Same list object as getAtUserList, typed for the read-only interface.
      return atUser_;
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    public int getAtUserCount() {
      // Number of entries currently held; 0 for a new or cleared comment.
      return atUser_.size();
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    public UserOuterClass.User getAtUser(int index) {
      // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
      return atUser_.get(index);
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    public UserOuterClass.UserOrBuilder getAtUserOrBuilder(
        int index) {
      return atUser_.get(index);
    }
    /**
     * Gives the comment its own editable list before a change, by copying whenever the current
     * list is the shared empty one or a frozen one. Every shown mutator of atUser_ except
     * clearAtUser calls this first, since clearing just points back at the empty list.
     */
    private void ensureAtUserIsMutable() {
      if (!atUser_.isModifiable()) {
        atUser_ =
            GeneratedMessageLite.mutableCopy(atUser_);
       }
    }
  
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void setAtUser(
        int index, UserOuterClass.User value) {
      // Null entries are refused before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserIsMutable();
      // Replaces the entry at index; index must already exist, so set cannot grow the list.
      atUser_.set(index, value);
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void setAtUser(
        int index, UserOuterClass.User.Builder builderForValue) {
      ensureAtUserIsMutable();
      // Builds the builder now; its later edits do not reach the stored entry.
      atUser_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void addAtUser(UserOuterClass.User value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserIsMutable();
      // Appends at the end, so writeTo emits entries in the order they were added.
      atUser_.add(value);
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void addAtUser(
        int index, UserOuterClass.User value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserIsMutable();
      // Inserts and shifts later entries right; index may equal the count to append.
      atUser_.add(index, value);
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void addAtUser(
        UserOuterClass.User.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.add(builderForValue.build());
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void addAtUser(
        int index, UserOuterClass.User.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void addAllAtUser(
        Iterable<? extends UserOuterClass.User> values) {
      ensureAtUserIsMutable();
      // Copies each element of values onto the end of the list, keeping their iteration order.
      AbstractMessageLite.addAll(
          values, atUser_);
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void clearAtUser() {
      // Points back at the shared empty list instead of emptying the current one, so a list shared
      // with a built message is never changed in place.
      atUser_ = emptyProtobufList();
    }
    /**
     * <pre>
     * at用户
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
     */
    private void removeAtUser(int index) {
      ensureAtUserIsMutable();
      // Removes and shifts later entries left; the index must exist.
      atUser_.remove(index);
    }
  
    public static final int PARENT_COMMENT_FIELD_NUMBER = 8;
    /**
     * Field 8, with the same null-means-unset rule as author_.
     */
    public SimpleCommentOuterClass.SimpleComment parentComment_;
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    public boolean hasParentComment() {
      // False until a parent entry is set, parsed or merged in; an explicitly set empty entry
      // still gives true.
      return parentComment_ != null;
    }
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    public SimpleCommentOuterClass.SimpleComment getParentComment() {
      // Unset reads as the shared empty SimpleComment rather than null.
      return parentComment_ == null ? SimpleCommentOuterClass.SimpleComment.getDefaultInstance() : parentComment_;
    }
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    private void setParentComment(SimpleCommentOuterClass.SimpleComment value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the given message as is; the null check above keeps hasParentComment meaningful.
      parentComment_ = value;
      
      }
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    private void setParentComment(
        SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
      // Takes a snapshot of the builder's state at this moment.
      parentComment_ = builderForValue.build();
      
      }
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    private void mergeParentComment(SimpleCommentOuterClass.SimpleComment value) {
      // Merges field by field only into a real existing entry; otherwise the argument replaces it,
      // as in mergeAuthor.
      if (parentComment_ != null &&
          parentComment_ != SimpleCommentOuterClass.SimpleComment.getDefaultInstance()) {
        parentComment_ =
          SimpleCommentOuterClass.SimpleComment.newBuilder(parentComment_).mergeFrom(value).buildPartial();
      } else {
        // Covers both a null entry and the shared empty one.
        parentComment_ = value;
      }
      
    }
    /**
     * <pre>
     * 父级评论
     * </pre>
     *
     * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
     */
    private void clearParentComment() {  parentComment_ = null;
      
    }
  
    public static final int CHILD_COMMENT_FIELD_NUMBER = 9;
    /**
     * Repeated field 9, ordered and handled the same way as atUser_, with its own
     * copy-before-write helper.
     */
    public Internal.ProtobufList<SimpleCommentOuterClass.SimpleComment> childComment_;
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    public List<SimpleCommentOuterClass.SimpleComment> getChildCommentList() {
      // Returns the backing list; the Builder wraps it read-only.
      return childComment_;
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    public List<? extends SimpleCommentOuterClass.SimpleCommentOrBuilder>
        getChildCommentOrBuilderList() {
      return childComment_;
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    public int getChildCommentCount() {
      // Count of child entries held; not tied to commentCount_, which is a separate stored number.
      return childComment_.size();
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    public SimpleCommentOuterClass.SimpleComment getChildComment(int index) {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return childComment_.get(index);
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    public SimpleCommentOuterClass.SimpleCommentOrBuilder getChildCommentOrBuilder(
        int index) {
      return childComment_.get(index);
    }
    /**
     * Copies a frozen or shared empty list before any edit, so messages built earlier keep their
     * contents.
     */
    private void ensureChildCommentIsMutable() {
      if (!childComment_.isModifiable()) {
        childComment_ =
            GeneratedMessageLite.mutableCopy(childComment_);
       }
    }
  
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void setChildComment(
        int index, SimpleCommentOuterClass.SimpleComment value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChildCommentIsMutable();
      // Replaces an existing position only.
      childComment_.set(index, value);
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void setChildComment(
        int index, SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
      ensureChildCommentIsMutable();
      childComment_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void addChildComment(SimpleCommentOuterClass.SimpleComment value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChildCommentIsMutable();
      // Appends; writeTo keeps this order on the wire.
      childComment_.add(value);
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void addChildComment(
        int index, SimpleCommentOuterClass.SimpleComment value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChildCommentIsMutable();
      // Inserts at index and shifts the rest; index may equal the size.
      childComment_.add(index, value);
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void addChildComment(
        SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
      ensureChildCommentIsMutable();
      childComment_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void addChildComment(
        int index, SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
      ensureChildCommentIsMutable();
      childComment_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void addAllChildComment(
        Iterable<? extends SimpleCommentOuterClass.SimpleComment> values) {
      ensureChildCommentIsMutable();
      // Appends all given values after the existing entries, keeping their order.
      AbstractMessageLite.addAll(
          values, childComment_);
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void clearChildComment() {
      // Swaps in the shared empty list instead of clearing in place.
      childComment_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 子级评论
     * </pre>
     *
     * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
     */
    private void removeChildComment(int index) {
      ensureChildCommentIsMutable();
      // Removes one entry and shifts later ones down.
      childComment_.remove(index);
    }
  
    public static final int COMMENT_COUNT_FIELD_NUMBER = 10;
    /**
     * Field 10; a stored number set by callers, not computed from childComment_.
     */
    public int commentCount_;
    /**
     * <pre>
     * 评论回复数
     * </pre>
     *
     * <code>sint32 comment_count = 10;</code>
     */
    public int getCommentCount() {
      return commentCount_;
    }
    /**
     * <pre>
     * 评论回复数
     * </pre>
     *
     * <code>sint32 comment_count = 10;</code>
     */
    private void setCommentCount(int value) {
      
      // Accepts any int, negatives included.
      commentCount_ = value;
    }
    /**
     * <pre>
     * 评论回复数
     * </pre>
     *
     * <code>sint32 comment_count = 10;</code>
     */
    private void clearCommentCount() {
      
      commentCount_ = 0;
    }
  
    public static final int APPROVAL_COUNT_FIELD_NUMBER = 11;
    /**
     * Field 11; another caller-set number written as sint32 when non-zero.
     */
    public int approvalCount_;
    /**
     * <pre>
     * 点赞数
     * </pre>
     *
     * <code>sint32 approval_count = 11;</code>
     */
    public int getApprovalCount() {
      return approvalCount_;
    }
    /**
     * <pre>
     * 点赞数
     * </pre>
     *
     * <code>sint32 approval_count = 11;</code>
     */
    private void setApprovalCount(int value) {
      
      // No bounds check; the value is stored as given.
      approvalCount_ = value;
    }
    /**
     * <pre>
     * 点赞数
     * </pre>
     *
     * <code>sint32 approval_count = 11;</code>
     */
    private void clearApprovalCount() {
      
      approvalCount_ = 0;
    }
  
    public static final int CREATE_DT_FIELD_NUMBER = 12;
    /**
     * Field 12, a sint64 value kept as a plain long; no unit or conversion is applied here.
     */
    public long createDt_;
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>sint64 create_dt = 12;</code>
     */
    public long getCreateDt() {
      return createDt_;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>sint64 create_dt = 12;</code>
     */
    private void setCreateDt(long value) {
      
      // Stores the long as given; 0 means the field is not written.
      createDt_ = value;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>sint64 create_dt = 12;</code>
     */
    private void clearCreateDt() {
      
      createDt_ = 0L;
    }
  
    public static final int IS_APPROVAL_FIELD_NUMBER = 13;
    /**
     * Field 13; only true is written, so false and "never set" look the same on the wire.
     */
    public boolean isApproval_;
    /**
     * <pre>
     * 是否点赞
     * </pre>
     *
     * <code>bool is_approval = 13;</code>
     */
    public boolean getIsApproval() {
      return isApproval_;
    }
    /**
     * <pre>
     * 是否点赞
     * </pre>
     *
     * <code>bool is_approval = 13;</code>
     */
    private void setIsApproval(boolean value) {
      
      // Setting false removes the field from the encoded output.
      isApproval_ = value;
    }
    /**
     * <pre>
     * 是否点赞
     * </pre>
     *
     * <code>bool is_approval = 13;</code>
     */
    private void clearIsApproval() {
      
      // Same effect as setIsApproval(false).
      isApproval_ = false;
    }
  
    public static final int STATUS_FIELD_NUMBER = 14;
    /**
     * Field 14, written with sint32 encoding when non-zero; no set of allowed values is enforced
     * here.
     */
    public int status_;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>sint32 status = 14;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>sint32 status = 14;</code>
     */
    private void setStatus(int value) {
      
      // Any int is accepted.
      status_ = value;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>sint32 status = 14;</code>
     */
    private void clearStatus() {
      
      // Back to 0, which writeTo treats as unset.
      status_ = 0;
    }
  
    /**
     * Writes fields in ascending field-number order, skipping zero numbers, empty text, false and
     * null entries. A tag is the field number shifted left by three, ORed with the wire type,
     * which gives 8 for id and 18 for text.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // ZigZag maps id -3 to 5, so the field takes two bytes: tag 8 and value 5.
      if (id_ != 0L) {
        output.writeSInt64(1, id_);
      }
      // Empty text is left out, and a reader sees "" as the default anyway.
      if (!text_.isEmpty()) {
        output.writeString(2, getText());
      }
      // Null decides presence; an author set to the empty User is still written as a zero-length
      // entry.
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
      // Each entry is written under the same field number 7, one after another; a reader rebuilds
      // the list by appending.
      for (int i = 0; i < atUser_.size(); i++) {
        output.writeMessage(7, atUser_.get(i));
      }
      if (parentComment_ != null) {
        output.writeMessage(8, getParentComment());
      }
      // Child entries follow parentComment because writing goes by field number, not by
      // declaration order.
      for (int i = 0; i < childComment_.size(); i++) {
        output.writeMessage(9, childComment_.get(i));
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
      // Writes true only, as a one-byte value after tag 104.
      if (isApproval_) {
        output.writeBool(13, isApproval_);
      }
      if (status_ != 0) {
        output.writeSInt32(14, status_);
      }
    }
  
    /**
     * Must count exactly the bytes writeTo produces, using the same skip rules in the same order;
     * the two methods need to change together.
     */
    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed; any other value is returned from the cache without
      // recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      // Recounts from zero so no earlier partial total remains.
      size = 0;
      if (id_ != 0L) {
        // Counts tag plus ZigZag varint: id 1 adds 1 + 1 = 2 bytes, id 300 becomes 600 and adds 1
        // + 2 = 3.
        size += CodedOutputStream
          .computeSInt64Size(1, id_);
      }
      if (!text_.isEmpty()) {
        // Tag, length varint and UTF-8 bytes: "abc" adds 1 + 1 + 3 = 5, and one Chinese character
        // adds 1 + 1 + 3 = 5 too.
        size += CodedOutputStream
          .computeStringSize(2, getText());
      }
      if (author_ != null) {
        // Tag, length prefix and the nested message's own size.
        size += CodedOutputStream
          .computeMessageSize(3, getAuthor());
      }
      if (targetType_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(4, targetType_);
      }
      if (contentId_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(5, contentId_);
      }
      if (parentId_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(6, parentId_);
      }
      for (int i = 0; i < atUser_.size(); i++) {
        // One tagged, length-prefixed entry per list element; three users of 10 bytes each add 3 ×
        // (1 + 1 + 10) = 36.
        size += CodedOutputStream
          .computeMessageSize(7, atUser_.get(i));
      }
      if (parentComment_ != null) {
        size += CodedOutputStream
          .computeMessageSize(8, getParentComment());
      }
      for (int i = 0; i < childComment_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(9, childComment_.get(i));
      }
      if (commentCount_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(10, commentCount_);
      }
      if (approvalCount_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(11, approvalCount_);
      }
      if (createDt_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(12, createDt_);
      }
      if (isApproval_) {
        // A true value adds 2 bytes: the tag and a one-byte value.
        size += CodedOutputStream
          .computeBoolSize(13, isApproval_);
      }
      if (status_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(14, status_);
      }
      // Caches the total so later calls, such as one made just before writeTo, skip this loop.
      memoizedSerializedSize = size;
      return size;
    }
  
    /**
     * Decodes one whole message from bytes, using DEFAULT_INSTANCE as the template; malformed
     * input throws InvalidProtocolBufferException.
     */
    public static Comment parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Comment parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same decoding from a byte array that must hold exactly one message.
     */
    public static Comment parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Comment parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so it does not suit streams carrying several
     * messages.
     */
    public static Comment parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Comment parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes, so several messages can follow
     * each other in one stream.
     */
    public static Comment parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Comment parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already has, through the same MERGE_FROM_STREAM
     * loop.
     */
    public static Comment parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Comment parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    /**
     * Starts a builder from the empty default comment.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges in prototype through VISIT, so the builder holds the
     * prototype's non-default values and lists.
     */
    public static Builder newBuilder(Comment prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
  
    /**
     * <pre>
     * 评论
     * </pre>
     *
     * Protobuf type {@code com.zennora.aura.tkamoto.api.comment.Comment}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Comment, Builder> implements
        CommentOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment.newBuilder()
      private Builder() {
        // A builder wraps a Comment held in the inherited field instance; every setter calls
        // copyOnWrite() before changing it, so a message already handed out by build() keeps its
        // values when the builder is used again.
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <code>sint64 id = 1;</code>
       */
      public long getId() {
        // Reads straight from the held comment; no copy is made for reads.
        return instance.getId();
      }
      /**
       * <code>sint64 id = 1;</code>
       */
      public Builder setId(long value) {
        // Ensures the builder owns a private, editable comment before the write below.
        copyOnWrite();
        // Goes to the private setter, which only the builder can reach.
        instance.setId(value);
        return this;
      }
      /**
       * <code>sint64 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
  
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>string text = 2;</code>
       */
      public String getText() {
        return instance.getText();
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>string text = 2;</code>
       */
      public ByteString
          getTextBytes() {
        // Encodes the held text afresh on each call.
        return instance.getTextBytes();
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>string text = 2;</code>
       */
      public Builder setText(
          String value) {
        // Calls copyOnWrite() first, then the null check in the private setter.
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>string text = 2;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>string text = 2;</code>
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }
  
      /**
       * <pre>
       * 评论作者用户
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
       */
      public boolean hasAuthor() {
        return instance.hasAuthor();
      }
      /**
       * <pre>
       * 评论作者用户
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
       */
      public UserOuterClass.User getAuthor() {
        return instance.getAuthor();
      }
      /**
       * <pre>
       * 评论作者用户
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
       */
      public Builder setAuthor(UserOuterClass.User value) {
        // A null value throws inside the private setter after the copy has already been made.
        copyOnWrite();
        instance.setAuthor(value);
        return this;
        }
      /**
       * <pre>
       * 评论作者用户
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
       */
      public Builder setAuthor(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthor(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 评论作者用户
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
       */
      public Builder mergeAuthor(UserOuterClass.User value) {
        // Merges into the existing author only if one is set, as the private mergeAuthor decides.
        copyOnWrite();
        instance.mergeAuthor(value);
        return this;
      }
      /**
       * <pre>
       * 评论作者用户
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 3;</code>
       */
      public Builder clearAuthor() {  copyOnWrite();
        // Puts null back in the held comment, so hasAuthor becomes false and writeTo skips field
        // 3.
        instance.clearAuthor();
        return this;
      }
  
      /**
       * <pre>
       * 评论类型
       * </pre>
       *
       * <code>sint32 target_type = 4;</code>
       */
      public int getTargetType() {
        return instance.getTargetType();
      }
      /**
       * <pre>
       * 评论类型
       * </pre>
       *
       * <code>sint32 target_type = 4;</code>
       */
      public Builder setTargetType(int value) {
        copyOnWrite();
        instance.setTargetType(value);
        return this;
      }
      /**
       * <pre>
       * 评论类型
       * </pre>
       *
       * <code>sint32 target_type = 4;</code>
       */
      public Builder clearTargetType() {
        copyOnWrite();
        instance.clearTargetType();
        return this;
      }
  
      /**
       * <pre>
       * 评论目标Id
       * </pre>
       *
       * <code>sint64 content_id = 5;</code>
       */
      public long getContentId() {
        return instance.getContentId();
      }
      /**
       * <pre>
       * 评论目标Id
       * </pre>
       *
       * <code>sint64 content_id = 5;</code>
       */
      public Builder setContentId(long value) {
        copyOnWrite();
        instance.setContentId(value);
        return this;
      }
      /**
       * <pre>
       * 评论目标Id
       * </pre>
       *
       * <code>sint64 content_id = 5;</code>
       */
      public Builder clearContentId() {
        copyOnWrite();
        instance.clearContentId();
        return this;
      }
  
      /**
       * <pre>
       * 评论父id
       * </pre>
       *
       * <code>sint64 parent_id = 6;</code>
       */
      public long getParentId() {
        return instance.getParentId();
      }
      /**
       * <pre>
       * 评论父id
       * </pre>
       *
       * <code>sint64 parent_id = 6;</code>
       */
      public Builder setParentId(long value) {
        copyOnWrite();
        instance.setParentId(value);
        return this;
      }
      /**
       * <pre>
       * 评论父id
       * </pre>
       *
       * <code>sint64 parent_id = 6;</code>
       */
      public Builder clearParentId() {
        copyOnWrite();
        instance.clearParentId();
        return this;
      }
  
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public List<UserOuterClass.User> getAtUserList() {
        // A read-only wrapper stops callers from editing the list directly and thereby skipping
        // copyOnWrite().
        return Collections.unmodifiableList(
            instance.getAtUserList());
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public int getAtUserCount() {
        return instance.getAtUserCount();
      }/**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public UserOuterClass.User getAtUser(int index) {
        return instance.getAtUser(index);
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder setAtUser(
          int index, UserOuterClass.User value) {
        // Replaces an existing entry; an out-of-range index throws from the list.
        copyOnWrite();
        instance.setAtUser(index, value);
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder setAtUser(
          int index, UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.setAtUser(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder addAtUser(UserOuterClass.User value) {
        copyOnWrite();
        instance.addAtUser(value);
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder addAtUser(
          int index, UserOuterClass.User value) {
        copyOnWrite();
        instance.addAtUser(index, value);
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder addAtUser(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUser(builderForValue);
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder addAtUser(
          int index, UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUser(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder addAllAtUser(
          Iterable<? extends UserOuterClass.User> values) {
        // Appends every value after the current entries in the held comment.
        copyOnWrite();
        instance.addAllAtUser(values);
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder clearAtUser() {
        // Resets the held comment's list to the shared empty one.
        copyOnWrite();
        instance.clearAtUser();
        return this;
      }
      /**
       * <pre>
       * at用户
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.user.User at_user = 7;</code>
       */
      public Builder removeAtUser(int index) {
        copyOnWrite();
        instance.removeAtUser(index);
        return this;
      }
  
      /**
       * <pre>
       * 父级评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
       */
      public boolean hasParentComment() {
        return instance.hasParentComment();
      }
      /**
       * <pre>
       * 父级评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
       */
      public SimpleCommentOuterClass.SimpleComment getParentComment() {
        return instance.getParentComment();
      }
      /**
       * <pre>
       * 父级评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
       */
      public Builder setParentComment(SimpleCommentOuterClass.SimpleComment value) {
        // Null is refused by the private setter with NullPointerException.
        copyOnWrite();
        instance.setParentComment(value);
        return this;
        }
      /**
       * <pre>
       * 父级评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
       */
      public Builder setParentComment(
          SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
        copyOnWrite();
        instance.setParentComment(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 父级评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
       */
      public Builder mergeParentComment(SimpleCommentOuterClass.SimpleComment value) {
        // An unset or empty parent entry is replaced, a filled one is merged into.
        copyOnWrite();
        instance.mergeParentComment(value);
        return this;
      }
      /**
       * <pre>
       * 父级评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.SimpleComment parent_comment = 8;</code>
       */
      public Builder clearParentComment() {  copyOnWrite();
        instance.clearParentComment();
        return this;
      }
  
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public List<SimpleCommentOuterClass.SimpleComment> getChildCommentList() {
        // Read-only wrapper for the same reason as getAtUserList.
        return Collections.unmodifiableList(
            instance.getChildCommentList());
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public int getChildCommentCount() {
        return instance.getChildCommentCount();
      }/**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public SimpleCommentOuterClass.SimpleComment getChildComment(int index) {
        return instance.getChildComment(index);
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder setChildComment(
          int index, SimpleCommentOuterClass.SimpleComment value) {
        // Index must already exist in the list.
        copyOnWrite();
        instance.setChildComment(index, value);
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder setChildComment(
          int index, SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
        copyOnWrite();
        instance.setChildComment(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder addChildComment(SimpleCommentOuterClass.SimpleComment value) {
        copyOnWrite();
        instance.addChildComment(value);
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder addChildComment(
          int index, SimpleCommentOuterClass.SimpleComment value) {
        copyOnWrite();
        instance.addChildComment(index, value);
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder addChildComment(
          SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
        copyOnWrite();
        instance.addChildComment(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder addChildComment(
          int index, SimpleCommentOuterClass.SimpleComment.Builder builderForValue) {
        copyOnWrite();
        instance.addChildComment(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder addAllChildComment(
          Iterable<? extends SimpleCommentOuterClass.SimpleComment> values) {
        // Appends all values in iteration order.
        copyOnWrite();
        instance.addAllChildComment(values);
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder clearChildComment() {
        copyOnWrite();
        instance.clearChildComment();
        return this;
      }
      /**
       * <pre>
       * 子级评论
       * </pre>
       *
       * <code>repeated .com.zennora.aura.tkamoto.api.comment.SimpleComment child_comment = 9;</code>
       */
      public Builder removeChildComment(int index) {
        copyOnWrite();
        instance.removeChildComment(index);
        return this;
      }
  
      /**
       * <pre>
       * 评论回复数
       * </pre>
       *
       * <code>sint32 comment_count = 10;</code>
       */
      public int getCommentCount() {
        return instance.getCommentCount();
      }
      /**
       * <pre>
       * 评论回复数
       * </pre>
       *
       * <code>sint32 comment_count = 10;</code>
       */
      public Builder setCommentCount(int value) {
        // Any int is stored; no relation to the child list count is enforced.
        copyOnWrite();
        instance.setCommentCount(value);
        return this;
      }
      /**
       * <pre>
       * 评论回复数
       * </pre>
       *
       * <code>sint32 comment_count = 10;</code>
       */
      public Builder clearCommentCount() {
        copyOnWrite();
        instance.clearCommentCount();
        return this;
      }
  
      /**
       * <pre>
       * 点赞数
       * </pre>
       *
       * <code>sint32 approval_count = 11;</code>
       */
      public int getApprovalCount() {
        return instance.getApprovalCount();
      }
      /**
       * <pre>
       * 点赞数
       * </pre>
       *
       * <code>sint32 approval_count = 11;</code>
       */
      public Builder setApprovalCount(int value) {
        copyOnWrite();
        instance.setApprovalCount(value);
        return this;
      }
      /**
       * <pre>
       * 点赞数
       * </pre>
       *
       * <code>sint32 approval_count = 11;</code>
       */
      public Builder clearApprovalCount() {
        copyOnWrite();
        instance.clearApprovalCount();
        return this;
      }
  
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 12;</code>
       */
      public long getCreateDt() {
        return instance.getCreateDt();
      }
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 12;</code>
       */
      public Builder setCreateDt(long value) {
        copyOnWrite();
        instance.setCreateDt(value);
        return this;
      }
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 12;</code>
       */
      public Builder clearCreateDt() {
        copyOnWrite();
        instance.clearCreateDt();
        return this;
      }
  
      /**
       * <pre>
       * 是否点赞
       * </pre>
       *
       * <code>bool is_approval = 13;</code>
       */
      public boolean getIsApproval() {
        return instance.getIsApproval();
      }
      /**
       * <pre>
       * 是否点赞
       * </pre>
       *
       * <code>bool is_approval = 13;</code>
       */
      public Builder setIsApproval(boolean value) {
        // false here means field 13 will not be written.
        copyOnWrite();
        instance.setIsApproval(value);
        return this;
      }
      /**
       * <pre>
       * 是否点赞
       * </pre>
       *
       * <code>bool is_approval = 13;</code>
       */
      public Builder clearIsApproval() {
        copyOnWrite();
        instance.clearIsApproval();
        return this;
      }
  
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>sint32 status = 14;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>sint32 status = 14;</code>
       */
      public Builder setStatus(int value) {
        // Any int is accepted and stored as given.
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>sint32 status = 14;</code>
       */
      public Builder clearStatus() {
        // Resets status to 0 so it is left out of the encoding.
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
    }
    /**
     * Single entry point the protobuf-lite base class calls for creation, freezing, merging,
     * parsing and parser lookup; the method argument picks the case and arg0 and arg1 carry its
     * inputs.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Any MethodToInvoke value without a case here ends at the throw below.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh, editable comment with default values, used when copying for writes and as a
          // parse target.
          return new Comment();
        }
        case IS_INITIALIZED: {
          // Returns the default instance without checking any field.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes both lists so a built message cannot be changed through them; later edits go
          // through the ensure...IsMutable copies.
          atUser_.makeImmutable();
          childComment_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          // Creates a new Builder holding the default instance.
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor (merge or comparison) and arg1 the other comment; each field is
          // passed with a flag that says whether it holds a non-default value.
          Visitor visitor = (Visitor) arg0;
          Comment other = (Comment) arg1;
          // For a merge, a non-zero value from the other side wins: this 5 with other 0 stays 5,
          // with other 7 it becomes 7.
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          text_ = visitor.visitString(!text_.isEmpty(), text_,
              !other.text_.isEmpty(), other.text_);
          // Message fields go through visitMessage, which for a merge combines the two entries
          // instead of just picking one.
          author_ = (UserOuterClass.User) visitor.visitMessage(author_, other.author_);
          targetType_ = visitor.visitInt(targetType_ != 0, targetType_,
              other.targetType_ != 0, other.targetType_);
          contentId_ = visitor.visitLong(contentId_ != 0L, contentId_,
              other.contentId_ != 0L, other.contentId_);
          parentId_ = visitor.visitLong(parentId_ != 0L, parentId_,
              other.parentId_ != 0L, other.parentId_);
          // For a merge, the other comment's users are appended after this comment's own.
          atUser_= visitor.visitList(atUser_, other.atUser_);
          parentComment_ = (SimpleCommentOuterClass.SimpleComment) visitor.visitMessage(parentComment_, other.parentComment_);
          childComment_= visitor.visitList(childComment_, other.childComment_);
          commentCount_ = visitor.visitInt(commentCount_ != 0, commentCount_,
              other.commentCount_ != 0, other.commentCount_);
          approvalCount_ = visitor.visitInt(approvalCount_ != 0, approvalCount_,
              other.approvalCount_ != 0, other.approvalCount_);
          createDt_ = visitor.visitLong(createDt_ != 0L, createDt_,
              other.createDt_ != 0L, other.createDt_);
          // The value doubles as its presence flag, so merging false into true leaves true, and
          // merging true into false sets true.
          isApproval_ = visitor.visitBoolean(isApproval_, isApproval_,
              other.isApproval_, other.isApproval_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          // Only a merge combines the bit fields; other visitors leave them as they are.
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 is the input to read and arg1 the registry passed on to nested message reads.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag is the field number times eight plus the wire type; the cases below match
              // those values.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                  done = true;
                  break;
                // 8 is field 1 with wire type 0 (varint); a repeated id in the input simply
                // overwrites the earlier one.
                case 8: {
                  id_ = input.readSInt64();
  
                  break;
                }
                case 18: {
                  // 18 is field 2 with wire type 2; readStringRequireUtf8 rejects bytes that are
                  // not valid UTF-8.
                  String s = input.readStringRequireUtf8();
  
                  text_ = s;
                  break;
                }
                case 26: {
                  // 26 is field 3 with wire type 2; an author already read is kept in subBuilder
                  // so a second occurrence can merge into it.
                  UserOuterClass.User.Builder subBuilder = null;
                  if (author_ != null) {
                    subBuilder = author_.toBuilder();
                  }
                  // Reads the nested User from its length-prefixed bytes.
                  author_ = (UserOuterClass.User) input.readMessage(UserOuterClass.User.parser(), extensionRegistry);
                  // When an author was already present, the newly read one is merged on top, so
                  // its non-default fields override earlier ones.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(author_);
                    author_ = subBuilder.buildPartial();
                  }
  
                  break;
                }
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
                case 58: {
                  // 58 is field 7; the list is copied first when it is still the shared empty or
                  // frozen one.
                  if (!atUser_.isModifiable()) {
                    atUser_ =
                        GeneratedMessageLite.mutableCopy(atUser_);
                  }
                  // Each occurrence of field 7 adds one user, in input order.
                  atUser_.add(
                      (UserOuterClass.User) input.readMessage(UserOuterClass.User.parser(), extensionRegistry));
                  break;
                }
                case 66: {
                  SimpleCommentOuterClass.SimpleComment.Builder subBuilder = null;
                  if (parentComment_ != null) {
                    subBuilder = parentComment_.toBuilder();
                  }
                  // 66 is field 8; it follows the same read-then-merge pattern as author.
                  parentComment_ = (SimpleCommentOuterClass.SimpleComment) input.readMessage(SimpleCommentOuterClass.SimpleComment.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(parentComment_);
                    parentComment_ = subBuilder.buildPartial();
                  }
  
                  break;
                }
                case 74: {
                  if (!childComment_.isModifiable()) {
                    childComment_ =
                        GeneratedMessageLite.mutableCopy(childComment_);
                  }
                  // 74 is field 9; each occurrence appends one child entry.
                  childComment_.add(
                      (SimpleCommentOuterClass.SimpleComment) input.readMessage(SimpleCommentOuterClass.SimpleComment.parser(), extensionRegistry));
                  break;
                }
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
                case 104: {
  
                  // 104 is field 13; any non-zero varint reads as true.
                  isApproval_ = input.readBool();
                  break;
                }
                case 112: {
                  status_ = input.readSInt32();
  
                  break;
                }
                default: {
                  // Unknown tags are skipped over; skipField returns false for an end-group tag,
                  // which also ends this loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the parse error travels as the
              // cause of a RuntimeException, carrying this partly filled comment.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException first, so
              // callers see one exception type as the cause.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // After the parse loop ends, control falls into this case and the method returns
        // DEFAULT_INSTANCE; the parsed data is in this comment, not in the return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER lets later callers skip the lock once the
          // parser exists.
          if (PARSER == null) {    synchronized (Comment.class) {
              if (PARSER == null) {
                // The second null check under the lock stops two threads from each creating a
                // parser.
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached by any method value that has no case above.
      throw new UnsupportedOperationException();
    }
  
  
    /**
     * Shared empty comment used as parse template, builder seed and the default for unset entries
     * in other messages.
     */
    public static final Comment DEFAULT_INSTANCE;
    static {
      // Created once when the class loads, before any builder or parser can use it.
      DEFAULT_INSTANCE = new Comment();
      // Freezes its lists so code that holds the shared instance cannot add entries to it.
      DEFAULT_INSTANCE.makeImmutable();
    }
  
    /**
     * Returns the same shared object on every call.
     */
    public static Comment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    /**
     * Filled lazily by the GET_PARSER case; volatile so a parser published by one thread is seen
     * complete by others.
     */
    public static volatile Parser<Comment> PARSER;
  
    /**
     * Delegates to the default instance, which ends in the GET_PARSER case and its lazy creation.
     */
    public static Parser<Comment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
