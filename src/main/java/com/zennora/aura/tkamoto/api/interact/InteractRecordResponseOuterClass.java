/*
 * Defines two nested message types that travel as protocol buffer lite bytes: a response holding
 * an ordered list of interaction records plus an end flag, and the record itself with ids, type
 * codes, three nested messages and a creation time. Callers build a message through its Builder,
 * which edits a private copy of the message before build() returns it. Bytes go out through
 * writeTo and getSerializedSize, which test each field the same way. Parsing goes from a static
 * parseFrom through the shared parser into the MERGE_FROM_STREAM branch of dynamicMethod, which
 * reads tags until the input ends. Each message type has one immutable DEFAULT_INSTANCE that
 * serves as the empty value, as the template for builders, and as the seed for its parser.
 */
package com.zennora.aura.tkamoto.api.interact;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import java.io.IOException;

/**
 * Holds only nested types and one static method, so code refers to
 * InteractRecordResponseOuterClass.InteractRecordResponse and its nested InteractRecord through
 * this class.
 */
public final class InteractRecordResponseOuterClass {
  /**
   * The body is empty because no field here is an extension, so an ExtensionRegistryLite passed in
   * is left exactly as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Gives read access to the response fields, and both the built message and its Builder implement
   * it. Code that accepts this type can therefore read a finished response or one still being
   * assembled without caring which it has.
   */
  public interface InteractRecordResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    java.util.List<InteractRecordResponse.InteractRecord> 
        getInteractRecordList();
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    InteractRecordResponse.InteractRecord getInteractRecord(int index);
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    int getInteractRecordCount();

