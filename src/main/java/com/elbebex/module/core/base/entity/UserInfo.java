/*
 * Holds a user profile as public fields with plain accessors, extending BaseEntity and nesting a
 * UserCountInfo for counters. The only derived value is isAvailable, which depends solely on
 * userId being non-empty. Fields named temp sit beside their live counterparts (name, introduce,
 * head urls and keys), but no method here copies between them. toString prints only a subset of
 * the fields.
 */
package com.elbebex.module.core.base.entity;

import android.text.TextUtils;

public class UserInfo extends BaseEntity {
    /**
     * Gender is kept as a String, so it must be compared to these codes with equals or
     * TextUtils.equals, not ==.
     */
    public static final String FEMALE_CODE = "0";
    public static final String MALE_CODE = "1";

    public int authHeadStatus;
    public String authHeadUrl;
    /**
     * Stays null unless set, so callers must null-check before reading counters from it.
     */
    public UserCountInfo userCountInfo;

    public String userId;
    public String name;
    public String originalHeadUrl;// 原图头像
    public String headUrl;
    public String headKey;
    public String headListUrl;// 头像list需要的服务器地址
    public String gender;
    /**
     * Grouping value for lists sorted by initial letter, set alongside firstLetterTag. No code
     * here computes either value from name.
     */
    public String pinyinFirstLetters;// 表明该条目属于哪个首字母，用以区分大小写，还有中文
    public String firstLetterTag;
    /**
     * Edit-in-progress values. Nothing in this class moves them into name, headUrl, introduce or
     * the head list fields.
     */
    public String tempHeadUrl;
    public String tempName;
    public String tempIntroduce;
    public String tempOriginalHeadUrl;
    public String tempHeadListKey;
    public String tempHeadListUrl;
    /**
     * Both flags default to false when the server or caller never sets them.
     */
    public boolean headDefault;
    public boolean nickDefault;
    public String introduce;
    public String birthday;
    public int age;
    public String relationship;
    public String location;
    public String homeland;
    /**
     * Typed as Object, so readers must cast. toString appends them through String.valueOf and
     * shows null as "null".
     */
    public Object map;
    public Object bizId;
    public long createDt;// 服务器存储的时间
    public int type;
    public int status;
    public String voice;
    public String voiceDuration;
    public String height;// 身高
    public String job;// 职业
    public String hobby;// 爱好
    public String headListKey;// 头像list需要的key服务器地址，删除也需带
    /**
     * Stored as 0/1 ints rather than booleans, so any nonzero value other than 1 is kept as-is and
     * not normalized.
     */
    public int isCalled;// 是否被接听,0:未被接听,1:被接听
    public int isUsed;// 是否被领取, 0:可以被领取, 1:已被领取
    public String constellation;// 星座
    public int recommendStatus;// 用户推荐状态，为1时表示被推荐
    public int realNameAuth;// 实名认证
    public String auditMeToast;// 申请认证后弹窗提示
    public String auditImUserToast;// 申请认证后弹窗提示
    public int auditStatus;// not_audit,success,fail,audit
    public int voiceStatus; // inChina fulfill
    public int followType;

    /**
     * Sets only the four identity fields. Every other field keeps its Java default (null, 0 or
     * false), including userCountInfo.
     */
    public UserInfo(String userId, String name, String headUrl, String gender) {
        super();
        this.userId = userId;
        this.name = name;
        this.headUrl = headUrl;
        this.gender = gender;
    }

    /**
     * Leaves userId null, so isAvailable returns false until setUserId or a direct field write
     * supplies an id.
     */
    public UserInfo() {

    }

    /**
     * The accessors below read fields directly with no copying or checks. Reference getters like
     * getUserCountInfo return the stored object itself, so changes through it show up in this
     * UserInfo.
     */
    public int getAge() {
        return age;
    }

    public String getAuditImUserToast() {
        return auditImUserToast;
    }

