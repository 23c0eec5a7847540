/*
 * Defines a protobuf-lite message that carries one boolean success flag as field 1, together with
 * its builder and its parse entry points. The message answers the protobuf runtime's requests
 * through dynamicMethod: it creates instances and builders, merges values, reads field 1 from a
 * stream and lazily creates one shared parser. Builders change a private copy of the message
 * through copyOnWrite, so the frozen default instance is left as it was. Serialization writes the
 * flag only when it is true, and the computed size is cached on the instance.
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

public final class ShieldApiResponseOuterClass {
    /**
     * The body is empty because the message declares no extensions, so any registry passed in is
     * left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ShieldApiResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getIsSuccess();
    }

    public static final class ShieldApiResponse extends GeneratedMessageLite<ShieldApiResponse, ShieldApiResponse.Builder> implements ShieldApiResponseOrBuilder {
        /**
         * Shared empty message: every parseFrom, newBuilder and parser call starts from it, and
         * the static block below freezes it so it can be shared.
         */
        public static final ShieldApiResponse DEFAULT_INSTANCE = new ShieldApiResponse();
        /**
         * Wire number of the flag; the tag 8 tested in MERGE_FROM_STREAM is (1 << 3) | 0, meaning
         * field 1 with the varint wire type.
         */
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        /**
         * Created on first use in GET_PARSER under double-checked locking; volatile lets other
         * threads see the parser once it is assigned.
         */
        public static volatile Parser<ShieldApiResponse> PARSER = null;
        /**
         * Defaults to false, and false is never written to the wire, so an absent field and an
         * explicit false read back the same way.
         */
        public boolean isSuccess_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private, so it runs only through Builder.clearIsSuccess, which copies the instance
         * before the change.
         */
        private void clearIsSuccess() {
            this.isSuccess_ = false;
        }

        @Override // com.zennora.aura.tkamoto.api.user.ShieldApiResponseOuterClass.ShieldApiResponseOrBuilder
        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        /**
         * Private like clearIsSuccess; callers go through Builder.setIsSuccess.
         */
        private void setIsSuccess(boolean value) {
            this.isSuccess_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            // The protobuf runtime calls this with one of the MethodToInvoke requests to create,
            // merge, parse or describe this message type; any request not listed throws
            // UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ShieldApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // The visitor chooses the resulting flag from this message's value and the
                    // other message's value.
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ShieldApiResponse other = (ShieldApiResponse) arg1;
                    boolean thisIsSuccess = this.isSuccess_;
                    boolean otherIsSuccess = other.isSuccess_;
                    this.isSuccess_ = visitor.visitBoolean(thisIsSuccess, thisIsSuccess, otherIsSuccess, otherIsSuccess);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // readTag returns 0 at the end of the input, which ends the loop.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag != 8) {
                                    // Fields other than field 1 are skipped so that input carrying
                                    // extra fields still parses; a false result from skipField
                                    // also stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // When field 1 appears more than once, each read overwrites
                                    // the last, so the final value in the stream wins.
                                    this.isSuccess_ = input.readBool();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches the partly filled message to the parse error and wraps
                                // it in an unchecked exception.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O failures are turned into
                                // InvalidProtocolBufferException first, so callers see a single
                                // failure type.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The second null check inside the lock stops two racing threads from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (ShieldApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static ShieldApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ShieldApiResponse, Builder> implements ShieldApiResponseOrBuilder {
            private Builder() {
                // The builder starts out pointing at the shared default instance, which is why
                // each setter calls copyOnWrite before writing.
                super(ShieldApiResponse.DEFAULT_INSTANCE);
            }

            @Override // com.zennora.aura.tkamoto.api.user.ShieldApiResponseOuterClass.ShieldApiResponseOrBuilder
            public boolean getIsSuccess() {
                return ((ShieldApiResponse) this.instance).getIsSuccess();
            }

            public Builder setIsSuccess(boolean value) {
                // Without this copy, the write would change the instance this builder currently
                // points at, which may be the shared default.
                copyOnWrite();
                ((ShieldApiResponse) this.instance).setIsSuccess(value);
                return this;
            }

            public Builder clearIsSuccess() {
                copyOnWrite();
                ((ShieldApiResponse) this.instance).clearIsSuccess();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                // Worked example: true gives computeBoolSize(1, true), which is one tag byte plus
                // one value byte, so 2; false leaves the size at 0.
                size = 0 + CodedOutputStream.computeBoolSize(1, isSuccess);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean isSuccess = this.isSuccess_;
            // Keeps the same rule as getSerializedSize, so the bytes written always match the
            // computed size.
            if (isSuccess) {
                output.writeBool(1, isSuccess);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ShieldApiResponse prototype) {
            // Merges the prototype's values into a fresh builder, so later setter calls change
            // only the builder's own copy.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ShieldApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // All parseFrom overloads hand DEFAULT_INSTANCE to the runtime as the type prototype;
            // input without field 1 parses to false.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShieldApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShieldApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShieldApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShieldApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShieldApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShieldApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix before the message body, so several messages can follow
            // one another on the same stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ShieldApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShieldApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShieldApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ShieldApiResponse> parser() {
            // Returns the shared parser that dynamicMethod creates on the GET_PARSER request.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
