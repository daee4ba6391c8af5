package com.dordezo.pdfreader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.dordezo.pdfreader.view.activity.MainV1Activity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the condition holds: the splash moves on only once remote config
 * answers from Firebase's own threads, images arrive from Glide's.
 */
fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()?.let { return it }
        Thread.sleep(10)
    }
    error("no $what")
}

/**
 * Goes from the launcher to the main screen with first open done and the given prefs (the values
 * the splash copies from remote config) set, then lets main settle.
 */
@Suppress("UNCHECKED_CAST")
fun startToMain(vararg prefs: Pair<String, Any>): MainV1Activity {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().apply {
        putBoolean("is_done_onboard", true)
        prefs.forEach { (k, v) -> when (v) { is Boolean -> putBoolean(k, v); is Int -> putInt(k, v); else -> putString(k, v.toString()) } }
    }.commit()
    var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    repeat(4) {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        if (activity is MainV1Activity) return activity.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }
        intent = waitFor("screen after ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity }
    }
    error("main screen not reached")
}
