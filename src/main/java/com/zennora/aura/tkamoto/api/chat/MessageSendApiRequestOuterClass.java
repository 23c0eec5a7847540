/*
 * Defines a protocol-buffers lite request message with two fields: a request ID string (field 1)
 * and a nested Message (field 2). Instances are immutable in use: the Builder changes fields only
 * after copyOnWrite and then calls the private setters of its own instance. Serialization writes
 * only fields that differ from their defaults. All parsing entry points pass DEFAULT_INSTANCE to
 * GeneratedMessageLite, which reaches dynamicMethod, and the MERGE_FROM_STREAM branch there fills
 * the fields tag by tag. A shared, immutable DEFAULT_INSTANCE is the template for new builders,
 * the parser and cleared values.
 */
package com.zennora.aura.tkamoto.api.chat;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * 送信APIのリクエスト
 */
public final class MessageSendApiRequestOuterClass {
  /**
   * The body is empty, so the registry is left unchanged; no extensions are declared in this
   * class.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface MessageSendApiRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * リクエストID
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    String getRequestId();
    /**
     * <pre>
     * リクエストID
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    ByteString
        getRequestIdBytes();

    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    boolean hasMessage();
    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    MessageOuterClass.Message getMessage();
  }
  /**
   * <pre>
   * 送信APIのリクエスト
   * </pre>
   */
  public  static final class MessageSendApiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          MessageSendApiRequest, MessageSendApiRequest.Builder> implements
      MessageSendApiRequestOrBuilder {
    /**
     * The request ID starts as the empty string rather than null, so isEmpty checks in writeTo,
     * getSerializedSize and VISIT can dereference it without a null guard.
     */
    private MessageSendApiRequest() {
      requestId_ = "";
    }
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public String requestId_;
    /**
     * <pre>
     * リクエストID
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    @Override
    public String getRequestId() {
      return requestId_;
    }
    /**
     * <pre>
     * リクエストID
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    @Override
    public ByteString
        getRequestIdBytes() {
      // Encodes the stored String to UTF-8 on every call, so repeated calls create a new
      // ByteString each time.
      return ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <pre>
     * リクエストID
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    private void setRequestId(
        String value) {
      // Null is rejected so that the field keeps its rule of never being null; an unset ID is the
      // empty string instead.
      if (value == null) { throw new NullPointerException(); }

      requestId_ = value;
    }
    /**
     * <pre>
     * リクエストID
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    private void clearRequestId() {
      // Resets the field to the default instance's value, which is the empty string set in the
      // private constructor.
      requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <pre>
     * リクエストID
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    private void setRequestIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects byte sequences that are not valid UTF-8 before decoding, so requestId_ only ever
      // holds text that was well-formed UTF-8.
      checkByteStringIsUtf8(value);
      requestId_ = value.toStringUtf8();

    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Unlike the string field, presence here is tracked by null: null means unset, and writeTo and
     * getSerializedSize skip the field in that case.
     */
    public MessageOuterClass.Message message_;
    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    @Override
    public boolean hasMessage() {
      // Reports presence even when the stored message is equal to a default Message, because only
      // a null reference counts as absent.
      return message_ != null;
    }
    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    @Override
    public MessageOuterClass.Message getMessage() {
      // Callers never receive null; an unset field reads as the shared default Message, so use
      // hasMessage to tell unset from empty.
      return message_ == null ? MessageOuterClass.Message.getDefaultInstance() : message_;
    }
    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    private void setMessage(MessageOuterClass.Message value) {
      if (value == null) {
        throw new NullPointerException();
      }
      message_ = value;

    }
    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    private void setMessage(
        MessageOuterClass.Message.Builder builderForValue) {
      // Stores the message that the builder produces at the moment of this call; there is no
      // explicit null check, so a null builder fails when build is called on it.
      message_ = builderForValue.build();

    }
    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    private void mergeMessage(MessageOuterClass.Message value) {
      // Merging runs field by field only when a real, non-default value is already present;
      // otherwise the incoming value simply replaces the field, so merging into an unset field is
      // the same as setting it.
      if (message_ != null &&
          message_ != MessageOuterClass.Message.getDefaultInstance()) {
        message_ =
          MessageOuterClass.Message.newBuilder(message_).mergeFrom(value).buildPartial();
      } else {
        message_ = value;
      }

    }
    /**
     * <pre>
     * メッセージ
     * </pre>
     *
     * <code>Message message = 2;</code>
     */
    private void clearMessage() {  message_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // An empty request ID is the proto3 default and is omitted from the output, so an empty
      // string and an unset ID serialize the same way.
      if (!requestId_.isEmpty()) {
        output.writeString(1, getRequestId());
      }
      if (message_ != null) {
        output.writeMessage(2, getMessage());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first computation; after that the cached value is
      // returned. For example, an ID of "ab" adds 1 tag byte, 1 length byte and 2 data bytes,
      // giving 4.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!requestId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getRequestId());
      }
      // computeMessageSize counts the tag, the length prefix and the nested message's own
      // serialized size.
      if (message_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the shared GeneratedMessageLite parsing
     * logic, which builds a new instance and fills it through MERGE_FROM_STREAM below.
     */
    public static MessageSendApiRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSendApiRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSendApiRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MessageSendApiRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageSendApiRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageSendApiRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms expect the message to be preceded by its varint-encoded length, which
     * makes it possible to read several messages from one stream.
     */
    public static MessageSendApiRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageSendApiRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageSendApiRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MessageSendApiRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts as a copy of DEFAULT_INSTANCE, so all fields begin unset.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from defaults and then merges the prototype, so the builder's fields hold the
     * prototype's non-default values.
     */
    public static Builder newBuilder(MessageSendApiRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 送信APIのリクエスト
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MessageSendApiRequest, Builder> implements
        MessageSendApiRequestOrBuilder {
      // Construct using MessageSendApiRequest.newBuilder()
      private Builder() {
        // The builder keeps DEFAULT_INSTANCE as its starting instance; the first mutating call
        // goes through copyOnWrite, so the shared default itself is never changed.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * リクエストID
       * </pre>
       *
       * <code>string request_id = 1;</code>
       */
      @Override
      public String getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <pre>
       * リクエストID
       * </pre>
       *
       * <code>string request_id = 1;</code>
       */
      @Override
      public ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      /**
       * <pre>
       * リクエストID
       * </pre>
       *
       * <code>string request_id = 1;</code>
       */
      public Builder setRequestId(
          String value) {
        // copyOnWrite must come before the private setter so that a message already handed out by
        // build is not modified.
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <pre>
       * リクエストID
       * </pre>
       *
       * <code>string request_id = 1;</code>
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      /**
       * <pre>
       * リクエストID
       * </pre>
       *
       * <code>string request_id = 1;</code>
       */
      public Builder setRequestIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * メッセージ
       * </pre>
       *
       * <code>Message message = 2;</code>
       */
      @Override
      public boolean hasMessage() {
        return instance.hasMessage();
      }
      /**
       * <pre>
       * メッセージ
       * </pre>
       *
       * <code>Message message = 2;</code>
       */
      @Override
      public MessageOuterClass.Message getMessage() {
        return instance.getMessage();
      }
      /**
       * <pre>
       * メッセージ
       * </pre>
       *
       * <code>Message message = 2;</code>
       */
      public Builder setMessage(MessageOuterClass.Message value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
        }
      /**
       * <pre>
       * メッセージ
       * </pre>
       *
       * <code>Message message = 2;</code>
       */
      public Builder setMessage(
          MessageOuterClass.Message.Builder builderForValue) {
        copyOnWrite();
        instance.setMessage(builderForValue);
        return this;
      }
      /**
       * <pre>
       * メッセージ
       * </pre>
       *
       * <code>Message message = 2;</code>
       */
      public Builder mergeMessage(MessageOuterClass.Message value) {
        copyOnWrite();
        instance.mergeMessage(value);
        return this;
      }
      /**
       * <pre>
       * メッセージ
       * </pre>
       *
       * <code>Message message = 2;</code>
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
    }
    /**
     * Central dispatcher that GeneratedMessageLite calls for instance creation, merging, parsing
     * and parser access; each MethodToInvoke value picks one branch.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MessageSendApiRequest();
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
        // The visitor gets, for each field, whether this side and the other side hold a
        // non-default value, together with the values; its returned value replaces the field on
        // this instance.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MessageSendApiRequest other = (MessageSendApiRequest) arg1;
          // Presence for the string is judged by non-emptiness, matching the rule used in writeTo.
          requestId_ = visitor.visitString(
              !requestId_.isEmpty(), requestId_,
              !other.requestId_.isEmpty(), other.requestId_);
          // For the message field, presence is a non-null reference, so the visitor decides from
          // the two references alone.
          message_ = (MessageOuterClass.Message) visitor.visitMessage(message_, other.message_);
          GeneratedMessageLite.MergeFromVisitor
              mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE;
          return this;
        }
        // Reads tags until the end of input (tag 0) or until skipField signals an end-group tag,
        // assigning each known field as it arrives.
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
                // Unknown tags are skipped over and not kept, so fields this class does not define
                // are dropped after a parse.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 is field 1 with wire type 2 (1 << 3 | 2); the string must be valid UTF-8, and
                // a later occurrence overwrites an earlier one.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  requestId_ = s;
                  break;
                }
                // 18 is field 2 with wire type 2 (2 << 3 | 2); when the field appears more than
                // once, each new occurrence is merged into the earlier value instead of replacing
                // it.
                case 18: {
                  MessageOuterClass.Message.Builder subBuilder = null;
                  if (message_ != null) {
                    subBuilder = message_.toBuilder();
                  }
                  message_ = input.readMessage(MessageOuterClass.Message.parser(), extensionRegistry);
                  // The merge has to happen after reading because readMessage returns a fresh
                  // message; subBuilder carries the earlier value into the merge.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(message_);
                    message_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave the method as unchecked exceptions that carry this partly
            // filled instance as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are first converted into InvalidProtocolBufferException so that
            // callers see one exception type with the partial message attached.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class creates the parser at most once; the volatile
          // PARSER field makes the published reference visible to other threads.
          if (PARSER == null) {    synchronized (MessageSendApiRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<MessageSendApiRequest>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final MessageSendApiRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MessageSendApiRequest();
      // Freezing the default instance lets it be shared safely as the template for builders, the
      // parser and cleared fields.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MessageSendApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<MessageSendApiRequest> PARSER;

    /**
     * Returns the same lazily created parser as the GET_PARSER branch, reached through the default
     * instance.
     */
    public static com.google.protobuf.Parser<MessageSendApiRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
