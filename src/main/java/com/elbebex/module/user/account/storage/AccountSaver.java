package com.elbebex.module.user.account.storage;

import android.app.Activity;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtUser;

/**
 * Saves the account of a captcha login: the user becomes the signed-in user and the login goes on
 * as the other login screens do (profile guide or home). The callback gets 1 once it is saved, 2
 * when the user has no id, which sends the caller back to the login screen.
 */
public class AccountSaver {

    public static void save(Activity activity, WtUser user, ICallback callback) {
        if (user == null || !user.isAvailable()) {
            callback.run(2, null, user);
            return;
        }
        UserInfo info = new UserInfo(user.getUhid(), user.getUserName(), user.getUserAvatar(), user.getGender());
        info.setOriginalHeadUrl(user.getOriginUserAvatar());
        info.setBirthday(user.getBirthday());
        info.setHeadDefault(user.isDefAvatar());
        info.setNickDefault(user.isDefName());
        ContentJobSchedulerHelper.onRequestSuccess(activity, info, null);
        callback.run(1, null, user);
    }
}
