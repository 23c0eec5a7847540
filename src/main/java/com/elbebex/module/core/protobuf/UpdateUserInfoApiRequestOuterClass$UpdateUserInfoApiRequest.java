/*
 * Holds a protobuf-lite request message that wraps one nested user-info message as field 1, with a
 * builder that copies its wrapped instance before delegating to a setter that rejects null.
 * dynamicMethod dispatches the library's operations; reading from a stream merges repeated
 * occurrences of field 1 instead of keeping only the last one. writeTo and getSerializedSize skip
 * the field while it is null, and the size is cached after the first computation. A static block
 * creates the immutable default instance that the builder and the lazily created parser start
 * from.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest extends GeneratedMessageLite<UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest, UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest.Builder> implements UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequestOrBuilder {
    public static final UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest DEFAULT_INSTANCE;
    public static volatile Parser<UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest> PARSER;
    /**
     * Null means absent: the default instance leaves it null, and writeTo and getSerializedSize
     * then emit nothing for it.
     */
    public UserInfoOuterClass$UserInfo user_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest, Builder> implements UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequestOrBuilder {
        public Builder() {
            // Starting from the default means an unset user stays null.
            super(UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest.DEFAULT_INSTANCE);
        }

        public Builder setUser(UserInfoOuterClass$UserInfo value) {
            // Copying first keeps the shared default or an already built message from being
            // changed through the builder.
            copyOnWrite();
            ((UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest) this.instance).setUser(value);
            return this;
        }
    }

    private void setUser(UserInfoOuterClass$UserInfo value) {
        // Null is rejected with NullPointerException; to leave the field absent, do not call the
        // setter.
        if (value != null) {
            this.user_ = value;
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
                // The visitor receives both nested messages, either of which may be null, and
                // returns the one to keep; a merge visitor combines them field by field.
                this.user_ = (UserInfoOuterClass$UserInfo) ((Visitor) arg0).visitMessage(this.user_, ((UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest) arg1).user_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reading stops at the end tag or at a field that cannot be skipped.
                while (!done) {
                    try {
                        // A tag of 0 marks the end of input, and 10 is (1 << 3) | 2, the
                        // length-delimited field 1.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated user field is merged into the one already read.
                            UserInfoOuterClass$UserInfo.Builder userBuilder = null;
                            // On the first occurrence user_ is null, no builder is made, and the
                            // parsed message is stored as is.
                            if (this.user_ != null) {
                                userBuilder = (UserInfoOuterClass$UserInfo.Builder) this.user_.toBuilder();
                            }
                            // readMessage parses the nested bytes with the user-info parser.
                            this.user_ = (UserInfoOuterClass$UserInfo) input.readMessage(UserInfoOuterClass$UserInfo.parser(), extensionRegistryLite);
                            if (userBuilder != null) {
                                // Fields set in the newly read message override those from the
                                // earlier one, while fields it leaves unset keep their earlier
                                // values; buildPartial skips the initialization check.
                                userBuilder.mergeFrom(this.user_);
                                this.user_ = (UserInfoOuterClass$UserInfo) userBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are dropped; skipField returns false on an end-group
                            // tag, which ends the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached to the exception and wrapped in
                        // RuntimeException because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // I/O errors become InvalidProtocolBufferException, so callers see one
                        // exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the shared parser at most
                // once.
                if (PARSER == null) {
                    synchronized (UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest();
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        UserInfoOuterClass$UserInfo user = this.user_;
        // A null user writes nothing, so the default instance serializes to zero bytes.
        if (user != null) {
            output.writeMessage(1, user);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not yet been computed.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        UserInfoOuterClass$UserInfo user = this.user_;
        if (user != null) {
            // computeMessageSize adds the tag and the length prefix to the nested size: a 5-byte
            // user gives 1 + 1 + 5 = 7.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, user);
        }
        // Later calls return this cached value.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    static {
        UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest defaultInstance = new UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default right after assignment gives every builder and parser an immutable
        // empty starting point.
        defaultInstance.makeImmutable();
    }
}
