/*
 * Holds the login-guide switches (birth/sex, nickname/avatar, follow guidance) and a follow-count
 * cap, all parsed from a JSON block on load and on update. getAttenGuideSwitch2 decides per user
 * whether follow guidance still applies by comparing that user's follow count with the cap.
 * isOldUser and its helpers compare a year-month-day registration date with the fixed
 * YEAR/MONTH/DAY cutoff.
 */
package com.elbebex.module.core.core.config.conf;

import android.content.Context;
import android.text.TextUtils;

import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.core.config.AbstractConfig;

import org.json.JSONObject;

public class LoginGuideConf extends AbstractConfig {

    public static final String KEY_LoginGuideConf = "login_guide";

    /**
     * 引导用户完善个人信息->性别与出生日期的引导开关
     * 默认 false
     */
    public boolean mBirthSexSwitch = false;

    /**
     * 引导用户完善个人信息->昵称与头像的引导开关
     * 默认 false
     */
    public boolean mNickHeadSwitch = false;

    /**
     * 引导用户关注的引导开关
     */
    public boolean mAttenGuideSwitch = true;

    /**
     * 引导用户关注的关注人数上限
     */
    public int mAttenUsersMax = 5;

    public final int YEAR = 2019;
    public final int MONTH = 11;
    public final int DAY = 1;

    public LoginGuideConf(final Context context) {
        super(context);
    }

    /**
     * 老用户对应引导月份
     */
    private boolean compareMonth(int mouth, int day) {
        // A month before MONTH counts as old. Within MONTH only days up to DAY count, so
        // 2019-11-01 is old and 2019-11-02 is not.
        if (mouth < MONTH) {
            return true;
        }
        if (mouth == MONTH) {
            return compareDay(day);
        }
        return false;
    }

    /**
     * 老用户对应引导日
     */
    private boolean compareDay(int day) {
        return day <= DAY;
    }

    private boolean isOldUser(WtUser user) {
        String registerDate = user.getRegisterDate();
        if (TextUtils.isEmpty(registerDate)) {
            return false;
        }
        // Only a date with exactly three dash-separated parts is compared; any other shape counts
        // as not old, as does a later year.
        String[] times = registerDate.split("-");
        if (times.length == 3) {
            if (Integer.valueOf(times[0]) < YEAR) {
                return true;
            } else if (Integer.valueOf(times[0]) == YEAR) {
                return compareMonth(Integer.valueOf(times[1]), Integer.valueOf(times[2]));
            }
        }
        return false;
    }

    private void parserJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent key reads as 0, so any non-null parse turns off each switch it lacks and can
        // set the cap to 0, overriding the true and 5 field defaults.
        mBirthSexSwitch = json.optInt("birthsexgd_switch") == 1;
        mNickHeadSwitch = json.optInt("nickheadgd_switch") == 1;
        mAttenGuideSwitch = json.optInt("attengd_switch") == 1;
        mAttenUsersMax = json.optInt("attengd_attens");
    }

    public boolean getAttenGuideSwitch() {
        return mAttenGuideSwitch;
    }

    public boolean getAttenGuideSwitch2(WtUser user) {
        // With no user the guide is shown. Otherwise it is shown while the follow count is at most
        // mAttenUsersMax; with a cap of 5, a user with 5 follows still sees it and one with 6 does
        // not.
        if (user == null) {
            return true;
        }
        long attenCount = user.getFollowCount();
        if (attenCount > mAttenUsersMax) {
            return false;
        }
        return true;
    }

    public boolean getBirthSexSwitch() {
        return mBirthSexSwitch;
    }

    public boolean getNickHeadSwitch() {
        return mNickHeadSwitch;
    }

    @Override
    public void onLoad(JSONObject json) {
        parserJson(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parserJson(json);
    }
}
