/*
 * Defines a protobuf-lite response message with one nested UserInfo message in field 1, plus a
 * parseFrom entry point for byte arrays. Decoding runs from parseFrom through the library into the
 * stream case of dynamicMethod. That case reads field 1 and merges repeated occurrences into one
 * UserInfo. getSerializedSize and writeTo encode the user again only when user_ is non-null.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse extends GeneratedMessageLite<QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse, QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse.Builder> implements QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponseOrBuilder {
    public static volatile Parser<QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse> PARSER;
    public static final QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse DEFAULT_INSTANCE;
    /**
     * Null means no user was read or set; serialization uses this field as its presence test.
     */
    public UserInfoOuterClass$UserInfo user_;

    static {
        QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse instance = new QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    public UserInfoOuterClass$UserInfo getUser() {
        UserInfoOuterClass$UserInfo user = this.user_;
        // Never returns null: an unset field reads as UserInfo.DEFAULT_INSTANCE, so size and write
        // must test user_ directly to detect absence.
        return user == null ? UserInfoOuterClass$UserInfo.DEFAULT_INSTANCE : user;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse, Builder> implements QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponseOrBuilder {
        public Builder(QueryUserInfoApiResponseOuterClass$1 o) {
            // The argument is ignored; the builder starts from the frozen default instance.
            super(QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        GeneratedMessageLite.Builder builder;
        // Same ordinal cases as the request message: 0 returns the default instance, 3 null, 4 a
        // new empty message, 5 a builder and 7 the shared parser, while 2 and 6 end at the return
        // after the switch.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                // visitMessage receives both nested messages, and either one may be null; its
                // result replaces user_.
                this.user_ = visitor.visitMessage(this.user_, ((QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse) arg1).user_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; a
                                // tag of 0 means the input is used up.
                                if (readTag == 10) {
                                    if (this.user_ != null) {
                                        // A builder of the current user is taken before reading,
                                        // because the next step overwrites user_ with the newly
                                        // read message.
                                        builder = (UserInfoOuterClass$UserInfo.Builder) this.user_.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    UserInfoOuterClass$UserInfo parsed = codedInputStream.readMessage(UserInfoOuterClass$UserInfo.parser(), extensionRegistryLite);
                                    this.user_ = parsed;
                                    // merge into an already present user instead of replacing it
                                    if (builder != null) {
                                        builder.mergeFrom(parsed);
                                        // The merged result replaces the raw parsed message that
                                        // was stored a step earlier.
                                        this.user_ = (UserInfoOuterClass$UserInfo) builder.buildPartial();
                                    }
                                    continue;
                                } else if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in a RuntimeException with the partial message attached,
                            // because dynamicMethod cannot throw checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                Parser<QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Created at most once: the second null check, made under the class
                            // lock, stops two threads that both saw null from each building a
                            // parser.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // computeMessageSize counts the tag, the length prefix and the nested bytes; for example,
        // a 5-byte UserInfo gives 1 + 1 + 5 = 7. The result is cached in memoizedSerializedSize,
        // where -1 means not yet computed.
        int computeMessageSize = this.user_ != null ? CodedOutputStream.computeMessageSize(1, getUser()) + 0 : 0;
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.user_ != null) {
            // Written only when user_ is set, which matches the size computed above.
            codedOutputStream.writeMessage(1, getUser());
        }
    }

    /**
     * Parses a whole byte array against DEFAULT_INSTANCE and reports malformed data through the
     * declared InvalidProtocolBufferException.
     */
    public static QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
