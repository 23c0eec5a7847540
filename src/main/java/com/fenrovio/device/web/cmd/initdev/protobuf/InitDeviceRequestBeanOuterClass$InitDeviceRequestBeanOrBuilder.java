/*
 * Common read interface shared by the request message and its Builder.
 */
package com.fenrovio.device.web.cmd.initdev.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InitDeviceRequestBeanOuterClass$InitDeviceRequestBeanOrBuilder extends MessageLiteOrBuilder {
}
