package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no accessors and only marks the message and builder types.
 */
public interface UpdateUserSetInfoApiRequestOuterClass$UpdateUserSetInfoApiRequestOrBuilder extends MessageLiteOrBuilder {
}
