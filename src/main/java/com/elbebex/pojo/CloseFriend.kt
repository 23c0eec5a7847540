/*
 * Holds one close-friend row and lets a diff helper compare two rows: isSameItem matches the same
 * friend by userId, and isSameContent checks whether any shown field changed. It also packs all
 * eleven fields into an Android Parcel and rebuilds them, through the Parcel constructor and
 * CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the same order
 * with the same types.
 */
package com.elbebex.pojo

import android.os.Parcel
import android.os.Parcelable
import com.elbebex.utils.BeanForDiffUtil

class CloseFriend() : BeanForDiffUtil<CloseFriend>, Parcelable {

    @JvmField var userId: String? = null
    @JvmField var name: String? = null
    @JvmField var headUrl: String? = null
    @JvmField var gender: String? = null //性别

    @JvmField var authHeadStatus = 0//是否上传头像并且审核通过了
    @JvmField var realPersonStatus = 0//是否通过了真人认证
    @JvmField var intimacyValue  = 0f//亲密度
    @JvmField var latAndLon: String? = null//经纬度
    @JvmField var onlineStatus = 0//在线状态
    @JvmField var followType = 0 //关注状态
    @JvmField var introduce: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, two ints, a
     * float, a string, two ints, a string. A field added to one side but not the other shifts
     * every later read into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        name = parcel.readString()
        headUrl = parcel.readString()
        gender = parcel.readString()
        authHeadStatus = parcel.readInt()
        realPersonStatus = parcel.readInt()
        intimacyValue = parcel.readFloat()
        latAndLon = parcel.readString()
        onlineStatus = parcel.readInt()
        followType = parcel.readInt()
        introduce = parcel.readString()
    }

    /**
     * Compares every field, so any change, such as onlineStatus going from 0 to 1, makes the row
     * rebind. Throws ClassCastException if other is not a CloseFriend.
     */
    override fun isSameContent(other: CloseFriend): Boolean {
        return userId == other.userId && name == other.name &&
                headUrl == other.headUrl && gender == other.gender && authHeadStatus == other.authHeadStatus &&
                realPersonStatus == other.realPersonStatus && intimacyValue == other.intimacyValue &&
                latAndLon == other.latAndLon && onlineStatus == other.onlineStatus && followType == other.followType && introduce == other.introduce
    }

    /**
     * Identity rests on userId alone, so a friend whose name changed still matches here and only
     * isSameContent reports the change. Two rows whose userId is null also count as the same item.
     */
    override fun isSameItem(other: CloseFriend): Boolean {
        return userId == other.userId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(headUrl)
        parcel.writeString(gender)
        parcel.writeInt(authHeadStatus)
        parcel.writeInt(realPersonStatus)
        parcel.writeFloat(intimacyValue)
        parcel.writeString(latAndLon)
        parcel.writeInt(onlineStatus)
        parcel.writeInt(followType)
        parcel.writeString(introduce)
    }

    /**
     * Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it as the class's static Parcelable
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<CloseFriend> {
        override fun createFromParcel(parcel: Parcel): CloseFriend {
            return CloseFriend(parcel)
        }

        override fun newArray(size: Int): Array<CloseFriend?> {
            // The array starts filled with nulls, which is why its element type is nullable.
            return arrayOfNulls(size)
        }
    }

}
