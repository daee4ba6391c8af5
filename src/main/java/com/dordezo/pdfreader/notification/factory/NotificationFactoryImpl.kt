/*
 * Builds and posts the app's notifications from a NotificationType: a persistent launcher
 * notification with shortcut buttons, a reminder notification with a full-screen intent and a
 * downloaded image, and a tap-to-open notification for a newly found file. createNotifyByType
 * dispatches on the type. Every click target goes through getPendingIntentClick, which wraps an
 * Intent to SplashActivity carrying a LauncherNextAction extra. The reminder path shares the
 * reminder field, which must be assigned before showNotificationWithFullScreenIntent and
 * getFullScreenIntent read it. Each posting path registers the same channel on Android O and above
 * before notifying.
 */
package com.dordezo.pdfreader.notification.factory

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.extensions.createContextLocale
import com.dordezo.pdfreader.extensions.notificationManager
import com.dordezo.pdfreader.model.LauncherNextAction
import com.dordezo.pdfreader.model.Reminder
import com.dordezo.pdfreader.notification.NotificationType
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.ReminderLockScreenActivity
import com.dordezo.pdfreader.view.activity.SplashActivity
import java.io.File
import kotlin.random.Random

class NotificationFactoryImpl(private val context: Context) : NotificationFactory {
    companion object {
        /**
         * Used both as the channel id and as the builder's channel; the channel's display name
         * comes from app_name instead.
         */
        const val NOTIFICATION_CHANNEL = "Excel Reader Notification"
    }

    /**
     * Set only by the reminder branch of createNotifyByType. Reading it before that throws
     * UninitializedPropertyAccessException, so the reminder helpers must only be reached through
     * that branch.
     */
    private lateinit var reminder: Reminder
    /**
     * Only the reminder branch stores state; the other branches work purely from the passed type,
     * and Undefine posts nothing.
     */
    override fun createNotifyByType(notificationType: NotificationType) {
        when (notificationType) {
            is NotificationType.MyNotification -> createNotify(notificationType)
            is NotificationType.RemiderNotificationByData -> {
                // Stored first because the RemoteViews click intents and the full-screen intent
                // both read it while the notification is built.
                reminder = notificationType.reminder
                showNotificationWithFullScreenIntent()
            }

            is NotificationType.NewFile -> createNotificationNewFile(notificationType)
            NotificationType.Undefine -> Unit
        }
    }

    /**
     * Removes a posted notification by id, for example 121 for the persistent one or 221 for the
     * reminder.
     */
    override fun cancel(id: Int) {
        context.notificationManager.cancel(id)
    }

    /**
     * Lets callers obtain the persistent notification without posting it; any other type yields
     * null.
     */
    override fun getNotification(notificationType: NotificationType): Notification? {
        return if (notificationType is NotificationType.MyNotification) {
            getMyNotification(notificationType)
        } else {
            null
        }
    }

    /**
     * Builds the persistent launcher notification with compact and expanded custom layouts. It has
     * no content intent, so only the layout buttons react to taps, and it stays silent despite
     * maximum priority.
     */
    private fun getMyNotification(notificationType: NotificationType.MyNotification): Notification {
        val notificationManager =
            context.notificationManager
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
        builder
            .setSmallIcon(R.drawable.ic_notification)
            .setCustomContentView(getSmallContent(notificationType))
            .setCustomBigContentView(getBigContent(notificationType))
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSilent(true)
            .setContentIntent(null)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // Channels exist only from O. Re-creating the channel with the same id on every call
        // leaves an existing channel in place apart from its name.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            builder.setChannelId(
                NOTIFICATION_CHANNEL
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // The flags are OR-ed onto the built object, so they apply whether the notification is
        // posted here or by a caller of getNotification.
        val notification: Notification = builder.build()
        // Persistent notification: cannot be cleared by the user
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
        return notification
    }

    private fun createNotify(notificationType: NotificationType.MyNotification) {
        // The user preference gates posting. When it is off nothing is posted, but an already
        // shown notification with id 121 stays.
        if (!SharePreferenceUtils.isShowNotificationNotClose(context)) {
            return
        }
        // The fixed id 121 means each call replaces the previous persistent notification rather
        // than adding another.
        context.notificationManager.notify(
            121,
            getMyNotification(notificationType)
        )
    }