    /**
     * <code>bool end = 2;</code>
     */
    boolean getEnd();
  }
  /**
   * <pre>
   * 互动消息记录响应
   * </pre>
   *
   * Protobuf type {@code com.zennora.aura.tkamoto.api.interact.InteractRecordResponse}
   */
  public  static final class InteractRecordResponse extends
      com.google.protobuf.GeneratedMessageLite<
          InteractRecordResponse, InteractRecordResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse)
      InteractRecordResponseOrBuilder {
    /**
     * Read-only view of one record, implemented by InteractRecord and its Builder. For each nested
     * message it pairs a has-method with a getter, because the getter never returns null and
     * cannot tell an absent sub-message from an empty one.
     */
    public interface InteractRecordOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord)
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <pre>
       * ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */
      long getId();

      /**
       * <pre>
       * 目标类型
       * </pre>
       *
       * <code>sint32 target_type = 2;</code>
       */
      int getTargetType();

      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       */
      int getType();

      /**
       * <pre>
       * 行为类型
       * </pre>
       *
       * <code>sint32 act_type = 4;</code>
       */
      int getActType();

      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      boolean hasContent();
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content getContent();

      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      boolean hasComment();
      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment getComment();

      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      boolean hasAuthor();
      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      com.zennora.aura.tkamoto.api.user.UserOuterClass.User getAuthor();

      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 8;</code>
       */
      long getCreateDt();
    }
    /**
     * <pre>
     * 互动消息记录
     * </pre>
     *
     * Protobuf type {@code com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord}
     */
    public  static final class InteractRecord extends
        com.google.protobuf.GeneratedMessageLite<
            InteractRecord, InteractRecord.Builder> implements
        // @@protoc_insertion_point(message_implements:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord)
        InteractRecordOrBuilder {
      /**
       * <pre>
       * ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */
      public static final int ID_FIELD_NUMBER = 1;
      /**
       * Zero is the default and is never written to the wire, so a record whose id is 0 reads back
       * exactly like one that had no id at all.
       */
      public long id_;
      /**
       * <pre>
       * ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */

      @Override
      public long getId() {
        return id_;
      }
      /**
       * <pre>
       * ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */
      private void setId(long value) {
        
        // Private, so it is reached only through Builder.setId, which calls copyOnWrite first so a
        // message already returned by build() is not changed.
        id_ = value;
      }
      /**
       * <pre>
       * ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */
      private void clearId() {
        
        // Resetting to 0L makes writeTo and getSerializedSize skip field 1 again.
        id_ = 0L;
      }

      /**
       * <pre>
       * 目标类型
       * </pre>
       *
       * <code>sint32 target_type = 2;</code>
       */
      public static final int TARGET_TYPE_FIELD_NUMBER = 2;
      /**
       * Declared sint32, so the value goes through zigzag encoding on the wire: -1 becomes 1 and 1
       * becomes 2. A small negative target type therefore still costs a single byte.
       */
      public int targetType_;
      /**
       * <pre>
       * 目标类型
       * </pre>
       *
       * <code>sint32 target_type = 2;</code>
       */

      @Override
      public int getTargetType() {
        return targetType_;
      }
      /**
       * <pre>
       * 目标类型
       * </pre>
       *
       * <code>sint32 target_type = 2;</code>
       */
      private void setTargetType(int value) {
        
        targetType_ = value;
      }
      /**
       * <pre>
       * 目标类型
       * </pre>
       *
       * <code>sint32 target_type = 2;</code>
       */
      private void clearTargetType() {
        
        targetType_ = 0;
      }

      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       */
      public static final int TYPE_FIELD_NUMBER = 3;
      /**
       * Unlike the other integer fields, this one is a plain int32. A negative value is
       * sign-extended to ten varint bytes, so type_ = -1 costs 1 tag byte plus 10 value bytes,
       * while a positive value such as 3 costs 2 bytes in total.
       */
      public int type_;
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       */

      @Override
      public int getType() {
        return type_;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       */
      private void setType(int value) {
        
        type_ = value;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>int32 type = 3;</code>
       */
      private void clearType() {
        
        type_ = 0;
      }

      /**
       * <pre>
       * 行为类型
       * </pre>
       *
       * <code>sint32 act_type = 4;</code>
       */
      public static final int ACT_TYPE_FIELD_NUMBER = 4;
      /**
       * Zigzag-encoded like targetType_, and skipped on write when it is 0.
       */
      public int actType_;
      /**
       * <pre>
       * 行为类型
       * </pre>
       *
       * <code>sint32 act_type = 4;</code>
       */

      @Override
      public int getActType() {
        return actType_;
      }
      /**
       * <pre>
       * 行为类型
       * </pre>
       *
       * <code>sint32 act_type = 4;</code>
       */
      private void setActType(int value) {
        
        actType_ = value;
      }
      /**
       * <pre>
       * 行为类型
       * </pre>
       *
       * <code>sint32 act_type = 4;</code>
       */
      private void clearActType() {
        
        actType_ = 0;
      }

      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      public static final int CONTENT_FIELD_NUMBER = 5;
      /**
       * Null means the field is absent; getContent never hands that null to callers.
       */
      public com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content content_;
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      @Override
      public boolean hasContent() {
        // This is the only way to tell an unset content from one set to an empty Content, because
        // getContent returns an empty instance in both cases.
        return content_ != null;
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      @Override
      public com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content getContent() {
        // Returns the shared empty Content instead of null, so chained reads like
        // getContent().someField() work without a null check.
        return content_ == null ? com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content.getDefaultInstance() : content_;
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      private void setContent(com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content value) {
        // Calling getClass() on null throws NullPointerException, so a null argument fails here
        // before the field is touched and content_ keeps its old value.
        value.getClass();
  content_ = value;
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      @SuppressWarnings("unused")
      private void setContent(
          com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content.Builder builderForValue) {
        // Stores the result of build(), a separate message, so later edits to builderForValue do
        // not reach this record.
        content_ = builderForValue.build();
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      @SuppressWarnings("unused")
      private void mergeContent(com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content value) {
  // When content already holds real data, the two are merged: a new Content is built from the old
  // one, and the scalar fields set in value override while the unset ones keep their old values.
  // buildPartial skips the initialization check during this merge.
  if (content_ != null &&
            content_ != com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content.getDefaultInstance()) {
          content_ =
            com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content.newBuilder(content_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, or only the shared empty instance, there is nothing to keep,
          // so value is stored directly.
          content_ = value;
        }
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
       */
      private void clearContent() {  content_ = null;
      }

      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      public static final int COMMENT_FIELD_NUMBER = 6;
      /**
       * Follows the same null-means-absent rule as content_, and this field is written as field 6.
       */
      public com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment comment_;
      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      @Override
      public boolean hasComment() {
        // Reports presence separately from getComment, which never returns null.
        return comment_ != null;
      }
      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      @Override
      public com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment getComment() {
        // Falls back to the shared empty Comment when the field is unset.
        return comment_ == null ? com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment.getDefaultInstance() : comment_;
      }
      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      private void setComment(com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment value) {
        // Null check via getClass(): a null argument throws NullPointerException and leaves
        // comment_ as it was.
        value.getClass();
  comment_ = value;
      }
      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      @SuppressWarnings("unused")
      private void setComment(
          com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment.Builder builderForValue) {
        comment_ = builderForValue.build();
      }
      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      @SuppressWarnings("unused")
      private void mergeComment(com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment value) {
  // Merges field by field only when a non-empty comment is already stored; otherwise the incoming
  // value replaces it outright.
  if (comment_ != null &&
            comment_ != com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment.getDefaultInstance()) {
          comment_ =
            com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment.newBuilder(comment_).mergeFrom(value).buildPartial();
        } else {
          comment_ = value;
        }
      }
      /**
       * <pre>
       * 评论
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
       */
      private void clearComment() {  comment_ = null;
      }

      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      public static final int AUTHOR_FIELD_NUMBER = 7;
      /**
       * The author sub-message is field 7, and a null here means no author was set.
       */
      public com.zennora.aura.tkamoto.api.user.UserOuterClass.User author_;
      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      @Override
      public boolean hasAuthor() {
        return author_ != null;
      }
      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      @Override
      public com.zennora.aura.tkamoto.api.user.UserOuterClass.User getAuthor() {
        // Falls back to the shared empty User when no author is stored, so callers never receive
        // null.
        return author_ == null ? com.zennora.aura.tkamoto.api.user.UserOuterClass.User.getDefaultInstance() : author_;
      }
      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      private void setAuthor(com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
        // Throws NullPointerException on a null argument before the assignment can happen.
        value.getClass();
  author_ = value;
      }
      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      @SuppressWarnings("unused")
      private void setAuthor(
          com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
        author_ = builderForValue.build();
      }
      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      @SuppressWarnings("unused")
      private void mergeAuthor(com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
  // The same rule as mergeContent: an existing non-empty author is combined with value through a
  // User builder, and anything else is simply replaced by value.
  if (author_ != null &&
            author_ != com.zennora.aura.tkamoto.api.user.UserOuterClass.User.getDefaultInstance()) {
          author_ =
            com.zennora.aura.tkamoto.api.user.UserOuterClass.User.newBuilder(author_).mergeFrom(value).buildPartial();
        } else {
          author_ = value;
        }
      }
      /**
       * <pre>
       * 作者
       * </pre>
       *
       * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
       */
      private void clearAuthor() {  author_ = null;
      }

      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 8;</code>
       */
      public static final int CREATE_DT_FIELD_NUMBER = 8;
      /**
       * Declared sint64 and zigzag-encoded like id_, and 0 counts as unset, so a creation time of
       * exactly 0 is never written.
       */
      public long createDt_;
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 8;</code>
       */

      @Override
      public long getCreateDt() {
        return createDt_;
      }
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 8;</code>
       */
      private void setCreateDt(long value) {
        
        createDt_ = value;
      }
      /**
       * <pre>
       * 创建时间
       * </pre>
       *
       * <code>sint64 create_dt = 8;</code>
       */
      private void clearCreateDt() {
        
        createDt_ = 0L;
      }

      /**
       * Writes only non-default fields, in ascending field-number order. Every condition here must
       * match the one in getSerializedSize, or the size the caller reserved will not match the
       * bytes actually written.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Skipping zero values keeps a record with all defaults at zero bytes, and the parser
        // restores such fields as 0 because it never sees them.
        if (id_ != 0L) {
          output.writeSInt64(1, id_);
        }
        if (targetType_ != 0) {
          output.writeSInt32(2, targetType_);
        }
        if (type_ != 0) {
          output.writeInt32(3, type_);
        }
        if (actType_ != 0) {
          output.writeSInt32(4, actType_);
        }
        // Sub-messages are written only when non-null, so an explicitly set empty Content is still
        // emitted, as a tag plus a zero length, while an unset one is not.
        if (content_ != null) {
          output.writeMessage(5, getContent());
        }
        if (comment_ != null) {
          output.writeMessage(6, getComment());
        }
        if (author_ != null) {
          output.writeMessage(7, getAuthor());
        }
        if (createDt_ != 0L) {
          output.writeSInt64(8, createDt_);
        }
      }

      /**
       * Computes the byte count writeTo will produce, adding the same fields under the same
       * conditions.
       */
      @Override
      public int getSerializedSize() {
        // -1 marks that the size has not been computed yet; any other value is a cached result
        // from an earlier call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0L) {
          // Each term counts the tag plus the zigzag varint. For example, id_ = 5 zigzags to 10,
          // which takes one byte, so this adds 2.
          size += CodedOutputStream.computeSInt64Size(1, id_);
        }
        if (targetType_ != 0) {
          size += CodedOutputStream.computeSInt32Size(2, targetType_);
        }
        if (type_ != 0) {
          size += CodedOutputStream.computeInt32Size(3, type_);
        }
        if (actType_ != 0) {
          size += CodedOutputStream.computeSInt32Size(4, actType_);
        }
        if (content_ != null) {
          // Counts the tag, the varint length prefix and the sub-message's own size. A Content of
          // 3 bytes adds 1 + 1 + 3 = 5.
          size += CodedOutputStream.computeMessageSize(5, getContent());
        }
        if (comment_ != null) {
          size += CodedOutputStream.computeMessageSize(6, getComment());
        }
        if (author_ != null) {
          size += CodedOutputStream.computeMessageSize(7, getAuthor());
        }
        if (createDt_ != 0L) {
          size += CodedOutputStream.computeSInt64Size(8, createDt_);
        }
        // Caching is sound because fields only change through builders working on copies, not on a
        // message whose size was already taken.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Each parseFrom overload hands the input to the library parse with DEFAULT_INSTANCE as the
       * template, so all of them end up in the MERGE_FROM_STREAM branch of dynamicMethod.
       */
      public static InteractRecord parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InteractRecord parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InteractRecord parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InteractRecord parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InteractRecord parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InteractRecord parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first and then exactly that many bytes, which lets several
       * records share one stream.
       */
      public static InteractRecord parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static InteractRecord parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InteractRecord parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InteractRecord parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * The builder starts as a copy of the empty default instance, so all fields read as 0, false
       * or absent.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Merging prototype into an empty builder yields a builder holding the same field values as
       * prototype.
       */
      public static Builder newBuilder(InteractRecord prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * <pre>
       * 互动消息记录
       * </pre>
       *
       * Protobuf type {@code com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            InteractRecord, Builder> implements
          // @@protoc_insertion_point(builder_implements:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord)
          InteractRecordOrBuilder {
        // Construct using com.zennora.aura.tkamoto.api.interact.InteractRecordResponseOuterClass.InteractRecordResponse.InteractRecord.newBuilder()
        private Builder() {
          // Passing DEFAULT_INSTANCE lets the superclass start from the empty template and make a
          // mutable instance only when the first change needs it.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * ID
         * </pre>
         *
         * <code>sint64 id = 1;</code>
         */
        @Override
        public long getId() {
          // Builder getters read the instance under construction directly, so they see every
          // change made so far.
          return instance.getId();
        }
        /**
         * <pre>
         * ID
         * </pre>
         *
         * <code>sint64 id = 1;</code>
         */
        public Builder setId(long value) {
          // copyOnWrite runs before every change, so a message already returned by build() keeps
          // its values when this builder is edited further.
          copyOnWrite();
          instance.setId(value);
          return this;
        }
        /**
         * <pre>
         * ID
         * </pre>
         *
         * <code>sint64 id = 1;</code>
         */
        public Builder clearId() {
          // Clearing also goes through copyOnWrite, for the same reason setting does.
          copyOnWrite();
          instance.clearId();
          return this;
        }

        /**
         * <pre>
         * 目标类型
         * </pre>
         *
         * <code>sint32 target_type = 2;</code>
         */
        @Override
        public int getTargetType() {
          return instance.getTargetType();
        }
        /**
         * <pre>
         * 目标类型
         * </pre>
         *
         * <code>sint32 target_type = 2;</code>
         */
        public Builder setTargetType(int value) {
          copyOnWrite();
          instance.setTargetType(value);
          return this;
        }
        /**
         * <pre>
         * 目标类型
         * </pre>
         *
         * <code>sint32 target_type = 2;</code>
         */
        public Builder clearTargetType() {
          copyOnWrite();
          instance.clearTargetType();
          return this;
        }

        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        @Override
        public int getType() {
          return instance.getType();
        }
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        public Builder setType(int value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>int32 type = 3;</code>
         */
        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }

        /**
         * <pre>
         * 行为类型
         * </pre>
         *
         * <code>sint32 act_type = 4;</code>
         */
        @Override
        public int getActType() {
          return instance.getActType();
        }
        /**
         * <pre>
         * 行为类型
         * </pre>
         *
         * <code>sint32 act_type = 4;</code>
         */
        public Builder setActType(int value) {
          copyOnWrite();
          instance.setActType(value);
          return this;
        }
        /**
         * <pre>
         * 行为类型
         * </pre>
         *
         * <code>sint32 act_type = 4;</code>
         */
        public Builder clearActType() {
          copyOnWrite();
          instance.clearActType();
          return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
         */
        @Override
        public boolean hasContent() {
          return instance.hasContent();
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
         */
        @Override
        public com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content getContent() {
          return instance.getContent();
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
         */
        public Builder setContent(com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content value) {
          // Passes a null value on to the message setter, which throws NullPointerException, so
          // the builder's content is left unchanged.
          copyOnWrite();
          instance.setContent(value);
          return this;
          }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
         */
        public Builder setContent(
            com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content.Builder builderForValue) {
          copyOnWrite();
          // The Builder argument is built into a message at this point, so the builder's later
          // state does not matter.
          instance.setContent(builderForValue);
          return this;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
         */
        public Builder mergeContent(com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content value) {
          copyOnWrite();
          // Delegates to the message-level merge: an existing non-empty content is merged field by
          // field, and otherwise it is replaced.
          instance.mergeContent(value);
          return this;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.content.Content content = 5;</code>
         */
        public Builder clearContent() {  copyOnWrite();
          // Sets content back to null, so hasContent returns false and field 5 is no longer
          // written.
          instance.clearContent();
          return this;
        }

        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
         */
        @Override
        public boolean hasComment() {
          return instance.hasComment();
        }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
         */
        @Override
        public com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment getComment() {
          return instance.getComment();
        }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
         */
        public Builder setComment(com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment value) {
          copyOnWrite();
          instance.setComment(value);
          return this;
          }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
         */
        public Builder setComment(
            com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment.Builder builderForValue) {
          copyOnWrite();
          instance.setComment(builderForValue);
          return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
         */
        public Builder mergeComment(com.zennora.aura.tkamoto.api.comment.CommentOuterClass.Comment value) {
          copyOnWrite();
          // The same merge rules as mergeComment on the message.
          instance.mergeComment(value);
          return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.comment.Comment comment = 6;</code>
         */
        public Builder clearComment() {  copyOnWrite();
          instance.clearComment();
          return this;
        }

        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
         */
        @Override
        public boolean hasAuthor() {
          return instance.hasAuthor();
        }
        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
         */
        @Override
        public com.zennora.aura.tkamoto.api.user.UserOuterClass.User getAuthor() {
          return instance.getAuthor();
        }
        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
         */
        public Builder setAuthor(com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
          copyOnWrite();
          instance.setAuthor(value);
          return this;
          }
        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
         */
        public Builder setAuthor(
            com.zennora.aura.tkamoto.api.user.UserOuterClass.User.Builder builderForValue) {
          copyOnWrite();
          instance.setAuthor(builderForValue);
          return this;
        }
        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
         */
        public Builder mergeAuthor(com.zennora.aura.tkamoto.api.user.UserOuterClass.User value) {
          copyOnWrite();
          // Merges into any author already stored, following mergeAuthor.
          instance.mergeAuthor(value);
          return this;
        }
        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>.com.zennora.aura.tkamoto.api.user.User author = 7;</code>
         */
        public Builder clearAuthor() {  copyOnWrite();
          instance.clearAuthor();
          return this;
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>sint64 create_dt = 8;</code>
         */
        @Override
        public long getCreateDt() {
          return instance.getCreateDt();
        }
        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>sint64 create_dt = 8;</code>
         */
        public Builder setCreateDt(long value) {
          copyOnWrite();
          // Stores the raw long, and a value of 0 will be treated as unset when the message is
          // written.
          instance.setCreateDt(value);
          return this;
        }
        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>sint64 create_dt = 8;</code>
         */
        public Builder clearCreateDt() {
          copyOnWrite();
          instance.clearCreateDt();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord)
      }
      /**
       * The library calls this single switch for every type-specific operation, including creating
       * instances, building builders, merging, parsing and getting the parser.
       */
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // A fresh instance with all fields at their defaults, which builders and parsing then
            // fill in.
            return new InteractRecord();
          }
          case IS_INITIALIZED: {
            // A non-null result tells the library the message is initialized; this type has no
            // required fields, so it always counts as complete.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // There is nothing to freeze because this message has no repeated fields, so returning
            // leaves the object as it is.
            return null;
          }
          case NEW_BUILDER: {
            // Reached through the private Builder constructor, because the library asks this
            // method for new builders.
            return new Builder();
          }
          case VISIT: {
            // The visitor drives both merging and comparison: each call pairs this field with the
            // other message's field and returns the value to keep.
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            InteractRecord other = (InteractRecord) arg1;
            // The booleans act as presence flags, so during a merge a nonzero other.id_ replaces
            // id_, while other.id_ == 0 leaves id_ as it is.
            id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
            targetType_ = visitor.visitInt(targetType_ != 0, targetType_, other.targetType_ != 0, other.targetType_);
            type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
            actType_ = visitor.visitInt(actType_ != 0, actType_, other.actType_ != 0, other.actType_);
            // For a merge, the visitor combines the two sub-messages when both are present rather
            // than letting one simply overwrite the other.
            content_ = visitor.visitMessage(content_, other.content_);
            comment_ = visitor.visitMessage(comment_, other.comment_);
            author_ = visitor.visitMessage(author_, other.author_);
            createDt_ = visitor.visitLong(createDt_ != 0L, createDt_, other.createDt_ != 0L, other.createDt_);
            // This message tracks no presence bits, so there is nothing extra to do for a merge.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              // no presence bits to merge
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              // Reads tag after tag until the input ends or a group end is reached, and scalar
              // fields that appear more than once end up with their last value.
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // readTag returns 0 at the end of the input, which stops the loop.
                  case 0:
                    done = true;
                    break;
                  // Tag = field number shifted left 3, combined with the wire type: 8 = (1 << 3) |
                  // 0 is field 1 as a varint. By the same rule 16, 24, 32 and 64 are fields 2, 3,
                  // 4 and 8.
                  case 8: {
                    // readSInt64 undoes the zigzag step writeSInt64 applied, so a wire value of 1
                    // becomes -1.
                    id_ = input.readSInt64();
                    break;
                  }
                  case 16: {
                    targetType_ = input.readSInt32();
                    break;
                  }
                  case 24: {
                    // Read as plain int32 to match writeInt32; reading it as sint32 would turn a
                    // wire 6 into 3.
                    type_ = input.readInt32();
                    break;
                  }
                  case 32: {
                    actType_ = input.readSInt32();
                    break;
                  }
                  // 42 = (5 << 3) | 2, meaning field 5 with a length-delimited wire type, so what
                  // follows is an embedded Content.
                  case 42: {
                    ContentOuterClass.Content.Builder subBuilder = null;
                    if (content_ != null) {
                      // Keeps the earlier copy of the field, because the read below replaces
                      // content_ before the merge.
                      subBuilder = content_.toBuilder();
                    }
                    content_ = input.readMessage(ContentOuterClass.Content.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      // When field 5 appears twice, the second copy is merged over the first, so
                      // fields it sets win and fields it leaves unset keep their earlier values.
                      subBuilder.mergeFrom(content_);
                      content_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  // 50 = (6 << 3) | 2, an embedded Comment, read and merged the same way as
                  // content.
                  case 50: {
                    CommentOuterClass.Comment.Builder subBuilder = null;
                    if (comment_ != null) {
                      subBuilder = comment_.toBuilder();
                    }
                    comment_ = input.readMessage(CommentOuterClass.Comment.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(comment_);
                      comment_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  // 58 = (7 << 3) | 2, the author User, also merged into any earlier occurrence.
                  case 58: {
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
                  case 64: {
                    createDt_ = input.readSInt64();
                    break;
                  }
                  // Unknown fields are skipped so that data written with more fields still parses.
                  // skipField returns false on an end-group tag, which ends this message.
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The exception is rethrown inside a RuntimeException because dynamicMethod declares
              // no checked exceptions, and setUnfinishedMessage attaches the partly filled record.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException so that callers
              // deal with a single exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // Breaking out here falls through to the final return of DEFAULT_INSTANCE, since the
            // fields are filled in on this.
            break;
          }
          // Breaks to the shared return below, which yields the singleton.
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          // Lazy setup with a double check: the volatile read skips the lock once a parser exists,
          // and the re-check inside the lock makes concurrent first callers store a single parser.
          case GET_PARSER: {
            com.google.protobuf.Parser<InteractRecord> parser = PARSER;
            if (parser == null) {
              synchronized (InteractRecord.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InteractRecord>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          default:
            // Any operation not handled above is rejected instead of being ignored.
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }


      // @@protoc_insertion_point(class_scope:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord)
      public static final InteractRecord DEFAULT_INSTANCE = new InteractRecord();
      static {
        // Freezing the shared default makes it usable as the empty value, the builder template and
        // the parser seed at once; this has to happen before any of those uses.
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Returns the same frozen empty record every time, and getters use it as their fallback for
       * an absent sub-message.
       */
      public static InteractRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Starts as null and is filled in on first use by the GET_PARSER branch of dynamicMethod.
       */
      public static volatile com.google.protobuf.Parser<InteractRecord> PARSER;

      /**
       * Returns the parser for this type by way of the GET_PARSER branch of dynamicMethod.
       */
      public static com.google.protobuf.Parser<InteractRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * During a merge, the other message's bits are OR'd in here in the VISIT branch.
     */
    public int bitField0_;
    public static final int INTERACT_RECORD_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list that cannot be modified, and is replaced by a mutable copy
     * only when the first element is added.
     */
    public com.google.protobuf.Internal.ProtobufList<InteractRecord> interactRecord_ = emptyProtobufList();
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    @Override
    public java.util.List<InteractRecord> getInteractRecordList() {
      // Returns the internal list itself; once the message is frozen the list cannot be modified,
      // so callers cannot change a built response through it.
      return interactRecord_;
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    public java.util.List<? extends InteractRecordOrBuilder> 
        getInteractRecordOrBuilderList() {
      return interactRecord_;
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    @Override
    public int getInteractRecordCount() {
      // 0 for a fresh or cleared response, because the list then holds no elements.
      return interactRecord_.size();
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    @Override
    public InteractRecord getInteractRecord(int index) {
      // Indexes straight into the list, so an index below 0 or at least the count throws
      // IndexOutOfBoundsException.
      return interactRecord_.get(index);
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    public InteractRecordOrBuilder getInteractRecordOrBuilder(
        int index) {
      return interactRecord_.get(index);
    }
    /**
     * Copies the list only when it cannot be modified, such as the shared empty list or a frozen
     * one, so every change below works on a list owned by this instance.
     */
    private void ensureInteractRecordIsMutable() {
      if (!interactRecord_.isModifiable()) {
        interactRecord_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(interactRecord_);
       }
    }

    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void setInteractRecord(
        int index, InteractRecord value) {
      // Null is rejected with NullPointerException before the list is copied or touched.
      value.getClass();
  ensureInteractRecordIsMutable();
      interactRecord_.set(index, value);
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void setInteractRecord(
        int index, InteractRecord.Builder builderForValue) {
      ensureInteractRecordIsMutable();
      // build() runs before set, and the list stores the resulting message, not the builder.
      interactRecord_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void addInteractRecord(InteractRecord value) {
      value.getClass();
  ensureInteractRecordIsMutable();
      // Appends at the end, and this order is kept when writing and parsing, so records come back
      // in the order they were added.
      interactRecord_.add(value);
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void addInteractRecord(
        int index, InteractRecord value) {
      value.getClass();
  ensureInteractRecordIsMutable();
      // Inserts before index, moving later records back one place, and an index outside 0 to size
      // throws IndexOutOfBoundsException.
      interactRecord_.add(index, value);
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void addInteractRecord(
        InteractRecord.Builder builderForValue) {
      ensureInteractRecordIsMutable();
      interactRecord_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void addInteractRecord(
        int index, InteractRecord.Builder builderForValue) {
      ensureInteractRecordIsMutable();
      interactRecord_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void addAllInteractRecord(
        Iterable<? extends InteractRecord> values) {
      ensureInteractRecordIsMutable();
      // Appends every element of values in iteration order after the records already present.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, interactRecord_);
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void clearInteractRecord() {
      // Replaces the list with the shared empty one instead of clearing it in place, because the
      // current list may not allow modification.
      interactRecord_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
     */
    private void removeInteractRecord(int index) {
      // Removes the record at index, moving later records forward, and throws
      // IndexOutOfBoundsException for a bad index.
      ensureInteractRecordIsMutable();
      interactRecord_.remove(index);
    }

    public static final int END_FIELD_NUMBER = 2;
    /**
     * False is both the default and the unset value, so only true is ever written.
     */
    public boolean end_;
    /**
     * <code>bool end = 2;</code>
     */

    @Override
    public boolean getEnd() {
      return end_;
    }
    /**
     * <code>bool end = 2;</code>
     */
    private void setEnd(boolean value) {
      
      // Reached only through Builder.setEnd, after copyOnWrite has taken a private copy.
      end_ = value;
    }
    /**
     * <code>bool end = 2;</code>
     */
    private void clearEnd() {
      
      end_ = false;
    }

    /**
     * Writes every record under field 1, one tag and length each, in list order, and then the end
     * flag. An empty list writes nothing for field 1.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < interactRecord_.size(); i++) {
        output.writeMessage(1, interactRecord_.get(i));
      }
      // false is omitted, so a response with no records and end_ false serializes to zero bytes.
      if (end_) {
        output.writeBool(2, end_);
      }
    }

    /**
     * Returns the memoized size when already computed; otherwise sums the records and the flag
     * under the same conditions as writeTo.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < interactRecord_.size(); i++) {
        // Each record adds the tag, the length prefix and its body. A record with only id_ = 5 has
        // a 2-byte body, so it adds 1 + 1 + 2 = 4 bytes.
        size += CodedOutputStream.computeMessageSize(1, interactRecord_.get(i));
      }
      if (end_) {
        // A true flag adds one tag byte and one value byte, so the single-record example above
        // totals 4 + 2 = 6 bytes.
        size += CodedOutputStream.computeBoolSize(2, end_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Like the record's parseFrom overloads, every one of these goes through DEFAULT_INSTANCE and
     * ends in MERGE_FROM_STREAM of this class's dynamicMethod.
     */
    public static InteractRecordResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InteractRecordResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractRecordResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InteractRecordResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractRecordResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InteractRecordResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractRecordResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes as a single response.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractRecordResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractRecordResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InteractRecordResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The new builder's fields start empty: no records and end false.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InteractRecordResponse prototype) {
      // Yields a builder holding prototype's records in their order, together with its end flag.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 互动消息记录响应
     * </pre>
     *
     * Protobuf type {@code com.zennora.aura.tkamoto.api.interact.InteractRecordResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InteractRecordResponse, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse)
        InteractRecordResponseOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.interact.InteractRecordResponseOuterClass.InteractRecordResponse.newBuilder()
      private Builder() {
        // Starts from the shared empty response, and copyOnWrite supplies the mutable copy when
        // the first change is made.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      @Override
      public java.util.List<InteractRecord> getInteractRecordList() {
        // Wrapped so that callers cannot change the list behind copyOnWrite's back; the wrapper
        // reflects the list as it stands, and later builder edits may work on a new copy.
        return java.util.Collections.unmodifiableList(
            instance.getInteractRecordList());
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      @Override
      public int getInteractRecordCount() {
        return instance.getInteractRecordCount();
      }/**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      @Override
      public InteractRecord getInteractRecord(int index) {
        // Reads from the instance under construction and throws IndexOutOfBoundsException for an
        // out-of-range index.
        return instance.getInteractRecord(index);
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder setInteractRecord(
          int index, InteractRecord value) {
        // Every list change first calls copyOnWrite and then the private message method, which
        // copies the list itself if needed.
        copyOnWrite();
        instance.setInteractRecord(index, value);
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder setInteractRecord(
          int index, InteractRecord.Builder builderForValue) {
        copyOnWrite();
        instance.setInteractRecord(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder addInteractRecord(InteractRecord value) {
        copyOnWrite();
        instance.addInteractRecord(value);
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder addInteractRecord(
          int index, InteractRecord value) {
        copyOnWrite();
        instance.addInteractRecord(index, value);
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder addInteractRecord(
          InteractRecord.Builder builderForValue) {
        copyOnWrite();
        instance.addInteractRecord(builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder addInteractRecord(
          int index, InteractRecord.Builder builderForValue) {
        copyOnWrite();
        instance.addInteractRecord(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder addAllInteractRecord(
          Iterable<? extends InteractRecord> values) {
        copyOnWrite();
        // Each element of values is appended after the current records, in iteration order.
        instance.addAllInteractRecord(values);
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder clearInteractRecord() {
        copyOnWrite();
        // After this call, getInteractRecordCount returns 0 and writeTo emits nothing for field 1.
        instance.clearInteractRecord();
        return this;
      }
      /**
       * <code>repeated .com.zennora.aura.tkamoto.api.interact.InteractRecordResponse.InteractRecord interact_record = 1;</code>
       */
      public Builder removeInteractRecord(int index) {
        copyOnWrite();
        instance.removeInteractRecord(index);
        return this;
      }

      /**
       * <code>bool end = 2;</code>
       */
      @Override
      public boolean getEnd() {
        return instance.getEnd();
      }
      /**
       * <code>bool end = 2;</code>
       */
      public Builder setEnd(boolean value) {
        copyOnWrite();
        // Only a true value will be written; setting false is the same as clearing.
        instance.setEnd(value);
        return this;
      }
      /**
       * <code>bool end = 2;</code>
       */
      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse)
    }
    /**
     * Follows the same dispatch as the record's dynamicMethod, but also handles the repeated list
     * when freezing and merging.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InteractRecordResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so that a built response, and DEFAULT_INSTANCE in particular, cannot
          // have records added or removed through getInteractRecordList.
          interactRecord_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          InteractRecordResponse other = (InteractRecordResponse) arg1;
          // For a merge, the other message's records are added to this list, not used to replace
          // it.
          interactRecord_ = visitor.visitList(interactRecord_, other.interactRecord_);
          // The values double as presence flags, so a merge sets end_ to true when other.end_ is
          // true, and a false in other never clears a true here.
          end_ = visitor.visitBoolean(end_, end_, other.end_, other.end_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // Presence bits are combined by OR, so a bit set in either message stays set.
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 = (1 << 3) | 2, one length-delimited record, and each occurrence appends a
                // new element.
                case 10: {
                  // The first record read may find the shared empty list, which cannot be
                  // modified, so a mutable copy is taken before adding.
                  if (!interactRecord_.isModifiable()) {
                    interactRecord_ =
                        GeneratedMessageLite.mutableCopy(interactRecord_);
                  }
                  interactRecord_.add(
                      input.readMessage(InteractRecord.parser(), extensionRegistry));
                  break;
                }
                // 16 = (2 << 3) | 0, the end flag as a varint, and if the flag appears more than
                // once the last value wins.
                case 16: {
                  end_ = input.readBool();
                  break;
                }
                default: {
                  // Skips any field this type does not know about, and stops reading when
                  // skipField returns false at an end-group tag.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled response is attached to the exception so that the records read
            // before the failure can still be reached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // The same lazy setup with a double check as the record parser: it is built once from
          // DEFAULT_INSTANCE and then reused.
          com.google.protobuf.Parser<InteractRecordResponse> parser = PARSER;
          if (parser == null) {
            synchronized (InteractRecordResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<InteractRecordResponse>(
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
      // Reached by the merge and GET_DEFAULT_INSTANCE branches, and returns the shared empty
      // response.
      return DEFAULT_INSTANCE;
    }


    // @@protoc_insertion_point(class_scope:com.zennora.aura.tkamoto.api.interact.InteractRecordResponse)
    public static final InteractRecordResponse DEFAULT_INSTANCE = new InteractRecordResponse();
    static {
      // Freezes the default, including its empty list, once at class load and before any builder
      // or parser uses it as a template.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InteractRecordResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<InteractRecordResponse> PARSER;

    public static com.google.protobuf.Parser<InteractRecordResponse> parser() {
      // Returns the parser by way of the GET_PARSER branch, creating it on the first call.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
