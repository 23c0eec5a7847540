/*
 * Two global, mutable static flags that any code can read and set directly.
 */
package com.elbebex.module.core.constant;

public class LoginParams {
    /**
     * 是否开启登录弹窗通知
     */
    public static boolean showOpenNotice = true;
    /**
     * 是否扩展了sayhello list
     */
    public static boolean SayHelloListIsExtend = false;

}
