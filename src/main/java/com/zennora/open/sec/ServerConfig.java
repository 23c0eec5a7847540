/*
 * Builds collection settings from an optional server JSON object. It starts from defaults that
 * depend on the mode, then overrides each field the JSON supplies. The defensive flag, taken from
 * Global or the JSON, picks the default disabled-tag string, the disabled-diff tags and maxCount.
 * Pipe-separated strings are split into lists. tagsMaxCount holds per-tag limits that
 * getRealMaxCount prefers over maxCount. ChangeCheckTrigger reads disable, diffDisable,
 * getDisableTags and disableDiffTags to choose which tags to collect.
 */
package com.zennora.open.sec;

import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ServerConfig {
    /**
     * These strings are pipe-separated and are split with "\\|", because String.split takes a
     * regex and a bare "|" would split between every character.
     */
    public static final String NORMAL_DISABLE_TAGS = "apps|p|a-acc|wnet|r|cs|acc|hots";
    public static final int DEFENSIVE_MAX_COUNT = 24;
    public static final int NORAML_MAX_COUNT = 6;
    public static final String DEFENSIVE_DISABLE_TAGS = "apps|p|hots";

    public static final String DEFENSIVE_DISABLE_DIFF_TAGS = "apps|a-arp|wfc|p";

    public static final String NORMAL_DISABLE_DIFF_TAGS = "a-arp|wfc|dfp|app|netdevs|ss|a-l|hots";

    /**
     * These are Android system property names joined with pipes. The literal is broken across
     * lines in the middle of names such as "...date" + ".utc", so the pieces must stay joined
     * exactly as written.
     */
    public static final String DEFAULT_PKEYS = "ro.product.cpu.abi|ro.product.cpu.abi2|ro.bootloader|ro.expect.recovery_id|ro.runtime.firstboot|init.svc.config_bt_addr|ro.bootimage.build.date" +
             ".utc|ro.build.date.utc|ro.serialno|ro.boot.serialno|net.hostname|persist.sys.hwGpsTimestamp|persist.sys.hwLastSystemTime|sys.kernel.firstboot|persist.sys.lasttime|ro.miui" +
             ".version.code_time";

    public final JSONObject rawJson;

    public boolean defensive;

    /**
     * -9 means no version was sent, and getConfigVersionShow returns null for it.
     */
    public long version = -9L;
    public String uploadUrl;
    public boolean duDisable;
    public boolean rdidDisable;
    public boolean pbDisable;
    public boolean bootFully;


    public boolean debug = Global.debug;
    public String disableTags;

    public long diffCollectFreq = 60L * 60L * 1000L;

    public long diffCheckInterval = 10L * 60L * 1000L;

    public long uploadFreq = 10L * 60L * 1000L;

    /**
     * This stays true only when rawJson is null. With JSON present it becomes false unless the
     * JSON sets "disable".
     */
    public boolean disable = true;

    public List pList = new ArrayList();

    public List iList = new ArrayList();

    public List whiteList = new ArrayList();

    public List blackList = new ArrayList();

    public List disableDiffTags = new ArrayList();

    public boolean diffDisable;

    /**
     * The constructor always replaces this with 24 in defensive mode or 6 otherwise.
     */
    public int maxCount = 24;

    public Map tagsMaxCount = new HashMap();

    public ServerConfig(JSONObject rawJson) {
        this.rawJson = rawJson;
        defensive = Global.defensive;
        if (rawJson != null) {
            // The mode is read from the JSON before the defaults below are chosen, so those
            // defaults follow the JSON's mode.
            defensive = rawJson.optBoolean("defensive", defensive);
        }

        disableTags = defensive ? DEFENSIVE_DISABLE_TAGS : NORMAL_DISABLE_TAGS;

        disableDiffTags.addAll(
                defensive ? Arrays.asList(DEFENSIVE_DISABLE_DIFF_TAGS.split("\\|")) : Arrays.asList(
                        NORMAL_DISABLE_DIFF_TAGS.split("\\|")));


        maxCount = defensive ? DEFENSIVE_MAX_COUNT : NORAML_MAX_COUNT;
        diffDisable = Global.diffDisable;
        // These defaults stay in place unless the JSON gives a non-blank pKeys value.
        pList.addAll(Arrays.asList(DEFAULT_PKEYS.split("\\|")));

        if (!(rawJson == null)) {
            // The "_seq" key supplies the version. Without it the version stays -9.
            version = rawJson.optLong("_seq", -9L);

            defensive = rawJson.optBoolean("defensive", Global.defensive);
            uploadUrl = rawJson.optString("uploadUrl", null);
            debug = rawJson.optBoolean("debug", Global.debug);
            disableTags = rawJson.optString("disableTags", disableTags);
            // The JSON gives seconds and the field stores milliseconds, for example the default
            // 3600 gives 3600000. The multiplication is done in int before widening to long, so
            // inputs above 2147483 wrap around.
            diffCollectFreq = rawJson.optInt("diffCollectFreq", 3600) * 1000;
            diffCheckInterval = rawJson.optInt("diffCheckInterval", 600) * 1000;
            uploadFreq = rawJson.optInt("uploadFreq", 600) * 1000;
            pbDisable = rawJson.optBoolean("pbDisable", false);
            duDisable = rawJson.optBoolean("duDisable", false);
            rdidDisable = rawJson.optBoolean("rdidDisable", false);
            diffDisable = rawJson.optBoolean("diffDisable", Global.diffDisable);
            bootFully = rawJson.optBoolean("bootFully", false);
            disable = rawJson.optBoolean("disable", false);
            maxCount = rawJson.optInt("maxCount", maxCount);
            // A non-blank pKeys value replaces the defaults entirely. An empty or blank value
            // keeps DEFAULT_PKEYS.
            String value = rawJson.optString("pKeys", DEFAULT_PKEYS).trim();
            if (!TextUtils.isEmpty(value)) {
                pList.clear();
                pList.addAll(Arrays.asList(value.split("\\|")));
            }

            // iPaths, tlist and rlist add to lists that start empty, so a blank value leaves them
            // empty.
            value = rawJson.optString("iPaths", "").trim();
            if (!TextUtils.isEmpty(value)) {
                iList.addAll(Arrays.asList(value.split("\\|")));
            }

            value = rawJson.optString("tlist", "").trim();
            if (!TextUtils.isEmpty(value)) {
                whiteList.addAll(Arrays.asList(value.split("\\|")));
            }

            value = rawJson.optString("rlist", "").trim();
            if (!TextUtils.isEmpty(value)) {
                blackList.addAll(Arrays.asList(value.split("\\|")));
            }

            // Only a key that is present changes disableDiffTags. An empty value clears the mode
            // defaults, a non-empty value replaces them, and a missing key keeps them.
            if (rawJson.has("disableDiffTags")) {
                value = rawJson.optString("disableDiffTags", "").trim();
                if (TextUtils.isEmpty(value)) {
                    disableDiffTags.clear();
                } else {
                    disableDiffTags.clear();
                    disableDiffTags.addAll(Arrays.asList(value.split("\\|")));
                }
            }

            // Format: "tag1:count1|tag2:count2|..."
            value = rawJson.optString("tagsMaxCount", "").trim();
            // Example: "wfc:3|ss:0|x:y|a:b:c" stores only wfc→3. ss is dropped because its count
            // is not positive, x fails parseInt, and a:b:c has three parts. Each entry and each
            // part is trimmed before use.
            if (!TextUtils.isEmpty(value)) {
                String[] entries = value.split("\\|");

                for (int index = 0; index < entries.length; ++index) {
                    if (!TextUtils.isEmpty(entries[index])) {
                        String entry = entries[index].trim();
                        if (!TextUtils.isEmpty(entry)) {
                            String[] parts = entry.split(":");
                            if (parts.length == 2) {
                                if (!TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                                    String tag = parts[0].trim();

                                    try {
                                        int count = Integer.parseInt(parts[1].trim());
                                        if (count > 0) {
                                            tagsMaxCount.put(tag, count);
                                        }
                                    } catch (NumberFormatException e) {
                                        parts[1].trim();
                                    }
                                }
                                continue;
                            }

                        }
                    }
                }
            }
        }
    }

    public String getConfigVersionShow() {
        // Example: version 12 gives "12", and the default -9 gives null.
        return this.version == -9L ? null : "" + this.version;
    }

    /**
     * A null or empty string gives an empty list. Otherwise the string is split on pipes, each
     * part is trimmed and blank parts are dropped, for example "apps| p ||hots" gives [apps, p,
     * hots].
     */
    public List getDisableTags() {
        ArrayList list = new ArrayList();
        if (TextUtils.isEmpty(disableTags)) {
            return list;
        } else {
            String[] parts = disableTags.split("\\|");
            String[] tags = parts;
            int length = parts.length;

            for (int index = 0; index < length; ++index) {
                String tag = tags[index];
                if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(tag.trim())) {
                    list.add(tag.trim());
                }
            }

            return list;
        }
    }


    /**
     * Example: with tagsMaxCount {wfc=3}, "wfc" returns 3 and "ss" falls back to maxCount, which
     * is 6 in normal mode unless the JSON set maxCount.
     */
    public int getRealMaxCount(String tag) {
        if (tagsMaxCount.containsKey(tag)) {
            int count = (Integer) tagsMaxCount.get(tag);
            if (count > 0) {
                WKLog.v("tag[%s] maxCount[%s]", tag, count);
                return count;
            }
        }

        WKLog.v("tag[%s] maxCount[%s]", tag, maxCount);
        return maxCount;
    }
}
