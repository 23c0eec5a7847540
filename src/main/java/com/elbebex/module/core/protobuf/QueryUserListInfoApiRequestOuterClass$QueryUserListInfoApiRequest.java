/*
 * Holds a request made of two single strings (fields 1 and 2) and a repeated string list (field 3)
 * as a protobuf-lite message, and converts it to and from the protobuf wire format. Callers fill
 * it through the nested Builder, whose setters copy the message on write and then call the static
 * access$ helpers; these reject null and, for the list, swap in a mutable copy before appending.
 * The protobuf runtime drives everything else through dynamicMethod: creating instances, merging
 * two messages, reading fields from a stream and handing out the shared parser. writeTo and
 * getSerializedSize follow the same rules: empty strings are left out, and each list element is
 * written with its own tag.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest extends GeneratedMessageLite<QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest, QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.Builder> implements QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequestOrBuilder {
    /**
     * Shared empty instance, built and frozen in the static block; newBuilder, the Builder
     * constructor and parsing all start from it.
     */
    public static final QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest DEFAULT_INSTANCE;
    /**
     * Created lazily under a class lock in GET_PARSER; volatile so that the double check sees a
     * fully built parser.
     */
    public static volatile Parser<QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest> PARSER = null;
    /**
     * Only touched when a merge ORs in the other message's bits.
     */
    public int bitField0_;
    public String bizId_ = "";
    public String userId_ = "";
    /**
     * Starts as the shared empty list, which cannot be changed, so every add first swaps in a
     * mutable copy.
     */
    public Internal.ProtobufList<String> targetUserId_ = GeneratedMessageLite.emptyProtobufList();

    public QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest() {
    }

    // Setter for field 1; rejects null.
    public static void access$100(QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest request, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        request.bizId_ = value;
    }

    // Setter for field 2; rejects null.
    public static void access$400(QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest request, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        request.userId_ = value;
    }

    // Appends to repeated field 3; rejects null.
    public static void access$800(QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest request, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The list may be the shared empty one or one frozen by MAKE_IMMUTABLE, and adding to
        // either directly would fail, so a copy is made first.
        if (!request.targetUserId_.isModifiable()) {
            request.targetUserId_ = GeneratedMessageLite.mutableCopy(request.targetUserId_);
        }
        request.targetUserId_.add(value);
    }

    /**
     * The builder is seeded from the empty default instance, so unset strings read as empty and
     * the list starts empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so the finished message can be shared; the strings are already
                // immutable.
                this.targetUserId_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest = (QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest) obj2;
                // A string counts as present only when it is non-empty, so in a merge an empty
                // bizId_ in the other message leaves this one's value in place.
                this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.bizId_.isEmpty(), queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.bizId_);
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.userId_.isEmpty(), queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.userId_);
                // Under a merge the other message's targets are added after this one's: for
                // example, [a] merged with [b, c] gives [a, b, c].
                this.targetUserId_ = visitor.visitList(this.targetUserId_, queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.targetUserId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                boolean done = false;
                // Read fields until end of input or an unskippable tag.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A zero tag means the input is exhausted.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2);
                            // 18 and 26 below are fields 2 and 3 built the same way, and each
                            // string must be valid UTF-8.
                            this.bizId_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 18) {
                            this.userId_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            // Each occurrence of tag 26 appends one more target, so the list keeps
                            // the order of the input.
                            String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                            if (!this.targetUserId_.isModifiable()) {
                                this.targetUserId_ = GeneratedMessageLite.mutableCopy(this.targetUserId_);
                            }
                            this.targetUserId_.add(readStringRequireUtf8);
                        } else if (!codedInputStream.skipField(readTag)) {
                            // skipField returns false on an end-group tag, which also ends the
                            // loop; other unknown fields are skipped.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the loop as unchecked exceptions that carry the
                        // partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // When the read loop ends, control falls through to here and returns the default
            // instance rather than this.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: only one parser is created even when threads race.
                if (PARSER == null) {
                    synchronized (QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.class) {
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
        // Empty strings are not written, which matches the presence rule used in merging and in
        // getSerializedSize.
        if (!this.bizId_.isEmpty()) {
            codedOutputStream.writeString(1, this.bizId_);
        }
        if (!this.userId_.isEmpty()) {
            codedOutputStream.writeString(2, this.userId_);
        }
        // Every target is written with its own tag 3, empty strings included.
        for (int i = 0; i < this.targetUserId_.size(); i++) {
            codedOutputStream.writeString(3, this.targetUserId_.get(i));
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value other than -1 is the size cached by an earlier call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeStringSize = this.bizId_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(1, this.bizId_);
        if (!this.userId_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(2, this.userId_);
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.targetUserId_.size(); i3++) {
            i2 += CodedOutputStream.computeStringSizeNoTag(this.targetUserId_.get(i3));
        }
        // One tag byte per repeated element.
        int size = computeStringSize + i2 + (this.targetUserId_.size() * 1);
        // The result is cached, so later calls return it without counting again.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each setter first calls copyOnWrite, so a message already returned by build is not changed
     * by later calls; it then delegates to the static helper, which throws NullPointerException on
     * null.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest, Builder> implements QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequestOrBuilder {
        public Builder() {
            super(QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.DEFAULT_INSTANCE);
        }

        // Field 1.
        public Builder setClient(String value) {
            copyOnWrite();
            QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.access$100(instance, value);
            return this;
        }

        // Field 2.
        public Builder setCallerId(String value) {
            copyOnWrite();
            QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.access$400(instance, value);
            return this;
        }

        // Field 3, one more target.
        public Builder addTargetUhid(String value) {
            copyOnWrite();
            QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.access$800(instance, value);
            return this;
        }
    }

    static {
        QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest = new QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest();
        DEFAULT_INSTANCE = queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest;
        // Freezing the default instance keeps its shared empty list from being changed through it.
        queryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.makeImmutable();
    }
}
