/*
 * A single ad unit ID paired with a show flag, made Parcelable by hand so it can travel in bundles
 * and intents.
 */
package com.dordezo.pdfreader.ads

import android.os.Parcel
import android.os.Parcelable

data class AdUnitIdSingle(override val adUnitId: String, override val canShowAd: Boolean) : AdUnitId {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adUnitId)
        // The Boolean is written as an int, 1 or 0, and createFromParcel must read the same fields
        // in the same order.
        parcel.writeInt(if (canShowAd) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AdUnitIdSingle> {
        override fun createFromParcel(parcel: Parcel): AdUnitIdSingle {
            return AdUnitIdSingle(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AdUnitIdSingle?> {
            return arrayOfNulls(size)
        }
    }
}
