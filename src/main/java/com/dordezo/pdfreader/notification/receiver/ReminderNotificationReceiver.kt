package com.dordezo.pdfreader.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dordezo.pdfreader.model.Reminder
import com.dordezo.pdfreader.notification.NotificationType
import com.dordezo.pdfreader.notification.Schedule
import com.dordezo.pdfreader.notification.executor.NotificationExecutor
import com.dordezo.pdfreader.notification.factory.NotificationFactory

/**
 * Receives the reminder alarms that AlarmManagerNotifyExecutor sets: posts the reminder, then sets
 * the alarm for its next time, since an alarm clock fires only once.
 */
class ReminderNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val reminder = intent.getParcelableExtra<Reminder>("REMINDER_CONFIG") ?: return
        NotificationFactory.getInstance(context)
            .createNotifyByType(NotificationType.RemiderNotificationByData(reminder))
        @Suppress("DEPRECATION")
        when (val schedule = intent.getParcelableExtra<Schedule>("SCHEDULE_CONFIG")) {
            is Schedule.Day -> NotificationExecutor.create().pushInterval(context, reminder, schedule)
            is Schedule.Week -> NotificationExecutor.create().pushIntervalOfWeek(context, reminder, schedule)
            null -> Unit
        }
    }
}
