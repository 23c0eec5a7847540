package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared view of the message and its builder; adds no members of its own.
 */
public interface UserSetInfoOuterClass$UserSetInfoOrBuilder extends
        MessageLiteOrBuilder {
}
