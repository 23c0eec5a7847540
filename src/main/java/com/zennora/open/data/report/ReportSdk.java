/*
 * Static entry point for the reporting SDK. initSdk must run after WKCommon is initialized. It
 * applies any pending log level, builds ReportPublicParams, and hands those params and a
 * URL-supplying ConfigProvider to CrashUtil.init. Business params, default ins events and the log
 * level can be set earlier; they are held in statics and applied during initSdk. sendEvent turns a
 * function id and level map into a BusinessEvent and posts it to the manager's handler.
 */
package com.zennora.open.data.report;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.elbebex.core.business.BusinessEvent;
import com.elbebex.core.business.BusinessHandler;
import com.elbebex.core.business.BusinessManager;
import com.elbebex.core.business.ConfigProvider;
import com.elbebex.core.log.CoreLog;
import com.zennora.open.data.core.DcVersion;
import com.zennora.open.data.core.EventRecord;
import com.zennora.open.data.core.device.DeviceInfo;
import com.zennora.open.data.report.util.FunIdEncoder;
import com.zennora.open.data.store.SequenceStore;
import com.zennora.openapi.common.WKCommon;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportSdk {

    /**
     * Stays null until initSdk, and applyDebugLevel uses that to decide whether to defer a level.
     */
    public static Context context;
    public static volatile ReportPublicParams reportParams;
    /**
     * Defaults to 0, so initSdk applies level 0 when no level was set beforehand.
     */
    public static int pendingLogLevel;
    public static volatile WKBusinessPublicParams businessParams;
    public static List<String> defaultInsEvents;

    /**
     * SDK 初始化。
     * 必须在{@link WKCommon}初始化后调用。
     *
     * @param bucketConfig 实验桶信息
     */
    public static void initSdk(ExperimentConfig bucketConfig) {
        DcVersion.rVer = "20.0.0";
        LogSettings.overseas = WKCommon.getInstance().isOverSea();
        context = WKCommon.getInstance().getApplication().getApplicationContext();
        // Runs before CrashUtil.init, so LogSettings.env and overseas are already set when the
        // ConfigProvider below asks ReportUrls for endpoints.
        applyDebugLevel(pendingLogLevel, context);
        reportParams = new ReportPublicParams(context, bucketConfig);
        // Applies business params and default ins events that callers set before initialization.
        reportParams.setBusinessPublicParams(businessParams);
        reportParams.setDefaultInsEvents(defaultInsEvents);
        // Each getter asks ReportUrls on every call, so the URLs follow the current env and
        // overseas values.
        ConfigProvider configProvider = new ConfigProvider() {
            @Override
            public String getConfigUrl() {
                return ReportUrls.getKeplerUrl();
            }

            @Override
            public String getDcmdaaUrl() {
                return ReportUrls.getDcmdaaUrl();
            }

            @Override
            public String getDcmdacUrl() {
                return ReportUrls.getDcmdacUrl();
            }

            @Override
            public String getDcmdaeUrl() {
                return ReportUrls.getDcmdaeUrl();
            }

            @Override
            public String getDcmdagUrl() {
                return ReportUrls.getDcmdagUrl();
            }
        };
        com.bytedance.tea.crash.util.CrashUtil.init(WKCommon.getInstance().getApplication(), reportParams, configProvider);
    }

    public static void applyDebugLevel(int level, Context context) {
        // Before initSdk the level is only remembered. After it, LogSettings.applyLogLevel ignores
        // a level equal to the current one.
        if (context == null) {
            pendingLogLevel = level;
        } else {
            LogSettings.applyLogLevel(level, context);
        }
    }

    /**
     * A null, empty or whitespace-only funId logs a warning and returns. Network events encode the
     * trimmed id and take ext from the record's serialization, flagged when not in the main
     * process. Local events keep the raw id and take the next sequence number from SequenceStore,
     * and their ext stays "".
     */
    public static void sendEvent(boolean netEvent, final String tmpFunId, final Map<String, String> levels, final long timestamp) {
        if (!TextUtils.isEmpty(tmpFunId)) {
            String tmpFunId_ = tmpFunId.trim();
            if (TextUtils.isEmpty(tmpFunId_)) {
                Log.w("WKData", "onEvent funId is empty");
                return;
            }

            String ext = "";
            String originalFunId = tmpFunId_;
            EventRecord eventRecord;
            if (netEvent) {
                //联网事件
                tmpFunId_ = FunIdEncoder.encode(originalFunId);
                eventRecord = EventRecord.createRecord(tmpFunId_, levels, timestamp);
                ext = eventRecord.serialize(!DeviceInfo.isMainProcess(context));
            } else {
                //非联网事件
                eventRecord = EventRecord.createRecord(originalFunId, levels, timestamp, SequenceStore.getInstance().nextISeq(context));
            }
            JSONArray array = new JSONArray();
            JSONObject json = eventRecord.toJson();
            // When toJson returns null, the array stays empty and "[]" is still sent as the data.
            if (json != null) {
                array.put(json);
            }
            // When CrashUtil.manager is null, for example before initSdk, the event is dropped
            // without being queued. It is also dropped when the encoded id is empty.
            if (com.bytedance.tea.crash.util.CrashUtil.manager != null && !TextUtils.isEmpty(tmpFunId_)) {
                if (null == ext) {
                    ext = "";
                }
                // Turns every non-string top-level value into its string form, so a value of 3
                // becomes "3".
                for (int i = 0; i < array.length(); i++) {
                    try {
                        JSONObject jsonObject = array.getJSONObject(i);
                        if (null != jsonObject) {
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                try {
                                    Object value = jsonObject.get(key);
                                    if (value != null && !(value instanceof String)) {
                                        jsonObject.put(key, String.valueOf(value));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String data = array.toString();
                BusinessManager manager = com.bytedance.tea.crash.util.CrashUtil.manager;
                BusinessEvent event = new BusinessEvent();
                event.eventId = tmpFunId_;
                event.data = data;
                event.extra = ext;
                // The event's timestamp is the send time; the caller's timestamp goes only into
                // the record.
                event.timestamp = System.currentTimeMillis();
                // 交给业务线程处理
                BusinessHandler eventHandler = manager.eventHandler;
                // Posted with what and arg1 set to 0, so the event is handled later on the
                // handler's thread, not in this call.
                Message message = eventHandler.handler.obtainMessage();
                message.what = 0;
                message.obj = event;
                message.arg1 = 0;
                eventHandler.handler.sendMessage(message);
                CoreLog.log("", "add eventId = " + tmpFunId_);
            }
        } else {
            Log.w("WKData", "onEvent funId is empty");
        }
    }

    /**
     * 本地单机事件上报
     */
    public static void sendEventLocal(final String tmpFunId, final Map<String, String> levels, final long timestamp) {
        sendEvent(false, tmpFunId, levels, timestamp);
    }

    public static void init() {
        ExperimentConfig bucketConfig = new ExperimentConfig();
        initSdk(bucketConfig);
    }

    /**
     * 联网事件上报
     */
    public static void onEvent(final String tmpFunId, final Map<String, String> levels, final long timestamp) {
        sendEvent(true, tmpFunId, levels, timestamp);
    }

    /**
     * 设置App自定义设备ID
     */
    public static void setAppDeviceId(String deviceId) {
        // Null or empty input clears the id. Otherwise the id is trimmed, so "  abc " is stored as
        // "abc". Whitespace-only input leaves the previous id unchanged.
        if (TextUtils.isEmpty(deviceId)) {
            LogSettings.appDeviceId = null;
        } else if (!TextUtils.isEmpty(deviceId)) {
            String trim = deviceId.trim();
            if (!TextUtils.isEmpty(trim)) {
                LogSettings.appDeviceId = trim;
            }
        }
    }

    public static void setBusinessPublicParams(WKBusinessPublicParams params) {
        // Kept for initSdk to apply, and forwarded right away if the params object already exists.
        businessParams = params;
        if (reportParams != null) {
            reportParams.setBusinessPublicParams(params);
        }
    }

    /**
     * 设置是否输出日志，开发环境使用。对应{@link #applyDebugLevel(int, Context)} 的level参数，
     * 使用时，level参数对应关系如下：
     * true -> 1
     * false -> 0
     */
    public static void setDebuggable(boolean debuggable) {
        // Before initSdk, context is null, so the level is deferred. Level 1 plants
        // ReleaseDebugTree with env 1; level 0 plants ReleaseTree with env 0.
        applyDebugLevel(debuggable ? 1 : 0, context);
    }

    public static void setDefaultInsEvents(List<String> defaultInsEvents) {
        // Kept for initSdk and forwarded if already initialized. Because the params object keeps
        // only its first non-null list, later lists reach the static field but not the shared
        // event list.
        ReportSdk.defaultInsEvents = defaultInsEvents;
        if (reportParams != null) {
            reportParams.setDefaultInsEvents(defaultInsEvents);
        }
    }
}
