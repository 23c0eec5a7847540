package com.elbebex.module.core.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps each MethodToInvoke ordinal to a case label in dynamicMethod. An unmapped ordinal stays 0
 * and ends in UnsupportedOperationException.
 */
public class UpdateUserSetInfoApiRequestOuterClass$1 {
    /**
     * The length comes from the runtime enum, so indexing by any ordinal stays in range.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // A constant absent from the runtime library only leaves its slot at 0, because
        // NoSuchFieldError is caught. Each literal index must match that constant's ordinal.
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.VISIT;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[7] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
