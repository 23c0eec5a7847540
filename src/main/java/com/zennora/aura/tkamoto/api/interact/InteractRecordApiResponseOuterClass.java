package com.zennora.aura.tkamoto.api.interact;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.approval.ApprovalOuterClass;
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own and acts only as the enclosing namespace for the response message, its
 * two nested record types and their read-only interfaces.
 */
public final class InteractRecordApiResponseOuterClass {

    /**
     * None of the messages here declares extensions, so the body is empty and the registry passed
     * in is left exactly as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads can accept
     * either one. Each repeated field appears three ways: the whole list, an indexed getter and a
     * count. An indexed getter called with an index outside 0 to count minus one fails with the
     * list's IndexOutOfBoundsException.
     */
    public interface InteractRecordApiResponseOrBuilder extends MessageLiteOrBuilder {
        List<InteractRecordApiResponse.CommentRecord> getCommentRecordList();

        InteractRecordApiResponse.CommentRecord getCommentRecord(int index);

        int getCommentRecordCount();

        List<ApprovalOuterClass.Approval> getApprovalList();

        ApprovalOuterClass.Approval getApproval(int index);

        int getApprovalCount();

        List<InteractRecordApiResponse.NoticeAt> getNoticeAtList();

        InteractRecordApiResponse.NoticeAt getNoticeAt(int index);

        int getNoticeAtCount();

        /**
         * Returns false both when the input set the flag to false and when field 4 was absent,
         * because writeTo never emits a false value.
         */
        boolean getEnd();
    }

    /**
     * The top-level response message. Its fields are public, but they change only through the
     * private mutators, which the nested Builder reaches after copyOnWrite. Readers go through the
     * getters, and a parsed or built instance has its lists frozen by MAKE_IMMUTABLE.
     */
    public static final class InteractRecordApiResponse extends GeneratedMessageLite<InteractRecordApiResponse, InteractRecordApiResponse.Builder> implements InteractRecordApiResponseOrBuilder {
        /**
         * Field numbers match the literals used in writeTo and the tags in MERGE_FROM_STREAM,
         * where tag = number * 8 + wire type. For example, approval is field 2 with
         * length-delimited wire type 2, which gives tag 18.
         */
        public static final int APPROVAL_FIELD_NUMBER = 2;
        public static final int COMMENT_RECORD_FIELD_NUMBER = 1;
        public static final int END_FIELD_NUMBER = 4;
        public static final int NOTICE_AT_FIELD_NUMBER = 3;
        /**
         * Assigned once in the static initializer at the end of this class and frozen there; every
         * parseFrom, newBuilder and Builder constructor starts from it.
         */
        public static final InteractRecordApiResponse DEFAULT_INSTANCE;
        /**
         * Created lazily in the GET_PARSER branch of dynamicMethod. It is volatile so the
         * double-checked lock there publishes a fully built parser to other threads.
         */
        public static volatile Parser<InteractRecordApiResponse> PARSER;
        /**
         * Read and written only in the VISIT branch, where a merge ORs in the other message's
         * bits.
         */
        public int bitField0_;
        /**
         * Defaults to false; writeTo puts it on the wire only when it is true.
         */
        public boolean end_;
        /**
         * Starts as the library's shared immutable empty list. Each mutator swaps in a modifiable
         * copy before its first write, and MAKE_IMMUTABLE freezes the list again. The approval and
         * notice lists below follow the same rule.
         */
        public Internal.ProtobufList<CommentRecord> commentRecord_ = emptyProtobufList();
        public Internal.ProtobufList<ApprovalOuterClass.Approval> approval_ = emptyProtobufList();
        public Internal.ProtobufList<NoticeAt> noticeAt_ = emptyProtobufList();

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public List<CommentRecord> getCommentRecordList() {
            return this.commentRecord_;
        }

