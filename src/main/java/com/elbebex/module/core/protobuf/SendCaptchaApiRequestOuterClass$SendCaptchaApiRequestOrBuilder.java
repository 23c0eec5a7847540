/*
 * Common lite read-only type shared by the send-captcha request and its builder.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SendCaptchaApiRequestOuterClass$SendCaptchaApiRequestOrBuilder extends MessageLiteOrBuilder {
}
