/*
 * Builds a lookup table of small case numbers, 1 to 8, for GeneratedMessageLite.MethodToInvoke
 * constants in a static initializer that runs once when the class is first loaded. Each assignment
 * sits in its own try, so if the runtime protobuf library lacks that constant, the
 * NoSuchFieldError is swallowed, that slot stays zero and the other entries still fill.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public class UserInfoOuterClass$1 {
   /**
    * The array length follows the runtime enum's constant count, and any slot never written keeps
    * Java's default of 0.
    */
   public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      try {
         // Reading the constant is the step that can throw NoSuchFieldError; the local exists only
         // for that check, and the write below runs only if the read succeeds.
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.VISIT;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[7] = 8;
      } catch (NoSuchFieldError e) {
      }
   }
}
