/*
 * Builds small JSON "ext" payloads for analytics events and reports events with them. Each builder
 * method returns a new JSONObject and is meant to feed onEventExtra. onEventExtra adds session,
 * foreground, device and user fields to the payload. It then sends the payload to WKData as one
 * string, and outside debug builds also to MobclickAgent as a key/value map. getLoginTitle maps a
 * login trigger code to a dialog title.
 */
package com.elbebex.module.core.utils;

import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.data.AppDebug;
import com.elbebex.module.core.log.WtLog;
import com.umeng.analytics.MobclickAgent;
import com.zennora.data.open.WKData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class EventUtil {
    static {
        if (AppDebug.ENV_DEBUG) {
            WKData.setDebugMode(true);
        }
    }

    /**
     * Like the other get* builders, this one catches any put failure, logs it and returns the
     * object with whatever was added. It never returns null.
     */
    public static JSONObject getContentIdTime(Long contentId, Long time) {
        JSONObject json = new JSONObject();
        try {
            json.put("content_id", contentId);
            json.put("time", time);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getSceneContentId(String scene, Long contentId) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
            json.put("content_id", contentId);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getReasonExt(String reason) {
        JSONObject json = new JSONObject();
        try {
            json.put("reason", reason);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getSceneExt(String scene) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getActExt(String act) {
        JSONObject json = new JSONObject();
        try {
            json.put("act", act);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getSceneTypeExt(String scene, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
            json.put("type", type);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getSceneTargetExt(String scene, String target) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
            json.put("target", target);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getTargetType(String target, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("target", target);
            json.put("type", type);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getTypeContentExt(String type, String content) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("content", content);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    /**
     * Unlike the other builders, this one leaves out "scene" when it is null or empty, so the
     * payload may hold only "comment_id".
     */
    public static JSONObject getSceneCommentId(String scene, Long commentId) {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(scene)) {
                json.put("scene", scene);
            }
            json.put("comment_id", commentId);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    public static JSONObject getSceneUidExt(String scene, String uid) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
            // The key is spelled "atteneduid" and is sent as written, so the reporting side must
            // match this exact string.
            json.put("atteneduid", uid);
        } catch (Exception e) {
            WtLog.e(e);
        }

        return json;
    }

    /**
     * Takes the content id as a String, unlike getContentIdTime and getSceneContentId, which put a
     * Long. The payload is reported under the fixed label "st_pic_clk".
     */
    public static void onEventPicVideoClick(String scene, String contentId, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
            json.put("content_id", contentId);
            json.put("type", type);
        } catch (Exception e) {
            WtLog.e(e);
        }

        onEventExtra("st_pic_clk", json);
    }

    /**
     * An empty label drops the event before any work is done. The ext passed in is changed in
     * place, so the caller's object gains the sid, fg, aid and uid keys.
     */
    public static void onEventExtra(String label, JSONObject ext) {
        if (TextUtils.isEmpty(label)) {
            return;
        }

        // A null ext becomes an empty object, so the common fields below are still sent.
        if (ext == null) {
            ext = new JSONObject();
        }

        // The common fields are added before both sends, so WKData and MobclickAgent receive the
        // same payload.
        try {
            // 会话id
            ext.put("sid", BaseApplication.mInstance.mSectionId);
            // Foreground state is sent as 1 or 0, not as a boolean.
            ext.put("fg", BaseApplication.mInstance.isAppForeground ? 1 : 0);
            ext.put("aid", ContentJobSchedulerHelper.getAndroidID(BaseApplication.getAppContext()));
            // "uid" is added only when a current user exists, so logged-out events have no uid
            // key.
            if (ContentJobSchedulerHelper.getCurtUser() != null) {
                ext.put("uid", ContentJobSchedulerHelper.getCurtUser().getUserId());
            }
        } catch (Exception e) {
            WtLog.e(e);
        }

        if (!TextUtils.isEmpty(label)) {
            // WKData receives the whole payload as a single "ext" string, built by json2ExtraMap.
            WKData.onEvent(label, json2ExtraMap(ext));
        }

        // MobclickAgent is called only outside debug builds. It receives a flat map with one entry
        // per JSON key, and empty key names are skipped.
        if (!AppDebug.ENV_DEBUG) {
            Map<String, Object> map = new HashMap<>();
            if (ext.length() > 0) {
                Iterator<String> keys = ext.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    if (TextUtils.isEmpty(k)) {
                        continue;
                    }
                    map.put(k, ext.opt(k));
                }
            }
            MobclickAgent.onEventObject(BaseApplication.getAppContext(), label, map);
        }
    }

    /**
     * Always returns a map with exactly one key, "ext". For {"a":1} the value is the string
     * {"a":1}; for null or an empty object the value is "".
     */
    public static Map<String, String> json2ExtraMap(JSONObject ext) {
        Map<String, String> map = new HashMap<>();
        if (ext != null && ext.length() != 0) {
            map.put("ext", ext.toString());
        } else {
            map.put("ext", "");
        }

        return map;
    }

    public static JSONObject getExtJson(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (Exception e) {
            WtLog.e(e);
        }
        return json;
    }

    /**
     * Maps a login trigger code to a dialog title. For example, "6" gives LOGIN_COMMENT, while an
     * empty or unlisted code such as "7" falls back to LOGIN_DEF.
     */
    public static String getLoginTitle(String type) {
        if (TextUtils.isEmpty(type)) {
            return IntentUtil.LoginDialogTitle.LOGIN_DEF;
        }
        String title = null;
        switch (type) {
            case "4":
                title = IntentUtil.LoginDialogTitle.LOGIN_PUBLISH;
                break;
            case "5":
                // 登录后关注
                title = IntentUtil.LoginDialogTitle.LOGIN_ATTN;
                break;
            case "6":
                // 登录后评论
                title = IntentUtil.LoginDialogTitle.LOGIN_COMMENT;
                break;
            case "8":
                // 登录后点赞
                title = IntentUtil.LoginDialogTitle.LOGIN_LIKE;
                break;
            case "14":
                // 登录后转发
                title = IntentUtil.LoginDialogTitle.LOGIN_FORWARD;
                break;
            case "15":
                // 登录后举报
                title = IntentUtil.LoginDialogTitle.LOGIN_REPORT;
                break;
        }

        // Also covers a listed code whose title constant is empty, so the result is never null or
        // empty unless LOGIN_DEF itself is.
        if (TextUtils.isEmpty(title)) {
            title = IntentUtil.LoginDialogTitle.LOGIN_DEF;
        }

        return title;
    }

}
