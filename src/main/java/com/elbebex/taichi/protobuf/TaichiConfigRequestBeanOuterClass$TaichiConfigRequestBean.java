/*
 * Holds a protobuf-lite message with two 64-bit integers and a string, and converts it to and from
 * the wire format. writeTo and getSerializedSize emit or count only fields that differ from their
 * defaults (zero or empty), in field order 1, 2, 3. The protobuf runtime drives everything else
 * through dynamicMethod: creating instances and builders, visiting fields, parsing a stream into
 * this object field by field, and lazily building one shared parser. Builders and the parser both
 * start from DEFAULT_INSTANCE, which the static initializer creates and freezes.
 */
package com.elbebex.taichi.protobuf;

import com.elbebex.taichi.google.protobuf.CodedInputStream;
import com.elbebex.taichi.google.protobuf.CodedOutputStream;
import com.elbebex.taichi.google.protobuf.ExtensionRegistryLite;
import com.elbebex.taichi.google.protobuf.GeneratedMessageLite;
import com.elbebex.taichi.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.taichi.google.protobuf.Parser;

import java.io.IOException;

public final class TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean extends
        GeneratedMessageLite<TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean, TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean.Builder> implements
        TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBeanOrBuilder {
    public long expId_;
    /**
     * Field 1 on the wire, encoded as a varint int64; zero counts as unset and is not written.
     */
    public long version_;
    public String androidId_;

    public TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean() {
        // Starts empty so the isEmpty checks in writeTo, getSerializedSize and the visitor have a
        // value to test.
        androidId_ = "";
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // A field left at its default adds no bytes, so a message with all defaults serializes to
        // nothing.
        if (version_ != 0L) {
            output.writeInt64(1, version_);
        }
        if (expId_ != 0L) {
            output.writeInt64(2, expId_);
        }
        if (!androidId_.isEmpty()) {
            output.writeString(3, androidId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; once stored, later calls return the
        // cached size without rereading fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (version_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, version_);
        }
        if (expId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, expId_);
        }
        if (!androidId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, androidId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean, Builder> implements
            TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBeanOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Each visit call receives whether this object and the other one hold non-default
            // values, plus both values, and its result replaces this object's field.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean other = (TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean) arg1;
                version_ = visitor.visitLong(
                        version_ != 0L, version_,
                        other.version_ != 0L, other.version_);
                expId_ = visitor.visitLong(
                        expId_ != 0L, expId_,
                        other.expId_ != 0L, other.expId_);
                androidId_ = visitor.visitString(
                        !androidId_.isEmpty(), androidId_,
                        !other.androidId_.isEmpty(), other.androidId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input returns tag 0 or skipField declines a tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number times 8 plus the wire type: 8 is field 1
                            // as a varint, 16 is field 2 as a varint, and 26 = 3*8+2 is field 3 as
                            // length-delimited bytes.
                            case 8: {
                                version_ = input.readRawVarint64();
                                break;
                            }
                            case 16: {
                                expId_ = input.readRawVarint64();
                                break;
                            }
                            case 26: {
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, which is caught below.
                                androidId_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; a false return from
                                // skipField ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop it falls into this case and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the second check keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method value without a case ends here.
        throw new UnsupportedOperationException();
    }

    public static final TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean();
        // Frozen here, before any Builder or parser is built from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBean> PARSER;
}
