/*
 * When the class is loaded, fills a static table with the numbers 1 to 8 at fixed indexes; the
 * table's length is the number of constants in protobuf-lite's
 * GeneratedMessageLite.MethodToInvoke. Each block first resolves one enum constant and then writes
 * its number, in the same pattern as the request side's table. For example, GET_PARSER pairs with
 * index 7 and value 8, and MERGE_FROM_STREAM with index 2 and value 6.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public class QueryUserInfoApiResponseOuterClass$1 {
    /**
     * Any index the static block does not write stays 0, the Java array default.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // If resolving the named constant fails with NoSuchFieldError, the catch leaves that slot
        // at 0, and the blocks that follow still run.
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
