package com.zennora.aura.tkamoto.api.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class LinkOuterClass {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface LinkOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string original = 1;</code>
     * @return The original.
     */
    String getOriginal();
    /**
     * <code>string original = 1;</code>
     * @return The bytes for original.
     */
    ByteString
        getOriginalBytes();

    /**
     * <code>sint32 type = 2;</code>
     * @return The type.
     */
    int getType();

    /**
     * <code>string url = 3;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 3;</code>
     * @return The bytes for url.
     */
    ByteString
        getUrlBytes();
  }
  public  static final class Link extends
      GeneratedMessageLite<
          Link, Link.Builder> implements
      LinkOrBuilder {
    public static final int ORIGINAL_FIELD_NUMBER = 1;
    public String original_ = "";
    /**
     * <code>string original = 1;</code>
     * @return The original.
     */
    @Override
    public String getOriginal() {
      return original_;
    }
    /**
     * <code>string original = 1;</code>
     * @return The bytes for original.
     */
    @Override
    public ByteString
        getOriginalBytes() {
      // The string is encoded again on every call; the bytes are not cached.
      return ByteString.copyFromUtf8(original_);
    }
    /**
     * <code>string original = 1;</code>
     * @param value The original to set.
     */
    private void setOriginal(
        String value) {
      // Null is rejected so a field never holds null. Clearing goes through clearOriginal, which
      // restores the empty default.
      if (value == null) {
        throw new NullPointerException();
      }

      original_ = value;
    }
    /**
     * <code>string original = 1;</code>
     */
    private void clearOriginal() {

      original_ = getDefaultInstance().getOriginal();
    }
    /**
     * <code>string original = 1;</code>
     * @param value The bytes for original to set.
     */
    private void setOriginalBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 throws before the assignment, leaving the old value in place.
      checkByteStringIsUtf8(value);
      original_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    public int type_;
    /**
     * <code>sint32 type = 2;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <code>sint32 type = 2;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

      type_ = value;
    }
    /**
     * <code>sint32 type = 2;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 3;
    public String url_ = "";
    /**
     * <code>string url = 3;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 3;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
        getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 3;</code>
     * @param value The url to set.
     */
    private void setUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      url_ = value;
    }
    /**
     * <code>string url = 3;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 3;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields equal to their default (empty string, 0) are not written, so an all-default Link
      // serializes to zero bytes. A type of 0 cannot be told apart from an unset type. These
      // conditions must stay identical to the ones in getSerializedSize, or the declared size will
      // not match the bytes written.
      if (!original_.isEmpty()) {
        output.writeString(1, getOriginal());
      }
      if (type_ != 0) {
        // sint32 uses zigzag encoding, so small negatives stay short: -1 encodes as 1 and 1 as 2,
        // each one byte.
        output.writeSInt32(2, type_);
      }
      if (!url_.isEmpty()) {
        output.writeString(3, getUrl());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks "not yet computed". Once set, the cached total is returned without looking at the
      // fields again.
      if (size != -1) return size;

      size = 0;
      if (!original_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getOriginal());
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(2, type_);
      }
      if (!url_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Link parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Link parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Link parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Link parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Link parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Link parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Link parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first, then exactly that many bytes as one Link.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Link parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Link parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Link parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Link prototype) {
      // Starts from an empty builder and merges in prototype's non-default fields.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Link, Link.Builder> implements
        LinkOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string original = 1;</code>
       * @return The original.
       */
      @Override
      public String getOriginal() {
        return instance.getOriginal();
      }
      /**
       * <code>string original = 1;</code>
       * @return The bytes for original.
       */
      @Override
      public ByteString
          getOriginalBytes() {
        return instance.getOriginalBytes();
      }
      /**
       * <code>string original = 1;</code>
       * @param value The original to set.
       * @return This builder for chaining.
       */
      public Builder setOriginal(
          String value) {
        // copyOnWrite runs before every mutation so that messages already built from this builder
        // are not changed afterwards.
        copyOnWrite();
        instance.setOriginal(value);
        return this;
      }
      /**
       * <code>string original = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginal() {
        copyOnWrite();
        instance.clearOriginal();
        return this;
      }
      /**
       * <code>string original = 1;</code>
       * @param value The bytes for original to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOriginalBytes(value);
        return this;
      }

      /**
       * <code>sint32 type = 2;</code>
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>sint32 type = 2;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>sint32 type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string url = 3;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 3;</code>
       * @return The bytes for url.
       */
      @Override
      public ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 3;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 3;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Link();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Link other = (Link) arg1;
          // Each field passes a presence flag (non-empty or non-zero) for both sides, and the
          // visitor picks the value from those flags. A default value in other counts as absent.
          original_ = visitor.visitString(!original_.isEmpty(), original_,
              !other.original_.isEmpty(), other.original_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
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
                // Tags are (field number << 3) | wire type, so 10 = field 1 length-delimited, 16 =
                // field 2 varint and 26 = field 3 length-delimited. Changing a field number or
                // type means changing the matching tag here.
                case 10: {
                  original_ = input.readStringRequireUtf8();
                  break;
                }
                case 16: {
                  type_ = input.readSInt32();
                  break;
                }
                case 26: {
                  url_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  // Unknown tags are skipped and their data is dropped, not kept. skipField
                  // returns false on an end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the fields read so far in this instance. That partial message is
            // attached before the error is wrapped as unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Link> parser = PARSER;
          // Double-checked locking: PARSER is volatile, so a parser published inside the lock is
          // seen fully built by other threads. It is created at most once.
          if (parser == null) {
            synchronized (Link.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Link>(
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


    public static final Link DEFAULT_INSTANCE = new Link();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Link getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Link> PARSER;

    public static com.google.protobuf.Parser<Link> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
