/*
 * Defines a protobuf lite message holding two signed 32-bit ints, start (field 1) and pageSize
 * (field 2). Outside code cannot change a message directly: values are set through the nested
 * Builder, which copies its instance before each change and then calls the message's private
 * setters. The static parseFrom and parseDelimitedFrom helpers pass DEFAULT_INSTANCE to the
 * library, which calls back into dynamicMethod to get new instances, the shared parser and the
 * decode loop. Serialization writes only nonzero fields, zigzag encoded, and caches the computed
 * byte size on the instance.
 */
package com.zennora.aura.tkamoto.api.common;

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

public final class PaginationApiRequestOuterClass {
    /**
     * The message has no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read values from either
     * one.
     */
    public interface PaginationApiRequestOrBuilder extends MessageLiteOrBuilder {
        int getPageSize();

        int getStart();
    }

    public static final class PaginationApiRequest extends GeneratedMessageLite<PaginationApiRequest, PaginationApiRequest.Builder> implements PaginationApiRequestOrBuilder {
        /**
         * Shared immutable prototype with both fields at zero; parsers and builders start from it.
         */
        public static final PaginationApiRequest DEFAULT_INSTANCE;
        public static final int PAGE_SIZE_FIELD_NUMBER = 2;
        /**
         * Created lazily in dynamicMethod with double-checked locking; volatile makes the fully
         * built parser visible to other threads.
         */
        public static volatile Parser<PaginationApiRequest> PARSER;
        public static final int START_FIELD_NUMBER = 1;
        /**
         * Both fields use 0 as "unset": a zero value is skipped on write and counts as absent when
         * merging.
         */
        public int pageSize_;
        public int start_;

        static {
            PaginationApiRequest defaultInstance = new PaginationApiRequest();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen so the shared default cannot be changed through any path.
            defaultInstance.makeImmutable();
        }

        private void clearPageSize() {
            this.pageSize_ = 0;
        }

        private void clearStart() {
            this.start_ = 0;
        }

        public static PaginationApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builders start from the default, so an unset field reads as 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PaginationApiRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PaginationApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PaginationApiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Parser<PaginationApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPageSize(int value) {
            this.pageSize_ = value;
        }

        private void setStart(int value) {
            this.start_ = value;
        }

        /**
         * The library calls this single entry point for each lifecycle operation, picked by the
         * method argument.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // The visitor gets a presence flag (value != 0) along with each value. A merge
                // therefore lets a nonzero value from other replace this one, while a zero in
                // other keeps the current value.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    PaginationApiRequest other = (PaginationApiRequest) arg1;
                    start_ = visitor.visitInt(start_ != 0, start_, other.start_ != 0, other.start_);
                    pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_, other.pageSize_ != 0, other.pageSize_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs (field number << 3) | wire type, and a tag of 0 marks
                            // the end of the input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint, decoded as zigzag sint32. For
                                // example, the bytes 0x08 0x03 give start = -2.
                                start_ = input.readSInt32();
                            } else if (tag == 16) {
                                // Tag 16 is field 2, pageSize, decoded in the same zigzag way.
                                pageSize_ = input.readSInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial message is attached to the exception so callers can
                            // inspect what was decoded before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are wrapped as protocol errors so both failure
                            // kinds reach the caller in the same form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new PaginationApiRequest();
                case NEW_BUILDER:
                    return new Builder();
                // Falls through to the final return, which gives DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Only the first caller builds the parser; the second null check inside the lock
                // stops a racing thread from building another one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PaginationApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. Any other value is returned
            // as is, which relies on the message not changing after its size has been read.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            int i2 = this.start_;
            if (i2 != 0) {
                // Zigzag keeps small negative values short. For start = 5 this is 1 tag byte plus
                // varint 10 (1 byte), so 2 bytes.
                i = 0 + CodedOutputStream.computeSInt32Size(1, i2);
            }
            i2 = this.pageSize_;
            if (i2 != 0) {
                // For pageSize = 100 the zigzag value is 200, which needs 2 varint bytes; with the
                // tag byte that makes 3. Together with start = 5 the total is 5.
                i += CodedOutputStream.computeSInt32Size(2, i2);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override
        public int getStart() {
            return this.start_;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields go out in field-number order and zero values are left out, so this must agree
            // with getSerializedSize byte for byte.
            int i = this.start_;
            if (i != 0) {
                codedOutputStream.writeSInt32(1, i);
            }
            i = this.pageSize_;
            if (i != 0) {
                codedOutputStream.writeSInt32(2, i);
            }
        }

        /**
         * Copies the given message's nonzero fields onto a fresh builder; a zero field in the
         * source leaves the default 0.
         */
        public static Builder newBuilder(PaginationApiRequest paginationApiRequest) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(paginationApiRequest);
        }

        public static PaginationApiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PaginationApiRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PaginationApiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PaginationApiRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PaginationApiRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PaginationApiRequest parseFrom(InputStream inputStream) throws IOException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PaginationApiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PaginationApiRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PaginationApiRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PaginationApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Mutable front end for building a message. Reads go through to the instance the builder
         * currently holds.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PaginationApiRequest, Builder> implements PaginationApiRequestOrBuilder {
            private Builder() {
                super(PaginationApiRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getPageSize() {
                return ((PaginationApiRequest) this.instance).getPageSize();
            }

            @Override
            public int getStart() {
                return ((PaginationApiRequest) this.instance).getStart();
            }

            public Builder setPageSize(int value) {
                // Copies the held instance first if it may be shared, so messages already built or
                // passed around are not changed.
                copyOnWrite();
                ((PaginationApiRequest) this.instance).setPageSize(value);
                return this;
            }

            public Builder setStart(int value) {
                copyOnWrite();
                ((PaginationApiRequest) this.instance).setStart(value);
                return this;
            }

            /**
             * Resets the field to 0, which also removes it from the encoded output.
             */
            public Builder clearPageSize() {
                copyOnWrite();
                ((PaginationApiRequest) this.instance).clearPageSize();
                return this;
            }

            public Builder clearStart() {
                copyOnWrite();
                ((PaginationApiRequest) this.instance).clearStart();
                return this;
            }
        }
    }
}
