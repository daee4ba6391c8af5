/*
 * Describes a discover topic, with a UiText title, an illustration int and its lessons, and makes
 * it Parcelable. writeToParcel writes the id, title, lesson count, illustration and then a
 * length-prefixed lesson list. The CREATOR reads the fields back in that exact order.
 * numberOfLessons is stored on its own and need not equal listLessons.size.
 */
package com.dordezo.pdfreader.model

import android.os.Parcel
import android.os.Parcelable
import com.elrino.sdk.cloudfiles.utils.UiText

data class TopicDiscover(
    val id: Int ,
    val title: UiText,
    val numberOfLessons: Int = 0,
    val imgIllustration: Int,
    val listLessons: List<LessonDiscover> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicDiscover> =
            object : Parcelable.Creator<TopicDiscover> {
                override fun createFromParcel(parcel: Parcel): TopicDiscover {
                    return TopicDiscover(
                        parcel.readInt(),
                         parcel.readParcelable(TopicDiscover::class.java.classLoader)!!,
                        parcel.readInt(),
                        parcel.readInt(), mutableListOf<LessonDiscover>().run {
                            // Reads the prefix count written before the lessons; a count of 0
                            // yields an empty list.
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                this.add(LessonDiscover.CREATOR.createFromParcel(parcel))
                            }
                            this
                        }
                    )
                }

                override fun newArray(size: Int): Array<TopicDiscover?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(title, flags)
        dest.writeInt(numberOfLessons)
        dest.writeInt(imgIllustration)
        dest.writeInt(listLessons.size)
        listLessons.forEach {
            // Each lesson is written inline rather than through writeParcelable, matching the
            // direct createFromParcel calls on the read side.
            it.writeToParcel(dest, flags)
        }
    }

}
