/*
 * Shared string constants for the upgrade server protocol: the key names under which
 * WkUpgradeServer puts parameters, plus a few fixed values such as the success result code and the
 * encryption-type markers.
 */
package com.elbebex.sdk.upgrade.server;

public class WkParams {
	public static final String EMPTY = "";
	public static final String COUNTCODE = "86";
	
	// 公通用参数
	public static final String ANDROID = "android";
	public static final String MAC = "mac";
	public static final String IMEI = "imei";
	public static final String ANDROID_ID = "androidId";
	public static final String LANG = "lang";
	public static final String COUNTRYCODE = "countryCode";
	/**
	 * The version code is sent under the key "version", while the version name goes under
	 * "verName".
	 */
	public static final String VERCODE = "version";
	public static final String VERNAME = "verName";
	public static final String APPID = "appId";
	public static final String CHANID = "channelId";
	public static final String ORIGCHANID = "origChanId";
	public static final String SDK_VER = "sdkVer";
	public static final String WKVER = "wkVer";
	public static final String OS = "os";
	public static final String OSVER = "osVer";
	public static final String OSVERCODE = "osVerCode";
	public static final String MANUF = "manuf";
	public static final String MODEL = "model";
	public static final String LONGI = "longi";
	public static final String LATI = "lati";
	public static final String MAPSP = "mapSP";
	public static final String NETMODEL = "netModel";
	public static final String USERTOKEN = "userToken";
	public static final String SESSIONID = "sessionId";
	public static final String DHID = "dhid";
	public static final String UHID = "uhid";
	public static final String OPENID = "oid";
	public static final String SIM = "sim";
	public static final String CAPSSID = "capSsid";
	public static final String CAPBSSID = "capBssid";
	public static final String MISC = "misc";
	public static final String SCRL = "scrl";
	public static final String SCRS = "scrs";
	public static final String ACCESSTOKEN = "accessToken";
	public static final String SIGN = "sign";
	/**
	 * TS is written both among the common parameters and again beside the signed envelope.
	 */
	public static final String TS = "ts";
	public static final String PID = "pid";
	/**
	 * ED carries the AES-encrypted payload; ET and ST carry the type markers defined at the end of
	 * this class.
	 */
	public static final String ED = "ed";
	public static final String ET = "et";
	public static final String ST = "st";
	public static final String EXT = "ext";
	public static final String MSG = "msg";
	public static final String RETCD = "retCd";
	public static final String RETMSG = "retMsg";
	public static final String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";

	// 业务参数
	public static final String SERVICENO = "serviceno";
	public static final String SIMSERIALNUMBER = "simserialnumber";
	/**
	 * SMSCONTENT and MSMSCONTENT differ only in letter case, so as HashMap keys they are two
	 * distinct entries.
	 */
	public static final String SMSCONTENT = "smsContent";
	public static final String MSMSCONTENT = "smscontent";
	public static final String CHECKPOINT = "checkPoint";
	
	public static final String DCTYPE = "dcType";

	// 结果码及加密类型
	public static final String RESULT_OK = "0";
	/**
	 * When parameters are signed, ENCRYPT_TYPE_AES goes into ET and ENCRYPT_TYPE_MD5 goes into ST.
	 */
	public static final String ENCRYPT_TYPE_MD5 = "m";
	public static final String ENCRYPT_TYPE_AES = "a";
}
