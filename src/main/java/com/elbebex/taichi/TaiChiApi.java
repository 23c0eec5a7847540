/*
 * Static entry point of a remote configuration SDK. init validates the credentials and stores them
 * in TCConstants and in shared static fields. It then posts a LoadConfigDataRunnable on
 * ConfigManager's handler and registers a connectivity receiver on that same handler. The typed
 * getters read one key through ProviderHelper, passing type code 1 for strings, 2 for longs and 3
 * for booleans, the same codes TaichiProvider maps to type names; they then convert the raw string
 * and fall back to the caller's default on a missing or malformed value. The key and experiment
 * getters without a Context parameter, and the listener methods, read appContext, so they need
 * init to have run first.
 */
package com.elbebex.taichi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.taichi.annotation.TaiChiConfigCallback;
import com.elbebex.taichi.annotation.TaiChiUpdateType;
import com.elbebex.taichi.config.ConfigManager;
import com.elbebex.taichi.config.LoadConfigDataRunnable;
import com.elbebex.taichi.helper.ProviderHelper;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.taichi.listener.ConfigChangeListener;
import com.elbebex.taichi.listener.OnConfigRequestListener;
import com.elbebex.taichi.log.TCLog;
import com.elbebex.taichi.log.TaiChiLogCallback;
import com.elbebex.taichi.network.ITaiChiOptinsParams;

/**
 * 配置请求中心类
 */
public final class TaiChiApi {

    /**
     * 0 until onInit sets it to 1. init treats 1 or 2 as already started, and hasInitialed reports
     * true only for 2, which in this class only setInitialStatus can store. volatile so readers on
     * other threads see the latest write.
     */
    public static volatile int initState;//初始化状态
    /**
     * Created once at class load and registered by registNetChangeReceiver; its callbacks run on
     * ConfigManager.handler.
     */
    public static BroadcastReceiver netChangeReceiver = new TaichiNetChangeReceiver();//网络变化的广播接受者
    /**
     * Set only in onInit to the application context; it stays null before init, which is what the
     * listener methods test for.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;//提供的应用上下文

    /**
     * Throws IllegalArgumentException on the first bad argument, in parameter order.
     * TextUtils.isEmpty rejects both null and empty strings, even though the messages mention only
     * null, and a context whose getApplicationContext returns null is rejected as well.
     */
    public static void checkNotNull(Context context, String appID, String appKey, String appSecret,
            String dhid, String channelId, String versionCode) {
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("context must not be null.");
        }

