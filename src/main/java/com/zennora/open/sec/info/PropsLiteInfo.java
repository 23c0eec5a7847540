/*
 * Parses the system property dump from Props.getSystemProp into a map, then returns only the
 * properties named in Global.serverConfig.pList, one "[key]: [value]" line each, in list order. It
 * returns "-998" when the dump is empty or the server list is absent.
 */
package com.zennora.open.sec.info;

import android.text.TextUtils;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;

import java.util.HashMap;
import java.util.List;

public class PropsLiteInfo implements Tagable {
    @Override
    public String getTag() {
        return "p2";
    }

    public String onp() {
        String systemProp = Props.getSystemProp();
        if (TextUtils.isEmpty(systemProp)) {
            return "-998";
        }
        String[] spvs = systemProp.split("\n");
        if (spvs == null) {
            return "-998";
        }
        HashMap<String, String> pMap = new HashMap<>();
        for (int i = 0; i < spvs.length; i++) {
            String dss = spvs[i];
            if (!TextUtils.isEmpty(dss)) {
                // Each line is split on "]: [", so "[ro.x]: [1]" becomes "[ro.x" and "1]", and the
                // outer brackets are then stripped. Lines that don't split into exactly two pieces
                // are skipped, including values that contain "]: [" themselves.
                String[] sps = dss.split("\\]: \\[");
                if (sps.length == 2 && !TextUtils.isEmpty(sps[0])) {
                    String key = sps[0];
                    if (key.startsWith("[")) {
                        key = key.substring(1);
                    }
                    String value = sps[1];
                    if (value.endsWith("]")) {
                        value = value.substring(0, value.length() - 1);
                    }
                    // If a key appears twice, the later line overwrites the earlier one.
                    pMap.put(key, value);
                }
            }
        }

        if (Global.serverConfig == null || Global.serverConfig.pList == null) {
            return "-998";
        }

        StringBuilder sb = new StringBuilder();
        // Listed names missing from the dump produce no line, so no matches gives "" rather than
        // "-998".
        for (String pk : (List<String>) Global.serverConfig.pList) {
            if (pMap.containsKey(pk)) {
                sb.append("[");
                sb.append(pk);
                sb.append("]");
                sb.append(": [");
                sb.append(pMap.get(pk));
                sb.append("]");
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
