/*
 * Defines a protocol-buffers lite message for a feeds request: three signed 32-bit values (tab,
 * start, page size), a signed 64-bit content id and an optional nested PaginationQuery. Callers
 * fill one through the nested Builder, whose mutators copy the working instance before delegating
 * to private setters on the message. writeTo then emits only non-zero scalars and a present
 * sub-message. Parsing goes through the static parseFrom overloads into the library, which calls
 * dynamicMethod with MERGE_FROM_STREAM to read tags into the fields. One immutable
 * DEFAULT_INSTANCE backs the builders, the parser and getDefaultInstance.
 */
package com.zennora.aura.tkamoto.api.feeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery;

import java.io.IOException;
import java.io.InputStream;

public final class FeedsApiRequestOuterClass {
    /**
     * Has no extensions to register, so the body is empty and a call with any registry does
     * nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class FeedsApiRequest extends GeneratedMessageLite<FeedsApiRequest, FeedsApiRequest.Builder> implements FeedsApiRequestOrBuilder {
        /**
         * Field numbers match the wire tags: a tag is the field number shifted left three bits
         * plus the wire type, so field 4 as a varint is tag 32.
         */
        public static final int CONTENT_ID_FIELD_NUMBER = 4;
        /**
         * Shared empty message; the static initializer below makes it immutable, and it is the
         * prototype for builders and parsers.
         */
        public static final FeedsApiRequest DEFAULT_INSTANCE = new FeedsApiRequest();
        public static final int PAGE_SIZE_FIELD_NUMBER = 3;
        public static final int PAGINATION_QUERY_FIELD_NUMBER = 5;
        /**
         * Created lazily under a lock in GET_PARSER; volatile so the unlocked first read sees a
         * fully constructed parser.
         */
        public static volatile Parser<FeedsApiRequest> PARSER;
        public static final int START_FIELD_NUMBER = 2;
        public static final int TAB_FIELD_NUMBER = 1;
        /**
         * Scalar fields default to zero, and zero counts as absent: it is neither written nor
         * reported as set to the visitor.
         */
        public long contentId_;
        public int pageSize_;
        /**
         * Null means the sub-message is absent; hasPaginationQuery tests exactly this.
         */
        public PaginationQuery paginationQuery_;
        public int start_;
        public int tab_;

