/*
 * Lists the two cloud providers and parcels each by its constant name.
 */
package com.elrino.sdk.cloudfiles.model

import android.os.Parcel
import android.os.Parcelable

enum class CloudType : Parcelable {
    GOOGLE_DRIVE, DROPBOX;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name keeps parcels readable even if constants are reordered.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CloudType> {
        override fun createFromParcel(parcel: Parcel): CloudType {
            // An unknown or null string throws here.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CloudType?> {
            return arrayOfNulls(size)
        }
    }
}
