package com.elbebex.auth.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.device.AuthContext;
import com.elbebex.auth.util.PackageUtils;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Asks the auth app (signed in on this device) for its user's number or for a login code, through
 * the app's provider. Without the app, or when it does not answer in time, the callback gets 0.
 * Callbacks run on the main thread.
 */
public class AuthApi {
    public static final String WK_PACKAGE_NAME = "com.snda.wifilocating";
    public static final Uri PROFILE_URI = Uri.parse("content://" + WK_PACKAGE_NAME + ".openauth/profile");
    public static final Uri CODE_URI = Uri.parse("content://" + WK_PACKAGE_NAME + ".openauth/code");

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** 1 with the code as the message (and data) on success. */
    public void requestLoginCode(long timeout, final String scope, final BLCallback callback) {
        query(timeout, CODE_URI, scope, new BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                String code = data == null ? null : ((JSONObject) data).optString("code", null);
                callback.run(code == null ? 0 : 1, code, code);
            }
        });
    }

    /** 1 with a JSONObject holding "mobile" and "nickname" on success. */
    public void requestSimpleProfile(long timeout, BLCallback callback) {
        query(timeout, PROFILE_URI, null, callback);
    }

    private void query(long timeout, final Uri uri, final String scope, final BLCallback callback) {
        final Context context = AuthContext.getContext();
        if (context == null || !PackageUtils.isPackageInstalled(context, WK_PACKAGE_NAME)) {
            post(callback, 0, "auth app not installed", null);
            return;
        }
        final long wait = timeout > 0 ? timeout : 6000L;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = null;
                Future<JSONObject> future = executor.submit(new java.util.concurrent.Callable<JSONObject>() {
                    @Override
                    public JSONObject call() throws Exception {
                        Cursor cursor = context.getContentResolver().query(uri, null, scope, null, null);
                        if (cursor == null) {
                            return null;
                        }
                        try {
                            if (!cursor.moveToFirst()) {
                                return null;
                            }
                            JSONObject row = new JSONObject();
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                row.put(cursor.getColumnName(i), cursor.getString(i));
                            }
                            return row;
                        } finally {
                            cursor.close();
                        }
                    }
                });
                try {
                    answer = future.get(wait, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    future.cancel(true);
                }
                post(callback, answer == null ? 0 : 1, null, answer);
            }
        });
    }

    private void post(final BLCallback callback, final int code, final String msg, final Object data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.run(code, msg, data);
            }
        });
    }
}
