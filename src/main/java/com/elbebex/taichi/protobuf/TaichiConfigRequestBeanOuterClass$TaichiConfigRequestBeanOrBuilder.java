/*
 * Declares no methods of its own; the message and its Builder both implement it.
 */
package com.elbebex.taichi.protobuf;

import com.elbebex.taichi.google.protobuf.MessageLiteOrBuilder;

public interface TaichiConfigRequestBeanOuterClass$TaichiConfigRequestBeanOrBuilder
        extends MessageLiteOrBuilder {
}
