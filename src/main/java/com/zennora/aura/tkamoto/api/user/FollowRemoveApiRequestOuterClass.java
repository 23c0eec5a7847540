/*
 * Defines a lite protocol buffer message that carries a signed integer type and two UTF-8 string
 * identifiers, along with a builder and static parsing entry points. Callers build instances
 * through Builder, which changes a private copy of the message via copyOnWrite. The message is
 * serialized with writeTo, which leaves out any field that holds its default value. Parsing runs
 * through the MERGE_FROM_STREAM case of dynamicMethod, which reads tags until the input ends and
 * fills in the fields. DEFAULT_INSTANCE is shared and made immutable in the static initializer,
 * and it serves as the template for builders, parsers and cleared string fields.
 */
package com.zennora.aura.tkamoto.api.user;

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

/**
 * Outer holder class with nothing but the nested message types and an empty extension-registration
 * hook.
 */
public final class FollowRemoveApiRequestOuterClass {

  /**
   * Read-only view shared by the message and its Builder, so code can read the type and both
   * identifiers from either one without knowing which it holds.
   */
  public interface FollowRemoveApiRequestOrBuilder extends MessageLiteOrBuilder {
    int getType();

    String getFollowUid();

    ByteString getFollowUidBytes();

    String getRecommendUid();

    ByteString getRecommendUidBytes();
  }

