/*
 * Android content provider used as a startup hook and a call() endpoint; insert, query, update,
 * delete and getType do nothing and return null or 0.
 */
package com.raltarel.core.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import com.raltarel.core.BLLog;
import com.raltarel.core.msg.MsgApplication;

public class BLMsgProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Android creates providers before Application.onCreate, so MsgApplication is initialized
        // early with this provider's context.
        MsgApplication.getInstance().init(getContext(), "appara");
        BLLog.i("onCreate");
        return false;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // verbose is static, so logs written on other threads during these two calls also get the
        // thread-name prefix.
        BLLog.verbose = true;
        BLLog.i("method:%s arg:%s extras:%s", method, arg, extras);
        // extras must hold a Message under key msg; its what, arg1, arg2 and data are logged.
        Message msg = extras.getParcelable("msg");
        BLLog.i("what:%s arg1:%s arg2:%s arg3:%s", msg.what, msg.arg1, msg.arg2, msg.getData());
        BLLog.verbose = false;
        return super.call(method, arg, extras);
    }
}