    /**
     * Returns early unless the custom permission preference is set. It then fills two layouts from
     * the reminder and posts under id 221 only after the image step ends, so a newer reminder
     * replaces an older one.
     */
    private fun showNotificationWithFullScreenIntent(channelId: String = NOTIFICATION_CHANNEL) {
        if (!SharePreferenceUtils.isEnableNotiPermissionCustom(context)) return
        val remoteViews =
            RemoteViews(context.packageName, R.layout.layout_small_notification_reminder).apply {
                // Both layouts use request code 222 with the same target and extras, so they
                // resolve to one PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras to the
                // latest reminder id.
                setOnClickPendingIntent(R.id.root, getPendingIntentClick(222) {
                    it.putExtra("id_reminder", reminder.id)
                })
                setTextViewText(
                    R.id.txtDescContent,
                    reminder.desc,
                )
            }
        val bigRemoteView =
            RemoteViews(context.packageName, R.layout.layout_big_notification_reminder).apply {
                setOnClickPendingIntent(R.id.root, getPendingIntentClick(222) {
                    it.putExtra("id_reminder", reminder.id)
                })
                setTextViewText(
                    R.id.txtDescContent,
                    reminder.desc
                )
                setTextViewText(R.id.txtCTA, reminder.contentCTA)
            }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(bigRemoteView)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setFullScreenIntent(getFullScreenIntent(), true)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On O and above the builder's channel is set to NOTIFICATION_CHANNEL regardless of the
        // channelId argument.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        // Glide loads asynchronously, so posting happens in the callbacks. The catch posts a
        // notification without an image if starting the load throws.
        try {
            Glide.with(context)
                .asBitmap()
                .load(reminder.imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap is written into both views before build(), so the posted
                        // notification carries the image.
                        remoteViews.setImageViewBitmap(R.id.ivNotificationReminder, resource)
                        bigRemoteView.setImageViewBitmap(R.id.ivNotificationReminder, resource)
                        notificationManager.notify(221, builder.build())
                    }

                    // On failure a bundled drawable takes the image's place, so the reminder is
                    // still posted.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        remoteViews.setImageViewResource(
                            R.id.ivNotificationReminder,
                            R.drawable.bg_content_reminder
                        )
                        bigRemoteView.setImageViewResource(
                            R.id.ivNotificationReminder,
                            R.drawable.bg_content_reminder
                        )
                        notificationManager.notify(221, builder.build())
                    }

