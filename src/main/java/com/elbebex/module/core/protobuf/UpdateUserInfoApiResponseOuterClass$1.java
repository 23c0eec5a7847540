/*
 * Fills a lookup table that the response message's dynamicMethod indexes by MethodToInvoke ordinal
 * to pick a switch case numbered 1 to 8. The array is sized from values().length, so any ordinal
 * the linked protobuf library reports is in bounds. Each assignment sits in its own try block
 * catching NoSuchFieldError, so if the library lacks one of these constants, only that entry is
 * skipped and the rest still load. A skipped slot keeps the default 0, which matches no case and
 * reaches the UnsupportedOperationException branch. The table is filled once, during class
 * initialization, before any lookup can read it.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public class UpdateUserInfoApiResponseOuterClass$1 {
    /**
     * Holds case numbers rather than ordinals; a slot left at 0 means that operation has no case.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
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
