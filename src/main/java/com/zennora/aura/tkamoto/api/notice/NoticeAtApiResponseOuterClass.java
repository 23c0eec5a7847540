/*
 * Defines a protobuf-lite message that holds a repeated list of NoticeAt entries as field 1 and a
 * boolean as field 2. Each NoticeAt holds a zigzag-encoded int type, a zigzag-encoded long create
 * time, and optional Comment and Content sub-messages. Readers use the getters, while every write
 * goes through a Builder, which calls copyOnWrite and then a private mutator on its wrapped
 * instance. Bytes come in through the parseFrom overloads, which hand off to the runtime, and the
 * runtime fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM branch. Output goes
 * through writeTo and getSerializedSize, which must count and write the same fields, and a frozen
 * DEFAULT_INSTANCE per type backs the defaults, builders and parsers.
 */
package com.zennora.aura.tkamoto.api.notice;

import com.zennora.aura.tkamoto.api.comment.CommentOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;

/**
 * Holds only the two nested message types and the extension hook, and keeps no state of its own.
 */
public final class NoticeAtApiResponseOuterClass {

  /**
   * The body is empty, so passing a registry here adds nothing to it.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }


  /**
   * The read-only view shared by the message and its Builder, so code that only reads can accept
   * either one.
   */
  public interface NoticeAtApiResponseOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<NoticeAtApiResponse.NoticeAt> getNoticeAtList();

    NoticeAtApiResponse.NoticeAt getNoticeAt(int index);

    int getNoticeAtCount();

