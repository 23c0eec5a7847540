/*
 * Defines the protobuf-lite message MessageSyncApiRequest, which carries one optional nested
 * PaginationQuery as field 1, along with a read-only interface and a mutable Builder. Callers
 * create requests through newBuilder, whose setters copy the instance and then delegate to the
 * message's private mutators. Requests are read back through the parseFrom and parseDelimitedFrom
 * overloads, each of which hands the static DEFAULT_INSTANCE to the GeneratedMessageLite helpers.
 * Those helpers call back into dynamicMethod to create instances, get the lazily built parser and
 * read wire data, while writeTo and getSerializedSize produce the encoded form.
 */
package com.zennora.aura.tkamoto.api.chat;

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

public final class MessageSyncApiRequestOuterClass {

    /**
     * Read-only view shared by the message and its Builder, so code can query the pagination field
     * without knowing which of the two it holds.
     */
    public interface MessageSyncApiRequestOrBuilder extends MessageLiteOrBuilder {
        PaginationQueryOuterClass.PaginationQuery getPaginationQuery();

        boolean hasPaginationQuery();
    }

    /**
     * The body is empty because the message declares no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class MessageSyncApiRequest extends GeneratedMessageLite<MessageSyncApiRequest, MessageSyncApiRequest.Builder> implements MessageSyncApiRequestOrBuilder {
        /**
         * Immutable empty message, made in the static block; it seeds every new Builder and parser
         * and is what getDefaultInstance returns.
         */
        public static final MessageSyncApiRequest DEFAULT_INSTANCE;
        /**
         * The wire field number that writeTo and getSerializedSize pass to CodedOutputStream.
         */
        public static final int PAGINATION_QUERY_FIELD_NUMBER = 1;
        /**
         * Built lazily under a class lock in the GET_PARSER case; being volatile, a thread that
         * sees it non-null also sees a fully built parser.
         */
        public static volatile Parser<MessageSyncApiRequest> PARSER;
        /**
         * Null means the field is absent; hasPaginationQuery tests exactly that, while the getter
         * hides it from readers.
         */
        public PaginationQueryOuterClass.PaginationQuery paginationQuery_;

        @Override
        public boolean hasPaginationQuery() {
            return this.paginationQuery_ != null;
        }

