/*
 * Defines a protobuf-lite request message that holds an optional pagination query (field 1) and a
 * keywords string (field 2), plus a Builder for setting them. The message's own setters are
 * private; the Builder calls copyOnWrite and then those setters on its working instance, so
 * messages already built are left unchanged. writeTo and getSerializedSize emit field 1 only when
 * it is non-null and field 2 only when it is non-empty. The static parseFrom overloads start from
 * DEFAULT_INSTANCE, and the stream is decoded tag by tag in the MERGE_FROM_STREAM branch of
 * dynamicMethod.
 */
package com.zennora.aura.tkamoto.api.address;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;

import java.io.IOException;

public final class AddressPoiQueryApiRequestOuterClass {
  /**
   * Does nothing, because this message declares no extensions to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read either one through
   * the same type.
   */
  public interface AddressPoiQueryApiRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     * @return Whether the paginationQuery field is set.
     */
    boolean hasPaginationQuery();
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     * @return The paginationQuery.
     */
    PaginationQueryOuterClass.PaginationQuery getPaginationQuery();

    /**
     * <pre>
     * キーワード検索
     * </pre>
     *
     * <code>string keywords = 2;</code>
     * @return The keywords.
     */
    String getKeywords();
    /**
     * <pre>
     * キーワード検索
     * </pre>
     *
     * <code>string keywords = 2;</code>
     * @return The bytes for keywords.
     */
    com.google.protobuf.ByteString
        getKeywordsBytes();
  }
  /**
   * Protobuf type {@code AddressPoiQueryApiRequest}
   */
  public  static final class AddressPoiQueryApiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          AddressPoiQueryApiRequest, AddressPoiQueryApiRequest.Builder> implements
      AddressPoiQueryApiRequestOrBuilder {
    public static final int PAGINATION_QUERY_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset. Presence is tracked by null and not by content, so a set but
     * empty PaginationQuery still counts as present and is serialized.
     */
    public PaginationQueryOuterClass.PaginationQuery paginationQuery_;
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    @Override
    public boolean hasPaginationQuery() {
      return paginationQuery_ != null;
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    @Override
    public PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
      // Never returns null. When the field is unset it returns the shared default instance, so
      // callers can read its fields without checks, but only hasPaginationQuery tells unset apart
      // from set-to-default.
      return paginationQuery_ == null ? PaginationQueryOuterClass.PaginationQuery.getDefaultInstance() : paginationQuery_;
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    private void setPaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
      // Null is rejected here; clearPaginationQuery is the way to unset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      paginationQuery_ = value;
      
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setPaginationQuery(
        PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
      // There is no null check, so a null builder fails with NullPointerException at the build
      // call.
      paginationQuery_ = builderForValue.build();
      
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergePaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
      // If a non-default value is already held, the incoming fields are overlaid onto a copy of it
      // and built with buildPartial, which skips initialization checks. Otherwise the incoming
      // value simply replaces the field.
      if (paginationQuery_ != null &&
          paginationQuery_ != PaginationQueryOuterClass.PaginationQuery.getDefaultInstance()) {
        paginationQuery_ =
          PaginationQueryOuterClass.PaginationQuery.newBuilder(paginationQuery_).mergeFrom(value).buildPartial();
      } else {
        paginationQuery_ = value;
      }
      
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearPaginationQuery() {  paginationQuery_ = null;
      
    }

    public static final int KEYWORDS_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string, and an empty value is treated as unset when writing and sizing.
     */
    public String keywords_ = "";
    /**
     * <pre>
     * キーワード検索
     * </pre>
     *
     * <code>string keywords = 2;</code>
     * @return The keywords.
     */
    @Override
    public String getKeywords() {
      return keywords_;
    }
    /**
     * <pre>
     * キーワード検索
     * </pre>
     *
     * <code>string keywords = 2;</code>
     * @return The bytes for keywords.
     */
    @Override
    public com.google.protobuf.ByteString
        getKeywordsBytes() {
      // Encodes to UTF-8 on every call with no caching, so each call allocates a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(keywords_);
    }
    /**
     * <pre>
     * キーワード検索
     * </pre>
     *
     * <code>string keywords = 2;</code>
     * @param value The keywords to set.
     */
    @SuppressWarnings("unused")
    private void setKeywords(
        String value) {
      // Null is rejected. An empty string is accepted and leaves the field out of the serialized
      // output.
      if (value == null) {
    throw new NullPointerException();
  }
  
      keywords_ = value;
    }
    /**
     * <pre>
     * キーワード検索
     * </pre>
     *
     * <code>string keywords = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearKeywords() {
      
      // Resets to the default instance's value, the empty string.
      keywords_ = getDefaultInstance().getKeywords();
    }
    /**
     * <pre>
     * キーワード検索
     * </pre>
     *
     * <code>string keywords = 2;</code>
     * @param value The bytes for keywords to set.
     */
    @SuppressWarnings("unused")
    private void setKeywordsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before keywords_ changes, so the field only ever holds text that
  // round-trips to the same bytes.
  checkByteStringIsUtf8(value);
      keywords_ = value.toStringUtf8();
      
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields are written in ascending field-number order. These conditions must match
      // getSerializedSize exactly, or the computed length will disagree with the bytes written.
      if (paginationQuery_ != null) {
        output.writeMessage(1, getPaginationQuery());
      }
      if (!keywords_.isEmpty()) {
        output.writeString(2, getKeywords());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means not yet computed. The cached size is reused because a built message is
      // not mutated afterwards; writes go through the Builder's copyOnWrite.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (paginationQuery_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getPaginationQuery());
      }
      if (!keywords_.isEmpty()) {
        // Example: keywords "cafe" costs 1 tag byte, 1 length byte and 4 data bytes, so it adds 6.
        size += CodedOutputStream.computeStringSize(2, getKeywords());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload parses against DEFAULT_INSTANCE. The overloads that take an
     * extension registry accept one even though this message declares no extensions.
     */
    public static AddressPoiQueryApiRequest parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddressPoiQueryApiRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressPoiQueryApiRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddressPoiQueryApiRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressPoiQueryApiRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddressPoiQueryApiRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as the message, the
     * counterpart of writeDelimitedTo.
     */
    public static AddressPoiQueryApiRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressPoiQueryApiRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressPoiQueryApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddressPoiQueryApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The new builder starts with pagination unset and keywords empty.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AddressPoiQueryApiRequest prototype) {
      // The prototype is merged into a fresh builder, so the prototype itself is not modified.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AddressPoiQueryApiRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AddressPoiQueryApiRequest, Builder> implements
        AddressPoiQueryApiRequestOrBuilder {
      // Construct using AddressPoiQueryApiRequestOuterClass.AddressPoiQueryApiRequest.newBuilder()
      private Builder() {
        // The builder wraps the default instance at first; copyOnWrite swaps in a mutable copy
        // before the first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      @Override
      public boolean hasPaginationQuery() {
        // Reads go to the builder's current instance and so reflect every edit made so far.
        return ((AddressPoiQueryApiRequest) instance).hasPaginationQuery();
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      @Override
      public PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
        return ((AddressPoiQueryApiRequest) instance).getPaginationQuery();
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder setPaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
        // copyOnWrite must come before each mutation so that a message returned by an earlier
        // build() is not altered.
        copyOnWrite();
        instance.setPaginationQuery(value);
        return this;
        }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder setPaginationQuery(
          PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
        copyOnWrite();
        instance.setPaginationQuery(builderForValue);
        return this;
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder mergePaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
        // Uses the same merge rules as the message's private mergePaginationQuery: an overlay when
        // a non-default value is held, otherwise a replacement.
        copyOnWrite();
        instance.mergePaginationQuery(value);
        return this;
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder clearPaginationQuery() {  copyOnWrite();
        instance.clearPaginationQuery();
        return this;
      }

      /**
       * <pre>
       * キーワード検索
       * </pre>
       *
       * <code>string keywords = 2;</code>
       * @return The keywords.
       */
      @Override
      public String getKeywords() {
        return instance.getKeywords();
      }
      /**
       * <pre>
       * キーワード検索
       * </pre>
       *
       * <code>string keywords = 2;</code>
       * @return The bytes for keywords.
       */
      @Override
      public com.google.protobuf.ByteString
          getKeywordsBytes() {
        return instance.getKeywordsBytes();
      }
      /**
       * <pre>
       * キーワード検索
       * </pre>
       *
       * <code>string keywords = 2;</code>
       * @param value The keywords to set.
       */
      public Builder setKeywords(
          String value) {
        copyOnWrite();
        instance.setKeywords(value);
        return this;
      }
      /**
       * <pre>
       * キーワード検索
       * </pre>
       *
       * <code>string keywords = 2;</code>
       */
      public Builder clearKeywords() {
        copyOnWrite();
        instance.clearKeywords();
        return this;
      }
      /**
       * <pre>
       * キーワード検索
       * </pre>
       *
       * <code>string keywords = 2;</code>
       * @param value The bytes for keywords to set.
       */
      public Builder setKeywordsBytes(
          com.google.protobuf.ByteString value) {
        // Bytes that are not valid UTF-8 are rejected by the message's setter before any change is
        // stored.
        copyOnWrite();
        instance.setKeywordsBytes(value);
        return this;
      }

    }
    /**
     * Single dispatch point through which the lite runtime asks for instances, builders, parsing,
     * merging and the parser, selected by the MethodToInvoke value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh instance with default field values, used as the mutable target for builders and
          // for parsing.
          return new AddressPoiQueryApiRequest();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; it has no required fields to
          // check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, because there are no repeated or map fields.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AddressPoiQueryApiRequest other = (AddressPoiQueryApiRequest) arg1;
          // The visitor decides each field from the pair. For keywords, presence means non-empty,
          // so merging an "other" with empty keywords keeps this message's keywords.
          paginationQuery_ = visitor.visitMessage(paginationQuery_, other.paginationQuery_);
          keywords_ = visitor.visitString(!keywords_.isEmpty(), keywords_,
              !other.keywords_.isEmpty(), other.keywords_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            // Nothing further to merge.
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by 3 and OR'd with the wire type. So 10 =
              // (1<<3)|2 is field 1 length-delimited, 18 = (2<<3)|2 is field 2, and 0 marks the
              // end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  PaginationQueryOuterClass.PaginationQuery.Builder subBuilder = null;
                  // If field 1 appears again in the stream, the new occurrence is merged into the
                  // value already read instead of replacing it.
                  if (paginationQuery_ != null) {
                    subBuilder = paginationQuery_.toBuilder();
                  }
                  paginationQuery_ = input.readMessage(
                      PaginationQueryOuterClass.PaginationQuery.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(paginationQuery_);
                    paginationQuery_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 18: {
                  // Invalid UTF-8 in field 2 makes parsing fail with an exception.
                  keywords_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  // Unknown fields are skipped. skipField returns false on an end-group tag, which
                  // ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked exceptions are wrapped in RuntimeException because dynamicMethod declares
            // none. The partially parsed message is attached to the wrapped exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached after a successful MERGE_FROM_STREAM; the parsed values remain in this
          // instance, not in the returned default.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: PARSER is read into a local once, and the lock is taken
          // only while it is still null.
          com.google.protobuf.Parser<AddressPoiQueryApiRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AddressPoiQueryApiRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AddressPoiQueryApiRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      // Reached for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message that serves as the parsing prototype, the builder seed and the value of
     * unset reads.
     */
    public static final AddressPoiQueryApiRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AddressPoiQueryApiRequest();
      // Frozen before any other code can reach it, through the MAKE_IMMUTABLE branch of
      // dynamicMethod.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddressPoiQueryApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that the double-checked initialization in GET_PARSER publishes a fully
     * constructed parser.
     */
    public static volatile com.google.protobuf.Parser<AddressPoiQueryApiRequest> PARSER;

    public static com.google.protobuf.Parser<AddressPoiQueryApiRequest> parser() {
      // Goes through the GET_PARSER branch, so every caller receives the same lazily created
      // parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
