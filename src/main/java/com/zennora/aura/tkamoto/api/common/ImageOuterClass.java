/*
 * Defines a compact protobuf message holding one image record, made of an order number, width,
 * height and status, plus five text fields for a main link, a thumbnail link, a MIME type and two
 * WebP links. Image stores the values and converts them to and from the protobuf wire format in
 * writeTo, getSerializedSize and the MERGE_FROM_STREAM branch of dynamicMethod. Builder is the
 * only public way to change a value: each setter first calls copyOnWrite and then calls a private
 * setter on its wrapped Image. ImageOrBuilder is the read-only view that both types implement. A
 * single immutable DEFAULT_INSTANCE is the starting point for parsing, for new builders and for
 * resetting text fields.
 */
package com.zennora.aura.tkamoto.api.common;

/**
 * Holder class for the message types; it has no state of its own and only hosts the nested
 * interface and message class.
 */
public final class ImageOuterClass {
  /**
   * The message declares no extensions, so this method has nothing to add to the registry and
   * leaves it unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only accessors shared by Image and Image.Builder, so code that only reads can take either
   * one. Each text field has two forms: a String getter and a getter that returns the same text as
   * UTF-8 bytes.
   */
  public interface ImageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>sint32 order = 1;</code>
     */
    int getOrder();

    /**
     * <code>string url = 2;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>string url = 2;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>sint32 width = 3;</code>
     */
    int getWidth();

    /**
     * <code>sint32 height = 4;</code>
     */
    int getHeight();

    /**
     * <code>string thumbnail_url = 5;</code>
     */
    java.lang.String getThumbnailUrl();
    /**
     * <code>string thumbnail_url = 5;</code>
     */
    com.google.protobuf.ByteString
        getThumbnailUrlBytes();

    /**
     * <code>sint32 thumbnail_width = 6;</code>
     */
    int getThumbnailWidth();

    /**
     * <code>sint32 thumbnail_height = 7;</code>
     */
    int getThumbnailHeight();

    /**
     * <code>string mime_type = 8;</code>
     */
    java.lang.String getMimeType();
    /**
     * <code>string mime_type = 8;</code>
     */
    com.google.protobuf.ByteString
        getMimeTypeBytes();

    /**
     * <code>sint32 status = 9;</code>
     */
    int getStatus();

    /**
     * <code>string webp_url = 10;</code>
     */
    java.lang.String getWebpUrl();
    /**
     * <code>string webp_url = 10;</code>
     */
    com.google.protobuf.ByteString
        getWebpUrlBytes();

