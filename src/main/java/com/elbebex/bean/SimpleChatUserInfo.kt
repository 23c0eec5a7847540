/*
 * Holds a chat user's profile as a mutable model that notifies data binding and can travel inside
 * a Parcel. Most properties are plain nullable strings or zero-defaulted numbers. Only name,
 * headUrl and gender have @Bindable getters whose setters notify, so views bound to any other
 * property are not refreshed when it is set. The no-argument constructor gives an empty instance,
 * which the Parcel constructor then fills in writeToParcel's order.
 */
package com.elbebex.bean

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.os.Parcel
import android.os.Parcelable

class SimpleChatUserInfo()
    : BaseObservable(), Parcelable {

    /* 用户Id */
    var userId: String? = null

    /* 用户昵称 */
    var name: String? = null
        /**
         * The setter stores the value before notifying, so listeners that re-read the getter see
         * the new value.
         */
        @Bindable
        get
        set(value) {
            field = value
            // The id passed here is a literal, so it must keep matching the id the bindings use
            // for this property, or bound views will not refresh.
            notifyPropertyChanged(11)
        }

    /**
     * Not bindable, so assigning it sends no notification; in the Parcel it comes right after
     * name.
     */
    var tempName: String? = null

    var headUrl: String? = null
        /**
         * Same store-then-notify pattern as name, with the literal id 7.
         */
        @Bindable
        get
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    /* 用户原始头像 */
    var originalHeadUrl: String? = null

    /* 临时头像地址 */
    var tempHeadUrl: String? = null

    /* 默认头像key */
    var headKey: String? = null

    /* 性别 */
    var gender: String? = null
        /**
         * Same store-then-notify pattern with the literal id 3; the value is a free string with no
         * check on allowed values.
         */
        @Bindable
        get
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    var pinyinFirstLetters: String? = null

    var firstLetterTag: String? = null

    var introduce: String? = null

    var tempIntroduce: String? = null

    /* 出生日期 */
    var birthday: String? = null

    /* 情感状态 */
    var relationship: String? = null

    /* 当前所在地 */
    var location: String? = null

    /* 故乡 */
    var homeland: String? = null

    /* 创建时间 */
    var createDt: Long = 0

    /* 来源 */
    var type: Int = 0

    /* 审核状态 */
    var status: Int = 0

    /* 是否已使用 */
    var isUsed: Int = 0

    /* 身高 */
    var height: String? = null

    /* 职业 */
    var job: String? = null

    /* 声音地址key */
    var voice: String? = null

    /* 年龄 */
    var age: String? = null

    /* 星座 */
    var constellation: String? = null

    /* 声音审核状态 */
    var voiceStatus: Int = 0

    /* 推荐标识 */
    var recommendStatus: Int = 0

    /* 认证头像 */
    var authHeadUrl: String? = null


    /* 认证头像状态 */
    var authHeadStatus: Int = 0

    /* 认证头像key */
    var authHeadKey: String? = null

    /* 兴趣 */
    var hobby: String? = null

    /* 头像列表图 */
    var headListUrl: String? = null

    /* 头像列表图key */
    var headListKey: String? = null

    /* 临时头像列表图key */
    var tempHeadListKey: String? = null

    /* 临时头像列表图 */
    var tempHeadListUrl: String? = null

    /* 头像列表图审核状态 */
    var headListStatus: Int = 0

    /* 经纬度 */
    var latAndLon: String? = null

    /* 在线状态 */
    var onlineStatus: Int = 0

    /* 关注类型 */
    var followType: Int = 0

    /* 声音时长 */
    var voiceDuration: String? = null

    /* 粉丝数量 */
    var fans: Int = 0

    /* 关注数量 */
    var follows: Int = 0

    /* 积分 */
    var score: Int = 0

    /* 金币余额 */
    var gold: Int = 0

    /* 好友数量 */
    var friends: Int = 0

    /* 禁言时间 */
    var confineTime: Long = 0

    /* 审核状态 */
    var auditStatus: Int = 0
    /* 实名认证 */
    var realNameAuth: Int = 0

    var auditImUserToast: String? = null
    var auditMeToast: String? = null

    var aid: String? = null

    /* 机器码 */
    var imei: String? = null

    var mobile: String? = null

    /**
     * A Parcel carries no field names, so each read must match the matching write in position and
     * type; one mismatch shifts every later value. Assigning through the setters makes name,
     * headUrl and gender notify here, before any listener can be attached.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        name = parcel.readString()
        tempName = parcel.readString()
        // originalHeadUrl is read before headUrl to mirror the write order rather than the
        // declaration order.
        originalHeadUrl = parcel.readString()
        headUrl = parcel.readString()
        tempHeadUrl = parcel.readString()
        headKey = parcel.readString()
        gender = parcel.readString()
        pinyinFirstLetters = parcel.readString()
        firstLetterTag = parcel.readString()
        introduce = parcel.readString()
        tempIntroduce = parcel.readString()
        birthday = parcel.readString()
        relationship = parcel.readString()
        location = parcel.readString()
        homeland = parcel.readString()
        // Longs and ints use primitive reads, so they are never null. Strings use readString,
        // which restores a written null as null.
        createDt = parcel.readLong()
        type = parcel.readInt()
        status = parcel.readInt()
        isUsed = parcel.readInt()
        height = parcel.readString()
        job = parcel.readString()
        voice = parcel.readString()
        age = parcel.readString()
        constellation = parcel.readString()
        voiceStatus = parcel.readInt()
        recommendStatus = parcel.readInt()
        authHeadUrl = parcel.readString()
        authHeadStatus = parcel.readInt()
        authHeadKey = parcel.readString()
        hobby = parcel.readString()
        headListUrl = parcel.readString()
        headListKey = parcel.readString()
        tempHeadListKey = parcel.readString()
        tempHeadListUrl = parcel.readString()
        headListStatus = parcel.readInt()
        latAndLon = parcel.readString()
        onlineStatus = parcel.readInt()
        followType = parcel.readInt()
        voiceDuration = parcel.readString()
        fans = parcel.readInt()
        follows = parcel.readInt()
        score = parcel.readInt()
        gold = parcel.readInt()
        friends = parcel.readInt()
        confineTime = parcel.readLong()
        auditStatus = parcel.readInt()
        realNameAuth = parcel.readInt()
        auditImUserToast = parcel.readString()
        auditMeToast = parcel.readString()
        aid = parcel.readString()
        imei = parcel.readString()
        mobile = parcel.readString()
    }


    /**
     * Writes each property in the fixed order the Parcel constructor reads it. Adding a property
     * means adding a write here and a read there at the same position; flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(tempName)
        parcel.writeString(originalHeadUrl)
        parcel.writeString(headUrl)
        parcel.writeString(tempHeadUrl)
        parcel.writeString(headKey)
        parcel.writeString(gender)
        parcel.writeString(pinyinFirstLetters)
        parcel.writeString(firstLetterTag)
        parcel.writeString(introduce)
        parcel.writeString(tempIntroduce)
        parcel.writeString(birthday)
        parcel.writeString(relationship)
        parcel.writeString(location)
        parcel.writeString(homeland)
        parcel.writeLong(createDt)
        parcel.writeInt(type)
        parcel.writeInt(status)
        parcel.writeInt(isUsed)
        parcel.writeString(height)
        parcel.writeString(job)
        parcel.writeString(voice)
        parcel.writeString(age)
        parcel.writeString(constellation)
        parcel.writeInt(voiceStatus)
        parcel.writeInt(recommendStatus)
        parcel.writeString(authHeadUrl)
        parcel.writeInt(authHeadStatus)
        parcel.writeString(authHeadKey)
        parcel.writeString(hobby)
        parcel.writeString(headListUrl)
        parcel.writeString(headListKey)
        parcel.writeString(tempHeadListKey)
        parcel.writeString(tempHeadListUrl)
        parcel.writeInt(headListStatus)
        parcel.writeString(latAndLon)
        parcel.writeInt(onlineStatus)
        parcel.writeInt(followType)
        parcel.writeString(voiceDuration)
        parcel.writeInt(fans)
        parcel.writeInt(follows)
        parcel.writeInt(score)
        parcel.writeInt(gold)
        parcel.writeInt(friends)
        parcel.writeLong(confineTime)
        parcel.writeInt(auditStatus)
        parcel.writeInt(realNameAuth)
        parcel.writeString(auditImUserToast)
        parcel.writeString(auditMeToast)
        parcel.writeString(aid)
        parcel.writeString(imei)
        parcel.writeString(mobile)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is stored in a static field of that name, which
     * is where Parcel looks up this class's factory.
     */
    companion object CREATOR : Parcelable.Creator<SimpleChatUserInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleChatUserInfo {
            return SimpleChatUserInfo(parcel)
        }

        /**
         * Returns an array of nulls of the given size for Parcel to fill when reading arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<SimpleChatUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