        /**
         * Edits a working copy of a message: each mutator calls copyOnWrite first, so a message
         * already returned by build is not changed by later edits, and then delegates to the
         * matching private method on the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FeedsApiRequest, FeedsApiRequest.Builder> implements FeedsApiRequestOrBuilder {
            private Builder() {
                // Starts from the shared default instance; the first copyOnWrite swaps in a
                // mutable copy before anything is written.
                super(FeedsApiRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getTab() {
                // Getters read the current working instance and do not trigger a copy.
                return ((FeedsApiRequest) this.instance).getTab();
            }

            public Builder setTab(int value) {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).setTab(value);
                return this;
            }

            public Builder clearTab() {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).clearTab();
                return this;
            }

            @Override
            public int getStart() {
                return ((FeedsApiRequest) this.instance).getStart();
            }

            public Builder setStart(int value) {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).setStart(value);
                return this;
            }

            public Builder clearStart() {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).clearStart();
                return this;
            }

            @Override
            public int getPageSize() {
                return ((FeedsApiRequest) this.instance).getPageSize();
            }

            public Builder setPageSize(int value) {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).setPageSize(value);
                return this;
            }

            public Builder clearPageSize() {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).clearPageSize();
                return this;
            }

            @Override
            public long getContentId() {
                return ((FeedsApiRequest) this.instance).getContentId();
            }

            public Builder setContentId(long value) {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).setContentId(value);
                return this;
            }

            public Builder clearContentId() {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).clearContentId();
                return this;
            }

            @Override
            public boolean hasPaginationQuery() {
                return ((FeedsApiRequest) this.instance).hasPaginationQuery();
            }

            @Override
            public PaginationQuery getPaginationQuery() {
                return ((FeedsApiRequest) this.instance).getPaginationQuery();
            }

            public Builder setPaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).setPaginationQuery(value);
                return this;
            }

            /**
             * Builds the given builder at once, so later changes to that builder do not reach this
             * message.
             */
            public Builder setPaginationQuery(PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).setPaginationQuery(builderForValue);
                return this;
            }

            /**
             * Combines with any existing query field by field instead of replacing it; see the
             * message's mergePaginationQuery.
             */
            public Builder mergePaginationQuery(PaginationQuery value) {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).mergePaginationQuery(value);
                return this;
            }

            public Builder clearPaginationQuery() {
                copyOnWrite();
                ((FeedsApiRequest) this.instance).clearPaginationQuery();
                return this;
            }
        }

        @Override
        public int getTab() {
            return this.tab_;
        }

        /**
         * Private, so fields change only through the Builder or parsing; any int, negatives
         * included, is stored as given.
         */
        private void setTab(int value) {
            this.tab_ = value;
        }

        /**
         * Resetting to 0 is indistinguishable from never having set the field, both on the wire
         * and to the visitor.
         */
        private void clearTab() {
            this.tab_ = 0;
        }

        @Override
        public int getStart() {
            return this.start_;
        }

        private void setStart(int value) {
            this.start_ = value;
        }

        private void clearStart() {
            this.start_ = 0;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }

        private void setPageSize(int value) {
            this.pageSize_ = value;
        }

        private void clearPageSize() {
            this.pageSize_ = 0;
        }

        @Override
        public long getContentId() {
            return this.contentId_;
        }

        private void setContentId(long value) {
            this.contentId_ = value;
        }

        private void clearContentId() {
            this.contentId_ = 0;
        }

        @Override
        public boolean hasPaginationQuery() {
            // True only after a set, merge or parse of field 5; a fresh or cleared message gives
            // false.
            return this.paginationQuery_ != null;
        }

        @Override
        public PaginationQuery getPaginationQuery() {
            PaginationQuery paginationQuery = this.paginationQuery_;
            // Never returns null: an absent query reads as the shared default instance, so callers
            // need hasPaginationQuery to tell absent from empty.
            return paginationQuery == null ? PaginationQuery.getDefaultInstance() : paginationQuery;
        }

        private void setPaginationQuery(PaginationQuery value) {
            if (value != null) {
                this.paginationQuery_ = value;
                return;
            }
            // Null is rejected instead of stored, since a stored null would mean the field is
            // absent.
            throw new NullPointerException();
        }

        private void setPaginationQuery(PaginationQuery.Builder builderForValue) {
            this.paginationQuery_ = (PaginationQuery) builderForValue.build();
        }

        private void mergePaginationQuery(PaginationQuery value) {
            PaginationQuery paginationQuery = this.paginationQuery_;
            // An absent or default current value has nothing to keep, so the incoming value is
            // stored as is; for example, merging into a fresh request stores value itself.
            if (paginationQuery == null || paginationQuery == PaginationQuery.getDefaultInstance()) {
                this.paginationQuery_ = value;
            } else {
                // Otherwise copies the current query into a builder and merges value on top, so
                // fields set in value win and fields it leaves unset keep their current values;
                // buildPartial skips the initialization check.
                this.paginationQuery_ = (PaginationQuery) ((PaginationQuery.Builder) PaginationQuery.newBuilder(this.paginationQuery_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPaginationQuery() {
            this.paginationQuery_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in ascending field-number order and zero scalars are skipped, so an
            // all-default request serializes to zero bytes.
            int tab = this.tab_;
            if (tab != 0) {
                // SInt32 uses zigzag encoding, mapping -1 to 1 and 1 to 2 so small negatives stay
                // one byte; tab = -1 is written as tag byte 8 followed by byte 1.
                output.writeSInt32(1, tab);
            }
            int start = this.start_;
            if (start != 0) {
                output.writeSInt32(2, start);
            }
            int pageSize = this.pageSize_;
            if (pageSize != 0) {
                output.writeSInt32(3, pageSize);
            }
            long contentId = this.contentId_;
            if (contentId != 0) {
                // Same zigzag rule over 64 bits, written under tag 32.
                output.writeSInt64(4, contentId);
            }
            if (this.paginationQuery_ != null) {
                // Written as tag 42 (field 5, length-delimited), then a length, then the query's
                // own bytes.
                output.writeMessage(5, getPaginationQuery());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; once computed it is cached on the message and
            // reused, which holds only while the fields stay unchanged.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            int tab = this.tab_;
            if (tab != 0) {
                // Follows the same skip rules as writeTo so the size matches the bytes written;
                // tab = 3 alone gives 2: one tag byte plus one byte for zigzag 6.
                size = 0 + CodedOutputStream.computeSInt32Size(1, tab);
            }
            int start = this.start_;
            if (start != 0) {
                size += CodedOutputStream.computeSInt32Size(2, start);
            }
            int pageSize = this.pageSize_;
            if (pageSize != 0) {
                size += CodedOutputStream.computeSInt32Size(3, pageSize);
            }
            long contentId = this.contentId_;
            if (contentId != 0) {
                size += CodedOutputStream.computeSInt64Size(4, contentId);
            }
            if (this.paginationQuery_ != null) {
                // Includes the tag, the length prefix and the nested message's size.
                size += CodedOutputStream.computeMessageSize(5, getPaginationQuery());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each overload hands DEFAULT_INSTANCE to the library, which reads the whole input into a
         * new message and throws InvalidProtocolBufferException on malformed bytes.
         */
        public static FeedsApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedsApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedsApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedsApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedsApiRequest parseFrom(InputStream input) throws IOException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedsApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedsApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedsApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FeedsApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then only that many bytes, so several messages can be
         * read one after another from one stream.
         */
        public static FeedsApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (FeedsApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedsApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FeedsApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Each call yields a new Builder created through NEW_BUILDER.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FeedsApiRequest prototype) {
            // Copies the prototype's set fields onto an empty builder; the prototype itself is not
            // changed.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Single dispatch point the library calls for instance creation, merging, parsing and
            // parser lookup; most cases return directly, while MERGE_FROM_STREAM breaks out to the
            // final return.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A new mutable message that becomes a parse target or a builder's working
                    // copy.
                    return new FeedsApiRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    FeedsApiRequest other = (FeedsApiRequest) arg1;
                    int tab = this.tab_;
                    // Presence is inferred from a non-zero value, since the scalars have no
                    // separate has-bit; the visitor picks the result from both values and both
                    // flags.
                    boolean hasTab = tab != 0;
                    int otherTab = other.tab_;
                    this.tab_ = visitor.visitInt(hasTab, tab, otherTab != 0, otherTab);
                    int start = this.start_;
                    boolean hasStart = start != 0;
                    int otherStart = other.start_;
                    this.start_ = visitor.visitInt(hasStart, start, otherStart != 0, otherStart);
                    int pageSize = this.pageSize_;
                    boolean hasPageSize = pageSize != 0;
                    int otherPageSize = other.pageSize_;
                    this.pageSize_ = visitor.visitInt(hasPageSize, pageSize, otherPageSize != 0, otherPageSize);
                    long contentId = this.contentId_;
                    boolean hasContentId = contentId != 0;
                    long otherContentId = other.contentId_;
                    this.contentId_ = visitor.visitLong(hasContentId, contentId, otherContentId != 0, otherContentId);
                    // The visitor receives both references, with null meaning absent on either
                    // side.
                    this.paginationQuery_ = (PaginationQuery) visitor.visitMessage(this.paginationQuery_, other.paginationQuery_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint (1 << 3 | 0); 16, 24 and 32 are
                                // fields 2 to 4 the same way. A repeated tag overwrites the
                                // earlier value.
                                this.tab_ = input.readSInt32();
                            } else if (tag == 16) {
                                this.start_ = input.readSInt32();
                            } else if (tag == 24) {
                                this.pageSize_ = input.readSInt32();
                            } else if (tag == 32) {
                                this.contentId_ = input.readSInt64();
                            } else if (tag == 42) {
                                // Tag 42 is field 5, length-delimited (5 << 3 | 2 = 42).
                                PaginationQuery.Builder subBuilder = null;
                                if (this.paginationQuery_ != null) {
                                    // Kept so that a second occurrence of field 5 merges into the
                                    // first instead of replacing it.
                                    subBuilder = (PaginationQuery.Builder) this.paginationQuery_.toBuilder();
                                }
                                this.paginationQuery_ = (PaginationQuery) input.readMessage(PaginationQuery.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.paginationQuery_);
                                    // The newly read query is merged over the earlier one.
                                    this.paginationQuery_ = (PaginationQuery) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // skipField returns false on an end-group tag, which also ends
                                // this message; any other unknown field is skipped and not kept.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked because dynamicMethod declares no checked
                            // exceptions; the partly filled message travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O errors become an InvalidProtocolBufferException with the
                            // same message before being wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (FeedsApiRequest.class) {
                            if (PARSER == null) {
                                // The second null test under the class lock stops two threads from
                                // each creating a parser.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other operation is rejected.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once at class load, after DEFAULT_INSTANCE is assigned, so the shared empty
            // message cannot be changed afterwards.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FeedsApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FeedsApiRequest> parser() {
            // Goes through GET_PARSER, so the first call creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can accept either.
     */
    public interface FeedsApiRequestOrBuilder extends MessageLiteOrBuilder {
        long getContentId();

        int getPageSize();

        PaginationQuery getPaginationQuery();

        int getStart();

        int getTab();

        boolean hasPaginationQuery();
    }
}