    boolean getEnd();
  }

  public static final class NoticeAtApiResponse extends
          com.google.protobuf.GeneratedMessageLite<
                  NoticeAtApiResponse, NoticeAtApiResponse.Builder> implements
          NoticeAtApiResponseOrBuilder {
    /**
     * Only the VISIT branch touches this, ORing in the other message's bits during a merge, and no
     * getter in this class reads it.
     */
    public int bitField0_;
    public static final int NOTICE_AT_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, so every write must first pass through
     * ensureNoticeAtIsMutable to get a private, modifiable copy.
     */
    public com.google.protobuf.Internal.ProtobufList<NoticeAtApiResponse.NoticeAt> noticeAt_ = emptyProtobufList();

    /**
     * Returns the internal list itself rather than a copy; once MAKE_IMMUTABLE has run, that list
     * rejects writes.
     */
    public java.util.List<NoticeAtApiResponse.NoticeAt> getNoticeAtList() {
      return noticeAt_;
    }

    /**
     * Returns the same list as getNoticeAtList, typed as the OrBuilder view; its elements are
     * already-built NoticeAt messages.
     */
    public java.util.List<? extends NoticeAtApiResponse.NoticeAtOrBuilder>
    getNoticeAtOrBuilderList() {
      return noticeAt_;
    }

    public int getNoticeAtCount() {
      return noticeAt_.size();
    }

    /**
     * The index must lie in 0 to count minus one; outside that range, List.get throws
     * IndexOutOfBoundsException.
     */
    public NoticeAtApiResponse.NoticeAt getNoticeAt(int index) {
      return noticeAt_.get(index);
    }

    public NoticeAtApiResponse.NoticeAtOrBuilder getNoticeAtOrBuilder(
            int index) {
      return noticeAt_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so it is replaced by
     * a modifiable copy before any change; without this step, set, add or remove would throw or
     * would alter a shared list.
     */
    private void ensureNoticeAtIsMutable() {
      if (!noticeAt_.isModifiable()) {
        noticeAt_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(noticeAt_);
      }
    }

    /**
     * Null is rejected before the list is copied, so a failed call leaves noticeAt_ as it was.
     */
    private void setNoticeAt(
            int index, NoticeAtApiResponse.NoticeAt value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNoticeAtIsMutable();
      noticeAt_.set(index, value);
    }

    /**
     * The builder is built at call time, so later edits to that builder do not reach the stored
     * element.
     */
    private void setNoticeAt(
            int index, NoticeAtApiResponse.NoticeAt.Builder builderForValue) {
      ensureNoticeAtIsMutable();
      noticeAt_.set(index, builderForValue.build());
    }

    /**
     * Appends at the end with no duplicate check, and elements are written to the wire in list
     * order.
     */
    private void addNoticeAt(NoticeAtApiResponse.NoticeAt value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNoticeAtIsMutable();
      noticeAt_.add(value);
    }

    /**
     * The index may range from 0 to size inclusive; an index equal to size appends, and anything
     * larger throws IndexOutOfBoundsException.
     */
    private void addNoticeAt(
            int index, NoticeAtApiResponse.NoticeAt value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNoticeAtIsMutable();
      noticeAt_.add(index, value);
    }

    private void addNoticeAt(
            NoticeAtApiResponse.NoticeAt.Builder builderForValue) {
      ensureNoticeAtIsMutable();
      noticeAt_.add(builderForValue.build());
    }

    private void addNoticeAt(
            int index, NoticeAtApiResponse.NoticeAt.Builder builderForValue) {
      ensureNoticeAtIsMutable();
      noticeAt_.add(index, builderForValue.build());
    }

    /**
     * The values are copied into this list, so the caller's iterable is not kept.
     */
    private void addAllNoticeAt(
            Iterable<? extends NoticeAtApiResponse.NoticeAt> values) {
      ensureNoticeAtIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, noticeAt_);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list already handed out by
     * a getter keeps its elements.
     */
    private void clearNoticeAt() {
      noticeAt_ = emptyProtobufList();
    }

    /**
     * The elements after the index shift down by one, so an entry at index 3 moves to index 2.
     */
    private void removeNoticeAt(int index) {
      ensureNoticeAtIsMutable();
      noticeAt_.remove(index);
    }

    public static final int END_FIELD_NUMBER = 2;
    /**
     * Defaults to false, and a false value is never written, so after parsing, an absent field and
     * an explicit false look the same.
     */
    public boolean end_;

    public boolean getEnd() {
      return end_;
    }

    private void setEnd(boolean value) {

      end_ = value;
    }

    private void clearEnd() {

      end_ = false;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      // Writes each element as a separate length-delimited record under field 1, so an empty list
      // writes nothing.
      for (int i = 0; i < noticeAt_.size(); i++) {
        output.writeMessage(1, noticeAt_.get(i));
      }
      // Only true is written, costing 2 bytes: the tag byte 16 and the value byte 1.
      if (end_ != false) {
        output.writeBool(2, end_);
      }
    }

    @Override
    public int getSerializedSize() {
      // A cached value of -1 means the size has not been computed yet; any other value is reused
      // without a recount.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < noticeAt_.size(); i++) {
        // Counts the tag, the length prefix and the body; a NoticeAt with all default fields has a
        // 0-byte body, so it adds 2 bytes here.
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, noticeAt_.get(i));
      }
      if (end_ != false) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(2, end_);
      }
      // The cache is only correct if the fields do not change afterwards, and writeTo must write
      // exactly the fields counted above, or length prefixes written by callers would be wrong.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which uses it to make the
     * fresh instance that MERGE_FROM_STREAM fills.
     */
    public static NoticeAtApiResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }

    public static NoticeAtApiResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeAtApiResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }

    public static NoticeAtApiResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeAtApiResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static NoticeAtApiResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static NoticeAtApiResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NoticeAtApiResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoticeAtApiResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static NoticeAtApiResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default, so the first setter on the new builder copies before it
     * writes.
     */
    public static NoticeAtApiResponse.Builder newBuilder() {
      return (NoticeAtApiResponse.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh builder: the list entries are appended, and a non-default
     * end value is copied over.
     */
    public static NoticeAtApiResponse.Builder newBuilder(NoticeAtApiResponse prototype) {
      return (NoticeAtApiResponse.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps an `instance` of the message; each setter runs copyOnWrite before calling the private
     * mutator of the same name, and returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NoticeAtApiResponse, NoticeAtApiResponse.Builder> implements
            NoticeAtApiResponseOrBuilder {
      /**
       * Private, so builders are only made through newBuilder or toBuilder, always seeded with
       * DEFAULT_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Wrapping the list means callers cannot add to the instance's list directly and skip
       * copyOnWrite.
       */
      public java.util.List<NoticeAtApiResponse.NoticeAt> getNoticeAtList() {
        return java.util.Collections.unmodifiableList(
                instance.getNoticeAtList());
      }

      public int getNoticeAtCount() {
        return instance.getNoticeAtCount();
      }

      public NoticeAtApiResponse.NoticeAt getNoticeAt(int index) {
        return instance.getNoticeAt(index);
      }

      /**
       * copyOnWrite must run before the mutator; without it, a message already returned by build()
       * could be changed through this builder.
       */
      public Builder setNoticeAt(
              int index, NoticeAtApiResponse.NoticeAt value) {
        copyOnWrite();
        instance.setNoticeAt(index, value);
        return this;
      }

      public Builder setNoticeAt(
              int index, NoticeAtApiResponse.NoticeAt.Builder builderForValue) {
        copyOnWrite();
        instance.setNoticeAt(index, builderForValue);
        return this;
      }

      public Builder addNoticeAt(NoticeAtApiResponse.NoticeAt value) {
        copyOnWrite();
        instance.addNoticeAt(value);
        return this;
      }

      public Builder addNoticeAt(
              int index, NoticeAtApiResponse.NoticeAt value) {
        copyOnWrite();
        instance.addNoticeAt(index, value);
        return this;
      }

      public Builder addNoticeAt(
              NoticeAtApiResponse.NoticeAt.Builder builderForValue) {
        copyOnWrite();
        instance.addNoticeAt(builderForValue);
        return this;
      }

      public Builder addNoticeAt(
              int index, NoticeAtApiResponse.NoticeAt.Builder builderForValue) {
        copyOnWrite();
        instance.addNoticeAt(index, builderForValue);
        return this;
      }

      /**
       * Appends to any entries already present rather than replacing them; use clearNoticeAt first
       * to replace the list.
       */
      public Builder addAllNoticeAt(
              Iterable<? extends NoticeAtApiResponse.NoticeAt> values) {
        copyOnWrite();
        instance.addAllNoticeAt(values);
        return this;
      }

      public Builder clearNoticeAt() {
        copyOnWrite();
        instance.clearNoticeAt();
        return this;
      }

      /**
       * Throws IndexOutOfBoundsException for an index outside 0 to count minus one, after the copy
       * has already been made.
       */
      public Builder removeNoticeAt(int index) {
        copyOnWrite();
        instance.removeNoticeAt(index);
        return this;
      }

      public boolean getEnd() {
        return instance.getEnd();
      }

      /**
       * Setting false gives the same wire output as clearEnd, because false is never written.
       */
      public Builder setEnd(boolean value) {
        copyOnWrite();
        instance.setEnd(value);
        return this;
      }

      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }
    }

    /**
     * The single dispatch point the runtime calls for creating, freezing, merging, parsing and
     * parser lookup; each branch handles one MethodToInvoke value.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A blank, mutable instance that builders and parsing write into.
          return new NoticeAtApiResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing, because the boolean field cannot be shared and changed
          // elsewhere.
          noticeAt_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new NoticeAtApiResponse.Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                  (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          NoticeAtApiResponse other = (NoticeAtApiResponse) arg1;
          // Under the merge visitor, the other message's entries are appended after this message's
          // own entries.
          noticeAt_ = visitor.visitList(noticeAt_, other.noticeAt_);
          // The flags passed in treat any true value as set, so a merge copies other.end_ only
          // when it is true.
          end_ = visitor.visitBoolean(end_ != false, end_,
                  other.end_ != false, other.end_);
          // The presence bits are combined only when merging, not for other visitors.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
                  (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                  (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag packs the field number and the wire type as field shifted left by 3, ORed
              // with the type.
              int tag = input.readTag();
              switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                  done = true;
                  break;
                // Tag 10 is 1 shifted left by 3, ORed with 2: a length-delimited field 1. Each
                // occurrence appends one entry.
                case 10: {
                  // The list may still be frozen or shared, so it is copied before the first add
                  // during parsing.
                  if (!noticeAt_.isModifiable()) {
                    noticeAt_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(noticeAt_);
                  }
                  noticeAt_.add(input.readMessage(NoticeAtApiResponse.NoticeAt.parser(), extensionRegistry));
                  break;
                }
                // Tag 16 is 2 shifted left by 3, ORed with 0: a varint field 2. If it repeats, the
                // last value read wins.
                case 16: {
                  end_ = input.readBool();
                  break;
                }
                default: {
                  // Unknown tags are skipped and nothing is stored; skipField returns false on an
                  // end-group tag, which ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Parse errors leave as a RuntimeException whose cause carries this partly filled
              // message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Plain I/O errors are first turned into an InvalidProtocolBufferException, so both
              // kinds of error reach the caller in the same shape.
              throw new RuntimeException(
                      new com.google.protobuf.InvalidProtocolBufferException(
                              e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // MERGE_FROM_STREAM falls through to here, so the parsed data stays in this instance's
          // fields while the value returned is DEFAULT_INSTANCE.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile field is read once without the lock and again
          // inside it, so only one parser is created even under races.
          com.google.protobuf.Parser<NoticeAtApiResponse> parser = PARSER;
          if (parser == null) {
            synchronized (NoticeAtApiResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                        parser =
                                new DefaultInstanceBasedParser<NoticeAtApiResponse>(
                                        DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      // Any MethodToInvoke value without a branch above ends here.
      throw new UnsupportedOperationException();
    }


    public static final NoticeAtApiResponse DEFAULT_INSTANCE;

    static {
      // makeImmutable runs the MAKE_IMMUTABLE branch, so the shared default's list cannot be
      // changed by any holder.
      DEFAULT_INSTANCE = new NoticeAtApiResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NoticeAtApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so a parser written inside the lock is seen by threads that read it without the
     * lock.
     */
    public static volatile com.google.protobuf.Parser<NoticeAtApiResponse> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch and its lazily created
     * parser.
     */
    public static com.google.protobuf.Parser<NoticeAtApiResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Only the two message fields have has-methods; the int and long fields have no presence, and
     * zero stands for unset.
     */
    public interface NoticeAtOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

      int getType();

      long getCreateTime();

      boolean hasTargetComment();

      CommentOuterClass.Comment getTargetComment();

      boolean hasTargetContent();

      ContentOuterClass.Content getTargetContent();
    }

    /**
     * One entry of the list; the scalar fields use zigzag encoding, and the two message fields are
     * null until set.
     */
    public static final class NoticeAt extends
            com.google.protobuf.GeneratedMessageLite<
                    NoticeAt, NoticeAt.Builder> implements
            NoticeAtOrBuilder {
      public static final int TYPE_FIELD_NUMBER = 1;
      /**
       * Written with sint32 zigzag encoding, so small negative values stay short: -1 encodes as 1,
       * taking one byte.
       */
      public int type_;

      public int getType() {
        return type_;
      }

      private void setType(int value) {

        type_ = value;
      }

      private void clearType() {

        type_ = 0;
      }

      public static final int CREATE_TIME_FIELD_NUMBER = 2;
      /**
       * Written with sint64 zigzag encoding, so the value 1 becomes 2 on the wire and still takes
       * one byte.
       */
      public long createTime_;

      public long getCreateTime() {
        return createTime_;
      }

      private void setCreateTime(long value) {

        createTime_ = value;
      }

      private void clearCreateTime() {

        createTime_ = 0L;
      }

      public static final int TARGET_COMMENT_FIELD_NUMBER = 3;
      /**
       * Null means unset; getTargetComment hides this by returning the default Comment.
       */
      public CommentOuterClass.Comment targetComment_;

      public boolean hasTargetComment() {
        return targetComment_ != null;
      }

      public CommentOuterClass.Comment getTargetComment() {
        // Never returns null, so use hasTargetComment to tell an unset field from a default one.
        return targetComment_ == null ? CommentOuterClass.Comment.getDefaultInstance() : targetComment_;
      }

      private void setTargetComment(CommentOuterClass.Comment value) {
        if (value == null) {
          throw new NullPointerException();
        }
        targetComment_ = value;

      }

      private void setTargetComment(
              CommentOuterClass.Comment.Builder builderForValue) {
        // Built at call time, so later edits to the builder do not reach this field.
        targetComment_ = builderForValue.build();

      }

      /**
       * If the field is unset or is the default instance, the value is stored as it is; otherwise
       * the two are merged field by field, and buildPartial skips the initialization check.
       */
      private void mergeTargetComment(CommentOuterClass.Comment value) {
        if (targetComment_ != null &&
                targetComment_ != CommentOuterClass.Comment.getDefaultInstance()) {
          targetComment_ =
                  CommentOuterClass.Comment.newBuilder(targetComment_).mergeFrom(value).buildPartial();
        } else {
          targetComment_ = value;
        }
      }

      private void clearTargetComment() {
        // Resetting to null makes hasTargetComment false and stops field 3 from being written.
        targetComment_ = null;
      }

      public static final int TARGET_CONTENT_FIELD_NUMBER = 4;
      public ContentOuterClass.Content targetContent_;

      public boolean hasTargetContent() {
        return targetContent_ != null;
      }

      public ContentOuterClass.Content getTargetContent() {
        return targetContent_ == null ? ContentOuterClass.Content.getDefaultInstance() : targetContent_;
      }

      private void setTargetContent(ContentOuterClass.Content value) {
        if (value == null) {
          throw new NullPointerException();
        }
        targetContent_ = value;

      }

      private void setTargetContent(
              ContentOuterClass.Content.Builder builderForValue) {
        // Built at call time; later edits to the builder are not seen.
        targetContent_ = builderForValue.build();

      }

      /**
       * Same rule as mergeTargetComment: an unset or default current value is replaced, otherwise
       * the value is merged into it.
       */
      private void mergeTargetContent(ContentOuterClass.Content value) {
        if (targetContent_ != null &&
                targetContent_ != ContentOuterClass.Content.getDefaultInstance()) {
          targetContent_ =
                  ContentOuterClass.Content.newBuilder(targetContent_).mergeFrom(value).buildPartial();
        } else {
          targetContent_ = value;
        }
      }

      private void clearTargetContent() {
        targetContent_ = null;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
              throws java.io.IOException {
        // Fields at their default values are skipped, so a NoticeAt with every field at its
        // default writes 0 bytes.
        if (type_ != 0) {
          // For type_ = -1, the zigzag value is 1, so this writes tag byte 8 and then byte 1.
          output.writeSInt32(1, type_);
        }
        if (createTime_ != 0L) {
          output.writeSInt64(2, createTime_);
        }
        // The test is on the field, not on has-presence through the getter, so a Comment that was
        // set explicitly to the default instance is still written, as an empty 2-byte record.
        if (targetComment_ != null) {
          output.writeMessage(3, getTargetComment());
        }
        if (targetContent_ != null) {
          output.writeMessage(4, getTargetContent());
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // As in the outer message, -1 marks a size that has not been computed yet.
        if (size != -1) return size;

        size = 0;
        if (type_ != 0) {
          // For type_ = -1, this adds 2 bytes: one for the tag and one for zigzag value 1.
          size += com.google.protobuf.CodedOutputStream
                  .computeSInt32Size(1, type_);
        }
        if (createTime_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
                  .computeSInt64Size(2, createTime_);
        }
        // The same null checks as writeTo keep the counted size and the written bytes in step.
        if (targetComment_ != null) {
          size += com.google.protobuf.CodedOutputStream
                  .computeMessageSize(3, getTargetComment());
        }
        if (targetContent_ != null) {
          size += com.google.protobuf.CodedOutputStream
                  .computeMessageSize(4, getTargetContent());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static NoticeAt parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }

      public static NoticeAt parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static NoticeAt parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }

      public static NoticeAt parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static NoticeAt parseFrom(java.io.InputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }

      public static NoticeAt parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static NoticeAt parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static NoticeAt parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static NoticeAt parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
      }

      public static NoticeAt parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from the frozen default, so the first setter copies before it writes.
       */
      public static NoticeAt.Builder newBuilder() {
        return (NoticeAt.Builder) DEFAULT_INSTANCE.toBuilder();
      }

      public static NoticeAt.Builder newBuilder(NoticeAt prototype) {
        return (NoticeAt.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Same pattern as the outer Builder: copyOnWrite, then the private mutator, then return
       * this.
       */
      public static final class Builder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      NoticeAt, NoticeAt.Builder> implements
              NoticeAtOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public int getType() {
          return instance.getType();
        }

        public Builder setType(int value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }

        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }

        public long getCreateTime() {
          return instance.getCreateTime();
        }

        public Builder setCreateTime(long value) {
          copyOnWrite();
          instance.setCreateTime(value);
          return this;
        }

        public Builder clearCreateTime() {
          copyOnWrite();
          instance.clearCreateTime();
          return this;
        }

        public boolean hasTargetComment() {
          return instance.hasTargetComment();
        }

        public CommentOuterClass.Comment getTargetComment() {
          return instance.getTargetComment();
        }

        /**
         * A null value throws NullPointerException from the private setter after the copy, and the
         * field keeps its old value.
         */
        public Builder setTargetComment(CommentOuterClass.Comment value) {
          copyOnWrite();
          instance.setTargetComment(value);
          return this;
        }

        public Builder setTargetComment(
                CommentOuterClass.Comment.Builder builderForValue) {
          copyOnWrite();
          instance.setTargetComment(builderForValue);
          return this;
        }

        /**
         * Delegates to the private merge, so an unset or default field takes the value directly.
         */
        public Builder mergeTargetComment(CommentOuterClass.Comment value) {
          copyOnWrite();
          instance.mergeTargetComment(value);
          return this;
        }

        public Builder clearTargetComment() {
          copyOnWrite();
          instance.clearTargetComment();
          return this;
        }

        public boolean hasTargetContent() {
          return instance.hasTargetContent();
        }

        public ContentOuterClass.Content getTargetContent() {
          return instance.getTargetContent();
        }

        public Builder setTargetContent(ContentOuterClass.Content value) {
          copyOnWrite();
          instance.setTargetContent(value);
          return this;
        }

        public Builder setTargetContent(
                ContentOuterClass.Content.Builder builderForValue) {
          copyOnWrite();
          instance.setTargetContent(builderForValue);
          return this;
        }

        public Builder mergeTargetContent(ContentOuterClass.Content value) {
          copyOnWrite();
          instance.mergeTargetContent(value);
          return this;
        }

        public Builder clearTargetContent() {
          copyOnWrite();
          instance.clearTargetContent();
          return this;
        }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
              com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new NoticeAt();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // There is no list to freeze, and the sub-messages are held as built messages, so
            // nothing is done.
            return null;
          }
          case NEW_BUILDER: {
            return new NoticeAt.Builder();
          }
          case VISIT: {
            com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                    (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
            NoticeAt other = (NoticeAt) arg1;
            // A nonzero value counts as set, so a merge copies other.type_ only when it is
            // nonzero; the same rule holds for createTime_.
            type_ = visitor.visitInt(type_ != 0, type_,
                    other.type_ != 0, other.type_);
            createTime_ = visitor.visitLong(createTime_ != 0L, createTime_,
                    other.createTime_ != 0L, other.createTime_);
            // Under the merge visitor, when both sides hold a message, they are combined;
            // otherwise the non-null side is kept.
            targetComment_ = visitor.visitMessage(targetComment_, other.targetComment_);
            targetContent_ = visitor.visitMessage(targetContent_, other.targetContent_);
            // The branch is empty because this type keeps no presence bits.
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              // no presence bits to merge
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                    (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                    (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                switch (tag) {
                  // tag 0 marks the end of the input
                  case 0:
                    done = true;
                    break;
                  // Tag 8 is 1 shifted left by 3, ORed with 0; readSInt32 undoes the zigzag step,
                  // turning 1 back into -1.
                  case 8: {
                    type_ = input.readSInt32();
                    break;
                  }
                  // Tag 16 is 2 shifted left by 3, ORed with 0, read as a zigzag sint64.
                  case 16: {
                    createTime_ = input.readSInt64();
                    break;
                  }
                  // Tag 26 is 3 shifted left by 3, ORed with 2; if field 3 appears twice, the
                  // second Comment is merged into the first rather than replacing it.
                  case 26: {
                    CommentOuterClass.Comment.Builder subBuilder = null;
                    if (targetComment_ != null) {
                      subBuilder = targetComment_.toBuilder();
                    }
                    targetComment_ = input.readMessage(CommentOuterClass.Comment.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(targetComment_);
                      targetComment_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  // Tag 34 is 4 shifted left by 3, ORed with 2, handled the same way as field 3:
                  // repeated occurrences merge into one Content.
                  case 34: {
                    ContentOuterClass.Content.Builder subBuilder = null;
                    if (targetContent_ != null) {
                      subBuilder = targetContent_.toBuilder();
                    }
                    targetContent_ = input.readMessage(ContentOuterClass.Content.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(targetContent_);
                      targetContent_ = subBuilder.buildPartial();
                    }
                    break;
                  }
                  default: {
                    // Unknown tags are skipped and not kept; an end-group tag makes skipField
                    // return false, which stops the loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The error carries this partly filled NoticeAt, wrapped in a RuntimeException.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (java.io.IOException e) {
                throw new RuntimeException(
                        new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            // Reached by the fall-through from parsing: the fields parsed stay in this instance,
            // and the default instance is returned.
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // The same double-checked locking as in the outer message, guarded by NoticeAt.class.
            com.google.protobuf.Parser<NoticeAt> parser = PARSER;
            if (parser == null) {
              synchronized (NoticeAt.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                          parser =
                                  new DefaultInstanceBasedParser<NoticeAt>(
                                          DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }


      public static final NoticeAt DEFAULT_INSTANCE;

      static {
        DEFAULT_INSTANCE = new NoticeAt();
        // Freezes the shared default; since MAKE_IMMUTABLE does nothing here, the default stays
        // fixed only because every setter is private and is reached through copyOnWrite.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static NoticeAt getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Volatile, so the locked write in GET_PARSER is visible to the first read, which takes no
       * lock.
       */
      public static volatile com.google.protobuf.Parser<NoticeAt> PARSER;

      public static com.google.protobuf.Parser<NoticeAt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

  }


}
