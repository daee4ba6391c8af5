package com.dordezo.pdfreader

import android.app.Activity
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.LauncherNextAction
import com.dordezo.pdfreader.model.Reminder
import com.dordezo.pdfreader.notification.Schedule
import com.dordezo.pdfreader.notification.executor.NotificationExecutor
import com.dordezo.pdfreader.service.MyService
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dordezo.pdfreader.view.activity.ReminderLockScreenActivity
import com.dordezo.pdfreader.view.activity.SearchActivity
import com.dordezo.pdfreader.view.activity.SplashActivity
import com.elrino.inappupdate.AppUpdate
import com.elrino.inappupdate.AppUpdateManager
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedLooper
import java.io.File
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Reminders, the quick-actions and new-file notifications, and the in-app update check. The
 * reminders' times are real clock times (the app reads the JVM's clock), so each is chosen relative to now.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The user has given all-files access and allowed notifications and exact alarms. */
    @Before
    fun permissions() {
        ShadowEnvironment.addExternalDir("primary")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        // The update manager is process-wide and keeps the preferences of the app that made it: a fresh process.
        AppUpdateManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(null, null)
    }

    /** Leaves the screens, as the system does when the process goes: nothing of one test lives on into the next. */
    @After
    fun leave() = closeAll()

    @Test
    fun reminderFires_postsLockScreenNotification_tapOpensTheApp_nextIsScheduled() {
        val at = ZonedDateTime.now().plusHours(3).truncatedTo(ChronoUnit.MINUTES)
        SharePreferenceUtils.setEnableNotiPermissionCustom(app, true)
        SharePreferenceUtils.setNotificationCustomContent(app, reminders("Full", at))
        follow(launcher())
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(at.toInstant().toEpochMilli(), minute(alarm.triggerAtTime))

        alarms.fireAlarm(alarm)
        until("the reminder posted") { notifications.getNotification(221) != null }
        val reminder = notifications.getNotification(221)
        val lockScreen = shadowOf(reminder.fullScreenIntent).savedIntent
        assertEquals(ReminderLockScreenActivity::class.java.name, lockScreen.component!!.className)
        // The fired alarm is gone; the reminder is set again for its next time, which (the clock has not moved) is `at`.
        assertEquals(minute(alarm.triggerAtTime), minute(alarms.scheduledAlarms.single().triggerAtTime))

        val main = follow(tap(reminder.contentView, R.id.root))
        assertNull("the reminder is cleared once tapped", notifications.getNotification(221))
        assertFalse(main.isFinishing)

        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val locked = launch(lockScreen) as ReminderLockScreenActivity
        assertEquals("Your documents are waiting", locked.findViewById<TextView>(R.id.txtDescContent).text.toString())
        locked.findViewById<View>(R.id.txtCTA).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(locked).nextStartedActivity.component!!.className)
        assertTrue(locked.isFinishing)
    }

    /** The next time of a daily and of a weekly reminder, from now: later today, tomorrow, later this week, next week. */
    @Test
    fun nextReminderTime_dailyAndWeekly() {
        val now = ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val reminder = Reminder("r", "t", "d", "", "c")
        val executor = NotificationExecutor.create()
        val expected = listOf(now.plusHours(3), now.plusHours(23), now.plusDays(2), now.plusDays(7).minusHours(1))
        executor.pushInterval(app, reminder, Schedule.Day(expected[0].hour, expected[0].minute, 1))
        executor.pushInterval(app, reminder, Schedule.Day(expected[1].hour, expected[1].minute, 2))
        for ((id, t) in listOf(3 to expected[2], 4 to expected[3])) {
            executor.pushIntervalOfWeek(app, reminder, Schedule.Week(t.hour, t.minute, t.dayOfWeek.value % 7 + 1, id))
        }
        assertEquals(expected.map { it.toInstant().toEpochMilli() }, alarms.scheduledAlarms.map { minute(it.triggerAtTime) }.sorted())

        // Set again (as the receiver does when one fires), a reminder replaces its alarm instead of adding one.
        executor.pushInterval(app, reminder, Schedule.Day(expected[0].hour, expected[0].minute, 1))
        assertEquals(4, alarms.scheduledAlarms.size)
    }

    /**
     * The app's own reminders (with no remote content): none without exact alarms, both with them; with the
     * reminder setting off a fired reminder posts nothing, yet comes again.
     */
    @Test
    fun shippedReminders_needExactAlarms_andPostOnlyWithTheSettingOn() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        follow(launcher())
        assertTrue(alarms.scheduledAlarms.isEmpty())
        closeAll()

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        follow(launcher())
        assertEquals(2, alarms.scheduledAlarms.size)
        alarms.fireAlarm(alarms.scheduledAlarms.first())
        idle()
        assertNull(notifications.getNotification(221))
        assertEquals(2, alarms.scheduledAlarms.size)
    }

    @Test
    fun quickActionsOpenSearchAllRecentBookmarks_newDownloadOpensInReader() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val recent = File(downloads, "report.pdf").apply { writeText("%PDF-1.4") }
        DatabaseHandler(app).addHistory(Bookmark("report.pdf", recent.path, 0, System.currentTimeMillis().toString()))
        follow(launcher())
        val service = Robolectric.buildService(MyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val actions = notifications.getNotification(121)!!
        assertTrue(actions.flags and Notification.FLAG_ONGOING_EVENT != 0)

        val search = follow(tap(actions.bigContentView, R.id.llSearch))
        assertEquals(SearchActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        val all = follow(tap(actions.bigContentView, R.id.imgAllFile))
        assertEquals(R.id.nav_home to 0, all.findViewById<BottomNavigationView>(R.id.main_navigation).selectedItemId to homeTab(all))
        val recentFile = follow(tap(actions.bigContentView, R.id.imgRecent))
        assertEquals(recent.path, readerOf(recentFile))
        val bookmarks = follow(tap(actions.bigContentView, R.id.imgBookmark))
        assertEquals(2, homeTab(bookmarks))

        val downloaded = File(downloads, "invoice.pdf").apply { writeText("%PDF-1.4") }
        var newFile: Notification? = null
        until("the new-file notification") {
            newFile = notifications.allNotifications.firstOrNull { action(it.contentIntent?.let { p -> shadowOf(p).savedIntent }) is LauncherNextAction.Notification.OpenFile }
            newFile != null
        }
        newFile!!.contentIntent.send()
        assertEquals(downloaded.path, readerOf(follow(shadowOf(app).nextStartedActivity)))
        service.destroy()
    }

    @Test
    fun updateCheck_asksOncePerStart_promptsOnlyWhenAnUpdateIsOffered() {
        SharePreferenceUtils.setRemoteTypeUpdate(app, "optional_update")
        val offering = Store(app).apply { setUpdateAvailable(99) }
        AppUpdate.manager = offering
        follow(launcher())
        assertEquals(1, offering.checks)
        assertTrue(offering.isConfirmationDialogVisible)
        closeAll()

        val none = Store(app).apply { setUpdateNotAvailable() }
        AppUpdate.manager = none
        follow(launcher())
        assertEquals(1, none.checks)
        assertFalse(none.isConfirmationDialogVisible || none.isImmediateFlowVisible)
    }

    /** A forced update takes the full-screen flow; the optional prompt comes only as often as the remote setting allows. */
    @Test
    fun updateStyles_forcedIsFullScreen_optionalLimitedToItsTimes() {
        SharePreferenceUtils.setRemoteTypeUpdate(app, "force_update")
        val forced = Store(app).apply { setUpdateAvailable(99) }
        AppUpdate.manager = forced
        follow(launcher())
        assertTrue(forced.isImmediateFlowVisible)
        closeAll()

        SharePreferenceUtils.setRemoteTypeUpdate(app, "optional_update")
        SharePreferenceUtils.setRemoteOptionUpdateTimesShow(app, 1)
        val shown = (1..2).map {
            val store = Store(app).apply { setUpdateAvailable(99) }
            AppUpdate.manager = store
            follow(launcher())
            closeAll()
            store.checks to store.isConfirmationDialogVisible
        }
        assertEquals(listOf(1 to true, 1 to false), shown)
    }

    /** Play's fake store, counting the update checks (the resume-time state check asks it too). */
    class Store(context: Context) : FakeAppUpdateManager(context) {
        var checks = 0
        override fun getAppUpdateInfo(): Task<AppUpdateInfo> {
            if (Throwable().stackTrace.any { it.methodName == "checkForAppUpdate" }) checks++
            return super.getAppUpdateInfo()
        }
    }

    private fun reminders(day: String, at: ZonedDateTime) =
        """{"Day":"$day","Content":[{"ID Reminder":"r1","Time":{"hour":${at.hour},"minute":${at.minute}},""" +
            """"Reminder":{"Title":"Reading time","Description":"Your documents are waiting","Image url":"","CTA button":"Open"}}]}"""

    private fun minute(millis: Long) = millis / 60_000 * 60_000

    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Clicks a button of a notification's custom view, as the notification shade does; the activity it starts. */
    private fun tap(views: RemoteViews, id: Int): Intent {
        views.apply(app, FrameLayout(app)).findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedActivity
    }

    private fun action(intent: Intent?) = intent?.getParcelableExtra<LauncherNextAction>("ARG_LAUNCHER_NEXT_ACTION")

    private fun homeTab(main: MainV1Activity) =
        main.supportFragmentManager.findFragmentById(R.id.fr_main)!!.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem

    /** The file the main screen opened in the PDF reader. */
    private fun readerOf(main: MainV1Activity): String? {
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("com.dordezo.pdfreader.PDF_LOCATION")
    }

    /** Opens the app with [intent] and follows the screens it goes to by itself, up to the main screen. */
    private fun follow(intent: Intent?): MainV1Activity {
        var next = intent
        repeat(4) {
            assertNotNull(next)
            val activity = launch(next!!)
            if (activity is MainV1Activity) return activity
            until("${activity.javaClass.simpleName} goes on") { shadowOf(activity).peekNextStartedActivity() != null }
            next = shadowOf(activity).nextStartedActivity
        }
        error("main screen not reached")
    }

    private fun launch(intent: Intent): Activity {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
        idle()
        return activity
    }

    private fun closeAll() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** The reminder's image and new files are handled on background threads: idles the main looper, waiting for their posts, until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(100)
        }
    }
}
