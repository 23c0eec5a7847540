/*
 * Holds the fateToday settings that ConfigApplier parses and sends on RxBus: an open flag, a
 * validity in hours and a strategy text. The field constructor serves ConfigApplier, while the
 * Parcel constructor and writeToParcel must keep the same order of open, validityHour and
 * strategy.
 */
package com.elbebex.module.topic.model

import android.os.Parcel
import android.os.Parcelable

class TodayRecommendationConfig : Parcelable {
    var open: Boolean? = null
    var validityHour: Int? = null
    var strategy: String? = null

    constructor(open: Boolean?, validityHour: Int?, strategy: String?) {
        this.open = open
        this.validityHour = validityHour
        this.strategy = strategy
    }

    constructor(parcel: Parcel) {
        // readValue keeps null for each boxed field, so a null open or validityHour stays null
        // after the round trip instead of becoming false or 0.
        open = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        validityHour = parcel.readValue(Int::class.java.classLoader) as? Int
        strategy = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(open)
        parcel.writeValue(validityHour)
        parcel.writeString(strategy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodayRecommendationConfig> {
        override fun createFromParcel(parcel: Parcel): TodayRecommendationConfig {
            return TodayRecommendationConfig(parcel)
        }

        override fun newArray(size: Int): Array<TodayRecommendationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
