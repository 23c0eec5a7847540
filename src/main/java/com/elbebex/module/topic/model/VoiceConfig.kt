/*
 * Wraps the payVoiceTime gold value that ConfigApplier sends on RxBus and parcels it as one boxed
 * Int.
 */
package com.elbebex.module.topic.model

import android.os.Parcel
import android.os.Parcelable

class VoiceConfig : Parcelable {
    val voicGold: Int?

    constructor(voicGold: Int?) {
        this.voicGold = voicGold
    }

    constructor(parcel: Parcel) {
        // A null from a missing or non-numeric gold entry survives the round trip, because
        // readValue returns null where writeValue stored null.
        voicGold = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(voicGold)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceConfig> {
        override fun createFromParcel(parcel: Parcel): VoiceConfig {
            return VoiceConfig(parcel)
        }

        override fun newArray(size: Int): Array<VoiceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