    public String getAuditMeToast() {
        return auditMeToast;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getAuthHeadStatus() {
        return authHeadStatus;
    }

    public String getAuthHeadUrl() {
        return authHeadUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the raw Object, so the caller decides the concrete type and casts.
     */
    public Object getBizId() {
        return bizId;
    }

    public String getConstellation() {
        return constellation;
    }

    public long getCreateDt() {
        return createDt;
    }

    public String getFirstLetterTag() {
        return firstLetterTag;
    }

    public int getFollowType() {
        return followType;
    }

    /**
     * Returns the stored string, which may be null or any text, not just FEMALE_CODE or MALE_CODE.
     */
    public String getGender() {
        return gender;
    }

    public String getHeadKey() {
        return headKey;
    }

    public String getHeadListKey() {
        return headListKey;
    }

    public String getHeadListUrl() {
        return headListUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHeight() {
        return height;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHomeland() {
        return homeland;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Returns the raw int, so callers compare against 0 and 1 themselves rather than getting a
     * boolean.
     */
    public int getIsCalled() {
        return isCalled;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getJob() {
        return job;
    }

    public String getLocation() {
        return location;
    }

    public Object getMap() {
        return map;
    }

    public String getName() {
        return name;
    }

    public String getOriginalHeadUrl() {
        return originalHeadUrl;
    }

    public String getPinyinFirstLetters() {
        return pinyinFirstLetters;
    }

    public int getRealNameAuth() {
        return realNameAuth;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public String getRelationship() {
        return relationship;
    }

    public int getStatus() {
        return status;
    }

    public String getTempHeadListKey() {
        return tempHeadListKey;
    }

    public String getTempHeadListUrl() {
        return tempHeadListUrl;
    }

    public String getTempHeadUrl() {
        return tempHeadUrl;
    }

    public String getTempIntroduce() {
        return tempIntroduce;
    }

    public String getTempName() {
        return tempName;
    }

    public String getTempOriginalHeadUrl() {
        return tempOriginalHeadUrl;
    }

    public int getType() {
        return type;
    }

    public UserCountInfo getUserCountInfo() {
        return userCountInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both count as unavailable. A blank " " is
     * non-empty and counts as available.
     */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(userId);
    }

    public boolean isHeadDefault() {
        return headDefault;
    }

    public boolean isNickDefault() {
        return nickDefault;
    }

    /**
     * Setters assign the argument directly with no validation, range check or null guard.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setAuditImUserToast(String auditImUserToast) {
        this.auditImUserToast = auditImUserToast;
    }

    public void setAuditMeToast(String auditMeToast) {
        this.auditMeToast = auditMeToast;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuthHeadStatus(int authHeadStatus) {
        this.authHeadStatus = authHeadStatus;
    }

    public void setAuthHeadUrl(String authHeadUrl) {
        this.authHeadUrl = authHeadUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBizId(Object bizId) {
        this.bizId = bizId;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCreateDt(long createDt) {
        this.createDt = createDt;
    }

    public void setFirstLetterTag(String firstLetterTag) {
        this.firstLetterTag = firstLetterTag;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadDefault(boolean headDefault) {
        this.headDefault = headDefault;
    }

    public void setHeadKey(String headKey) {
        this.headKey = headKey;
    }

    public void setHeadListKey(String headListKey) {
        this.headListKey = headListKey;
    }

    public void setHeadListUrl(String headListUrl) {
        this.headListUrl = headListUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHomeland(String homeland) {
        this.homeland = homeland;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsCalled(int isCalled) {
        this.isCalled = isCalled;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMap(Object map) {
        this.map = map;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickDefault(boolean nickDefault) {
        this.nickDefault = nickDefault;
    }

    public void setOriginalHeadUrl(String originalHeadUrl) {
        this.originalHeadUrl = originalHeadUrl;
    }

    public void setPinyinFirstLetters(String pinyinFirstLetters) {
        this.pinyinFirstLetters = pinyinFirstLetters;
    }

    public void setRealNameAuth(int realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTempHeadListKey(String tempHeadListKey) {
        this.tempHeadListKey = tempHeadListKey;
    }

    public void setTempHeadListUrl(String tempHeadListUrl) {
        this.tempHeadListUrl = tempHeadListUrl;
    }

    public void setTempHeadUrl(String tempHeadUrl) {
        this.tempHeadUrl = tempHeadUrl;
    }

    public void setTempIntroduce(String tempIntroduce) {
        this.tempIntroduce = tempIntroduce;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public void setTempOriginalHeadUrl(String tempOriginalHeadUrl) {
        this.tempOriginalHeadUrl = tempOriginalHeadUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the caller's reference, so later changes to that UserCountInfo are visible here.
     */
    public void setUserCountInfo(UserCountInfo userCountInfo) {
        this.userCountInfo = userCountInfo;
    }

    /**
     * The only setter that changes the result of isAvailable.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    /**
     * Covers only part of the state. The temp fields, counts, age, audit fields and voice status
     * are left out. Most string fields are wrapped in single quotes, but authHeadUrl is not. For
     * new UserInfo("42","Ann",null,"1") the output begins UserInfo{userId='42', name='Ann',
     * originalHeadUrl='null', headUrl='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserInfo{");
        sb.append("userId='").append(userId).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", originalHeadUrl='").append(originalHeadUrl).append('\'');
        sb.append(", headUrl='").append(headUrl).append('\'');
        sb.append(", headKey='").append(headKey).append('\'');
        sb.append(", gender='").append(gender).append('\'');
        sb.append(", pinyinFirstLetters='").append(pinyinFirstLetters).append('\'');
        sb.append(", firstLetterTag='").append(firstLetterTag).append('\'');
        sb.append(", introduce='").append(introduce).append('\'');
        sb.append(", birthday='").append(birthday).append('\'');
        sb.append(", relationship='").append(relationship).append('\'');
        sb.append(", location='").append(location).append('\'');
        sb.append(", homeland='").append(homeland).append('\'');
        sb.append(", map=").append(map);
        sb.append(", bizId=").append(bizId);
        sb.append(", createDt=").append(createDt);
        sb.append(", type=").append(type);
        sb.append(", status=").append(status);
        sb.append(", isUsed=").append(isUsed);
        sb.append(", height='").append(height).append('\'');
        sb.append(", job='").append(job).append('\'');
        sb.append(", voice='").append(voice).append('\'');
        sb.append(", recommendStatus=").append(recommendStatus);
        sb.append(", authHeadUrl=").append(authHeadUrl);
        sb.append(", authHeadStatus=").append(authHeadStatus);
        sb.append(", hobby='").append(hobby).append('\'');
        sb.append(", headListUrl='").append(headListUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
