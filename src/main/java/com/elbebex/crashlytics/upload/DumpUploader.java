/*
 * Uploads native crash dump files (.dmp) from the folder given by NdkMonitor, newest first, as
 * multipart HTTP posts. A run does nothing unless the monitor is initialized, has a dump folder
 * and a reporter is set. For each dump, it takes the reporter's common parameters, adds the dump
 * fields and signs them with Md5Signer. The device fields are added after signing, so the
 * signature doesn't cover them. The first response line is parsed as JSON, and the dump is deleted
 * only when retCd is "0". Empty dumps are deleted without being sent.
 */
package com.elbebex.crashlytics.upload;

import com.elbebex.crashlytics.model.BuildInfo;
import com.elbebex.crashlytics.ndk.NdkMonitor;
import com.elbebex.crashlytics.report.HttpReporter;
import com.elbebex.crashlytics.report.MultipartRequest;
import com.elbebex.crashlytics.report.Reporter;
import com.elbebex.crashlytics.util.CrashLog;
import com.elbebex.crashlytics.util.Md5Signer;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报Dump文件
 */
public class DumpUploader implements Runnable {

    /**
     * run casts this to HttpReporter, so it must be one. A null value ends the run before any file
     * is touched.
     */
    public Reporter reporter;

    public DumpUploader(Reporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {

        File[] dumps = null;
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name.endsWith(".dmp")){
                    return true;
                }else {
                    return false;
                }
            }
        };

        NdkMonitor ndkMonitor  = NdkMonitor.getInstance();
        File dumpDir;
        // An uninitialized monitor is treated like a missing folder, so the run returns.
        if(!ndkMonitor.initialized){
            dumpDir = null;
        }else {
            dumpDir=ndkMonitor.dumpDir;
        }
        if (dumpDir==null){
            return;
        }else {
            // listFiles returns null if the folder can't be read, and a null list ends the run
            // below.
            dumps = dumpDir.listFiles(filter);
            if (dumps != null)
            Arrays.sort(dumps, new Comparator()
            {
                public int compare(Object o1, Object o2) {
                    File f1 = (File)o1;
                    File f2 = (File)o2;
                    // Same newest-first order by lastModified as CrashFileStore.listDumps.
                    return f1.lastModified() > f2.lastModified() ? -1 : f1.lastModified() == f2.lastModified() ? 0 : 1;
                }
            });

        }
        if(dumps == null || reporter == null)
            return;

        int len = dumps.length;
        for (int i = 0; i < len; ++i) {
            File fdump = dumps[i];
            CrashLog.logFormat("start upload file:" + fdump.getAbsolutePath());

            // 移除空记录
            if (fdump.length() == 0) {
                fdump.delete();
                continue;
            }

            HttpReporter rep = (HttpReporter) this.reporter;
            File dumpFile = new File(fdump.getAbsolutePath());
            HashMap<String, String> params = rep.buildParams(rep.appInfo);
            params.put("pid", "00500101");
            params.put("dcType", "005011");
            // The size is taken in bytes before the upload and sent as a decimal string.
            params.put("dmpSize", String.valueOf(dumpFile.length()));
            params.put("st", "m");
            // The signature covers only the parameters put so far, that is, their values joined in
            // sorted key order followed by the key. model, firmware and versioncode are added
            // afterwards and are not signed.
            params.put("sign", Md5Signer.signParams(params, "SIGN_KEY_PLACEHOLDER"));
            BuildInfo buildInfo = rep.config.buildInfo;
            params.put("model", buildInfo.mModel);
            params.put("firmware", buildInfo.mFirmware);
            params.put("versioncode", String.valueOf(rep.config.versionCode));

            String dst = null;
            try {
                MultipartRequest request = new MultipartRequest("http://crash-report.example/dc/cfa.do", "utf-8");
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    request.addFormField(entry.getKey(), entry.getValue());
                }
                request.addFilePart("file", dumpFile, true);
                ArrayList<String> response = (ArrayList<String>) request.finish();
                CrashLog.logWithCaller("SERVER REPLIED:");
                for (String line : response) {
                    CrashLog.logWithCaller("Upload Files Response:::" + line);
                }
                // Only the first response line is parsed. An IOException leaves dst null, so the
                // dump stays for the next run.
                if (response.size() == 0) {
                    CrashLog.logWithCaller("Empty response");
                } else {
                    dst = response.get(0);
                }
            } catch (IOException e) {
                CrashLog.logWithCaller(e.getMessage());
                e.printStackTrace();
            }

            CrashLog.logWithCaller("JSON:" + dst);
            boolean done = false;
            if (dst != null && dst.length() != 0) {
                try {
                    JSONObject ojdst = new JSONObject(dst);
                    // As in BaseUploader, only a retCd of "0" is success. A missing field or a
                    // reply that isn't JSON keeps the file.
                    done = "0".equals(ojdst.getString("retCd"));
                    String msg = ojdst.has("retMsg") ? ojdst.getString("retMsg") : null;
                    CrashLog.logWithCaller(String.format("retcode=%s,retmsg=%s", done ? 1 : 0, msg));
                } catch (JSONException e) {
                    CrashLog.logException(e);
                    done = false;
                }
            }

            if (done) {
                CrashLog.logWithCaller(String.format("upload dump success:%s", fdump.getName()));
                fdump.delete();
            }
        }
    }
}
