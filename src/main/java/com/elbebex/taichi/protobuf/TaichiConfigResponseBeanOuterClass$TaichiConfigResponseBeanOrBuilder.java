/*
 * Marker interface for the outer message and its Builder, declaring no accessors.
 */
package com.elbebex.taichi.protobuf;

import com.elbebex.taichi.google.protobuf.MessageLiteOrBuilder;

public interface TaichiConfigResponseBeanOuterClass$TaichiConfigResponseBeanOrBuilder extends
    MessageLiteOrBuilder {

}
