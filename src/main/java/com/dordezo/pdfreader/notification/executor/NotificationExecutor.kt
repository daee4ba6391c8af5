/*
 * Abstracts how reminder notifications are scheduled and cancelled, with weekly and daily entry
 * points that each take a Reminder and the matching Schedule subtype.
 */
package com.dordezo.pdfreader.notification.executor

import android.content.Context
import com.dordezo.pdfreader.model.Reminder
import com.dordezo.pdfreader.notification.NotificationType
import com.dordezo.pdfreader.notification.Schedule
import com.dordezo.pdfreader.notification.executor.alarm.AlarmManagerNotifyExecutor
import kotlin.jvm.JvmStatic

interface NotificationExecutor {
    fun pushIntervalOfWeek(context: Context, reminder: Reminder, schedule: Schedule.Week)

    fun pushInterval(context: Context, reminder: Reminder, schedule: Schedule.Day)

    fun <T : NotificationType> cancel(context: Context, reminderId: Int)

    companion object {
        @JvmStatic
        fun create(): NotificationExecutor {
            // Goes through getInstance, which builds a fresh executor on each call.
            return AlarmManagerNotifyExecutor.getInstance()
        }
    }
}
