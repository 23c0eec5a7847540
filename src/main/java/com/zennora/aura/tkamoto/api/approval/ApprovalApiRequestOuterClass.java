/*
 * Defines an approval request message carrying two 64-bit ids, an int target type and a string
 * target id, with its builder, parsers and wire encoding on the protobuf lite runtime. Callers
 * build a request through Builder. Each Builder setter copies the held message before delegating
 * to the message's private setters. writeTo and getSerializedSize emit only fields that differ
 * from zero or empty, zigzag-encoding the numbers. Every parse and builder path starts from the
 * shared DEFAULT_INSTANCE, whose dynamicMethod supplies new instances, builders, the merge
 * visitor, the stream reader and a lazily created parser.
 */
package com.zennora.aura.tkamoto.api.approval;

import com.google.protobuf.AbstractMessageLite;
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

public final class ApprovalApiRequestOuterClass {
  /**
   * No extensions are declared here, so this does nothing with the registry it is given.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static final class ApprovalApiRequest extends
      GeneratedMessageLite<
          ApprovalApiRequest, ApprovalApiRequest.Builder> implements
      ApprovalApiRequestOrBuilder {

    /**
     * Field numbers 1 to 4 must agree with the numbers passed in writeTo, getSerializedSize and
     * the tags matched in MERGE_FROM_STREAM; changing one alone breaks reading of existing data.
     */
    public static final int CONTENT_ID_FIELD_NUMBER = 1;
    /**
     * Zero is the default here and is treated as unset: it is neither written nor counted in the
     * size.
     */
    public long contentId_;
    @java.lang.Override
    public long getContentId() {
      return contentId_;
    }
    private void setContentId(long value) {
      
      contentId_ = value;
    }
    private void clearContentId() {

      contentId_ = 0L;
    }

    public static final int COMMENT_ID_FIELD_NUMBER = 2;
    public long commentId_;
    @java.lang.Override
    public long getCommentId() {
      return commentId_;
    }
    private void setCommentId(long value) {
      
      commentId_ = value;
    }
    private void clearCommentId() {

      commentId_ = 0L;
    }

    public static final int TARGET_TYPE_FIELD_NUMBER = 3;
    public int targetType_;
    @java.lang.Override
    public int getTargetType() {
      return targetType_;
    }
    private void setTargetType(int value) {
      
      targetType_ = value;
    }
    private void clearTargetType() {

      targetType_ = 0;
    }

