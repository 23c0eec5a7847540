/*
 * Wraps an SCCallback so that each failure first writes ErrorManager.getErrorMsgAll() through
 * LogUtil.e and then forwards the code. Successes are forwarded as they are, and both calls are
 * skipped when the wrapped callback is null.
 */
package tgpa;

import com.tencent.safecloud.device.openlib.ErrorManager;
import com.tencent.safecloud.device.openlib.LogUtil;
import com.tencent.safecloud.device.openlib.SCCallback;

public class CallbackWrapper implements SCCallback {

    public SCCallback callback;

    public CallbackWrapper(SCCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(int errorCode) {
        LogUtil.e(ErrorManager.getErrorMsgAll());
        if (callback != null) {
            callback.onFail(errorCode);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
