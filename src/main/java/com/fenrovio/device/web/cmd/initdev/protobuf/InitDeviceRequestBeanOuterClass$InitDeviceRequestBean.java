/*
 * Holds eleven string fields describing a device-initialization request and converts them to and
 * from the protobuf binary wire format using the lite runtime. Static setters fill the fields and
 * reject null, so every field stays a non-null string. writeTo and getSerializedSize then emit or
 * measure only the non-empty fields, numbered 1 to 11. Parsing, merging and instance creation go
 * through dynamicMethod, which the GeneratedMessageLite base class calls with an operation code;
 * MERGE_FROM_STREAM reads tags back into the same fields. DEFAULT_INSTANCE is shared, made
 * immutable at class load, and backs both the Builder and the lazily created PARSER.
 */
package com.fenrovio.device.web.cmd.initdev.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class InitDeviceRequestBeanOuterClass$InitDeviceRequestBean extends GeneratedMessageLite<InitDeviceRequestBeanOuterClass$InitDeviceRequestBean, InitDeviceRequestBeanOuterClass$InitDeviceRequestBean.Builder> implements InitDeviceRequestBeanOuterClass$InitDeviceRequestBeanOrBuilder {
    /**
     * Shared prototype with every field empty; it is returned for GET_DEFAULT_INSTANCE and used to
     * seed the Builder and PARSER, and the static block below freezes it.
     */
    public static final InitDeviceRequestBeanOuterClass$InitDeviceRequestBean DEFAULT_INSTANCE = new InitDeviceRequestBeanOuterClass$InitDeviceRequestBean();
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking in
     * dynamicMethod hands other threads a fully built parser.
     */
    public static volatile Parser<InitDeviceRequestBeanOuterClass$InitDeviceRequestBean> PARSER = null;
    /**
     * Each field starts as the empty string, which is also the protobuf default; an empty field is
     * left off the wire and reads back as empty, so "" and absent cannot be told apart.
     */
    public String aid_ = "";
    public String manuf_ = "";
    public String misc_ = "";
    public String model_ = "";
    public String os_ = "";
    public String osVerCode_ = "";
    public String osVer_ = "";
    public String scrl_ = "";
    public String scrs_ = "";
    public String sim_ = "";
    public String wkVer_ = "";

    static {
        // Freezes the shared default before any caller can reach it through dynamicMethod.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Setters are static and write straight to the given bean's field; the null check keeps the
     * isEmpty calls in writeTo, getSerializedSize and VISIT from throwing. Each setter below
     * follows the same pattern.
     */
    public static void setSim(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.sim_ = value;
    }

    public static void setOsVerCode(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.osVerCode_ = value;
    }

    public static void setWkVer(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.wkVer_ = value;
    }

    public static void setScrl(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.scrl_ = value;
    }

    public static void setScrs(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.scrs_ = value;
    }

    public static void setMisc(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.misc_ = value;
    }

    public static void setManuf(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.manuf_ = value;
    }

    public static void setModel(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.model_ = value;
    }

    public static void setAid(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.aid_ = value;
    }

    public static void setOs(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.os_ = value;
    }

    public static void setOsVer(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean bean, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bean.osVer_ = value;
    }

    /**
     * Writes fields in ascending field-number order, each as a length-delimited UTF-8 string;
     * empty fields are skipped, so a message with every field empty writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.sim_.isEmpty()) {
            output.writeString(1, this.sim_);
        }
        if (!this.os_.isEmpty()) {
            output.writeString(2, this.os_);
        }
        if (!this.osVer_.isEmpty()) {
            output.writeString(3, this.osVer_);
        }
        if (!this.osVerCode_.isEmpty()) {
            output.writeString(4, this.osVerCode_);
        }
        if (!this.wkVer_.isEmpty()) {
            output.writeString(5, this.wkVer_);
        }
        if (!this.scrl_.isEmpty()) {
            output.writeString(6, this.scrl_);
        }
        if (!this.scrs_.isEmpty()) {
            output.writeString(7, this.scrs_);
        }
        if (!this.misc_.isEmpty()) {
            output.writeString(8, this.misc_);
        }
        if (!this.manuf_.isEmpty()) {
            output.writeString(9, this.manuf_);
        }
        if (!this.model_.isEmpty()) {
            output.writeString(10, this.model_);
        }
        if (!this.aid_.isEmpty()) {
            output.writeString(11, this.aid_);
        }
    }

    /**
     * Must count exactly what writeTo emits, using the same empty checks field by field. For
     * example, sim_ = "abc" alone costs 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5.
     */
    @Override
    public int getSerializedSize() {
        // A value other than -1 means an earlier call already measured this message, so that value
        // is returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.sim_.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.sim_);
        }
        if (!this.os_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, this.os_);
        }
        if (!this.osVer_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, this.osVer_);
        }
        if (!this.osVerCode_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, this.osVerCode_);
        }
        if (!this.wkVer_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, this.wkVer_);
        }
        if (!this.scrl_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, this.scrl_);
        }
        if (!this.scrs_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(7, this.scrs_);
        }
        if (!this.misc_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(8, this.misc_);
        }
        if (!this.manuf_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(9, this.manuf_);
        }
        if (!this.model_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(10, this.model_);
        }
        if (!this.aid_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(11, this.aid_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Passes DEFAULT_INSTANCE to the library builder as this message type's prototype.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<InitDeviceRequestBeanOuterClass$InitDeviceRequestBean, Builder> implements InitDeviceRequestBeanOuterClass$InitDeviceRequestBeanOrBuilder {
        public Builder() {
            super(InitDeviceRequestBeanOuterClass$InitDeviceRequestBean.DEFAULT_INSTANCE);
        }
    }

    /**
     * Single entry point the GeneratedMessageLite base class calls for operations that differ by
     * message type; arg0 and arg1 mean different things in each case, as the casts show.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                // Merges other into this: each visitString call gets a has-flag for each side,
                // with a non-empty string counting as set, and the visitor decides which value to
                // keep.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                InitDeviceRequestBeanOuterClass$InitDeviceRequestBean other = (InitDeviceRequestBeanOuterClass$InitDeviceRequestBean) arg1;
                this.sim_ = visitor.visitString(!this.sim_.isEmpty(), this.sim_, !other.sim_.isEmpty(), other.sim_);
                this.os_ = visitor.visitString(!this.os_.isEmpty(), this.os_, !other.os_.isEmpty(), other.os_);
                this.osVer_ = visitor.visitString(!this.osVer_.isEmpty(), this.osVer_, !other.osVer_.isEmpty(), other.osVer_);
                this.osVerCode_ = visitor.visitString(!this.osVerCode_.isEmpty(), this.osVerCode_, !other.osVerCode_.isEmpty(), other.osVerCode_);
                this.wkVer_ = visitor.visitString(!this.wkVer_.isEmpty(), this.wkVer_, !other.wkVer_.isEmpty(), other.wkVer_);
                this.scrl_ = visitor.visitString(!this.scrl_.isEmpty(), this.scrl_, !other.scrl_.isEmpty(), other.scrl_);
                this.scrs_ = visitor.visitString(!this.scrs_.isEmpty(), this.scrs_, !other.scrs_.isEmpty(), other.scrs_);
                this.misc_ = visitor.visitString(!this.misc_.isEmpty(), this.misc_, !other.misc_.isEmpty(), other.misc_);
                this.manuf_ = visitor.visitString(!this.manuf_.isEmpty(), this.manuf_, !other.manuf_.isEmpty(), other.manuf_);
                this.model_ = visitor.visitString(!this.model_.isEmpty(), this.model_, !other.model_.isEmpty(), other.model_);
                this.aid_ = visitor.visitString(!this.aid_.isEmpty(), this.aid_, !other.aid_.isEmpty(), other.aid_);
                return this;
            case MERGE_FROM_STREAM:
                // Reads fields from input until the end of the stream; a field that appears more
                // than once keeps its last value, because each read overwrites the field.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3 plus the wire type; for
                        // example 10 = (1 << 3) | 2 is field 1, length-delimited, and 90 = (11 <<
                        // 3) | 2 is field 11. A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, which the catch below wraps.
                            this.sim_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.os_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.osVer_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.osVerCode_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.wkVer_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.scrl_ = input.readStringRequireUtf8();
                        } else if (tag == 58) {
                            this.scrs_ = input.readStringRequireUtf8();
                        } else if (tag == 66) {
                            this.misc_ = input.readStringRequireUtf8();
                        } else if (tag == 74) {
                            this.manuf_ = input.readStringRequireUtf8();
                        } else if (tag == 82) {
                            this.model_ = input.readStringRequireUtf8();
                        } else if (tag == 90) {
                            this.aid_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and wraps it
                        // unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are converted to InvalidProtocolBufferException, so
                        // callers see one exception type either way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // Reached both for GET_DEFAULT_INSTANCE and, by fall-through, after a stream
                // merge; in the merge case the parsed values live in this, and the returned object
                // only ends the call.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze here, because every field is an immutable String with no lists
                // or nested messages to lock.
                return null;
            case NEW_MUTABLE_INSTANCE:
                // Fresh instance with all fields empty, for the library to fill during parsing or
                // building.
                return new InitDeviceRequestBeanOuterClass$InitDeviceRequestBean();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                // Double-checked locking: the outer check skips the class lock once PARSER exists,
                // and the inner check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (InitDeviceRequestBeanOuterClass$InitDeviceRequestBean.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation code without a case here is refused.
                throw new UnsupportedOperationException();
        }
    }
}
