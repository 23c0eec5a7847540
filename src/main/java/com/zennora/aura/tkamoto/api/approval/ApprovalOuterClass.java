/*
 * Defines the Approval message, a record with an id, a target-type code, optional Content, Comment
 * and User sub-messages and a creation timestamp, along with its wire-format encoding and decoding
 * in the protobuf-lite runtime. Callers build instances through Approval.Builder, whose mutators
 * copy the underlying instance before changing it, then pass the result through writeTo or the
 * parseFrom family. Every parse and builder path starts from the immutable DEFAULT_INSTANCE, and
 * dynamicMethod is the single switch through which the runtime asks for new instances, builders,
 * merges, stream decoding and the shared parser.
 */
package com.zennora.aura.tkamoto.api.approval;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import java.io.IOException;

/**
 * Holder class only; it carries the Approval message type and its read-only interface and has no
 * state of its own.
 */
public final class ApprovalOuterClass {

  /**
   * Leaves the given registry unchanged, since this message declares no extensions to add.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code Approval}
   */
  public static final class Approval extends
      com.google.protobuf.GeneratedMessageLite<
          Approval, Approval.Builder> implements
      ApprovalOrBuilder {
    /**
     * Field numbers here must match the tags used in writeTo and MERGE_FROM_STREAM; id 1 becomes
     * wire tag 8, the field number shifted left three bits plus varint wire type 0.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public long id_;
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>sint64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>sint64 id = 1;</code>
     */
    private void setId(long value) {
      
      // Private, so it is reached only through Builder.setId, which calls copyOnWrite first and
      // keeps built messages unchanged.
      id_ = value;
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>sint64 id = 1;</code>
     */
    private void clearId() {
      
      // Zero is also the unset value, so after clearing, writeTo omits field 1 and a reader cannot
      // tell it from a message that never had an id.
      id_ = 0L;
    }

    public static final int TARGET_TYPE_FIELD_NUMBER = 2;
    /**
     * Encoded as sint32 with ZigZag, so small negative codes stay short: -1 maps to 1 and takes
     * one varint byte rather than ten.
     */
    public int targetType_;
    /**
     * <pre>
     *評価対象の種類
     * </pre>
     *
     * <code>sint32 target_type = 2;</code>
     */
    public int getTargetType() {
      return targetType_;
    }
    /**
     * <pre>
     *評価対象の種類
     * </pre>
     *
     * <code>sint32 target_type = 2;</code>
     */
    private void setTargetType(int value) {
      
      targetType_ = value;
    }
    /**
     * <pre>
     *評価対象の種類
     * </pre>
     *
     * <code>sint32 target_type = 2;</code>
     */
    private void clearTargetType() {
      
      targetType_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    /**
     * Null means absent; hasContent and writeTo both test for null rather than comparing against
     * an empty Content.
     */
    public ContentOuterClass.Content content_;
    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    public boolean hasContent() {
      // Reports true even when an empty Content was set explicitly, because presence here is just
      // a non-null reference.
      return content_ != null;
    }
    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    public ContentOuterClass.Content getContent() {
      // Never returns null, so callers may chain reads without checking hasContent, but they then
      // cannot tell an absent field from an empty one.
      return content_ == null ? ContentOuterClass.Content.getDefaultInstance() : content_;
    }
    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    private void setContent(ContentOuterClass.Content value) {
      // Null is rejected outright; clearContent is the way to make the field absent.
      if (value == null) {
        throw new NullPointerException();
      }
      content_ = value;
      
    }
    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    private void setContent(
        ContentOuterClass.Content.Builder builderForValue) {
      // The builder is built at the moment of the call, so later changes to builderForValue do not
      // reach this message.
      content_ = builderForValue.build();
      
    }
    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    private void mergeContent(ContentOuterClass.Content value) {
      // When a real value is already present, fields from value are layered onto it; for example,
      // an existing Content with one field set merged with a value setting a different field keeps
      // both. If the current field is null or the shared default, value simply replaces it.
      if (content_ != null &&
          content_ != ContentOuterClass.Content.getDefaultInstance()) {
        content_ =
          ContentOuterClass.Content.newBuilder(content_).mergeFrom(value).buildPartial();
      } else {
        // A null value here leaves content_ null, so the field then reads as absent.
        content_ = value;
      }
      
    }
    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    private void clearContent() {  content_ = null;
      
    }

    public static final int COMMENT_FIELD_NUMBER = 4;
    /**
     * Same presence rule as content_: null means absent, and getComment substitutes the Comment
     * default instance.
     */
    public CommentOuterClass.Comment comment_;
    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    public boolean hasComment() {
      return comment_ != null;
    }
    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    public CommentOuterClass.Comment getComment() {
      return comment_ == null ? CommentOuterClass.Comment.getDefaultInstance() : comment_;
    }
    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    private void setComment(CommentOuterClass.Comment value) {
      if (value == null) {
        throw new NullPointerException();
      }
      comment_ = value;
      
    }
    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    private void setComment(
        CommentOuterClass.Comment.Builder builderForValue) {
      comment_ = builderForValue.build();
      
    }
    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    private void mergeComment(CommentOuterClass.Comment value) {
      // Same merge rule as mergeContent: combine with an existing non-default Comment, otherwise
      // take value as is.
      if (comment_ != null &&
          comment_ != CommentOuterClass.Comment.getDefaultInstance()) {
        comment_ =
          CommentOuterClass.Comment.newBuilder(comment_).mergeFrom(value).buildPartial();
      } else {
        comment_ = value;
      }
      
    }
    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    private void clearComment() {  comment_ = null;
      
    }

    public static final int AUTHOR_FIELD_NUMBER = 5;
    /**
     * Same presence rule as the other sub-messages; getAuthor returns the User default instance
     * when this is null.
     */
    public UserOuterClass.User author_;
    /**
     * <pre>
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    public boolean hasAuthor() {
      return author_ != null;
    }
    /**
     * <pre>
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    public UserOuterClass.User getAuthor() {
      return author_ == null ? UserOuterClass.User.getDefaultInstance() : author_;
    }
    /**
     * <pre>
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    private void setAuthor(UserOuterClass.User value) {
      if (value == null) {
        throw new NullPointerException();
      }
      author_ = value;
      
    }
    /**
     * <pre>
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    private void setAuthor(
        UserOuterClass.User.Builder builderForValue) {
      author_ = builderForValue.build();
      
    }
    /**
     * <pre>
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    private void mergeAuthor(UserOuterClass.User value) {
      // Same merge rule as mergeContent, applied to the User sub-message.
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
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    private void clearAuthor() {  author_ = null;
      
    }

    public static final int CREATE_DT_FIELD_NUMBER = 6;
    /**
     * Stored as sint64 with ZigZag encoding; zero counts as unset and is left out of the encoded
     * bytes.
     */
    public long createDt_;
    /**
     * <pre>
     *作成日時
     * </pre>
     *
     * <code>sint64 create_dt = 6;</code>
     */
    public long getCreateDt() {
      return createDt_;
    }
    /**
     * <pre>
     *作成日時
     * </pre>
     *
     * <code>sint64 create_dt = 6;</code>
     */
    private void setCreateDt(long value) {
      
      createDt_ = value;
    }
    /**
     * <pre>
     *作成日時
     * </pre>
     *
     * <code>sint64 create_dt = 6;</code>
     */
    private void clearCreateDt() {
      
      createDt_ = 0L;
    }

    /**
     * Writes fields in ascending field-number order and must test exactly the same conditions as
     * getSerializedSize, otherwise the cached size would disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Scalar fields equal to zero are skipped, so a message with every field at its default
      // encodes to zero bytes.
      if (id_ != 0L) {
        output.writeSInt64(1, id_);
      }
      if (targetType_ != 0) {
        output.writeSInt32(2, targetType_);
      }
      // Sub-messages are written whenever present, even if empty: an empty Content costs 2 bytes,
      // one for tag 26 and one for length 0.
      if (content_ != null) {
        output.writeMessage(3, getContent());
      }
      if (comment_ != null) {
        output.writeMessage(4, getComment());
      }
      if (author_ != null) {
        output.writeMessage(5, getAuthor());
      }
      if (createDt_ != 0L) {
        output.writeSInt64(6, createDt_);
      }
    }

    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; the cache
      // assumes the instance is not changed after the first call, which the Builder upholds by
      // copying before each change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // For example id_ = -1 becomes ZigZag value 1, one varint byte plus one tag byte, adding 2;
      // id_ = 64 becomes 128, which needs two varint bytes, adding 3.
      if (id_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(1, id_);
      }
      if (targetType_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(2, targetType_);
      }
      if (content_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getContent());
      }
      if (comment_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getComment());
      }
      if (author_ != null) {
        size += CodedOutputStream
          .computeMessageSize(5, getAuthor());
      }
      if (createDt_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(6, createDt_);
      }
      // Stored before returning so later calls, such as those made while framing this message
      // inside a parent, skip the recomputation.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
     * makes a fresh instance from it and fills it through the MERGE_FROM_STREAM case of
     * dynamicMethod.
     */
    public static ApprovalOuterClass.Approval parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApprovalOuterClass.Approval parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApprovalOuterClass.Approval parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApprovalOuterClass.Approval parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApprovalOuterClass.Approval parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApprovalOuterClass.Approval parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one Approval, so
     * several messages can follow one another on the same stream.
     */
    public static ApprovalOuterClass.Approval parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApprovalOuterClass.Approval parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApprovalOuterClass.Approval parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApprovalOuterClass.Approval parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance, so the new builder begins with every scalar at zero
     * and every sub-message absent.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's fields onto a fresh builder; the prototype itself is not modified.
     */
    public static Builder newBuilder(ApprovalOuterClass.Approval prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Approval}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ApprovalOuterClass.Approval, Builder> implements
        ApprovalOuterClass.ApprovalOrBuilder {
      // Construct using ApprovalOuterClass.Approval.newBuilder()
      private Builder() {
        // Private so that builders are obtained only through newBuilder, which routes through the
        // NEW_BUILDER case.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */
      public long getId() {
        // Getters read the builder's current instance directly and need no copy because they
        // change nothing.
        return instance.getId();
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */
      public Builder setId(long value) {
        // copyOnWrite must precede every mutation; it gives the builder its own instance, so
        // messages already returned by build keep their values.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>sint64 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       *評価対象の種類
       * </pre>
       *
       * <code>sint32 target_type = 2;</code>
       */
      public int getTargetType() {
        return instance.getTargetType();
      }
      /**
       * <pre>
       *评价对象的种类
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
       *评价对象的种类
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
       *content型のデータ
       * </pre>
       *
       * <code>Content content = 3;</code>
       */
      public boolean hasContent() {
        return instance.hasContent();
      }
      /**
       * <pre>
       *content型のデータ
       * </pre>
       *
       * <code>Content content = 3;</code>
       */
      public ContentOuterClass.Content getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       *content型のデータ
       * </pre>
       *
       * <code>Content content = 3;</code>
       */
      public Builder setContent(ContentOuterClass.Content value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
        }
      /**
       * <pre>
       *content型のデータ
       * </pre>
       *
       * <code>Content content = 3;</code>
       */
      public Builder setContent(
          ContentOuterClass.Content.Builder builderForValue) {
        // Delegates to the message's builder overload, which builds the sub-message right away,
        // after the copy has been made.
        copyOnWrite();
        instance.setContent(builderForValue);
        return this;
      }
      /**
       * <pre>
       *content型のデータ
       * </pre>
       *
       * <code>Content content = 3;</code>
       */
      public Builder mergeContent(ContentOuterClass.Content value) {
        copyOnWrite();
        instance.mergeContent(value);
        return this;
      }
      /**
       * <pre>
       *content型のデータ
       * </pre>
       *
       * <code>Content content = 3;</code>
       */
      public Builder clearContent() {  copyOnWrite();
        instance.clearContent();
        return this;
      }

      /**
       * <pre>
       *コメント型のデータ
       * </pre>
       *
       * <code>Comment comment = 4;</code>
       */
      public boolean hasComment() {
        return instance.hasComment();
      }
      /**
       * <pre>
       *コメント型のデータ
       * </pre>
       *
       * <code>Comment comment = 4;</code>
       */
      public CommentOuterClass.Comment getComment() {
        return instance.getComment();
      }
      /**
       * <pre>
       *コメント型のデータ
       * </pre>
       *
       * <code>Comment comment = 4;</code>
       */
      public Builder setComment(CommentOuterClass.Comment value) {
        copyOnWrite();
        instance.setComment(value);
        return this;
        }
      /**
       * <pre>
       *コメント型のデータ
       * </pre>
       *
       * <code>Comment comment = 4;</code>
       */
      public Builder setComment(
          CommentOuterClass.Comment.Builder builderForValue) {
        copyOnWrite();
        instance.setComment(builderForValue);
        return this;
      }
      /**
       * <pre>
       *コメント型のデータ
       * </pre>
       *
       * <code>Comment comment = 4;</code>
       */
      public Builder mergeComment(CommentOuterClass.Comment value) {
        copyOnWrite();
        instance.mergeComment(value);
        return this;
      }
      /**
       * <pre>
       *コメント型のデータ
       * </pre>
       *
       * <code>Comment comment = 4;</code>
       */
      public Builder clearComment() {  copyOnWrite();
        instance.clearComment();
        return this;
      }

      /**
       * <pre>
       * 所有者
       * </pre>
       *
       * <code>User author = 5;</code>
       */
      public boolean hasAuthor() {
        return instance.hasAuthor();
      }
      /**
       * <pre>
       * 所有者
       * </pre>
       *
       * <code>User author = 5;</code>
       */
      public UserOuterClass.User getAuthor() {
        return instance.getAuthor();
      }
      /**
       * <pre>
       * 所有者
       * </pre>
       *
       * <code>User author = 5;</code>
       */
      public Builder setAuthor(UserOuterClass.User value) {
        copyOnWrite();
        instance.setAuthor(value);
        return this;
        }
      /**
       * <pre>
       * 所有者
       * </pre>
       *
       * <code>User author = 5;</code>
       */
      public Builder setAuthor(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthor(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 所有者
       * </pre>
       *
       * <code>User author = 5;</code>
       */
      public Builder mergeAuthor(UserOuterClass.User value) {
        copyOnWrite();
        instance.mergeAuthor(value);
        return this;
      }
      /**
       * <pre>
       * 所有者
       * </pre>
       *
       * <code>User author = 5;</code>
       */
      public Builder clearAuthor() {  copyOnWrite();
        instance.clearAuthor();
        return this;
      }

      /**
       * <pre>
       *作成日時
       * </pre>
       *
       * <code>sint64 create_dt = 6;</code>
       */
      public long getCreateDt() {
        return instance.getCreateDt();
      }
      /**
       * <pre>
       *作成日時
       * </pre>
       *
       * <code>sint64 create_dt = 6;</code>
       */
      public Builder setCreateDt(long value) {
        copyOnWrite();
        instance.setCreateDt(value);
        return this;
      }
      /**
       * <pre>
       *作成日時
       * </pre>
       *
       * <code>sint64 create_dt = 6;</code>
       */
      public Builder clearCreateDt() {
        copyOnWrite();
        instance.clearCreateDt();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // Every runtime operation passes through this switch; arg0 and arg1 mean different things
      // per case, for example visitor and other message in VISIT, or input stream and extension
      // registry in MERGE_FROM_STREAM.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Used by the runtime to obtain a blank mutable instance, for instance when parsing or
          // when a builder copies on write.
          return new ApprovalOuterClass.Approval();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The message holds no lists or maps that would need freezing, so there is nothing to do
          // here.
          return null;
        }
        case NEW_BUILDER: {
          return new ApprovalOuterClass.Approval.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ApprovalOuterClass.Approval other = (ApprovalOuterClass.Approval) arg1;
          // Each scalar is passed with a flag saying whether it is non-zero on this and on other,
          // which the visitor uses as presence; sub-messages are passed as references, and this
          // ends up holding the visited results.
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          targetType_ = visitor.visitInt(targetType_ != 0, targetType_,
              other.targetType_ != 0, other.targetType_);
          content_ = visitor.visitMessage(content_, other.content_);
          comment_ = visitor.visitMessage(comment_, other.comment_);
          author_ = visitor.visitMessage(author_, other.author_);
          createDt_ = visitor.visitLong(createDt_ != 0L, createDt_,
              other.createDt_ != 0L, other.createDt_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // nothing further to merge for this message
          }
          return this;
        }
        // Reads tag and value pairs until the input runs out; after the loop the case falls
        // through and returns DEFAULT_INSTANCE, while the decoded fields live on this.
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left three bits plus the wire type, so 8 and 16
              // are fields 1 and 2 as varints, 26, 34 and 42 are fields 3 to 5 as
              // length-delimited, and 48 is field 6 as a varint; 0 marks end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unrecognized tags are skipped so that data with newer fields still decodes;
                // skipField returns false on an end-group tag, which also ends the loop. Case
                // order in the switch does not affect matching.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // A repeated scalar tag simply overwrites the earlier value, so the last
                // occurrence in the input wins.
                case 8: {

                  id_ = input.readSInt64();
                  break;
                }
                case 16: {

                  targetType_ = input.readSInt32();
                  break;
                }
                // If field 3 appears more than once, the freshly read Content is merged onto the
                // earlier one instead of replacing it; for example two fragments each setting a
                // different Content field yield one Content with both set.
                case 26: {
                  ContentOuterClass.Content.Builder subBuilder = null;
                  if (content_ != null) {
                    subBuilder = content_.toBuilder();
                  }
                  content_ = input.readMessage(ContentOuterClass.Content.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(content_);
                    content_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 34: {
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
                case 42: {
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
                case 48: {

                  createDt_ = input.readSInt64();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Decoding errors are wrapped in RuntimeException because dynamicMethod declares no
            // checked exceptions; the partly filled message is attached for the caller to inspect.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached directly by request or by falling through from MERGE_FROM_STREAM, in both
          // cases returning the shared immutable prototype.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is read once without a lock, and only when
          // it is still null does the code lock the class and check again, so at most one parser
          // is created and other threads see it fully built.
          com.google.protobuf.Parser<ApprovalOuterClass.Approval> parser = PARSER;
          if (parser == null) {
            synchronized (ApprovalOuterClass.Approval.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ApprovalOuterClass.Approval>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared prototype used by every parse call, every newBuilder call and every getter that
     * substitutes a default; it must never be mutated.
     */
    public static final ApprovalOuterClass.Approval DEFAULT_INSTANCE;
    static {
      // Created and frozen once in the static initializer, before any parse or builder call can
      // reach it.
      DEFAULT_INSTANCE = new Approval();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ApprovalOuterClass.Approval getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Approval> PARSER;

    /**
     * Asks the default instance for its parser, which is served from the lazily created, cached
     * PARSER.
     */
    public static com.google.protobuf.Parser<Approval> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Approval and its Builder, so code that only reads fields can take
   * either one.
   */
  public interface ApprovalOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>sint64 id = 1;</code>
     */
    long getId();

    /**
     * <pre>
     *評価対象の種類
     * </pre>
     *
     * <code>sint32 target_type = 2;</code>
     */
    int getTargetType();

    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    boolean hasContent();
    /**
     * <pre>
     *content型のデータ
     * </pre>
     *
     * <code>Content content = 3;</code>
     */
    ContentOuterClass.Content getContent();

    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    boolean hasComment();
    /**
     * <pre>
     *コメント型のデータ
     * </pre>
     *
     * <code>Comment comment = 4;</code>
     */
    CommentOuterClass.Comment getComment();

    /**
     * <pre>
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    boolean hasAuthor();
    /**
     * <pre>
     * 所有者
     * </pre>
     *
     * <code>User author = 5;</code>
     */
    UserOuterClass.User getAuthor();

    /**
     * <pre>
     *作成日時
     * </pre>
     *
     * <code>sint64 create_dt = 6;</code>
     */
    long getCreateDt();
  }
}
