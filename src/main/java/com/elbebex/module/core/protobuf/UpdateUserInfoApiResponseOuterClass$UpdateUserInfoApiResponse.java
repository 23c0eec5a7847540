/*
 * Defines an immutable protobuf-lite response carrying an optional user record and a code string,
 * with decoding, merging and encoding all routed through the library's dynamicMethod callback.
 * Class initialization creates and freezes the shared default instance first, so the Builder and
 * the lazily made parser both start from it. Decoding reads tags until end of input and writes
 * fields straight into the instance. Encoding and size computation both skip an absent user and an
 * empty code, so a default message encodes to zero bytes.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse extends GeneratedMessageLite<UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse, UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse.Builder> implements UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponseOrBuilder {

    public static final UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse DEFAULT_INSTANCE;

    /**
     * Created lazily in case 8 under the class lock; volatile so a thread that sees it non-null
     * also sees the fully built parser.
     */
    public static volatile Parser<UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse> PARSER;

    /**
     * Null means the user field was never set; getUser substitutes the default instance for
     * readers.
     */
    public UserInfoOuterClass$UserInfo user_;

    /**
     * Empty means absent: neither writeTo nor getSerializedSize emits it.
     */
    public String code_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse, Builder> implements UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponseOrBuilder {
        public Builder(UpdateUserInfoApiResponseOuterClass$1 unused) {
            super(UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        // Built before any builder or parser exists, since both are constructed from
        // DEFAULT_INSTANCE.
        UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse instance = new UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        UserInfoOuterClass$UserInfo.Builder builder;
        // Dispatch through the generated switch map for MethodToInvoke
        switch (UpdateUserInfoApiResponseOuterClass$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder((UpdateUserInfoApiResponseOuterClass$1) null);
            case 5:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse other = (UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse) secondArg;
                this.user_ = (UserInfoOuterClass$UserInfo) visitor.visitMessage(this.user_, other.user_);
                // Each side is flagged as present only when its code is non-empty, so the visitor
                // can treat an empty code as unset.
                this.code_ = visitor.visitString(!this.code_.isEmpty(), this.code_, true ^ other.code_.isEmpty(), other.code_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 6:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // If a user is already present, a repeated field 1 is merged into it
                            // rather than replacing it.
                            UserInfoOuterClass$UserInfo userInfo = this.user_;
                            if (userInfo != null) {
                                builder = userInfo.toBuilder();
                            } else {
                                builder = null;
                            }
                            UserInfoOuterClass$UserInfo parsed = (UserInfoOuterClass$UserInfo) codedInputStream.readMessage(UserInfoOuterClass$UserInfo.parser(), extensionRegistryLite);
                            this.user_ = parsed;
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                this.user_ = (UserInfoOuterClass$UserInfo) builder.buildPartial();
                            }
                        } else if (readTag == 18) {
                            this.code_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled instance is attached to the exception, then wrapped
                        // unchecked because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Like case 6, this breaks out of the switch and returns DEFAULT_INSTANCE below.
            case 7:
                break;
            case 8:
                // The unsynchronized read keeps the common path lock-free; the second read stops
                // two threads that both saw null from each building a parser.
                if (PARSER == null) {
                    synchronized (UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls reuse the stored value.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (this.user_ != null) {
            // Counts the tag, the length prefix and the nested bytes; a user encoding to 5 bytes
            // adds 1 + 1 + 5 = 7.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.code_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.code_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Never returns null, so callers need no presence check; user_ itself tells absent from
     * default.
     */
    public UserInfoOuterClass$UserInfo getUser() {
        UserInfoOuterClass$UserInfo userInfo = this.user_;
        return userInfo == null ? UserInfoOuterClass$UserInfo.DEFAULT_INSTANCE : userInfo;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order and under the same conditions getSerializedSize
        // counts, so the two agree.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (!this.code_.isEmpty()) {
            codedOutputStream.writeString(2, this.code_);
        }
    }

    /**
     * Throws InvalidProtocolBufferException for malformed bytes; an empty array yields a message
     * with no user and an empty code.
     */
    public static UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
