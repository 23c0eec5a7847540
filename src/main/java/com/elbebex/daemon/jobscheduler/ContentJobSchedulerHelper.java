package com.elbebex.daemon.jobscheduler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.elbebex.im.IM;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.GetDhidTask;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.manager.DeskBadgeManager;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.push.PushStartCallback;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The app's session and device state: the signed-in user (kept in preferences), its token, the
 * device ids sent with requests, private preference values, and the app-wide messages that tell
 * screens of login (12100) and tab dots (12500). Logout clears the session and signs the IM out
 * (else the next user's IM login would find the previous user still signed in): the user module
 * calls it on 12101, which the screens that end a session send.
 */
public class ContentJobSchedulerHelper {

    public static final String SP_PRIVATE = "wt_private";
    public static final String SP_USER = "wt_user";
    public static final String KEY_CURRENT_USER = "current_user";
    public static final String KEY_USER_TOKEN = "user_token";
    public static final String KEY_NICK_NAME = "nick_name";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_USER_AVATAR = "user_avatar";
    public static final String KEY_UPGRADE_VERSION_CODE = "upgrade_version_code";

    /** The chat that is open on screen, or null. */
    public static WtChat CURRENT_CHAT;
    /** The topic being published in the background, shown at the top of the lists meanwhile. */
    public static TopicModel sPublishIngModel;

    public static UserInfo sCurrentUser;

    public static Context context() {
        return BaseApplication.getAppContext();
    }

    public static WtServer server() {
        return BaseApplication.mInstance.mServer;
    }

    // ---------------------------------------------------------------- session

    public static String getUHID() {
        WtServer server = server();
        return server == null ? "" : server.getUHID();
    }

    public static String getDHID() {
        WtServer server = server();
        return server == null ? null : server.getDHID();
    }

    /**
     * True when the device has a DHID, asking the device-init server for one if needed (blocking).
     */
    public static boolean ensureDHID() {
        WtServer server = server();
        return server != null && !TextUtils.isEmpty(server.ensureDHID());
    }

    public static boolean isUserLogin() {
        return !TextUtils.isEmpty(getUHID());
    }

    /**
     * The signed-in user, or null when logged out.
     */
    public static synchronized UserInfo getCurtUser() {
        if (!isUserLogin()) {
            return null;
        }
        if (sCurrentUser == null) {
            String json = context().getSharedPreferences(SP_USER, Context.MODE_PRIVATE)
                    .getString(KEY_CURRENT_USER, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    sCurrentUser = new Gson().fromJson(json, UserInfo.class);
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }
        }
        return sCurrentUser;
    }

    /**
     * The signed-in user in the feed model, or null when logged out.
     */
    public static WtUser getCurrentUser() {
        UserInfo info = getCurtUser();
        if (info == null) {
            return null;
        }
        WtUser user = new WtUser(info.getUserId(), getUserToken(context()), info.getName(), info.getHeadUrl(),
                info.getGender());
        user.setOriginUserAvatar(info.getOriginalHeadUrl());
        user.setUserIntroduction(info.getIntroduce());
        user.setBirthday(info.getBirthday());
        user.setLocation(info.getLocation());
        user.setHometown(info.getHomeland());
        user.setDefAvatar(info.isHeadDefault());
        user.setDefName(info.isNickDefault());
        return user;
    }

    public static synchronized void updateCurrentUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        UserInfo old = sCurrentUser;
        if (info.getUserCountInfo() == null && old != null) {
            info.setUserCountInfo(old.getUserCountInfo());
        }
        sCurrentUser = info;
        context().getSharedPreferences(SP_USER, Context.MODE_PRIVATE).edit()
                .putString(KEY_CURRENT_USER, new Gson().toJson(info)).apply();
        setNickName(context(), info.getName());
        setGender(context(), info.getGender());
        setUserAvatar(context(), info.getHeadUrl());
    }

    /**
     * Copies the profile fields of the feed model into the signed-in user.
     */
    public static synchronized void updateCurrentUserInfo(WtUser user) {
        UserInfo info = getCurtUser();
        if (user == null || info == null) {
            return;
        }
        info.setName(user.getUserName());
        info.setHeadUrl(user.getUserAvatar());
        info.setOriginalHeadUrl(user.getOriginUserAvatar());
        info.setIntroduce(user.getUserIntroduction());
        info.setGender(user.getGender());
        info.setBirthday(user.getBirthday());
        info.setLocation(user.getLocation());
        updateCurrentUserInfo(info);
    }

    public static synchronized void updateCurrentUserCountInfo(UserCountInfo countInfo) {
        UserInfo info = getCurtUser();
        if (info == null || countInfo == null) {
            return;
        }
        info.setUserCountInfo(countInfo);
        updateCurrentUserInfo(info);
    }

    /**
     * A login request succeeded: the user is stored and signed in; a user still on the default
     * avatar or nick name goes through the profile guide first.
     */
    public static void onRequestSuccess(Activity activity, UserInfo user, Object extra) {
        if (user == null) {
            return;
        }
        updateCurrentUserInfo(user);
        server().setUHID(user.getUserId());
        if (user.isHeadDefault() || user.isNickDefault()) {
            startGuide(activity, "com.elbebex.module.user.account.GuideAvatarNickActivity", user);
        } else {
            loginSuccess(activity, user);
        }
    }

    public static void onRequestFail(String scene, String type) {
        JSONObject ext = new JSONObject();
        try {
            ext.put("sence", scene);
            ext.put("type", type);
        } catch (JSONException e) {
            WtLog.e(e);
        }
        EventUtil.onEventExtra("st_login_fail", ext);
    }

    public static void gotoBirthSexGuide(Activity activity, UserInfo user) {
        startGuide(activity, "com.elbebex.module.user.account.GuideGenderBirthActivity", user);
    }

    public static void startGuide(Activity activity, String className, UserInfo user) {
        Intent intent = new Intent();
        intent.setClassName(activity, className);
        intent.putExtra("extra_user", user);
        activity.startActivity(intent);
    }

    /**
     * Login is complete: screens are told (12100), and the home screen opens when the login was
     * started from a page that returns home.
     */
    public static void loginSuccess(Activity activity, UserInfo user) {
        if (user != null) {
            updateCurrentUserInfo(user);
            server().setUHID(user.getUserId());
        }
        sendMessage(12100, null);
        if (CacheManager.getInstance().mLoginSuccessGoHome) {
            IntentUtil.goHomePageActivity(activity, -1, "login");
        }
    }

    /**
     * One-tap login with the carrier number.
     */
    public static void login() {
        IntentUtil.gotoWkApiLogin(context());
    }

    public static void logout(Context context) {
        server().setUHID("");
        setUserToken(context, "");
        setNickName(context, "");
        setGender(context, "");
        setUserAvatar(context, "");
        synchronized (ContentJobSchedulerHelper.class) {
            sCurrentUser = null;
            context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).edit().remove(KEY_CURRENT_USER).apply();
        }
        IM.logout();
    }

    public static String getUserToken(Context context) {
        return context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).getString(KEY_USER_TOKEN, "");
    }

    public static void setUserToken(Context context, String token) {
        context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).edit().putString(KEY_USER_TOKEN, token).apply();
    }

    /**
     * Stores the token of a new login and when it expires (the long value under the token).
     */
    public static void setUserTokenExpireDay(String token, int expireDay) {
        setUserToken(context(), token);
        setLongValuePrivate(token, System.currentTimeMillis() + expireDay * 24L * 60 * 60 * 1000);
    }

    public static void setNickName(Context context, String name) {
        context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).edit().putString(KEY_NICK_NAME, name).apply();
    }

    public static String getNickName(Context context) {
        return context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).getString(KEY_NICK_NAME, "");
    }

    public static void setGender(Context context, String gender) {
        context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).edit().putString(KEY_GENDER, gender).apply();
    }

    public static void setUserAvatar(Context context, String avatar) {
        context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).edit().putString(KEY_USER_AVATAR, avatar).apply();
    }

    public static String getUserAvatar(Context context) {
        return context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE).getString(KEY_USER_AVATAR, "");
    }

    // ---------------------------------------------------------------- messages

    public static Message obtainMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        return msg;
    }

    public static Message obtainMessage(int what, Object obj) {
        Message msg = obtainMessage(what);
        msg.obj = obj;
        return msg;
    }

    public static void sendMessage(int what, Object obj) {
        BaseApplication.dispatch(obtainMessage(what, obj));
    }

    /**
     * Sets the dot count of a home tab (or the chat count "newMessageKey" of the launcher badge):
     * the badge manager keeps it and screens get 12500 with {tag, dotcount}, then 12005.
     */
    public static void updateTabDot(int count, String tag) {
        DeskBadgeManager.getInstance(context()).mTabBadgeMap.put(tag, count);
        JSONObject json = new JSONObject();
        try {
            json.put("tag", tag);
            json.put("dotcount", count);
        } catch (JSONException e) {
            WtLog.e(e);
        }
        sendMessage(12500, json);
        sendMessage(12005, null);
    }

    public static void updatePublishModel(TopicModel model) {
        sPublishIngModel = model;
    }

    /**
     * Asks for the device id, then starts push with it.
     */
    public static void startPush(Context context) {
        new GetDhidTask(new PushStartCallback(context)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // ---------------------------------------------------------------- private preferences

    public static SharedPreferences prefs(String sp) {
        return context().getSharedPreferences(sp, Context.MODE_PRIVATE);
    }

    public static boolean getBooleanValuePrivate(String key, boolean def) {
        return getBooleanValuePrivate(SP_PRIVATE, key, def);
    }

    public static boolean getBooleanValuePrivate(String sp, String key, boolean def) {
        return prefs(sp).getBoolean(key, def);
    }

    public static void setBooleanValuePrivate(String key, boolean value) {
        setBooleanValuePrivate(SP_PRIVATE, key, value);
    }

    public static void setBooleanValuePrivate(String sp, String key, boolean value) {
        prefs(sp).edit().putBoolean(key, value).apply();
    }

    public static String getStringValuePrivate(String key, String def) {
        return prefs(SP_PRIVATE).getString(key, def);
    }

    public static void setStringValuePrivate(String key, String value) {
        prefs(SP_PRIVATE).edit().putString(key, value).apply();
    }

    public static void setStringValuePrivate(Context context, String sp, String key, String value) {
        context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static long getLongValuePrivate(String key, long def) {
        return prefs(SP_PRIVATE).getLong(key, def);
    }

    public static void setLongValuePrivate(String key, long value) {
        prefs(SP_PRIVATE).edit().putLong(key, value).apply();
    }

    public static int getIntValuePrivate(String key, int def) {
        return prefs(SP_PRIVATE).getInt(key, def);
    }

    public static void setIntValuePrivate(String key, int value) {
        prefs(SP_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * When the signed-in user's pictures were last uploaded (seconds), 0 if never.
     */
    public static long getPicUpdateTime() {
        return getLongValuePrivate("pic_update_time", 0L);
    }

    public static int getUpgradeVersionCode(Context context) {
        return context.getSharedPreferences(SP_PRIVATE, Context.MODE_PRIVATE).getInt(KEY_UPGRADE_VERSION_CODE, 0);
    }

    public static void setUpgradeVersionCode(Context context, int versionCode) {
        context.getSharedPreferences(SP_PRIVATE, Context.MODE_PRIVATE).edit()
                .putInt(KEY_UPGRADE_VERSION_CODE, versionCode).apply();
    }

    // ---------------------------------------------------------------- app and device

    public static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(name) != null) {
                return String.valueOf(info.metaData.get(name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            WtLog.e(e);
        }
        return null;
    }

    /**
     * Distribution channel, from the manifest's meta-data CHANNEL ("" when missing).
     */
    public static String getChannelName(Context context) {
        String channel = metaData(context, "CHANNEL");
        return channel == null ? "" : channel;
    }

    /**
     * App id of the backend, from the manifest's meta-data APP_ID (null when missing).
     */
    public static String getAppId(Context context) {
        return metaData(context, "APP_ID");
    }

    public static String getLang() {
        return Locale.getDefault().getLanguage();
    }

    public static String getPhoneIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            // No phone-state permission.
            return "";
        }
    }

    public static String getSimSerialNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSimSerialNumber();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceMAC(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wm.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * "w" on Wi-Fi, "g" on mobile data, "" without a connection.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "w" : "g";
    }
}
