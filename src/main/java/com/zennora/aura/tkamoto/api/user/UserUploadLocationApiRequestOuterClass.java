/*
 * Represents a request that carries three text fields, uid, longitude and latitude, as a protobuf
 * lite message that can be encoded, measured and parsed. Callers fill in a Builder, whose setters
 * copy the underlying instance before changing it. writeTo and getSerializedSize emit and measure
 * only the non-empty fields. The static parseFrom and parseDelimitedFrom methods pass the shared
 * DEFAULT_INSTANCE to the library. The library then calls dynamicMethod to create instances, merge
 * them, read the wire format and obtain the lazily created PARSER.
 */
package com.zennora.aura.tkamoto.api.user;

public final class UserUploadLocationApiRequestOuterClass {
  /**
   * Has an empty body, so passing a registry here leaves it unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view of the three fields, implemented by both the message and its Builder so code
   * can read either one without knowing which it holds.
   */
  public interface UserUploadLocationApiRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string uid = 1;</code>
     */
    String getUid();
    /**
     * <code>string uid = 1;</code>
     */
    com.google.protobuf.ByteString
        getUidBytes();

    /**
     * <code>string longitude = 2;</code>
     */
    String getLongitude();
    /**
     * <code>string longitude = 2;</code>
     */
    com.google.protobuf.ByteString
        getLongitudeBytes();

