/*
 * Defines a protobuf-lite message with two string fields, bizId_ as field 1 and userId_ as field
 * 2, plus a builder that sets the user id. All generic message operations go through
 * dynamicMethod, which switches on the ordinal of the requested operation to merge, parse from a
 * stream, create instances or builders, or return a lazily created shared parser.
 * getSerializedSize and writeTo skip any field that holds an empty string, so an empty value and
 * an absent value look the same on the wire.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest extends GeneratedMessageLite<QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest, QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest.Builder> implements QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequestOrBuilder {
    /**
     * Created on first request inside dynamicMethod. It is volatile so that the double-checked
     * locking there publishes a fully built parser to other threads.
     */
    public static volatile Parser<QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest> PARSER;
    public static final QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest DEFAULT_INSTANCE;
    /**
     * The empty string is the unset value: it is not written, not counted in the size, and merges
     * treat it as absent.
     */
    public String bizId_ = "";
    public String userId_ = "";

    static {
        QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest instance = new QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest();
        DEFAULT_INSTANCE = instance;
        // Frozen before any builder uses it as a starting point, so every builder can share it as
        // their common default.
        instance.makeImmutable();
    }

    public static void access$100(QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest request, String bizId_) {
        if (bizId_ == null) {
            // Throwing null raises a NullPointerException, so a null value is rejected and the
            // field keeps its previous content.
            throw null;
        }
        request.bizId_ = bizId_;
    }

    public static void access$400(QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest request, String userId_) {
        if (userId_ == null) {
            throw null;
        }
        request.userId_ = userId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest, Builder> implements QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequestOrBuilder {
        public Builder(QueryUserInfoApiRequestOuterClass$1 o) {
            this();
        }

        public Builder() {
            super(QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest.DEFAULT_INSTANCE);
        }

        /** Sets userId, the user whose profile is queried. */
        public Builder setTargetUhid(String value) {
            // Lets the builder take its own copy of the message before the write, so the shared
            // DEFAULT_INSTANCE it started from is not changed.
            copyOnWrite();
            access$400(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals map straight to cases. 0 returns the non-null default instance, 3 returns null,
        // 4 returns a new empty message, 5 a new builder and 7 the parser. 2 (stream parsing) and
        // 6 both reach the DEFAULT_INSTANCE return after the switch, and any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest other = (QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest) arg1;
                // A string counts as present when it is non-empty, and the visitor uses those
                // flags and both values to decide which value this message keeps.
                this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !other.bizId_.isEmpty(), other.bizId_);
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 at end of input, which ends the loop. Tags 10 and
                            // 18 are fields 1 and 2 with wire type 2 (length-delimited); for
                            // example, (2 << 3) | 2 = 18.
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    this.bizId_ = codedInputStream.readStringRequireUtf8();
                                    continue;
                                } else if (readTag == 18) {
                                    this.userId_ = codedInputStream.readStringRequireUtf8();
                                    continue;
                                } else if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception before
                            // wrapping, because dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                Parser<QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first computation, the stored value is
        // returned without recounting.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: bizId_ "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all; an
        // empty userId_ adds nothing, so the total is 4.
        int computeStringSize = !this.bizId_.isEmpty() ? CodedOutputStream.computeStringSize(1, this.bizId_) + 0 : 0;
        if (!this.userId_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(2, this.userId_);
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order under the same non-empty test as
        // getSerializedSize, so the bytes written match the size reported.
        if (!this.bizId_.isEmpty()) {
            codedOutputStream.writeString(1, this.bizId_);
        }
        if (!this.userId_.isEmpty()) {
            codedOutputStream.writeString(2, this.userId_);
        }
    }
}
