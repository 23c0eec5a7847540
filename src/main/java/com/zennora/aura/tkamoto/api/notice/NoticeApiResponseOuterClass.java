/*
 * Defines a wire message of seven signed counters and two flags, with a read-only interface, an
 * immutable message class and a mutable Builder. Values enter through the Builder, whose setters
 * copy on write and then call the message's private setters, or through the static parse methods,
 * which hand DEFAULT_INSTANCE to the protobuf lite runtime; that runtime fills fields through the
 * MERGE_FROM_STREAM branch of dynamicMethod. Output goes through getSerializedSize and writeTo,
 * which both skip zero ints and false booleans, so the size one reports must match the bytes the
 * other writes. The size is cached in memoizedSerializedSize, and the shared parser is built
 * lazily on first request.
 */
package com.zennora.aura.tkamoto.api.notice;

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

/**
 * Holder for the message type; the outer class keeps no fields of its own.
 */
public final class NoticeApiResponseOuterClass {

    /**
     * Read-only view shared by the immutable message and its Builder, so callers can read values
     * from either one without knowing which they hold.
     */
    public interface NoticeApiResponseOrBuilder extends MessageLiteOrBuilder {

        int getApprovalNotice();

        int getAssistantNotice();

        int getAtNotice();

        int getCommentNotice();

        int getFollowNoticeCount();

        boolean getHasFollowNotice();

        boolean getHasNotice();

        int getNewFanNotice();

        int getTotalNotice();
    }

    /**
     * Registers nothing, because the message declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable once built: every setter and clear method below is private, so outside code
     * changes values only through Builder, which works on its own copy.
     */
    public static final class NoticeApiResponse extends GeneratedMessageLite<NoticeApiResponse, NoticeApiResponse.Builder> implements NoticeApiResponseOrBuilder {
        /**
         * Each field number becomes a tag as number times eight, because all nine fields use wire
         * type 0 (varint); for example, field 4 gives tag 32 in the parse loop below.
         */
        public static final int APPROVAL_NOTICE_FIELD_NUMBER = 4;
        public static final int ASSISTANT_NOTICE_FIELD_NUMBER = 8;
        public static final int AT_NOTICE_FIELD_NUMBER = 5;
        /**
         * Shared empty prototype that newBuilder and every parse method start from; the static
         * block at the end of the class makes it immutable when the class loads.
         */
        public static final NoticeApiResponse DEFAULT_INSTANCE = new NoticeApiResponse();
        public static final int COMMENT_NOTICE_FIELD_NUMBER = 3;
        public static final int FOLLOW_NOTICE_COUNT_FIELD_NUMBER = 9;
        public static final int HAS_FOLLOW_NOTICE_FIELD_NUMBER = 7;
        public static final int HAS_NOTICE_FIELD_NUMBER = 1;
        public static final int NEW_FAN_NOTICE_FIELD_NUMBER = 6;
        /**
         * Volatile, so the parser created once under the lock in GET_PARSER becomes visible to
         * other threads without them having to take the lock.
         */
        public static volatile Parser<NoticeApiResponse> PARSER;
        public static final int TOTAL_NOTICE_FIELD_NUMBER = 2;
        /**
         * Zero and false mean both unset and explicitly set to that value, because writeTo omits
         * them and a parse that finds no tag for a field leaves it at its default.
         */
        public int approvalNotice_;
        public int assistantNotice_;
        public int atNotice_;
        public int commentNotice_;
        public int followNoticeCount_;
        public boolean hasFollowNotice_;
        public boolean hasNotice_;
        public int newFanNotice_;
        public int totalNotice_;

        /**
         * Clearing restores the default, so the field is dropped from the wire on the next write;
         * only the Builder's matching method calls this.
         */
        private void clearApprovalNotice() {
            this.approvalNotice_ = 0;
        }

        private void clearAssistantNotice() {
            this.assistantNotice_ = 0;
        }

        private void clearAtNotice() {
            this.atNotice_ = 0;
        }

