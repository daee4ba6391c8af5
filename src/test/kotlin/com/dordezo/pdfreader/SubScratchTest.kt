package com.dordezo.pdfreader

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.view.activity.MainV1Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubScratchTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    @Test
    fun scratch() {
        val root = ShadowEnvironment.addExternalDir("primary")
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        println("SCR ism=" + Environment.isExternalStorageManager() + " root=" + root + " ext=" + Environment.getExternalStorageDirectory())
        File(Environment.getExternalStorageDirectory(), "report.pdf").apply { parentFile.mkdirs() }.writeBytes(app.assets.open("sample/file_sample.pdf").readBytes())
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).putBoolean("paywall_splash", false).putInt("count_number_open_file", 1).putBoolean("is_allow_storage_permission", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity? = null
        for (k in 0 until 4) {
            val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idle()
            println("SCR at " + a.javaClass.simpleName)
            if (a is MainV1Activity) { activity = a; break }
            intent = shadowOf(a).nextStartedActivity ?: break
        }
        val main = activity as MainV1Activity
        idle()
        fun find(v: View, t: String): View? {
            if (v is android.widget.TextView && v.text.toString() == t && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), t)?.let { return it }
            return null
        }
        fun texts(v: View): List<String> = if (v is android.widget.TextView && v.isShown) listOf(v.text.toString()) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        println("SCR TEXTS " + texts(main.window.decorView))
        var row: View = find(main.window.decorView, "report.pdf")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fun frags(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + frags(it.childFragmentManager) }
        println("SCR FRAGS " + frags(main.supportFragmentManager).map { it.javaClass.simpleName })
        val cross = frags(main.supportFragmentManager).filterIsInstance<com.dordezo.pdfreader.ads.InterstitialCrossAd>().firstOrNull()
        println("SCR cross=" + cross + " NEXT0 " + shadowOf(main).nextStartedActivity)
        cross?.dialog?.findViewById<View>(R.id.imgClose)?.let { println("SCR close shown=" + it.isShown); it.performClick() }
        idle()
        println("SCR NEXT " + shadowOf(main).nextStartedActivity)
        println("SCR NEXT " + shadowOf(main).nextStartedActivity)
    }
}
