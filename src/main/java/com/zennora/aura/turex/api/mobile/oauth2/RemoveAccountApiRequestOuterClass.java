/*
 * Defines the lite protocol buffer message RemoveAccountApiRequest, which carries three UTF-8
 * string fields numbered 1, 2 and 3 (bizId, uid and reason). Callers build instances through the
 * nested Builder, whose setters copy the message before changing it, and turn them into bytes with
 * writeTo. The static parseFrom and parseDelimitedFrom overloads do the reverse through the
 * protobuf runtime, which calls back into dynamicMethod to create instances, read fields from a
 * stream and fetch the shared parser. An immutable DEFAULT_INSTANCE, created in the static
 * initializer, is the starting point for builders and parsers and the source of the clear methods'
 * values.
 */
package com.zennora.aura.turex.api.mobile.oauth2;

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

public final class RemoveAccountApiRequestOuterClass {

    /**
     * Has an empty body because no extensions are declared for this message, so the registry is
     * left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view shared by the message and its Builder; each field has a String getter and a
     * ByteString getter that returns the same text as UTF-8 bytes.
     */
    public interface RemoveAccountApiRequestOrBuilder extends MessageLiteOrBuilder {
        String getBizId();

        ByteString getBizIdBytes();

        String getReason();

        ByteString getReasonBytes();

        String getUid();

        ByteString getUidBytes();
    }

    public static final class RemoveAccountApiRequest extends GeneratedMessageLite<RemoveAccountApiRequest, RemoveAccountApiRequest.Builder> implements RemoveAccountApiRequestOrBuilder {
        public static final int BIZ_ID_FIELD_NUMBER = 1;
        public static final RemoveAccountApiRequest DEFAULT_INSTANCE;
        /**
         * Field numbers differ from declaration order: uid is 2 and reason is 3, and writeTo and
         * getSerializedSize emit fields in number order.
         */
        public static final int REASON_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Created lazily in the GET_PARSER branch; volatile so that the double-checked lock there
         * hands other threads a fully built parser.
         */
        public static volatile Parser<RemoveAccountApiRequest> PARSER;
        /**
         * An empty string means unset: empty fields are neither written nor counted in the size,
         * and a parsed message that lacks a field keeps "".
         */
        public String bizId_ = "";
        public String reason_ = "";
        public String uid_ = "";

        /**
         * The default instance never has a field set, so clearing resets the value to "".
         */
        private void clearBizId() {
            this.bizId_ = getDefaultInstance().getBizId();
        }

        private void clearReason() {
            this.reason_ = getDefaultInstance().getReason();
        }

        private void clearUid() {
            this.uid_ = getDefaultInstance().getUid();
        }

