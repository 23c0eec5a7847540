/*
 * Holds one friend profile as an observable data-binding object that can travel in a Parcel. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, and CREATOR
 * hands each incoming parcel to that constructor.
 */
package com.elbebex.module.topic.model

import android.databinding.BaseObservable
import android.os.Parcel
import android.os.Parcelable

class FriendInfoBean() : BaseObservable(), Parcelable {
    var id: String? = null
    var headUrl: String? = null
    var name: String? = ""
    var tags: List<String>? = null
    var introduce: String? = null
    var voice: String? = null
    var imgs: List<String>? = null
    var gender: Int? = 0
    var greet: Int? = 0

    /*
     * 真人 认证 状态
     * */
    var realNameAuth: Int? = 0

    /*
     * 面具认证
     * */
    var authHeadStatus = 0

    /**
     * Boxed Int fields go through readValue, so a null stored by writeValue comes back as null,
     * and as? Int turns any other stored type into null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        headUrl = parcel.readString()
        name = parcel.readString()
        tags = parcel.createStringArrayList()
        introduce = parcel.readString()
        voice = parcel.readString()
        imgs = parcel.createStringArrayList()
        gender = parcel.readValue(Int::class.java.classLoader) as? Int
        greet = parcel.readValue(Int::class.java.classLoader) as? Int
        realNameAuth = parcel.readValue(Int::class.java.classLoader) as? Int
        // authHeadStatus is a non-null Int, so writeToParcel always stores an Int here and the
        // hard cast never meets null.
        authHeadStatus = parcel.readValue(Int::class.java.classLoader) as Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(headUrl)
        parcel.writeString(name)
        // A null list written here is read back as null by createStringArrayList, so tags and imgs
        // keep their null state.
        parcel.writeStringList(tags)
        parcel.writeString(introduce)
        parcel.writeString(voice)
        parcel.writeStringList(imgs)
        parcel.writeValue(gender)
        parcel.writeValue(greet)
        parcel.writeValue(realNameAuth)
        parcel.writeValue(authHeadStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendInfoBean> {
        override fun createFromParcel(parcel: Parcel): FriendInfoBean {
            return FriendInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<FriendInfoBean?> {
            return arrayOfNulls(size)
        }
    }


}
