/*
 * Defines a message with one boolean field, number 1, and converts it between Java objects and
 * protocol buffer wire bytes. The Builder copies its instance on write and then calls the
 * message's private setter. writeTo and getSerializedSize emit the field only when it is true, so
 * a false result takes zero bytes. Every static parse method hands DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls back into dynamicMethod to fill a fresh instance from the
 * stream. All threads share DEFAULT_INSTANCE and the lazily built PARSER.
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

public final class FollowApiResponseOuterClass {
    /**
     * Does nothing, because the message declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Holds a single flag; after build() the flag can change only through the Builder's
     * copy-on-write path.
     */
    public static final class FollowApiResponse extends GeneratedMessageLite<FollowApiResponse, FollowApiResponse.Builder> implements FollowApiResponseOrBuilder {
        /**
         * Shared message with the flag false, frozen in the static block; parse calls use it as
         * the prototype and builders start from it.
         */
        public static final FollowApiResponse DEFAULT_INSTANCE;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        /**
         * Created on the first GET_PARSER request; volatile so that the double-checked creation
         * publishes a fully built parser to other threads.
         */
        public static volatile Parser<FollowApiResponse> PARSER = null;
        /**
         * False doubles as absent: a false value is never written, and input without field 1
         * parses to false.
         */
        public boolean isSuccess_;

        static {
            FollowApiResponse followApiResponse = new FollowApiResponse();
            DEFAULT_INSTANCE = followApiResponse;
            followApiResponse.makeImmutable();
        }

        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        private void setIsSuccess(boolean isSuccess) {
            this.isSuccess_ = isSuccess;
        }

        /**
         * Clearing sets the flag to false, which equals the default, so the field drops out of the
         * wire form.
         */
        private void clearIsSuccess() {
            this.isSuccess_ = false;
        }

        /**
         * Writes tag 8 and one value byte only when the flag is true, so a false message
         * serializes to nothing.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                codedOutputStream.writeBool(1, isSuccess);
            }
        }

        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet, and the first call caches
            // the result. A true flag costs one tag byte plus one value byte, giving 2; a false
            // flag costs 0.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                size = 0 + CodedOutputStream.computeBoolSize(1, isSuccess);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
         * prototype; malformed bytes fail with InvalidProtocolBufferException.
         */
        public static FollowApiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FollowApiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static FollowApiResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static FollowApiResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static FollowApiResponse parseFrom(InputStream inputStream) throws IOException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FollowApiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * responses can follow one another on one stream.
         */
        public static FollowApiResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (FollowApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FollowApiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (FollowApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static FollowApiResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static FollowApiResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (FollowApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the given response into a fresh builder, so a true flag in the argument carries
         * over.
         */
        public static Builder newBuilder(FollowApiResponse followApiResponse) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(followApiResponse);
        }

        /**
         * Each setter calls copyOnWrite before changing the wrapped instance, so a message already
         * returned by build() stays unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FollowApiResponse, Builder> implements FollowApiResponseOrBuilder {
            private Builder() {
                super(FollowApiResponse.DEFAULT_INSTANCE);
            }

            public boolean getIsSuccess() {
                return ((FollowApiResponse) this.instance).getIsSuccess();
            }

            public Builder setIsSuccess(boolean isSuccess) {
                copyOnWrite();
                ((FollowApiResponse) this.instance).setIsSuccess(isSuccess);
                return this;
            }

            public Builder clearIsSuccess() {
                copyOnWrite();
                ((FollowApiResponse) this.instance).clearIsSuccess();
                return this;
            }
        }

        /**
         * Single dispatch point that GeneratedMessageLite calls for creation, merging, parsing,
         * defaults and parser lookup; the meaning of the two Object arguments depends on the case.
         */
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    FollowApiResponse followApiResponse = (FollowApiResponse) obj2;
                    boolean isSuccess = this.isSuccess_;
                    boolean otherIsSuccess = followApiResponse.isSuccess_;
                    // The flag doubles as its own presence marker, so in a merge only a true value
                    // from the other message replaces this one: false merged with true gives true,
                    // and true merged with false stays true.
                    this.isSuccess_ = visitor.visitBoolean(isSuccess, isSuccess, otherIsSuccess, otherIsSuccess);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of the input; unknown fields are skipped.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint read as
                                // a boolean; if the tag repeats, the later value overwrites the
                                // earlier one.
                                this.isSuccess_ = codedInputStream.readBool();
                            } else if (!codedInputStream.skipField(readTag)) {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave dynamicMethod wrapped in a RuntimeException that
                            // carries the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking takes the lock only while PARSER is still null, so at
                    // most one parser is created.
                    if (PARSER == null) {
                        synchronized (FollowApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only after MERGE_FROM_STREAM breaks out of its loop; the parsed flag sits in
            // this instance's field.
            return DEFAULT_INSTANCE;
        }

        public static FollowApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so the flag reads the same
     * way from either.
     */
    public interface FollowApiResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getIsSuccess();
    }
}
