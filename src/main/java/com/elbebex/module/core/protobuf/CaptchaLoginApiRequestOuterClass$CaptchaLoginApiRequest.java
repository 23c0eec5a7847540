package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Login with an SMS captcha (pid 04400024): the phone (platform), biz id, code and country code.
 */
public final class CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest extends GeneratedMessageLite<CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest, CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest.Builder> {
    public static final CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest DEFAULT_INSTANCE;
    public static volatile Parser<CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest> PARSER;
    public String platform_ = "";
    public String bizId_ = "";
    public String smsCode_ = "";
    public String countryCode_ = "";

    static {
        DEFAULT_INSTANCE = new CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPlatform(String value) {
            copyOnWrite();
            instance.platform_ = value == null ? "" : value;
            return this;
        }

        public Builder setBizId(String value) {
            copyOnWrite();
            instance.bizId_ = value == null ? "" : value;
            return this;
        }

        public Builder setSmsCode(String value) {
            copyOnWrite();
            instance.smsCode_ = value == null ? "" : value;
            return this;
        }

        public Builder setCountryCode(String value) {
            copyOnWrite();
            instance.countryCode_ = value == null ? "" : value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getPlatform() {
        return platform_;
    }

    public String getBizId() {
        return bizId_;
    }

    public String getSmsCode() {
        return smsCode_;
    }

    public String getCountryCode() {
        return countryCode_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest();
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest other = (CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest) arg1;
                platform_ = visitor.visitString(!platform_.isEmpty(), platform_, !other.platform_.isEmpty(), other.platform_);
                bizId_ = visitor.visitString(!bizId_.isEmpty(), bizId_, !other.bizId_.isEmpty(), other.bizId_);
                smsCode_ = visitor.visitString(!smsCode_.isEmpty(), smsCode_, !other.smsCode_.isEmpty(), other.smsCode_);
                countryCode_ = visitor.visitString(!countryCode_.isEmpty(), countryCode_, !other.countryCode_.isEmpty(), other.countryCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    int tag;
                    while ((tag = input.readTag()) != 0) {
                        if (tag == 10) {
                            platform_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            bizId_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            smsCode_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            countryCode_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!platform_.isEmpty()) {
            output.writeString(1, platform_);
        }
        if (!bizId_.isEmpty()) {
            output.writeString(2, bizId_);
        }
        if (!smsCode_.isEmpty()) {
            output.writeString(3, smsCode_);
        }
        if (!countryCode_.isEmpty()) {
            output.writeString(4, countryCode_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!platform_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, platform_);
        }
        if (!bizId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, bizId_);
        }
        if (!smsCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, smsCode_);
        }
        if (!countryCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, countryCode_);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