  public static final class FollowRemoveApiRequest extends
      GeneratedMessageLite<
          FollowRemoveApiRequest, FollowRemoveApiRequest.Builder> implements
      FollowRemoveApiRequestOrBuilder {
    /**
     * The strings start as "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and the VISIT case work on a fresh instance without any null check.
     */
    public FollowRemoveApiRequest() {
      followUid_ = "";
      recommendUid_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset and is left off the wire, so after a round trip a type of 0
     * cannot be told apart from an absent type.
     */
    public int type_;
    /**
     * <code>sint32 type = 1;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>sint32 type = 1;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>sint32 type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int FOLLOW_UID_FIELD_NUMBER = 2;
    public String followUid_;
    /**
     * <code>string follow_uid = 2;</code>
     */
    public String getFollowUid() {
      return followUid_;
    }
    /**
     * <code>string follow_uid = 2;</code>
     */
    public ByteString
        getFollowUidBytes() {
      // Encodes the current string to UTF-8 on every call, so each call builds a new ByteString.
      return ByteString.copyFromUtf8(followUid_);
    }
    /**
     * <code>string follow_uid = 2;</code>
     */
    private void setFollowUid(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      followUid_ = value;
    }
    /**
     * <code>string follow_uid = 2;</code>
     */
    private void clearFollowUid() {
      
      // Resets the field to the default instance's value, which the constructor set to "".
      followUid_ = getDefaultInstance().getFollowUid();
    }
    /**
     * <code>string follow_uid = 2;</code>
     */
    private void setFollowUidBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 by throwing IllegalArgumentException before
      // decoding, so malformed input never reaches the field.
      checkByteStringIsUtf8(value);
      
      followUid_ = value.toStringUtf8();
    }

    public static final int RECOMMEND_UID_FIELD_NUMBER = 3;
    public String recommendUid_;
    /**
     * <code>string recommend_uid = 3;</code>
     */
    public String getRecommendUid() {
      return recommendUid_;
    }
    /**
     * <code>string recommend_uid = 3;</code>
     */
    public ByteString
        getRecommendUidBytes() {
      return ByteString.copyFromUtf8(recommendUid_);
    }
    /**
     * <code>string recommend_uid = 3;</code>
     */
    private void setRecommendUid(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      recommendUid_ = value;
    }
    /**
     * <code>string recommend_uid = 3;</code>
     */
    private void clearRecommendUid() {
      
      recommendUid_ = getDefaultInstance().getRecommendUid();
    }
    /**
     * <code>string recommend_uid = 3;</code>
     */
    private void setRecommendUidBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      recommendUid_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields equal to their default are omitted, and the rest are written in field-number order
      // 1, 2, 3.
      if (type_ != 0) {
        // writeSInt32 ZigZag-encodes the value, so small negative types stay short: -1 becomes 1
        // and takes one byte instead of the ten bytes plain int32 would use.
        output.writeSInt32(1, type_);
      }
      if (!followUid_.isEmpty()) {
        output.writeString(2, getFollowUid());
      }
      if (!recommendUid_.isEmpty()) {
        output.writeString(3, getRecommendUid());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Once cached, the value is returned without
      // recounting, so it reflects the fields as they were at the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: type_ = -1, followUid_ = "ab" and recommendUid_ = "" give 2 (tag plus ZigZag
      // byte) + 4 (tag, length, two bytes) + 0 = 6.
      if (type_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(1, type_);
      }
      if (!followUid_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getFollowUid());
      }
      if (!recommendUid_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getRecommendUid());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static FollowRemoveApiRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each overload passes DEFAULT_INSTANCE as the prototype to the GeneratedMessageLite helper,
      // which parses into a new instance and reports malformed data as
      // InvalidProtocolBufferException.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FollowRemoveApiRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FollowRemoveApiRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FollowRemoveApiRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FollowRemoveApiRequest parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FollowRemoveApiRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static FollowRemoveApiRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FollowRemoveApiRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FollowRemoveApiRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FollowRemoveApiRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The Builder starts out holding the default instance. Its first setter calls copyOnWrite
      // and swaps in a mutable copy, so the shared default is never altered.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FollowRemoveApiRequest prototype) {
      // mergeFrom copies only the prototype's non-default fields, using the VISIT case with the
      // merge visitor.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FollowRemoveApiRequest, Builder> implements
        FollowRemoveApiRequestOrBuilder {
      /**
       * The constructor is private, so builders come only from newBuilder or the NEW_BUILDER case.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>sint32 type = 1;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>sint32 type = 1;</code>
       */
      public Builder setType(int value) {
        // copyOnWrite has to run before the private setter; without it the write could land on an
        // instance already shared with a message returned by build.
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>sint32 type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string follow_uid = 2;</code>
       */
      public String getFollowUid() {
        return instance.getFollowUid();
      }
      /**
       * <code>string follow_uid = 2;</code>
       */
      public ByteString
          getFollowUidBytes() {
        return instance.getFollowUidBytes();
      }
      /**
       * <code>string follow_uid = 2;</code>
       */
      public Builder setFollowUid(
          String value) {
        copyOnWrite();
        // A null value is rejected with NullPointerException inside the message setter, after
        // copyOnWrite has already run.
        instance.setFollowUid(value);
        return this;
      }
      /**
       * <code>string follow_uid = 2;</code>
       */
      public Builder clearFollowUid() {
        copyOnWrite();
        instance.clearFollowUid();
        return this;
      }
      /**
       * <code>string follow_uid = 2;</code>
       */
      public Builder setFollowUidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFollowUidBytes(value);
        return this;
      }

      /**
       * <code>string recommend_uid = 3;</code>
       */
      public String getRecommendUid() {
        return instance.getRecommendUid();
      }
      /**
       * <code>string recommend_uid = 3;</code>
       */
      public ByteString
          getRecommendUidBytes() {
        return instance.getRecommendUidBytes();
      }
      /**
       * <code>string recommend_uid = 3;</code>
       */
      public Builder setRecommendUid(
          String value) {
        copyOnWrite();
        instance.setRecommendUid(value);
        return this;
      }
      /**
       * <code>string recommend_uid = 3;</code>
       */
      public Builder clearRecommendUid() {
        copyOnWrite();
        instance.clearRecommendUid();
        return this;
      }
      /**
       * <code>string recommend_uid = 3;</code>
       */
      public Builder setRecommendUidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRecommendUidBytes(value);
        return this;
      }

    }
    /**
     * Single dispatch point through which the GeneratedMessageLite base class asks for new
     * instances, builders, merging, stream parsing, the default instance and the parser.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FollowRemoveApiRequest();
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
          FollowRemoveApiRequest other = (FollowRemoveApiRequest) arg1;
          // For each field the visitor learns whether this message and the other one hold
          // non-default values. With the merge visitor a value set in other replaces this one, and
          // an unset value in other keeps this one: this type 3 merged with other type 0 stays 3.
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          followUid_ = visitor.visitString(!followUid_.isEmpty(), followUid_,
              !other.followUid_.isEmpty(), other.followUid_);
          recommendUid_ = visitor.visitString(!recommendUid_.isEmpty(), recommendUid_,
              !other.recommendUid_.isEmpty(), other.recommendUid_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // The loop ends on tag 0, which marks the end of input, or when skipField returns
            // false for an end-group tag.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and discarded, not kept.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as
                // a varint, 18 is field 2 length-delimited, and 26 is field 3 length-delimited. A
                // repeated field number overwrites the earlier value.
                case 8: {

                  type_ = input.readSInt32();
                  break;
                }
                case 18: {
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8,
                  // which is handled by the catch below.
                  String s = input.readStringRequireUtf8();

                  followUid_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  recommendUid_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked parse errors are wrapped in RuntimeException so they can leave
            // dynamicMethod, which declares none; the partly filled message travels with the
            // error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException with the
            // same message, so both failure kinds surface the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // After parsing, falls through to return the default instance
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class object: because PARSER is volatile, a thread that
          // sees it non-null also sees a fully built parser, and the lock keeps two threads from
          // each creating one.
          if (PARSER == null) {    synchronized (FollowRemoveApiRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<FollowRemoveApiRequest>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared template instance, created and frozen with makeImmutable in the static block below
     * before any builder or parser uses it.
     */
    public static final FollowRemoveApiRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FollowRemoveApiRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FollowRemoveApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<FollowRemoveApiRequest> PARSER;

    public static Parser<FollowRemoveApiRequest> parser() {
      // getParserForType reaches the GET_PARSER case, so the parser is created lazily on the first
      // call.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * No extensions are declared for these messages, so registering them does nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
