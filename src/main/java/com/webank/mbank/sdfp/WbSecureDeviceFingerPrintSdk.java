/*
 * Obtains a device fingerprint token through the SCInterface library and passes it, or a numeric
 * error code, to a WbSdfpResultCallback. checkDeviceSecurity sets logging and the server address,
 * starts the library, then asks it to generate a token asynchronously. A non-zero start result
 * goes straight to onFail without generating.
 */
package com.webank.mbank.sdfp;

import android.content.Context;

import com.tencent.safecloud.device.SCInterface;
import com.tencent.safecloud.device.openlib.SCCallback;

public class WbSecureDeviceFingerPrintSdk {

    /**
     * Created lazily by getInstance; the synchronized method keeps two threads from each building
     * an instance.
     */
    public static WbSecureDeviceFingerPrintSdk _instance;

    public static synchronized WbSecureDeviceFingerPrintSdk getInstance() {
        if (_instance == null) {
            _instance = new WbSecureDeviceFingerPrintSdk();
        }
        return _instance;
    }

    public void checkDeviceSecurity(Context context, boolean enableLog, final WbSdfpResultCallback wbSdfpResultCallback) {
        SCInterface.instance.setLogEnable(enableLog);
        SCInterface.instance.setServerUrl("https://dp.finsec.qq.com/f1");
        // A token is generated only when start returns 0. Any other code is passed to the
        // callback's onFail.
        int startResult = SCInterface.instance.startWithAppId(context, "YOUR_SDFP_APP_ID");
        if (startResult == 0) {
            SCInterface.instance.generatorToken(context, new SCCallback() {
                @Override
                public void onSuccess() {
                    // The token is read from the library's shared instance inside onSuccess, after
                    // generation has finished.
                    String token = SCInterface.instance.getToken();
                    wbSdfpResultCallback.onSuccess(token);
                }

                @Override
                public void onFail(int errorCode) {
                    wbSdfpResultCallback.onFail(errorCode);
                }
            });
        } else {
            wbSdfpResultCallback.onFail(startResult);
        }
    }

    public String getSCISdkVersion() {
        return SCInterface.instance.getSDKVersion();
    }
}
