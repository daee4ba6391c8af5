package com.dordezo.pdfreader

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.dordezo.pdfreader.service.MyService
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.elrino.inappupdate.AppUpdate
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.gms.tasks.Task
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowPausedLooper
import java.util.Calendar
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun startToMain(): MainV1Activity {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("primary")
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(4) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idle()
            println("at ${activity.javaClass.simpleName}")
            if (activity is MainV1Activity) return activity
            intent = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} went nowhere")
        }
        error("main screen not reached")
    }

    class CountingUpdates(c: Context) : FakeAppUpdateManager(c) {
        var asked = 0
        override fun getAppUpdateInfo(): Task<AppUpdateInfo> { asked++; println("asked from " + Throwable().stackTrace.drop(1).take(4).joinToString()); return super.getAppUpdateInfo() }
    }

    @Test
    fun explore() {
        println("clock test=${System.currentTimeMillis()} up=${SystemClock.uptimeMillis()} cal=${Calendar.getInstance().timeInMillis} real=${java.time.Instant.now().toEpochMilli()}")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        SharePreferenceUtils.setEnableNotiPermissionCustom(app, true)
        SharePreferenceUtils.setRemoteTypeUpdate(app, "optional_update")
        val fake = CountingUpdates(app).apply { setUpdateAvailable(99) }
        AppUpdate.manager = fake
        SharePreferenceUtils.setNotificationCustomContent(app, """{"Day":"Full","Content":[{"ID Reminder":"r7","Time":{"hour":9,"minute":30},"Reminder":{"Title":"Read","Description":"Your documents wait","Image url":"","CTA button":"Open now"}}]}""")
        val main = startToMain()
        println("asked=${fake.asked} dialog=${fake.isConfirmationDialogVisible}")
        val am = shadowOf(app.getSystemService(AlarmManager::class.java))
        am.scheduledAlarms.forEach { println("alarm type=${it.type} at=${it.triggerAtTime} ${java.util.Date(it.triggerAtTime)} op=${shadowOf(it.operation).savedIntent}") }
        val svc = shadowOf(app).peekNextStartedService()
        println("service=$svc")
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        println("notifs=${nm.allNotifications.size}")
        val alarm = am.scheduledAlarms.first()
        am.fireAlarm(alarm)
        repeat(20) { idle(); (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(100) }
        println("notif221=${nm.getNotification(221)} fs=${nm.getNotification(221)?.fullScreenIntent?.let { shadowOf(it).savedIntent }}")
        am.scheduledAlarms.forEach { println("after alarm at=${it.triggerAtTime} ${java.util.Date(it.triggerAtTime)}") }
        val n = nm.getNotification(221)
        if (n != null) {
            val v = n.contentView.apply(app, FrameLayout(app))
            v.findViewById<View>(R.id.root).performClick()
            println("tap -> ${shadowOf(app).nextStartedActivity}")
        }
    }
}
