/*
 * Holds one user's profile, login token, counters, gender, relation and online data as public
 * mutable fields, each with a plain getter and setter. The static newSimpleUser factories build
 * partial users from an id plus an optional name, avatar and introduction. isAvailable treats any
 * user with a non-empty uhid as valid. Gender is a free string that the isMale, isFemale and
 * isSecret checks match against two accepted forms per sex. updateUserInfo merges profile fields
 * from another instance onto this one, leaving identity, token and several other fields as they
 * were.
 */
package com.elbebex.module.core.base.entity;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * 用户信息
 */
public class WtUser extends BaseEntity {

    public static final long serialVersionUID = -7474467764783580528L;

    /** 用户ID */
    public String            uhid;
    /** 用户Token */
    public String            userToken;
    /** 用户名 */
    public String            userName;
    /** 用户头像 */
    public String            userAvatar;
    /** 注册日期 */
    public String            registerDate;
    /** 原始用户头像 */
    public String            originUserAvatar;
    /** 客户端用户头像 */
    public String            localUserAvatar;
    /** 个人简介 */
    public String            userIntroduction;
    /** 关注数 */
    public int               followCount;
    /** 粉丝数 */
    public int               fansCount;
    /** 帖子数 */
    public int               topicCount;
    /** 新增粉丝数 */
    public int               newFansCount;
    /** 用户是否可用 */
    public int               is_used;
    /** 用户审核状态 */
    public int               checkStatus;
    /** 性别 */
    public String            gender;
    /** 含拼音首字母 */
    public String            firstChar;
    /** 生日 */
    public String            birthday;
    /** 地点 */
    public String            location;
    /** 家乡 */
    public String            hometown;
    /** 是否默认头像 */
    public boolean           isDefAvatar;
    /** 是否默认名字 */
    public boolean           isDefName;
    /** 用户关系：关注和粉丝 */
    public WtUserRelation    userRelation;

    /** 用户情感状态 */
    public String            emotionalState;
    /**
     * Not copied by updateUserInfo, so tags must be set separately when refreshing a user.
     */
    public List<String>      userTags;
    /** 用户在线Model */
    public UserOnlineModel   userOnlineModel;
    /** 是否在线 */
    public boolean           isOnline;
    /**
     * Free-form extra key/value data. updateUserInfo copies the map reference, not its entries, so
     * after a merge both users share one map.
     */
    public Map<String, String>          ext;

    /** 女性常量 */
    public final static String FEMALE_NAME = "女";
    /** 女性常量 */
    public final static String FEMALE_CODE = "0";
    /** 男性常量 */
    public final static String MALE_NAME   = "男";
    /** 男性常量 */
    public final static String MALE_CODE   = "1";

    /**
     * Only uhid is set; every other field keeps its Java default (null, 0 or false). The result is
     * available only when uhid is non-empty.
     */
    public static WtUser newSimpleUser(String uhid) {
        WtUser user = new WtUser();
        user.setUhid(uhid);
        return user;
    }

    /**
     * Token and gender are passed as null, so the user has no token and isSecret returns true
     * until a gender is set.
     */
    public static WtUser newSimpleUser(String uhid, String userName, String userAvatar) {
        return new WtUser(uhid, null, userName, userAvatar, null);
    }

    /**
     * Same as the three-argument form, plus the introduction, which is set after construction.
     */
    public static WtUser newSimpleUser(String uhid, String userName, String userAvatar, String userIntroduction) {
        WtUser user = new WtUser(uhid, null, userName, userAvatar, null);
        user.setUserIntroduction(userIntroduction);
        return user;
    }



    public WtUser() {

    }

    /**
     * Sets only the five identity fields. All counters start at 0 and all flags at false.
     */
    public WtUser(String uhid, String userToken, String userName, String userAvatar, String gender) {
        this.uhid = uhid;
        this.userToken = userToken;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.gender = gender;
    }

    public String getUhid() {
        return uhid;
    }

    public void setUhid(String uhid) {
        this.uhid = uhid;
    }

