/*
 * Defines a protocol buffers (lite runtime) request message that carries text content, two sint32
 * codes, a label, a head URL, a nickname and two repeated nested messages: image entries (URL,
 * width, height, order, MIME type) and AtListInfo entries (atNick, atUhid). Callers fill a
 * Builder, whose setters call copyOnWrite and then the message's private setters, and build()
 * returns the message. writeTo and getSerializedSize then emit proto3 wire format and leave out
 * every field still at its default. Parsing runs the other way: the static parseFrom methods hand
 * DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create an instance and run the
 * MERGE_FROM_STREAM tag loop. Each message class keeps one immutable DEFAULT_INSTANCE and one
 * lazily created PARSER, both shared across threads.
 */
package com.zennora.aura.tkamoto.api.feeds;

/**
 * Serves only as a namespace for the message types and the extension hook, and holds no state of
 * its own.
 */
public final class ContentSaveApiRequestOuterClass {
  /**
   * The body is empty, so no extensions are added and the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can take
   * either one. String fields expose both a String getter and a ByteString getter that returns the
   * same text as UTF-8. Repeated fields expose the whole list, one element by index, and the
   * count.
   */
  public interface ContentSaveApiRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string content = 1;</code>
     */
    String getContent();
    /**
     * <code>string content = 1;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <code>sint32 contentType = 2;</code>
     */
    int getContentType();

    /**
     * <code>sint32 source = 3;</code>
     */
    int getSource();

    /**
     * <code>string label = 4;</code>
     */
    String getLabel();
    /**
     * <code>string label = 4;</code>
     */
    com.google.protobuf.ByteString
        getLabelBytes();

    /**
     * <code>string headUrl = 5;</code>
     */
    String getHeadUrl();
    /**
     * <code>string headUrl = 5;</code>
     */
    com.google.protobuf.ByteString
        getHeadUrlBytes();

