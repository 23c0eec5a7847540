/*
 * Defines a protocol buffer lite request message that carries an optional pagination query and a
 * topic string, together with its builder and a read-only interface that both of them implement.
 * The message's private setters change its fields directly. The public Builder reaches those
 * setters by calling copyOnWrite first and then delegating to its held instance. Serialization
 * writes only a pagination query that is set and a topic that is non-empty, and getSerializedSize
 * caches its result. Parsing goes through the MERGE_FROM_STREAM branch of dynamicMethod, which
 * reads tags until the input ends and merges repeated occurrences of the pagination field.
 */
package com.zennora.aura.tkamoto.api.topic;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;

import java.io.IOException;

public final class TopicContentApiRequestOuterClass {
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class TopicContentApiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          TopicContentApiRequest, TopicContentApiRequest.Builder> implements
      TopicContentApiRequestOrBuilder {
    /**
     * Combined with the length-delimited wire type 2, this field number gives the tag (1 << 3) | 2
     * = 10, which MERGE_FROM_STREAM matches.
     */
    public static final int PAGINATION_QUERY_FIELD_NUMBER = 1;
    /**
     * Null means unset: hasPaginationQuery tests for null, and getPaginationQuery substitutes the
     * default instance so readers never receive null.
     */
    public com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery paginationQuery_;
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    public boolean hasPaginationQuery() {
      return paginationQuery_ != null;
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    public com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
      return paginationQuery_ == null ? com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.getDefaultInstance() : paginationQuery_;
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    private void setPaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
      // Rejects null, so the only way to unset the field is clearPaginationQuery.
      if (value == null) {
        throw new NullPointerException();
      }
      paginationQuery_ = value;
      
      }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    private void setPaginationQuery(
        com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
      paginationQuery_ = builderForValue.build();
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
      // The reference comparison against the default instance is deliberate, which is why the
      // ReferenceEquality warning is suppressed. When a real value is already present, value is
      // merged into a copy of it; otherwise value simply replaces it.
      if (paginationQuery_ != null &&
          paginationQuery_ != com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.getDefaultInstance()) {
        paginationQuery_ =
          com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.newBuilder(paginationQuery_).mergeFrom(value).buildPartial();
      } else {
        // Reached when the field is unset or holds the shared default instance, where merging
        // would add nothing.
        paginationQuery_ = value;
      }
      
    }
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    private void clearPaginationQuery() {  paginationQuery_ = null;
      
    }

    /**
     * With wire type 2, this gives the tag (2 << 3) | 2 = 18, which MERGE_FROM_STREAM matches.
     */
    public static final int TOPIC_FIELD_NUMBER = 2;
    /**
     * The empty string counts as unset: writeTo and getSerializedSize both skip the field when it
     * is empty.
     */
    public String topic_ = "";
    /**
     * <code>string topic = 2;</code>
     */
    public String getTopic() {
      return topic_;
    }
    /**
     * <code>string topic = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTopicBytes() {
      // Encodes the string on every call and returns a new ByteString each time instead of caching
      // it.
      return com.google.protobuf.ByteString.copyFromUtf8(topic_);
    }
    /**
     * <code>string topic = 2;</code>
     */
    private void setTopic(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      topic_ = value;
    }
    /**
     * <code>string topic = 2;</code>
     */
    private void clearTopic() {
      
      // Resets to the default instance's topic, which is the empty string, so the field no longer
      // appears on the wire.
      topic_ = getDefaultInstance().getTopic();
    }
    /**
     * <code>string topic = 2;</code>
     */
    private void setTopicBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8, which keeps topic_ consistent with the
  // readStringRequireUtf8 check done while parsing.
  checkByteStringIsUtf8(value);
      topic_ = value.toStringUtf8();
      
    }

