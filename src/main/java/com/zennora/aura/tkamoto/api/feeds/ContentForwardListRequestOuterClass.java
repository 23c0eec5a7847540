/*
 * Defines a protobuf-lite request message that carries a content ID (field 1, sint64) and an
 * optional pagination query message (field 2), plus the Builder used to assemble it. A Builder
 * starts from the shared DEFAULT_INSTANCE, and each public setter calls copyOnWrite() before
 * forwarding to the message's private mutator of the same name. The static parseFrom overloads
 * pass DEFAULT_INSTANCE to the library, which calls back into dynamicMethod; its MERGE_FROM_STREAM
 * branch decodes tags 8 and 18 into the fields. writeTo and getSerializedSize produce that same
 * layout on output and leave out any field still at its default.
 */
package com.zennora.aura.tkamoto.api.feeds;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;

import java.io.IOException;

public final class ContentForwardListRequestOuterClass {
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only accessor view implemented by both the message and its Builder, so code can read
   * contentId and paginationQuery from either one.
   */
  public interface ContentForwardListRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * コンテンツID
     * </pre>
     *
     * <code>sint64 contentId = 1;</code>
     * @return The contentId.
     */
    long getContentId();

    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     * @return Whether the paginationQuery field is set.
     */
    boolean hasPaginationQuery();
    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     * @return The paginationQuery.
     */
    com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery getPaginationQuery();
  }
  /**
   * <pre>
   * コンテンツのフォワード一覧リクエスト
   * </pre>
   */
  public  static final class ContentForwardListRequest extends
      com.google.protobuf.GeneratedMessageLite<
          ContentForwardListRequest, ContentForwardListRequest.Builder> implements
      ContentForwardListRequestOrBuilder {
    /**
     * Field 1 is a varint, so on the wire it is preceded by tag (1 << 3) | 0 = 8, which is the tag
     * MERGE_FROM_STREAM matches.
     */
    public static final int CONTENT_ID_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default and is never written, so an explicit 0 and an unset ID look the
     * same after a round trip.
     */
    public long contentId_;
    /**
     * <pre>
     * コンテンツID
     * </pre>
     *
     * <code>sint64 contentId = 1;</code>
     * @return The contentId.
     */
    @java.lang.Override
    public long getContentId() {
      return contentId_;
    }
    /**
     * <pre>
     * コンテンツID
     * </pre>
     *
     * <code>sint64 contentId = 1;</code>
     * @param value The contentId to set.
     */
    private void setContentId(long value) {

      contentId_ = value;
    }
    /**
     * <pre>
     * コンテンツID
     * </pre>
     *
     * <code>sint64 contentId = 1;</code>
     */
    private void clearContentId() {

      // Resetting to 0L makes writeTo and getSerializedSize skip field 1 entirely.
      contentId_ = 0L;
    }

    /**
     * Field 2 is length-delimited, giving tag (2 << 3) | 2 = 18 on the wire.
     */
    public static final int PAGINATION_QUERY_FIELD_NUMBER = 2;
    /**
     * Null marks the field as unset; hasPaginationQuery and the serialization methods test for
     * that null.
     */
    public com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery paginationQuery_;
    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     */
    @java.lang.Override
    public boolean hasPaginationQuery() {
      // Presence is tracked by reference, so a query equal to the default instance still counts as
      // set once it has been stored.
      return paginationQuery_ != null;
    }
    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     */
    @java.lang.Override
    public com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
      // Callers never get null: an unset field reads as PaginationQuery's shared default instance,
      // so use hasPaginationQuery to tell unset from empty.
      return paginationQuery_ == null ? com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.getDefaultInstance() : paginationQuery_;
    }
    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     */
    private void setPaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
      // Calling getClass() throws NullPointerException on a null argument before the field is
      // touched; clearing the field is left to clearPaginationQuery.
      value.getClass();
  paginationQuery_ = value;
      
      }
    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     */
    private void setPaginationQuery(
        PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
      // Stores a message built from the builder at this moment, so later changes to
      // builderForValue do not reach this field.
      paginationQuery_ = builderForValue.build();
    }
    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     */
    private void mergePaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
  // Merging only happens when a real, non-default query is already stored; otherwise the incoming
  // value simply replaces the field.
  if (paginationQuery_ != null &&
        paginationQuery_ != com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.getDefaultInstance()) {
      // Fields set in value overwrite the matching fields of the stored query and unset ones keep
      // their old values; buildPartial skips the initialization check.
      paginationQuery_ =
        com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.newBuilder(paginationQuery_).mergeFrom(value).buildPartial();
    } else {
      paginationQuery_ = value;
    }
      
    }
    /**
     * <pre>
     * 絞り込み条件（ページネーション）
     * </pre>
     *
     * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
     */
    private void clearPaginationQuery() {  paginationQuery_ = null;
      
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Proto3 default values are omitted, so a zero ID adds no bytes at all.
      if (contentId_ != 0L) {
        // sint64 uses ZigZag encoding: -3 becomes 5 and is written as the bytes 0x08 0x05, while
        // 64 becomes 128 and needs a two-byte varint.
        output.writeSInt64(1, contentId_);
      }
      if (paginationQuery_ != null) {
        // Written as tag 18, then a length varint, then the nested message bytes.
        output.writeMessage(2, getPaginationQuery());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet; any other value is returned straight away.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (contentId_ != 0L) {
        // Tag byte plus ZigZag varint: -3 costs 1 + 1 = 2 bytes and 64 costs 1 + 2 = 3.
        size += CodedOutputStream.computeSInt64Size(1, contentId_);
      }
      if (paginationQuery_ != null) {
        // A 5-byte nested query costs 1 tag byte + 1 length byte + 5 = 7 bytes.
        size += CodedOutputStream.computeMessageSize(2, getPaginationQuery());
      }
      // The total is cached in memoizedSerializedSize, and later calls return it without
      // recomputing it.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow each other on one stream.
     */
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder begins as a copy of the empty default instance, with ID 0 and no pagination
      // query.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest prototype) {
      // Fields set in prototype are merged into the fresh builder, so the result starts as a copy
      // of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * コンテンツのフォワード一覧リクエスト
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest, Builder> implements
        com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequestOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest.newBuilder()
      private Builder() {
        // The Builder's working instance is derived from DEFAULT_INSTANCE, which explains why
        // every mutator first calls copyOnWrite().
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * コンテンツID
       * </pre>
       *
       * <code>sint64 contentId = 1;</code>
       * @return The contentId.
       */
      @java.lang.Override
      public long getContentId() {
        return instance.getContentId();
      }
      /**
       * <pre>
       * コンテンツID
       * </pre>
       *
       * <code>sint64 contentId = 1;</code>
       * @param value The contentId to set.
       * @return This builder for chaining.
       */
      public Builder setContentId(long value) {
        // copyOnWrite() makes the builder work on its own instance before the change, so a message
        // already returned by build() is not altered.
        copyOnWrite();
        instance.setContentId(value);
        return this;
      }
      /**
       * <pre>
       * コンテンツID
       * </pre>
       *
       * <code>sint64 contentId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearContentId() {
        copyOnWrite();
        instance.clearContentId();
        return this;
      }

      /**
       * <pre>
       * 絞り込み条件（ページネーション）
       * </pre>
       *
       * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
       */
      @java.lang.Override
      public boolean hasPaginationQuery() {
        return instance.hasPaginationQuery();
      }
      /**
       * <pre>
       * 絞り込み条件（ページネーション）
       * </pre>
       *
       * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
       */
      @java.lang.Override
      public com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
        return instance.getPaginationQuery();
      }
      /**
       * <pre>
       * 絞り込み条件（ページネーション）
       * </pre>
       *
       * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
       */
      public Builder setPaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
        // Same copy-then-delegate pattern as the ID setters; a null value throws inside the
        // message's setter.
        copyOnWrite();
        instance.setPaginationQuery(value);
        return this;
        }
      /**
       * <pre>
       * 絞り込み条件（ページネーション）
       * </pre>
       *
       * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
       */
      public Builder setPaginationQuery(
          com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
        copyOnWrite();
        instance.setPaginationQuery(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 絞り込み条件（ページネーション）
       * </pre>
       *
       * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
       */
      public Builder mergePaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
        // Delegates to the message's merge, which combines value with an existing non-default
        // query instead of replacing it.
        copyOnWrite();
        instance.mergePaginationQuery(value);
        return this;
      }
      /**
       * <pre>
       * 絞り込み条件（ページネーション）
       * </pre>
       *
       * <code>.wifi.aura.tkamoto.api.common.PaginationQuery paginationQuery = 2;</code>
       */
      public Builder clearPaginationQuery() {  copyOnWrite();
        // Sets the field back to null, so hasPaginationQuery becomes false and field 2 is no
        // longer serialized.
        instance.clearPaginationQuery();
        return this;
      }
    }
    /**
     * Single entry point that the protobuf-lite runtime calls for instance creation, builders,
     * field visiting, stream parsing and parser lookup, chosen by the method argument.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh, empty mutable instance, which the parsing and builder paths fill in.
          return new com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ContentForwardListRequest other = (ContentForwardListRequest) arg1;
          // visitLong gets the values together with presence flags (a non-zero value counts as
          // present), so the visitor can decide how the two IDs combine.
          contentId_ = visitor.visitLong(contentId_ != 0L, contentId_,
              other.contentId_ != 0L, other.contentId_);
          // visitMessage combines the two nested queries, and either side may be null.
          paginationQuery_ = visitor.visitMessage(paginationQuery_, other.paginationQuery_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // no repeated or oneof fields need extra merge handling
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, and that ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier one.
                case 8: {
                  contentId_ = input.readSInt64();
                  break;
                }
                // Tag 18 is field 2. If the field appears more than once, the occurrences are
                // merged rather than the last one winning.
                case 18: {
                  PaginationQueryOuterClass.PaginationQuery.Builder subBuilder = null;
                  // The current query is captured before readMessage replaces the field, so it can
                  // serve as the base of the merge.
                  if (paginationQuery_ != null) {
                    subBuilder = paginationQuery_.toBuilder();
                  }
                  paginationQuery_ = input.readMessage(
                      PaginationQueryOuterClass.PaginationQuery.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Merges the newly read query into the earlier one, so fields from the later
                    // occurrence take precedence.
                    subBuilder.mergeFrom(paginationQuery_);
                    paginationQuery_ = subBuilder.buildPartial();
                  }
                  break;
                }
                default: {
                  // Unknown tags are skipped, and skipField returns false on an end-group tag,
                  // which also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is wrapped, so
            // callers can see what was decoded before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are converted into InvalidProtocolBufferException so that every
            // failure reaches the caller in the same wrapped form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Parsing falls through to this case, so MERGE_FROM_STREAM returns DEFAULT_INSTANCE
          // while the decoded fields live in this instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest> parser = PARSER;
          // Double-checked locking: the volatile PARSER is read once without a lock and checked
          // again inside it, so only one parser is created.
          if (parser == null) {
            synchronized (com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest>(
                        DEFAULT_INSTANCE);
                // Publishing through the volatile field makes the fully built parser visible to
                // threads that skip the lock.
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      // Reached for any method value not handled by a case above.
      throw new UnsupportedOperationException();
    }


    public static final com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest DEFAULT_INSTANCE;
    static {
      // Built once at class load and made immutable; parseFrom, newBuilder and
      // getPaginationQuery's fallback all rely on this single shared instance.
      DEFAULT_INSTANCE = new ContentForwardListRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass.ContentForwardListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Starts as null and is filled lazily by the GET_PARSER case the first time a parser is
     * requested.
     */
    public static volatile com.google.protobuf.Parser<ContentForwardListRequest> PARSER;

    public static com.google.protobuf.Parser<ContentForwardListRequest> parser() {
      // Resolves through getParserForType, which ends in the GET_PARSER case of dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
