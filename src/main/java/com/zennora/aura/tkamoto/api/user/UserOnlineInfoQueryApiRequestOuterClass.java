/*
 * Holds a protobuf-lite request message whose only content is a repeated UTF-8 string field,
 * number 1, with a read interface shared by the message and its Builder. The Builder changes a
 * private message instance through the message's private mutators, and calls copyOnWrite before
 * each change. Those mutators swap in a mutable copy of the list on first write. Serialization
 * writes one tagged entry per string, and getSerializedSize caches its result. Parsing goes
 * through the library's parseFrom helpers, which start from DEFAULT_INSTANCE and reach the
 * MERGE_FROM_STREAM branch of dynamicMethod.
 */
package com.zennora.aura.tkamoto.api.user;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class UserOnlineInfoQueryApiRequestOuterClass {
    /**
     * The private constructor leaves this class as a holder for the nested types only.
     */
    private UserOnlineInfoQueryApiRequestOuterClass() {
    }

    /**
     * The body is empty because nothing in this file declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Both the message and its Builder implement this, so reading code can accept either one.
     */
    public interface UserOnlineInfoQueryApiRequestOrBuilder extends MessageLiteOrBuilder {
        String getTargetUhid(int i);

        ByteString getTargetUhidBytes(int i);

        int getTargetUhidCount();

        List<String> getTargetUhidList();
    }

    public static final class UserOnlineInfoQueryApiRequest extends GeneratedMessageLite<UserOnlineInfoQueryApiRequest, UserOnlineInfoQueryApiRequest.Builder> implements UserOnlineInfoQueryApiRequestOrBuilder {
        /**
         * This empty message is the prototype every parse and newBuilder call starts from; the
         * static block freezes it.
         */
        public static final UserOnlineInfoQueryApiRequest DEFAULT_INSTANCE = new UserOnlineInfoQueryApiRequest();
        /**
         * This starts null and is filled once by the GET_PARSER branch under a class lock;
         * volatile lets other threads see the finished parser.
         */
        public static volatile Parser<UserOnlineInfoQueryApiRequest> PARSER;
        /**
         * The parse loop's tag 10 comes from this number: (1 << 3) | wire type 2
         * (length-delimited) = 10.
         */
        public static final int TARGET_UHID_FIELD_NUMBER = 1;
        /**
         * This starts as the library's shared empty list, which is not modifiable, so the first
         * add or set replaces it with a copy.
         */
        public Internal.ProtobufList<String> targetUhid_ = GeneratedMessageLite.emptyProtobufList();

        private UserOnlineInfoQueryApiRequest() {
        }

        @Override
        public List<String> getTargetUhidList() {
            // This returns the backing list itself, whereas the Builder wraps it as unmodifiable
            // before handing it out.
            return this.targetUhid_;
        }

        @Override
        public int getTargetUhidCount() {
            return this.targetUhid_.size();
        }

        @Override
        public String getTargetUhid(int index) {
            // An index outside 0..count-1 fails inside the list's get.
            return this.targetUhid_.get(index);
        }

        @Override
        public ByteString getTargetUhidBytes(int index) {
            // Each call encodes the stored String to UTF-8 again and builds a new ByteString.
            return ByteString.copyFromUtf8(this.targetUhid_.get(index));
        }

        private void ensureTargetUhidIsMutable() {
            // A frozen list or the shared empty list is replaced here, so a list that other
            // messages can see is never changed in place.
            if (!this.targetUhid_.isModifiable()) {
                this.targetUhid_ = GeneratedMessageLite.mutableCopy(this.targetUhid_);
            }
        }

        private void setTargetUhid(int index, String value) {
            // With a null value, `throw null` raises a NullPointerException before the list is
            // touched.
            if (value != null) {
                ensureTargetUhidIsMutable();
                this.targetUhid_.set(index, value);
                return;
            }
            throw null;
        }

        private void addTargetUhid(String value) {
            if (value != null) {
                ensureTargetUhidIsMutable();
                this.targetUhid_.add(value);
                return;
            }
            throw null;
        }

        private void addAllTargetUhid(Iterable<String> values) {
            // The copy is made before addAll, so the shared empty list is never appended to.
            ensureTargetUhidIsMutable();
            AbstractMessageLite.addAll(values, this.targetUhid_);
        }

        private void clearTargetUhid() {
            // This resets to the shared empty list instead of clearing in place, so the next add
            // copies again.
            this.targetUhid_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addTargetUhidBytes(ByteString value) {
            if (value != null) {
                // Bytes that are not valid UTF-8 are rejected here, before the list is made
                // mutable or appended to.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                ensureTargetUhidIsMutable();
                this.targetUhid_.add(value.toStringUtf8());
                return;
            }
            throw null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each element gets its own tag-1 entry in list order, so an empty list writes no
            // bytes at all.
            for (int i = 0; i < this.targetUhid_.size(); i++) {
                output.writeString(1, this.targetUhid_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.targetUhid_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.targetUhid_.get(i));
            }
            // Each element costs its varint length plus its bytes, and one tag byte is added per
            // element. For ["ab","xyz"] that is (1+2)+(1+4)... (1+2)+(1+3) = 7, plus 2 tag bytes =
            // 9.
            int size3 = 0 + dataSize + (getTargetUhidList().size() * 1);
            // The cache stays valid because built and parsed messages are frozen by
            // MAKE_IMMUTABLE.
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and malformed input
         * surfaces as InvalidProtocolBufferException.
         */
        public static UserOnlineInfoQueryApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOnlineInfoQueryApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOnlineInfoQueryApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOnlineInfoQueryApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOnlineInfoQueryApiRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOnlineInfoQueryApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * This first reads a varint length prefix, then parses exactly that many bytes as one
         * message.
         */
        public static UserOnlineInfoQueryApiRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOnlineInfoQueryApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserOnlineInfoQueryApiRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOnlineInfoQueryApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the empty default message.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserOnlineInfoQueryApiRequest prototype) {
            // The prototype's strings are merged into a fresh builder, so its list is appended
            // after the empty default's.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Every mutator calls copyOnWrite first, so a message already returned by build is not
         * changed by later edits to this builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserOnlineInfoQueryApiRequest, Builder> implements UserOnlineInfoQueryApiRequestOrBuilder {
            private Builder() {
                super(UserOnlineInfoQueryApiRequest.DEFAULT_INSTANCE);
            }

            @Override
            public List<String> getTargetUhidList() {
                // The list is wrapped so callers cannot change it without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((UserOnlineInfoQueryApiRequest) this.instance).getTargetUhidList());
            }

            @Override
            public int getTargetUhidCount() {
                return ((UserOnlineInfoQueryApiRequest) this.instance).getTargetUhidCount();
            }

            @Override
            public String getTargetUhid(int index) {
                return ((UserOnlineInfoQueryApiRequest) this.instance).getTargetUhid(index);
            }

            @Override
            public ByteString getTargetUhidBytes(int index) {
                return ((UserOnlineInfoQueryApiRequest) this.instance).getTargetUhidBytes(index);
            }

            public Builder setTargetUhid(int index, String value) {
                // For example, newBuilder().addTargetUhid("a").setTargetUhid(0, "b") leaves one
                // element, "b"; setting index 1 there would fail in the list's set.
                copyOnWrite();
                ((UserOnlineInfoQueryApiRequest) this.instance).setTargetUhid(index, value);
                return this;
            }

            public Builder addTargetUhid(String value) {
                copyOnWrite();
                ((UserOnlineInfoQueryApiRequest) this.instance).addTargetUhid(value);
                return this;
            }

            public Builder addAllTargetUhid(Iterable<String> values) {
                copyOnWrite();
                ((UserOnlineInfoQueryApiRequest) this.instance).addAllTargetUhid(values);
                return this;
            }

            public Builder clearTargetUhid() {
                copyOnWrite();
                ((UserOnlineInfoQueryApiRequest) this.instance).clearTargetUhid();
                return this;
            }

            public Builder addTargetUhidBytes(ByteString value) {
                copyOnWrite();
                ((UserOnlineInfoQueryApiRequest) this.instance).addTargetUhidBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // The library calls this single dispatch method for construction, freezing, merging,
            // parsing and parser lookup.
            GeneratedMessageLite.MethodToInvoke methodToInvoke = method;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserOnlineInfoQueryApiRequest();
                case IS_INITIALIZED:
                    // A non-null result is returned because the message has no required fields to
                    // check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing the list makes later mutator calls copy it before they change it.
                    this.targetUhid_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserOnlineInfoQueryApiRequest other = (UserOnlineInfoQueryApiRequest) arg1;
                    // The visitor decides how the other message's list is combined with this
                    // one's.
                    this.targetUhid_ = visitor.visitList(this.targetUhid_, other.targetUhid_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // A tag of 0 means the input has ended; skipField returns false on an
                    // end-group tag, and either case stops the loop.
                    while (!done) {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // Strings that are not valid UTF-8 are rejected here and end
                                    // up in the InvalidProtocolBufferException branch.
                                    String s = codedInputStream.readStringRequireUtf8();
                                    // This does the same copy-on-first-write as
                                    // ensureTargetUhidIsMutable, so the shared empty list is never
                                    // appended to.
                                    if (!this.targetUhid_.isModifiable()) {
                                        this.targetUhid_ = GeneratedMessageLite.mutableCopy(this.targetUhid_);
                                    }
                                    this.targetUhid_.add(s);
                                    continue;
                                }
                                // Unknown fields are skipped rather than kept, so they are dropped
                                // on re-serialization.
                                if (codedInputStream.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries this partly filled message and is wrapped in a
                            // RuntimeException because dynamicMethod declares no checked
                            // exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are turned into InvalidProtocolBufferException
                            // the same way, so callers see one error type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // After parsing, control falls through to the final return of
                    // DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // GET_DEFAULT_INSTANCE also reaches the final return of DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    // Double-checked locking builds the parser at most once, even when several
                    // threads race here.
                    if (PARSER == null) {
                        synchronized (UserOnlineInfoQueryApiRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any operation not listed above is refused.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezing the default instance keeps its shared list from being changed by any
            // message or builder that starts from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserOnlineInfoQueryApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserOnlineInfoQueryApiRequest> parser() {
            // This returns the same lazily built parser that the GET_PARSER branch hands out.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