    /**
     * 是否是有效用户
     * 
     * @return true  有效，反之无效
     */
    public boolean isAvailable() {
        // TextUtils.isEmpty is true for both null and "", so either makes the user unavailable. A
        // whitespace-only id such as " " still counts as available.
        return !TextUtils.isEmpty(this.uhid);
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isDefName() {
        return isDefName;
    }

    public void setDefName(boolean isDefName) {
        this.isDefName = isDefName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getOriginUserAvatar() {
        return originUserAvatar;
    }

    public void setOriginUserAvatar(String originUserAvatar) {
        this.originUserAvatar = originUserAvatar;
    }

    public boolean isDefAvatar() {
        return isDefAvatar;
    }

    public void setDefAvatar(boolean defAvatar) {
        this.isDefAvatar = defAvatar;
    }

    public String getLocalUserAvatar() {
        return localUserAvatar;
    }

    public void setLocalUserAvatar(String localUserAvatar) {
        this.localUserAvatar = localUserAvatar;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    public int getIs_used() {
        return is_used;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String sex) {
        this.gender = sex;
    }

    public boolean isMale() {
        // The comparison is exact and case-sensitive. A gender of "1" or MALE_NAME matches, while
        // " 1" or "M" does not.
        return gender != null && (TextUtils.equals(gender, MALE_CODE) || TextUtils.equals(gender, MALE_NAME));
    }

    public boolean isFemale() {
        return gender != null && (TextUtils.equals(gender, FEMALE_CODE) || TextUtils.equals(gender, FEMALE_NAME));
    }

    public boolean isSecret() {
        // True for null and for any value outside the four gender constants. For example, "2", ""
        // and null all count as secret.
        return !isMale() && !isFemale();
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public WtUserRelation getUserRelation() {
        return userRelation;
    }

    public void setUserRelation(WtUserRelation userRelation) {
        this.userRelation = userRelation;
    }

    /**
     * A null argument is a no-op. uhid, userToken, firstChar, topicCount, newFansCount, is_used,
     * checkStatus, isDefAvatar, isDefName, userRelation, userTags and userOnlineModel are never
     * touched, so identity and login state survive a profile refresh.
     */
    public void updateUserInfo(WtUser user) {
        if (user == null) {
            return;
        }
        // These string fields are copied even when the source's value is null. A sparse source
        // object therefore clears this user's name, avatar and similar fields.
        setUserName(user.getUserName());
        setUserAvatar(user.getUserAvatar());
        // registerDate is the only field guarded against null, so it keeps its old value when the
        // source has none.
        if (user.getRegisterDate() != null) {
            setRegisterDate(user.getRegisterDate());
        }
        setOriginUserAvatar(user.getOriginUserAvatar());
        setLocalUserAvatar(user.getLocalUserAvatar());
        setUserIntroduction(user.getUserIntroduction());
        // The counts are copied unconditionally. A source built without counts (default 0) resets
        // this user's fan and follow counts to 0.
        setFansCount(user.getFansCount());
        setFollowCount(user.getFollowCount());
        setGender(user.getGender());
        setBirthday(user.getBirthday());
        setEmotionalState(user.getEmotionalState());
        setLocation(user.getLocation());
        setHometown(user.getHometown());
        setExt(user.getExt());
        // Only the boolean online flag is copied; userOnlineModel keeps its current value.
        setOnline(user.isOnline());
    }

    public String getEmotionalState() {
        return emotionalState;
    }

    public void setEmotionalState(String emotionalState) {
        this.emotionalState = emotionalState;
    }

    public List<String> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<String> userTags) {
        this.userTags = userTags;
    }

    public UserOnlineModel getUserOnlineModel() {
        return userOnlineModel;
    }

    public void setUserOnlineModel(UserOnlineModel userOnlineModel) {
        this.userOnlineModel = userOnlineModel;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        this.isOnline = online;
    }

	public Map<String, String> getExt() {
		return ext;
	}

	public void setExt(Map<String, String> ext) {
		this.ext = ext;
	}
}
