/*
 * Holds a friend's id, head image URL and name and is created only from a Parcel. Both sides use
 * the order id, headUrl, name, and changing only one side shifts every later field.
 */
package com.elbebex.module.topic.model

import android.os.Parcel
import android.os.Parcelable

class TodayRecommendationFriend : Parcelable {
    val id: String?
    val headUrl: String?
    val name: String?

    constructor(parcel: Parcel) {
        // readString returns null where writeString stored null, so each of these vals may be
        // null.
        id = parcel.readString()
        headUrl = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(headUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodayRecommendationFriend> {
        override fun createFromParcel(parcel: Parcel): TodayRecommendationFriend {
            return TodayRecommendationFriend(parcel)
        }

        override fun newArray(size: Int): Array<TodayRecommendationFriend?> {
            return arrayOfNulls(size)
        }
    }
}
