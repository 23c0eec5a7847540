/*
 * Logs the outcome of a session renewal as an analytics event: retCode 1 logs success and any
 * other code logs failure; the message and result are ignored.
 */
package com.elbebex.module.user.account.manager;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.EventUtil;

/**
 * session续期结果回调
 */
public final class SessionRenewCallback implements ICallback {

    @Override
    public void run(int retCode, String retMsg, Object resObj) {
        if (retCode == 1) {
            //续期成功
            EventUtil.onEventExtra("st_session_renew_succ", null);
        } else {
            EventUtil.onEventExtra("st_session_renew_fail", null);
        }
    }
}