    /**
     * <code>string latitude = 3;</code>
     */
    String getLatitude();
    /**
     * <code>string latitude = 3;</code>
     */
    com.google.protobuf.ByteString
        getLatitudeBytes();
  }
  /**
   * Message holding the three strings, each stored as a decoded Java String and encoded to UTF-8
   * only when bytes are requested or written.
   */
  public  static final class UserUploadLocationApiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          UserUploadLocationApiRequest, UserUploadLocationApiRequest.Builder> implements
      UserUploadLocationApiRequestOrBuilder {
    /**
     * Starting every field at the empty string keeps the fields non-null, which the isEmpty checks
     * in writeTo, getSerializedSize and VISIT depend on.
     */
    public UserUploadLocationApiRequest() {
      uid_ = "";
      longitude_ = "";
      latitude_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Stays non-null because both setters reject null; an empty value means the field is unset and
     * is not written.
     */
    public String uid_;
    /**
     * <code>string uid = 1;</code>
     */
    public String getUid() {
      return uid_;
    }
    /**
     * <code>string uid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      // Encodes afresh on each call without caching, so a uid of "é" gives a two-byte ByteString
      // every time.
      return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 1;</code>
     */
    private void setUid(
        String value) {
      // Null is refused; to reset the field, clearUid is the way, not passing null.
      if (value == null) { throw new NullPointerException(); }

      uid_ = value;
    }
    /**
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

      // The default instance is built by the constructor, so this resets uid_ to the empty string.
      uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 1;</code>
     */
    private void setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before decoding, so the stored String round-trips
      // to the same bytes.
      checkByteStringIsUtf8(value);

      uid_ = value.toStringUtf8();
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public String longitude_;
    /**
     * <code>string longitude = 2;</code>
     */
    public String getLongitude() {
      return longitude_;
    }
    /**
     * <code>string longitude = 2;</code>
     */
    public com.google.protobuf.ByteString
        getLongitudeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(longitude_);
    }
    /**
     * <code>string longitude = 2;</code>
     */
    private void setLongitude(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      longitude_ = value;
    }
    /**
     * <code>string longitude = 2;</code>
     */
    private void clearLongitude() {

      longitude_ = getDefaultInstance().getLongitude();
    }
    /**
     * <code>string longitude = 2;</code>
     */
    private void setLongitudeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      longitude_ = value.toStringUtf8();
    }

    public static final int LATITUDE_FIELD_NUMBER = 3;
    public String latitude_;
    /**
     * <code>string latitude = 3;</code>
     */
    public String getLatitude() {
      return latitude_;
    }
    /**
     * <code>string latitude = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLatitudeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(latitude_);
    }
    /**
     * <code>string latitude = 3;</code>
     */
    private void setLatitude(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      latitude_ = value;
    }
    /**
     * <code>string latitude = 3;</code>
     */
    private void clearLatitude() {

      latitude_ = getDefaultInstance().getLatitude();
    }
    /**
     * <code>string latitude = 3;</code>
     */
    private void setLatitudeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      latitude_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Fields go out in number order 1, 2, 3, and empty ones are skipped, so a message with all
      // three fields empty encodes to zero bytes.
      if (!uid_.isEmpty()) {
        output.writeString(1, getUid());
      }
      if (!longitude_.isEmpty()) {
        output.writeString(2, getLongitude());
      }
      if (!latitude_.isEmpty()) {
        output.writeString(3, getLatitude());
      }
    }

    @Override
    public int getSerializedSize() {
      // A cached value other than -1 is returned at once; otherwise the size is summed below and
      // stored.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!uid_.isEmpty()) {
        // Counts the tag, the length prefix and the UTF-8 bytes; for uid "abc" that is 1 + 1 + 3 =
        // 5 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getUid());
      }
      if (!longitude_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getLongitude());
      }
      if (!latitude_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLatitude());
      }
      // Caches the total so later calls, such as the one made while writing, skip the recount.
      memoizedSerializedSize = size;
      return size;
    }

    public static UserUploadLocationApiRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse overload hands DEFAULT_INSTANCE to the library as the template for new
      // instances. Malformed input surfaces as InvalidProtocolBufferException.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserUploadLocationApiRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserUploadLocationApiRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserUploadLocationApiRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserUploadLocationApiRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserUploadLocationApiRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from one stream.
     */
    public static UserUploadLocationApiRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserUploadLocationApiRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserUploadLocationApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserUploadLocationApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the all-empty default, so fields that are never set stay empty and are not
      // encoded.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserUploadLocationApiRequest prototype) {
      // Merges the prototype into a fresh builder, so only its non-empty fields are copied over
      // the empty defaults.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for the message; each setter and clearer calls copyOnWrite first, so a
     * message already built from this builder is not changed later.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserUploadLocationApiRequest, Builder> implements
        UserUploadLocationApiRequestOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.user.UserUploadLocationApiRequestOuterClass.UserUploadLocationApiRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string uid = 1;</code>
       */
      public String getUid() {
        // Getters read the current instance directly and make no copy.
        return instance.getUid();
      }
      /**
       * <code>string uid = 1;</code>
       */
      public com.google.protobuf.ByteString
          getUidBytes() {
        return instance.getUidBytes();
      }
      /**
       * <code>string uid = 1;</code>
       */
      public Builder setUid(
          String value) {
        // Must run before the mutation so the change lands on a private copy rather than on a
        // shared instance.
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>string uid = 1;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
      /**
       * <code>string uid = 1;</code>
       */
      public Builder setUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
      }

      /**
       * <code>string longitude = 2;</code>
       */
      public String getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>string longitude = 2;</code>
       */
      public com.google.protobuf.ByteString
          getLongitudeBytes() {
        return instance.getLongitudeBytes();
      }
      /**
       * <code>string longitude = 2;</code>
       */
      public Builder setLongitude(
          String value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>string longitude = 2;</code>
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }
      /**
       * <code>string longitude = 2;</code>
       */
      public Builder setLongitudeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLongitudeBytes(value);
        return this;
      }

      /**
       * <code>string latitude = 3;</code>
       */
      public String getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>string latitude = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLatitudeBytes() {
        return instance.getLatitudeBytes();
      }
      /**
       * <code>string latitude = 3;</code>
       */
      public Builder setLatitude(
          String value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>string latitude = 3;</code>
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }
      /**
       * <code>string latitude = 3;</code>
       */
      public Builder setLatitudeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLatitudeBytes(value);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single entry point the lite runtime uses for creation, merging, parsing and parser lookup,
      // selected by the MethodToInvoke value.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserUploadLocationApiRequest();
        }
        case IS_INITIALIZED: {
          // A non-null result means initialized; with no required fields there is nothing to
          // check, so the default instance is always returned.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, since every field is an immutable String.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          UserUploadLocationApiRequest other = (UserUploadLocationApiRequest) arg1;
          // With the merge visitor, a non-empty value in other replaces this one, and an empty one
          // in other leaves this field as it is.
          uid_ = visitor.visitString(!uid_.isEmpty(), uid_,
              !other.uid_.isEmpty(), other.uid_);
          longitude_ = visitor.visitString(!longitude_.isEmpty(), longitude_,
              !other.longitude_.isEmpty(), other.longitude_);
          latitude_ = visitor.visitString(!latitude_.isEmpty(), latitude_,
              !other.latitude_.isEmpty(), other.latitude_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // This message has no further state to merge.
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          // Reads tag by tag until the end of input or an end-group tag; a field seen twice keeps
          // its last value.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A tag is the field number shifted left three bits, ORed with wire type 2 for
                // length-delimited data: 1→10, 2→18, 3→26.
                case 10:
                  uid_ = input.readStringRequireUtf8();
                  break;
                case 18:
                  longitude_ = input.readStringRequireUtf8();
                  break;
                case 26:
                  latitude_ = input.readStringRequireUtf8();
                  break;
                default:
                  // Unknown fields are skipped and dropped; skipField returns false on an
                  // end-group tag, which ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Parse errors are rethrown unchecked with the partly filled message attached, so
              // the caller can inspect what was read.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // The fields were merged into this instance, and the return value here is only the
          // default instance.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserUploadLocationApiRequest> parser = PARSER;
          // Double-checked locking: the unsynchronized read is the fast path, and the second read
          // under the lock stops two threads from each creating a parser.
          if (parser == null) {
            synchronized (UserUploadLocationApiRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserUploadLocationApiRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          // Any operation not listed above is refused.
          throw new UnsupportedOperationException();
      }
    }


    public static final UserUploadLocationApiRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserUploadLocationApiRequest();
      // Freezes the shared default after its fields are set, since builders, parsers and clear
      // methods all start from it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserUploadLocationApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published under the lock in GET_PARSER is fully visible to threads that
     * read it without locking.
     */
    public static volatile com.google.protobuf.Parser<UserUploadLocationApiRequest> PARSER;

    public static com.google.protobuf.Parser<UserUploadLocationApiRequest> parser() {
      // Routes through dynamicMethod's GET_PARSER, so the parser is created on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