        if (TextUtils.isEmpty(appID)) {
            throw new IllegalArgumentException("appID must not be null.");
        }
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("appKey must not be null.");
        }
        if (TextUtils.isEmpty(appSecret)) {
            throw new IllegalArgumentException("appSecret must not be null.");
        }
        if (TextUtils.isEmpty(dhid)) {
            throw new IllegalArgumentException("dhid must not be null.");
        }
        if (TextUtils.isEmpty(channelId)) {
            throw new IllegalArgumentException("channelID must not be null.");
        }
        if (TextUtils.isEmpty(versionCode)) {
            throw new IllegalArgumentException("versionCode must not be null.");
        }
    }

    /**
     * 初始化，正在初始化或已初始化时直接返回
     */
    public static synchronized void init(Context context, String appID, String appKey, String appSecret
            , String dhid, String channelId, String versionCode, ConfigChangeListener changeListener
            , ITaiChiOptinsParams iTaiChiOptinsParams, TaiChiLogCallback logCallback) {
        //实例化和已经初始化过了
        if (initState == 1 || initState == 2) {
            // Already initialising (1) or done (2): the values stored by the first call stay and
            // these arguments are ignored.
            return;
        }

        //检查参数
        checkNotNull(context, appID, appKey, appSecret, dhid, channelId, versionCode);

        //初始化参数
        onInit(context, appID, appKey, appSecret, dhid, channelId, versionCode, changeListener, iTaiChiOptinsParams, logCallback);
    }

    /**
     * 初始化
     */
    public static void onInit(Context context, String appID, String appKey, String appSecret
            , String dhid, String channelId, String versionCode, ConfigChangeListener changeListener
            , ITaiChiOptinsParams iTaiChiOptinsParams, TaiChiLogCallback logCallback) {
        // Marked 1 before any other work so that a later init call returns early. onInit itself
        // checks neither arguments nor state; init supplies both, and being synchronized, it lets
        // only one caller reach this point.
        initState = 1;
        // Keeping the application context means the static field never refers to the caller's
        // Activity or Service; everything below reads appContext.
        appContext = context.getApplicationContext();
        TaichiHelper.optionParams = iTaiChiOptinsParams;
        TCLog.sLogCallback = logCallback;
        ProviderHelper.initAuthority(context);
        // Credentials go into TCConstants before the load runnable is posted, so they are in place
        // when the handler runs the load.
        TCConstants.sAppID = appID;
        TCConstants.sAppKey = appKey;
        TCConstants.sAppSecret = appSecret;
        TCConstants.sDHID = dhid;
        TCConstants.sChannelID = channelId;
        TCConstants.sVerCode = versionCode;
        // 初始化请求管理类
        ConfigManager manager = ConfigManager.getInstance(appContext);
        // Set before the post below so the listener is in place before any load on the handler
        // runs.
        manager.changeListener = changeListener;
        // Loading runs asynchronously on ConfigManager.handler; init returns before any
        // configuration is available.
        ConfigManager.handler.post(new LoadConfigDataRunnable(manager));
        // Called last, after appContext is set, because registNetChangeReceiver registers through
        // appContext.
        registNetChangeReceiver();
    }

    /**
     * 注册网络变化的广播接受者
     */
    public static void registNetChangeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The fourth argument makes onReceive run on ConfigManager.handler, the same handler the
        // initial load was posted to.
        appContext.registerReceiver(netChangeReceiver, intentFilter, null, ConfigManager.handler);
    }

    /**
     * 调用此接口设置initState的值
     *
     * @param initState 初始化状态值
     */
    public static void setInitialStatus(int initState) {
        // The only place in this class that can store 2, the value hasInitialed looks for; any int
        // is accepted unchecked.
        TaiChiApi.initState = initState;
    }

    /**
     * 检查初始化是否完成
     *
     * @return true 初始化完成，false 初始化没有完成
     */
    public static boolean hasInitialed() {
        return initState == 2;
    }

    /**
     * 获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     */
    public static String getString(String key, String defaultValue) {
        // Defaults to TaiChiUpdateType.IMMEDIATE, as each shorter overload in this class does.
        return getString(key, defaultValue, TaiChiUpdateType.IMMEDIATE);
    }

    /**
     * 获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     * @param type         更新类型
     */
    public static String getString(String key, String defaultValue, TaiChiUpdateType type) {
        // Reads through appContext with type code 1, the code TaichiProvider labels "string".
        String configStr = ProviderHelper.getConfigSafely(appContext, key, 1, type);
        return getStringValue(configStr, defaultValue);
    }

    /**
     * SDK安全的获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     */
    public static String getStringSafely(Context context, String key, String defaultValue) {
        return getStringSafely(context, key, defaultValue, TaiChiUpdateType.IMMEDIATE);
    }

    /**
     * SDK安全的获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     * @param type         更新类型
     */
    public static String getStringSafely(Context context, String key, String defaultValue, TaiChiUpdateType type) {
        // Unlike getString, this uses the caller's context and ProviderHelper.getConfig rather
        // than getConfigSafely, so it does not depend on appContext.
        String configStr = ProviderHelper.getConfig(context, key, 1, type);
        return getStringValue(configStr, defaultValue);
    }

    /**
     * 获取String类型的值
     */
    public static String getStringValue(String configValue, String defaultValue) {
        // Null or empty input returns defaultValue; any other string, such as "abc" or one made
        // only of spaces, is returned unchanged.
        if (TextUtils.isEmpty(configValue)) {
            return defaultValue;
        }
        return configValue;
    }

    /**
     * 获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     */
    public static long getLong(String key, long defaultValue) {
        return getLong(key, defaultValue, TaiChiUpdateType.IMMEDIATE);
    }

    /**
     * 获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     * @param type         更新类型
     */
    public static long getLong(String key, long defaultValue, TaiChiUpdateType type) {
        // Type code 2 asks for a long-typed entry, read through appContext.
        String configStr = ProviderHelper.getConfigSafely(appContext, key, 2, type);
        return getLongValue(configStr, defaultValue);
    }

    /**
     * SDK安全的获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     */
    public static long getLongSafely(Context context, String key, long defaultValue) {
        return getLongSafely(context, key, defaultValue, TaiChiUpdateType.IMMEDIATE);
    }

    /**
     * SDK安全的获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     * @param type         更新类型
     */
    public static long getLongSafely(Context context, String key, long defaultValue, TaiChiUpdateType type) {
        // Same context and helper choice as getStringSafely, with type code 2.
        String configStr = ProviderHelper.getConfig(context, key, 2, type);
        return getLongValue(configStr, defaultValue);
    }

    /**
     * 获取Long类型的值
     */
    public static long getLongValue(String configValue, long defaultValue) {
        try {
            if (TextUtils.isEmpty(configValue)) {
                return defaultValue;
            }
            // Only plain digits are parsed: "42" gives 42, while "-5", "+5" or "4.2" fail
            // isDigitsOnly and fall through to defaultValue.
            if (TextUtils.isDigitsOnly(configValue)) {
                // A digit string past the long range, such as one of 20 digits, makes Long.valueOf
                // throw NumberFormatException, which the catch turns into defaultValue.
                return Long.valueOf(configValue);
            }
        } catch (Throwable t) {
            // Ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue, TaiChiUpdateType.IMMEDIATE);
    }

    /**
     * 获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     * @param type         更新类型
     */
    public static boolean getBoolean(String key, boolean defaultValue, TaiChiUpdateType type) {
        // Type code 3 asks for a boolean entry, read through appContext.
        String configStr = ProviderHelper.getConfigSafely(appContext, key, 3, type);
        return getBooleanValue(configStr, defaultValue);
    }

    /**
     * SDK安全的获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     */
    public static boolean getBooleanSafely(Context context, String key, boolean defaultValue) {
        return getBooleanSafely(context, key, defaultValue, TaiChiUpdateType.IMMEDIATE);
    }

    /**
     * SDK安全的获取配置的名为key的值（如果没有取到，使用defaultValue）
     *
     * @param defaultValue 默认值
     * @param type         更新类型
     */
    public static boolean getBooleanSafely(Context context, String key, boolean defaultValue, TaiChiUpdateType type) {
        // Same context and helper choice as getStringSafely, with type code 3.
        String configStr = ProviderHelper.getConfig(context, key, 3, type);
        return getBooleanValue(configStr, defaultValue);
    }

    /**
     * 获取boolean类型的值
     */
    public static boolean getBooleanValue(String configValue, boolean defaultValue) {
        if (TextUtils.isEmpty(configValue)) {
            return defaultValue;
        }
        // Matching ignores case, so "TRUE" yields true; anything that is neither true nor false,
        // such as "1" or "yes", yields defaultValue.
        if ("true".equalsIgnoreCase(configValue)) {
            return true;
        }
        if ("false".equalsIgnoreCase(configValue)) {
            return false;
        }
        return defaultValue;
    }

    /**
     * 获取集团id
     *
     * @return 集团id
     */
    public static long getGroupID() {
        // "m_group_id" is one of the method names TaichiProvider.call answers; the bucket,
        // experiment and version getters follow the same pattern with their own names.
        return ProviderHelper.getExpData(appContext, "m_group_id");
    }

    /**
     * 获取集团id，sdk安全
     *
     * @return 集团id
     */
    public static long getGroupIDSafely(Context context) {
        // Uses getExpDataSafely and the caller's context instead of appContext.
        return ProviderHelper.getExpDataSafely(context, "m_group_id");
    }

    /**
     * 获取桶id
     *
     * @return 桶id
     */
    public static long getBucketID() {
        return ProviderHelper.getExpData(appContext, "m_bucket_id");
    }

    /**
     * 获取桶id，sdk安全
     *
     * @return 桶id
     */
    public static long getBucketIDSafely(Context context) {
        return ProviderHelper.getExpDataSafely(context, "m_bucket_id");
    }

    /**
     * 获取试验id
     *
     * @return 试验id
     */
    public static long getExpID() {
        return ProviderHelper.getExpData(appContext, "m_exp_id");
    }

    /**
     * 获取试验id，sdk安全
     *
     * @return 试验id
     */
    public static long getExpIDSafely(Context context) {
        return ProviderHelper.getExpDataSafely(context, "m_exp_id");
    }

    /**
     * 获取配置版本号
     *
     * @return 配置版本号
     */
    public static long getConfigVersion() {
        return ProviderHelper.getExpData(appContext, "m_config_version");
    }

    /**
     * 获取配置版本号
     *
     * @return 配置版本号
     */
    public static long getConfigVersionSafely(Context context) {
        return ProviderHelper.getExpDataSafely(context, "m_config_version");
    }

    /**
     * 通过 TaiChiConfigCallback 回调获取配置的值
     */
    public static void invoke(TaiChiConfigCallback callback) {
        // Passes a null context, whereas invokeSafely passes the caller's.
        JSONUtil.invokeTaiChiCallback(null, callback);
    }

    /**
     * 通过 TaiChiConfigCallback 回调获取配置的值
     */
    public static void invokeSafely(Context context, TaiChiConfigCallback callback) {
        JSONUtil.invokeTaiChiCallback(context, callback);
    }

    /**
     * 添加配置请求监听器
     */
    public static void addOnConfigRequestListener(OnConfigRequestListener listener) {
        // appContext is set only by onInit, so this catches calls made before init;
        // ConfigManager.getInstance then receives the same application context that init used.
        if (appContext == null) {
            throw new IllegalStateException("Must call init first");
        }
        ConfigManager.getInstance(appContext).addListener(listener);
    }

    /**
     * 移除配置请求监听器
     */
    public static void removeOnConfigRequestListener(OnConfigRequestListener listener) {
        if (appContext == null) {
            throw new IllegalStateException("Must call init first");
        }
        // Mirrors addOnConfigRequestListener, including the init check.
        ConfigManager.getInstance(appContext).removeListener(listener);
    }
}
