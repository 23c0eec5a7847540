/*
 * Marker interface the response message and its Builder implement, adding no methods.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponseOrBuilder extends MessageLiteOrBuilder {
}
