package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Outer class of the UpdateUserSetInfoApiRequest message; it stood as a top-level $ file and is joined in here.
 */
public final class UpdateUserSetInfoApiRequestOuterClass {
    private UpdateUserSetInfoApiRequestOuterClass() {
    }

    /**
     * Adds no accessors and only marks the message and builder types.
     */
    public interface UpdateUserSetInfoApiRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Has one field: field 1, userSetInfo, a UserSetInfo message. A null value means unset, and
     * nothing is written for it.
     */
    public static final class UpdateUserSetInfoApiRequest extends GeneratedMessageLite<UpdateUserSetInfoApiRequest, UpdateUserSetInfoApiRequest.Builder> implements UpdateUserSetInfoApiRequestOrBuilder {

        public static final UpdateUserSetInfoApiRequest DEFAULT_INSTANCE;

        public static volatile Parser<UpdateUserSetInfoApiRequest> PARSER;

        public UserSetInfoOuterClass.UserSetInfo userSetInfo_;

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateUserSetInfoApiRequest, Builder> implements UpdateUserSetInfoApiRequestOrBuilder {
            /**
             * Reading DEFAULT_INSTANCE here runs the outer class's static initializer first, so the
             * prototype is never null.
             */
            public Builder() {
                super(UpdateUserSetInfoApiRequest.DEFAULT_INSTANCE);
            }

            /** Sets the user settings to send, built from the given builder. */
            public Builder setUserSetInfo(UserSetInfoOuterClass.UserSetInfo.Builder value) {
                copyOnWrite();
                access$200(instance, value);
                return this;
            }
        }

        static {
            // This single frozen instance serves as the builder prototype and as the default-instance
            // result.
            UpdateUserSetInfoApiRequest instance = new UpdateUserSetInfoApiRequest();
            DEFAULT_INSTANCE = instance;
            instance.makeImmutable();
        }

        // Stores the message built from the given builder as the user set info
        public static void access$200(UpdateUserSetInfoApiRequest request, UserSetInfoOuterClass.UserSetInfo.Builder builder) {
            // Replaces any earlier value instead of merging with it.
            request.userSetInfo_ = builder.build();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            UserSetInfoOuterClass.UserSetInfo.Builder builder;
            // Dispatch through the generated switch map for MethodToInvoke
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateUserSetInfoApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // With no repeated or map fields, there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // The visitor decides how this field and the other message's field combine, with
                    // null standing for unset.
                    this.userSetInfo_ = (UserSetInfoOuterClass.UserSetInfo) ((GeneratedMessageLite.Visitor) firstArg).visitMessage(this.userSetInfo_, ((UpdateUserSetInfoApiRequest) secondArg).userSetInfo_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // A tag of 0 means the input is exhausted.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). An existing
                                // value is merged with the newly read one rather than replaced.
                                UserSetInfoOuterClass.UserSetInfo userSetInfo = this.userSetInfo_;
                                if (userSetInfo != null) {
                                    builder = userSetInfo.toBuilder();
                                } else {
                                    builder = null;
                                }
                                UserSetInfoOuterClass.UserSetInfo parsed = (UserSetInfoOuterClass.UserSetInfo) codedInputStream.readMessage(UserSetInfoOuterClass.UserSetInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                this.userSetInfo_ = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.userSetInfo_ = (UserSetInfoOuterClass.UserSetInfo) builder.buildPartial();
                                }
                            } else if (!codedInputStream.skipField(readTag)) {
                                // false comes back on an end-group tag, which stops parsing. Unknown
                                // fields are dropped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors surface unchecked and carry the partly parsed message. An
                            // IOException is wrapped as InvalidProtocolBufferException first.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Ends at the final return of DEFAULT_INSTANCE, as case 7 does.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // PARSER is volatile, so this double-checked lock creates it once and publishes it
                    // fully built.
                    if (PARSER == null) {
                        synchronized (UpdateUserSetInfoApiRequest.class) {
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
            int memoizedSize = this.memoizedSerializedSize;
            // -1 means not yet computed. Once cached, a later change to userSetInfo_ is not reflected.
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            UserSetInfoOuterClass.UserSetInfo userSetInfo = this.userSetInfo_;
            if (userSetInfo != null) {
                // Must stay in step with writeTo: the field is counted only when it is non-null.
                size = 0 + CodedOutputStream.computeMessageSize(1, userSetInfo);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            UserSetInfoOuterClass.UserSetInfo userSetInfo = this.userSetInfo_;
            if (userSetInfo != null) {
                codedOutputStream.writeMessage(1, userSetInfo);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
    }
}
