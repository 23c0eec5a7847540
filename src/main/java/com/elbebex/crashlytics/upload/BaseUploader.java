/*
 * Uploads each report listed by a CrashFileStore when run, and leaves only the transport to
 * subclasses through sendPayload. Each file is read as UTF-8 text, sent, and deleted only when the
 * server's JSON reply has retCd "0". Files that can't be read or whose upload fails stay in place
 * for a later run.
 */
package com.elbebex.crashlytics.upload;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.crashlytics.store.CrashFileStore;
import com.elbebex.crashlytics.util.CrashLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseUploader implements Runnable {

    /**
     * Returns the raw response body for one report. A null or empty result counts as no reply, so
     * the file is kept.
     */
    public abstract String sendPayload(String payload);

    public CrashFileStore store;

    public BaseUploader(CrashFileStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        File[] failures = this.store.listDumps();
        if (failures == null)
            return;

        for (File fdump : failures) {
            String base = "";
            CrashLog.logFormat("start upload file:" + fdump.getAbsolutePath());
            // Reports larger than 51200 bytes are deleted without being sent.
            if(fdump.length() > 50*1024){
                fdump.delete();
                continue;
            }
            try {
                base = new String(CrashUtil.readStreamToBytes(new FileInputStream(fdump)), "utf-8");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                continue;
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }

            String resp = sendPayload(base);
            CrashLog.logWithCaller("JSON:" + resp);

            boolean done = false;
            if (resp != null && resp.length() != 0) {
                try {
                    JSONObject ojresp = new JSONObject(resp);
                    // Only a retCd of exactly "0" counts as success. A missing retCd or a body
                    // that isn't JSON throws JSONException, which is handled as failure. The
                    // logged retcode is 1 for success and 0 otherwise.
                    done = "0".equals(ojresp.getString("retCd"));
                    String msg = ojresp.has("retMsg") ? ojresp.getString("retMsg") : null;
                    CrashLog.logWithCaller(String.format("retcode=%s,retmsg=%s", done ? 1 : 0, msg));
                } catch (JSONException e) {
                    CrashLog.logException(e);
                    done = false;
                }

                if (done)
                    this.store.deleteDump(fdump.getName());
            }
        }
    }
}
