/*
 * Holds a chat message for the protocol buffers lite runtime. Message keeps eighteen fields: a
 * nested User sender, plus strings and zig-zag encoded integers. Builder changes a private copy of
 * a Message through copyOnWrite and hands back the result. Reading runs from the static parseFrom
 * methods into the MERGE_FROM_STREAM branch of dynamicMethod, which fills a new instance tag by
 * tag. Writing runs through writeTo, whose byte count getSerializedSize computes once and caches.
 * Fields equal to their default (zero, empty string, null sender) are neither written nor counted,
 * so a reader cannot tell an explicit zero from an absent field.
 */
package com.zennora.aura.tkamoto.api.chat;

import com.zennora.aura.tkamoto.api.user.UserOuterClass;

/**
 * Only a namespace for Message and its read view; it keeps no state of its own.
 */
public final class MessageOuterClass {
  /**
   * Declares no extensions, so the registry passed in is left untouched.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by Message and Builder, so code that only reads fields can take either a
   * finished message or one still being edited. For each string field, the Bytes variant returns
   * the UTF-8 encoding of the same value.
   */
  public interface MessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MessageOuterClass.Message)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.User from = 1;</code>
     */
    boolean hasFrom();
    /**
     * <code>.User from = 1;</code>
     */
    UserOuterClass.User getFrom();

    /**
     * <code>string to = 2;</code>
     */
    String getTo();
    /**
     * <code>string to = 2;</code>
     */
    com.google.protobuf.ByteString
        getToBytes();

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>sint32 type = 3;</code>
     */
    int getType();

    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    String getText();
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    com.google.protobuf.ByteString
        getTextBytes();

    /**
     * <pre>
     *消息序号
     * </pre>
     *
     * <code>sint64 seq = 5;</code>
     */
    long getSeq();

    /**
     * <code>sint32 domain = 6;</code>
     */
    int getDomain();

    /**
     * <code>string groupId = 7;</code>
     */
    String getGroupId();
    /**
     * <code>string groupId = 7;</code>
     */
    com.google.protobuf.ByteString
        getGroupIdBytes();

    /**
     * <code>sint64 createDt = 8;</code>
     */
    long getCreateDt();

    /**
     * <code>sint64 msgId = 9;</code>
     */
    long getMsgId();

    /**
     * <code>sint32 msgStatus = 10;</code>
     */
    int getMsgStatus();

    /**
     * <pre>
     *是否原图
     * </pre>
     *
     * <code>sint32 img_original = 11;</code>
     */
    int getImgOriginal();

    /**
     * <pre>
     *mime类型
     * </pre>
     *
     * <code>string mimeType = 12;</code>
     */
    String getMimeType();
    /**
     * <pre>
     *mime类型
     * </pre>
     *
     * <code>string mimeType = 12;</code>
     */
    com.google.protobuf.ByteString
        getMimeTypeBytes();

    /**
     * <pre>
     *消息宽度
     * </pre>
     *
     * <code>sint32 width = 13;</code>
     */
    int getWidth();

    /**
     * <pre>
     *消息高度
     * </pre>
     *
     * <code>sint32 height = 14;</code>
     */
    int getHeight();

    /**
     * <pre>
     *语音或图片URL
     * </pre>
     *
     * <code>string url = 15;</code>
     */
    String getUrl();
    /**
     * <pre>
     *语音或图片URL
     * </pre>
     *
     * <code>string url = 15;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <pre>
     *图片缩略图URl
     * </pre>
     *
     * <code>string thumbnailUrl = 16;</code>
     */
    String getThumbnailUrl();
    /**
     * <pre>
     *图片缩略图URl
     * </pre>
     *
     * <code>string thumbnailUrl = 16;</code>
     */
    com.google.protobuf.ByteString
        getThumbnailUrlBytes();

    /**
     * <pre>
     *语音的时间, 图片的大小
     * </pre>
     *
     * <code>sint64 size = 17;</code>
     */
    long getSize();

    /**
     * <pre>
     *文件七牛key
     * </pre>
     *
     * <code>string qnkey = 18;</code>
     */
    String getQnkey();
    /**
     * <pre>
     *文件七牛key
     * </pre>
     *
     * <code>string qnkey = 18;</code>
     */
    com.google.protobuf.ByteString
        getQnkeyBytes();
  }
  /**
   * Protobuf type {@code Message}
   */
  public  static final class Message extends
      com.google.protobuf.GeneratedMessageLite<
          Message, Message.Builder> implements
      // @@protoc_insertion_point(message_implements:MessageOuterClass.Message)
      MessageOrBuilder {
    /**
     * Starts every string field at a non-null value, so writeTo, getSerializedSize and the VISIT
     * branch can call isEmpty() with no null checks. Numeric fields keep Java's zero, and from_
     * stays null, which means no sender.
     */
    public Message() {
      to_ = "";
      text_ = "";
      groupId_ = "";
      mimeType_ = "";
      url_ = "";
      thumbnailUrl_ = "";
      qnkey_ = "";
    }
    /**
     * Field numbers feed the wire tags: a tag is the number shifted left three bits plus a wire
     * type. Field 1 is length-delimited (type 2), so it arrives as tag 10 in MERGE_FROM_STREAM.
     */
    public static final int FROM_FIELD_NUMBER = 1;
    /**
     * Null means no sender is set. This is the only field with presence here, because it is a
     * message type rather than a scalar.
     */
    public UserOuterClass.User from_;
    /**
     * <code>.User from = 1;</code>
     */
    @Override
    public boolean hasFrom() {
      // Presence depends on null, not on content. A sender set to an empty User still counts as
      // present and is written as a zero-length entry.
      return from_ != null;
    }
    /**
     * <code>.User from = 1;</code>
     */
    @Override
    public UserOuterClass.User getFrom() {
      // Never returns null: an unset sender reads as the shared empty User, so callers must use
      // hasFrom to tell unset from empty.
      return from_ == null ? UserOuterClass.User.getDefaultInstance() : from_;
    }
    /**
     * <code>.User from = 1;</code>
     */
    private void setFrom(UserOuterClass.User value) {
      // Null is rejected here instead of being treated as a clear; clearFrom is the way to unset
      // the sender.
      if (value == null) {
        throw new NullPointerException();
      }
      from_ = value;

    }
    /**
     * <code>.User from = 1;</code>
     */
    private void setFrom(
        UserOuterClass.User.Builder builderForValue) {
      // Stores the result of build() at call time. A null builder fails with NullPointerException
      // on that call.
      from_ = builderForValue.build();

    }
    /**
     * <code>.User from = 1;</code>
     */
    private void mergeFrom(UserOuterClass.User value) {
      // Merges only when a real sender is already held: fields set in value overwrite the old
      // ones, and fields value leaves unset keep their old values. buildPartial skips the
      // initialization check. If nothing or the shared default is held, value replaces it
      // outright, so the immutable default is never used as a base for building.
      if (from_ != null &&
          from_ != UserOuterClass.User.getDefaultInstance()) {
        from_ =
          UserOuterClass.User.newBuilder(from_).mergeFrom(value).buildPartial();
      } else {
        from_ = value;
      }

    }
    /**
     * <code>.User from = 1;</code>
     */
    private void clearFrom() {
      // Going back to null restores the unset state, so hasFrom turns false and writeTo leaves
      // field 1 out.
      from_ = null;

    }

    public static final int TO_FIELD_NUMBER = 2;
    /**
     * Stays non-null: the constructor, both setters, the parser and the VISIT merge only ever
     * store non-null strings.
     */
    public String to_;
    /**
     * <code>string to = 2;</code>
     */
    @Override
    public String getTo() {
      return to_;
    }
    /**
     * <code>string to = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getToBytes() {
      // Encodes a new ByteString on every call. For example, a value of "héllo" gives six bytes,
      // because é takes two bytes in UTF-8.
      return com.google.protobuf.ByteString.copyFromUtf8(to_);
    }
    /**
     * <code>string to = 2;</code>
     */
    private void setTo(
        String value) {
      // Null is rejected; clearTo is the way to reset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      to_ = value;

    }
    /**
     * <code>string to = 2;</code>
     */
    private void setToBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is rejected before the assignment, so a failed call leaves the previous
      // value in place.
      checkByteStringIsUtf8(value);
      to_ = value.toStringUtf8();

    }
    /**
     * <code>string to = 2;</code>
     */
    private void clearTo() {

      // Takes the value from the shared default instance, whose strings the constructor set,
      // instead of repeating a literal here.
      to_ = getDefaultInstance().getTo();
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Held as a plain int. The sint32 wire form zig-zag encodes it, so -1 is sent as 1 and 1 as 2,
     * which keeps small negative values to one byte.
     */
    public int type_;
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>sint32 type = 3;</code>
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>sint32 type = 3;</code>
     */
    private void setType(int value) {
      
      // Any int is accepted, zero included. writeTo leaves out zero, so a zero type reads back the
      // same as a type never set.
      type_ = value;
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>sint32 type = 3;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int TEXT_FIELD_NUMBER = 4;
    /**
     * Same non-null rule as to_. An empty text counts as unset and is left off the wire.
     */
    public String text_;
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTextBytes() {
      // Builds a fresh byte array each call, so the cost grows with the text length.
      return com.google.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    private void setText(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      text_ = value;

    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    private void setTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      // Decodes the bytes as UTF-8 only after the check above has passed.
      text_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string text = 4;</code>
     */
    private void clearText() {

      text_ = getDefaultInstance().getText();
    }

    public static final int SEQ_FIELD_NUMBER = 5;
    /**
     * Sent as sint64: zig-zag maps -2 to 3 and 2 to 4 before the varint step, so negative sequence
     * numbers stay short.
     */
    public long seq_;
    /**
     * <pre>
     *消息序号
     * </pre>
     *
     * <code>sint64 seq = 5;</code>
     */
    @Override
    public long getSeq() {
      return seq_;
    }
    /**
     * <pre>
     *消息序号
     * </pre>
     *
     * <code>sint64 seq = 5;</code>
     */
    private void setSeq(long value) {
      
      seq_ = value;
    }
    /**
     * <pre>
     *消息序号
     * </pre>
     *
     * <code>sint64 seq = 5;</code>
     */
    private void clearSeq() {
      
      // 0L is the default, so after clearing, getSerializedSize no longer counts field 5 and
      // writeTo skips it.
      seq_ = 0L;
    }

    public static final int DOMAIN_FIELD_NUMBER = 6;
    /**
     * Kept as a raw int. This class attaches no meaning or range check to it.
     */
    public int domain_;
    /**
     * <code>sint32 domain = 6;</code>
     */
    @Override
    public int getDomain() {
      return domain_;
    }
    /**
     * <code>sint32 domain = 6;</code>
     */
    private void setDomain(int value) {
      
      domain_ = value;
    }
    /**
     * <code>sint32 domain = 6;</code>
     */
    private void clearDomain() {
      
      domain_ = 0;
    }

    public static final int GROUP_ID_FIELD_NUMBER = 7;
    /**
     * Non-null string. An empty value means field 7 is not sent.
     */
    public String groupId_;
    /**
     * <code>string groupId = 7;</code>
     */
    @Override
    public String getGroupId() {
      return groupId_;
    }
    /**
     * <code>string groupId = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
    }
    /**
     * <code>string groupId = 7;</code>
     */
    private void setGroupId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      groupId_ = value;

    }
    /**
     * <code>string groupId = 7;</code>
     */
    private void setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      groupId_ = value.toStringUtf8();

    }
    /**
     * <code>string groupId = 7;</code>
     */
    private void clearGroupId() {

      groupId_ = getDefaultInstance().getGroupId();
    }

    public static final int CREATE_DT_FIELD_NUMBER = 8;
    /**
     * Held as a raw long. This class does not read it as a time or check its range.
     */
    public long createDt_;
    /**
     * <code>sint64 createDt = 8;</code>
     */
    @Override
    public long getCreateDt() {
      return createDt_;
    }
    /**
     * <code>sint64 createDt = 8;</code>
     */
    private void setCreateDt(long value) {
      
      createDt_ = value;
    }
    /**
     * <code>sint64 createDt = 8;</code>
     */
    private void clearCreateDt() {
      
      createDt_ = 0L;
    }

    public static final int MSG_ID_FIELD_NUMBER = 9;
    /**
     * Zig-zag encoded like the other sint64 fields, so an id of 1 goes out as the varint 2 and
     * takes one byte.
     */
    public long msgId_;
    /**
     * <code>sint64 msgId = 9;</code>
     */
    @Override
    public long getMsgId() {
      return msgId_;
    }
    /**
     * <code>sint64 msgId = 9;</code>
     */
    private void setMsgId(long value) {
      
      msgId_ = value;
    }
    /**
     * <code>sint64 msgId = 9;</code>
     */
    private void clearMsgId() {
      
      msgId_ = 0L;
    }

    public static final int MSG_STATUS_FIELD_NUMBER = 10;
    /**
     * Stored as given with no enumeration check, so status codes this class knows nothing about
     * still round-trip unchanged.
     */
    public int msgStatus_;
    /**
     * <code>sint32 msgStatus = 10;</code>
     */
    @Override
    public int getMsgStatus() {
      return msgStatus_;
    }
    /**
     * <code>sint32 msgStatus = 10;</code>
     */
    private void setMsgStatus(int value) {
      
      msgStatus_ = value;
    }
    /**
     * <code>sint32 msgStatus = 10;</code>
     */
    private void clearMsgStatus() {
      
      msgStatus_ = 0;
    }

    public static final int IMG_ORIGINAL_FIELD_NUMBER = 11;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored and sent unchanged.
     */
    public int imgOriginal_;
    /**
     * <pre>
     *是否原图
     * </pre>
     *
     * <code>sint32 img_original = 11;</code>
     */
    @Override
    public int getImgOriginal() {
      return imgOriginal_;
    }
    /**
     * <pre>
     *是否原图
     * </pre>
     *
     * <code>sint32 img_original = 11;</code>
     */
    private void setImgOriginal(int value) {
      
      imgOriginal_ = value;
    }
    /**
     * <pre>
     *是否原图
     * </pre>
     *
     * <code>sint32 img_original = 11;</code>
     */
    private void clearImgOriginal() {
      
      imgOriginal_ = 0;
    }

    public static final int MIME_TYPE_FIELD_NUMBER = 12;
    /**
     * Not checked as a media type; any UTF-8 string is kept.
     */
    public String mimeType_;
    /**
     * <pre>
     *mime类型
     * </pre>
     *
     * <code>string mimeType = 12;</code>
     */
    @Override
    public String getMimeType() {
      return mimeType_;
    }
    /**
     * <pre>
     *mime类型
     * </pre>
     *
     * <code>string mimeType = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMimeTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * <pre>
     *mime类型
     * </pre>
     *
     * <code>string mimeType = 12;</code>
     */
    private void setMimeType(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mimeType_ = value;

    }
    /**
     * <pre>
     *mime类型
     * </pre>
     *
     * <code>string mimeType = 12;</code>
     */
    private void setMimeTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      mimeType_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *mime类型
     * </pre>
     *
     * <code>string mimeType = 12;</code>
     */
    private void clearMimeType() {

      mimeType_ = getDefaultInstance().getMimeType();
    }

    public static final int WIDTH_FIELD_NUMBER = 13;
    /**
     * No lower bound is enforced. A negative width is stored and zig-zag encoded like any other
     * value.
     */
    public int width_;
    /**
     * <pre>
     *消息宽度
     * </pre>
     *
     * <code>sint32 width = 13;</code>
     */
    @Override
    public int getWidth() {
      return width_;
    }
    /**
     * <pre>
     *消息宽度
     * </pre>
     *
     * <code>sint32 width = 13;</code>
     */
    private void setWidth(int value) {
      
      width_ = value;
    }
    /**
     * <pre>
     *消息宽度
     * </pre>
     *
     * <code>sint32 width = 13;</code>
     */
    private void clearWidth() {
      
      width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 14;
    /**
     * Independent of width_: a zero height drops only field 14 from the encoding.
     */
    public int height_;
    /**
     * <pre>
     *消息高度
     * </pre>
     *
     * <code>sint32 height = 14;</code>
     */
    @Override
    public int getHeight() {
      return height_;
    }
    /**
     * <pre>
     *消息高度
     * </pre>
     *
     * <code>sint32 height = 14;</code>
     */
    private void setHeight(int value) {
      
      height_ = value;
    }
    /**
     * <pre>
     *消息高度
     * </pre>
     *
     * <code>sint32 height = 14;</code>
     */
    private void clearHeight() {
      
      height_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 15;
    /**
     * Not parsed or checked as a URL; any UTF-8 text is accepted.
     */
    public String url_;
    /**
     * <pre>
     *语音或图片URL
     * </pre>
     *
     * <code>string url = 15;</code>
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     *语音或图片URL
     * </pre>
     *
     * <code>string url = 15;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     *语音或图片URL
     * </pre>
     *
     * <code>string url = 15;</code>
     */
    private void setUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      url_ = value;

    }
    /**
     * <pre>
     *语音或图片URL
     * </pre>
     *
     * <code>string url = 15;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *语音或图片URL
     * </pre>
     *
     * <code>string url = 15;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }

    public static final int THUMBNAILURL_FIELD_NUMBER = 16;
    /**
     * Field 16 needs a two-byte tag, 130, because 16 shifted left by three is 128, past the
     * one-byte varint limit of 127.
     */
    public String thumbnailUrl_;
    /**
     * <pre>
     *图片缩略图URl
     * </pre>
     *
     * <code>string thumbnailUrl = 16;</code>
     */
    @Override
    public String getThumbnailUrl() {
      return thumbnailUrl_;
    }
    /**
     * <pre>
     *图片缩略图URl
     * </pre>
     *
     * <code>string thumbnailUrl = 16;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getThumbnailUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(thumbnailUrl_);
    }
    /**
     * <pre>
     *图片缩略图URl
     * </pre>
     *
     * <code>string thumbnailUrl = 16;</code>
     */
    private void setThumbnailUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      thumbnailUrl_ = value;

    }
    /**
     * <pre>
     *图片缩略图URl
     * </pre>
     *
     * <code>string thumbnailUrl = 16;</code>
     */
    private void setThumbnailUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      thumbnailUrl_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *图片缩略图URl
     * </pre>
     *
     * <code>string thumbnailUrl = 16;</code>
     */
    private void clearThumbnailUrl() {

      thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
    }

    public static final int SIZE_FIELD_NUMBER = 17;
    /**
     * A single signed 64-bit number whose meaning depends on the kind of message, as the field
     * comment says. This class does no unit conversion.
     */
    public long size_;
    /**
     * <pre>
     *语音的时间, 图片的大小
     * </pre>
     *
     * <code>sint64 size = 17;</code>
     */
    @Override
    public long getSize() {
      return size_;
    }
    /**
     * <pre>
     *语音的时间, 图片的大小
     * </pre>
     *
     * <code>sint64 size = 17;</code>
     */
    private void setSize(long value) {
      
      size_ = value;
    }
    /**
     * <pre>
     *语音的时间, 图片的大小
     * </pre>
     *
     * <code>sint64 size = 17;</code>
     */
    private void clearSize() {
      
      size_ = 0L;
    }

    public static final int QNKEY_FIELD_NUMBER = 18;
    /**
     * Last field, number 18, with tag 146 (18 times 8 plus wire type 2). It is stored and checked
     * like the other strings.
     */
    public String qnkey_;
    /**
     * <pre>
     *文件七牛key
     * </pre>
     *
     * <code>string qnkey = 18;</code>
     */
    @Override
    public String getQnkey() {
      return qnkey_;
    }
    /**
     * <pre>
     *文件七牛key
     * </pre>
     *
     * <code>string qnkey = 18;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getQnkeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(qnkey_);
    }
    /**
     * <pre>
     *文件七牛key
     * </pre>
     *
     * <code>string qnkey = 18;</code>
     */
    private void setQnkey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      qnkey_ = value;

    }
    /**
     * <pre>
     *文件七牛key
     * </pre>
     *
     * <code>string qnkey = 18;</code>
     */
    private void setQnkeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      qnkey_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *文件七牛key
     * </pre>
     *
     * <code>string qnkey = 18;</code>
     */
    private void clearQnkey() {

      qnkey_ = getDefaultInstance().getQnkey();
    }

    /**
     * Writes fields in ascending number order and skips each one that equals its default, matching
     * exactly what getSerializedSize counts. A length-prefixed or nested write takes its length
     * from getSerializedSize, so any change here must be made there too.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (from_ != null) {
        // from_ is non-null here, so getFrom returns from_ itself, and the nested User goes out
        // with its own length prefix.
        output.writeMessage(1, getFrom());
      }
      // An empty string is skipped, so to a reader an empty to and an absent to look the same.
      if (!to_.isEmpty()) {
        output.writeString(2, getTo());
      }
      if (type_ != 0) {
        // Example: type_ = -3 zig-zag encodes to 5, so the field is written as the two bytes 24
        // and 5.
        output.writeSInt32(3, type_);
      }
      if (!text_.isEmpty()) {
        output.writeString(4, getText());
      }
      if (seq_ != 0L) {
        output.writeSInt64(5, seq_);
      }
      if (domain_ != 0) {
        output.writeSInt32(6, domain_);
      }
      if (!groupId_.isEmpty()) {
        output.writeString(7, getGroupId());
      }
      if (createDt_ != 0L) {
        output.writeSInt64(8, createDt_);
      }
      if (msgId_ != 0L) {
        output.writeSInt64(9, msgId_);
      }
      if (msgStatus_ != 0) {
        output.writeSInt32(10, msgStatus_);
      }
      if (imgOriginal_ != 0) {
        output.writeSInt32(11, imgOriginal_);
      }
      if (!mimeType_.isEmpty()) {
        output.writeString(12, getMimeType());
      }
      if (width_ != 0) {
        output.writeSInt32(13, width_);
      }
      if (height_ != 0) {
        output.writeSInt32(14, height_);
      }
      if (!url_.isEmpty()) {
        output.writeString(15, getUrl());
      }
      if (!thumbnailUrl_.isEmpty()) {
        // Tag 130 goes out as two varint bytes, so each of fields 16 to 18 spends one more byte on
        // its tag than the earlier fields do.
        output.writeString(16, getThumbnailUrl());
      }
      if (size_ != 0L) {
        output.writeSInt64(17, size_);
      }
      if (!qnkey_.isEmpty()) {
        output.writeString(18, getQnkey());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first computation. After that, the cached sum is
      // returned without walking the fields again, which assumes the fields do not change once it
      // is set.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each present field adds its tag bytes plus its payload; default-valued fields add nothing,
      // as in writeTo.
      size = 0;
      if (from_ != null) {
        // Counts the tag, the varint length prefix and the nested User's own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getFrom());
      }
      if (!to_.isEmpty()) {
        // Example: to = "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTo());
      }
      if (type_ != 0) {
        // Example: type_ = 1 zig-zags to 2 and adds 2 bytes, tag plus value. -64 zig-zags to 127
        // and still fits in one value byte, while -65 becomes 129 and needs two.
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(3, type_);
      }
      if (!text_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getText());
      }
      if (seq_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(5, seq_);
      }
      if (domain_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(6, domain_);
      }
      if (!groupId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getGroupId());
      }
      if (createDt_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(8, createDt_);
      }
      if (msgId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(9, msgId_);
      }
      if (msgStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(10, msgStatus_);
      }
      if (imgOriginal_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(11, imgOriginal_);
      }
      if (!mimeType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getMimeType());
      }
      if (width_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(13, width_);
      }
      if (height_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(14, height_);
      }
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getUrl());
      }
      if (!thumbnailUrl_.isEmpty()) {
        // computeStringSize includes the two-byte tag that field numbers 16 and up require.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(16, getThumbnailUrl());
      }
      if (size_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt64Size(17, size_);
      }
      if (!qnkey_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getQnkey());
      }
      // Saved in the base-class field checked at the top, so later calls return at once.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the base class. The base class makes a
     * new instance and fills it through the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static Message parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to the parsing of the nested User in field 1; this message itself
     * declares no extensions.
     */
    public static Message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole array is read as one message. To read several messages from one source, use
     * parseDelimitedFrom.
     */
    public static Message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream should hold only this message.
     */
    public static Message parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. If the stream is already at its end, it returns null instead of throwing.
     */
    public static Message parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Message parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the coded stream's current position up to its end or current limit.
     */
    public static Message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins at its default and from_ is unset.
     * The cast is needed because toBuilder is declared on the base type.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Message prototype) {
      // Copies the prototype's non-default fields into a fresh builder; the prototype itself is
      // not changed.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }
    /**
     * Protobuf type {@code Message}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Message, Builder> implements
        // @@protoc_insertion_point(builder_implements:MessageOuterClass.Message)
        MessageOrBuilder {
      // Construct using MessageOuterClass.Message.newBuilder()
      private Builder() {
        // The builder works on a private copy held in instance. The shared default is never
        // changed, because every setter calls copyOnWrite first.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.User from = 1;</code>
       */
      @Override
      public boolean hasFrom() {
        // Getters read instance directly without copying, so reading between setter calls costs
        // nothing extra.
        return instance.hasFrom();
      }
      /**
       * <code>.User from = 1;</code>
       */
      @Override
      public UserOuterClass.User getFrom() {
        return instance.getFrom();
      }
      /**
       * <code>.User from = 1;</code>
       */
      public Builder setFrom(UserOuterClass.User value) {
        // copyOnWrite runs before each change, so a message returned by an earlier build() is not
        // altered by later setter calls on this builder.
        copyOnWrite();
        // The null check is in Message.setFrom, so a null value throws after copyOnWrite has
        // already run, leaving the copy's sender unchanged.
        instance.setFrom(value);
        return this;
        }
      /**
       * <code>.User from = 1;</code>
       */
      public Builder setFrom(
          UserOuterClass.User.Builder builderForValue) {
        copyOnWrite();
        instance.setFrom(builderForValue);
        return this;
      }
      /**
       * <code>.User from = 1;</code>
       */
      public Builder mergeFrom(UserOuterClass.User value) {
        copyOnWrite();
        // Unlike setFrom, merging keeps the sender fields that value leaves unset.
        instance.mergeFrom(value);
        return this;
      }
      /**
       * <code>.User from = 1;</code>
       */
      public Builder clearFrom() {
        copyOnWrite();
        instance.clearFrom();
        return this;
      }

      /**
       * <code>string to = 2;</code>
       */
      @Override
      public String getTo() {
        return instance.getTo();
      }
      /**
       * <code>string to = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getToBytes() {
        return instance.getToBytes();
      }
      /**
       * <code>string to = 2;</code>
       */
      public Builder setTo(
          String value) {
        copyOnWrite();
        // A null argument throws from the private setter; the builder adds no check of its own.
        instance.setTo(value);
        return this;
      }
      /**
       * <code>string to = 2;</code>
       */
      public Builder setToBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from the private setter and leaves the field as it was.
        instance.setToBytes(value);
        return this;
      }
      /**
       * <code>string to = 2;</code>
       */
      public Builder clearTo() {
        copyOnWrite();
        instance.clearTo();
        return this;
      }

      /**
       * <pre>
       *消息类型
       * </pre>
       *
       * <code>sint32 type = 3;</code>
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <pre>
       *消息类型
       * </pre>
       *
       * <code>sint32 type = 3;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        // Any int is allowed; setting zero makes the field disappear from the encoding.
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       *消息类型
       * </pre>
       *
       * <code>sint32 type = 3;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       *消息内容
       * </pre>
       *
       * <code>string text = 4;</code>
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <pre>
       *消息内容
       * </pre>
       *
       * <code>string text = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <pre>
       *消息内容
       * </pre>
       *
       * <code>string text = 4;</code>
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <pre>
       *消息内容
       * </pre>
       *
       * <code>string text = 4;</code>
       */
      public Builder setTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }
      /**
       * <pre>
       *消息内容
       * </pre>
       *
       * <code>string text = 4;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }

      /**
       * <pre>
       *消息序号
       * </pre>
       *
       * <code>sint64 seq = 5;</code>
       */
      @Override
      public long getSeq() {
        return instance.getSeq();
      }
      /**
       * <pre>
       *消息序号
       * </pre>
       *
       * <code>sint64 seq = 5;</code>
       */
      public Builder setSeq(long value) {
        copyOnWrite();
        // No ordering or uniqueness of sequence numbers is checked here.
        instance.setSeq(value);
        return this;
      }
      /**
       * <pre>
       *消息序号
       * </pre>
       *
       * <code>sint64 seq = 5;</code>
       */
      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }

      /**
       * <code>sint32 domain = 6;</code>
       */
      @Override
      public int getDomain() {
        return instance.getDomain();
      }
      /**
       * <code>sint32 domain = 6;</code>
       */
      public Builder setDomain(int value) {
        copyOnWrite();
        instance.setDomain(value);
        return this;
      }
      /**
       * <code>sint32 domain = 6;</code>
       */
      public Builder clearDomain() {
        copyOnWrite();
        instance.clearDomain();
        return this;
      }

      /**
       * <code>string groupId = 7;</code>
       */
      @Override
      public String getGroupId() {
        return instance.getGroupId();
      }
      /**
       * <code>string groupId = 7;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getGroupIdBytes() {
        return instance.getGroupIdBytes();
      }
      /**
       * <code>string groupId = 7;</code>
       */
      public Builder setGroupId(
          String value) {
        copyOnWrite();
        instance.setGroupId(value);
        return this;
      }
      /**
       * <code>string groupId = 7;</code>
       */
      public Builder setGroupIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGroupIdBytes(value);
        return this;
      }
      /**
       * <code>string groupId = 7;</code>
       */
      public Builder clearGroupId() {
        copyOnWrite();
        instance.clearGroupId();
        return this;
      }

      /**
       * <code>sint64 createDt = 8;</code>
       */
      @Override
      public long getCreateDt() {
        return instance.getCreateDt();
      }
      /**
       * <code>sint64 createDt = 8;</code>
       */
      public Builder setCreateDt(long value) {
        copyOnWrite();
        // Stored unchanged; no clock or time zone conversion takes place.
        instance.setCreateDt(value);
        return this;
      }
      /**
       * <code>sint64 createDt = 8;</code>
       */
      public Builder clearCreateDt() {
        copyOnWrite();
        instance.clearCreateDt();
        return this;
      }

      /**
       * <code>sint64 msgId = 9;</code>
       */
      @Override
      public long getMsgId() {
        return instance.getMsgId();
      }
      /**
       * <code>sint64 msgId = 9;</code>
       */
      public Builder setMsgId(long value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      /**
       * <code>sint64 msgId = 9;</code>
       */
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }

      /**
       * <code>sint32 msgStatus = 10;</code>
       */
      @Override
      public int getMsgStatus() {
        return instance.getMsgStatus();
      }
      /**
       * <code>sint32 msgStatus = 10;</code>
       */
      public Builder setMsgStatus(int value) {
        copyOnWrite();
        instance.setMsgStatus(value);
        return this;
      }
      /**
       * <code>sint32 msgStatus = 10;</code>
       */
      public Builder clearMsgStatus() {
        copyOnWrite();
        instance.clearMsgStatus();
        return this;
      }

      /**
       * <pre>
       *是否原图
       * </pre>
       *
       * <code>sint32 img_original = 11;</code>
       */
      @Override
      public int getImgOriginal() {
        return instance.getImgOriginal();
      }
      /**
       * <pre>
       *是否原图
       * </pre>
       *
       * <code>sint32 img_original = 11;</code>
       */
      public Builder setImgOriginal(int value) {
        copyOnWrite();
        // Values outside 0 and 1 are accepted as they are.
        instance.setImgOriginal(value);
        return this;
      }
      /**
       * <pre>
       *是否原图
       * </pre>
       *
       * <code>sint32 img_original = 11;</code>
       */
      public Builder clearImgOriginal() {
        copyOnWrite();
        instance.clearImgOriginal();
        return this;
      }

      /**
       * <pre>
       *mime类型
       * </pre>
       *
       * <code>string mimeType = 12;</code>
       */
      @Override
      public String getMimeType() {
        return instance.getMimeType();
      }
      /**
       * <pre>
       *mime类型
       * </pre>
       *
       * <code>string mimeType = 12;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getMimeTypeBytes() {
        return instance.getMimeTypeBytes();
      }
      /**
       * <pre>
       *mime类型
       * </pre>
       *
       * <code>string mimeType = 12;</code>
       */
      public Builder setMimeType(
          String value) {
        copyOnWrite();
        instance.setMimeType(value);
        return this;
      }
      /**
       * <pre>
       *mime类型
       * </pre>
       *
       * <code>string mimeType = 12;</code>
       */
      public Builder setMimeTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMimeTypeBytes(value);
        return this;
      }
      /**
       * <pre>
       *mime类型
       * </pre>
       *
       * <code>string mimeType = 12;</code>
       */
      public Builder clearMimeType() {
        copyOnWrite();
        instance.clearMimeType();
        return this;
      }

      /**
       * <pre>
       *消息宽度
       * </pre>
       *
       * <code>sint32 width = 13;</code>
       */
      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * <pre>
       *消息宽度
       * </pre>
       *
       * <code>sint32 width = 13;</code>
       */
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * <pre>
       *消息宽度
       * </pre>
       *
       * <code>sint32 width = 13;</code>
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <pre>
       *消息高度
       * </pre>
       *
       * <code>sint32 height = 14;</code>
       */
      @Override
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <pre>
       *消息高度
       * </pre>
       *
       * <code>sint32 height = 14;</code>
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <pre>
       *消息高度
       * </pre>
       *
       * <code>sint32 height = 14;</code>
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * <pre>
       *语音或图片URL
       * </pre>
       *
       * <code>string url = 15;</code>
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       *语音或图片URL
       * </pre>
       *
       * <code>string url = 15;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       *语音或图片URL
       * </pre>
       *
       * <code>string url = 15;</code>
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        // Any string is accepted, including one that is not a well-formed URL.
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       *语音或图片URL
       * </pre>
       *
       * <code>string url = 15;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }
      /**
       * <pre>
       *语音或图片URL
       * </pre>
       *
       * <code>string url = 15;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }

      /**
       * <pre>
       *图片缩略图URl
       * </pre>
       *
       * <code>string thumbnailUrl = 16;</code>
       */
      @Override
      public String getThumbnailUrl() {
        return instance.getThumbnailUrl();
      }
      /**
       * <pre>
       *图片缩略图URl
       * </pre>
       *
       * <code>string thumbnailUrl = 16;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getThumbnailUrlBytes() {
        return instance.getThumbnailUrlBytes();
      }
      /**
       * <pre>
       *图片缩略图URl
       * </pre>
       *
       * <code>string thumbnailUrl = 16;</code>
       */
      public Builder setThumbnailUrl(
          String value) {
        copyOnWrite();
        instance.setThumbnailUrl(value);
        return this;
      }
      /**
       * <pre>
       *图片缩略图URl
       * </pre>
       *
       * <code>string thumbnailUrl = 16;</code>
       */
      public Builder setThumbnailUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setThumbnailUrlBytes(value);
        return this;
      }
      /**
       * <pre>
       *图片缩略图URl
       * </pre>
       *
       * <code>string thumbnailUrl = 16;</code>
       */
      public Builder clearThumbnailUrl() {
        copyOnWrite();
        instance.clearThumbnailUrl();
        return this;
      }

      /**
       * <pre>
       *语音的时间, 图片的大小
       * </pre>
       *
       * <code>sint64 size = 17;</code>
       */
      @Override
      public long getSize() {
        return instance.getSize();
      }
      /**
       * <pre>
       *语音的时间, 图片的大小
       * </pre>
       *
       * <code>sint64 size = 17;</code>
       */
      public Builder setSize(long value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      /**
       * <pre>
       *语音的时间, 图片的大小
       * </pre>
       *
       * <code>sint64 size = 17;</code>
       */
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      /**
       * <pre>
       *文件七牛key
       * </pre>
       *
       * <code>string qnkey = 18;</code>
       */
      @Override
      public String getQnkey() {
        return instance.getQnkey();
      }
      /**
       * <pre>
       *文件七牛key
       * </pre>
       *
       * <code>string qnkey = 18;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getQnkeyBytes() {
        return instance.getQnkeyBytes();
      }
      /**
       * <pre>
       *文件七牛key
       * </pre>
       *
       * <code>string qnkey = 18;</code>
       */
      public Builder setQnkey(
          String value) {
        copyOnWrite();
        instance.setQnkey(value);
        return this;
      }
      /**
       * <pre>
       *文件七牛key
       * </pre>
       *
       * <code>string qnkey = 18;</code>
       */
      public Builder setQnkeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQnkeyBytes(value);
        return this;
      }
      /**
       * <pre>
       *文件七牛key
       * </pre>
       *
       * <code>string qnkey = 18;</code>
       */
      public Builder clearQnkey() {
        copyOnWrite();
        // Resets field 18 to the default instance's value, so writeTo omits it.
        instance.clearQnkey();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MessageOuterClass.Message)
    }
    /**
     * Single entry point through which the base class asks this type for instances, builders,
     * merging, parsing and its parser. Each MethodToInvoke value selects one branch, and any value
     * without a branch ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh mutable instance with the constructor's defaults; both parsing and copyOnWrite
          // fill instances of this kind.
          return new Message();
        }
        case IS_INITIALIZED: {
          // Any non-null result is read as initialized. No field here is required, so nothing is
          // checked.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No field holds a collection that would need freezing, so there is nothing to do.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor that decides how each pair of values combines, and arg1 is the
          // other message. Each call passes whether this value and the other value differ from
          // their defaults, so a merge keeps this value wherever the other holds only the default.
          Visitor visitor = (Visitor) arg0;
          Message other = (Message) arg1;
          // The sender is visited as a message, so a merge combines the two User values instead of
          // letting one replace the other.
          from_ = visitor.visitMessage(from_, other.from_);
          to_ = visitor.visitString(!to_.isEmpty(), to_,
              !other.to_.isEmpty(), other.to_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          text_ = visitor.visitString(!text_.isEmpty(), text_,
              !other.text_.isEmpty(), other.text_);
          seq_ = visitor.visitLong(seq_ != 0L, seq_,
              other.seq_ != 0L, other.seq_);
          domain_ = visitor.visitInt(domain_ != 0, domain_,
              other.domain_ != 0, other.domain_);
          groupId_ = visitor.visitString(!groupId_.isEmpty(), groupId_,
              !other.groupId_.isEmpty(), other.groupId_);
          createDt_ = visitor.visitLong(createDt_ != 0L, createDt_,
              other.createDt_ != 0L, other.createDt_);
          msgId_ = visitor.visitLong(msgId_ != 0L, msgId_,
              other.msgId_ != 0L, other.msgId_);
          msgStatus_ = visitor.visitInt(msgStatus_ != 0, msgStatus_,
              other.msgStatus_ != 0, other.msgStatus_);
          imgOriginal_ = visitor.visitInt(imgOriginal_ != 0, imgOriginal_,
              other.imgOriginal_ != 0, other.imgOriginal_);
          mimeType_ = visitor.visitString(!mimeType_.isEmpty(), mimeType_,
              !other.mimeType_.isEmpty(), other.mimeType_);
          width_ = visitor.visitInt(width_ != 0, width_,
              other.width_ != 0, other.width_);
          height_ = visitor.visitInt(height_ != 0, height_,
              other.height_ != 0, other.height_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          thumbnailUrl_ = visitor.visitString(!thumbnailUrl_.isEmpty(), thumbnailUrl_,
              !other.thumbnailUrl_.isEmpty(), other.thumbnailUrl_);
          size_ = visitor.visitLong(size_ != 0L, size_,
              other.size_ != 0L, other.size_);
          qnkey_ = visitor.visitString(!qnkey_.isEmpty(), qnkey_,
              !other.qnkey_.isEmpty(), other.qnkey_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          // Returns this, so the caller gets the merged or compared instance back.
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 supplies the encoded bytes and arg1 the registry for the nested User. Fields are
          // accepted in whatever order the input gives them.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Loops until readTag returns 0, which marks the end of input, or until skipField
            // reports an end-group tag. A scalar or string seen twice keeps its last value, while
            // a repeated sender is merged.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are skipped rather than failing, so input that carries field
                  // numbers this class does not know still parses. The skipped data is not kept.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 shifted left by 3, plus 2).
                case 10: {
                  UserOuterClass.User.Builder subBuilder = null;
                  // If a sender was already read, the new one is merged into it, so two field-1
                  // entries combine instead of the second replacing the first.
                  if (from_ != null) {
                    subBuilder = from_.toBuilder();
                  }
                  from_ = input.readMessage(UserOuterClass.User.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(from_);
                    from_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  // Rejects bytes that are not valid UTF-8, so to_ never holds a badly decoded
                  // string.
                  String s = input.readStringRequireUtf8();

                  to_ = s;
                  break;
                }
                // Tag 24 is field 3 with wire type 0, a varint; readSInt32 undoes the zig-zag
                // step.
                case 24: {

                  type_ = input.readSInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  text_ = s;
                  break;
                }
                case 40: {

                  seq_ = input.readSInt64();
                  break;
                }
                case 48: {

                  domain_ = input.readSInt32();
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  groupId_ = s;
                  break;
                }
                case 64: {

                  createDt_ = input.readSInt64();
                  break;
                }
                case 72: {

                  msgId_ = input.readSInt64();
                  break;
                }
                case 80: {

                  msgStatus_ = input.readSInt32();
                  break;
                }
                case 88: {

                  imgOriginal_ = input.readSInt32();
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  mimeType_ = s;
                  break;
                }
                case 104: {

                  width_ = input.readSInt32();
                  break;
                }
                case 112: {

                  height_ = input.readSInt32();
                  break;
                }
                case 122: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                // Tag 130 is 16 times 8 plus 2, the first tag here that spans two bytes on the
                // wire.
                case 130: {
                  String s = input.readStringRequireUtf8();

                  thumbnailUrl_ = s;
                  break;
                }
                // Tag 136 is field 17 as a varint: 17 times 8 plus 0.
                case 136: {

                  size_ = input.readSInt64();
                  break;
                }
                case 146: {
                  String s = input.readStringRequireUtf8();

                  qnkey_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse error travels inside a
            // RuntimeException. setUnfinishedMessage attaches this partly filled message, so
            // whatever was read before the failure can still be reached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain I/O failure is first turned into an InvalidProtocolBufferException carrying
            // the same message text, so both kinds of failure sit inside the wrapper as one
            // exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through into this case, which is
        // why fallthrough warnings are suppressed above.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
          // second null check inside the lock stops two threads from each creating a parser.
          if (PARSER == null) {    synchronized (Message.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:MessageOuterClass.Message)
    public static final Message DEFAULT_INSTANCE;
    static {
      // Created once when the class loads and then made immutable, so all callers share it.
      // getFrom, the clear methods, newBuilder and every parse rely on it.
      DEFAULT_INSTANCE = new Message();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER branch. Being volatile, a parser published by one thread is
     * fully visible to the others.
     */
    public static volatile com.google.protobuf.Parser<Message> PARSER;

    public static com.google.protobuf.Parser<Message> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER branch and so returns the same
      // lazily built PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
