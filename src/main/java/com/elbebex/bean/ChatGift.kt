/*
 * Holds one gift as a Parcelable value. id, name, url and price are fixed once read from the
 * Parcel, and only isSelected changes afterwards; the gift cell adapter reads it to choose a
 * background.
 */
package com.elbebex.bean

import android.os.Parcel
import android.os.Parcelable

class ChatGift(parcel: Parcel) : Parcelable {
    @JvmField
    val id: Int?
    @JvmField
    val name: String?
    @JvmField
    val url: String?
    @JvmField
    val price: Int?
    @JvmField
    var isSelected: Boolean = false

    init {
        // id and price go through readValue, so a null written by writeValue comes back as null.
        // Every read must follow the write order in writeToParcel.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        url = parcel.readString()
        price = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelected = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeValue(price)
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatGift> {
        override fun createFromParcel(parcel: Parcel): ChatGift {
            return ChatGift(parcel)
        }

        override fun newArray(size: Int): Array<ChatGift?> {
            return arrayOfNulls(size)
        }
    }


}
