/*
 * Defines a protobuf-lite message that carries a repeated list of Content messages (field 1), a
 * string return code (field 2) and an end flag (field 3). Callers change values only through
 * Builder, which calls copyOnWrite and then the private mutators on its own instance, so a message
 * that has already been handed out is not altered. writeTo and getSerializedSize emit fields in
 * number order and skip an empty string and a false flag. Every parseFrom overload starts from
 * DEFAULT_INSTANCE and ends in the MERGE_FROM_STREAM branch of dynamicMethod, which fills a new
 * instance tag by tag.
 */
package com.zennora.aura.tkamoto.api.feeds;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;

import java.io.IOException;

public final class ContentQueryApiResponseOuterClass {

  /**
   * Has an empty body because the message declares no extensions, so the registry is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read fields from either one
   * without building first.
   */
  public interface ContentQueryApiResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<ContentOuterClass.Content> 
        getContentList();
    ContentOuterClass.Content getContent(int index);
    int getContentCount();

    /**
     * <code>string ret_cd = 2;</code>
     */
    java.lang.String getRetCd();
    /**
     * <code>string ret_cd = 2;</code>
     */
    com.google.protobuf.ByteString
        getRetCdBytes();

    /**
     * <code>bool end = 3;</code>
     */
    boolean getEnd();
  }
  public  static final class ContentQueryApiResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ContentQueryApiResponse, ContentQueryApiResponse.Builder> implements
      ContentQueryApiResponseOrBuilder {
    /**
     * No code shown here sets a bit in this field; it is only OR-ed with the other message's bits
     * when merging with the merge visitor.
     */
    public int bitField0_;
    public static final int CONTENT_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list, so every mutator must go through
     * ensureContentIsMutable before writing to it.
     */
    public com.google.protobuf.Internal.ProtobufList<ContentOuterClass.Content> content_ = emptyProtobufList();
    /**
     * Returns the internal list itself rather than a copy; Builder.getContentList wraps it so
     * outside callers cannot change it directly.
     */
    public java.util.List<ContentOuterClass.Content> getContentList() {
      return content_;
    }
    public java.util.List<? extends ContentOuterClass.ContentOrBuilder> 
        getContentOrBuilderList() {
      return content_;
    }
    public int getContentCount() {
      return content_.size();
    }
    public ContentOuterClass.Content getContent(int index) {
      return content_.get(index);
    }
    public ContentOuterClass.ContentOrBuilder getContentOrBuilder(
        int index) {
      return content_.get(index);
    }
    /**
     * The list is not modifiable while it is the shared empty list or after MAKE_IMMUTABLE has
     * frozen it, so a private copy is swapped in first and the frozen list is left as it was.
     */
    private void ensureContentIsMutable() {
      if (!content_.isModifiable()) {
        content_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(content_);
       }
    }
    /**
     * The null check runs before ensureContentIsMutable, so a rejected call leaves content_
     * unchanged; throw null raises a NullPointerException.
     */
    private void setContent(
        int index, ContentOuterClass.Content value) {
      if (value == null) {
        throw null;
      }
      ensureContentIsMutable();
      content_.set(index, value);
    }
    /**
     * There is no explicit null check here, but builderForValue.build() throws a
     * NullPointerException on a null builder before the list is touched.
     */
    private void setContent(
        int index, ContentOuterClass.Content.Builder builderForValue) {
      ensureContentIsMutable();
      content_.set(index, builderForValue.build());
    }
    private void addContent(ContentOuterClass.Content value) {
      if (value == null) {
        throw null;
      }
      ensureContentIsMutable();
      content_.add(value);
    }
    private void addContent(
        int index, ContentOuterClass.Content value) {
      if (value == null) {
        throw null;
      }
      ensureContentIsMutable();
      content_.add(index, value);
    }
    private void addContent(
        ContentOuterClass.Content.Builder builderForValue) {
      ensureContentIsMutable();
      content_.add(builderForValue.build());
    }
    private void addContent(
        int index, ContentOuterClass.Content.Builder builderForValue) {
      ensureContentIsMutable();
      content_.add(index, builderForValue.build());
    }
    private void addAllContent(
        java.lang.Iterable<? extends ContentOuterClass.Content> values) {
      ensureContentIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, content_);
    }
    /**
     * Points back at the shared empty list instead of clearing in place, so a list that other
     * instances might share is never emptied.
     */
    private void clearContent() {
      content_ = emptyProtobufList();
    }
    private void removeContent(int index) {
      ensureContentIsMutable();
      content_.remove(index);
    }

    public static final int RET_CD_FIELD_NUMBER = 2;
    /**
     * An empty string is the default and also means "absent": writeTo, getSerializedSize and the
     * merge visitor all test isEmpty.
     */
    public java.lang.String retCd_ = "";
    /**
     * <code>string ret_cd = 2;</code>
     */
    public java.lang.String getRetCd() {
      return retCd_;
    }
    /**
     * <code>string ret_cd = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRetCdBytes() {
      // Encodes the string again on every call rather than caching it; for "OK" this gives a new
      // two-byte ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(retCd_);
    }
    /**
     * <code>string ret_cd = 2;</code>
     */
    private void setRetCd(
        java.lang.String value) {
      if (value == null) {
        throw null;
      }

      retCd_ = value;
    }
    /**
     * <code>string ret_cd = 2;</code>
     */
    private void clearRetCd() {

      // The default instance is frozen with retCd_ at "", so this resets the field to the empty
      // string.
      retCd_ = getDefaultInstance().getRetCd();
    }
    /**
     * <code>string ret_cd = 2;</code>
     */
    private void setRetCdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw null;
      }
      // Bytes that are not valid UTF-8 are rejected here, before retCd_ is assigned, so the field
      // only ever holds decoded text.
      checkByteStringIsUtf8(value);
      retCd_ = value.toStringUtf8();
    }

    public static final int END_FIELD_NUMBER = 3;
    /**
     * False is the default, and the field is written to the wire only when it is true.
     */
    public boolean end_;
    /**
     * <code>bool end = 3;</code>
     */
    public boolean getEnd() {
      return end_;
    }
    /**
     * <code>bool end = 3;</code>
     */
    private void setEnd(boolean value) {

      end_ = value;
    }
    /**
     * <code>bool end = 3;</code>
     */
    private void clearEnd() {

      end_ = false;
    }

    /**
     * Fields are written in ascending number order, each content element as its own
     * length-delimited record. For example, with no content, retCd "OK" and end true, the output
     * is tag 0x12, length 2, the bytes 'O' 'K', then tag 0x18 and 0x01, which is six bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < content_.size(); i++) {
        output.writeMessage(1, content_.get(i));
      }
      if (!retCd_.isEmpty()) {
        output.writeString(2, getRetCd());
      }
      if (end_) {
        output.writeBool(3, end_);
      }
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 is the cached result of an earlier call and is returned as is; the
      // branches below must match writeTo's conditions exactly or the cached size will not match
      // the bytes written.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < content_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, content_.get(i));
      }
      if (!retCd_.isEmpty()) {
        // For "OK" this adds 4: one tag byte, one length byte and two data bytes; the bool below
        // adds 2, so the example in writeTo totals 6.
        size += CodedOutputStream.computeStringSize(2, getRetCd());
      }
      if (end_) {
        size += CodedOutputStream.computeBoolSize(3, end_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the base class, which gets a new mutable
     * instance and drives MERGE_FROM_STREAM on it.
     */
    public static ContentQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentQueryApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentQueryApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentQueryApiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentQueryApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static ContentQueryApiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ContentQueryApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default; the overload below also merges the prototype in through the
     * VISIT branch with the merge visitor.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ContentQueryApiResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before touching instance, so a message already returned by
     * build() keeps its values when the builder is used again.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ContentQueryApiResponse, Builder> implements
        ContentQueryApiResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<ContentOuterClass.Content> getContentList() {
        return java.util.Collections.unmodifiableList(
            instance.getContentList());
      }
      @Override
      public int getContentCount() {
        return instance.getContentCount();
      }
      @Override
      public ContentOuterClass.Content getContent(int index) {
        return instance.getContent(index);
      }
      public Builder setContent(
          int index, ContentOuterClass.Content value) {
        copyOnWrite();
        instance.setContent(index, value);
        return this;
      }
      public Builder setContent(
          int index, ContentOuterClass.Content.Builder builderForValue) {
        copyOnWrite();
        instance.setContent(index,
            builderForValue);
        return this;
      }
      public Builder addContent(ContentOuterClass.Content value) {
        copyOnWrite();
        instance.addContent(value);
        return this;
      }
      public Builder addContent(
          int index, ContentOuterClass.Content value) {
        copyOnWrite();
        instance.addContent(index, value);
        return this;
      }
      public Builder addContent(
          ContentOuterClass.Content.Builder builderForValue) {
        copyOnWrite();
        instance.addContent(builderForValue);
        return this;
      }
      public Builder addContent(
          int index, ContentOuterClass.Content.Builder builderForValue) {
        copyOnWrite();
        instance.addContent(index,
            builderForValue);
        return this;
      }
      public Builder addAllContent(
          java.lang.Iterable<? extends ContentOuterClass.Content> values) {
        copyOnWrite();
        instance.addAllContent(values);
        return this;
      }
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      public Builder removeContent(int index) {
        copyOnWrite();
        instance.removeContent(index);
        return this;
      }

      /**
       * <code>string ret_cd = 2;</code>
       */
      @Override
      public java.lang.String getRetCd() {
        return instance.getRetCd();
      }
      /**
       * <code>string ret_cd = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRetCdBytes() {
        return instance.getRetCdBytes();
      }
      /**
       * <code>string ret_cd = 2;</code>
       */
      public Builder setRetCd(
          java.lang.String value) {
        copyOnWrite();
        instance.setRetCd(value);
        return this;
      }
      /**
       * <code>string ret_cd = 2;</code>
       */
      public Builder clearRetCd() {
        copyOnWrite();
        instance.clearRetCd();
        return this;
      }
      /**
       * <code>string ret_cd = 2;</code>
       */
      public Builder setRetCdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRetCdBytes(value);
        return this;
      }

      /**
       * <code>bool end = 3;</code>
       */
      @Override
      public boolean getEnd() {
        return instance.getEnd();
      }
      /**
       * <code>bool end = 3;</code>
       */
      public Builder setEnd(boolean value) {
        copyOnWrite();
        instance.setEnd(value);
        return this;
      }
      /**
       * <code>bool end = 3;</code>
       */
      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }

    }
    /**
     * Dispatch point that GeneratedMessageLite calls for instance creation, freezing, merging,
     * parsing and parser lookup; any unhandled operation falls through to the exception at the
     * end.
     */
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ContentQueryApiResponse();
        }
        // A non-null result tells the base class the message is initialized; this message has no
        // required fields to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing, because the String and boolean fields cannot be changed
          // in place.
          content_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // With the merge visitor, lists are concatenated, and retCd_ takes the other value only
        // when that value is non-empty. end_ ends up true if either side is true: false merged
        // with true gives true, and true merged with false stays true.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          ContentQueryApiResponse other = (ContentQueryApiResponse) arg1;
          content_= visitor.visitList(content_, other.content_);
          retCd_ = visitor.visitString(
              !retCd_.isEmpty(), retCd_,
              !other.retCd_.isEmpty(), other.retCd_);
          end_ = visitor.visitBoolean(
              end_, end_,
              other.end_, other.end_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
          try {
            while (!done) {
              // Each tag is field number shifted left by three, OR-ed with the wire type: 10 is
              // field 1 length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint. A
              // tag of 0 means the input has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped; skipField returns false on an end-group tag, which
                  // also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Parsing may start with the frozen empty list, so it is replaced by a mutable
                  // copy before the first element is added.
                  if (!content_.isModifiable()) {
                    content_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(content_);
                  }
                  content_.add(
                      input.readMessage(ContentOuterClass.Content.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  // Invalid UTF-8 raises InvalidProtocolBufferException here; if the field appears
                  // more than once, the last value read is kept.
                  java.lang.String s = input.readStringRequireUtf8();

                  retCd_ = s;
                  break;
                }
                case 24: {

                  end_ = input.readBool();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled instance is attached to the exception, and a plain IOException is
            // first converted to InvalidProtocolBufferException so both paths report the same way.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so concurrent first calls create only
          // one parser.
          if (PARSER == null) {    synchronized (ContentQueryApiResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The shared empty template that parsing and newBuilder start from; the static block freezes
     * it so no caller can change it.
     */
    public static final ContentQueryApiResponse DEFAULT_INSTANCE = new ContentQueryApiResponse();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ContentQueryApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<ContentQueryApiResponse> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch and its lazily created
     * parser.
     */
    public static com.google.protobuf.Parser<ContentQueryApiResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
