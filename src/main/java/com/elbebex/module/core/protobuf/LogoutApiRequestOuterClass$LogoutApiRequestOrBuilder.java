package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface shared by the message and its Builder; it declares no accessors.
 */
public interface LogoutApiRequestOuterClass$LogoutApiRequestOrBuilder extends MessageLiteOrBuilder {
}
