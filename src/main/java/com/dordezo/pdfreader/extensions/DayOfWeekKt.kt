package com.dordezo.pdfreader.extensions

import com.dordezo.pdfreader.notification.ReminderType
import java.util.Calendar
import java.util.Locale

private val daysOfWeek = listOf(
    "sunday" to Calendar.SUNDAY, "monday" to Calendar.MONDAY, "tuesday" to Calendar.TUESDAY,
    "wednesday" to Calendar.WEDNESDAY, "thursday" to Calendar.THURSDAY, "friday" to Calendar.FRIDAY,
    "saturday" to Calendar.SATURDAY,
)

/**
 * The Calendar.DAY_OF_WEEK of a day named in the reminder content ("Monday", "mon", "MON"...);
 * ReminderType.FULL_WEEK (-1) when the text names no single day.
 */
fun getDayOfWeek(day: String): Int {
    val name = day.trim().lowercase(Locale.ROOT)
    if (name.length < 2) return ReminderType.FULL_WEEK
    return daysOfWeek.firstOrNull { (fullName, _) -> fullName.startsWith(name) }?.second ?: ReminderType.FULL_WEEK
}