        /**
         * The same list object typed as its read-only interface; its elements are built messages,
         * not builders.
         */
        public List<? extends CommentRecordOrBuilder> getCommentRecordOrBuilderList() {
            return this.commentRecord_;
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public int getCommentRecordCount() {
            return this.commentRecord_.size();
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public CommentRecord getCommentRecord(int index) {
            // Valid indexes run from 0 to getCommentRecordCount() minus one; anything else throws
            // from the list.
            return this.commentRecord_.get(index);
        }

        public CommentRecordOrBuilder getCommentRecordOrBuilder(int index) {
            return this.commentRecord_.get(index);
        }

        /**
         * Every list mutator below calls this first. The current list may be the shared empty list
         * or a list frozen by MAKE_IMMUTABLE, and a write to a frozen ProtobufList throws
         * UnsupportedOperationException. Taking a modifiable copy first also leaves the frozen
         * original untouched for any message that still refers to it.
         */
        private void ensureCommentRecordIsMutable() {
            Internal.ProtobufList<CommentRecord> protobufList = this.commentRecord_;
            if (!protobufList.isModifiable()) {
                this.commentRecord_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Replaces the element at an existing index, 0 to size minus one. A null value throws
         * NullPointerException before ensureCommentRecordIsMutable runs, so a rejected call leaves
         * the list as it was.
         */
        private void setCommentRecord(int index, CommentRecord value) {
            if (value != null) {
                ensureCommentRecordIsMutable();
                this.commentRecord_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Stores the result of builderForValue.build() at that index, so later edits to that
         * builder are not reflected in the stored element. There is no explicit null check; a null
         * builder fails at the build call.
         */
        private void setCommentRecord(int index, CommentRecord.Builder builderForValue) {
            ensureCommentRecordIsMutable();
            this.commentRecord_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end of the list, keeping insertion order, which is also the order writeTo
         * emits. A null value is rejected with NullPointerException.
         */
        private void addCommentRecord(CommentRecord value) {
            if (value != null) {
                ensureCommentRecordIsMutable();
                this.commentRecord_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * The index may range from 0 to size inclusive, and later elements shift right. For
         * example, on [a, b], adding c at index 1 gives [a, c, b].
         */
        private void addCommentRecord(int index, CommentRecord value) {
            if (value != null) {
                ensureCommentRecordIsMutable();
                this.commentRecord_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends a snapshot built from the builder; the builder itself is not kept.
         */
        private void addCommentRecord(CommentRecord.Builder builderForValue) {
            ensureCommentRecordIsMutable();
            this.commentRecord_.add(builderForValue.build());
        }

        private void addCommentRecord(int index, CommentRecord.Builder builderForValue) {
            ensureCommentRecordIsMutable();
            this.commentRecord_.add(index, builderForValue.build());
        }

        /**
         * Makes the list modifiable, then appends the values in iteration order through the
         * library's addAll helper rather than List.addAll.
         */
        private void addAllCommentRecord(Iterable<? extends CommentRecord> values) {
            ensureCommentRecordIsMutable();
            AbstractMessageLite.addAll(values, this.commentRecord_);
        }

        /**
         * Reassigns the shared empty list instead of clearing in place, so a list object handed
         * out earlier is not emptied by this call. The next add copies again through
         * ensureCommentRecordIsMutable.
         */
        private void clearCommentRecord() {
            this.commentRecord_ = emptyProtobufList();
        }

        /**
         * Later elements shift left; for example, removing index 0 from [a, b, c] leaves [b, c].
         * An index outside 0 to size minus one throws.
         */
        private void removeCommentRecord(int index) {
            ensureCommentRecordIsMutable();
            this.commentRecord_.remove(index);
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public List<ApprovalOuterClass.Approval> getApprovalList() {
            return this.approval_;
        }

        public List<? extends ApprovalOuterClass.ApprovalOrBuilder> getApprovalOrBuilderList() {
            return this.approval_;
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public int getApprovalCount() {
            return this.approval_.size();
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public ApprovalOuterClass.Approval getApproval(int index) {
            return this.approval_.get(index);
        }

        public ApprovalOuterClass.ApprovalOrBuilder getApprovalOrBuilder(int index) {
            return this.approval_.get(index);
        }

        /**
         * Same copy-before-write rule as ensureCommentRecordIsMutable, for the approval list;
         * every approval mutator calls it first.
         */
        private void ensureApprovalIsMutable() {
            Internal.ProtobufList<ApprovalOuterClass.Approval> protobufList = this.approval_;
            if (!protobufList.isModifiable()) {
                this.approval_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Replaces an existing approval; a null value throws before any copy is made.
         */
        private void setApproval(int index, ApprovalOuterClass.Approval value) {
            if (value != null) {
                ensureApprovalIsMutable();
                this.approval_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void setApproval(int index, ApprovalOuterClass.Approval.Builder builderForValue) {
            ensureApprovalIsMutable();
            this.approval_.set(index, builderForValue.build());
        }

        private void addApproval(ApprovalOuterClass.Approval value) {
            if (value != null) {
                ensureApprovalIsMutable();
                this.approval_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts at an index from 0 to size; later approvals shift right.
         */
        private void addApproval(int index, ApprovalOuterClass.Approval value) {
            if (value != null) {
                ensureApprovalIsMutable();
                this.approval_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addApproval(ApprovalOuterClass.Approval.Builder builderForValue) {
            ensureApprovalIsMutable();
            this.approval_.add(builderForValue.build());
        }

        private void addApproval(int index, ApprovalOuterClass.Approval.Builder builderForValue) {
            ensureApprovalIsMutable();
            this.approval_.add(index, builderForValue.build());
        }

        /**
         * Appends every given approval, in iteration order, after the ones already held.
         */
        private void addAllApproval(Iterable<? extends ApprovalOuterClass.Approval> values) {
            ensureApprovalIsMutable();
            AbstractMessageLite.addAll(values, this.approval_);
        }

        /**
         * Swaps in the shared empty list, so approvals drop out of writeTo output entirely.
         */
        private void clearApproval() {
            this.approval_ = emptyProtobufList();
        }

        private void removeApproval(int index) {
            ensureApprovalIsMutable();
            this.approval_.remove(index);
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public List<NoticeAt> getNoticeAtList() {
            return this.noticeAt_;
        }

        public List<? extends NoticeAtOrBuilder> getNoticeAtOrBuilderList() {
            return this.noticeAt_;
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public int getNoticeAtCount() {
            return this.noticeAt_.size();
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public NoticeAt getNoticeAt(int index) {
            return this.noticeAt_.get(index);
        }

        public NoticeAtOrBuilder getNoticeAtOrBuilder(int index) {
            return this.noticeAt_.get(index);
        }

        /**
         * Copy-before-write for the notice list, as with the other two lists.
         */
        private void ensureNoticeAtIsMutable() {
            Internal.ProtobufList<NoticeAt> protobufList = this.noticeAt_;
            if (!protobufList.isModifiable()) {
                this.noticeAt_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Replaces an existing notice entry; a null value throws NullPointerException.
         */
        private void setNoticeAt(int index, NoticeAt value) {
            if (value != null) {
                ensureNoticeAtIsMutable();
                this.noticeAt_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void setNoticeAt(int index, NoticeAt.Builder builderForValue) {
            ensureNoticeAtIsMutable();
            this.noticeAt_.set(index, builderForValue.build());
        }

        private void addNoticeAt(NoticeAt value) {
            if (value != null) {
                ensureNoticeAtIsMutable();
                this.noticeAt_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts a notice entry at an index from 0 to size, shifting later entries right.
         */
        private void addNoticeAt(int index, NoticeAt value) {
            if (value != null) {
                ensureNoticeAtIsMutable();
                this.noticeAt_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addNoticeAt(NoticeAt.Builder builderForValue) {
            ensureNoticeAtIsMutable();
            this.noticeAt_.add(builderForValue.build());
        }

        private void addNoticeAt(int index, NoticeAt.Builder builderForValue) {
            ensureNoticeAtIsMutable();
            this.noticeAt_.add(index, builderForValue.build());
        }

        /**
         * Appends all given notice entries after the current ones, in iteration order.
         */
        private void addAllNoticeAt(Iterable<? extends NoticeAt> values) {
            ensureNoticeAtIsMutable();
            AbstractMessageLite.addAll(values, this.noticeAt_);
        }

        /**
         * Reassigns the shared empty list; a list returned earlier by getNoticeAtList keeps its
         * contents.
         */
        private void clearNoticeAt() {
            this.noticeAt_ = emptyProtobufList();
        }

        private void removeNoticeAt(int index) {
            ensureNoticeAtIsMutable();
            this.noticeAt_.remove(index);
        }

        @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
        public boolean getEnd() {
            return this.end_;
        }

        /**
         * Stores the flag as given; only true reaches the wire.
         */
        private void setEnd(boolean value) {
            this.end_ = value;
        }

        /**
         * Resetting to false is indistinguishable from never setting the flag, because false is
         * omitted from the serialized form.
         */
        private void clearEnd() {
            this.end_ = false;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int index = 0; index < this.commentRecord_.size(); index++) {
                output.writeMessage(1, this.commentRecord_.get(index));
            }
            for (int index = 0; index < this.approval_.size(); index++) {
                output.writeMessage(2, this.approval_.get(index));
            }
            for (int index = 0; index < this.noticeAt_.size(); index++) {
                output.writeMessage(3, this.noticeAt_.get(index));
            }
            // False is skipped because a reader assumes false when field 4 is absent. True costs
            // two bytes: tag 32, then the byte 1.
            boolean end = this.end_;
            if (end) {
                output.writeBool(4, end);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // A cached value of -1 means not yet computed. The cached size is reused on every
            // later call, so the fields must not change once it has been computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Each element adds its tag byte, a varint length and its own serialized size, as
            // computed by computeMessageSize.
            for (int index = 0; index < this.commentRecord_.size(); index++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.commentRecord_.get(index));
            }
            for (int index = 0; index < this.approval_.size(); index++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.approval_.get(index));
            }
            for (int index = 0; index < this.noticeAt_.size(); index++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.noticeAt_.get(index));
            }
            boolean end = this.end_;
            if (end) {
                size2 += CodedOutputStream.computeBoolSize(4, end);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static InteractRecordApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // The library takes a fresh mutable instance from DEFAULT_INSTANCE and fills it
            // through MERGE_FROM_STREAM. Malformed bytes raise InvalidProtocolBufferException.
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InteractRecordApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The registry is passed down to each nested readMessage call; the messages here
            // declare no extensions for it to supply.
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InteractRecordApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Same parse path as the ByteString form, reading from a byte array.
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InteractRecordApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InteractRecordApiResponse parseFrom(InputStream input) throws IOException {
            // Reads until the stream ends, so the rest of the stream must hold exactly this one
            // message. Use parseDelimitedFrom to read several messages in a row.
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InteractRecordApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InteractRecordApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, which lets messages
            // sit back to back in one stream. Returns null when the stream is already at its end.
            return (InteractRecordApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InteractRecordApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InteractRecordApiResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InteractRecordApiResponse parseFrom(CodedInputStream input) throws IOException {
            // Stops at tag 0, meaning the input has ended, or at an end-group tag, as handled in
            // MERGE_FROM_STREAM.
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InteractRecordApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InteractRecordApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from a copy of the default instance: all three lists empty and
            // end false.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InteractRecordApiResponse prototype) {
            // Starts empty and merges the prototype in. Its list elements are appended and its end
            // flag is taken when true, as the VISIT branch does.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // The library treats any non-null answer as initialized, and nothing is checked
                // here, so every instance of this message passes.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // The same pass serves whichever visitor the library supplies. With the merge
                // visitor, each list gets the other message's elements appended after its own.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InteractRecordApiResponse other = (InteractRecordApiResponse) arg1;
                    this.commentRecord_ = visitor.visitList(this.commentRecord_, other.commentRecord_);
                    this.approval_ = visitor.visitList(this.approval_, other.approval_);
                    this.noticeAt_ = visitor.visitList(this.noticeAt_, other.noticeAt_);
                    // The value doubles as its own presence flag. When merging, the other
                    // message's true overrides, and its false leaves this one unchanged; for
                    // example, this true and other false stays true.
                    this.end_ = visitor.visitBoolean(this.end_, this.end_, other.end_, other.end_);
                    // Only the merge visitor changes state here; other visitors leave bitField0_
                    // as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Loops reading one tag at a time until the input ends. Each tag is field number *
                // 8 + wire type, and every case below handles one known tag.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which finishes the
                                // loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (length-delimited). Each
                                // occurrence appends one CommentRecord, so element order follows
                                // the input.
                                case 10:
                                    // The list can still be the shared empty list or a frozen one,
                                    // so it is copied before the add.
                                    if (!this.commentRecord_.isModifiable()) {
                                        this.commentRecord_ = GeneratedMessageLite.mutableCopy(this.commentRecord_);
                                    }
                                    this.commentRecord_.add(input.readMessage(CommentRecord.parser(), extensionRegistry));
                                    break;
                                // Tag 18 is field 2 with wire type 2; each occurrence appends one
                                // parsed approval.
                                case 18:
                                    if (!this.approval_.isModifiable()) {
                                        this.approval_ = GeneratedMessageLite.mutableCopy(this.approval_);
                                    }
                                    this.approval_.add(input.readMessage(ApprovalOuterClass.Approval.parser(), extensionRegistry));
                                    break;
                                // Tag 26 is field 3 with wire type 2; each occurrence appends one
                                // NoticeAt parsed by the nested parser.
                                case 26:
                                    if (!this.noticeAt_.isModifiable()) {
                                        this.noticeAt_ = GeneratedMessageLite.mutableCopy(this.noticeAt_);
                                    }
                                    this.noticeAt_.add(input.readMessage(NoticeAt.parser(), extensionRegistry));
                                    break;
                                // Tag 32 is field 4 with wire type 0 (varint). If the field
                                // appears more than once, the last value wins.
                                case 32:
                                    this.end_ = input.readBool();
                                    break;
                                // Tags not listed above are skipped rather than rejected, so extra
                                // fields in the input are dropped without an error. skipField
                                // returns false on an end-group tag, which also ends the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is first turned into
                            // InvalidProtocolBufferException, keeping its message, so callers see
                            // a single exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                // Freezes all three lists; end_ is a primitive and needs nothing. After this call,
                // any list write must first pass through an ensure*IsMutable copy.
                case MAKE_IMMUTABLE:
                    this.commentRecord_.makeImmutable();
                    this.approval_.makeImmutable();
                    this.noticeAt_.makeImmutable();
                    return null;
                // Returns a fresh instance with empty lists, which the library uses as the target
                // of parsing and copying.
                case NEW_MUTABLE_INSTANCE:
                    return new InteractRecordApiResponse();
                case NEW_BUILDER:
                    return new Builder();
                // Breaks out of the switch so the method returns DEFAULT_INSTANCE at the bottom.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked locking: the unlocked volatile read skips the lock once a parser
                // exists, and the re-read inside the lock makes sure that racing threads store
                // only one parser.
                case GET_PARSER: {
                    Parser<InteractRecordApiResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (InteractRecordApiResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser is bound to DEFAULT_INSTANCE, so each parse starts
                                // from a new mutable instance rather than the shared one.
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Any other method kind is refused with UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Wraps one instance of the message. Every mutator calls copyOnWrite first, so an instance
         * already returned by build() is copied instead of changed, and then delegates to the
         * message's private mutator. The getters read the current instance directly.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InteractRecordApiResponse, Builder> implements InteractRecordApiResponseOrBuilder {

            /**
             * Private, so builders come only from newBuilder or from the NEW_BUILDER branch; each
             * starts from the default instance.
             */
            private Builder() {
                super(InteractRecordApiResponse.DEFAULT_INSTANCE);
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public List<CommentRecord> getCommentRecordList() {
                // Wrapped as unmodifiable because the instance's list may still be modifiable, and
                // writes must go through the builder's methods.
                return Collections.unmodifiableList(((InteractRecordApiResponse) this.instance).getCommentRecordList());
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public int getCommentRecordCount() {
                return ((InteractRecordApiResponse) this.instance).getCommentRecordCount();
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public CommentRecord getCommentRecord(int index) {
                return ((InteractRecordApiResponse) this.instance).getCommentRecord(index);
            }

            /**
             * copyOnWrite comes first so a previously built message keeps its own list. The
             * delegate throws NullPointerException on a null value and IndexOutOfBoundsException
             * on a bad index. Returns this so calls can be chained.
             */
            public Builder setCommentRecord(int index, CommentRecord value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).setCommentRecord(index, value);
                return this;
            }

            public Builder setCommentRecord(int index, CommentRecord.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).setCommentRecord(index, builderForValue);
                return this;
            }

            /**
             * Appends after copyOnWrite; a null value throws before anything changes.
             */
            public Builder addCommentRecord(CommentRecord value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addCommentRecord(value);
                return this;
            }

            /**
             * Inserts at an index from 0 to the current count inclusive.
             */
            public Builder addCommentRecord(int index, CommentRecord value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addCommentRecord(index, value);
                return this;
            }

            public Builder addCommentRecord(CommentRecord.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addCommentRecord(builderForValue);
                return this;
            }

            public Builder addCommentRecord(int index, CommentRecord.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addCommentRecord(index, builderForValue);
                return this;
            }

            /**
             * Copies on write, then appends every value in iteration order.
             */
            public Builder addAllCommentRecord(Iterable<? extends CommentRecord> values) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addAllCommentRecord(values);
                return this;
            }

            /**
             * Copies on write, then replaces the list with the shared empty list.
             */
            public Builder clearCommentRecord() {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).clearCommentRecord();
                return this;
            }

            /**
             * Copies on write, then removes the element, shifting later ones left.
             */
            public Builder removeCommentRecord(int index) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).removeCommentRecord(index);
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public List<ApprovalOuterClass.Approval> getApprovalList() {
                // Same unmodifiable wrapping as getCommentRecordList, for the approval list.
                return Collections.unmodifiableList(((InteractRecordApiResponse) this.instance).getApprovalList());
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public int getApprovalCount() {
                return ((InteractRecordApiResponse) this.instance).getApprovalCount();
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public ApprovalOuterClass.Approval getApproval(int index) {
                return ((InteractRecordApiResponse) this.instance).getApproval(index);
            }

            /**
             * Each approval mutator below copies on write and then delegates, with the same null
             * and index rules as the comment-record mutators.
             */
            public Builder setApproval(int index, ApprovalOuterClass.Approval value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).setApproval(index, value);
                return this;
            }

            public Builder setApproval(int index, ApprovalOuterClass.Approval.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).setApproval(index, builderForValue);
                return this;
            }

            public Builder addApproval(ApprovalOuterClass.Approval value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addApproval(value);
                return this;
            }

            public Builder addApproval(int index, ApprovalOuterClass.Approval value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addApproval(index, value);
                return this;
            }

            public Builder addApproval(ApprovalOuterClass.Approval.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addApproval(builderForValue);
                return this;
            }

            public Builder addApproval(int index, ApprovalOuterClass.Approval.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addApproval(index, builderForValue);
                return this;
            }

            public Builder addAllApproval(Iterable<? extends ApprovalOuterClass.Approval> values) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addAllApproval(values);
                return this;
            }

            /**
             * After this call, no approvals are written to the wire.
             */
            public Builder clearApproval() {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).clearApproval();
                return this;
            }

            public Builder removeApproval(int index) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).removeApproval(index);
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public List<NoticeAt> getNoticeAtList() {
                // Unmodifiable view of the notice list held by the instance.
                return Collections.unmodifiableList(((InteractRecordApiResponse) this.instance).getNoticeAtList());
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public int getNoticeAtCount() {
                return ((InteractRecordApiResponse) this.instance).getNoticeAtCount();
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public NoticeAt getNoticeAt(int index) {
                return ((InteractRecordApiResponse) this.instance).getNoticeAt(index);
            }

            /**
             * Each notice mutator below follows the same copy-on-write-then-delegate pattern.
             */
            public Builder setNoticeAt(int index, NoticeAt value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).setNoticeAt(index, value);
                return this;
            }

            public Builder setNoticeAt(int index, NoticeAt.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).setNoticeAt(index, builderForValue);
                return this;
            }

            public Builder addNoticeAt(NoticeAt value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addNoticeAt(value);
                return this;
            }

            public Builder addNoticeAt(int index, NoticeAt value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addNoticeAt(index, value);
                return this;
            }

            public Builder addNoticeAt(NoticeAt.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addNoticeAt(builderForValue);
                return this;
            }

            public Builder addNoticeAt(int index, NoticeAt.Builder builderForValue) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addNoticeAt(index, builderForValue);
                return this;
            }

            public Builder addAllNoticeAt(Iterable<? extends NoticeAt> values) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).addAllNoticeAt(values);
                return this;
            }

            /**
             * Swaps in the shared empty list, so no notice entries are serialized.
             */
            public Builder clearNoticeAt() {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).clearNoticeAt();
                return this;
            }

            public Builder removeNoticeAt(int index) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).removeNoticeAt(index);
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponseOrBuilder
            public boolean getEnd() {
                return ((InteractRecordApiResponse) this.instance).getEnd();
            }

            /**
             * Copies on write, then stores the flag; only true is serialized.
             */
            public Builder setEnd(boolean value) {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).setEnd(value);
                return this;
            }

            /**
             * Copies on write and resets the flag to false, its absent value.
             */
            public Builder clearEnd() {
                copyOnWrite();
                ((InteractRecordApiResponse) this.instance).clearEnd();
                return this;
            }
        }

        /**
         * One notice entry: an int type and a long creation time, both zigzag-encoded, plus two
         * optional nested messages. Presence of a nested message is tracked by a null field, while
         * a scalar counts as present only when it is nonzero.
         */
        public static final class NoticeAt extends GeneratedMessageLite<NoticeAt, NoticeAt.Builder> implements NoticeAtOrBuilder {
            /**
             * Wire tags follow from these numbers: type 1 gives 8, create time 2 gives 16, target
             * comment 3 gives 26 and target content 4 gives 34.
             */
            public static final int CREATE_TIME_FIELD_NUMBER = 2;
            public static final NoticeAt DEFAULT_INSTANCE;
            public static volatile Parser<NoticeAt> PARSER = null;
            public static final int TARGET_COMMENT_FIELD_NUMBER = 3;
            public static final int TARGET_CONTENT_FIELD_NUMBER = 4;
            public static final int TYPE_FIELD_NUMBER = 1;
            /**
             * Encoded as sint64 (zigzag), so small negative values stay short on the wire; zero is
             * never written.
             */
            public long createTime_;
            /**
             * Null means absent; the getter substitutes Comment's default instance so callers
             * never see null.
             */
            public CommentOuterClass.Comment targetComment_;
            public ContentOuterClass.Content targetContent_;
            /**
             * Stored as a plain int, with no range or enum check, so any value read from the wire
             * is kept as it is.
             */
            public int type_;

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
            public int getType() {
                return this.type_;
            }

            private void setType(int value) {
                this.type_ = value;
            }

            /**
             * Zero is the absent value, so after clearing, the field is left out of writeTo.
             */
            private void clearType() {
                this.type_ = 0;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
            public long getCreateTime() {
                return this.createTime_;
            }

            private void setCreateTime(long value) {
                this.createTime_ = value;
            }

            private void clearCreateTime() {
                // Resets to zero, which also drops field 2 from the output.
                this.createTime_ = 0;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
            public boolean hasTargetComment() {
                return this.targetComment_ != null;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
            public CommentOuterClass.Comment getTargetComment() {
                CommentOuterClass.Comment comment = this.targetComment_;
                return comment == null ? CommentOuterClass.Comment.getDefaultInstance() : comment;
            }

            /**
             * Rejects null with NullPointerException; clearTargetComment is the way to remove the
             * value.
             */
            private void setTargetComment(CommentOuterClass.Comment value) {
                if (value != null) {
                    this.targetComment_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            /**
             * Stores a built snapshot of the builder; a null builder fails at the build call.
             */
            private void setTargetComment(CommentOuterClass.Comment.Builder builderForValue) {
                this.targetComment_ = builderForValue.build();
            }

            /**
             * When nothing is stored, or only the shared default is stored, the value is taken as
             * it is. Otherwise the two are merged field by field, with the incoming message's set
             * fields winning, and buildPartial skips the initialization check. For example, stored
             * fields {A} merged with incoming fields {B} give {A, B}.
             */
            private void mergeTargetComment(CommentOuterClass.Comment value) {
                CommentOuterClass.Comment comment = this.targetComment_;
                if (comment == null || comment == CommentOuterClass.Comment.getDefaultInstance()) {
                    this.targetComment_ = value;
                } else {
                    this.targetComment_ = CommentOuterClass.Comment.newBuilder(this.targetComment_).mergeFrom(value).buildPartial();
                }
            }

            /**
             * Null makes hasTargetComment false and removes field 3 from the output.
             */
            private void clearTargetComment() {
                this.targetComment_ = null;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
            public boolean hasTargetContent() {
                return this.targetContent_ != null;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
            public ContentOuterClass.Content getTargetContent() {
                // Absent content reads as Content's default instance, never null.
                ContentOuterClass.Content content = this.targetContent_;
                return content == null ? ContentOuterClass.Content.getDefaultInstance() : content;
            }

            private void setTargetContent(ContentOuterClass.Content value) {
                if (value != null) {
                    this.targetContent_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            private void setTargetContent(ContentOuterClass.Content.Builder builderForValue) {
                this.targetContent_ = builderForValue.build();
            }

            /**
             * Same merge rule as mergeTargetComment: take the value when nothing real is stored,
             * otherwise merge field by field with the incoming values winning.
             */
            private void mergeTargetContent(ContentOuterClass.Content value) {
                ContentOuterClass.Content content = this.targetContent_;
                if (content == null || content == ContentOuterClass.Content.getDefaultInstance()) {
                    this.targetContent_ = value;
                } else {
                    this.targetContent_ = ContentOuterClass.Content.newBuilder(this.targetContent_).mergeFrom(value).buildPartial();
                }
            }

            /**
             * Null makes hasTargetContent false and removes field 4 from the output.
             */
            private void clearTargetContent() {
                this.targetContent_ = null;
            }

            @Override // com.google.protobuf.MessageLite
            public void writeTo(CodedOutputStream output) throws IOException {
                int type = this.type_;
                if (type != 0) {
                    output.writeSInt32(1, type);
                }
                long createTime = this.createTime_;
                if (createTime != 0) {
                    output.writeSInt64(2, createTime);
                }
                // The null check tests the raw field; the getter then returns that same non-null
                // object.
                if (this.targetComment_ != null) {
                    output.writeMessage(3, getTargetComment());
                }
                if (this.targetContent_ != null) {
                    output.writeMessage(4, getTargetContent());
                }
            }

            @Override // com.google.protobuf.MessageLite
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int type = this.type_;
                // Type contributes nothing when it is zero, matching writeTo.
                int size2 = type != 0 ? 0 + CodedOutputStream.computeSInt32Size(1, type) : 0;
                long createTime = this.createTime_;
                if (createTime != 0) {
                    size2 += CodedOutputStream.computeSInt64Size(2, createTime);
                }
                if (this.targetComment_ != null) {
                    // Adds the tag, a varint length and the nested message's own size.
                    size2 += CodedOutputStream.computeMessageSize(3, getTargetComment());
                }
                if (this.targetContent_ != null) {
                    size2 += CodedOutputStream.computeMessageSize(4, getTargetContent());
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            public static NoticeAt parseFrom(ByteString data) throws InvalidProtocolBufferException {
                // Builds a fresh NoticeAt from bytes through the same MERGE_FROM_STREAM path.
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static NoticeAt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static NoticeAt parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static NoticeAt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static NoticeAt parseFrom(InputStream input) throws IOException {
                // Consumes the whole stream as one NoticeAt.
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static NoticeAt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static NoticeAt parseDelimitedFrom(InputStream input) throws IOException {
                // Reads a varint length prefix first; returns null when the stream is already at
                // its end.
                return (NoticeAt) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static NoticeAt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (NoticeAt) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static NoticeAt parseFrom(CodedInputStream input) throws IOException {
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static NoticeAt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (NoticeAt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // Starts from the default: type 0, createTime 0 and both targets absent.
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(NoticeAt prototype) {
                // Copies the prototype's non-default values into a fresh builder by merging.
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            /**
             * Shared frozen instance with every field at its default; never modify it.
             */
            public static NoticeAt getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    // A non-null answer counts as initialized; nothing is checked.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        NoticeAt other = (NoticeAt) arg1;
                        // Scalars count as present when nonzero. When merging, the other message's
                        // nonzero value wins and its zero leaves this value in place; for example,
                        // this type 2 merged with other type 0 stays 2.
                        this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                        this.createTime_ = visitor.visitLong(this.createTime_ != 0, this.createTime_, other.createTime_ != 0, other.createTime_);
                        // When both sides hold a message, they are merged; otherwise whichever
                        // side exists is kept.
                        this.targetComment_ = visitor.visitMessage(this.targetComment_, other.targetComment_);
                        this.targetContent_ = visitor.visitMessage(this.targetContent_, other.targetContent_);
                        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    }
                    // Reads tags until tag 0, filling scalars directly and merging nested
                    // messages.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 8 is field 1 as a varint; readSInt32 undoes the zigzag
                                    // encoding, so the varint 1 becomes -1.
                                    case 8:
                                        this.type_ = input.readSInt32();
                                        break;
                                    // Tag 16 is field 2 as a varint, zigzag-decoded into a long.
                                    case 16:
                                        this.createTime_ = input.readSInt64();
                                        break;
                                    // Tag 26 is field 3, a length-delimited Comment.
                                    case 26: {
                                        // merge into an already present comment instead of replacing it
                                        CommentOuterClass.Comment.Builder subBuilder = null;
                                        if (this.targetComment_ != null) {
                                            subBuilder = this.targetComment_.toBuilder();
                                        }
                                        // Parses only this occurrence's bytes, then merges them
                                        // into the earlier value when one exists. Fields set only
                                        // in the first occurrence survive, and fields set in both
                                        // take the second occurrence's value.
                                        this.targetComment_ = input.readMessage(CommentOuterClass.Comment.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.targetComment_);
                                            this.targetComment_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tag 34 is field 4, a length-delimited Content. A repeated
                                    // occurrence is merged into the one already held, in the same
                                    // way as the comment case.
                                    case 34: {
                                        ContentOuterClass.Content.Builder subBuilder = null;
                                        if (this.targetContent_ != null) {
                                            subBuilder = this.targetContent_.toBuilder();
                                        }
                                        this.targetContent_ = input.readMessage(ContentOuterClass.Content.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.targetContent_);
                                            this.targetContent_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Unknown tags are skipped; an end-group tag stops the loop.
                                    default:
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    }
                    // NoticeAt has no list fields, so there is nothing to freeze.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_MUTABLE_INSTANCE:
                        return new NoticeAt();
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        break;
                    // Lazily creates one shared parser under the class lock, the same way as the
                    // outer message.
                    case GET_PARSER: {
                        Parser<NoticeAt> parser = PARSER;
                        if (parser == null) {
                            synchronized (NoticeAt.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    // Any other operation is unsupported.
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            /**
             * Builder for NoticeAt; every mutator calls copyOnWrite first and then delegates to
             * the entry's private mutator.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<NoticeAt, Builder> implements NoticeAtOrBuilder {

                private Builder() {
                    super(NoticeAt.DEFAULT_INSTANCE);
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
                public int getType() {
                    return ((NoticeAt) this.instance).getType();
                }

                /**
                 * Accepts any int, with no check against a set of known types.
                 */
                public Builder setType(int value) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).setType(value);
                    return this;
                }

                public Builder clearType() {
                    copyOnWrite();
                    ((NoticeAt) this.instance).clearType();
                    return this;
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
                public long getCreateTime() {
                    return ((NoticeAt) this.instance).getCreateTime();
                }

                /**
                 * Accepts any long; zero means the field is left out of the output.
                 */
                public Builder setCreateTime(long value) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).setCreateTime(value);
                    return this;
                }

                public Builder clearCreateTime() {
                    copyOnWrite();
                    ((NoticeAt) this.instance).clearCreateTime();
                    return this;
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
                public boolean hasTargetComment() {
                    return ((NoticeAt) this.instance).hasTargetComment();
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
                public CommentOuterClass.Comment getTargetComment() {
                    return ((NoticeAt) this.instance).getTargetComment();
                }

                /**
                 * Null is rejected with NullPointerException by the delegate.
                 */
                public Builder setTargetComment(CommentOuterClass.Comment value) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).setTargetComment(value);
                    return this;
                }

                public Builder setTargetComment(CommentOuterClass.Comment.Builder builderForValue) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).setTargetComment(builderForValue);
                    return this;
                }

                /**
                 * Copies on write, then merges as described for the private mergeTargetComment.
                 */
                public Builder mergeTargetComment(CommentOuterClass.Comment value) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).mergeTargetComment(value);
                    return this;
                }

                /**
                 * Copies on write, then drops the target comment.
                 */
                public Builder clearTargetComment() {
                    copyOnWrite();
                    ((NoticeAt) this.instance).clearTargetComment();
                    return this;
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
                public boolean hasTargetContent() {
                    return ((NoticeAt) this.instance).hasTargetContent();
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.NoticeAtOrBuilder
                public ContentOuterClass.Content getTargetContent() {
                    return ((NoticeAt) this.instance).getTargetContent();
                }

                /**
                 * Copies on write, then stores non-null content.
                 */
                public Builder setTargetContent(ContentOuterClass.Content value) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).setTargetContent(value);
                    return this;
                }

                public Builder setTargetContent(ContentOuterClass.Content.Builder builderForValue) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).setTargetContent(builderForValue);
                    return this;
                }

                /**
                 * Copies on write, then merges the incoming content into any real stored value.
                 */
                public Builder mergeTargetContent(ContentOuterClass.Content value) {
                    copyOnWrite();
                    ((NoticeAt) this.instance).mergeTargetContent(value);
                    return this;
                }

                /**
                 * Copies on write, then drops the target content.
                 */
                public Builder clearTargetContent() {
                    copyOnWrite();
                    ((NoticeAt) this.instance).clearTargetContent();
                    return this;
                }
            }

            /**
             * The outer message uses this parser to read each tag-26 element of its notice list.
             */
            public static Parser<NoticeAt> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                // Creates the shared default and freezes it before any parse or builder can use
                // it; nothing may change the shared instance.
                NoticeAt defaultInstance = new NoticeAt();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }
        }

        /**
         * Read-only view shared by NoticeAt and its Builder. The get methods never return null for
         * nested messages, so use the has methods to test presence.
         */
        public interface NoticeAtOrBuilder extends MessageLiteOrBuilder {
            long getCreateTime();

            int getType();

            CommentOuterClass.Comment getTargetComment();

            boolean hasTargetComment();

            ContentOuterClass.Content getTargetContent();

            boolean hasTargetContent();
        }

        /**
         * Pairs an optional Comment (field 1) with an optional Content (field 2). Both are tracked
         * by null fields and read back as default instances when absent.
         */
        public static final class CommentRecord extends GeneratedMessageLite<CommentRecord, CommentRecord.Builder> implements CommentRecordOrBuilder {
            public static final int COMMENT_FIELD_NUMBER = 1;
            public static final int CONTENT_FIELD_NUMBER = 2;
            public static final CommentRecord DEFAULT_INSTANCE;
            public static volatile Parser<CommentRecord> PARSER = null;
            /**
             * Null means absent; getComment substitutes Comment's default instance.
             */
            public CommentOuterClass.Comment comment_;
            public ContentOuterClass.Content content_;

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
            public boolean hasComment() {
                return this.comment_ != null;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
            public CommentOuterClass.Comment getComment() {
                // Never returns null; an absent comment reads as the default instance.
                CommentOuterClass.Comment comment = this.comment_;
                return comment == null ? CommentOuterClass.Comment.getDefaultInstance() : comment;
            }

            /**
             * Rejects null; use clearComment to remove the value.
             */
            private void setComment(CommentOuterClass.Comment value) {
                if (value != null) {
                    this.comment_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            /**
             * Stores a built snapshot; a null builder fails at the build call.
             */
            private void setComment(CommentOuterClass.Comment.Builder builderForValue) {
                this.comment_ = builderForValue.build();
            }

            /**
             * Takes the value as it is when nothing real is stored; otherwise merges field by
             * field, with the incoming set fields winning, and keeps the result through
             * buildPartial.
             */
            private void mergeComment(CommentOuterClass.Comment value) {
                CommentOuterClass.Comment comment = this.comment_;
                if (comment == null || comment == CommentOuterClass.Comment.getDefaultInstance()) {
                    this.comment_ = value;
                } else {
                    this.comment_ = CommentOuterClass.Comment.newBuilder(this.comment_).mergeFrom(value).buildPartial();
                }
            }

            /**
             * Null drops field 1 from the output and makes hasComment false.
             */
            private void clearComment() {
                this.comment_ = null;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
            public boolean hasContent() {
                return this.content_ != null;
            }

            @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
            public ContentOuterClass.Content getContent() {
                // Absent content reads as Content's default instance.
                ContentOuterClass.Content content = this.content_;
                return content == null ? ContentOuterClass.Content.getDefaultInstance() : content;
            }

            private void setContent(ContentOuterClass.Content value) {
                if (value != null) {
                    this.content_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            private void setContent(ContentOuterClass.Content.Builder builderForValue) {
                this.content_ = builderForValue.build();
            }

            /**
             * Same merge rule as mergeComment, applied to the content message.
             */
            private void mergeContent(ContentOuterClass.Content value) {
                ContentOuterClass.Content content = this.content_;
                if (content == null || content == ContentOuterClass.Content.getDefaultInstance()) {
                    this.content_ = value;
                } else {
                    this.content_ = ContentOuterClass.Content.newBuilder(this.content_).mergeFrom(value).buildPartial();
                }
            }

            /**
             * Null drops field 2 from the output.
             */
            private void clearContent() {
                this.content_ = null;
            }

            @Override // com.google.protobuf.MessageLite
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.comment_ != null) {
                    output.writeMessage(1, getComment());
                }
                if (this.content_ != null) {
                    output.writeMessage(2, getContent());
                }
            }

            @Override // com.google.protobuf.MessageLite
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if (this.comment_ != null) {
                    size2 = 0 + CodedOutputStream.computeMessageSize(1, getComment());
                }
                if (this.content_ != null) {
                    size2 += CodedOutputStream.computeMessageSize(2, getContent());
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            public static CommentRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
                // Parses a standalone CommentRecord through the library's default-instance path.
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CommentRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommentRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CommentRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CommentRecord parseFrom(InputStream input) throws IOException {
                // Reads the whole stream as a single record.
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CommentRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CommentRecord parseDelimitedFrom(InputStream input) throws IOException {
                // Reads a varint length prefix first; returns null when the stream is already at
                // its end.
                return (CommentRecord) parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CommentRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (CommentRecord) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CommentRecord parseFrom(CodedInputStream input) throws IOException {
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CommentRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (CommentRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // Starts with both comment and content absent.
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(CommentRecord prototype) {
                // Merges the prototype's present messages into a fresh builder.
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            /**
             * Shared frozen empty record; both getters on it return default instances.
             */
            public static CommentRecord getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    // A non-null answer counts as initialized; nothing is checked.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // The visitor merges nested messages when both sides hold one; otherwise it
                    // keeps whichever side is present.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        CommentRecord other = (CommentRecord) arg1;
                        this.comment_ = visitor.visitMessage(this.comment_, other.comment_);
                        this.content_ = visitor.visitMessage(this.content_, other.content_);
                        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    }
                    // Reads tags until the input ends, merging repeated occurrences of each nested
                    // field.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 10 is field 1, a length-delimited Comment.
                                    case 10: {
                                        // merge into an already present comment instead of replacing it
                                        CommentOuterClass.Comment.Builder subBuilder = null;
                                        if (this.comment_ != null) {
                                            subBuilder = this.comment_.toBuilder();
                                        }
                                        // A second occurrence of the field is merged onto the
                                        // first, not substituted for it.
                                        this.comment_ = input.readMessage(CommentOuterClass.Comment.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.comment_);
                                            this.comment_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tag 18 is field 2, a length-delimited Content, merged into
                                    // any content already read.
                                    case 18: {
                                        ContentOuterClass.Content.Builder subBuilder = null;
                                        if (this.content_ != null) {
                                            subBuilder = this.content_.toBuilder();
                                        }
                                        this.content_ = input.readMessage(ContentOuterClass.Content.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.content_);
                                            this.content_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Unknown tags are skipped; an end-group tag stops the loop.
                                    default:
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    }
                    // No list fields, so freezing needs no work.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_MUTABLE_INSTANCE:
                        return new CommentRecord();
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        break;
                    // Lazily builds one shared parser with double-checked locking on the volatile
                    // field.
                    case GET_PARSER: {
                        Parser<CommentRecord> parser = PARSER;
                        if (parser == null) {
                            synchronized (CommentRecord.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            /**
             * Builder for CommentRecord; each mutator copies on write and then delegates.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<CommentRecord, Builder> implements CommentRecordOrBuilder {

                private Builder() {
                    super(CommentRecord.DEFAULT_INSTANCE);
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
                public boolean hasComment() {
                    return ((CommentRecord) this.instance).hasComment();
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
                public CommentOuterClass.Comment getComment() {
                    return ((CommentRecord) this.instance).getComment();
                }

                /**
                 * Null is rejected by the delegate with NullPointerException.
                 */
                public Builder setComment(CommentOuterClass.Comment value) {
                    copyOnWrite();
                    ((CommentRecord) this.instance).setComment(value);
                    return this;
                }

                public Builder setComment(CommentOuterClass.Comment.Builder builderForValue) {
                    copyOnWrite();
                    ((CommentRecord) this.instance).setComment(builderForValue);
                    return this;
                }

                /**
                 * Copies on write, then merges the incoming comment as the private mergeComment
                 * does.
                 */
                public Builder mergeComment(CommentOuterClass.Comment value) {
                    copyOnWrite();
                    ((CommentRecord) this.instance).mergeComment(value);
                    return this;
                }

                /**
                 * Copies on write, then removes the comment.
                 */
                public Builder clearComment() {
                    copyOnWrite();
                    ((CommentRecord) this.instance).clearComment();
                    return this;
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
                public boolean hasContent() {
                    return ((CommentRecord) this.instance).hasContent();
                }

                @Override // com.zennora.aura.tkamoto.api.interact.InteractRecordApiResponseOuterClass.InteractRecordApiResponse.CommentRecordOrBuilder
                public ContentOuterClass.Content getContent() {
                    return ((CommentRecord) this.instance).getContent();
                }

                /**
                 * Copies on write, then stores non-null content.
                 */
                public Builder setContent(ContentOuterClass.Content value) {
                    copyOnWrite();
                    ((CommentRecord) this.instance).setContent(value);
                    return this;
                }

                public Builder setContent(ContentOuterClass.Content.Builder builderForValue) {
                    copyOnWrite();
                    ((CommentRecord) this.instance).setContent(builderForValue);
                    return this;
                }

                /**
                 * Copies on write, then merges the incoming content into any real stored value.
                 */
                public Builder mergeContent(ContentOuterClass.Content value) {
                    copyOnWrite();
                    ((CommentRecord) this.instance).mergeContent(value);
                    return this;
                }

                /**
                 * Copies on write, then removes the content.
                 */
                public Builder clearContent() {
                    copyOnWrite();
                    ((CommentRecord) this.instance).clearContent();
                    return this;
                }
            }

            /**
             * The outer message uses this parser for each tag-10 element of its comment-record
             * list.
             */
            public static Parser<CommentRecord> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                // Creates and freezes the shared default record used by parsing, builders and the
                // parser.
                CommentRecord defaultInstance = new CommentRecord();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }
        }

        /**
         * Read-only view shared by CommentRecord and its Builder; the has methods are the only way
         * to test presence.
         */
        public interface CommentRecordOrBuilder extends MessageLiteOrBuilder {
            CommentOuterClass.Comment getComment();

            boolean hasComment();

            ContentOuterClass.Content getContent();

            boolean hasContent();
        }

        /**
         * Shared frozen response with empty lists and end false; it serializes to zero bytes.
         */
        public static InteractRecordApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser built lazily in GET_PARSER, bound to the default instance.
         */
        public static Parser<InteractRecordApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Creates and freezes the default response; every static parse method and every
            // newBuilder call depends on it.
            InteractRecordApiResponse defaultInstance = new InteractRecordApiResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }
}