    /**
     * <code>string thumbnail_webp_url = 11;</code>
     */
    java.lang.String getThumbnailWebpUrl();
    /**
     * <code>string thumbnail_webp_url = 11;</code>
     */
    com.google.protobuf.ByteString
        getThumbnailWebpUrlBytes();
  }
  /**
   * Immutable-to-callers message value with four sint32 fields and five string fields; only
   * Builder can change it, through the private setters below.
   */
  public  static final class Image extends
      com.google.protobuf.GeneratedMessageLite<
          Image, Image.Builder> implements
      ImageOrBuilder {
    /**
     * Every string field starts as "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT can call methods on them without a null check.
     */
    public Image() {
      url_ = "";
      thumbnailUrl_ = "";
      mimeType_ = "";
      webpUrl_ = "";
      thumbnailWebpUrl_ = "";
    }
    /**
     * Field numbers must match the wire tags in MERGE_FROM_STREAM; each tag is (field number << 3)
     * | wire type.
     */
    public static final int ORDER_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, and writeTo never writes a 0, so an unset order and an explicit 0 look the
     * same once serialized.
     */
    public int order_;
    /**
     * <code>sint32 order = 1;</code>
     */
    @java.lang.Override
    public int getOrder() {
      return order_;
    }
    /**
     * <code>sint32 order = 1;</code>
     */
    private void setOrder(int value) {
      
      // Private, so it is reached only through Builder.setOrder, which calls copyOnWrite first.
      order_ = value;
    }
    /**
     * <code>sint32 order = 1;</code>
     */
    private void clearOrder() {
      
      // Resets to 0, which is both the proto3 default and the value writeTo skips.
      order_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "", both setters reject null, and parsing only stores
     * strings that readStringRequireUtf8 returns.
     */
    public java.lang.String url_;
    /**
     * <code>string url = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      // Builds a new ByteString on every call by encoding the stored String as UTF-8, so repeated
      // calls each pay the cost of encoding.
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 2;</code>
     */
    private void setUrl(
        java.lang.String value) {
      // Rejecting null here keeps the never-null rule that writeTo and getSerializedSize depend on
      // when they call isEmpty.
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  
      url_ = value;
    }
    /**
     * <code>string url = 2;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so url_ holds only text that
  // encodes back to the same bytes.
  checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
    }
    /**
     * <code>string url = 2;</code>
     */
    private void clearUrl() {
      
      // Takes the default instance's value, which the constructor set to "", so a cleared URL is
      // left out of the output.
      url_ = getDefaultInstance().getUrl();
    }

    public static final int WIDTH_FIELD_NUMBER = 3;
    /**
     * sint32 uses zigzag encoding, so small negative widths cost as few bytes as small positive
     * ones.
     */
    public int width_;
    /**
     * <code>sint32 width = 3;</code>
     */
    @java.lang.Override
    public int getWidth() {
      return width_;
    }
    /**
     * <code>sint32 width = 3;</code>
     */
    private void setWidth(int value) {
      
      width_ = value;
    }
    /**
     * <code>sint32 width = 3;</code>
     */
    private void clearWidth() {
      
      width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 4;
    /**
     * Same storage and default rule as width_: 0 is left out of the output.
     */
    public int height_;
    /**
     * <code>sint32 height = 4;</code>
     */
    @java.lang.Override
    public int getHeight() {
      return height_;
    }
    /**
     * <code>sint32 height = 4;</code>
     */
    private void setHeight(int value) {
      
      height_ = value;
    }
    /**
     * <code>sint32 height = 4;</code>
     */
    private void clearHeight() {
      
      height_ = 0;
    }

    public static final int THUMBNAIL_URL_FIELD_NUMBER = 5;
    /**
     * Same never-null rule as url_; set through the Builder or by parsing field 5.
     */
    public java.lang.String thumbnailUrl_;
    /**
     * <code>string thumbnail_url = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getThumbnailUrl() {
      return thumbnailUrl_;
    }
    /**
     * <code>string thumbnail_url = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThumbnailUrlBytes() {
      // Encodes the String to UTF-8 again on each call, the same as getUrlBytes.
      return com.google.protobuf.ByteString.copyFromUtf8(thumbnailUrl_);
    }
    /**
     * <code>string thumbnail_url = 5;</code>
     */
    private void setThumbnailUrl(
        java.lang.String value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  
      thumbnailUrl_ = value;
    }
    /**
     * <code>string thumbnail_url = 5;</code>
     */
    private void setThumbnailUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  // Same UTF-8 check as setUrlBytes, applied before the thumbnail link is decoded and stored.
  checkByteStringIsUtf8(value);
      thumbnailUrl_ = value.toStringUtf8();
    }
    /**
     * <code>string thumbnail_url = 5;</code>
     */
    private void clearThumbnailUrl() {
      
      // Cleared back to the default instance's "" so writeTo leaves field 5 out.
      thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
    }

    public static final int THUMBNAIL_WIDTH_FIELD_NUMBER = 6;
    /**
     * Thumbnail width, zigzag-encoded as field 6 and left out when 0.
     */
    public int thumbnailWidth_;
    /**
     * <code>sint32 thumbnail_width = 6;</code>
     */
    @java.lang.Override
    public int getThumbnailWidth() {
      return thumbnailWidth_;
    }
    /**
     * <code>sint32 thumbnail_width = 6;</code>
     */
    private void setThumbnailWidth(int value) {
      
      thumbnailWidth_ = value;
    }
    /**
     * <code>sint32 thumbnail_width = 6;</code>
     */
    private void clearThumbnailWidth() {
      
      thumbnailWidth_ = 0;
    }

    public static final int THUMBNAIL_HEIGHT_FIELD_NUMBER = 7;
    /**
     * Thumbnail height, zigzag-encoded as field 7 and left out when 0.
     */
    public int thumbnailHeight_;
    /**
     * <code>sint32 thumbnail_height = 7;</code>
     */
    @java.lang.Override
    public int getThumbnailHeight() {
      return thumbnailHeight_;
    }
    /**
     * <code>sint32 thumbnail_height = 7;</code>
     */
    private void setThumbnailHeight(int value) {
      
      thumbnailHeight_ = value;
    }
    /**
     * <code>sint32 thumbnail_height = 7;</code>
     */
    private void clearThumbnailHeight() {
      
      thumbnailHeight_ = 0;
    }

    public static final int MIME_TYPE_FIELD_NUMBER = 8;
    /**
     * Stored as plain text without checking its format; any UTF-8 string the setters accept is
     * kept as given.
     */
    public java.lang.String mimeType_;
    /**
     * <code>string mime_type = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getMimeType() {
      return mimeType_;
    }
    /**
     * <code>string mime_type = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMimeTypeBytes() {
      // Returns a UTF-8 copy of the MIME type, rebuilt on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * <code>string mime_type = 8;</code>
     */
    private void setMimeType(
        java.lang.String value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  
      mimeType_ = value;
    }
    /**
     * <code>string mime_type = 8;</code>
     */
    private void setMimeTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  // The UTF-8 check keeps mimeType_ in step with the readStringRequireUtf8 rule used when parsing
  // field 8.
  checkByteStringIsUtf8(value);
      mimeType_ = value.toStringUtf8();
    }
    /**
     * <code>string mime_type = 8;</code>
     */
    private void clearMimeType() {
      
      mimeType_ = getDefaultInstance().getMimeType();
    }

    public static final int STATUS_FIELD_NUMBER = 9;
    /**
     * Stored as a raw int; this class gives no meaning to particular status values, and 0 is
     * treated as unset on output.
     */
    public int status_;
    /**
     * <code>sint32 status = 9;</code>
     */
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>sint32 status = 9;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>sint32 status = 9;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int WEBP_URL_FIELD_NUMBER = 10;
    /**
     * Field 10; same null and UTF-8 rules as the other string fields.
     */
    public java.lang.String webpUrl_;
    /**
     * <code>string webp_url = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getWebpUrl() {
      return webpUrl_;
    }
    /**
     * <code>string webp_url = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWebpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(webpUrl_);
    }
    /**
     * <code>string webp_url = 10;</code>
     */
    private void setWebpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  
      // The value is stored as given once the null check passes; an empty string is allowed and is
      // then left out of the output.
      webpUrl_ = value;
    }
    /**
     * <code>string webp_url = 10;</code>
     */
    private void setWebpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  checkByteStringIsUtf8(value);
      webpUrl_ = value.toStringUtf8();
    }
    /**
     * <code>string webp_url = 10;</code>
     */
    private void clearWebpUrl() {
      
      webpUrl_ = getDefaultInstance().getWebpUrl();
    }

    public static final int THUMBNAIL_WEBP_URL_FIELD_NUMBER = 11;
    /**
     * Field 11, the last field; parsed under tag 90, which is (11 << 3) | 2.
     */
    public java.lang.String thumbnailWebpUrl_;
    /**
     * <code>string thumbnail_webp_url = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getThumbnailWebpUrl() {
      return thumbnailWebpUrl_;
    }
    /**
     * <code>string thumbnail_webp_url = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThumbnailWebpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(thumbnailWebpUrl_);
    }
    /**
     * <code>string thumbnail_webp_url = 11;</code>
     */
    private void setThumbnailWebpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  
      thumbnailWebpUrl_ = value;
    }
    /**
     * <code>string thumbnail_webp_url = 11;</code>
     */
    private void setThumbnailWebpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new java.lang.NullPointerException();
  }
  checkByteStringIsUtf8(value);
      // Decoded only after the UTF-8 check succeeds, so a failed check leaves the previous value
      // in place.
      thumbnailWebpUrl_ = value.toStringUtf8();
    }
    /**
     * <code>string thumbnail_webp_url = 11;</code>
     */
    private void clearThumbnailWebpUrl() {
      
      thumbnailWebpUrl_ = getDefaultInstance().getThumbnailWebpUrl();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order, and any field holding its default (0 or "") is
      // skipped, so a default-only message serializes to zero bytes.
      if (order_ != 0) {
        // writeSInt32 zigzag-encodes the value: for example order -1 becomes 1, which takes one
        // tag byte plus one varint byte, 2 bytes in all.
        output.writeSInt32(1, order_);
      }
      // Strings are written as tag, length and UTF-8 bytes; for example url "ab" takes 1 + 1 + 2 =
      // 4 bytes.
      if (!url_.isEmpty()) {
        output.writeString(2, getUrl());
      }
      if (width_ != 0) {
        output.writeSInt32(3, width_);
      }
      if (height_ != 0) {
        output.writeSInt32(4, height_);
      }
      if (!thumbnailUrl_.isEmpty()) {
        output.writeString(5, getThumbnailUrl());
      }
      if (thumbnailWidth_ != 0) {
        output.writeSInt32(6, thumbnailWidth_);
      }
      if (thumbnailHeight_ != 0) {
        output.writeSInt32(7, thumbnailHeight_);
      }
      if (!mimeType_.isEmpty()) {
        output.writeString(8, getMimeType());
      }
      if (status_ != 0) {
        output.writeSInt32(9, status_);
      }
      if (!webpUrl_.isEmpty()) {
        output.writeString(10, getWebpUrl());
      }
      if (!thumbnailWebpUrl_.isEmpty()) {
        output.writeString(11, getThumbnailWebpUrl());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // A cached value other than -1 means the size was already computed and is returned without
      // walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each branch below mirrors the same condition in writeTo, so the computed size matches
      // exactly what writeTo emits.
      size = 0;
      if (order_ != 0) {
        // Example: order 300 zigzags to 600, a two-byte varint, plus one tag byte, which adds 3.
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(1, order_);
      }
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getUrl());
      }
      if (width_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(3, width_);
      }
      if (height_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(4, height_);
      }
      if (!thumbnailUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getThumbnailUrl());
      }
      if (thumbnailWidth_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(6, thumbnailWidth_);
      }
      if (thumbnailHeight_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(7, thumbnailHeight_);
      }
      if (!mimeType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getMimeType());
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(9, status_);
      }
      if (!webpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getWebpUrl());
      }
      if (!thumbnailWebpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getThumbnailWebpUrl());
      }
      // Cached only after the full sum, so a later call returns this number even if the fields
      // changed afterwards through the private setters.
      memoizedSerializedSize = size;
      return size;
    }

    public static Image parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload hands DEFAULT_INSTANCE to the base class, which creates a new
      // mutable instance and fills it through MERGE_FROM_STREAM.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed along, but MERGE_FROM_STREAM never reads extensions from it, so it
      // does not change the result here.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream to its end as one message; use parseDelimitedFrom when several messages
      // share a stream.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then parses just that many bytes, so messages
      // written one after another with a length prefix can be read back one at a time.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the default instance, so a new builder has every field at 0 or "".
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Image prototype) {
      // Merges the prototype into the new builder; fields that hold defaults in the prototype are
      // not carried over, which matches how VISIT treats presence.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable wrapper around one Image held in the inherited instance field; each setter copies
     * that instance if needed and then calls the Image's private setter.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Image, Builder> implements
        ImageOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.common.ImageOuterClass.Image.newBuilder()
      private Builder() {
        // Starts out sharing DEFAULT_INSTANCE; the first copyOnWrite swaps in a private copy
        // before anything is changed.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>sint32 order = 1;</code>
       */
      @java.lang.Override
      public int getOrder() {
        // Reads go straight to the wrapped instance without copying, so they are cheap and see
        // every earlier set call.
        return instance.getOrder();
      }
      /**
       * <code>sint32 order = 1;</code>
       */
      public Builder setOrder(int value) {
        // Copying first keeps any Image already built from this builder, and the shared default,
        // unchanged by this call.
        copyOnWrite();
        instance.setOrder(value);
        return this;
      }
      /**
       * <code>sint32 order = 1;</code>
       */
      public Builder clearOrder() {
        copyOnWrite();
        instance.clearOrder();
        return this;
      }

      /**
       * <code>string url = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        // A null value throws NullPointerException from Image.setUrl after the copy has been made,
        // and the builder's current URL is kept.
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 makes the inner setter throw, so the builder keeps its previous URL.
        instance.setUrlBytes(value);
        return this;
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        // Resets the URL to "", which writeTo then leaves out.
        instance.clearUrl();
        return this;
      }

      /**
       * <code>sint32 width = 3;</code>
       */
      @java.lang.Override
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * <code>sint32 width = 3;</code>
       */
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * <code>sint32 width = 3;</code>
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <code>sint32 height = 4;</code>
       */
      @java.lang.Override
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <code>sint32 height = 4;</code>
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <code>sint32 height = 4;</code>
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * <code>string thumbnail_url = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getThumbnailUrl() {
        return instance.getThumbnailUrl();
      }
      /**
       * <code>string thumbnail_url = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getThumbnailUrlBytes() {
        return instance.getThumbnailUrlBytes();
      }
      /**
       * <code>string thumbnail_url = 5;</code>
       */
      public Builder setThumbnailUrl(
          java.lang.String value) {
        copyOnWrite();
        // Same copy-then-delegate sequence as setUrl, used here for field 5.
        instance.setThumbnailUrl(value);
        return this;
      }
      /**
       * <code>string thumbnail_url = 5;</code>
       */
      public Builder setThumbnailUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setThumbnailUrlBytes(value);
        return this;
      }
      /**
       * <code>string thumbnail_url = 5;</code>
       */
      public Builder clearThumbnailUrl() {
        copyOnWrite();
        instance.clearThumbnailUrl();
        return this;
      }

      /**
       * <code>sint32 thumbnail_width = 6;</code>
       */
      @java.lang.Override
      public int getThumbnailWidth() {
        return instance.getThumbnailWidth();
      }
      /**
       * <code>sint32 thumbnail_width = 6;</code>
       */
      public Builder setThumbnailWidth(int value) {
        copyOnWrite();
        instance.setThumbnailWidth(value);
        return this;
      }
      /**
       * <code>sint32 thumbnail_width = 6;</code>
       */
      public Builder clearThumbnailWidth() {
        copyOnWrite();
        instance.clearThumbnailWidth();
        return this;
      }

      /**
       * <code>sint32 thumbnail_height = 7;</code>
       */
      @java.lang.Override
      public int getThumbnailHeight() {
        return instance.getThumbnailHeight();
      }
      /**
       * <code>sint32 thumbnail_height = 7;</code>
       */
      public Builder setThumbnailHeight(int value) {
        copyOnWrite();
        instance.setThumbnailHeight(value);
        return this;
      }
      /**
       * <code>sint32 thumbnail_height = 7;</code>
       */
      public Builder clearThumbnailHeight() {
        copyOnWrite();
        instance.clearThumbnailHeight();
        return this;
      }

      /**
       * <code>string mime_type = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getMimeType() {
        return instance.getMimeType();
      }
      /**
       * <code>string mime_type = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMimeTypeBytes() {
        return instance.getMimeTypeBytes();
      }
      /**
       * <code>string mime_type = 8;</code>
       */
      public Builder setMimeType(
          java.lang.String value) {
        copyOnWrite();
        // The MIME type is passed through as given; only null and, for the bytes form, invalid
        // UTF-8 are refused.
        instance.setMimeType(value);
        return this;
      }
      /**
       * <code>string mime_type = 8;</code>
       */
      public Builder setMimeTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMimeTypeBytes(value);
        return this;
      }
      /**
       * <code>string mime_type = 8;</code>
       */
      public Builder clearMimeType() {
        copyOnWrite();
        instance.clearMimeType();
        return this;
      }

      /**
       * <code>sint32 status = 9;</code>
       */
      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>sint32 status = 9;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        // Any int is accepted, including negatives, which zigzag encoding stores cheaply.
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>sint32 status = 9;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>string webp_url = 10;</code>
       */
      @java.lang.Override
      public java.lang.String getWebpUrl() {
        return instance.getWebpUrl();
      }
      /**
       * <code>string webp_url = 10;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWebpUrlBytes() {
        return instance.getWebpUrlBytes();
      }
      /**
       * <code>string webp_url = 10;</code>
       */
      public Builder setWebpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setWebpUrl(value);
        return this;
      }
      /**
       * <code>string webp_url = 10;</code>
       */
      public Builder setWebpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWebpUrlBytes(value);
        return this;
      }
      /**
       * <code>string webp_url = 10;</code>
       */
      public Builder clearWebpUrl() {
        copyOnWrite();
        instance.clearWebpUrl();
        return this;
      }

      /**
       * <code>string thumbnail_webp_url = 11;</code>
       */
      @java.lang.Override
      public java.lang.String getThumbnailWebpUrl() {
        return instance.getThumbnailWebpUrl();
      }
      /**
       * <code>string thumbnail_webp_url = 11;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getThumbnailWebpUrlBytes() {
        return instance.getThumbnailWebpUrlBytes();
      }
      /**
       * <code>string thumbnail_webp_url = 11;</code>
       */
      public Builder setThumbnailWebpUrl(
          java.lang.String value) {
        copyOnWrite();
        // Field 11 setter; after the copy it follows the same path as every other string setter.
        instance.setThumbnailWebpUrl(value);
        return this;
      }
      /**
       * <code>string thumbnail_webp_url = 11;</code>
       */
      public Builder setThumbnailWebpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setThumbnailWebpUrlBytes(value);
        return this;
      }
      /**
       * <code>string thumbnail_webp_url = 11;</code>
       */
      public Builder clearThumbnailWebpUrl() {
        copyOnWrite();
        instance.clearThumbnailWebpUrl();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // A single dispatch point that the protobuf lite runtime calls for creating, merging,
      // parsing and looking up parsers, chosen by the method argument.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new instance with all defaults, used as the target when parsing.
          return new Image();
        }
        case IS_INITIALIZED: {
          // The message has no required fields, so nothing needs checking; a non-null value is
          // returned here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No repeated or map fields exist, so nothing has to be frozen when the message is made
          // immutable.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 is the other message; each field is combined using "is
          // not the default" as its presence flag.
          Visitor visitor = (Visitor) arg0;
          Image other = (Image) arg1;
          // During a merge, a field the other message set to a non-default value replaces this
          // one; for example, with this order 3 and other order 0, 3 is kept.
          order_ = visitor.visitInt(order_ != 0, order_,
              other.order_ != 0, other.order_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          width_ = visitor.visitInt(width_ != 0, width_,
              other.width_ != 0, other.width_);
          height_ = visitor.visitInt(height_ != 0, height_,
              other.height_ != 0, other.height_);
          thumbnailUrl_ = visitor.visitString(!thumbnailUrl_.isEmpty(), thumbnailUrl_,
              !other.thumbnailUrl_.isEmpty(), other.thumbnailUrl_);
          thumbnailWidth_ = visitor.visitInt(thumbnailWidth_ != 0, thumbnailWidth_,
              other.thumbnailWidth_ != 0, other.thumbnailWidth_);
          thumbnailHeight_ = visitor.visitInt(thumbnailHeight_ != 0, thumbnailHeight_,
              other.thumbnailHeight_ != 0, other.thumbnailHeight_);
          mimeType_ = visitor.visitString(!mimeType_.isEmpty(), mimeType_,
              !other.mimeType_.isEmpty(), other.mimeType_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          webpUrl_ = visitor.visitString(!webpUrl_.isEmpty(), webpUrl_,
              !other.webpUrl_.isEmpty(), other.webpUrl_);
          thumbnailWebpUrl_ = visitor.visitString(!thumbnailWebpUrl_.isEmpty(), thumbnailWebpUrl_,
              !other.thumbnailWebpUrl_.isEmpty(), other.thumbnailWebpUrl_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 is the input stream and arg1 is the extension registry; fields are read into this
          // instance as their tags arrive.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which ends the loop below.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is (1 << 3) | 0, field 1 as a varint; readSInt32 undoes the zigzag
                // encoding.
                case 8: {
                  order_ = input.readSInt32();
                  break;
                }
                // Tag 18 is (2 << 3) | 2, field 2 as length-delimited data; text that is not valid
                // UTF-8 raises InvalidProtocolBufferException.
                case 18: {
                  java.lang.String s = input.readStringRequireUtf8();

                  // A field that appears more than once keeps the last value read, as proto3
                  // requires for single fields.
                  url_ = s;
                  break;
                }
                // Tag 24 is (3 << 3) | 0, the width varint.
                case 24: {
                  width_ = input.readSInt32();
                  break;
                }
                case 32: {
                  height_ = input.readSInt32();
                  break;
                }
                // Tag 42 is (5 << 3) | 2, the thumbnail link text.
                case 42: {
                  java.lang.String s = input.readStringRequireUtf8();

                  thumbnailUrl_ = s;
                  break;
                }
                // Tags 48 and 56 are fields 6 and 7 as varints, the thumbnail width and height.
                case 48: {
                  thumbnailWidth_ = input.readSInt32();
                  break;
                }
                case 56: {
                  thumbnailHeight_ = input.readSInt32();
                  break;
                }
                // Tag 66 is (8 << 3) | 2, the MIME type text.
                case 66: {
                  java.lang.String s = input.readStringRequireUtf8();

                  mimeType_ = s;
                  break;
                }
                // Tag 72 is (9 << 3) | 0, the status varint.
                case 72: {
                  status_ = input.readSInt32();
                  break;
                }
                // Tags 82 and 90 are fields 10 and 11, the two WebP links.
                case 82: {
                  java.lang.String s = input.readStringRequireUtf8();

                  webpUrl_ = s;
                  break;
                }
                case 90: {
                  java.lang.String s = input.readStringRequireUtf8();

                  thumbnailWebpUrl_ = s;
                  break;
                }
                default: {
                  // Unknown fields are skipped rather than kept; skipField returns false on an
                  // end-group tag, which also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException and carry the partly filled message, so
            // the caller can see which fields were read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are first turned into InvalidProtocolBufferException so that
            // callers see a single error type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to this case once its loop
        // ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on Image.class creates the parser once; PARSER is volatile, so
          // other threads see the fully built object.
          if (PARSER == null) {    synchronized (Image.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Image>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any method value not handled above is refused.
          throw new UnsupportedOperationException();
        }
      }
    }


    /**
     * Shared, immutable all-defaults instance used by parsing, newBuilder, clear methods and
     * IS_INITIALIZED.
     */
    public static final Image DEFAULT_INSTANCE;
    static {
      Image defaultInstance = new Image();
      DEFAULT_INSTANCE = defaultInstance;
      // Freezing the default lets it be shared between threads and builders; builders copy it
      // before any change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Image getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled in lazily by the GET_PARSER branch, so it may be null until the first parse or
     * parser() call.
     */
    public static volatile com.google.protobuf.Parser<Image> PARSER;

    public static com.google.protobuf.Parser<Image> parser() {
      // Goes through getParserForType, which triggers GET_PARSER and so creates PARSER on first
      // use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