                    // Nothing to undo here, because the notification was already posted once the
                    // image was set.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            notificationManager.notify(221, builder.build())
        }
    }

    /**
     * Opens ReminderLockScreenActivity in a fresh task with the whole reminder as an extra, so
     * Reminder must be a type putExtra accepts. Request code 224 is not shared with any other
     * PendingIntent here.
     */
    private fun getFullScreenIntent(): PendingIntent {
        val intent = Intent(context, ReminderLockScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("info_reminder", reminder)
        }
        return PendingIntent.getActivity(context, 224, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    /**
     * In the compact view only the add button is clickable; it sends the Splash action with
     * request code 122.
     */
    private fun getSmallContent(notificationType: NotificationType.MyNotification): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_small_notification).apply {
            setTextViewText(R.id.txtTitle, context.getString(R.string.app_name))
            setOnClickPendingIntent(R.id.imgAdd, getPendingIntentClick(122) {
                it.putExtra(
                    "ARG_LAUNCHER_NEXT_ACTION",
                    LauncherNextAction.Notification.Splash
                )
            })
        }
    }

    /**
     * In the expanded view each shortcut gets its own request code, 123 to 126, so the four
     * PendingIntents to SplashActivity stay distinct. With one shared code, FLAG_UPDATE_CURRENT
     * would make them all carry the last one's extras.
     */
    private fun getBigContent(notificationType: NotificationType.MyNotification): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_big_notification).apply {
            setTextViewText(
                R.id.txtSearchHint,
                context.getString(R.string.search_on_xlsx_reader)
            )
            setTextViewText(
                R.id.txtAllFile,
                context.getString(R.string.all_files)
            )
            setTextViewText(
                R.id.txtRecent,
                context.getString(R.string.recent)
            )
            setTextViewText(
                R.id.txtBookmark,
                context.getString(R.string.bookmark)
            )
            setOnClickPendingIntent(R.id.llSearch, getPendingIntentClick(123) {
                it.putExtra(
                    "ARG_LAUNCHER_NEXT_ACTION",
                    LauncherNextAction.Notification.Search
                )
                it.putExtra(
                    "ARG_LAUNCHER_EVENT_TRACKING",
                    "Notification_not_close_search"
                )
            })
            setOnClickPendingIntent(R.id.imgAllFile, getPendingIntentClick(124) {
                it.putExtra(
                    "ARG_LAUNCHER_NEXT_ACTION",
                    LauncherNextAction.Notification.All
                )
                it.putExtra(
                    "ARG_LAUNCHER_EVENT_TRACKING",
                    "Notification_not_close_AllFiles"
                )
            })
            // Recent carries the path from the type, so a later post with a new path updates this
            // intent's extras.
            setOnClickPendingIntent(R.id.imgRecent, getPendingIntentClick(125) {
                it.putExtra(
                    "ARG_LAUNCHER_NEXT_ACTION",
                    LauncherNextAction.Notification.Recent(notificationType.path)
                )
                it.putExtra(
                    "ARG_LAUNCHER_EVENT_TRACKING",
                    "Notification_not_close_Recent"
                )
            })
            setOnClickPendingIntent(R.id.imgBookmark, getPendingIntentClick(126) {
                it.putExtra(
                    "ARG_LAUNCHER_NEXT_ACTION",
                    LauncherNextAction.Notification.Bookmark
                )
                it.putExtra(
                    "ARG_LAUNCHER_EVENT_TRACKING",
                    "Notification_not_close_Bookmark"
                )
            })
        }
    }

    /**
     * Every click intent goes to SplashActivity, which receives the next action under
     * ARG_LAUNCHER_NEXT_ACTION and an optional tracking label.
     */
    private fun getPendingIntentClick(
        requestCode: Int,
        intentBuilder: (Intent) -> Unit = {}
    ): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        // The caller's extras are applied first. addFlags then ORs in the task flags, so any flags
        // set by the lambda are kept.
        intentBuilder(intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code and target. FLAG_MUTABLE allows the intent to be filled in when it is sent.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Posts a tap-to-open notification for a new file. It returns without posting when the path no
     * longer exists or the name fails FileUtils.checkFileCanRead.
     */
    private fun createNotificationNewFile(notificationType: NotificationType.NewFile) {
        val file = File(notificationType.path)
        if (!file.exists()) return
        // Random notification ids and request codes let several new-file notifications coexist,
        // each keeping its own file in its click intent.
        val id = Random.nextInt()
        val pendingIntentId = Random.nextInt()
        val extension = file.name
        if (!FileUtils.checkFileCanRead(extension)) {
            return
        }

        // Falls back to the raw path as the title if reading the name throws.
        val fileName = runCatching {
            file.name
        }.getOrElse {
            notificationType.path
        }

        val pendingIntent = getPendingIntentClickForFile(
            type = notificationType,
            filePath = notificationType.path,
            requestCode = pendingIntentId,
            valueTracking = "noti_new_file_click"
        )

        val notificationManager = context.notificationManager

        // The subtitle and channel name use the locale-adjusted context, while the layout is still
        // loaded through the plain context's package.
        val localizedContext = context.createContextLocale()

        val remoteView = RemoteViews(context.packageName, R.layout.layout_notification_new_file)
        remoteView.setTextViewText(R.id.txtTitle, fileName)
        remoteView.setTextViewText(
            R.id.txtSubTitle,
            localizedContext.getString(R.string.subtitle_notification_new_file)
        )

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setCustomContentView(remoteView)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setShowWhen(true)
            .setSilent(true)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL,
                    localizedContext.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // The view event is logged only after notify, so the early returns above log nothing.
        notificationManager.notify(id, builder.build())
        FirebaseAnalyticsUtils.eventTracking("noti_new_file_view")
    }

    /**
     * Wraps getPendingIntentClick with an OpenFile action carrying both the raw path and a content
     * URI.
     */
    private fun getPendingIntentClickForFile(
        type: NotificationType,
        filePath: String,
        requestCode: Int,
        valueTracking: String?,
        intentBuilder: (Intent) -> Unit = {}
    ) = getPendingIntentClick(requestCode) {
        // Any exception from FileProvider, such as a path outside its configured roots, becomes a
        // null uri, and OpenFile is built with that null.
        val uri = runCatching {
            FileProvider.getUriForFile(
                context,
                "com.xlsx.reader.xls.excel.viewer.spread.sheets.fileprovider",
                File(filePath)
            )
        }.getOrNull()
        it.putExtra(
            "ARG_LAUNCHER_NEXT_ACTION",
            LauncherNextAction.Notification.OpenFile(filePath, uri)
        )
        // The tracking extra is optional; a null value adds nothing to the intent.
        if (valueTracking != null) {
            it.putExtra(
                "ARG_LAUNCHER_EVENT_TRACKING",
                valueTracking
            )
        }
    }
}