        private void clearCommentNotice() {
            this.commentNotice_ = 0;
        }

        private void clearFollowNoticeCount() {
            this.followNoticeCount_ = 0;
        }

        private void clearHasFollowNotice() {
            this.hasFollowNotice_ = false;
        }

        private void clearHasNotice() {
            this.hasNotice_ = false;
        }

        private void clearNewFanNotice() {
            this.newFanNotice_ = 0;
        }

        private void clearTotalNotice() {
            this.totalNotice_ = 0;
        }

        /**
         * Returns the same shared empty instance on each call; every getter on it gives 0 or
         * false.
         */
        public static NoticeApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts from the empty prototype, so a new builder holds all defaults until its setters
         * run.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Expects a varint length prefix before the message bytes and reads only that many bytes,
         * so several messages can follow one another on one stream.
         */
        public static NoticeApiResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Parses a complete buffer; fields missing from it stay at 0 or false.
         */
        public static NoticeApiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * Returns the lazily built parser from the GET_PARSER branch, the same object on each
         * call.
         */
        public static Parser<NoticeApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * No range check: any int is accepted, negatives included, because the field is written as
         * sint32 and zigzag encoding keeps small negatives short.
         */
        private void setApprovalNotice(int approvalNotice) {
            this.approvalNotice_ = approvalNotice;
        }

        private void setAssistantNotice(int assistantNotice) {
            this.assistantNotice_ = assistantNotice;
        }

        private void setAtNotice(int atNotice) {
            this.atNotice_ = atNotice;
        }

        private void setCommentNotice(int commentNotice) {
            this.commentNotice_ = commentNotice;
        }

        private void setFollowNoticeCount(int followNoticeCount) {
            this.followNoticeCount_ = followNoticeCount;
        }

        /**
         * Storing false makes the flag vanish from the wire, just as a clear would.
         */
        private void setHasFollowNotice(boolean hasFollowNotice) {
            this.hasFollowNotice_ = hasFollowNotice;
        }

        private void setHasNotice(boolean hasNotice) {
            this.hasNotice_ = hasNotice;
        }

        private void setNewFanNotice(int newFanNotice) {
            this.newFanNotice_ = newFanNotice;
        }

