/*
 * Carries a list of friends plus nextTimestamp and is built only from a Parcel. Properties
 * initialise in declaration order, so the timestamp is read before the list, matching
 * writeToParcel.
 */
package com.elbebex.module.topic.model

import android.os.Parcel
import android.os.Parcelable

class MakeFriendInfo(parcel: Parcel) : Parcelable {
    val nextTimestamp: Long? = parcel.readValue(Long::class.java.classLoader) as? Long
    /**
     * Each element is built through FriendInfoBean's CREATOR, and a null list written by
     * writeTypedList reads back as null.
     */
    val list: MutableList<FriendInfoBean>? = parcel.createTypedArrayList(FriendInfoBean)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(nextTimestamp)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MakeFriendInfo> {
        override fun createFromParcel(parcel: Parcel): MakeFriendInfo {
            return MakeFriendInfo(parcel)
        }

        override fun newArray(size: Int): Array<MakeFriendInfo?> {
            return arrayOfNulls(size)
        }
    }


}
