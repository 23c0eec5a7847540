/*
 * Defines an immutable protocol-buffer lite message, AreaApiResponse, that holds a single UTF-8
 * string as field 1, along with its copy-on-write Builder and a read-only interface that both of
 * them implement. Bytes come in through the static parse methods, which pass DEFAULT_INSTANCE to
 * the library; the library then calls dynamicMethod with MERGE_FROM_STREAM to fill in a fresh
 * instance. Output goes through writeTo and getSerializedSize, and both of them leave out an empty
 * string. Callers change values only through the Builder, which copies its instance before it runs
 * the private setters.
 */
package com.zennora.aura.tkamoto.api.area;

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

public final class AreaApiResponseOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Holds the string in text_, which is never null: it starts as "" and the setters refuse null.
     * Instances handed out to callers are not meant to change after they are built.
     */
    public static final class AreaApiResponse extends GeneratedMessageLite<AreaApiResponse, AreaApiResponse.Builder> implements AreaApiResponseOrBuilder {
        /**
         * Shared empty message that every parse, builder and parser starts from; it is frozen in
         * the static block below.
         */
        public static final AreaApiResponse DEFAULT_INSTANCE = new AreaApiResponse();
        /**
         * Created lazily under a lock in GET_PARSER; volatile lets other threads see it once it is
         * published.
         */
        public static volatile Parser<AreaApiResponse> PARSER;
        public static final int TEXT_FIELD_NUMBER = 1;
        public String text_ = "";

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public ByteString getTextBytes() {
            // Encodes the string again as UTF-8 on each call, so "é" gives two bytes.
            return ByteString.copyFromUtf8(this.text_);
        }

        private void setText(String value) {
            if (value != null) {
                this.text_ = value;
                return;
            }
            // A null value reaches this line, and throwing null raises NullPointerException, so
            // text_ stays unchanged.
            throw null;
        }

        private void clearText() {
            // The default instance's text is "", so clearing makes the field count as absent again
            // when the message is written.
            this.text_ = getDefaultInstance().getText();
        }

        private void setTextBytes(ByteString value) {
            if (value != null) {
                // Rejects bytes that are not valid UTF-8 before decoding, so text_ always holds a
                // string that round-trips.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.text_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty string is the proto3 default and is not written, so a message with only ""
            // serializes to zero bytes.
            if (!this.text_.isEmpty()) {
                output.writeString(1, getText());
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet; later calls reuse the cached
            // size, which is safe because built messages do not change.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if (!this.text_.isEmpty()) {
                // For text "abc" this is 1 tag byte, plus 1 length byte, plus 3 data bytes, which
                // gives 5.
                i = 0 + CodedOutputStream.computeStringSize(1, getText());
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        public static AreaApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AreaApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AreaApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AreaApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AreaApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AreaApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AreaApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AreaApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AreaApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AreaApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AreaApiResponse prototype) {
            // Starts from an empty builder and merges the prototype into it, so the prototype
            // itself is never changed.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // The library calls this single entry point for parsing, merging, creating instances
            // and getting the parser, and chooses the action with the method argument.
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AreaApiResponse other = (AreaApiResponse) arg1;
                    // The flags tell the visitor which side has a non-empty value, so the visitor
                    // can decide which string to keep, for example during a merge.
                    this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 when the input ends, which leads to done below.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1, length-delimited: text
                                if (tag == 10) {
                                    // Tag 10 is field number 1 shifted left by three bits with
                                    // wire type 2, which is length-delimited. If the same field
                                    // appears again, the later value replaces the earlier one.
                                    this.text_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Unknown fields are read past and thrown away; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so whatever
                            // was read before the failure can still be reached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into the protocol-buffer exception type
                            // first, so both failure paths look the same to the library.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case MAKE_IMMUTABLE:
                    // This message has no nested or repeated fields that would need freezing, so
                    // there is nothing to do here.
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new AreaApiResponse();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read avoids taking the lock after the
                    // first call, and the second read inside the lock stops two threads from each
                    // creating a parser.
                    Parser<AreaApiResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (AreaApiResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared default before any builder or parser can copy it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AreaApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AreaApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Wraps a private instance of the message; every setter calls copyOnWrite first, so a
         * message that has already been built and shares that instance is not changed.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AreaApiResponse, Builder> implements AreaApiResponseOrBuilder {
            private Builder() {
                super(AreaApiResponse.DEFAULT_INSTANCE);
            }

            @Override
            public String getText() {
                return ((AreaApiResponse) this.instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((AreaApiResponse) this.instance).getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((AreaApiResponse) this.instance).setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((AreaApiResponse) this.instance).clearText();
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                ((AreaApiResponse) this.instance).setTextBytes(value);
                return this;
            }
        }
    }

    public interface AreaApiResponseOrBuilder extends MessageLiteOrBuilder {
        String getText();

        ByteString getTextBytes();
    }
}
