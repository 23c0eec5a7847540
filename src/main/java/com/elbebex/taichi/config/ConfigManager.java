/*
 * Fetches remote configuration on one background handler thread and feeds the protobuf response
 * into the config store. requestConfig posts fetchTask. fetchTask checks how long ago the last
 * successful fetch was, builds a config request plus device and security parameters, and frames
 * them into a length-prefixed binary body. It then gzips and AES-encrypts that body and POSTs it
 * with retries. A successful response is parsed in the callback, applied through the store and
 * exported to JSON, and registered listeners hear when each request starts and how it ends.
 * getInstance must run before requireInstance, which fetchTask itself relies on.
 */
package com.elbebex.taichi.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.taichi.TCConstants;
import com.elbebex.taichi.TaiChiApi;
import com.elbebex.taichi.data.ConfigData;
import com.elbebex.taichi.storage.ConfigStoreManager;
import com.elbebex.taichi.helper.TaichiHelper;
import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.taichi.listener.ConfigChangeListener;
import com.elbebex.taichi.listener.OnConfigRequestListener;
import com.elbebex.taichi.log.TCLog;
import com.elbebex.taichi.network.HttpRequest;
import com.elbebex.taichi.network.HttpResponse;
import com.elbebex.taichi.network.ITaiChiOptinsParams;
import com.elbebex.taichi.protobuf.ProtobufRequestBeanOuterClass.ProtobufRequestBean;
import com.elbebex.taichi.protobuf.SecurityParameterOuterClass.SecurityParameter;
import com.elbebex.taichi.protobuf.TaichiConfigRequestBeanOuterClass.TaichiConfigRequestBean;
import com.elbebex.taichi.protobuf.TaichiConfigResponseBeanOuterClass.TaichiConfigResponseBean;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton whose instance fields are shared between callers on any thread and
 * fetchTask, which runs only on the static handler thread.
 */
public class ConfigManager {

    /**
     * Store that supplies configVersion and expId for each request and applies the parsed
     * response; bound to the store singleton at construction.
     */
    public ConfigStoreManager settings;
    /**
     * Handed to changeListener when an applied response sets the update bit.
     */
    public Map<String, ConfigData> configMap;
    /**
     * Application context, so no Activity is retained; it stays null if the constructor got null,
     * and requests then omit the Android ID.
     */
    public Context appContext;
    /**
     * Guarded by its own monitor in every add, remove and notify.
     */
    public List<OnConfigRequestListener> listeners;

    /**
     * One background thread serves all fetches, so posted tasks run one at a time in post order,
     * and the retry sleeps inside fetchTask delay any task queued behind it.
     */
    public static HandlerThread handlerThread = new HandlerThread("TaichiExecutor_HandlerThread",
            Process.THREAD_PRIORITY_BACKGROUND);
    public static Handler handler;

    public ConfigChangeListener changeListener;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile ConfigManager instance = null;