    /**
     * Writes the fields in ascending field-number order. Because an unset query and an empty topic
     * contribute nothing, a default message serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (paginationQuery_ != null) {
        output.writeMessage(1, getPaginationQuery());
      }
      if (!topic_.isEmpty()) {
        output.writeString(2, getTopic());
      }
    }

    public int getSerializedSize() {
      // A value of -1 marks the size as not yet computed; any other value is a cached result and
      // is returned as is.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (paginationQuery_ != null) {
        // Covers the tag, the length prefix and the nested message bytes. computeMessageSize asks
        // the nested message for its own size.
        size += CodedOutputStream.computeMessageSize(1, getPaginationQuery());
      }
      if (!topic_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getTopic());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
     * library then drives dynamicMethod to build and fill a new instance. The overloads that take
     * a registry pass it through to the parse.
     */
    public static TopicContentApiRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TopicContentApiRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TopicContentApiRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TopicContentApiRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TopicContentApiRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TopicContentApiRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, as writeDelimitedTo produces, so
     * several messages can share one stream.
     */
    public static TopicContentApiRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TopicContentApiRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TopicContentApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TopicContentApiRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the default instance, so every field of the new builder is unset.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TopicContentApiRequest prototype) {
      // The builder starts empty, so merging the prototype amounts to copying its set fields.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a working message in the inherited instance field. Each mutator calls copyOnWrite
     * before delegating to a private setter, and each getter reads straight from that instance.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TopicContentApiRequest, Builder> implements
        TopicContentApiRequestOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.topic.TopicContentApiRequestOuterClass.TopicContentApiRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public boolean hasPaginationQuery() {
        return instance.hasPaginationQuery();
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
        return instance.getPaginationQuery();
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder setPaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
        // copyOnWrite must come before the change, so that a message this builder has already
        // built is not modified by it.
        copyOnWrite();
        instance.setPaginationQuery(value);
        return this;
        }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder setPaginationQuery(
          com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
        copyOnWrite();
        instance.setPaginationQuery(builderForValue);
        return this;
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder mergePaginationQuery(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery value) {
        copyOnWrite();
        // Applies the same merge rule as the message's own mergePaginationQuery, acting on the
        // builder's working copy.
        instance.mergePaginationQuery(value);
        return this;
      }
      /**
       * <code>PaginationQuery pagination_query = 1;</code>
       */
      public Builder clearPaginationQuery() {
        copyOnWrite();
        instance.clearPaginationQuery();
        return this;
      }

      /**
       * <code>string topic = 2;</code>
       */
      public String getTopic() {
        return instance.getTopic();
      }
      /**
       * <code>string topic = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTopicBytes() {
        return instance.getTopicBytes();
      }
      /**
       * <code>string topic = 2;</code>
       */
      public Builder setTopic(
          java.lang.String value) {
        copyOnWrite();
        instance.setTopic(value);
        return this;
      }
      /**
       * <code>string topic = 2;</code>
       */
      public Builder clearTopic() {
        copyOnWrite();
        instance.clearTopic();
        return this;
      }
      /**
       * <code>string topic = 2;</code>
       */
      public Builder setTopicBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTopicBytes(value);
        return this;
      }

    }
    /**
     * Acts as the single entry point the lite runtime calls for instance and builder creation,
     * merging, stream parsing and parser lookup. Any method not listed in the switch ends in
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TopicContentApiRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no repeated or map fields to lock, so nothing needs to be frozen here.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // With the merge visitor, a set query in other is merged into this one. A non-empty
          // topic in other replaces this topic (for example "a" becomes "b"), while an empty one
          // leaves "a" in place.
          Visitor visitor = (Visitor) arg0;
          TopicContentApiRequest other = (TopicContentApiRequest) arg1;
          paginationQuery_ = visitor.visitMessage(paginationQuery_, other.paginationQuery_);
          topic_ = visitor.visitString(!topic_.isEmpty(), topic_,
              !other.topic_.isEmpty(), other.topic_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with the length-delimited wire type.
                case 10: {
                  PaginationQueryOuterClass.PaginationQuery.Builder subBuilder = null;
                  // The existing value is captured before it is overwritten, so that a second
                  // occurrence of field 1 in the stream merges into the first instead of replacing
                  // it.
                  if (paginationQuery_ != null) {
                    subBuilder = paginationQuery_.toBuilder();
                  }
                  paginationQuery_ = input.readMessage(PaginationQueryOuterClass.PaginationQuery.parser(), extensionRegistry);
                  // An already set field is merged with the newly read one
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(paginationQuery_);
                    paginationQuery_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // Tag 18 is field 2. A repeated occurrence simply overwrites the previous value,
                // and invalid UTF-8 raises an InvalidProtocolBufferException.
                case 18: {
                  topic_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  // Unknown fields are read and discarded. skipField returns false on an end-group
                  // tag, and that also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod cannot throw checked exceptions, so the error is wrapped. The partly
              // filled message is attached to it first.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Any other IOException is turned into an InvalidProtocolBufferException that keeps
              // the original message text, so callers receive a single exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // The parsed data lives in this instance; the return value here is not the parse result.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Uses double-checked locking, so the parser is created at most once even when several
          // threads ask for it together.
          com.google.protobuf.Parser<TopicContentApiRequest> parser = PARSER;
          if (parser == null) {
            synchronized (TopicContentApiRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TopicContentApiRequest>(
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


    public static final TopicContentApiRequest DEFAULT_INSTANCE;
    static {
      // The instance is built once and then frozen, and it is shared as the unset value by
      // getPaginationQuery, clearTopic, newBuilder and every parse.
      DEFAULT_INSTANCE = new TopicContentApiRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TopicContentApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Marked volatile so that the double-checked locking in GET_PARSER publishes a fully built
     * parser to other threads.
     */
    public static volatile com.google.protobuf.Parser<TopicContentApiRequest> PARSER;

    public static com.google.protobuf.Parser<TopicContentApiRequest> parser() {
      // Goes through the GET_PARSER branch of dynamicMethod, which creates the shared parser
      // lazily.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Lists the read-only accessors implemented by both the message and its Builder, so code can
   * read the fields from either without knowing which one it has.
   */
  public interface TopicContentApiRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    boolean hasPaginationQuery();
    /**
     * <code>PaginationQuery pagination_query = 1;</code>
     */
    com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery getPaginationQuery();

    /**
     * <code>string topic = 2;</code>
     */
    String getTopic();
    /**
     * <code>string topic = 2;</code>
     */
    com.google.protobuf.ByteString
        getTopicBytes();
  }

}
