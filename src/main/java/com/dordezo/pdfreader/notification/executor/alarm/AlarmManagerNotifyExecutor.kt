/*
 * Schedules reminder broadcasts to ReminderNotificationReceiver through
 * AlarmManager.setAlarmClock, passing the Schedule and Reminder as extras. Both push methods key a
 * broadcast PendingIntent by scheduleId and compute the next matching time with a Calendar. They
 * set the alarm only when exact alarms are permitted. cancel rebuilds a matching PendingIntent to
 * remove an alarm by request code.
 */
package com.dordezo.pdfreader.notification.executor.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dordezo.pdfreader.model.Reminder
import com.dordezo.pdfreader.notification.NotificationType
import com.dordezo.pdfreader.notification.Schedule
import com.dordezo.pdfreader.notification.executor.NotificationExecutor
import com.dordezo.pdfreader.notification.receiver.ReminderNotificationReceiver
import java.util.Calendar
import java.util.Locale

class AlarmManagerNotifyExecutor private constructor() : NotificationExecutor {
    override fun pushIntervalOfWeek(context: Context, reminder: Reminder, schedule: Schedule.Week) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent =
            Intent(context.applicationContext, ReminderNotificationReceiver::class.java).apply {
                putExtra("SCHEDULE_CONFIG", schedule)
                putExtra("REMINDER_CONFIG", reminder)
            }
        // FLAG_UPDATE_CURRENT makes a second push with the same scheduleId replace the stored
        // extras, and the alarm set with this PendingIntent replaces the earlier one;
        // FLAG_IMMUTABLE meets the mutability flag Android 12 requires.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context, schedule.scheduleId,
                intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val dayOfWeek = schedule.dayOfWeek
        val hour = schedule.hour
        val minute = schedule.minute
        val curMillis = System.currentTimeMillis()
        // Starts from now and overwrites day of week, hour, minute and seconds, landing on that
        // day within the calendar's current week, which may be before or after today.
        val firedOtherCalendar = Calendar.getInstance(Locale.ROOT).apply {
            timeInMillis = curMillis
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        // Already passed this week: move to the same time next week
        if (firedOtherCalendar.timeInMillis <= curMillis) {
            firedOtherCalendar.add(Calendar.DAY_OF_YEAR, 7)
        }
        // When exact alarms are not permitted, no alarm is set and the method returns without
        // notice.
        if (canUseExactAlarm(am)) {
            am.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    firedOtherCalendar.timeInMillis,
                    pendingIntent
                ), pendingIntent
            )
        }
    }

    override fun pushInterval(context: Context, reminder: Reminder, schedule: Schedule.Day) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent =
            Intent(context.applicationContext, ReminderNotificationReceiver::class.java).apply {
                putExtra("SCHEDULE_CONFIG", schedule)
                putExtra("REMINDER_CONFIG", reminder)
            }
        val pendingIntent =
            PendingIntent.getBroadcast(
                context, schedule.scheduleId,
                intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val hour = schedule.hour
        val minute = schedule.minute

        val intendedCalendar: Calendar = Calendar.getInstance(Locale.ROOT).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        // One minute from now with seconds cleared; a target before this boundary counts as
        // already passed.
        val curCalendar: Calendar = Calendar.getInstance(Locale.ROOT).apply {
            add(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
        }
        // Same object as intendedCalendar, so the add below changes both.
        val firedOtherCalendar = intendedCalendar
        val diff = curCalendar.timeInMillis - intendedCalendar.timeInMillis
        // Example: at 09:30:20 curCalendar is 09:31:00; a 09:30 target gives a positive diff and
        // moves to tomorrow, while a 10:00 target gives a negative diff and stays today.
        if (diff > 0) {
            firedOtherCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        if (canUseExactAlarm(am)) {
            am.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    firedOtherCalendar.timeInMillis,
                    pendingIntent
                ), pendingIntent
            )
        }
    }

    private fun canUseExactAlarm(alarmManager: AlarmManager): Boolean {
        // Below Android 12, exact alarms need no special permission; from 12 on, AlarmManager
        // reports whether the app may schedule them.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()
    }

    override fun <T : NotificationType> cancel(context: Context, reminderId: Int) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // PendingIntent matching ignores extras, so a bare Intent for the same receiver with
        // request code reminderId finds the broadcast pushed with that code.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context, reminderId,
                Intent(context, ReminderNotificationReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        am.cancel(pendingIntent)
    }

    companion object {
        @Synchronized
        fun getInstance(): AlarmManagerNotifyExecutor {
            return AlarmManagerNotifyExecutor()
        }
    }
}
