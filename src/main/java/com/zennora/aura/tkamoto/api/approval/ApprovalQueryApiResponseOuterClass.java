/*
 * Holds a response message carrying a list of Approval messages (field 1) and one boolean flag
 * named end (field 2), plus a builder and a shared read interface. Callers read a message through
 * the getters, change one only through Builder, whose methods call copyOnWrite and then the
 * message's private mutators, and turn bytes into a message through the static parse methods.
 * Writing goes through writeTo and getSerializedSize. Reading goes through dynamicMethod's
 * MERGE_FROM_STREAM case, which is keyed by wire tags 10 and 16. One frozen DEFAULT_INSTANCE is
 * the prototype for every builder and parser.
 */
package com.zennora.aura.tkamoto.api.approval;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Outer holder class; it only nests the message type and its read interface, and has no state of
 * its own.
 */
public final class ApprovalQueryApiResponseOuterClass {

  /**
   * An instance's fields are changed only by its private mutators, which Builder calls after
   * copyOnWrite, so a message handed out is not changed by later builder calls.
   */
  public static final class ApprovalQueryApiResponse extends
      GeneratedMessageLite<
          ApprovalQueryApiResponse, ApprovalQueryApiResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:ApprovalQueryApiResponse)
      ApprovalQueryApiResponseOrBuilder {
    /**
     * Starts with the shared empty list; the first add replaces it with a modifiable copy through
     * ensureApprovalIsMutable.
     */
    private ApprovalQueryApiResponse() {
      approval_ = emptyProtobufList();
    }
    /**
     * Only written by the merge visitor, which ORs in the other message's bits; no field accessor
     * here reads or sets it.
     */
    public int bitField0_;
    public static final int APPROVAL_FIELD_NUMBER = 1;
    /**
     * May hold a list that cannot be modified, such as the initial empty list or one frozen by
     * MAKE_IMMUTABLE, so every mutator must call ensureApprovalIsMutable first.
     */
    public Internal.ProtobufList<ApprovalOuterClass.Approval> approval_;
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    @java.lang.Override
    public java.util.List<ApprovalOuterClass.Approval> getApprovalList() {
      return approval_;
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    public java.util.List<? extends ApprovalOuterClass.ApprovalOrBuilder>
        getApprovalOrBuilderList() {
      // Returns the same list as getApprovalList, typed with a wildcard; no copy is made.
      return approval_;
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    @java.lang.Override
    public int getApprovalCount() {
      return approval_.size();
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    @java.lang.Override
    public ApprovalOuterClass.Approval getApproval(int index) {
      // Index must be in 0 to getApprovalCount() - 1; anything else fails in the list's get.
      return approval_.get(index);
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    public ApprovalOuterClass.ApprovalOrBuilder getApprovalOrBuilder(
        int index) {
      return approval_.get(index);
    }
    /**
     * A frozen list cannot be changed, so it is swapped for a modifiable copy; any other holder of
     * the frozen list keeps seeing it unchanged.
     */
    private void ensureApprovalIsMutable() {
      if (!approval_.isModifiable()) {
        approval_ = GeneratedMessageLite.mutableCopy(approval_);
       }
    }

    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void setApproval(
        int index, ApprovalOuterClass.Approval value) {
      // A null element is rejected before the list is touched, so a failed call leaves the list as
      // it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApprovalIsMutable();
      approval_.set(index, value);
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void setApproval(
        int index, ApprovalOuterClass.Approval.Builder builderForValue) {
      // No explicit null check here; the element is whatever builderForValue.build() returns at
      // this moment.
      ensureApprovalIsMutable();
      approval_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void addApproval(ApprovalOuterClass.Approval value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApprovalIsMutable();
      approval_.add(value);
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void addApproval(
        int index, ApprovalOuterClass.Approval value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApprovalIsMutable();
      approval_.add(index, value);
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void addApproval(
        ApprovalOuterClass.Approval.Builder builderForValue) {
      ensureApprovalIsMutable();
      approval_.add(builderForValue.build());
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void addApproval(
        int index, ApprovalOuterClass.Approval.Builder builderForValue) {
      ensureApprovalIsMutable();
      approval_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void addAllApproval(
        java.lang.Iterable<? extends ApprovalOuterClass.Approval> values) {
      ensureApprovalIsMutable();
      // The list was made modifiable just above because addAll appends directly into approval_.
      AbstractMessageLite.addAll(
          values, approval_);
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void clearApproval() {
      // Replaces the list instead of clearing it in place, so a possibly frozen list needs no
      // mutable copy.
      approval_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    private void removeApproval(int index) {
      ensureApprovalIsMutable();
      approval_.remove(index);
    }

    public static final int END_FIELD_NUMBER = 2;
    /**
     * A primitive defaulting to false; only true is ever written to the wire.
     */
    public boolean end_;
    /**
     * <pre>
     *我判断是否是最后一页
     * </pre>
     *
     * <code>bool end = 2;</code>
     */
    @java.lang.Override
    public boolean getEnd() {
      return end_;
    }
    /**
     * <pre>
     *我判断是否是最后一页
     * </pre>
     *
     * <code>bool end = 2;</code>
     */
    private void setEnd(boolean value) {
      
      end_ = value;
    }
    /**
     * <pre>
     *我判断是否是最后一页
     * </pre>
     *
     * <code>bool end = 2;</code>
     */
    private void clearEnd() {

      end_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Each element goes out as its own field-1 record, so an empty list writes nothing and list
      // order is kept on the wire.
      for (int i = 0; i < approval_.size(); i++) {
        output.writeMessage(1, approval_.get(i));
      }
      // False is the default and is left out, so a message with no approvals and end false
      // serializes to zero bytes.
      if (end_) {
        output.writeBool(2, end_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // A value of -1 means not yet computed; any other value is the cached size, so a message
      // must not change after its size has been taken.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < approval_.size(); i++) {
        // Each element costs one tag byte, a varint length and its body; a 3-byte body, for
        // example, adds 1 + 1 + 3 = 5 bytes.
        size += CodedOutputStream.computeMessageSize(1, approval_.get(i));
      }
      if (end_) {
        // A true flag adds 2 bytes: one tag byte (16) and one value byte.
        size += CodedOutputStream.computeBoolSize(2, end_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ApprovalQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and hands back a new
      // message filled in by the MERGE_FROM_STREAM case below.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApprovalQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApprovalQueryApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ApprovalQueryApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApprovalQueryApiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApprovalQueryApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApprovalQueryApiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then exactly that many bytes, so several messages
      // can follow one another on one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApprovalQueryApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApprovalQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ApprovalQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the frozen empty default, so a new builder begins with no approvals and end
      // false.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ApprovalQueryApiResponse prototype) {
      // Copies the prototype's values into a fresh builder through the VISIT merge; the prototype
      // itself is left alone.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ApprovalQueryApiResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ApprovalQueryApiResponse, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:ApprovalQueryApiResponse)
        ApprovalQueryApiResponseOrBuilder {
      // Construct using com.zennora.aura.tkamoto.api.approval.ApprovalQueryApiResponseOuterClass.ApprovalQueryApiResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      @java.lang.Override
      public java.util.List<ApprovalOuterClass.Approval> getApprovalList() {
        // Wrapped so a caller cannot change the instance's list directly and bypass copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getApprovalList());
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      @java.lang.Override
      public int getApprovalCount() {
        return instance.getApprovalCount();
      }/**
       * <code>repeated .Approval approval = 1;</code>
       */
      @java.lang.Override
      public ApprovalOuterClass.Approval getApproval(int index) {
        return instance.getApproval(index);
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder setApproval(
          int index, ApprovalOuterClass.Approval value) {
        // Each setter and adder follows the same two steps, copyOnWrite and then the private
        // mutator; skipping copyOnWrite could change a message already built from this builder.
        copyOnWrite();
        instance.setApproval(index, value);
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder setApproval(
          int index, ApprovalOuterClass.Approval.Builder builderForValue) {
        copyOnWrite();
        instance.setApproval(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder addApproval(ApprovalOuterClass.Approval value) {
        copyOnWrite();
        instance.addApproval(value);
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder addApproval(
          int index, ApprovalOuterClass.Approval value) {
        copyOnWrite();
        instance.addApproval(index, value);
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder addApproval(
          ApprovalOuterClass.Approval.Builder builderForValue) {
        copyOnWrite();
        instance.addApproval(builderForValue);
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder addApproval(
          int index, ApprovalOuterClass.Approval.Builder builderForValue) {
        copyOnWrite();
        instance.addApproval(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder addAllApproval(
          java.lang.Iterable<? extends ApprovalOuterClass.Approval> values) {
        copyOnWrite();
        instance.addAllApproval(values);
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder clearApproval() {
        copyOnWrite();
        instance.clearApproval();
        return this;
      }
      /**
       * <code>repeated .Approval approval = 1;</code>
       */
      public Builder removeApproval(int index) {
        copyOnWrite();
        instance.removeApproval(index);
        return this;
      }

      /**
       * <pre>
       *我判断是否是最后一页
       * </pre>
       *
       * <code>bool end = 2;</code>
       */
      @java.lang.Override
      public boolean getEnd() {
        return instance.getEnd();
      }
      /**
       * <pre>
       *我判断是否是最后一页
       * </pre>
       *
       * <code>bool end = 2;</code>
       */
      public Builder setEnd(boolean value) {
        copyOnWrite();
        instance.setEnd(value);
        return this;
      }
      /**
       * <pre>
       *我判断是否是最后一页
       * </pre>
       *
       * <code>bool end = 2;</code>
       */
      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ApprovalQueryApiResponse)
    }
    /**
     * Single dispatch point through which the base class creates, freezes, merges and parses
     * instances; each case below answers one requested operation.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ApprovalQueryApiResponse();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value because the message has no required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing; end_ is a primitive and is copied by value.
          approval_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ApprovalQueryApiResponse other = (ApprovalQueryApiResponse) arg1;
          // Merging appends the other message's approvals after this one's, so duplicates are
          // kept.
          approval_ = visitor.visitList(approval_, other.approval_);
          // The value doubles as its own presence flag, so a false end in other counts as unset
          // and leaves this value as it is, while a true one overrides it.
          end_ = visitor.visitBoolean(end_, end_,
              other.end_, other.end_);
          // Presence bits are combined only when merging, not for other visitors.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              // A tag is (field number << 3) | wire type, and 0 means the input has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped. skipField returns false on an
                  // end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, a length-delimited Approval; repeated
                // occurrences each append one element.
                case 10: {
                  if (!approval_.isModifiable()) {
                    approval_ =
                        GeneratedMessageLite.mutableCopy(approval_);
                  }
                  approval_.add(
                      input.readMessage(ApprovalOuterClass.Approval.parser(), extensionRegistry));
                  break;
                }
                // Tag 16 is field 2 with wire type 0, a varint bool; if it appears more than once,
                // the last value wins.
                case 16: {

                  end_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is wrapped, so a
            // caller can still look at what was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are turned into the protobuf parse exception type, so callers see
            // one kind of failure.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls into this case, so it too returns the default
        // instance once the loop ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class; PARSER is volatile, so the parser is built once
          // and every thread sees the finished object.
          if (PARSER == null) {    synchronized (ApprovalQueryApiResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ApprovalQueryApiResponse)
    public static final ApprovalQueryApiResponse DEFAULT_INSTANCE;
    static {
      // Frozen at class load, so its empty list can be shared with every new instance and builder
      // without being changed.
      DEFAULT_INSTANCE = new ApprovalQueryApiResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ApprovalQueryApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Left null until the first GET_PARSER request creates it.
     */
    public static volatile com.google.protobuf.Parser<ApprovalQueryApiResponse> PARSER;

    public static com.google.protobuf.Parser<ApprovalQueryApiResponse> parser() {
      // Goes through the instance's getParserForType, which ends in the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads can take either
   * one.
   */
  public interface ApprovalQueryApiResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ApprovalQueryApiResponse)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    java.util.List<ApprovalOuterClass.Approval> 
        getApprovalList();
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    ApprovalOuterClass.Approval getApproval(int index);
    /**
     * <code>repeated .Approval approval = 1;</code>
     */
    int getApprovalCount();

    /**
     * <pre>
     *我判断是否是最后一页
     * </pre>
     *
     * <code>bool end = 2;</code>
     */
    boolean getEnd();
  }

  /**
   * Does nothing, since no extensions are declared here to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
