/*
 * Holds a protobuf-lite request message with three string fields (field numbers 1 to 3) and a
 * builder for setting them. The builder copies its wrapped instance before each change and then
 * calls the private setters, which reject null. dynamicMethod dispatches the library's operations:
 * building, merging from another message, reading from a wire stream, and handing out a lazily
 * created shared parser. writeTo and getSerializedSize emit or measure only non-empty fields, and
 * the size is cached after the first computation. A static block creates the immutable default
 * instance that newBuilder, the builder and the parser all start from.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest extends GeneratedMessageLite<SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest, SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest.Builder> implements SendCaptchaApiRequestOuterClass$SendCaptchaApiRequestOrBuilder {
    /**
     * Shared empty message, set and frozen in the static block; its three fields stay "" so it
     * serializes to zero bytes.
     */
    public static final SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so that the double-checked lock in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    public static volatile Parser<SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest> PARSER;
    /**
     * Each string field starts as "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null; an empty value counts as unset and is not
     * written.
     */
    public String bizId_ = "";
    public String countryCode_ = "";
    public String phone_ = "";

    /**
     * Each setter copies the wrapped instance first, then delegates to the message's private
     * setter and returns this for chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest, Builder> implements SendCaptchaApiRequestOuterClass$SendCaptchaApiRequestOrBuilder {
        public Builder() {
            // Starting from the default instance means unset fields read as "".
            super(SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest.DEFAULT_INSTANCE);
        }

        public Builder setPhone(String value) {
            // Copying before the write keeps the default instance or an already built message
            // unchanged; without it the setter would modify a shared object.
            copyOnWrite();
            ((SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest) this.instance).setPhone(value);
            return this;
        }

        public Builder setCountryCode(String value) {
            copyOnWrite();
            ((SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest) this.instance).setCountryCode(value);
            return this;
        }

        public Builder setBizId(String value) {
            copyOnWrite();
            ((SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest) this.instance).setBizId(value);
            return this;
        }
    }

    public static Builder newBuilder() {
        // toBuilder on the empty default yields a builder whose fields are all "".
        return DEFAULT_INSTANCE.toBuilder();
    }

    private void setPhone(String value) {
        // Null is refused with NullPointerException; an empty string is accepted but is then
        // treated as unset and not serialized.
        if (value != null) {
            this.phone_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCountryCode(String value) {
        if (value != null) {
            this.countryCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setBizId(String value) {
        if (value != null) {
            this.bizId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest other = (SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest) arg1;
                // Each field passes its own and the other's non-empty flag so the visitor decides
                // per field which value survives; for a merge visitor a non-empty value in other
                // replaces this one.
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                this.countryCode_ = visitor.visitString(!this.countryCode_.isEmpty(), this.countryCode_, !other.countryCode_.isEmpty(), other.countryCode_);
                this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !other.bizId_.isEmpty(), other.bizId_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reading stops at the end tag or at a field that cannot be skipped.
                while (!done) {
                    try {
                        // A tag packs field number and wire type as (number << 3) | type; 0 means
                        // the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is (1 << 3) | 2, field 1 length-delimited; a later occurrence
                            // of the same field overwrites the earlier value, and invalid UTF-8
                            // raises InvalidProtocolBufferException.
                            this.phone_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // Tag 18 is (2 << 3) | 2, field 2 length-delimited.
                            this.countryCode_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Tag 26 is (3 << 3) | 2, field 3 length-delimited.
                            this.bizId_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped and discarded; skipField returns false on
                            // an end-group tag, which also ends the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so the caller can
                        // see what was read before the failure; the RuntimeException wrapper lets
                        // it leave dynamicMethod, which declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException,
                        // so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return, which yields DEFAULT_INSTANCE.
                break;
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                // The unlocked test avoids locking once the parser exists; the locked test stops
                // two threads from each creating one.
                if (PARSER == null) {
                    synchronized (SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest();
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Default values are omitted, so the default instance writes nothing.
        if (!this.phone_.isEmpty()) {
            output.writeString(1, this.phone_);
        }
        if (!this.countryCode_.isEmpty()) {
            output.writeString(2, this.countryCode_);
        }
        if (!this.bizId_.isEmpty()) {
            output.writeString(3, this.bizId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed; any other value is the cached result.
        if (size != -1) {
            return size;
        }
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: a phone of
        // "12345" costs 1 + 1 + 5 = 7 bytes.
        int size2 = 0 + (this.phone_.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, this.phone_));
        if (!this.countryCode_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, this.countryCode_);
        }
        if (!this.bizId_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, this.bizId_);
        }
        // Later calls return this figure without recomputing it.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    static {
        SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest defaultInstance = new SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // makeImmutable runs right after assignment, so every builder and parser seeded from the
        // default starts from a frozen empty message.
        defaultInstance.makeImmutable();
    }
}
