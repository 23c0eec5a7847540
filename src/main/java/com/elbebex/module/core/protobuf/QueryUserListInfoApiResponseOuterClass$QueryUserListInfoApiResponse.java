/*
 * Holds a response made of a repeated list of UserInfo messages (field 1) and converts it to and
 * from the protobuf wire format. parseFrom hands the bytes and the default instance to the
 * library, which then calls dynamicMethod to create a fresh message, fill user_ from the stream
 * and freeze it. Each embedded UserInfo is read by that type's own parser, using the extension
 * registry passed in. writeTo and getSerializedSize walk the same list in order, and the size is
 * cached after the first count.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse extends GeneratedMessageLite<QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse, QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse.Builder> implements QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponseOrBuilder {
    public static final QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse DEFAULT_INSTANCE;
    public static volatile Parser<QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse> PARSER;
    /**
     * Starts as the shared empty list; the stream reader swaps in a mutable copy before its first
     * add.
     */
    public Internal.ProtobufList<UserInfoOuterClass$UserInfo> user_ = GeneratedMessageLite.emptyProtobufList();

    public QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse() {
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes; input with no users gives an empty
     * list.
     */
    public static QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public List<UserInfoOuterClass$UserInfo> getUserList() {
        // Returns the field itself, not a copy; once parsing has frozen the list, changes made
        // through it fail.
        return user_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list after parsing so the message can be shared.
                this.user_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Under a merge the other response's users are appended after this one's.
                this.user_ = ((GeneratedMessageLite.Visitor) obj).visitList(this.user_, ((QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse) obj2).user_);
                if (obj == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                boolean done = false;
                // Read fields until end of input or an unskippable tag.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1, length-delimited; each occurrence adds one
                            // UserInfo in input order.
                            if (!this.user_.isModifiable()) {
                                this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with UserInfo's parser; obj2 carries the extension registry.
                            this.user_.add(codedInputStream.readMessage(UserInfoOuterClass$UserInfo.parser(), (ExtensionRegistryLite) obj2));
                        } else if (!codedInputStream.skipField(readTag)) {
                            // Stops on an end-group tag; other unknown fields are skipped and
                            // dropped.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors become unchecked exceptions that carry the partly read message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // The read loop falls through to here and returns the default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates only one parser.
                if (PARSER == null) {
                    synchronized (QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Each user is written as its own field-1 entry with a length prefix; an empty list writes
        // nothing.
        for (int i = 0; i < this.user_.size(); i++) {
            codedOutputStream.writeMessage(1, this.user_.get(i));
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.user_.size(); i3++) {
            // computeMessageSize counts the tag, the length prefix and the body: a user that
            // encodes to 5 bytes costs 1 + 1 + 5 = 7.
            i2 += CodedOutputStream.computeMessageSize(1, this.user_.get(i3));
        }
        // Cached so that repeat calls skip the walk over every user.
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse, Builder> implements QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponseOrBuilder {
        /**
         * Starts from the frozen default instance and declares no setters of its own.
         */
        public Builder() {
            super(QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse queryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse = new QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse();
        DEFAULT_INSTANCE = queryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse;
        // Freezing the default instance keeps its shared empty list from being changed.
        queryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse.makeImmutable();
    }
}
