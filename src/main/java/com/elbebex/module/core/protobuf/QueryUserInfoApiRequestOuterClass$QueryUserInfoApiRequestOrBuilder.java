/*
 * Marker interface for the request message and its builder; it declares nothing beyond
 * MessageLiteOrBuilder.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequestOrBuilder extends MessageLiteOrBuilder {
}
