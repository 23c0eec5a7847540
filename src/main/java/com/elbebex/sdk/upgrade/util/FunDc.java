/*
 * Builds string maps of event parameters and reports them as events through the data agent of the
 * shared common SDK instance. Every map gets "ver" and "netType", the latter from the network type
 * of the upgrade manager's context; a caller-given key/value pair and a "fun_id" entry are
 * optional. Before sending, onEvent asks isMDA, which compares two static fields of a data class
 * by reflection once and caches the answer in static fields. In that mode the event is renamed to
 * FUNID_BASE, the original id moves into the map, and the whole map is flattened into one JSON
 * string under "ext".
 */
package com.elbebex.sdk.upgrade.util;

import android.text.TextUtils;

import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.data.DataAgent;
import com.zennora.openapi.common.log.WkLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FunDc {

    /**
     * The one event id sent in MDA mode and by onEventBase; the specific ids below then travel
     * inside the map as "fun_id".
     */
    public static final String FUNID_BASE = "_opensdk_upgrade";
    public static final String FUNID_1001 = "upgrade_1001";
    public static final String FUNID_1002 = "upgrade_1002";
    public static final String FUNID_1003 = "upgrade_1003";
    public static final String FUNID_1004 = "upgrade_1004";
    public static final String FUNID_1005 = "upgrade_1005";
    public static final String FUNID_1006 = "upgrade_1006";
    public static final String FUNID_1007 = "upgrade_1007";
    public static final String FUNID_1008 = "upgrade_1008";
    public static final String FUNID_1009 = "upgrade_1009";
    public static final String FUNID_1010 = "upgrade_1010";
    public static final String FUNID_1011 = "upgrade_1011";
    public static final String FUNID_1012 = "upgrade_1012";
    public static final String FUNID_1013 = "upgrade_1013";
    public static final String FUNID_1014 = "upgrade_1014";
    public static final String FUNID_1015 = "upgrade_1015";
    public static final String FUNID_1016 = "upgrade_1016";
    public static final String FUNID_1017 = "upgrade_1017";
    public static final String FUNID_1018 = "upgrade_1018";
    public static final String FUNID_1019 = "upgrade_1019";
    public static final String FUNID_1020 = "upgrade_1020";
    public static final String FUNID_1021 = "upgrade_1021";
    public static final String FUNID_1022 = "upgrade_1022";
    public static final String FUNID_1023 = "upgrade_1023";
    public static final String FUNID_1024 = "upgrade_1024";
    public static final String FUNID_1025 = "upgrade_1025";
    public static final String FUNID_1026 = "upgrade_1026";
    public static final String FUNID_1027 = "upgrade_1027";
    public static final String FUNID_1028 = "upgrade_1028";
    public static final String FUNID_1029 = "upgrade_1029";
    public static final String FUNID_1030 = "upgrade_1030";
    public static final String FUNID_1031 = "upgrade_1031";
    public static final String FUNID_1032 = "upgrade_1032";
    public static final String FUNID_1033 = "upgrade_1033";
    public static final String FUNID_1034 = "upgrade_1034";
    public static final String FUNID_1035 = "upgrade_1035";
    public static final String FUNID_1036 = "upgrade_1036";
    public static final String FUNID_1037 = "upgrade_1037";
    public static final String FUNID_1038 = "upgrade_1038";

    /**
     * A null key skips the caller's pair, and a null or empty value is stored as "":
     * genExt("reason", null) gives {reason="", ver=..., netType=...}.
     */
    public static HashMap<String, String> genExt(String key, String value) {
        HashMap<String, String> extMap = new HashMap<>();
        if (key != null)
            extMap.put(key, TextUtils.isEmpty(value) ? "" : value);
        extMap.put("ver", "20.0.0_201217");
        extMap.put("netType", BLNetwork.getNetworkType(UpgradeManager.getContext()));
        return extMap;
    }

    /**
     * Same as the two-argument form plus "fun_id", where a null id becomes "".
     */
    public static HashMap<String, String> genExt(String key, String value, String funid) {
        HashMap<String, String> extMap = genExt(key, value);
        extMap.put("fun_id", funid == null ? "" : funid);
        return extMap;
    }

    /**
     * Writes into the caller's map and returns that same map, so the caller sees the added keys,
     * and any existing "fun_id", "ver" or "netType" entries are overwritten.
     */
    public static HashMap<String, String> genExtWithParams(HashMap<String, String> extMap, String funid) {
        extMap.put("fun_id", funid == null ? "" : funid);
        extMap.put("ver", "20.0.0_201217");
        extMap.put("netType", BLNetwork.getNetworkType(UpgradeManager.getContext()));
        return extMap;
    }


    /**
     * Cache for isMDA(): hasGet turns true after the first lookup even if it failed, so a failed
     * lookup leaves isMDA false for the rest of the process.
     */
    public static boolean isMDA = false;
    public static boolean hasGet = false;

    public static boolean isMDA() {
        if (hasGet) {
            WkLog.d("get cache mda is " + isMDA);
        } else {
            try {
                // Any failure here, whether the class is absent, a field is missing or the cast
                // fails, lands in the catch and keeps isMDA at its previous value, false at first.
                isMDA = ((Integer) BLUtils.invokePrivateStaticValue(Class.forName("com.zennora.data.open.WKData"), "TYPE")).intValue() == ((Integer) BLUtils.invokePrivateStaticValue(Class.forName("com.zennora.data.open.WKData"), "TYPE_MDA")).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            WkLog.d("mda is " + isMDA);
            hasGet = true;
        }
        return isMDA;
    }

    public static void onEvent(String fun_id) {
        onEvent(fun_id, genExt(null, null));
    }


    /**
     * In MDA mode the caller's map is changed in place, cleared and refilled with a single "ext"
     * entry, so it must be mutable. Example: "upgrade_1001" with {ver, netType} is sent as
     * "_opensdk_upgrade" with {ext="{...,\"fun_id\":\"upgrade_1001\"}"}. Outside MDA mode the map
     * goes out unchanged under the original id.
     */
    public static void onEvent(String fun_id, Map<String, String> values) {
        if (isMDA()) {
            String ext = "";
            // Calls that already use FUNID_BASE, as onEventBase does, carry "fun_id" in the map
            // themselves, so it is not overwritten here.
            if (!FUNID_BASE.equals(fun_id)) {
                values.put("fun_id", fun_id);
                fun_id = FUNID_BASE;
            }
            try {
                // If serialization throws, ext stays "" and the event is still sent with an empty
                // "ext".
                ext = new JSONObject(values).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            values.clear();
            values.put("ext", ext);
        }
        try {
            DataAgent agent;
            // With no agent the event is dropped silently; exceptions thrown by the agent are only
            // printed.
            agent = WKCommon.getInstance().getDataAgent();
            if (agent != null)
                agent.onEvent(fun_id, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends under FUNID_BASE in both modes, with funid carried in the map as "fun_id".
     */
    public static void onEventBase(String funid) {
        onEvent(FUNID_BASE, genExt(null, null, funid));
    }

    public static void onEventBase(HashMap<String, String> map, String funid) {
        onEvent(FUNID_BASE, genExtWithParams(map, funid));
    }

}
