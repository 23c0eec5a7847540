/*
 * Declares the read view shared by the request message and its Builder; it adds no accessors.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequestOrBuilder extends MessageLiteOrBuilder {
}
