/*
 * Holds a protobuf-lite request message with two fields: an optional pagination query sub-message
 * and a target uhid string. Callers change a message through its Builder, which calls copyOnWrite
 * and then the message's private setters on the instance it wraps. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM branch, and output runs through writeTo and getSerializedSize,
 * which must skip the same unset fields. All instances share the immutable DEFAULT_INSTANCE and
 * one PARSER that is created on first use.
 */
package com.zennora.aura.tkamoto.api.feeds;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;

import java.io.IOException;
import java.io.InputStream;

public final class UserContentApiRequestOuterClass {
    /**
     * The body is empty, so calling this adds nothing to the registry it is given.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A field counts as unset when pagination_ is null or targetUhid_ is the empty string. Unset
     * fields are left out of the wire form, so a parsed message cannot tell an empty uhid from a
     * missing one.
     */
    public static final class UserContentApiRequest extends GeneratedMessageLite<UserContentApiRequest, UserContentApiRequest.Builder> implements UserContentApiRequestOrBuilder {
        /**
         * Shared empty message that every parseFrom, newBuilder and parser call starts from; the
         * static block makes it immutable once the class loads.
         */
        public static final UserContentApiRequest DEFAULT_INSTANCE = new UserContentApiRequest();
        public static final int PAGINATION_FIELD_NUMBER = 1;
        /**
         * Declared volatile so the double-checked locking in GET_PARSER never hands another thread
         * a half-built parser.
         */
        public static volatile Parser<UserContentApiRequest> PARSER = null;
        public static final int TARGET_UHID_FIELD_NUMBER = 2;
        /**
         * Null means unset; getPagination returns the PaginationQuery default instead of null, so
         * use hasPagination to tell the two apart.
         */
        public PaginationQueryOuterClass.PaginationQuery pagination_;
        /**
         * Starts empty, and the setters reject null, so writeTo and getSerializedSize can call
         * isEmpty on it without a null check.
         */
        public String targetUhid_ = "";

