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
 * Outer class of the UserSetInfo message (push switches; "0" means on). The message stood as the top-level
 * UserSetInfoOuterClass$UserSetInfo file and is joined in here.
 */
public final class UserSetInfoOuterClass {
    private UserSetInfoOuterClass() {
    }

    /**
     * Shared view of the message and its builder; adds no members of its own.
     */
    public interface UserSetInfoOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Message of eleven UTF-8 string fields, numbered 1 to 11 in declaration order. An empty string
     * stands for "not set": it is never written and never wins a merge.
     */
    public static final class UserSetInfo extends
            GeneratedMessageLite<UserSetInfo, UserSetInfo.Builder> implements
            UserSetInfoOrBuilder {
        public static volatile Parser<UserSetInfo> PARSER;
        public static final UserSetInfo DEFAULT_INSTANCE = new UserSetInfo();
        public String bizId_;
        public String userId_;
        public String disturbNotice_;
        public String fansNotice_;
        public String atNotice_;
        public String commentNotice_;
        public String approvalNotice_;
        public String followNotice_;
        public String recommendNotice_;
        public String chatNotice_;
        public String recommend_;

        static {
            // The shared default is frozen once here. Builders, the parser and parse results all start
            // from it, so it must never be mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every field starts as "" rather than null, because each isEmpty() check below would throw on
         * null.
         */
        public UserSetInfo() {
            this.bizId_ = "";
            this.userId_ = "";
            this.disturbNotice_ = "";
            this.fansNotice_ = "";
            this.atNotice_ = "";
            this.commentNotice_ = "";
            this.approvalNotice_ = "";
            this.followNotice_ = "";
            this.recommendNotice_ = "";
            this.chatNotice_ = "";
            this.recommend_ = "";
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserSetInfo();
                // Always non-null because no field is required, so every instance counts as
                // initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: every field is an immutable String.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserSetInfo other = (UserSetInfo) arg1;
                    // Presence is judged by non-emptiness on both sides. Under a merge, a non-empty
                    // value from other replaces ours, while an empty one never clears ours.
                    this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, true ^ other.bizId_.isEmpty(), other.bizId_);
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, true ^ other.userId_.isEmpty(), other.userId_);
                    this.disturbNotice_ = visitor.visitString(!this.disturbNotice_.isEmpty(), this.disturbNotice_, true ^ other.disturbNotice_.isEmpty(), other.disturbNotice_);
                    this.fansNotice_ = visitor.visitString(!this.fansNotice_.isEmpty(), this.fansNotice_, true ^ other.fansNotice_.isEmpty(), other.fansNotice_);
                    this.atNotice_ = visitor.visitString(!this.atNotice_.isEmpty(), this.atNotice_, true ^ other.atNotice_.isEmpty(), other.atNotice_);
                    this.commentNotice_ = visitor.visitString(!this.commentNotice_.isEmpty(), this.commentNotice_, true ^ other.commentNotice_.isEmpty(), other.commentNotice_);
                    this.approvalNotice_ = visitor.visitString(!this.approvalNotice_.isEmpty(), this.approvalNotice_, true ^ other.approvalNotice_.isEmpty(), other.approvalNotice_);
                    this.followNotice_ = visitor.visitString(!this.followNotice_.isEmpty(), this.followNotice_, true ^ other.followNotice_.isEmpty(), other.followNotice_);
                    this.recommendNotice_ = visitor.visitString(!this.recommendNotice_.isEmpty(), this.recommendNotice_, true ^ other.recommendNotice_.isEmpty(), other.recommendNotice_);
                    this.chatNotice_ = visitor.visitString(!this.chatNotice_.isEmpty(), this.chatNotice_, true ^ other.chatNotice_.isEmpty(), other.chatNotice_);
                    this.recommend_ = visitor.visitString(!this.recommend_.isEmpty(), this.recommend_, true ^ other.recommend_.isEmpty(), other.recommend_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are (field number << 3) | wire type 2 (length-delimited)
                            int readTag = codedInputStream.readTag();
                            // Tag 0 means the input is exhausted.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Throws InvalidProtocolBufferException on malformed UTF-8. A field
                                // that repeats in the input keeps its last value.
                                this.bizId_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 18) {
                                this.userId_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 26) {
                                this.disturbNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 34) {
                                this.fansNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 42) {
                                this.atNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 50) {
                                this.commentNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 58) {
                                this.approvalNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 66) {
                                this.followNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 74) {
                                this.recommendNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 82) {
                                this.chatNotice_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag != 90) {
                                if (!codedInputStream.skipField(readTag)) {
                                    done = true;
                                }
                            } else {
                                this.recommend_ = codedInputStream.readStringRequireUtf8();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so failures leave wrapped,
                            // carrying the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed values were written into this object; the returned default only
                    // signals completion.
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
            // Double-checked lazy creation. PARSER is volatile, so a thread that skips the lock still
            // sees a fully built parser.
            if (PARSER == null) {
                synchronized (UserSetInfo.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite, com.google.protobuf.MessageLiteOrBuilder
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields go out in ascending field-number order and empty strings are omitted. This must
            // agree field for field with getSerializedSize, or the length written by callers will not
            // match the bytes.
            if (!this.bizId_.isEmpty()) {
                codedOutputStream.writeString(1, this.bizId_);
            }
            if (!this.userId_.isEmpty()) {
                codedOutputStream.writeString(2, this.userId_);
            }
            if (!this.disturbNotice_.isEmpty()) {
                codedOutputStream.writeString(3, this.disturbNotice_);
            }
            if (!this.fansNotice_.isEmpty()) {
                codedOutputStream.writeString(4, this.fansNotice_);
            }
            if (!this.atNotice_.isEmpty()) {
                codedOutputStream.writeString(5, this.atNotice_);
            }
            if (!this.commentNotice_.isEmpty()) {
                codedOutputStream.writeString(6, this.commentNotice_);
            }
            if (!this.approvalNotice_.isEmpty()) {
                codedOutputStream.writeString(7, this.approvalNotice_);
            }
            if (!this.followNotice_.isEmpty()) {
                codedOutputStream.writeString(8, this.followNotice_);
            }
            if (!this.recommendNotice_.isEmpty()) {
                codedOutputStream.writeString(9, this.recommendNotice_);
            }
            if (!this.chatNotice_.isEmpty()) {
                codedOutputStream.writeString(10, this.chatNotice_);
            }
            if (!this.recommend_.isEmpty()) {
                codedOutputStream.writeString(11, this.recommend_);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size stays valid only while the fields are
            // unchanged; nothing here resets it.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (!this.bizId_.isEmpty()) {
                // Each field costs one tag byte for numbers 1 to 11, plus a varint length, plus the
                // UTF-8 bytes. Example: "ab" in field 1 gives 1 + 1 + 2 = 4.
                size = 0 + CodedOutputStream.computeStringSize(1, this.bizId_);
            }
            if (!this.userId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.userId_);
            }
            if (!this.disturbNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.disturbNotice_);
            }
            if (!this.fansNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.fansNotice_);
            }
            if (!this.atNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.atNotice_);
            }
            if (!this.commentNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.commentNotice_);
            }
            if (!this.approvalNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.approvalNotice_);
            }
            if (!this.followNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.followNotice_);
            }
            if (!this.recommendNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.recommendNotice_);
            }
            if (!this.chatNotice_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, this.chatNotice_);
            }
            if (!this.recommend_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, this.recommend_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UserSetInfo, Builder> implements
                UserSetInfoOrBuilder {
            /**
             * Starts from the frozen default; the library copies it before the first change.
             */
            public Builder() {
                super(UserSetInfo.DEFAULT_INSTANCE);
            }

            /** Sets bizId (the calling module, sent as the business id). */
            public Builder setModule(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.bizId_ = value;
                return this;
            }

            /** Sets userId (the user, sent as the user id). */
            public Builder setUhid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.userId_ = value;
                return this;
            }

            /** Sets disturbNotice. */
            public Builder setDisturbNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.disturbNotice_ = value;
                return this;
            }

            /** Sets fansNotice. */
            public Builder setFansNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.fansNotice_ = value;
                return this;
            }

            /** Sets atNotice. */
            public Builder setAtNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.atNotice_ = value;
                return this;
            }

            /** Sets commentNotice. */
            public Builder setCommentNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.commentNotice_ = value;
                return this;
            }

            /** Sets approvalNotice. */
            public Builder setApprovalNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.approvalNotice_ = value;
                return this;
            }

            /** Sets followNotice. */
            public Builder setFollowNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.followNotice_ = value;
                return this;
            }

            /** Sets recommendNotice. */
            public Builder setRecommendNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.recommendNotice_ = value;
                return this;
            }

            /** Sets chatNotice. */
            public Builder setChatNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.chatNotice_ = value;
                return this;
            }

            /** Sets recommend. */
            public Builder setRecommend(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.recommend_ = value;
                return this;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public String getDisturbNotice() {
            return disturbNotice_;
        }

        public String getFansNotice() {
            return fansNotice_;
        }

        public String getAtNotice() {
            return atNotice_;
        }

        public String getCommentNotice() {
            return commentNotice_;
        }

        public String getApprovalNotice() {
            return approvalNotice_;
        }

        public String getFollowNotice() {
            return followNotice_;
        }

        public String getRecommendNotice() {
            return recommendNotice_;
        }

        public String getChatNotice() {
            return chatNotice_;
        }

        public String getRecommend() {
            return recommend_;
        }
    }
}
