/*
 * Describes when a reminder fires, either daily at an hour and minute or weekly on one day of the
 * week, and lets either form travel inside an Intent as a Parcelable. Each subclass writes its
 * fields as ints in constructor order, and its CREATOR reads them back in that same order, so the
 * two must change together.
 */
package com.dordezo.pdfreader.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * The private constructor keeps Day and Week as the only subclasses; scheduleId is used as the
 * PendingIntent request code when alarms are set.
 */
sealed class Schedule private constructor(
    open val hour: Int,
    open val minute: Int,
    open val scheduleId: Int
) : Parcelable {
    data class Day(
        override val hour: Int,
        override val minute: Int,
        override val scheduleId: Int
    ) : Schedule(hour, minute, scheduleId) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hour)
            parcel.writeInt(minute)
            parcel.writeInt(scheduleId)
        }

        companion object CREATOR : Parcelable.Creator<Day> {
            override fun createFromParcel(parcel: Parcel): Day {
                // Kotlin evaluates arguments left to right, so the three reads fill hour, minute
                // and scheduleId in the order they were written.
                return Day(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Day?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Week(
        override val hour: Int,
        override val minute: Int,
        val dayOfWeek: Int,
        override val scheduleId: Int
    ) : Schedule(hour, minute, scheduleId) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hour)
            parcel.writeInt(minute)
            parcel.writeInt(dayOfWeek)
            parcel.writeInt(scheduleId)
        }

        companion object CREATOR : Parcelable.Creator<Week> {
            override fun createFromParcel(parcel: Parcel): Week {
                return Week(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Week?> {
                return arrayOfNulls(size)
            }
        }
    }
}
