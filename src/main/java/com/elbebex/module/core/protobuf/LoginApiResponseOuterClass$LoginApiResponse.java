/*
 * Holds a login reply decoded from protobuf lite wire data: an optional nested user-info message,
 * a token string, an expiry day count and two flags. parseFrom hands bytes to the runtime, and
 * dynamicMethod's MERGE_FROM_STREAM branch fills the public fields tag by tag. getSerializedSize
 * and writeTo walk the same five fields in the same order, with the same skip-if-default tests, so
 * the computed size matches what is written. DEFAULT_INSTANCE is built once in the static block
 * and is used by the parser, the Builder and getUserInfo.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LoginApiResponseOuterClass$LoginApiResponse extends GeneratedMessageLite<LoginApiResponseOuterClass$LoginApiResponse, LoginApiResponseOuterClass$LoginApiResponse.Builder> implements LoginApiResponseOuterClass$LoginApiResponseOrBuilder {
    public static final LoginApiResponseOuterClass$LoginApiResponse DEFAULT_INSTANCE;
    /**
     * Created lazily under the class lock in the GET_PARSER branch; volatile so the unlocked null
     * check sees a fully built parser.
     */
    public static volatile Parser<LoginApiResponseOuterClass$LoginApiResponse> PARSER;
    /**
     * Zero, false, null and the empty string mean unset: such values are neither sized nor
     * written, and a decoded message that lacks a field keeps them.
     */
    public int expireDay_;
    public boolean isHeadDefault_;
    public boolean isNickDefault_;
    public UserInfoOuterClass$UserInfo userInfo_;
    /**
     * Starts empty rather than null, which the isEmpty checks in VISIT, getSerializedSize and
     * writeTo rely on.
     */
    public String token_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LoginApiResponseOuterClass$LoginApiResponse, LoginApiResponseOuterClass$LoginApiResponse.Builder> implements LoginApiResponseOuterClass$LoginApiResponseOrBuilder {
        /**
         * The token parameter only selects this constructor and its value is unused, so
         * NEW_BUILDER passes null; the builder starts from DEFAULT_INSTANCE.
         */
        public Builder(LoginApiResponseBuilderToken builderToken) {
            super(LoginApiResponseOuterClass$LoginApiResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        LoginApiResponseOuterClass$LoginApiResponse defaultInstance = new LoginApiResponseOuterClass$LoginApiResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginApiResponseOuterClass$LoginApiResponse();
            case VISIT:
                // Combines this with other field by field, telling the visitor whether each side
                // holds a non-default value; for example, this.expireDay_ 0 and other.expireDay_ 7
                // give the call (false, 0, true, 7).
                Visitor visitor = (Visitor) arg0;
                LoginApiResponseOuterClass$LoginApiResponse other = (LoginApiResponseOuterClass$LoginApiResponse) arg1;
                this.userInfo_ = visitor.visitMessage(this.userInfo_, other.userInfo_);
                this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                int expireDay = this.expireDay_;
                boolean hasExpireDay = expireDay != 0;
                int otherExpireDay = other.expireDay_;
                this.expireDay_ = visitor.visitInt(hasExpireDay, expireDay, otherExpireDay != 0, otherExpireDay);
                boolean isNickDefault = this.isNickDefault_;
                boolean otherIsNickDefault = other.isNickDefault_;
                // A boolean counts as present only when true, so its value doubles as its has
                // flag.
                this.isNickDefault_ = visitor.visitBoolean(isNickDefault, isNickDefault, otherIsNickDefault, otherIsNickDefault);
                boolean isHeadDefault = this.isHeadDefault_;
                boolean otherIsHeadDefault = other.isHeadDefault_;
                this.isHeadDefault_ = visitor.visitBoolean(isHeadDefault, isHeadDefault, otherIsHeadDefault, otherIsHeadDefault);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Keeps reading until readTag returns 0 at end of input, or skipField returns
                // false on an end-group tag.
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type: 10
                        // and 18 are fields 1 and 2 length-delimited, and 24, 32 and 40 are fields
                        // 3 to 5 as varints.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            UserInfoOuterClass$UserInfo.Builder builder = null;
                            if (readTag == 10) {
                                // A repeated field 1 must merge into the earlier value rather than
                                // replace it, so the current value is captured as a builder before
                                // the new one is read.
                                if (this.userInfo_ != null) {
                                    builder = (UserInfoOuterClass$UserInfo.Builder) this.userInfo_.toBuilder();
                                }
                                this.userInfo_ = codedInputStream.readMessage(UserInfoOuterClass$UserInfo.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.userInfo_);
                                    this.userInfo_ = (UserInfoOuterClass$UserInfo) builder.buildPartial();
                                }
                            } else if (readTag == 18) {
                                this.token_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 24) {
                                // Read as zigzag sint32 to match writeSInt32 in writeTo, so small
                                // negatives stay short: -1 travels as varint 1.
                                this.expireDay_ = codedInputStream.readSInt32();
                            } else if (readTag == 32) {
                                this.isNickDefault_ = codedInputStream.readBool();
                            } else if (readTag != 40) {
                                // Unknown field numbers are skipped rather than failing the parse.
                                if (!codedInputStream.skipField(readTag)) {
                                    done = true;
                                }
                            } else {
                                this.isHeadDefault_ = codedInputStream.readBool();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, with the partly filled message attached, because
                        // dynamicMethod declares no checked exceptions.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e2) {
                        // Plain I/O failures are converted to InvalidProtocolBufferException
                        // first, so callers see one error type carrying the partial message.
                        RuntimeException runtimeException2 = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException2;
                    }
                }
                // The parsed values now sit in the fields of this; the returned object is not the
                // parse result.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LoginApiResponseOuterClass$LoginApiResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // A stored value other than -1 is reused, and nothing here clears it, so changing a field
        // after the first call would leave a stale size.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Counted whenever the reference is non-null, even if the nested message is empty; the
        // size covers the tag, the length prefix and the body.
        if (this.userInfo_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUserInfo());
        }
        if (!this.token_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.token_);
        }
        int expireDay = this.expireDay_;
        if (expireDay != 0) {
            size += CodedOutputStream.computeSInt32Size(3, expireDay);
        }
        boolean isNickDefault = this.isNickDefault_;
        if (isNickDefault) {
            size += CodedOutputStream.computeBoolSize(4, isNickDefault);
        }
        boolean isHeadDefault = this.isHeadDefault_;
        if (isHeadDefault) {
            size += CodedOutputStream.computeBoolSize(5, isHeadDefault);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static LoginApiResponseOuterClass$LoginApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getToken() {
        return token_;
    }

    public int getExpireDay() {
        return expireDay_;
    }

    public boolean getIsNickDefault() {
        return isNickDefault_;
    }

    public boolean getIsHeadDefault() {
        return isHeadDefault_;
    }

    /**
     * Returns the user-info default instance when the field is absent, so callers cannot tell
     * absent from empty; writeTo and getSerializedSize test userInfo_ directly.
     */
    public UserInfoOuterClass$UserInfo getUserInfo() {
        UserInfoOuterClass$UserInfo userInfo = this.userInfo_;
        return userInfo == null ? UserInfoOuterClass$UserInfo.DEFAULT_INSTANCE : userInfo;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in number order under the same tests as getSerializedSize; changing one
        // method without the other makes the size disagree with the bytes written.
        if (this.userInfo_ != null) {
            codedOutputStream.writeMessage(1, getUserInfo());
        }
        if (!this.token_.isEmpty()) {
            codedOutputStream.writeString(2, this.token_);
        }
        int expireDay = this.expireDay_;
        if (expireDay != 0) {
            codedOutputStream.writeSInt32(3, expireDay);
        }
        boolean isNickDefault = this.isNickDefault_;
        if (isNickDefault) {
            codedOutputStream.writeBool(4, isNickDefault);
        }
        boolean isHeadDefault = this.isHeadDefault_;
        if (isHeadDefault) {
            codedOutputStream.writeBool(5, isHeadDefault);
        }
    }
}
