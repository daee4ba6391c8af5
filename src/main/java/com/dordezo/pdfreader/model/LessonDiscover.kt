/*
 * Describes one lesson entry with a topic number, two UiText labels, an illustration string and an
 * assets name, made parcelable by hand. writeToParcel and createFromParcel must handle the five
 * fields in the same order and with the same types, or the rebuilt object receives shifted values.
 */
package com.dordezo.pdfreader.model

import android.os.Parcel
import android.os.Parcelable
import com.elrino.sdk.cloudfiles.utils.UiText

data class LessonDiscover(
    val numberOfTopic: Int,
    val title: UiText,
    val description: UiText,
    val imgIllustration: String,
    val assetsName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LessonDiscover> {
        override fun createFromParcel(parcel: Parcel): LessonDiscover {
            // Reads fields back in the order writeToParcel wrote them; a null read here throws at
            // the non-null assertions.
            return LessonDiscover(
                parcel.readInt(),
                parcel.readParcelable<UiText>(LessonDiscover::class.java.classLoader)!!,
                parcel.readParcelable<UiText>(LessonDiscover::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LessonDiscover?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfTopic)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(description, flags)
        parcel.writeString(imgIllustration)
        parcel.writeString(assetsName)
    }
}