        private void setTotalNotice(int totalNotice) {
            this.totalNotice_ = totalNotice;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // The lite runtime calls this single entry point for instance creation, merging,
            // parsing and parser lookup, choosing the action through methodToInvoke.
            switch (methodToInvoke) {
                // Gives the runtime a fresh instance with all defaults to fill; it is not the
                // shared prototype.
                case NEW_MUTABLE_INSTANCE:
                    return new NoticeApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                // Reached through toBuilder on DEFAULT_INSTANCE, which is how both newBuilder
                // overloads obtain a Builder.
                case NEW_BUILDER:
                    return new Builder();
                // Goes over all nine fields in field-number order, handing the visitor this
                // message's value and the other message's value, each with a presence flag, and
                // stores whatever the visitor returns.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    NoticeApiResponse noticeApiResponse = (NoticeApiResponse) arg1;
                    // For booleans the presence flag is the value itself, so true counts as
                    // present and false counts as absent.
                    boolean hasNotice = this.hasNotice_;
                    boolean otherHasNotice = noticeApiResponse.hasNotice_;
                    this.hasNotice_ = visitor.visitBoolean(hasNotice, hasNotice, otherHasNotice, otherHasNotice);
                    // For ints, present means non-zero; for example, with this value 3 and other
                    // value 0, only this side is flagged present.
                    this.totalNotice_ = visitor.visitInt(this.totalNotice_ != 0, this.totalNotice_, noticeApiResponse.totalNotice_ != 0, noticeApiResponse.totalNotice_);
                    this.commentNotice_ = visitor.visitInt(this.commentNotice_ != 0, this.commentNotice_, noticeApiResponse.commentNotice_ != 0, noticeApiResponse.commentNotice_);
                    this.approvalNotice_ = visitor.visitInt(this.approvalNotice_ != 0, this.approvalNotice_, noticeApiResponse.approvalNotice_ != 0, noticeApiResponse.approvalNotice_);
                    this.atNotice_ = visitor.visitInt(this.atNotice_ != 0, this.atNotice_, noticeApiResponse.atNotice_ != 0, noticeApiResponse.atNotice_);
                    this.newFanNotice_ = visitor.visitInt(this.newFanNotice_ != 0, this.newFanNotice_, noticeApiResponse.newFanNotice_ != 0, noticeApiResponse.newFanNotice_);
                    boolean hasFollowNotice = this.hasFollowNotice_;
                    boolean otherHasFollowNotice = noticeApiResponse.hasFollowNotice_;
                    this.hasFollowNotice_ = visitor.visitBoolean(hasFollowNotice, hasFollowNotice, otherHasFollowNotice, otherHasFollowNotice);
                    this.assistantNotice_ = visitor.visitInt(this.assistantNotice_ != 0, this.assistantNotice_, noticeApiResponse.assistantNotice_ != 0, noticeApiResponse.assistantNotice_);
                    this.followNoticeCount_ = visitor.visitInt(this.followNoticeCount_ != 0, this.followNoticeCount_, noticeApiResponse.followNoticeCount_ != 0, noticeApiResponse.followNoticeCount_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tag after tag into this instance until input ends; a tag that appears
                    // twice overwrites the earlier value, so the last one wins.
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Tag 0 marks the end of input; unknown fields are skipped
                    while (!done) {
                        try {
                            // Each tag packs the field number with the wire type; 0 is returned at
                            // the end of input.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                this.hasNotice_ = codedInputStream.readBool();
                            } else if (readTag == 16) {
                                // readSInt32 undoes zigzag encoding; for example, wire value 1
                                // yields -1 and wire value 4 yields 2.
                                this.totalNotice_ = codedInputStream.readSInt32();
                            } else if (readTag == 24) {
                                this.commentNotice_ = codedInputStream.readSInt32();
                            } else if (readTag == 32) {
                                this.approvalNotice_ = codedInputStream.readSInt32();
                            } else if (readTag == 40) {
                                this.atNotice_ = codedInputStream.readSInt32();
                            } else if (readTag == 48) {
                                this.newFanNotice_ = codedInputStream.readSInt32();
                            } else if (readTag == 56) {
                                this.hasFollowNotice_ = codedInputStream.readBool();
                            } else if (readTag == 64) {
                                this.assistantNotice_ = codedInputStream.readSInt32();
                            } else if (readTag == 72) {
                                this.followNoticeCount_ = codedInputStream.readSInt32();
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error in an unchecked exception with the partly
                            // filled message attached, so the caller can reach the fields read
                            // before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O failure is turned into a protocol exception first, so
                            // callers see one kind of error whether the bytes were bad or the
                            // stream failed.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked check skips the lock once the parser
                    // exists, and the second check under the lock keeps two threads from both
                    // creating one.
                    if (PARSER == null) {
                        synchronized (NoticeApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any runtime action not handled above is refused rather than ignored.
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getApprovalNotice() {
            return this.approvalNotice_;
        }

        @Override
        public int getAssistantNotice() {
            return this.assistantNotice_;
        }

        @Override
        public int getAtNotice() {
            return this.atNotice_;
        }

        @Override
        public int getCommentNotice() {
            return this.commentNotice_;
        }

        @Override
        public int getFollowNoticeCount() {
            return this.followNoticeCount_;
        }

        @Override
        public boolean getHasFollowNotice() {
            return this.hasFollowNotice_;
        }

        @Override
        public boolean getHasNotice() {
            return this.hasNotice_;
        }

        @Override
        public int getNewFanNotice() {
            return this.newFanNotice_;
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed; after the first call the cached value is
            // returned without checking the fields again.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            boolean hasNotice = this.hasNotice_;
            // A true flag costs 2 bytes, one for tag 8 and one for the value, while false adds
            // nothing.
            int size = hasNotice ? 0 + CodedOutputStream.computeBoolSize(1, hasNotice) : 0;
            int totalNotice = this.totalNotice_;
            if (totalNotice != 0) {
                // Cost is one tag byte plus the zigzag varint; for example, 5 encodes as 10 and
                // takes 2 bytes in all, while 100 encodes as 200, which needs two varint bytes,
                // giving 3.
                size += CodedOutputStream.computeSInt32Size(2, totalNotice);
            }
            int commentNotice = this.commentNotice_;
            if (commentNotice != 0) {
                size += CodedOutputStream.computeSInt32Size(3, commentNotice);
            }
            int approvalNotice = this.approvalNotice_;
            if (approvalNotice != 0) {
                size += CodedOutputStream.computeSInt32Size(4, approvalNotice);
            }
            int atNotice = this.atNotice_;
            if (atNotice != 0) {
                size += CodedOutputStream.computeSInt32Size(5, atNotice);
            }
            int newFanNotice = this.newFanNotice_;
            if (newFanNotice != 0) {
                size += CodedOutputStream.computeSInt32Size(6, newFanNotice);
            }
            boolean hasFollowNotice = this.hasFollowNotice_;
            if (hasFollowNotice) {
                size += CodedOutputStream.computeBoolSize(7, hasFollowNotice);
            }
            int assistantNotice = this.assistantNotice_;
            if (assistantNotice != 0) {
                size += CodedOutputStream.computeSInt32Size(8, assistantNotice);
            }
            int followNoticeCount = this.followNoticeCount_;
            if (followNoticeCount != 0) {
                size += CodedOutputStream.computeSInt32Size(9, followNoticeCount);
            }
            // Cached on the instance, which relies on a built message not changing afterwards;
            // Builder's copyOnWrite keeps setters away from messages already handed out.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public int getTotalNotice() {
            return this.totalNotice_;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Writes fields in ascending field-number order and with the same zero and false skips
            // as getSerializedSize; any new field has to be added to both, as well as to the parse
            // loop and the visit.
            boolean hasNotice = this.hasNotice_;
            if (hasNotice) {
                codedOutputStream.writeBool(1, hasNotice);
            }
            int totalNotice = this.totalNotice_;
            if (totalNotice != 0) {
                // Tag 16 followed by the zigzag value; -1 produces the two bytes 16 and 1.
                codedOutputStream.writeSInt32(2, totalNotice);
            }
            int commentNotice = this.commentNotice_;
            if (commentNotice != 0) {
                codedOutputStream.writeSInt32(3, commentNotice);
            }
            int approvalNotice = this.approvalNotice_;
            if (approvalNotice != 0) {
                codedOutputStream.writeSInt32(4, approvalNotice);
            }
            int atNotice = this.atNotice_;
            if (atNotice != 0) {
                codedOutputStream.writeSInt32(5, atNotice);
            }
            int newFanNotice = this.newFanNotice_;
            if (newFanNotice != 0) {
                codedOutputStream.writeSInt32(6, newFanNotice);
            }
            boolean hasFollowNotice = this.hasFollowNotice_;
            if (hasFollowNotice) {
                codedOutputStream.writeBool(7, hasFollowNotice);
            }
            int assistantNotice = this.assistantNotice_;
            if (assistantNotice != 0) {
                codedOutputStream.writeSInt32(8, assistantNotice);
            }
            int followNoticeCount = this.followNoticeCount_;
            if (followNoticeCount != 0) {
                codedOutputStream.writeSInt32(9, followNoticeCount);
            }
        }

        /**
         * Copies a given message into a fresh builder by merging it into an empty one, so changes
         * to the builder leave the source message untouched.
         */
        public static Builder newBuilder(NoticeApiResponse noticeApiResponse) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(noticeApiResponse);
        }

        /**
         * Same length-prefixed read as the overload above, with an extension registry passed
         * through to the runtime.
         */
        public static NoticeApiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static NoticeApiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * Reads a complete byte array as one message; a truncated array raises
         * InvalidProtocolBufferException.
         */
        public static NoticeApiResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static NoticeApiResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        /**
         * Reads to the end of the stream with no length prefix, so the stream must hold exactly
         * one message.
         */
        public static NoticeApiResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NoticeApiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Takes a stream the caller has already wrapped, reading fields until tag 0.
         */
        public static NoticeApiResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static NoticeApiResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Each mutator returns this so calls can be chained; the fields live in the inherited
         * instance, not in the Builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NoticeApiResponse, Builder> implements NoticeApiResponseOrBuilder {

            public Builder clearApprovalNotice() {
                // copyOnWrite runs before each change so that a message already returned by
                // build() is not modified in place.
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearApprovalNotice();
                return this;
            }

            public Builder clearAssistantNotice() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearAssistantNotice();
                return this;
            }

            public Builder clearAtNotice() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearAtNotice();
                return this;
            }

            public Builder clearCommentNotice() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearCommentNotice();
                return this;
            }

            public Builder clearFollowNoticeCount() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearFollowNoticeCount();
                return this;
            }

            public Builder clearHasFollowNotice() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearHasFollowNotice();
                return this;
            }

            public Builder clearHasNotice() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearHasNotice();
                return this;
            }

            public Builder clearNewFanNotice() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearNewFanNotice();
                return this;
            }

