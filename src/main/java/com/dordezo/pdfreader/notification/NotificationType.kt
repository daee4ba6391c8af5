/*
 * A sealed, Parcelable set of notification kinds. A kind, with its reminder or file path, can be
 * written to a Parcel and checked exhaustively with when.
 */
package com.dordezo.pdfreader.notification

import android.os.Parcelable
import com.dordezo.pdfreader.model.Reminder
import kotlinx.parcelize.Parcelize

sealed class NotificationType : Parcelable {
    @Parcelize
    data class RemiderNotificationByData(val reminder: Reminder) : NotificationType() {
        /**
         * The ids and request codes here are in the 22x range and those of MyNotification in the
         * 12x range, so the two kinds never share a value.
         */
        companion object {
            const val NOTIFY_ID = 221
            const val REQUEST_CODE_OPEN_SPLASH = 222
            const val REQUEST_CODE_OPEN_REMINDER_LOCK_SCREEN = 224

        }
    }

    @Parcelize
    data class MyNotification(val path: String? = null) : NotificationType() {
        companion object {
            const val NOTIFY_ID = 121
            const val REQUEST_CODE_OPEN_SPLASH = 122
            const val REQUEST_CODE_OPEN_SEARCH = 123
            const val REQUEST_CODE_OPEN_TAP_ALL = 124
            const val REQUEST_CODE_OPEN_RECENT = 125
            const val REQUEST_CODE_OPEN_BOOKMARK = 126
        }
    }

    /**
     * Carries no data and exists as a single shared instance.
     */
    @Parcelize
    object Undefine : NotificationType()

    @Parcelize
    data class NewFile(val path: String) : NotificationType()

}
