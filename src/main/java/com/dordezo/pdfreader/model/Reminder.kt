/*
 * Holds a reminder's title, description, image address and button label, which Gson maps from JSON
 * keys that contain spaces, and makes it Parcelable for passing between Android components. The
 * CREATOR reads the five strings in the same order that writeToParcel writes them, so the two must
 * change together.
 */
package com.dordezo.pdfreader.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reminder(
    var id: String = "",
    @SerializedName("Title") val title: String,
    @SerializedName("Description") val desc: String,
    @SerializedName("Image url") val imageUrl: String,
    @SerializedName("CTA button") val contentCTA: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Reminder> {
        /**
         * Each readString result is forced non-null with !!, so a parcel that holds a null string
         * throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = Reminder(
            id = source.readString()!!,
            title = source.readString()!!,
            desc = source.readString()!!,
            imageUrl = source.readString()!!,
            contentCTA = source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Reminder>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(imageUrl)
        dest.writeString(contentCTA)
    }

    override fun describeContents() = 0
}