            public Builder clearTotalNotice() {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).clearTotalNotice();
                return this;
            }

            @Override
            public int getApprovalNotice() {
                // Getters read from the builder's current instance, so they reflect every setter
                // called so far.
                return this.instance.getApprovalNotice();
            }

            @Override
            public int getAssistantNotice() {
                return this.instance.getAssistantNotice();
            }

            @Override
            public int getAtNotice() {
                return this.instance.getAtNotice();
            }

            @Override
            public int getCommentNotice() {
                return this.instance.getCommentNotice();
            }

            @Override
            public int getFollowNoticeCount() {
                return this.instance.getFollowNoticeCount();
            }

            @Override
            public boolean getHasFollowNotice() {
                return this.instance.getHasFollowNotice();
            }

            @Override
            public boolean getHasNotice() {
                return this.instance.getHasNotice();
            }

            @Override
            public int getNewFanNotice() {
                return this.instance.getNewFanNotice();
            }

            @Override
            public int getTotalNotice() {
                return this.instance.getTotalNotice();
            }

            /**
             * Each setter copies on write and then calls the message's private setter on the
             * builder's own instance.
             */
            public Builder setApprovalNotice(int value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setApprovalNotice(value);
                return this;
            }

            public Builder setAssistantNotice(int value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setAssistantNotice(value);
                return this;
            }

            public Builder setAtNotice(int value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setAtNotice(value);
                return this;
            }

            public Builder setCommentNotice(int value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setCommentNotice(value);
                return this;
            }

            public Builder setFollowNoticeCount(int value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setFollowNoticeCount(value);
                return this;
            }

            public Builder setHasFollowNotice(boolean value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setHasFollowNotice(value);
                return this;
            }

            public Builder setHasNotice(boolean value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setHasNotice(value);
                return this;
            }

            public Builder setNewFanNotice(int value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setNewFanNotice(value);
                return this;
            }

            /**
             * Like the other setters, the total is stored as given and nothing derives it from the
             * other counters.
             */
            public Builder setTotalNotice(int value) {
                copyOnWrite();
                ((NoticeApiResponse) this.instance).setTotalNotice(value);
                return this;
            }

            /**
             * Private, so builders come only from newBuilder or toBuilder, both of which start
             * from the empty prototype.
             */
            private Builder() {
                super(NoticeApiResponse.DEFAULT_INSTANCE);
            }
        }

        static {
            // Runs once when the class loads, freezing the shared prototype before any builder or
            // parser uses it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
