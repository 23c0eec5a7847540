package com.elbebex.auth.stub;

import android.content.Context;
import android.content.Intent;

import com.elbebex.auth.util.ActivityLauncher;

/**
 * A sign-in result as it travels back to the asking app: 200 with the code in mData, or
 * 1001/1003/1005 for refused, page error and closed.
 */
public class WkSDKResp {

    /** The asking app receives results on this action, limited to its own package. */
    public static final String ACTION_RESULT = "com.elbebex.auth.action.RESULT";

    public String mWhat;
    public int mRetCode;
    public String mRetMsg;
    public String mData;

    public WkSDKResp(String what) {
        this.mWhat = what;
    }

    public static WkSDKResp decode(Intent intent) {
        WkSDKResp resp = new WkSDKResp(intent.getStringExtra("what"));
        resp.mRetCode = intent.getIntExtra("retcode", 0);
        resp.mRetMsg = intent.getStringExtra("retmsg");
        resp.mData = intent.getStringExtra("data");
        return resp;
    }

    public static void send(Context context, String packageName, WkSDKResp resp) {
        Intent intent = new Intent(ACTION_RESULT);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("what", resp.mWhat);
        intent.putExtra("retcode", resp.mRetCode);
        intent.putExtra("retmsg", resp.mRetMsg);
        intent.putExtra("data", resp.mData);
        ActivityLauncher.launch(context, intent);
    }
}