        @Override
        public PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
            PaginationQueryOuterClass.PaginationQuery paginationQuery = this.paginationQuery_;
            // Never returns null: an absent field reads as the empty PaginationQuery default, so
            // use hasPaginationQuery to tell "unset" from "set but empty".
            return paginationQuery == null ? PaginationQueryOuterClass.PaginationQuery.getDefaultInstance() : paginationQuery;
        }

        private void setPaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
            if (value != null) {
                this.paginationQuery_ = value;
                return;
            }
            // Throwing null raises a NullPointerException, so a null argument is rejected;
            // removing the field goes through clearPaginationQuery instead.
            throw null;
        }

        private void setPaginationQuery(PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
            // Builds the nested builder at call time, so later edits to that builder do not reach
            // this message.
            this.paginationQuery_ = builderForValue.build();
        }

        private void mergePaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
            PaginationQueryOuterClass.PaginationQuery paginationQuery = this.paginationQuery_;
            // When nothing or only the shared default is stored, the incoming query is kept as it
            // is, since merging into an empty message would give the same result.
            if (paginationQuery == null || paginationQuery == PaginationQueryOuterClass.PaginationQuery.getDefaultInstance()) {
                this.paginationQuery_ = value;
            } else {
                // Otherwise a builder over the current query takes in the fields set in value,
                // which overwrite the matching ones while the rest are kept; buildPartial skips
                // the initialization check.
                this.paginationQuery_ = ((PaginationQueryOuterClass.PaginationQuery.Builder) PaginationQueryOuterClass.PaginationQuery.newBuilder(this.paginationQuery_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPaginationQuery() {
            this.paginationQuery_ = null;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype and casts the result;
         * malformed bytes surface as InvalidProtocolBufferException.
         */
        public static MessageSyncApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageSyncApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageSyncApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageSyncApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageSyncApiRequest parseFrom(InputStream input) throws IOException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageSyncApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Delimited variants first read a varint length prefix, so several messages can follow one
         * another on the same stream.
         */
        public static MessageSyncApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (MessageSyncApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageSyncApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageSyncApiRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessageSyncApiRequest parseFrom(CodedInputStream input) throws IOException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageSyncApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MessageSyncApiRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
        }

        public static Builder newBuilder(MessageSyncApiRequest prototype) {
            // Starts from an empty builder and merges the prototype in, so the returned builder
            // can be changed without touching the prototype.
            return (Builder) ((Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype));
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessageSyncApiRequest();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    MessageSyncApiRequest other = (MessageSyncApiRequest) arg1;
                    // The visitor decides the resulting nested message from this and the other
                    // message's values, for example keeping or merging them.
                    this.paginationQuery_ = (PaginationQueryOuterClass.PaginationQuery) visitor.visitMessage(this.paginationQuery_, other.paginationQuery_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Reads fields until the end tag or an unskippable field
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10.
                                if (tag == 10) {
                                    // If field 1 appears more than once, the earlier value is
                                    // saved in a builder and the newly read one is merged on top,
                                    // matching protobuf rules for repeated singular messages.
                                    PaginationQueryOuterClass.PaginationQuery.Builder subBuilder = this.paginationQuery_ != null ? (PaginationQueryOuterClass.PaginationQuery.Builder) this.paginationQuery_.toBuilder() : null;
                                    this.paginationQuery_ = (PaginationQueryOuterClass.PaginationQuery) input.readMessage(PaginationQueryOuterClass.PaginationQuery.parser(), extensionRegistryLite);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.paginationQuery_);
                                        this.paginationQuery_ = (PaginationQueryOuterClass.PaginationQuery) subBuilder.buildPartial();
                                    }
                                    continue;
                                } else if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so a caller
                            // can inspect what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException with
                            // the same message, so callers see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the inner test stops two threads that both saw null
                    // from each creating a parser.
                    if (PARSER == null) {
                        synchronized (MessageSyncApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.paginationQuery_ != null) {
                output.writeMessage(1, getPaginationQuery());
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 marks the size as not yet computed; after the first call the cached
            // result is returned.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.paginationQuery_ != null) {
                // computeMessageSize counts the tag, the length varint and the body: a nested
                // query of 5 bytes gives 1 + 1 + 5 = 7.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getPaginationQuery());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        static {
            MessageSyncApiRequest defaultInstance = new MessageSyncApiRequest();
            DEFAULT_INSTANCE = defaultInstance;
            // Freezing the default instance keeps this shared object from being changed through
            // any builder or parser.
            defaultInstance.makeImmutable();
        }

        public static MessageSyncApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MessageSyncApiRequest> parser() {
            // Returns the same parser instance that dynamicMethod creates lazily and caches in
            // PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MessageSyncApiRequest, Builder> implements MessageSyncApiRequestOrBuilder {
            private Builder() {
                // The builder starts out wrapping the shared default; copyOnWrite in each setter
                // swaps in a private copy before the first change.
                super(MessageSyncApiRequest.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasPaginationQuery() {
                return ((MessageSyncApiRequest) this.instance).hasPaginationQuery();
            }

            @Override
            public PaginationQueryOuterClass.PaginationQuery getPaginationQuery() {
                return ((MessageSyncApiRequest) this.instance).getPaginationQuery();
            }

            public Builder setPaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
                // Copies the wrapped instance when needed, so messages already returned by build
                // are not changed by later edits.
                copyOnWrite();
                ((MessageSyncApiRequest) this.instance).setPaginationQuery(value);
                return this;
            }

            public Builder setPaginationQuery(PaginationQueryOuterClass.PaginationQuery.Builder builderForValue) {
                copyOnWrite();
                ((MessageSyncApiRequest) this.instance).setPaginationQuery(builderForValue);
                return this;
            }

            public Builder mergePaginationQuery(PaginationQueryOuterClass.PaginationQuery value) {
                copyOnWrite();
                ((MessageSyncApiRequest) this.instance).mergePaginationQuery(value);
                return this;
            }

            public Builder clearPaginationQuery() {
                // After clearing, hasPaginationQuery returns false and writeTo emits nothing for
                // field 1.
                copyOnWrite();
                ((MessageSyncApiRequest) this.instance).clearPaginationQuery();
                return this;
            }
        }
    }
}