        public static RemoveAccountApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Starts from the empty default instance; the builder copies it before the first
            // write, so DEFAULT_INSTANCE itself is never modified.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages
         * written back to back can be read one at a time from the same stream.
         */
        public static RemoveAccountApiRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (RemoveAccountApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RemoveAccountApiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Parser<RemoveAccountApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A null argument is rejected, because throw null raises NullPointerException before the
         * field is touched.
         */
        private void setBizId(String str) {
            if (str != null) {
                this.bizId_ = str;
                return;
            }
            throw null;
        }

        /**
         * The bytes are checked as UTF-8 before conversion, so malformed input throws and the
         * field keeps its old value.
         */
        private void setBizIdBytes(ByteString byteString) {
            if (byteString != null) {
                checkByteStringIsUtf8(byteString);
                this.bizId_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setReason(String str) {
            if (str != null) {
                this.reason_ = str;
                return;
            }
            throw null;
        }

        private void setReasonBytes(ByteString byteString) {
            if (byteString != null) {
                checkByteStringIsUtf8(byteString);
                this.reason_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setUid(String str) {
            if (str != null) {
                this.uid_ = str;
                return;
            }
            throw null;
        }

        private void setUidBytes(ByteString byteString) {
            if (byteString != null) {
                checkByteStringIsUtf8(byteString);
                this.uid_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // Set once the stream loop must stop, either at end of input or at an end-group tag.
            boolean z = false;
            switch (methodToInvoke) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Hands each field to the visitor together with presence flags, where non-empty
                // counts as present, and stores what it returns; with a merging visitor, this uid
                // "" and other uid "u1" leave "u1".
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    RemoveAccountApiRequest removeAccountApiRequest = (RemoveAccountApiRequest) obj2;
                    this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !removeAccountApiRequest.bizId_.isEmpty(), removeAccountApiRequest.bizId_);
                    this.uid_ = visitor.visitString(!this.uid_.isEmpty(), this.uid_, !removeAccountApiRequest.uid_.isEmpty(), removeAccountApiRequest.uid_);
                    this.reason_ = visitor.visitString(!this.reason_.isEmpty(), this.reason_, !removeAccountApiRequest.reason_.isEmpty(), removeAccountApiRequest.reason_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    while (!z) {
                        try {
                            // A tag is field number shifted left by three, OR wire type; 10 =
                            // 1<<3|2, 18 = 2<<3|2 and 26 = 3<<3|2, all length-delimited; 0 means
                            // no input is left.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 10) {
                                // Malformed UTF-8 raises InvalidProtocolBufferException; if a tag
                                // repeats, the later value overwrites the earlier one.
                                this.bizId_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 18) {
                                this.uid_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 26) {
                                this.reason_ = codedInputStream.readStringRequireUtf8();
                            } else if (!codedInputStream.skipField(readTag)) {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors are
                            // wrapped in RuntimeException, with the partly filled message attached
                            // through setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException so callers see a single error type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After the stream is consumed, control falls through to the final return of
                    // DEFAULT_INSTANCE.
                    break;
                case MAKE_IMMUTABLE:
                    // There are no repeated or nested fields to freeze, so nothing needs to happen
                    // here.
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new RemoveAccountApiRequest();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Reads the volatile field once without locking, then checks again under the
                    // class lock, so that racing threads create only one parser.
                    Parser<RemoveAccountApiRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoveAccountApiRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Any other MethodToInvoke value is rejected.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getBizId() {
            return this.bizId_;
        }

        @Override
        public ByteString getBizIdBytes() {
            // Encodes a new ByteString from the stored String on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.bizId_);
        }

        @Override
        public String getReason() {
            return this.reason_;
        }

        @Override
        public ByteString getReasonBytes() {
            return ByteString.copyFromUtf8(this.reason_);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; later calls return the cached total without
            // walking the fields again.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Each non-empty field costs a one-byte tag, a varint length and its UTF-8 bytes;
            // bizId "ab" alone gives 1 + 1 + 2 = 4.
            int computeStringSize = !this.bizId_.isEmpty() ? CodedOutputStream.computeStringSize(1, getBizId()) : 0;
            if (!this.uid_.isEmpty()) {
                computeStringSize += CodedOutputStream.computeStringSize(2, getUid());
            }
            if (!this.reason_.isEmpty()) {
                computeStringSize += CodedOutputStream.computeStringSize(3, getReason());
            }
            this.memoizedSerializedSize = computeStringSize;
            return computeStringSize;
        }

        @Override
        public String getUid() {
            return this.uid_;
        }

        @Override
        public ByteString getUidBytes() {
            return ByteString.copyFromUtf8(this.uid_);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Writes fields in number order and skips empty ones, so a message with every field
            // empty writes zero bytes.
            if (!this.bizId_.isEmpty()) {
                codedOutputStream.writeString(1, getBizId());
            }
            if (!this.uid_.isEmpty()) {
                codedOutputStream.writeString(2, getUid());
            }
            if (!this.reason_.isEmpty()) {
                codedOutputStream.writeString(3, getReason());
            }
        }

        /**
         * Wraps one message instance; every setter and clear calls copyOnWrite first, so a message
         * already returned by build is not changed by later edits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RemoveAccountApiRequest, Builder> implements RemoveAccountApiRequestOrBuilder {

            public Builder clearBizId() {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).clearBizId();
                return this;
            }

            public Builder clearReason() {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).clearReason();
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).clearUid();
                return this;
            }

            /**
             * Getters read straight from the current instance and make no copy.
             */
            @Override
            public String getBizId() {
                return ((RemoveAccountApiRequest) this.instance).getBizId();
            }

            @Override
            public ByteString getBizIdBytes() {
                return ((RemoveAccountApiRequest) this.instance).getBizIdBytes();
            }

            @Override
            public String getReason() {
                return ((RemoveAccountApiRequest) this.instance).getReason();
            }

            @Override
            public ByteString getReasonBytes() {
                return ((RemoveAccountApiRequest) this.instance).getReasonBytes();
            }

            @Override
            public String getUid() {
                return ((RemoveAccountApiRequest) this.instance).getUid();
            }

            @Override
            public ByteString getUidBytes() {
                return ((RemoveAccountApiRequest) this.instance).getUidBytes();
            }

            public Builder setBizId(String str) {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).setBizId(str);
                return this;
            }

            public Builder setBizIdBytes(ByteString byteString) {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).setBizIdBytes(byteString);
                return this;
            }

            public Builder setReason(String str) {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).setReason(str);
                return this;
            }

            public Builder setReasonBytes(ByteString byteString) {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).setReasonBytes(byteString);
                return this;
            }

            public Builder setUid(String str) {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).setUid(str);
                return this;
            }

            public Builder setUidBytes(ByteString byteString) {
                copyOnWrite();
                ((RemoveAccountApiRequest) this.instance).setUidBytes(byteString);
                return this;
            }

            /**
             * Private; builders are obtained only through newBuilder or the NEW_BUILDER branch of
             * dynamicMethod.
             */
            private Builder() {
                super(RemoveAccountApiRequest.DEFAULT_INSTANCE);
            }
        }

        static {
            // The default instance is assigned before it is made immutable, then shared by every
            // builder, parser and clear call.
            RemoveAccountApiRequest removeAccountApiRequest = new RemoveAccountApiRequest();
            DEFAULT_INSTANCE = removeAccountApiRequest;
            removeAccountApiRequest.makeImmutable();
        }

        public static Builder newBuilder(RemoveAccountApiRequest removeAccountApiRequest) {
            // Copies the given message's non-empty fields into a fresh builder; a prototype with
            // only reason "r" gives a builder with reason "r" and the other two fields "".
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(removeAccountApiRequest);
        }

        public static RemoveAccountApiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (RemoveAccountApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RemoveAccountApiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // The registry is passed on to the runtime, but with no extensions declared it does
            // not change the fields that are read.
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RemoveAccountApiRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            // Malformed bytes or invalid UTF-8 in any field raise InvalidProtocolBufferException
            // rather than returning a partly filled message.
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RemoveAccountApiRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RemoveAccountApiRequest parseFrom(InputStream inputStream) throws IOException {
            // Unlike parseDelimitedFrom, reads the stream to its end and treats every byte as part
            // of one message.
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RemoveAccountApiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RemoveAccountApiRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            // Reads tags from the coded stream until it reports end of input, using the same loop
            // as the MERGE_FROM_STREAM branch above.
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RemoveAccountApiRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (RemoveAccountApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }
}
