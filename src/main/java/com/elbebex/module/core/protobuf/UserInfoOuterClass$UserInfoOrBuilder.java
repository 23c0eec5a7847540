/*
 * Common read-side type for UserInfo and its Builder, declaring no members of its own.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoOuterClass$UserInfoOrBuilder extends MessageLiteOrBuilder {
}
