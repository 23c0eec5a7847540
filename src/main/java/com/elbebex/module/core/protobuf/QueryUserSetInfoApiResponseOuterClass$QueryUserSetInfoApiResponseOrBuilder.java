package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface with no members of its own. The message and its Builder both implement it.
 */
public interface QueryUserSetInfoApiResponseOuterClass$QueryUserSetInfoApiResponseOrBuilder extends MessageLiteOrBuilder {
}
