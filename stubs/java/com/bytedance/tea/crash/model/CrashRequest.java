// Stand-in for com.bytedance.tea.crash.model.CrashRequest of ByteDance's crash SDK (npth, not on Maven
// Central): the fields CrashUtil.readCrashRequest fills from a saved crash file.
package com.bytedance.tea.crash.model;

import org.json.JSONObject;

/**
 * A crash report waiting for upload: where it goes, its JSON body and whether the body is sent encrypted.
 */
public class CrashRequest {
    public String url;
    public JSONObject body;
    public boolean encrypt;
}