    /**
     * <code>string nickName = 6;</code>
     */
    String getNickName();
    /**
     * <code>string nickName = 6;</code>
     */
    com.google.protobuf.ByteString
        getNickNameBytes();

    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    java.util.List<ContentSaveApiRequest.ImgInfo>
        getImgInfoListList();
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    ContentSaveApiRequest.ImgInfo getImgInfoList(int index);
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    int getImgInfoListCount();

    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    java.util.List<ContentSaveApiRequest.AtListInfo>
        getAtListList();
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    ContentSaveApiRequest.AtListInfo getAtList(int index);
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    int getAtListCount();
  }

  /**
   * Top-level request message. Its fields change only through private setters, which only the
   * Builder calls after copyOnWrite, so a built or parsed instance can be shared as it is.
   */
  public static final class ContentSaveApiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          ContentSaveApiRequest, ContentSaveApiRequest.Builder> implements
      ContentSaveApiRequestOrBuilder {
    /**
     * Written only by the merge branch of VISIT, which ORs in the other message's bits; no setter
     * in this class touches it.
     */
    public int bitField0_;
    /**
     * Read view for one image entry, implemented by both ImgInfo and ImgInfo.Builder.
     */
    public interface ImgInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string imgUrl = 1;</code>
       */
      String getImgUrl();
      /**
       * <code>string imgUrl = 1;</code>
       */
      com.google.protobuf.ByteString
          getImgUrlBytes();

      /**
       * <code>sint32 width = 2;</code>
       */
      int getWidth();

      /**
       * <code>sint32 height = 3;</code>
       */
      int getHeight();

      /**
       * <code>sint32 picOrder = 4;</code>
       */
      int getPicOrder();

      /**
       * <code>string mimeType = 5;</code>
       */
      String getMimeType();
      /**
       * <code>string mimeType = 5;</code>
       */
      com.google.protobuf.ByteString
          getMimeTypeBytes();
    }
    /**
     * One image entry nested inside the request. It has only strings and ints and no lists, which
     * is why its MAKE_IMMUTABLE case has nothing to freeze.
     */
    public static final class ImgInfo extends
        com.google.protobuf.GeneratedMessageLite<
            ImgInfo, ImgInfo.Builder> implements
        ImgInfoOrBuilder {
      public static final int IMGURL_FIELD_NUMBER = 1;
      /**
       * Starts as the empty string, which is also the proto3 default, so an unset URL and an empty
       * URL look the same and neither is written to the wire.
       */
      public String imgUrl_ = "";
      /**
       * <code>string imgUrl = 1;</code>
       */
      @Override
      public String getImgUrl() {
        return imgUrl_;
      }
      /**
       * <code>string imgUrl = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getImgUrlBytes() {
        // Encodes a new UTF-8 ByteString from the stored String on every call, so calling it
        // repeatedly repeats the encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(imgUrl_);
      }
      /**
       * <code>string imgUrl = 1;</code>
       */
      private void setImgUrl(
          String value) {
        // Null is refused here rather than stored, because writeTo, getSerializedSize and VISIT
        // all call isEmpty() on this field and would fail later on null.
        if (value == null) {
    throw new NullPointerException();
  }

        imgUrl_ = value;
      }
      /**
       * <code>string imgUrl = 1;</code>
       */
      private void clearImgUrl() {

        // Resets to the shared default instance's value, the empty string, so once cleared the
        // field is left out of writeTo again.
        imgUrl_ = getDefaultInstance().getImgUrl();
      }
      /**
       * <code>string imgUrl = 1;</code>
       */
      private void setImgUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8. The check runs before the
  // assignment, so a failed call leaves imgUrl_ unchanged.
  checkByteStringIsUtf8(value);
        imgUrl_ = value.toStringUtf8();

      }

      public static final int WIDTH_FIELD_NUMBER = 2;
      /**
       * Held as a plain int. The sint32 type matters only on the wire, where ZigZag encoding maps
       * 0, -1, 1, -2 to 0, 1, 2, 3, so small negative widths still take one byte.
       */
      public int width_;
      /**
       * <code>sint32 width = 2;</code>
       */
      @Override
      public int getWidth() {
        return width_;
      }
      /**
       * <code>sint32 width = 2;</code>
       */
      private void setWidth(int value) {
        // Any int is accepted; nothing here checks that a width is positive.
        width_ = value;
      }
      /**
       * <code>sint32 width = 2;</code>
       */
      private void clearWidth() {
        // Zero is the default, so a cleared width and an unset width both produce no bytes on the
        // wire.
        width_ = 0;
      }

      public static final int HEIGHT_FIELD_NUMBER = 3;
      public int height_;
      /**
       * <code>sint32 height = 3;</code>
       */
      @Override
      public int getHeight() {
        return height_;
      }
      /**
       * <code>sint32 height = 3;</code>
       */
      private void setHeight(int value) {
        height_ = value;
      }
      /**
       * <code>sint32 height = 3;</code>
       */
      private void clearHeight() {
        height_ = 0;
      }

      public static final int PICORDER_FIELD_NUMBER = 4;
      /**
       * Stored exactly as given. Nothing in this class checks the range of picOrder or whether two
       * entries share the same value, so negatives and duplicates pass through unchanged.
       */
      public int picOrder_;
      /**
       * <code>sint32 picOrder = 4;</code>
       */
      @Override
      public int getPicOrder() {
        return picOrder_;
      }
      /**
       * <code>sint32 picOrder = 4;</code>
       */
      private void setPicOrder(int value) {
        picOrder_ = value;
      }
      /**
       * <code>sint32 picOrder = 4;</code>
       */
      private void clearPicOrder() {
        picOrder_ = 0;
      }

      public static final int MIMETYPE_FIELD_NUMBER = 5;
      /**
       * Same empty-string default and omit-when-empty rule as imgUrl_.
       */
      public String mimeType_ = "";
      /**
       * <code>string mimeType = 5;</code>
       */
      @Override
      public String getMimeType() {
        return mimeType_;
      }
      /**
       * <code>string mimeType = 5;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getMimeTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
      }
      /**
       * <code>string mimeType = 5;</code>
       */
      private void setMimeType(
          String value) {
        // Rejecting null keeps the isEmpty() checks in writeTo and getSerializedSize from failing
        // on this field.
        if (value == null) {
    throw new NullPointerException();
  }

        mimeType_ = value;
      }
      /**
       * <code>string mimeType = 5;</code>
       */
      private void clearMimeType() {

        // After clearing, getMimeType() returns the default instance's value and field 5 is no
        // longer serialized.
        mimeType_ = getDefaultInstance().getMimeType();
      }
      /**
       * <code>string mimeType = 5;</code>
       */
      private void setMimeTypeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // A byte string that is not valid UTF-8 is rejected here, just as the parser rejects it with
  // readStringRequireUtf8, so mimeType_ always holds text that can be written back as valid UTF-8.
  checkByteStringIsUtf8(value);
        mimeType_ = value.toStringUtf8();

      }

      /**
       * Writes the fields in field-number order and skips each one that holds its default, so an
       * all-default ImgInfo writes zero bytes. When this entry is nested, the runtime writes
       * getSerializedSize() as the length prefix before calling this method, so the two methods
       * must skip exactly the same fields.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (!imgUrl_.isEmpty()) {
          output.writeString(1, getImgUrl());
        }
        if (width_ != 0) {
          // writeSInt32 applies ZigZag before the varint. For width -3: (-3 << 1) ^ (-3 >> 31) =
          // -6 ^ -1 = 5, which gives tag byte 16 (field 2, varint) followed by the single byte 5.
          output.writeSInt32(2, width_);
        }
        if (height_ != 0) {
          output.writeSInt32(3, height_);
        }
        if (picOrder_ != 0) {
          output.writeSInt32(4, picOrder_);
        }
        if (!mimeType_.isEmpty()) {
          output.writeString(5, getMimeType());
        }
      }

      @Override
      public int getSerializedSize() {
        // -1 marks "not yet computed". Any other value is a cached result and is returned without
        // walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!imgUrl_.isEmpty()) {
          // String size is tag bytes + length varint + UTF-8 bytes. For a 10-character ASCII URL
          // that is 1 + 1 + 10 = 12 bytes.
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getImgUrl());
        }
        if (width_ != 0) {
          // The sint32 size also counts the ZigZag form, so width 2 costs 1 tag byte + 1 byte for
          // the value 4, which is 2 bytes.
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(2, width_);
        }
        if (height_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(3, height_);
        }
        if (picOrder_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeSInt32Size(4, picOrder_);
        }
        if (!mimeType_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getMimeType());
        }
        // The cached value is reused on every later call, so it is right only as long as the
        // fields do not change after the first measurement.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The
       * runtime gets a fresh instance through NEW_MUTABLE_INSTANCE and fills it through
       * MERGE_FROM_STREAM, and malformed input ends in InvalidProtocolBufferException.
       */
      public static ImgInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      /**
       * The registry is passed down to MERGE_FROM_STREAM, but ImgInfo's tag loop never reads it
       * because the message has no extensions and no nested messages.
       */
      public static ImgInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ImgInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ImgInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      /**
       * Reads the stream to its end as a single message, so the stream must hold exactly one
       * ImgInfo. Several messages in a row need parseDelimitedFrom.
       */
      public static ImgInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImgInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length first and then exactly that many bytes, so messages written one
       * after another with length prefixes can be read back one per call. It returns null when the
       * stream is already at its end.
       */
      public static ImgInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ImgInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Parses until readTag returns 0, which happens at the end of the stream or at its current
       * limit.
       */
      public static ImgInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImgInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * toBuilder on the default instance goes through the NEW_BUILDER case, which returns this
       * class's Builder, so the cast always succeeds. The builder starts with every field at its
       * default.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts from defaults and then merges the prototype through VISIT with the merge visitor,
       * so every non-default field of the prototype is copied into the new builder.
       */
      public static Builder newBuilder(ImgInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Mutable front end for ImgInfo. Every mutator calls copyOnWrite before touching instance,
       * so a message already returned by build() is not changed by later calls on the same
       * builder. Getters read straight from instance.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            ImgInfo, Builder> implements
          ImgInfoOrBuilder {
        // Construct using com.zennora.aura.tkamoto.api.feeds.ContentSaveApiRequestOuterClass.ContentSaveApiRequest.ImgInfo.newBuilder()
        private Builder() {
          // The runtime derives the builder's working instance from the default prototype, so a
          // new builder starts out empty.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string imgUrl = 1;</code>
         */
        @Override
        public String getImgUrl() {
          return instance.getImgUrl();
        }
        /**
         * <code>string imgUrl = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getImgUrlBytes() {
          return instance.getImgUrlBytes();
        }
        /**
         * <code>string imgUrl = 1;</code>
         */
        public Builder setImgUrl(
            String value) {
          // copyOnWrite must come first: without it, setting a field after build() would change
          // the message that was already handed out.
          copyOnWrite();
          // The private setter throws NullPointerException for null, and the field keeps its old
          // value in that case.
          instance.setImgUrl(value);
          return this;
        }
        /**
         * <code>string imgUrl = 1;</code>
         */
        public Builder clearImgUrl() {
          copyOnWrite();
          instance.clearImgUrl();
          return this;
        }
        /**
         * <code>string imgUrl = 1;</code>
         */
        public Builder setImgUrlBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          // The bytes are checked for valid UTF-8 before they are stored, so invalid input throws
          // and leaves the URL unchanged.
          instance.setImgUrlBytes(value);
          return this;
        }

        /**
         * <code>sint32 width = 2;</code>
         */
        @Override
        public int getWidth() {
          return instance.getWidth();
        }
        /**
         * <code>sint32 width = 2;</code>
         */
        public Builder setWidth(int value) {
          copyOnWrite();
          // No range check is made, so any int, including negative values, is stored and later
          // ZigZag-encoded.
          instance.setWidth(value);
          return this;
        }
        /**
         * <code>sint32 width = 2;</code>
         */
        public Builder clearWidth() {
          copyOnWrite();
          instance.clearWidth();
          return this;
        }

        /**
         * <code>sint32 height = 3;</code>
         */
        @Override
        public int getHeight() {
          return instance.getHeight();
        }
        /**
         * <code>sint32 height = 3;</code>
         */
        public Builder setHeight(int value) {
          copyOnWrite();
          // Same copy-then-write order as setWidth; the height is stored without validation.
          instance.setHeight(value);
          return this;
        }
        /**
         * <code>sint32 height = 3;</code>
         */
        public Builder clearHeight() {
          copyOnWrite();
          instance.clearHeight();
          return this;
        }

        /**
         * <code>sint32 picOrder = 4;</code>
         */
        @Override
        public int getPicOrder() {
          return instance.getPicOrder();
        }
        /**
         * <code>sint32 picOrder = 4;</code>
         */
        public Builder setPicOrder(int value) {
          copyOnWrite();
          // Order values are stored as given and are not renumbered or checked against other
          // entries.
          instance.setPicOrder(value);
          return this;
        }
        /**
         * <code>sint32 picOrder = 4;</code>
         */
        public Builder clearPicOrder() {
          copyOnWrite();
          instance.clearPicOrder();
          return this;
        }

        /**
         * <code>string mimeType = 5;</code>
         */
        @Override
        public String getMimeType() {
          return instance.getMimeType();
        }
        /**
         * <code>string mimeType = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getMimeTypeBytes() {
          return instance.getMimeTypeBytes();
        }
        /**
         * <code>string mimeType = 5;</code>
         */
        public Builder setMimeType(
            String value) {
          copyOnWrite();
          // Null throws NullPointerException from the instance setter; any non-null string,
          // including an empty one, is accepted.
          instance.setMimeType(value);
          return this;
        }
        /**
         * <code>string mimeType = 5;</code>
         */
        public Builder clearMimeType() {
          copyOnWrite();
          // Restores the default, so field 5 disappears from this entry's encoded form.
          instance.clearMimeType();
          return this;
        }
        /**
         * <code>string mimeType = 5;</code>
         */
        public Builder setMimeTypeBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setMimeTypeBytes(value);
          return this;
        }

      }
      /**
       * Single hook through which the runtime asks for a new instance, a builder, a merge, a
       * stream parse, the default instance or the parser. Any request not handled by a case ends
       * in UnsupportedOperationException.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // Returns a fresh instance with every field at its default. The runtime fills it when
            // parsing and uses it as the private copy during copyOnWrite.
            return new ImgInfo();
          }
          case IS_INITIALIZED: {
            // A non-null answer means the message is initialized. ImgInfo has no required fields,
            // so the answer is always non-null.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Strings and ints cannot be changed in place, so there is nothing to freeze and null
            // is returned.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ImgInfo other = (ImgInfo) arg1;
            // With the merge visitor, a non-empty value from other replaces this one and an empty
            // value from other keeps the current one. For example, this "a" merged with other ""
            // stays "a", while merged with other "b" it becomes "b".
            imgUrl_ = visitor.visitString(
                !imgUrl_.isEmpty(), imgUrl_,
                !other.imgUrl_.isEmpty(), other.imgUrl_);
            // Zero in other cannot overwrite, because proto3 cannot tell zero from unset. Width
            // 100 merged with other width 0 stays 100; merged with other width 50 it becomes 50.
            width_ = visitor.visitInt(
                width_ != 0, width_,
                other.width_ != 0, other.width_);
            height_ = visitor.visitInt(
                height_ != 0, height_,
                other.height_ != 0, other.height_);
            picOrder_ = visitor.visitInt(
                picOrder_ != 0, picOrder_,
                other.picOrder_ != 0, other.picOrder_);
            mimeType_ = visitor.visitString(
                !mimeType_.isEmpty(), mimeType_,
                !other.mimeType_.isEmpty(), other.mimeType_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // readTag returns 0 at the end of the input or at the current length limit, which
                // is how nested parsing stops at the end of its own bytes.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Java matches cases by value, not by order, so this branch runs only for tags
                  // that no case lists. skipField drops the unknown field instead of keeping it,
                  // so re-serializing loses it. skipField returns false on an end-group tag, which
                  // ends the loop.
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited string. If field 1
                  // appears twice, the later value wins. Invalid UTF-8 throws
                  // InvalidProtocolBufferException.
                  case 10: {
                    String s = input.readStringRequireUtf8();
                    imgUrl_ = s;
                    break;
                  }
                  // Tag 16 is (2 << 3) | 0, field 2 as a varint. readSInt32 undoes ZigZag, so a
                  // byte of 5 becomes -3. The same field sent with another wire type lands in
                  // default and is skipped.
                  case 16: {
                    width_ = input.readSInt32();
                    break;
                  }
                  // Tag 24 is (3 << 3) | 0.
                  case 24: {
                    height_ = input.readSInt32();
                    break;
                  }
                  // Tag 32 is (4 << 3) | 0.
                  case 32: {
                    picOrder_ = input.readSInt32();
                    break;
                  }
                  // Tag 42 is (5 << 3) | 2.
                  case 42: {
                    String s = input.readStringRequireUtf8();
                    mimeType_ = s;
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
              // RuntimeException. setUnfinishedMessage attaches this partly filled instance to the
              // error.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException carrying the
              // same message, so callers see a single error type for any failed read.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Also reached by falling through from MERGE_FROM_STREAM once its loop ends, because
          // that case has no return of its own; the parsed data lives in this object's fields.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking: the lock is taken only while PARSER is still null, and the
            // second check inside the lock makes sure only one parser is created. PARSER is
            // volatile, so other threads see the finished object.
            if (PARSER == null) {    synchronized (ImgInfo.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser
                    (DEFAULT_INSTANCE);
              }
            }
    }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      public static final ImgInfo DEFAULT_INSTANCE;
      static {
        // Built once when the class loads. Every clear* method and every parse starts from this
        // shared instance.
        DEFAULT_INSTANCE = new ImgInfo();
        // Marks the default instance as immutable so it can be shared freely; for ImgInfo the
        // MAKE_IMMUTABLE case itself has nothing to freeze.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static ImgInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Null until the first GET_PARSER request, after which the same parser is reused.
       */
      public static volatile com.google.protobuf.Parser<ImgInfo> PARSER;

      /**
       * Goes through getParserForType, which reaches the GET_PARSER case and so creates the shared
       * parser on first use.
       */
      public static com.google.protobuf.Parser<ImgInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Read view for one AtListInfo entry, implemented by both the message and its Builder.
     */
    public interface AtListInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>string atNick = 1;</code>
       */
      String getAtNick();
      /**
       * <code>string atNick = 1;</code>
       */
      com.google.protobuf.ByteString
          getAtNickBytes();

      /**
       * <code>string atUhid = 2;</code>
       */
      String getAtUhid();
      /**
       * <code>string atUhid = 2;</code>
       */
      com.google.protobuf.ByteString
          getAtUhidBytes();
    }
    /**
     * Nested entry with two string fields, atNick and atUhid. It follows the same set, clear,
     * serialize and parse rules as ImgInfo, but has no numeric fields.
     */
    public static final class AtListInfo extends
        com.google.protobuf.GeneratedMessageLite<
            AtListInfo, AtListInfo.Builder> implements
        AtListInfoOrBuilder {
      public static final int ATNICK_FIELD_NUMBER = 1;
      /**
       * The empty-string default means an entry with no atNick writes nothing for field 1.
       */
      public String atNick_ = "";
      /**
       * <code>string atNick = 1;</code>
       */
      @Override
      public String getAtNick() {
        return atNick_;
      }
      /**
       * <code>string atNick = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getAtNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(atNick_);
      }
      /**
       * <code>string atNick = 1;</code>
       */
      private void setAtNick(
          String value) {
        // Null is refused so that the isEmpty() checks used during serialization and merging
        // cannot fail on this field.
        if (value == null) {
    throw new NullPointerException();
  }

        atNick_ = value;
      }
      /**
       * <code>string atNick = 1;</code>
       */
      private void clearAtNick() {

        // Clearing restores the default instance's value, so the field drops out of writeTo and
        // getSerializedSize.
        atNick_ = getDefaultInstance().getAtNick();
      }
      /**
       * <code>string atNick = 1;</code>
       */
      private void setAtNickBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException before atNick_ is replaced.
  checkByteStringIsUtf8(value);
        atNick_ = value.toStringUtf8();

      }

      public static final int ATUHID_FIELD_NUMBER = 2;
      /**
       * Stored exactly as given. Nothing here checks its format or whether two entries in the list
       * repeat the same value.
       */
      public String atUhid_ = "";
      /**
       * <code>string atUhid = 2;</code>
       */
      @Override
      public String getAtUhid() {
        return atUhid_;
      }
      /**
       * <code>string atUhid = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getAtUhidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(atUhid_);
      }
      /**
       * <code>string atUhid = 2;</code>
       */
      private void setAtUhid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }

        atUhid_ = value;
      }
      /**
       * <code>string atUhid = 2;</code>
       */
      private void clearAtUhid() {

        // After clearing, field 2 is omitted from this entry's bytes.
        atUhid_ = getDefaultInstance().getAtUhid();
      }
      /**
       * <code>string atUhid = 2;</code>
       */
      private void setAtUhidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as the other string setters, so this field never holds text that cannot
  // be written back.
  checkByteStringIsUtf8(value);
        atUhid_ = value.toStringUtf8();

      }

      /**
       * For atNick "ab" and an empty atUhid, this writes tag 10, length 2 and the two characters,
       * 4 bytes in all; field 2 is skipped.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (!atNick_.isEmpty()) {
          output.writeString(1, getAtNick());
        }
        if (!atUhid_.isEmpty()) {
          output.writeString(2, getAtUhid());
        }
      }

      @Override
      public int getSerializedSize() {
        // Same -1 sentinel cache as in ImgInfo. The 4-byte example above is what would be stored
        // here.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!atNick_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getAtNick());
        }
        if (!atUhid_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getAtUhid());
        }
        // Cached so that the parent's size and write passes, which both ask for this entry's size,
        // do not recompute it.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * All overloads delegate to the runtime with DEFAULT_INSTANCE as the prototype, exactly as
       * in ImgInfo.
       */
      public static AtListInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static AtListInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AtListInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static AtListInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AtListInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static AtListInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads one length-prefixed AtListInfo and returns null if the stream is already at its end.
       */
      public static AtListInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AtListInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AtListInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static AtListInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Returns an empty builder through the NEW_BUILDER case.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies the prototype's non-empty strings into a fresh builder through the merge visitor.
       */
      public static Builder newBuilder(AtListInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Mutable front end for AtListInfo. Each mutator runs copyOnWrite before changing instance,
       * so entries already built and placed in a request keep their values.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            AtListInfo, Builder> implements
          AtListInfoOrBuilder {
        // Construct using com.zennora.aura.tkamoto.api.feeds.ContentSaveApiRequestOuterClass.ContentSaveApiRequest.AtListInfo.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string atNick = 1;</code>
         */
        @Override
        public String getAtNick() {
          return instance.getAtNick();
        }
        /**
         * <code>string atNick = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getAtNickBytes() {
          return instance.getAtNickBytes();
        }
        /**
         * <code>string atNick = 1;</code>
         */
        public Builder setAtNick(
            String value) {
          // Copy first, then set, so any AtListInfo already built from this builder keeps its old
          // atNick.
          copyOnWrite();
          instance.setAtNick(value);
          return this;
        }
        /**
         * <code>string atNick = 1;</code>
         */
        public Builder clearAtNick() {
          copyOnWrite();
          instance.clearAtNick();
          return this;
        }
        /**
         * <code>string atNick = 1;</code>
         */
        public Builder setAtNickBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAtNickBytes(value);
          return this;
        }

        /**
         * <code>string atUhid = 2;</code>
         */
        @Override
        public String getAtUhid() {
          return instance.getAtUhid();
        }
        /**
         * <code>string atUhid = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getAtUhidBytes() {
          return instance.getAtUhidBytes();
        }
        /**
         * <code>string atUhid = 2;</code>
         */
        public Builder setAtUhid(
            String value) {
          copyOnWrite();
          // Null throws NullPointerException; the builder is returned for chaining only when the
          // set succeeds.
          instance.setAtUhid(value);
          return this;
        }
        /**
         * <code>string atUhid = 2;</code>
         */
        public Builder clearAtUhid() {
          copyOnWrite();
          instance.clearAtUhid();
          return this;
        }
        /**
         * <code>string atUhid = 2;</code>
         */
        public Builder setAtUhidBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAtUhidBytes(value);
          return this;
        }

      }
      /**
       * Same dispatch as ImgInfo's, with two string fields instead of five mixed fields.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // A blank entry that the runtime fills during parsing or uses as the copy in
            // copyOnWrite.
            return new AtListInfo();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Only immutable strings are held, so nothing needs freezing.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            AtListInfo other = (AtListInfo) arg1;
            // Under merge, a non-empty string from other wins and an empty one keeps the current
            // value, so merging cannot blank out a field.
            atNick_ = visitor.visitString(
                !atNick_.isEmpty(), atNick_,
                !other.atNick_.isEmpty(), other.atNick_);
            atUhid_ = visitor.visitString(
                !atUhid_.isEmpty(), atUhid_,
                !other.atUhid_.isEmpty(), other.atUhid_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // A return of 0 ends the loop at the end of this entry's bytes when it is being
                // read as a nested message.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Unknown tags are skipped and their data is not kept. An end-group tag makes
                  // skipField return false and stops the loop.
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 10 is (1 << 3) | 2. A repeated field 1 overwrites the earlier value.
                  case 10: {
                    String s = input.readStringRequireUtf8();
                    atNick_ = s;
                    break;
                  }
                  // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited string.
                  case 18: {
                    String s = input.readStringRequireUtf8();
                    atUhid_ = s;
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The parse error is wrapped because dynamicMethod cannot throw checked exceptions,
              // and it carries this partial entry with it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Also the landing point after a successful MERGE_FROM_STREAM, which falls through to
          // this case.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Lazy creation under the class lock; the second null check stops two threads from
            // both creating a parser.
            if (PARSER == null) {    synchronized (AtListInfo.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser
                    (DEFAULT_INSTANCE);
              }
            }
    }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      public static final AtListInfo DEFAULT_INSTANCE;
      static {
        // The shared empty entry used as the prototype by every parse and builder of this type.
        DEFAULT_INSTANCE = new AtListInfo();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static AtListInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Published through a volatile write, so a parser created by one thread is fully visible to
       * the others.
       */
      public static volatile com.google.protobuf.Parser<AtListInfo> PARSER;

      public static com.google.protobuf.Parser<AtListInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
    /**
     * Empty by default, and an empty content string is not serialized at all.
     */
    public String content_ = "";
    /**
     * <code>string content = 1;</code>
     */
    @Override
    public String getContent() {
      return content_;
    }
    /**
     * <code>string content = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      // A new UTF-8 ByteString is made on each call from the stored String.
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 1;</code>
     */
    private void setContent(
        String value) {
      // Null is refused because serialization calls isEmpty() on content_.
      if (value == null) {
    throw new NullPointerException();
  }

      content_ = value;
    }
    /**
     * <code>string content = 1;</code>
     */
    private void clearContent() {

      // Resets to the default instance's value, which drops field 1 from the output.
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 1;</code>
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException and leaves content_ unchanged.
  checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();

    }

    public static final int CONTENTTYPE_FIELD_NUMBER = 2;
    /**
     * Stored as a raw int and never interpreted in this class; any value is accepted, and 0 is the
     * same as unset on the wire.
     */
    public int contentType_;
    /**
     * <code>sint32 contentType = 2;</code>
     */
    @Override
    public int getContentType() {
      return contentType_;
    }
    /**
     * <code>sint32 contentType = 2;</code>
     */
    private void setContentType(int value) {
      contentType_ = value;
    }
    /**
     * <code>sint32 contentType = 2;</code>
     */
    private void clearContentType() {
      // After clearing, contentType_ is 0, so field 2 is left out of writeTo.
      contentType_ = 0;
    }

    public static final int SOURCE_FIELD_NUMBER = 3;
    /**
     * Also a raw int with no checks here; it is written with ZigZag, so -1 takes one byte, just as
     * 1 does.
     */
    public int source_;
    /**
     * <code>sint32 source = 3;</code>
     */
    @Override
    public int getSource() {
      return source_;
    }
    /**
     * <code>sint32 source = 3;</code>
     */
    private void setSource(int value) {
      source_ = value;
    }
    /**
     * <code>sint32 source = 3;</code>
     */
    private void clearSource() {
      source_ = 0;
    }

    public static final int LABEL_FIELD_NUMBER = 4;
    /**
     * Empty by default and omitted when empty.
     */
    public String label_ = "";
    /**
     * <code>string label = 4;</code>
     */
    @Override
    public String getLabel() {
      return label_;
    }
    /**
     * <code>string label = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(label_);
    }
    /**
     * <code>string label = 4;</code>
     */
    private void setLabel(
        String value) {
      // Null is refused for the same reason as for content: the isEmpty() checks would fail later.
      if (value == null) {
    throw new NullPointerException();
  }

      label_ = value;
    }
    /**
     * <code>string label = 4;</code>
     */
    private void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <code>string label = 4;</code>
     */
    private void setLabelBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // A bad byte sequence throws IllegalArgumentException before label_ is changed.
  checkByteStringIsUtf8(value);
      label_ = value.toStringUtf8();

    }

    public static final int HEADURL_FIELD_NUMBER = 5;
    /**
     * Kept as text; this class does not check that it is a well-formed URL.
     */
    public String headUrl_ = "";
    /**
     * <code>string headUrl = 5;</code>
     */
    @Override
    public String getHeadUrl() {
      return headUrl_;
    }
    /**
     * <code>string headUrl = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getHeadUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headUrl_);
    }
    /**
     * <code>string headUrl = 5;</code>
     */
    private void setHeadUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      headUrl_ = value;
    }
    /**
     * <code>string headUrl = 5;</code>
     */
    private void clearHeadUrl() {

      // Clearing returns headUrl_ to the empty default, so field 5 is no longer written.
      headUrl_ = getDefaultInstance().getHeadUrl();
    }
    /**
     * <code>string headUrl = 5;</code>
     */
    private void setHeadUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      headUrl_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 6;
    /**
     * Empty by default, like the other string fields.
     */
    public String nickName_ = "";
    /**
     * <code>string nickName = 6;</code>
     */
    @Override
    public String getNickName() {
      return nickName_;
    }
    /**
     * <code>string nickName = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>string nickName = 6;</code>
     */
    private void setNickName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      nickName_ = value;
    }
    /**
     * <code>string nickName = 6;</code>
     */
    private void clearNickName() {

      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>string nickName = 6;</code>
     */
    private void setNickNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check keeps nickName_ consistent with what the parser would accept.
  checkByteStringIsUtf8(value);
      nickName_ = value.toStringUtf8();

    }

    public static final int IMGINFOLIST_FIELD_NUMBER = 7;
    /**
     * Starts as the shared immutable empty list. The first change goes through
     * ensureImgInfoListIsMutable, which swaps in a mutable copy.
     */
    public com.google.protobuf.Internal.ProtobufList<ImgInfo> imgInfoList_ = emptyProtobufList();
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    @Override
    public java.util.List<ImgInfo> getImgInfoListList() {
      // Returns the internal list itself, not a copy. On a built message MAKE_IMMUTABLE has frozen
      // it, so attempts to change it throw UnsupportedOperationException.
      return imgInfoList_;
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    public java.util.List<? extends ImgInfoOrBuilder>
        getImgInfoListOrBuilderList() {
      // The same list object, seen through the read-only interface, so no elements are copied.
      return imgInfoList_;
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    @Override
    public int getImgInfoListCount() {
      return imgInfoList_.size();
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    @Override
    public ImgInfo getImgInfoList(int index) {
      // Throws IndexOutOfBoundsException unless 0 <= index < getImgInfoListCount().
      return imgInfoList_.get(index);
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    public ImgInfoOrBuilder getImgInfoListOrBuilder(
        int index) {
      return imgInfoList_.get(index);
    }
    /**
     * isModifiable is false for the shared empty list and for any list frozen by MAKE_IMMUTABLE.
     * mutableCopy then gives a new list with the same elements, so the frozen original, possibly
     * shared with a built message, is left alone.
     */
    private void ensureImgInfoListIsMutable() {
      if (!imgInfoList_.isModifiable()) {
        imgInfoList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(imgInfoList_);
        }
      }

    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void setImgInfoList(
        int index, ImgInfo value) {
      // Null elements are refused because writeTo and getSerializedSize would call methods on each
      // element.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImgInfoListIsMutable();
      // Replaces the element at an existing index only; an index equal to the size throws
      // IndexOutOfBoundsException rather than appending.
      imgInfoList_.set(index, value);
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void setImgInfoList(
        int index,
        ImgInfo.Builder builderForValue) {
      ensureImgInfoListIsMutable();
      // build() takes a snapshot of the builder, so later changes to builderForValue do not reach
      // the stored element.
      imgInfoList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void addImgInfoList(ImgInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImgInfoListIsMutable();
      // Appends at the end. Parsing also appends in wire order, so list order survives a
      // write-then-parse round trip.
      imgInfoList_.add(value);
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void addImgInfoList(
        int index, ImgInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImgInfoListIsMutable();
      // Valid indexes are 0 through the current size inclusive. Later elements shift up by one;
      // for [A, B], add(1, X) gives [A, X, B].
      imgInfoList_.add(index, value);
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void addImgInfoList(
        ImgInfo.Builder builderForValue) {
      ensureImgInfoListIsMutable();
      imgInfoList_.add(builderForValue.build());
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void addImgInfoList(
        int index,
        ImgInfo.Builder builderForValue) {
      ensureImgInfoListIsMutable();
      // Inserts a snapshot built from the builder at the given index, shifting later elements up.
      imgInfoList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void addAllImgInfoList(
        Iterable<? extends ImgInfo> values) {
      ensureImgInfoListIsMutable();
      // Runs only after the list is mutable, and appends the values in iteration order after the
      // existing elements.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, imgInfoList_);
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void clearImgInfoList() {
      // Swaps in the shared empty list instead of clearing in place, so no copy is needed and any
      // list shared with a built message stays intact.
      imgInfoList_ = emptyProtobufList();
    }
    /**
     * <code>repeated ImgInfo imgInfoList = 7;</code>
     */
    private void removeImgInfoList(int index) {
      ensureImgInfoListIsMutable();
      // Later elements shift down by one; an index outside 0 to size-1 throws
      // IndexOutOfBoundsException.
      imgInfoList_.remove(index);
    }

    public static final int ATLIST_FIELD_NUMBER = 8;
    /**
     * Same lifecycle as imgInfoList_: shared empty list at first, copied on the first change and
     * frozen by MAKE_IMMUTABLE.
     */
    public com.google.protobuf.Internal.ProtobufList<AtListInfo> atList_ = emptyProtobufList();
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    @Override
    public java.util.List<AtListInfo> getAtListList() {
      // The internal list itself, read-only once the message has been built.
      return atList_;
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    public java.util.List<? extends AtListInfoOrBuilder>
        getAtListOrBuilderList() {
      return atList_;
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    @Override
    public int getAtListCount() {
      return atList_.size();
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    @Override
    public AtListInfo getAtList(int index) {
      // Index must lie in 0 to getAtListCount()-1.
      return atList_.get(index);
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    public AtListInfoOrBuilder getAtListOrBuilder(
        int index) {
      return atList_.get(index);
    }
    /**
     * Copies the list only when it is frozen or is the shared empty one, so several edits in a row
     * reuse the same mutable list.
     */
    private void ensureAtListIsMutable() {
      if (!atList_.isModifiable()) {
        atList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(atList_);
        }
      }

    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void setAtList(
        int index, AtListInfo value) {
      // A null entry would break serialization, so it is refused before the list is touched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtListIsMutable();
      atList_.set(index, value);
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void setAtList(
        int index,
        AtListInfo.Builder builderForValue) {
      ensureAtListIsMutable();
      // Stores a snapshot from build(); later edits to the builder do not change the list.
      atList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void addAtList(AtListInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtListIsMutable();
      // Appended entries keep their order on the wire, one field-8 record each.
      atList_.add(value);
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void addAtList(
        int index, AtListInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtListIsMutable();
      // For [A, B], add(0, X) gives [X, A, B]; an index above the size throws.
      atList_.add(index, value);
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void addAtList(
        AtListInfo.Builder builderForValue) {
      ensureAtListIsMutable();
      atList_.add(builderForValue.build());
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void addAtList(
        int index,
        AtListInfo.Builder builderForValue) {
      ensureAtListIsMutable();
      atList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void addAllAtList(
        Iterable<? extends AtListInfo> values) {
      ensureAtListIsMutable();
      // Appends all values after the existing entries, in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, atList_);
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void clearAtList() {
      // Reset by swapping in the shared empty list, which leaves the old list untouched for anyone
      // still holding it.
      atList_ = emptyProtobufList();
    }
    /**
     * <code>repeated AtListInfo atList = 8;</code>
     */
    private void removeAtList(int index) {
      ensureAtListIsMutable();
      // Remaining entries shift down to fill the gap.
      atList_.remove(index);
    }

    /**
     * Scalar and string fields are written only when they differ from their defaults. Each list
     * element becomes its own length-prefixed record under field 7 or 8, so empty lists add
     * nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!content_.isEmpty()) {
        output.writeString(1, getContent());
      }
      if (contentType_ != 0) {
        output.writeSInt32(2, contentType_);
      }
      if (source_ != 0) {
        output.writeSInt32(3, source_);
      }
      if (!label_.isEmpty()) {
        output.writeString(4, getLabel());
      }
      if (!headUrl_.isEmpty()) {
        output.writeString(5, getHeadUrl());
      }
      if (!nickName_.isEmpty()) {
        output.writeString(6, getNickName());
      }
      // Elements are written in list order, and repeated fields are never packed, since they are
      // messages.
      for (int i = 0; i < imgInfoList_.size(); i++) {
        output.writeMessage(7, imgInfoList_.get(i));
      }
      for (int i = 0; i < atList_.size(); i++) {
        output.writeMessage(8, atList_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // Same -1 sentinel cache as the nested messages. The nested sizes are also cached, so the
      // nested-message totals below are cheap on a second pass.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getContent());
      }
      if (contentType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(2, contentType_);
      }
      if (source_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(3, source_);
      }
      if (!label_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getLabel());
      }
      if (!headUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getHeadUrl());
      }
      if (!nickName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getNickName());
      }
      // Each image costs tag + length varint + its own size. An image with only width 2 has size
      // 2, so it adds 1 + 1 + 2 = 4 bytes here.
      for (int i = 0; i < imgInfoList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, imgInfoList_.get(i));
      }
      // AtListInfo entries are sized the same way; the atNick "ab" entry from above adds 1 + 1 + 4
      // = 6 bytes.
      for (int i = 0; i < atList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, atList_.get(i));
      }
      // Cached for later calls, so the request's fields are expected to stay fixed after the first
      // measurement.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to the runtime with DEFAULT_INSTANCE, which parses the top level and, through
     * readMessage, every nested image and AtListInfo entry.
     */
    public static ContentSaveApiRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentSaveApiRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry reaches the nested readMessage calls as well; nothing in this file has
      // extensions for it to resolve.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentSaveApiRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentSaveApiRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the whole stream as one request.
     */
    public static ContentSaveApiRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentSaveApiRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed request per call and returns null at the end of the stream.
     */
    public static ContentSaveApiRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ContentSaveApiRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Stops at tag 0, which marks the end of the stream or the current limit.
     */
    public static ContentSaveApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentSaveApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Creates an empty request builder through the NEW_BUILDER case.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default scalars and appends its list elements, because the merge
     * visitor concatenates lists.
     */
    public static Builder newBuilder(ContentSaveApiRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for the request. Every mutator runs copyOnWrite first and then delegates
     * to a private setter on instance, so requests already returned by build() do not change.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ContentSaveApiRequest, Builder> implements
        ContentSaveApiRequestOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.feeds.ContentSaveApiRequestOuterClass.ContentSaveApiRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string content = 1;</code>
       */
      @Override
      public String getContent() {
        return instance.getContent();
      }
      /**
       * <code>string content = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>string content = 1;</code>
       */
      public Builder setContent(
          String value) {
        // Without this copy, setting content after build() would change the request that was
        // already handed out.
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>string content = 1;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>string content = 1;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Bytes that are not valid UTF-8 throw and leave content unchanged.
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <code>sint32 contentType = 2;</code>
       */
      @Override
      public int getContentType() {
        return instance.getContentType();
      }
      /**
       * <code>sint32 contentType = 2;</code>
       */
      public Builder setContentType(int value) {
        copyOnWrite();
        // Any int is stored; the builder adds no range check over the message's setter.
        instance.setContentType(value);
        return this;
      }
      /**
       * <code>sint32 contentType = 2;</code>
       */
      public Builder clearContentType() {
        copyOnWrite();
        instance.clearContentType();
        return this;
      }

      /**
       * <code>sint32 source = 3;</code>
       */
      @Override
      public int getSource() {
        return instance.getSource();
      }
      /**
       * <code>sint32 source = 3;</code>
       */
      public Builder setSource(int value) {
        copyOnWrite();
        // Stored as given; 0 leaves field 3 off the wire.
        instance.setSource(value);
        return this;
      }
      /**
       * <code>sint32 source = 3;</code>
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      /**
       * <code>string label = 4;</code>
       */
      @Override
      public String getLabel() {
        return instance.getLabel();
      }
      /**
       * <code>string label = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * <code>string label = 4;</code>
       */
      public Builder setLabel(
          String value) {
        copyOnWrite();
        // Null throws NullPointerException from the message setter.
        instance.setLabel(value);
        return this;
      }
      /**
       * <code>string label = 4;</code>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <code>string label = 4;</code>
       */
      public Builder setLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <code>string headUrl = 5;</code>
       */
      @Override
      public String getHeadUrl() {
        return instance.getHeadUrl();
      }
      /**
       * <code>string headUrl = 5;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getHeadUrlBytes() {
        return instance.getHeadUrlBytes();
      }
      /**
       * <code>string headUrl = 5;</code>
       */
      public Builder setHeadUrl(
          String value) {
        copyOnWrite();
        // The URL text is stored as given, with no format check.
        instance.setHeadUrl(value);
        return this;
      }
      /**
       * <code>string headUrl = 5;</code>
       */
      public Builder clearHeadUrl() {
        copyOnWrite();
        instance.clearHeadUrl();
        return this;
      }
      /**
       * <code>string headUrl = 5;</code>
       */
      public Builder setHeadUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadUrlBytes(value);
        return this;
      }

      /**
       * <code>string nickName = 6;</code>
       */
      @Override
      public String getNickName() {
        return instance.getNickName();
      }
      /**
       * <code>string nickName = 6;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <code>string nickName = 6;</code>
       */
      public Builder setNickName(
          String value) {
        copyOnWrite();
        // Empty strings are allowed and simply leave field 6 unwritten.
        instance.setNickName(value);
        return this;
      }
      /**
       * <code>string nickName = 6;</code>
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <code>string nickName = 6;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      @Override
      public java.util.List<ImgInfo> getImgInfoListList() {
        // Wrapped so that callers cannot change the builder's list directly and skip copyOnWrite;
        // changes must go through the add, set and remove methods.
        return java.util.Collections.unmodifiableList(
            instance.getImgInfoListList());
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      @Override
      public int getImgInfoListCount() {
        return instance.getImgInfoListCount();
      }/**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      @Override
      public ImgInfo getImgInfoList(int index) {
        return instance.getImgInfoList(index);
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder setImgInfoList(
          int index, ImgInfo value) {
        copyOnWrite();
        // The index must already exist, and null values throw before the list is copied.
        instance.setImgInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder setImgInfoList(
          int index, ImgInfo.Builder builderForValue) {
        copyOnWrite();
        // Stores builderForValue.build(), a snapshot taken at this moment.
        instance.setImgInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder addImgInfoList(ImgInfo value) {
        copyOnWrite();
        // Appends to the end of the image list after copying it if it was frozen.
        instance.addImgInfoList(value);
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder addImgInfoList(
          int index, ImgInfo value) {
        copyOnWrite();
        // Inserts at the index and shifts later images; an index past the end throws.
        instance.addImgInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder addImgInfoList(
          ImgInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addImgInfoList(builderForValue);
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder addImgInfoList(
          int index, ImgInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addImgInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder addAllImgInfoList(
          Iterable<? extends ImgInfo> values) {
        copyOnWrite();
        // Appends every value after the current images, in iteration order.
        instance.addAllImgInfoList(values);
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder clearImgInfoList() {
        copyOnWrite();
        // Leaves an empty list, so no field-7 records are written.
        instance.clearImgInfoList();
        return this;
      }
      /**
       * <code>repeated ImgInfo imgInfoList = 7;</code>
       */
      public Builder removeImgInfoList(int index) {
        copyOnWrite();
        // Removes one image and shifts the rest down.
        instance.removeImgInfoList(index);
        return this;
      }

      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      @Override
      public java.util.List<AtListInfo> getAtListList() {
        // A read-only wrapper for the same reason as getImgInfoListList: changes must pass through
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getAtListList());
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      @Override
      public int getAtListCount() {
        return instance.getAtListCount();
      }/**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      @Override
      public AtListInfo getAtList(int index) {
        return instance.getAtList(index);
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder setAtList(
          int index, AtListInfo value) {
        copyOnWrite();
        // Replaces an existing entry; the index must be below getAtListCount().
        instance.setAtList(index, value);
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder setAtList(
          int index, AtListInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAtList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder addAtList(AtListInfo value) {
        copyOnWrite();
        // Appends a single entry at the end of atList.
        instance.addAtList(value);
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder addAtList(
          int index, AtListInfo value) {
        copyOnWrite();
        instance.addAtList(index, value);
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder addAtList(
          AtListInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAtList(builderForValue);
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder addAtList(
          int index, AtListInfo.Builder builderForValue) {
        copyOnWrite();
        // Inserts a snapshot from the builder at the given index.
        instance.addAtList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder addAllAtList(
          Iterable<? extends AtListInfo> values) {
        copyOnWrite();
        // Adds all the given entries after the current ones.
        instance.addAllAtList(values);
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder clearAtList() {
        copyOnWrite();
        // Empties atList by swapping in the shared empty list.
        instance.clearAtList();
        return this;
      }
      /**
       * <code>repeated AtListInfo atList = 8;</code>
       */
      public Builder removeAtList(int index) {
        copyOnWrite();
        // Removes the entry at index; later entries move down by one.
        instance.removeAtList(index);
        return this;
      }

    }
    /**
     * Top-level dispatch. It has the same cases as the nested messages, plus freezing and merging
     * of the two repeated fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ContentSaveApiRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezing both lists keeps a built request's lists fixed and makes any later
          // ensure...IsMutable call copy before editing.
          imgInfoList_.makeImmutable();
          atList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ContentSaveApiRequest other = (ContentSaveApiRequest) arg1;
          // Under merge, a non-empty string from other replaces this one and an empty one keeps
          // the current value.
          content_ = visitor.visitString(
              !content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          // Zero in other leaves the current code in place, because zero cannot be told apart from
          // unset.
          contentType_ = visitor.visitInt(
              contentType_ != 0, contentType_,
              other.contentType_ != 0, other.contentType_);
          source_ = visitor.visitInt(
              source_ != 0, source_,
              other.source_ != 0, other.source_);
          label_ = visitor.visitString(
              !label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          headUrl_ = visitor.visitString(
              !headUrl_.isEmpty(), headUrl_,
              !other.headUrl_.isEmpty(), other.headUrl_);
          nickName_ = visitor.visitString(
              !nickName_.isEmpty(), nickName_,
              !other.nickName_.isEmpty(), other.nickName_);
          // The merge visitor appends other's elements after this message's: merging 2 images with
          // 1 image gives 3, with this message's 2 first.
          imgInfoList_= visitor.visitList(
              imgInfoList_, other.imgInfoList_);
          atList_= visitor.visitList(
              atList_, other.atList_);
          // The reference check limits the bit OR to real merges, so other visitors leave
          // bitField0_ as it was.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A return of 0 marks the end of input and ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown fields are skipped and dropped, so re-serializing a parsed request does
                // not reproduce them.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1 << 3) | 2. The content string must be valid UTF-8, and a later copy
                // of field 1 overwrites an earlier one.
                case 10: {
                  String s = input.readStringRequireUtf8();
                  content_ = s;
                  break;
                }
                // Tag 16 is (2 << 3) | 0; readSInt32 undoes ZigZag, so the byte 1 becomes -1.
                case 16: {
                  contentType_ = input.readSInt32();
                  break;
                }
                // Tag 24 is (3 << 3) | 0, read the same way as field 2.
                case 24: {
                  source_ = input.readSInt32();
                  break;
                }
                // Tag 34 is (4 << 3) | 2, field 4 as a length-delimited string.
                case 34: {
                  String s = input.readStringRequireUtf8();
                  label_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();
                  headUrl_ = s;
                  break;
                }
                // Tag 50 is (6 << 3) | 2.
                case 50: {
                  String s = input.readStringRequireUtf8();
                  nickName_ = s;
                  break;
                }
                // Tag 58 is (7 << 3) | 2. Each occurrence is one image, so three records give a
                // list of three in wire order. A fresh instance still holds the shared empty list,
                // which is why a mutable copy is made first.
                case 58: {
                  if (!imgInfoList_.isModifiable()) {
                    imgInfoList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(imgInfoList_);
                  }
                  // readMessage reads the length prefix, limits the nested parse to that many
                  // bytes and hands them to ImgInfo's own tag loop.
                  imgInfoList_.add(
                      input.readMessage(ImgInfo.parser(), extensionRegistry));
                  break;
                }
                // Tag 66 is (8 << 3) | 2, one AtListInfo per occurrence, appended in wire order.
                case 66: {
                  if (!atList_.isModifiable()) {
                    atList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(atList_);
                  }
                  atList_.add(
                      input.readMessage(AtListInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The wrapped error carries the partly parsed request, including any list elements
            // read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException so that every read
            // failure surfaces as one type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also where a finished MERGE_FROM_STREAM ends up by falling through, since that case has
        // no return.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy, thread-safe creation of the single request parser; the volatile field publishes
          // it to other threads.
          if (PARSER == null) {    synchronized (ContentSaveApiRequest.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser
                  (DEFAULT_INSTANCE);
            }
          }
  }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final ContentSaveApiRequest DEFAULT_INSTANCE;
    static {
      // Created once at class load and used as the prototype for every builder and parse of the
      // request.
      DEFAULT_INSTANCE = new ContentSaveApiRequest();
      // Freezes the default instance's two empty lists, so the shared default can never gain
      // elements.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ContentSaveApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<ContentSaveApiRequest> PARSER;

    /**
     * Reaches the GET_PARSER case through getParserForType and returns the shared parser.
     */
    public static com.google.protobuf.Parser<ContentSaveApiRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
