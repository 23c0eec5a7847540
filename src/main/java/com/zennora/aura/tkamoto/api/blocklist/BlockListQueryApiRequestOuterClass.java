/*
 * Defines a protobuf-lite message that carries one UTF-8 string, the target id, in field 1,
 * together with its builder. Builders start from the shared immutable DEFAULT_INSTANCE and change
 * their own copy through the message's private setters. The static parse methods hand
 * DEFAULT_INSTANCE to inherited helpers, which call back into dynamicMethod to create instances,
 * merge stream data and fetch the parser. writeTo and getSerializedSize skip an empty id, so such
 * a message encodes to zero bytes. Every entry point dereferences DEFAULT_INSTANCE, so the static
 * initializer must have run first.
 */
package com.zennora.aura.tkamoto.api.blocklist;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Holder class only: the private constructor blocks instances, and the message type lives in the
 * nested class.
 */
public final class BlockListQueryApiRequestOuterClass {
  private BlockListQueryApiRequestOuterClass() {}
  /**
   * No extensions are declared here, so this registers nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read the target id from
   * either one.
   */
  public interface BlockListQueryApiRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.zennora.aura.tkamoto.api.blocklist.BlockListQueryApiRequest)
      com.google.protobuf.MessageLiteOrBuilder {

    String getTargetId();
    ByteString
        getTargetIdBytes();
  }
  public static final class BlockListQueryApiRequest extends com.google.protobuf.GeneratedMessageLite<
      BlockListQueryApiRequest, BlockListQueryApiRequest.Builder> implements
      BlockListQueryApiRequestOrBuilder {
    /**
     * On the wire this combines with the length-delimited wire type into tag 10: (1 << 3) | 2 =
     * 10, the case that MERGE_FROM_STREAM matches.
     */
    public static final int TARGET_ID_FIELD_NUMBER = 1;
    /**
     * Shared empty message, assigned once in the static block below and used as the prototype for
     * builders and parsers.
     */
    public static final BlockListQueryApiRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER. The field is volatile so that the double-checked locking there
     * publishes a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<BlockListQueryApiRequest> PARSER;

    /**
     * An empty string, not null, means unset. writeTo, getSerializedSize and VISIT all test
     * isEmpty, so setting "" has the same effect as clearing.
     */
    public String targetId_ = "";

    private BlockListQueryApiRequest() {

    }

    @Override
    public String getTargetId() {
      return targetId_;
    }

    @Override
    public ByteString
        getTargetIdBytes() {
      // Encodes a new ByteString on every call. Nothing is cached.
      return ByteString.copyFromUtf8(targetId_);
    }

    private void setTargetId(
        String value) {
      // Rejecting null keeps targetId_ non-null, which the isEmpty checks elsewhere depend on.
      if (value == null) { throw new NullPointerException(); }

      targetId_ = value;
    }

    private void clearTargetId() {

      // The default instance's value is "", so this puts the field back to unset.
      targetId_ = getDefaultInstance().getTargetId();
    }

    private void setTargetIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws before the assignment if the bytes are not valid UTF-8, so targetId_ keeps its old
      // value.
      checkByteStringIsUtf8(value);
      targetId_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // An empty id is omitted entirely, matching proto3 default handling.
      if (!targetId_.isEmpty()) {
        output.writeString(1, getTargetId());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. After the first call the cached size is returned.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!targetId_.isEmpty()) {
        // For example, "abc" costs 1 tag byte, 1 length byte and 3 data bytes, which is 5.
        size += CodedOutputStream
          .computeStringSize(1, getTargetId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the type prototype to an inherited helper,
     * which throws on malformed input.
     */
    public static BlockListQueryApiRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BlockListQueryApiRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockListQueryApiRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BlockListQueryApiRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockListQueryApiRequest parseFrom(java.io.InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockListQueryApiRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes. It returns null if the
     * stream is already at its end.
     */
    public static BlockListQueryApiRequest parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockListQueryApiRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlockListQueryApiRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockListQueryApiRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The cast is needed because toBuilder is declared with the generic builder type.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BlockListQueryApiRequest prototype) {
      // Merging follows the VISIT rules, so only a non-empty id on the prototype is copied.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * The base class calls this for instance creation, merging, parsing and parser lookup. What
     * arg0 and arg1 hold depends on the method.
     */
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BlockListQueryApiRequest();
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
          BlockListQueryApiRequest other = (BlockListQueryApiRequest) arg1;
          // The other value wins only if it is non-empty. For example, "a" merged with "" stays
          // "a", and "a" merged with "b" becomes "b".
          targetId_ = visitor.visitString(!targetId_.isEmpty(), targetId_,
              !other.targetId_.isEmpty(), other.targetId_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  case 10: {
                    // Throws if the bytes are not valid UTF-8. If field 1 occurs more than once,
                    // the last value overwrites the earlier ones.
                    String s = input.readStringRequireUtf8();

                    targetId_ = s;
                    break;
                  }
                  default: {
                    // Unknown fields are skipped and dropped. skipField returns false on an
                    // end-group tag, which stops parsing.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the error is wrapped, with the
              // partly filled message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException so that this
              // path raises one exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking ensures only one parser is ever stored, even with concurrent
          // callers.
          if (PARSER == null) {    synchronized (BlockListQueryApiRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<BlockListQueryApiRequest, Builder> implements
        BlockListQueryApiRequestOrBuilder {
      private Builder() {
        // The builder begins from the shared empty message, and the library copies it before the
        // first change.
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getTargetId() {
        return instance.getTargetId();
      }

      @Override
      public ByteString
      getTargetIdBytes() {
        return instance.getTargetIdBytes();
      }

      public Builder setTargetId(
          String value) {
        // Called before each mutation so that a message already returned by build() is never
        // altered.
        copyOnWrite();
        instance.setTargetId(value);
        return this;
      }

      public Builder clearTargetId() {
        copyOnWrite();
        instance.clearTargetId();
        return this;
      }

      public Builder setTargetIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTargetIdBytes(value);
        return this;
      }


    }

    static {
      // Runs at class load, before any parse or builder call, and freezes the shared instance
      // before it is handed out.
      DEFAULT_INSTANCE = new BlockListQueryApiRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BlockListQueryApiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<BlockListQueryApiRequest> parser() {
      // Goes through dynamicMethod's GET_PARSER case, so it returns the same lazily created
      // PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
