/*
 * Carries a voice-call signaling payload, built either through the no-arg constructor and property
 * setters (as Gson does) or from a Parcel, so it can pass between Android components.
 */
package com.elbebex.im

import android.os.Parcel
import android.os.Parcelable

class VoiceCallMessage() : Parcelable {
    var inviter_id: String? = null
    var type: String? = null
    var event: String? = null
    var call_type: Int = 0

    var invitee_id: String? = null
    var call_id: String? = null
    var duration: Long? = null

    /**
     * Reads in exactly the order writeToParcel writes; reordering or adding a field on one side
     * only shifts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        inviter_id = parcel.readString()
        type = parcel.readString()
        event = parcel.readString()
        call_type = parcel.readInt()
        invitee_id = parcel.readString()
        call_id = parcel.readString()
        // duration is nullable, so it goes through readValue/writeValue, which store a type tag
        // and keep null, where readLong could not.
        duration = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviter_id)
        parcel.writeString(type)
        parcel.writeString(event)
        parcel.writeInt(call_type)
        parcel.writeString(invitee_id)
        parcel.writeString(call_id)
        parcel.writeValue(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the Parcelable creator under the field name it looks up.
     */
    companion object CREATOR : Parcelable.Creator<VoiceCallMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceCallMessage {
            return VoiceCallMessage(parcel)
        }

        override fun newArray(size: Int): Array<VoiceCallMessage?> {
            return arrayOfNulls(size)
        }
    }


}
