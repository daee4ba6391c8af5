/*
 * A sealed, Parcelable family of reminder kinds that each carry a reminderId; Schedule also holds
 * a day of the week plus an hour and minute.
 */
package com.dordezo.pdfreader.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * reminderId is open so that each subclass overrides it with a constructor property, which
 * Parcelize writes.
 */
sealed class ReminderType(open val reminderId: Int) : Parcelable {
    @Parcelize
    data class Schedule(
        override val reminderId: Int,
        val dayOfWeek: Int,
        val notifyTimeHour: Int,
        val notifyTimeMinute: Int
    ) : ReminderType(reminderId)

    companion object {
        const val FULL_WEEK = -1
    }
}
