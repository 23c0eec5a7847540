/*
 * Defines a protocol-buffer lite message holding three UTF-8 strings (uid as field 1, biz id as
 * field 2, device token as field 3) and its Builder. Callers fill a Builder, whose setters
 * copy-on-write the wrapped instance and then delegate to the message's private setters. writeTo
 * and getSerializedSize encode the message and skip empty strings in the same way. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the protobuf runtime, which calls back into
 * dynamicMethod to create a fresh instance and run its tag-reading loop.
 */
package com.zennora.aura.turex.api.mobile.updateuserdeviceinfo;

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

public final class UpdateUserDeviceInfoApiRequestOuterClass {
    /**
     * Empty because the message declares no extensions, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Shared read-only view so that both the immutable message and its Builder expose the same
     * getters.
     */
    public interface UpdateUserDeviceInfoApiRequestOrBuilder extends MessageLiteOrBuilder {
        String getBizId();

        ByteString getBizIdBytes();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        String getUid();

        ByteString getUidBytes();
    }

    public static final class UpdateUserDeviceInfoApiRequest extends GeneratedMessageLite<UpdateUserDeviceInfoApiRequest, UpdateUserDeviceInfoApiRequest.Builder> implements UpdateUserDeviceInfoApiRequestOrBuilder {
        /**
         * Field numbers here must match the tags in MERGE_FROM_STREAM: tag = (number << 3) | 2 for
         * length-delimited strings, so 1 gives 10, 2 gives 18 and 3 gives 26.
         */
        public static final int BIZ_ID_FIELD_NUMBER = 2;
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 3;
        /**
         * Shared immutable prototype: parsing, newBuilder and clear* all start from it, so it must
         * never be mutated after the static block runs.
         */
        public static final UpdateUserDeviceInfoApiRequest DEFAULT_INSTANCE = new UpdateUserDeviceInfoApiRequest();
        /**
         * Lazily created in GET_PARSER under a class lock; volatile so the double-checked read
         * sees a fully built parser.
         */
        public static volatile Parser<UpdateUserDeviceInfoApiRequest> PARSER = null;
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Kept non-null and defaulting to the empty string, which writeTo and getSerializedSize
         * treat as "unset".
         */
        public String bizId_ = "";
        public String deviceToken_ = "";
        public String uid_ = "";

        public String getUid() {
            return this.uid_;
        }

        public ByteString getUidBytes() {
            // Encodes the String to UTF-8 on every call rather than caching bytes, so repeated
            // calls each produce a new ByteString.
            return ByteString.copyFromUtf8(this.uid_);
        }

        private void setUid(String value) {
            // A null value reaches the throw null below, which raises NullPointerException and
            // leaves the field unchanged.
            if (value != null) {
                this.uid_ = value;
                return;
            }
            throw null;
        }

        private void setUidBytes(ByteString value) {
            if (value != null) {
                // Rejects byte strings that are not valid UTF-8 before they are stored, so the
                // String field always round-trips through readStringRequireUtf8.
                checkByteStringIsUtf8(value);
                this.uid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearUid() {
            // Resets to the default instance's value, the empty string from its field initializer,
            // which also makes the field disappear from the encoding.
            this.uid_ = getDefaultInstance().getUid();
        }

        public String getBizId() {
            return this.bizId_;
        }

        public ByteString getBizIdBytes() {
            return ByteString.copyFromUtf8(this.bizId_);
        }

        private void setBizId(String value) {
            if (value != null) {
                this.bizId_ = value;
                return;
            }
            throw null;
        }

        private void setBizIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.bizId_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearBizId() {
            this.bizId_ = getDefaultInstance().getBizId();
        }

        public String getDeviceToken() {
            return this.deviceToken_;
        }

        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        private void setDeviceToken(String value) {
            if (value != null) {
                this.deviceToken_ = value;
                return;
            }
            throw null;
        }

        private void setDeviceTokenBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.deviceToken_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearDeviceToken() {
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        /**
         * Writes fields in ascending number order; each empty string is skipped, so a message with
         * all three fields empty encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.uid_.isEmpty()) {
                output.writeString(1, getUid());
            }
            if (!this.bizId_.isEmpty()) {
                output.writeString(2, getBizId());
            }
            if (!this.deviceToken_.isEmpty()) {
                output.writeString(3, getDeviceToken());
            }
        }

        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation, after which the cached
            // value is returned without re-measuring.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: uid "abc" alone gives computeStringSize(1, "abc") = 1 tag byte + 1 length
            // byte + 3 data bytes = 5.
            int size2 = 0;
            // The empty checks must mirror writeTo exactly, or the cached size would disagree with
            // the bytes actually written.
            if (!this.uid_.isEmpty()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getUid());
            }
            if (!this.bizId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getBizId());
            }
            if (!this.deviceToken_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getDeviceToken());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * All parse overloads delegate to the runtime with DEFAULT_INSTANCE as the type template;
         * malformed input surfaces as InvalidProtocolBufferException or IOException.
         */
        public static UpdateUserDeviceInfoApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data));
        }

        public static UpdateUserDeviceInfoApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateUserDeviceInfoApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateUserDeviceInfoApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateUserDeviceInfoApiRequest parseFrom(InputStream input) throws IOException {
            return (UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateUserDeviceInfoApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static UpdateUserDeviceInfoApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (UpdateUserDeviceInfoApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateUserDeviceInfoApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UpdateUserDeviceInfoApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateUserDeviceInfoApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateUserDeviceInfoApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UpdateUserDeviceInfoApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance returns a Builder wrapping it; copyOnWrite in each
            // setter later replaces that wrapped instance with a private copy.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UpdateUserDeviceInfoApiRequest prototype) {
            // Starts from empty defaults and merges the prototype through the VISIT case, which
            // passes non-empty flags for each field.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateUserDeviceInfoApiRequest, Builder> implements UpdateUserDeviceInfoApiRequestOrBuilder {
            /**
             * Private so Builders are only obtained through newBuilder or the NEW_BUILDER case of
             * dynamicMethod.
             */
            private Builder() {
                super(UpdateUserDeviceInfoApiRequest.DEFAULT_INSTANCE);
            }

            @Override // com.zennora.aura.turex.api.mobile.updateuserdeviceinfo.UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequestOrBuilder
            public String getUid() {
                // Getters read the current wrapped instance directly, so they see every change
                // made by earlier setters on this Builder.
                return ((UpdateUserDeviceInfoApiRequest) this.instance).getUid();
            }

            @Override // com.zennora.aura.turex.api.mobile.updateuserdeviceinfo.UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequestOrBuilder
            public ByteString getUidBytes() {
                return ((UpdateUserDeviceInfoApiRequest) this.instance).getUidBytes();
            }

            public Builder setUid(String value) {
                // copyOnWrite must run before each mutation; without it the setter could alter the
                // shared default instance or a message already handed out by this Builder.
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).setUid(value);
                return this;
            }

            public Builder setUidBytes(ByteString value) {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).setUidBytes(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).clearUid();
                return this;
            }

            @Override // com.zennora.aura.turex.api.mobile.updateuserdeviceinfo.UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequestOrBuilder
            public String getBizId() {
                return ((UpdateUserDeviceInfoApiRequest) this.instance).getBizId();
            }

            @Override // com.zennora.aura.turex.api.mobile.updateuserdeviceinfo.UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequestOrBuilder
            public ByteString getBizIdBytes() {
                return ((UpdateUserDeviceInfoApiRequest) this.instance).getBizIdBytes();
            }

            public Builder setBizId(String value) {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).setBizId(value);
                return this;
            }

            public Builder setBizIdBytes(ByteString value) {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).setBizIdBytes(value);
                return this;
            }

            public Builder clearBizId() {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).clearBizId();
                return this;
            }

            @Override // com.zennora.aura.turex.api.mobile.updateuserdeviceinfo.UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequestOrBuilder
            public String getDeviceToken() {
                return ((UpdateUserDeviceInfoApiRequest) this.instance).getDeviceToken();
            }

            @Override // com.zennora.aura.turex.api.mobile.updateuserdeviceinfo.UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequestOrBuilder
            public ByteString getDeviceTokenBytes() {
                return ((UpdateUserDeviceInfoApiRequest) this.instance).getDeviceTokenBytes();
            }

            public Builder setDeviceToken(String value) {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).setDeviceToken(value);
                return this;
            }

            public Builder setDeviceTokenBytes(ByteString value) {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).setDeviceTokenBytes(value);
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                ((UpdateUserDeviceInfoApiRequest) this.instance).clearDeviceToken();
                return this;
            }
        }

        /**
         * Single dispatch point the protobuf runtime calls for instance creation, merging, parsing
         * and parser lookup; arg0 and arg1 change meaning per case.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateUserDeviceInfoApiRequest();
                case IS_INITIALIZED:
                    // Returns a non-null object rather than null; the message has no required
                    // fields to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze here: all three fields are immutable Strings.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Used for merging: for each field the visitor gets this value, the other
                    // value and whether each is non-empty, and the result replaces this field.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UpdateUserDeviceInfoApiRequest other = (UpdateUserDeviceInfoApiRequest) arg1;
                    this.uid_ = visitor.visitString(!this.uid_.isEmpty(), this.uid_, !other.uid_.isEmpty(), other.uid_);
                    this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !other.bizId_.isEmpty(), other.bizId_);
                    this.deviceToken_ = visitor.visitString(!this.deviceToken_.isEmpty(), this.deviceToken_, !other.deviceToken_.isEmpty(), other.deviceToken_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until readTag returns 0 at end of input or skipField returns
                    // false on an end-group tag; either case sets done.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // If a field appears more than once, each read overwrites the
                                // previous one, so the last occurrence wins.
                                if (tag == 10) {
                                    this.uid_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 18) {
                                    this.bizId_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 26) {
                                    this.deviceToken_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in RuntimeException with this partly filled
                            // message attached via setUnfinishedMessage, so callers can inspect
                            // what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException so both error paths carry the same
                            // exception type inside the RuntimeException.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Falls through to the shared return of DEFAULT_INSTANCE after the loop; the
                    // parsed data lives in this instance, not in the return value.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the common return below, which yields DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked check avoids synchronizing on every
                    // call once PARSER exists, and the second check inside the lock stops two
                    // threads from each creating one.
                    if (PARSER == null) {
                        synchronized (UpdateUserDeviceInfoApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other MethodToInvoke value is rejected so an unhandled runtime request
                    // fails loudly instead of returning a wrong object.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once at class load, after DEFAULT_INSTANCE is built, so the shared prototype is
            // marked immutable before any caller can obtain it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UpdateUserDeviceInfoApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateUserDeviceInfoApiRequest> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case and its lazily
            // created PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