        /**
         * Each mutator calls copyOnWrite before forwarding, so a message that build() already
         * returned is not changed by later calls on the same builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserContentApiRequest, Builder> implements UserContentApiRequestOrBuilder {
            private Builder() {
                super(UserContentApiRequest.DEFAULT_INSTANCE);
            }

            public boolean hasPagination() {
                return ((UserContentApiRequest) this.instance).hasPagination();
            }

            public PaginationQueryOuterClass.PaginationQuery getPagination() {
                return ((UserContentApiRequest) this.instance).getPagination();
            }

            public Builder setPagination(PaginationQueryOuterClass.PaginationQuery value) {
                copyOnWrite();
                ((UserContentApiRequest) this.instance).setPagination(value);
                return this;
            }

            public Builder setPagination(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((UserContentApiRequest) this.instance).setPagination((com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.Builder) builderForValue);
                return this;
            }

            public Builder mergePagination(PaginationQueryOuterClass.PaginationQuery value) {
                copyOnWrite();
                ((UserContentApiRequest) this.instance).mergePagination(value);
                return this;
            }

            public Builder clearPagination() {
                copyOnWrite();
                ((UserContentApiRequest) this.instance).clearPagination();
                return this;
            }

            public String getTargetUhid() {
                return ((UserContentApiRequest) this.instance).getTargetUhid();
            }

            public ByteString getTargetUhidBytes() {
                return ((UserContentApiRequest) this.instance).getTargetUhidBytes();
            }

            public Builder setTargetUhid(String value) {
                copyOnWrite();
                ((UserContentApiRequest) this.instance).setTargetUhid(value);
                return this;
            }

            public Builder clearTargetUhid() {
                copyOnWrite();
                ((UserContentApiRequest) this.instance).clearTargetUhid();
                return this;
            }

            public Builder setTargetUhidBytes(ByteString value) {
                copyOnWrite();
                ((UserContentApiRequest) this.instance).setTargetUhidBytes(value);
                return this;
            }
        }

        public boolean hasPagination() {
            return this.pagination_ != null;
        }

        public PaginationQueryOuterClass.PaginationQuery getPagination() {
            PaginationQueryOuterClass.PaginationQuery paginationQuery;
            if (this.pagination_ == null) {
                paginationQuery = PaginationQueryOuterClass.PaginationQuery.getDefaultInstance();
            } else {
                paginationQuery = this.pagination_;
            }
            return paginationQuery;
        }

        private void setPagination(PaginationQueryOuterClass.PaginationQuery value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.pagination_ = value;
        }

        private void setPagination(com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
            this.pagination_ = (PaginationQueryOuterClass.PaginationQuery) builderForValue.build();
        }

        private void mergePagination(PaginationQueryOuterClass.PaginationQuery value) {
            // An unset or default pagination is replaced outright by value. Otherwise the two are
            // merged field by field through a builder, and buildPartial skips the initialization
            // check.
            if (this.pagination_ == null || this.pagination_ == PaginationQueryOuterClass.PaginationQuery.getDefaultInstance()) {
                this.pagination_ = value;
            } else {
                this.pagination_ = (PaginationQueryOuterClass.PaginationQuery) ((com.google.protobuf.GeneratedMessageLite.Builder) PaginationQueryOuterClass.PaginationQuery.newBuilder(this.pagination_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPagination() {
            this.pagination_ = null;
        }

        public String getTargetUhid() {
            return this.targetUhid_;
        }

        public ByteString getTargetUhidBytes() {
            // Encodes the string again on every call, so each call returns a new ByteString.
            return ByteString.copyFromUtf8(this.targetUhid_);
        }

        private void setTargetUhid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.targetUhid_ = value;
        }

        private void clearTargetUhid() {
            // Resets to the default instance's value, which is the empty string, so the field is
            // again omitted from the wire form.
            this.targetUhid_ = getDefaultInstance().getTargetUhid();
        }

        private void setTargetUhidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on bytes that are not valid UTF-8, before the field
            // is changed.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.targetUhid_ = value.toStringUtf8();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, and each one is skipped under the same
            // test that getSerializedSize uses, so the size it reports matches the bytes written
            // here.
            if (this.pagination_ != null) {
                output.writeMessage(1, getPagination());
            }
            if (!this.targetUhid_.isEmpty()) {
                output.writeString(2, getTargetUhid());
            }
        }

        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. Any other value is reused,
            // which holds only while the fields stay unchanged after the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.pagination_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getPagination());
            }
            if (!this.targetUhid_.isEmpty()) {
                // For example, a uhid of "ab" adds 4 bytes: one tag byte, one length byte and two
                // bytes of content.
                size2 += CodedOutputStream.computeStringSize(2, getTargetUhid());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static UserContentApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserContentApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserContentApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserContentApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserContentApiRequest parseFrom(InputStream input) throws IOException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserContentApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserContentApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (UserContentApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserContentApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserContentApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserContentApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserContentApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserContentApiRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the shared default, so the builder's first mutation copies the instance
            // through copyOnWrite rather than changing DEFAULT_INSTANCE.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserContentApiRequest prototype) {
            // Copies the prototype's set fields into a fresh builder; fields the prototype leaves
            // unset keep their defaults.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static UserContentApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserContentApiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UserContentApiRequest other = (UserContentApiRequest) arg1;
                    // visitMessage and visitString decide which side's value wins. The string form
                    // gets explicit "is set" flags, taken from whether each uhid is non-empty.
                    this.pagination_ = (PaginationQueryOuterClass.PaginationQuery) visitor.visitMessage(this.pagination_, other.pagination_);
                    this.targetUhid_ = visitor.visitString(!this.targetUhid_.isEmpty(), this.targetUhid_, !other.targetUhid_.isEmpty(), other.targetUhid_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by three bits, with the wire
                            // type in the low bits. Both fields use wire type 2
                            // (length-delimited), so field 1 gives 1<<3|2 = 10 and field 2 gives
                            // 2<<3|2 = 18. readTag returns 0 at the end of input.
                            int tag = input.readTag();
                            com.google.protobuf.GeneratedMessageLite.Builder subBuilder;
                            // tag 10: pagination (field 1), tag 18: target_uhid (field 2)
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                subBuilder = null;
                                // When the input carries field 1 more than once, the earlier value
                                // is kept in subBuilder and the new one is merged into it, not
                                // written over it.
                                if (this.pagination_ != null) {
                                    subBuilder = (com.google.protobuf.GeneratedMessageLite.Builder) this.pagination_.toBuilder();
                                }
                                this.pagination_ = (PaginationQueryOuterClass.PaginationQuery) input.readMessage(PaginationQueryOuterClass.PaginationQuery.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.pagination_);
                                    this.pagination_ = (PaginationQueryOuterClass.PaginationQuery) subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException, which
                                // the catch below wraps.
                                this.targetUhid_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message goes with the exception through
                            // setUnfinishedMessage, and the whole thing is wrapped in a
                            // RuntimeException because dynamicMethod declares no checked
                            // exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException, carrying the original message text,
                            // so callers only see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new UserContentApiRequest();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    // Double-checked locking: the lock is taken only while PARSER is still null.
                    // The second read inside the lock makes sure two threads racing here do not
                    // each create a parser.
                    if (parser == null) {
                        synchronized (UserContentApiRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

        static {
            // Runs once when the class loads, so the shared default is immutable before any parse
            // or builder call can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view shared by the message and its Builder. hasPagination is the only way to tell
     * an unset pagination from the default one that getPagination returns.
     */
    public interface UserContentApiRequestOrBuilder extends MessageLiteOrBuilder {
        PaginationQueryOuterClass.PaginationQuery getPagination();

        String getTargetUhid();

        ByteString getTargetUhidBytes();

        boolean hasPagination();
    }
}