    public static final int TARGET_UHID_FIELD_NUMBER = 4;
    /**
     * Starts as the empty string rather than null, which writeTo, getSerializedSize and VISIT rely
     * on when they call isEmpty.
     */
    public String targetUhid_ = "";
    @java.lang.Override
    public String getTargetUhid() {
      return targetUhid_;
    }
    @java.lang.Override
    public ByteString
        getTargetUhidBytes() {
      // Encodes the string to UTF-8 afresh on each call, so repeated callers pay the conversion
      // every time.
      return ByteString.copyFromUtf8(targetUhid_);
    }
    private void setTargetUhid(
        String value) {
      // Null is refused because the field must stay non-null for the isEmpty checks during
      // serialization.
      if (value == null) {
    throw new NullPointerException();
  }
  
      targetUhid_ = value;
    }
    private void clearTargetUhid() {
      
      // Resets to the default instance's value, the empty string, so the field is then left out of
      // the encoded output.
      targetUhid_ = getDefaultInstance().getTargetUhid();
    }
    private void setTargetUhidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws on bytes that are not valid UTF-8 before decoding, matching the UTF-8 requirement the
  // stream reader applies to field 4.
  AbstractMessageLite.checkByteStringIsUtf8(value);
      targetUhid_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Zigzag encoding keeps small negatives short: contentId_ = -1 maps to 1, one varint byte
      // after a one-byte tag, two bytes in all.
      if (contentId_ != 0L) {
        output.writeSInt64(1, contentId_);
      }
      if (commentId_ != 0L) {
        output.writeSInt64(2, commentId_);
      }
      if (targetType_ != 0) {
        output.writeSInt32(3, targetType_);
      }
      // An empty string is indistinguishable from unset and is skipped, so a default message
      // encodes to zero bytes.
      if (!targetUhid_.isEmpty()) {
        output.writeString(4, getTargetUhid());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize is inherited from the runtime base class; -1 marks it as not yet
      // computed, and any other value is returned as is. With only contentId_ = -1 set, the sum
      // below is 2.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (contentId_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(1, contentId_);
      }
      if (commentId_ != 0L) {
        size += CodedOutputStream
          .computeSInt64Size(2, commentId_);
      }
      if (targetType_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(3, targetType_);
      }
      if (!targetUhid_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getTargetUhid());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime, which uses it to create a
     * fresh instance and then fills that instance through MERGE_FROM_STREAM.
     */
    public static ApprovalApiRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApprovalApiRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApprovalApiRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApprovalApiRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApprovalApiRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApprovalApiRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream.
     */
    public static ApprovalApiRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApprovalApiRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApprovalApiRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApprovalApiRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ApprovalApiRequest prototype) {
      // The prototype is merged through VISIT, so only its non-zero and non-empty fields replace
      // the default values.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ApprovalApiRequest, Builder> implements
        ApprovalApiRequestOrBuilder {
      /**
       * The builder begins holding DEFAULT_INSTANCE itself; copyOnWrite makes a private copy
       * before the first change.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public long getContentId() {
        return instance.getContentId();
      }
      public Builder setContentId(long value) {
        // Copying before each mutation keeps a message already returned by build, or the shared
        // default, from changing underneath its holders.
        copyOnWrite();
        instance.setContentId(value);
        return this;
      }
      public Builder clearContentId() {
        copyOnWrite();
        instance.clearContentId();
        return this;
      }

      @java.lang.Override
      public long getCommentId() {
        return instance.getCommentId();
      }
      public Builder setCommentId(long value) {
        copyOnWrite();
        instance.setCommentId(value);
        return this;
      }
      public Builder clearCommentId() {
        copyOnWrite();
        instance.clearCommentId();
        return this;
      }

      @java.lang.Override
      public int getTargetType() {
        return instance.getTargetType();
      }
      public Builder setTargetType(int value) {
        copyOnWrite();
        instance.setTargetType(value);
        return this;
      }
      public Builder clearTargetType() {
        copyOnWrite();
        instance.clearTargetType();
        return this;
      }

      @java.lang.Override
      public String getTargetUhid() {
        return instance.getTargetUhid();
      }
      @java.lang.Override
      public ByteString
          getTargetUhidBytes() {
        return instance.getTargetUhidBytes();
      }
      public Builder setTargetUhid(
          String value) {
        copyOnWrite();
        instance.setTargetUhid(value);
        return this;
      }
      public Builder clearTargetUhid() {
        copyOnWrite();
        instance.clearTargetUhid();
        return this;
      }
      public Builder setTargetUhidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTargetUhidBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // The runtime calls this with a MethodToInvoke to obtain instances, builders, merging,
      // stream parsing and the parser, instead of using reflection.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ApprovalApiRequest();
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
          // The visitor gets a presence flag per field on both sides, non-zero or non-empty, and
          // its result is written back to this message, so with a merging visitor set fields in
          // other overwrite those here.
          Visitor visitor = (Visitor) arg0;
          ApprovalApiRequest other = (ApprovalApiRequest) arg1;
          contentId_ = visitor.visitLong(contentId_ != 0L, contentId_,
              other.contentId_ != 0L, other.contentId_);
          commentId_ = visitor.visitLong(commentId_ != 0L, commentId_,
              other.commentId_ != 0L, other.commentId_);
          targetType_ = visitor.visitInt(targetType_ != 0, targetType_,
              other.targetType_ != 0, other.targetType_);
          targetUhid_ = visitor.visitString(!targetUhid_.isEmpty(), targetUhid_,
              !other.targetUhid_.isEmpty(), other.targetUhid_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              // Tags: fields 1-3 are zigzag varints, field 4 is a UTF-8 string.
              int tag = input.readTag();
              // A tag is the field number times 8 plus the wire type: 8, 16 and 24 are fields 1 to
              // 3 as varints, and 34 = 4 × 8 + 2 is field 4 as length-delimited bytes.
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                  done = true;
                  break;
                case 8: {
                  // If a tag appears more than once, each read overwrites the last, so the final
                  // occurrence wins.
                  contentId_ = input.readSInt64();
                  break;
                }
                case 16: {
                  commentId_ = input.readSInt64();
                  break;
                }
                case 24: {
                  targetType_ = input.readSInt32();
                  break;
                }
                case 34: {
                  targetUhid_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  // Unrecognised fields are skipped and not kept; skipField returns false on an
                  // end-group tag, which also stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The checked exception is wrapped in an unchecked one, with the partly filled
              // message attached for the caller to inspect.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are first turned into InvalidProtocolBufferException so that
              // callers see one exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser once; reading the volatile field into a
          // local avoids a second volatile read on the fast path.
          Parser<ApprovalApiRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ApprovalApiRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ApprovalApiRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Reached for any method value not handled above.
      throw new UnsupportedOperationException();
    }


    public static final ApprovalApiRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ApprovalApiRequest();
      // The shared default is frozen once at class load, which is why builders copy it before
      // writing.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ApprovalApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published inside the synchronized block is seen fully built by
     * threads that skip the lock.
     */
    public static volatile Parser<ApprovalApiRequest> PARSER;

    public static Parser<ApprovalApiRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Lets code read the four fields the same way from a finished message or from a builder still
   * being filled.
   */
  public interface ApprovalApiRequestOrBuilder extends
      MessageLiteOrBuilder {

    long getContentId();

    long getCommentId();

    int getTargetType();

    String getTargetUhid();
    ByteString
        getTargetUhidBytes();
  }
}
