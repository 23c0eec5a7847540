/*
 * Holds the intimacyRight values for text and audio messages, which ConfigApplier builds from the
 * text and audio entries and sends on RxBus. Both Float values are parcelled in that order with
 * writeValue, so either one may be null.
 */
package com.elbebex.module.topic.model

import android.os.Parcel
import android.os.Parcelable

class UnlockConfig : Parcelable {
    val unlockTextMessage: Float?
    val unlockAudioMessage: Float?

    constructor(unlockTextMessage: Float?, unlockAudioMessage: Float?) {
        this.unlockTextMessage = unlockTextMessage
        this.unlockAudioMessage = unlockAudioMessage
    }

    constructor(parcel: Parcel) {
        // A null, which ConfigApplier produces for a missing or non-numeric entry such as "abc",
        // is written as null and read back as null.
        unlockTextMessage = parcel.readValue(Float::class.java.classLoader) as? Float
        unlockAudioMessage = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(unlockTextMessage)
        parcel.writeValue(unlockAudioMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnlockConfig> {
        override fun createFromParcel(parcel: Parcel): UnlockConfig {
            return UnlockConfig(parcel)
        }

        override fun newArray(size: Int): Array<UnlockConfig?> {
            return arrayOfNulls(size)
        }
    }
}
