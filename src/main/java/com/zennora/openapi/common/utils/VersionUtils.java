/*
 * Warns debuggable apps when a newer SDK version is published. checkSDKVersion starts a background
 * thread, and that thread calls fetchVersionInDebug. fetchVersionInDebug fetches over HTTP only
 * when the app is debuggable, and the version is then compared with compareVersions. A newer
 * remote version is logged as an error banner. Every failure is silently dropped.
 */
package com.zennora.openapi.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class VersionUtils {

    /**
     * Returns -1, 0 or 1, comparing dot-separated components as integers.
     */
    public static int compareVersions(String lhs, String rhs) {
        String[] left = lhs.split("\\.");
        String[] right = rhs.split("\\.");

        int i;
        // Skips leading components that are equal as strings, leaving i at the first differing
        // position.
        for (i = 0; i < left.length && i < right.length && left[i].equals(right[i]); ++i) {
        }
        if (i < left.length && i < right.length) {
            // Compares numerically, so "1.2.10" against "1.2.9" stops at i = 2 and gives 10 vs 9,
            // which is 1. "01" vs "1" differs as text but compares equal, giving 0. A non-numeric
            // component throws NumberFormatException.
            return Integer.signum(Integer.valueOf(left[i]).compareTo(Integer.valueOf(right[i])));
        } else {
            // When one version is a prefix of the other, the longer one is greater: "1.2" vs
            // "1.2.0" gives -1, and identical strings give 0.
            return Integer.signum(left.length - right.length);
        }
    }

    public static void checkSDKVersion(final Context context, final String sdkVersion) {
        try {

            // The network call runs on a new thread because HttpURLConnection must not run on the
            // main thread. The caller returns at once.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String remoteVersion = fetchVersionInDebug(context);
                        if (TextUtils.isEmpty(remoteVersion)) {
                            return;
                        }
                        // The remote version is the left side, so a positive result means the
                        // remote release is newer than sdkVersion.
                        int result = compareVersions(remoteVersion, sdkVersion);
                        if (result > 0) {
                            String tips = "# Current wifi open sdk is deprecated, please update to " + remoteVersion + "!!! #\n";
                            String border = "##################################################################\n";
                            String download = "# You can download it from https://sdk-portal.example/#/download #\n";
                            // The tip line is repeated three times inside the border lines to make
                            // the warning stand out in the log.
                            Log.e("WK", " \n" + border + tips + tips + tips + download + border + "\n");
                        }
                    } catch (Throwable e) {
                    }
                }
            }).start();
        } catch (Throwable e) {
        }
    }

    public static String fetchRemoteVersion() {
        HttpURLConnection conn = null;
        try {
            URL url = new URL("https://open-api.example/api/sdkversion/get?product=" + "aio" + "");
            conn = (HttpURLConnection) url.openConnection();
            // Any status other than 200 yields null without reading the body.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                InputStreamReader isr = new InputStreamReader(conn.getInputStream());
                BufferedReader br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                isr.close();
                JSONObject resp = new JSONObject(sb.toString());
                String code = resp.optString("code", null);
                // The result field is returned only when the response's code equals the literal
                // checked here. Any other code, or malformed JSON (caught below), gives null.
                if ("0000".equals(code)) {
                    return resp.optString("result", null);
                }
                return null;
            }
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            if (conn != null) {
                // The connection is always released in finally, including after early returns and
                // exceptions.
                conn.disconnect();
            }
        }
    }

    // Only debuggable apps query the remote SDK version.
    public static String fetchVersionInDebug(Context context) {
        // Reads the debuggable flag from the application's manifest info, so release builds never
        // make the network request.
        boolean inDebug = (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (inDebug) {
            return fetchRemoteVersion();
        } else {
            return null;
        }
    }


}
