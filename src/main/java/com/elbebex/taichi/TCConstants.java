package com.elbebex.taichi;

/**
 * 太极配置的常量
 */
public class TCConstants {
    /**
     * Written only by TaiChiApi.onInit, so these stay null until init has run.
     */
    public static String sAppID;//appid
    public static String sAppKey;//key
    public static String sAppSecret;//secret
    public static String sDHID;
    public static String sChannelID;//渠道号
    public static String sVerCode;//版本号
}
