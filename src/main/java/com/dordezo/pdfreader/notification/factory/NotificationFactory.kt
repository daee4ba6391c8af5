package com.dordezo.pdfreader.notification.factory

import android.app.Notification
import android.content.Context
import com.dordezo.pdfreader.notification.NotificationType

/**
 * Builds and posts the app's notifications: the quick-actions one, reminders and new files.
 */
interface NotificationFactory {
    fun createNotifyByType(notificationType: NotificationType)

    fun cancel(id: Int)

    /** The notification of the type without posting it, or null for a type not built this way. */
    fun getNotification(notificationType: NotificationType): Notification?

    companion object {
        @JvmStatic
        fun getInstance(context: Context): NotificationFactory = NotificationFactoryImpl(context)
    }
}