    static {
        // Started in the static initializer so the looper exists before the handler is bound to
        // it; this runs once, when the class is first loaded.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public ConfigManager(Context context) {
        settings = ConfigStoreManager.getInstance(context);
        listeners = new ArrayList<>();
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static ConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * For code that has no Context at hand, such as fetchTask; throws until getInstance has run
     * once.
     */
    public static ConfigManager requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call getInstance with param Context first");
        }
        return instance;
    }

    /**
     * Returns at once; the throttle check and network work happen later on the handler thread, so
     * a call soon after a success may do nothing.
     */
    public void requestConfig() {
        TCLog.i("----checkAndRequestConfig---- current thread:" + Thread.currentThread());
        handler.post(fetchTask);
    }

    public final Runnable fetchTask = new Runnable() {

        @Override
        public void run() {
            // Written only after a successful response, so failed attempts do not push back the
            // next one; the 0 default lets the first run pass the throttle.
            long lastUpdateTime = JSONUtil.getLongPref("last_fetch_config_time", 0L);
            long now = System.currentTimeMillis();
            Context apiContext = TaiChiApi.appContext;
            // ConfigLoader is created lazily from TaiChiApi.appContext, which must already be set,
            // else this throws a NullPointerException.
            if (ConfigLoader.instance == null) {
                ConfigLoader.instance = new ConfigLoader(apiContext.getApplicationContext());
            }
            ConfigLoader loader = ConfigLoader.instance;
            JSONObject loaderConfig = loader.json;
            int interval;
            // A missing or unparsable abtest_interval becomes 0, which the check below treats like
            // a non-positive value.
            if (loaderConfig != null && loaderConfig.has("abtest_interval")) {
                try {
                    interval = loader.json.getInt("abtest_interval");
                } catch (Exception e) {
                    interval = 0;
                }
            } else {
                interval = 0;
            }
            // fall back to 15 minutes when no positive interval is configured
            if (now - lastUpdateTime < (interval <= 0 ? 900000 : interval)) {
                // Example: with the default and a success 10 minutes ago, 600000 < 900000, so the
                // task returns without notifying any listener.
                return;
            }
            TCLog.i("----启动获取网络配置任务----");

            String prevAppVersionCode =
                    JSONUtil.getSharedPreferences().getString("prev_app_version_code", "");
            // The stored code is overwritten at once, so the reset below happens only on the first
            // fetch after a version change.
            if (!prevAppVersionCode.equals(TCConstants.sVerCode)) {
                // 如果App版本已更新，则重新从服务器获取配置信息
                settings.configVersion = 1L;
                prevAppVersionCode = TCConstants.sVerCode;
                SharedPreferences.Editor editor = JSONUtil.getSharedPreferences().edit();
                editor.putString("prev_app_version_code", prevAppVersionCode);
                editor.apply();

                // 强制更新configResponse,因为版本更新了
                editor = JSONUtil.getSharedPreferences().edit();
                editor.putLong("config_version", 1L);
                editor.apply();
            }

            // Invoked synchronously from this task's retry loop or failure branches; only code 1
            // carries a payload, and other codes are only logged.
            HttpRequest.ResponseCallback callback = new HttpRequest.ResponseCallback() {

                @Override
                public void onResult(int respCode, String errMsg, Object respObj) {
                    TCLog.d("http: statusCode=" + respCode + " msg=" + errMsg);
                    try {
                        if (respCode == 1) {
                            long now = System.currentTimeMillis();
                            SharedPreferences.Editor editor = JSONUtil.getSharedPreferences().edit();
                            // Stamped before parsing, so even an unparsable payload counts as a
                            // fetch for the throttle.
                            editor.putLong("last_fetch_config_time", now);
                            editor.apply();
                            final TaichiConfigResponseBean resp =
                                    TaichiConfigResponseBean.parseFrom((byte[]) respObj);
                            if (resp != null) {
                                // Bit 0 of the return value flags an update: 3 or 1 notify
                                // changeListener, 2 or 0 do not.
                                int ret = settings.applyResponse(resp);
                                boolean updated = (ret & 1) != 0;
                                if (updated && changeListener != null) {
                                    changeListener.onConfigChanged(configMap);
                                }
                                // Runs whether or not the update bit was set.
                                TaichiHelper.configToJson(resp);
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        TCLog.e(e);
                    }
                }
            };

            //请求网络
            long configVersion = settings.configVersion;
            // Both values are read once here, so a response applied later cannot change what this
            // request sends.
            long expId = settings.expId;

            //通知外部，请求网络开始
            ConfigManager.requireInstance().notifyRequest();
            // Listeners have already heard onRequest at this point; each branch below that reaches
            // a result also sends them a success or a failure.
            if (defNetWorkAvail()) {
                TaichiConfigRequestBean.Builder builder =
                        TaichiConfigRequestBean.DEFAULT_INSTANCE.toBuilder();

                builder.setVersion(configVersion);

                builder.setExpId(expId);

                if (ConfigManager.requireInstance().appContext != null) {
                    // A failed lookup or a null result leaves an empty string, so the field is
                    // still set whenever appContext exists.
                    String androidId = "";
                    Context context = ConfigManager.requireInstance().appContext;
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        if (androidId == null) {
                            androidId = "";
                        }
                    } catch (Exception ex) {
                        //ignore
                    }
                    builder.setAndroidId(androidId);
                }
                TaichiConfigRequestBean bean = builder.build();
                // Serialized config request; it becomes the single typed record in the framed
                // body.
                byte[] configRequestBody = bean.toByteArray();

                // SecurityParameter
                SecurityParameter.Builder securityBuilder =
                        SecurityParameter.DEFAULT_INSTANCE.toBuilder();
                // Security parameters travel unencrypted in the outer frame, ahead of the
                // encrypted body.
                securityBuilder.setApid(TCConstants.sAppID);
                securityBuilder.setDHID(TCConstants.sDHID);
                securityBuilder.setMfrid(TCConstants.sChannelID);
                securityBuilder.setVercode(TCConstants.sVerCode);
                securityBuilder.setEt("a");
                ITaiChiOptinsParams optinsParams = TaichiHelper.optionParams;
                // Optional fields are set only when non-empty, so empty values stay at the
                // protobuf default; the same rule applies to the params block below.
                if (optinsParams != null) {
                    final String lang = optinsParams.getLang();
                    if (!TextUtils.isEmpty(lang)) {
                        securityBuilder.setLang(lang);
                    }
                    final String imei = TaichiHelper.optionParams.getImei();
                    if (!TextUtils.isEmpty(imei)) {
                        securityBuilder.setImei(imei);
                    }
                }
                securityBuilder.setKt(0);
                securityBuilder.setKv((2 * 1000));
                byte[] securityBody = securityBuilder.build().toByteArray();

                // RequestParameter
                ProtobufRequestBean.Builder pBuilder =
                        ProtobufRequestBean.DEFAULT_INSTANCE.toBuilder();
                // Device and app descriptors form the params block at the head of the inner frame.
                pBuilder.setApkv(TCConstants.sAppID);
                pBuilder.setDhid(TCConstants.sDHID);
                pBuilder.setVercode(TCConstants.sVerCode);
                pBuilder.setMfrId(TCConstants.sChannelID);

                optinsParams = TaichiHelper.optionParams;
                if (optinsParams != null) {
                    final String lang = optinsParams.getLang();
                    if (!TextUtils.isEmpty(lang)) {
                        pBuilder.setLang(lang);
                    }

                    final String verName = TaichiHelper.optionParams.getVerName();
                    if (!TextUtils.isEmpty(verName)) {
                        pBuilder.setVersionName(verName);
                    }

                    final String origChanId = TaichiHelper.optionParams.getOrigChanId();
                    if (!TextUtils.isEmpty(origChanId)) {
                        pBuilder.setOriginChanid(origChanId);
                    }

                    final String mac = TaichiHelper.optionParams.getMac();
                    if (!TextUtils.isEmpty(mac)) {
                        pBuilder.setMac(mac);
                    }

                    final String uhid = TaichiHelper.optionParams.getUhid();
                    if (!TextUtils.isEmpty(uhid)) {
                        pBuilder.setUhid(uhid);
                    }

                    final String netModel = TaichiHelper.optionParams.getNetModel();
                    if (!TextUtils.isEmpty(netModel)) {
                        pBuilder.setNetModel(netModel);
                    }

                    final String capBssid = TaichiHelper.optionParams.getCapBssid();
                    if (!TextUtils.isEmpty(capBssid)) {
                        pBuilder.setCapBssid(capBssid);
                    }

                    final String capSsid = TaichiHelper.optionParams.getCapSsid();
                    if (!TextUtils.isEmpty(capSsid)) {
                        pBuilder.setCapSsid(capSsid);
                    }
                    final String userToken = TaichiHelper.optionParams.getUserToken();
                    if (!TextUtils.isEmpty(userToken)) {
                        pBuilder.setUserToken(userToken);
                    }
                    final String longi = TaichiHelper.optionParams.getLongi();
                    if (!TextUtils.isEmpty(longi)) {
                        pBuilder.setLongi(longi);
                    }

                    final String lati = TaichiHelper.optionParams.getLati();
                    if (!TextUtils.isEmpty(lati)) {
                        pBuilder.setLati(lati);
                    }
                    final String imei = TaichiHelper.optionParams.getImei();
                    if (!TextUtils.isEmpty(imei)) {
                        pBuilder.setImei(imei);
                    }
                    final String mapsp = TaichiHelper.optionParams.getMapSP();
                    if (!TextUtils.isEmpty(mapsp)) {
                        pBuilder.setMapsp(mapsp);
                    }
                    final String oid = TaichiHelper.optionParams.getOid();
                    if (!TextUtils.isEmpty(oid)) {
                        pBuilder.setOid(oid);
                    }
                    final String sn = TaichiHelper.optionParams.getSn();
                    if (!TextUtils.isEmpty(sn)) {
                        pBuilder.setSn(sn);
                    }
                    final String sr = TaichiHelper.optionParams.getSr();
                    if (!TextUtils.isEmpty(sr)) {
                        pBuilder.setSr(sr);
                    }
                    final String aracode = TaichiHelper.optionParams.getAracode();
                    if (!TextUtils.isEmpty(aracode)) {
                        pBuilder.setAracode(aracode);
                    }
                }


                // Request timestamp in epoch milliseconds, as a decimal string.
                String time = String.valueOf(System.currentTimeMillis());
                pBuilder.setTime(time);

                byte[] requestParams = pBuilder.build().toByteArray();

                //start encode
                String[] typeIdArray = new String[]{"03500101"};
                // Parallel to typeIdArray: entry i is the body sent under type id i.
                byte[][] reqBodyArray = new byte[][]{configRequestBody};
                int typeIdNumber = typeIdArray.length;

                // 1 byte version + 4 bytes length + request params
                int totalSize = requestParams.length + 5;
                for (int j = 0; j < typeIdNumber; j++) {
                    // 4 bytes type + 4 bytes length + request body
                    totalSize += reqBodyArray[j].length + 8;
                }

                byte[] body = new byte[totalSize];
                // Leading frame version byte, followed by the params length, the params and each
                // typed record in order.
                body[0] = (byte) 2;

                // Offsets advance by the length intToBytes returns, so the layout fills the buffer
                // exactly only when it returns four bytes, as the size sum assumes.
                byte[] temp = TaichiHelper.intToBytes(requestParams.length);
                System.arraycopy(temp, 0, body, 1, temp.length);
                int byteIndex = temp.length + 1;
                System.arraycopy(requestParams, 0, body, byteIndex, requestParams.length);
                byteIndex += requestParams.length;
                for (int i = 0; i < typeIdNumber; i++) {
                    byte[] typeId =
                            TaichiHelper.intToBytes(Integer.parseInt(typeIdArray[i]));
                    System.arraycopy(typeId, 0, body, byteIndex, typeId.length);
                    byteIndex += typeId.length;
                    byte[] reqBody =
                            TaichiHelper.intToBytes(reqBodyArray[i].length);
                    System.arraycopy(reqBody, 0, body, byteIndex, reqBody.length);
                    byteIndex += reqBody.length;
                    System.arraycopy(reqBodyArray[i], 0, body, byteIndex, reqBodyArray[i].length);
                    byteIndex += reqBodyArray[i].length;
                }
                try {
                    // If compression throws, the uncompressed frame is encrypted instead.
                    body = JSONUtil.gzipCompress(body);
                } catch (Exception e) {
                    //ignore
                }

                byte[] secBody;
                if (body != null && body.length != 0) {
                    // Key and IV come from the app key and app secret bytes; AES needs a 16, 24 or
                    // 32 byte key and CBC a 16 byte IV, otherwise init throws and the body is
                    // treated as empty.
                    IvParameterSpec ivSpec = new IvParameterSpec(TCConstants.sAppSecret.getBytes());
                    SecretKeySpec keySpec = new SecretKeySpec(TCConstants.sAppKey.getBytes(), "AES");
                    try {
                        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                        // zero-pad to a multiple of the AES block size
                        if (body.length % 16 != 0) {
                            // Example: 150 bytes gives 150 / 16 + 1 = 10 blocks, a 160-byte buffer
                            // whose last 10 bytes stay zero.
                            byte[] padded = new byte[(body.length / 16 + 1) * 16];
                            System.arraycopy(body, 0, padded, 0, body.length);
                            body = padded;
                        }
                        secBody = cipher.doFinal(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A cipher failure leads to the empty-parameter branch below, which
                        // reports code 42.
                        secBody = null;
                    }
                } else {
                    secBody = null;
                }

                byte[] encodeBody;
                if (secBody == null) {
                    encodeBody = null;
                } else {
                    // Outer frame: a zero byte, the security length, the plain security bytes,
                    // then the ciphertext; security of 30 bytes and ciphertext of 160 give 195.
                    encodeBody = new byte[securityBody.length + 5 + secBody.length];
                    encodeBody[0] = 0;
                    temp = TaichiHelper.intToBytes(securityBody.length);

                    System.arraycopy(temp, 0, encodeBody, 1, temp.length);
                    int offset = temp.length + 1;
                    System.arraycopy(securityBody, 0, encodeBody, offset, securityBody.length);
                    System.arraycopy(secBody, 0, encodeBody, offset + securityBody.length, secBody.length);
                }

                if (encodeBody != null && encodeBody.length > 0) {

                    Context urlContext = TaiChiApi.appContext;
                    if (ConfigLoader.instance == null) {
                        ConfigLoader.instance = new ConfigLoader(urlContext.getApplicationContext());
                    }
                    ConfigLoader urlLoader = ConfigLoader.instance;
                    JSONObject urlConfig = urlLoader.json;
                    String requestUrl;
                    // A missing, unreadable or empty abtest_url falls back to the built-in
                    // endpoint.
                    if (urlConfig != null && urlConfig.has("abtest_url")) {
                        try {
                            requestUrl = urlLoader.json.getString("abtest_url");
                        } catch (JSONException e) {
                            requestUrl = null;
                        }
                    } else {
                        requestUrl = null;
                    }
                    if (TextUtils.isEmpty(requestUrl)) {
                        requestUrl = "http://abtest.example/alps/fcompb.pgs";
                    }

                    HttpRequest httpRequest = new HttpRequest(requestUrl, callback);
                    httpRequest.headers.put("Content-Type", "application/octet-stream");

                    // Gzips the outer frame only if the request already carries Content-Encoding
                    // gzip; on failure the header is dropped and the body is sent as it is.
                    if (httpRequest.headers.containsKey("Content-Encoding")
                            && "gzip".equals(httpRequest.headers.get("Content-Encoding"))) {
                        try {
                            encodeBody = JSONUtil.gzipCompress(encodeBody);
                        } catch (Exception e) {
                            TCLog.e(e);
                            httpRequest.headers.remove("Content-Encoding");
                        }
                    }

                    HttpResponse httpResponse = null;
                    // Each attempt sends a fresh stream over the same bytes. With retryCount 3, a
                    // failing request waits 2 s after the first attempt and 4 s after the second,
                    // then reports failure after the third. A retryCount below 1 sends nothing and
                    // notifies no result.
                    for (int retryTimes = 1; retryTimes <= httpRequest.retryCount; retryTimes++) {
                        try {
                            final String urlString = httpRequest.url;
                            String urlMethod = "POST";
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(encodeBody);

                            InputStream inputStream =
                                    httpRequest.send(urlString, urlMethod, byteArrayInputStream);
                            httpResponse = TaichiHelper.decodeResponse(inputStream);
                            // statusCode 0 means success; the callback then receives code 1 with
                            // the decoded body.
                            if (httpResponse != null && httpResponse.statusCode == 0) {
                                httpRequest.callback.onResult(1, httpResponse.message,
                                        httpResponse.body);
                                //通知外部，网络请求结束
                                ConfigManager.requireInstance().notifyRequestSuccess();
                                return;
                            }
                        } catch (Exception e) {
                            TCLog.e(e);
                        }
                        // httpResponse keeps the last decoded response, so its message can reach
                        // the callback even when the final attempt threw before replacing it.
                        if (retryTimes == httpRequest.retryCount) {
                            // 达到最大重试次数，调用回调
                            learnManyTimeFail(httpRequest, httpResponse);
                            return;
                        }
                        // Sleeps on the handler thread, blocking any task posted behind this one.
                        SystemClock.sleep(retryTimes * 1000 * 2);
                    }
                } else {
                    // Reached when encryption failed or produced nothing; the callback and
                    // listeners both get code 42.
                    int code = 42;
                    String msg = "请求参数不能为空";
                    callback.onResult(code, msg, null);
                    ConfigManager.requireInstance().notifyRequestFail(code, msg);
                    return;
                }
            } else {
                // Code 10 means no usable network; no request is built or sent.
                int code = 10;
                String msg = "当前网络不可用";
                callback.onResult(code, msg, null);
                ConfigManager.requireInstance().notifyRequestFail(code, msg);
            }
        }
    };

    /**
     * The callback gets the server's message when any response was decoded, otherwise a fixed
     * text; listeners always get code 0 with the fixed text, and the failure is also uploaded to
     * the log.
     */
    private void learnManyTimeFail(HttpRequest learn, HttpResponse httpResponse) {
        String failMsg = "配置获取失败";
        if (httpResponse != null) {
            failMsg = httpResponse.message;
        }
        learn.callback.onResult(0, failMsg, null);
        ConfigManager.requireInstance().notifyRequestFail(0, "配置获取失败");
        TCLog.uploadLog("配置获取失败");
    }

    /**
     * Requires an active network that is both connected and in the CONNECTED state; a missing
     * service or no active network counts as unavailable.
     */
    private boolean defNetWorkAvail() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) TaiChiApi.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
            if (activeInfo != null && activeInfo.isConnected()) {
                if (activeInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callbacks run on the calling thread, the handler thread for fetchTask, while the list lock
     * is held; a listener must not add or remove listeners inside a callback, since that changes
     * the list during iteration.
     */
    public void notifyRequest() {
        synchronized (listeners) {
            for (OnConfigRequestListener listener : listeners) {
                listener.onRequest();
            }
        }
    }

    /**
     * Called only after a decoded response with statusCode 0 has been passed to the callback.
     */
    public void notifyRequestSuccess() {
        synchronized (listeners) {
            for (OnConfigRequestListener listener : listeners) {
                listener.onRequestSuccess();
            }
        }
    }

    /**
     * Receives 10, 42 or 0 from fetchTask, matching the branch that failed.
     */
    public void notifyRequestFail(int code, String msg) {
        synchronized (listeners) {
            for (OnConfigRequestListener listener : listeners) {
                listener.onRequestFail(code, msg);
            }
        }
    }

    /**
     * 添加网络请求监听，所有添加的Listener都要主动删除，防止内存泄漏
     *
     * @param listener
     *            对网络请求结果的跟踪
     */
    public void addListener(OnConfigRequestListener listener) {
        // Null is ignored and an already registered listener is not added twice, so each listener
        // hears each event once.
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Removing a listener that is not registered, or null, leaves the list unchanged.
     */
    public void removeListener(OnConfigRequestListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
