package com.dordezo.pdfreader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment
import com.dordezo.pdfreader.view.fragment.BookmarkV1Fragment
import com.dordezo.pdfreader.view.fragment.ListFileFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeListsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(s: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    private fun grant() {
        ShadowEnvironment.addExternalDir("primary")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun startToMain(): ActivityController<MainV1Activity> {
        ShadowEnvironment.addExternalDir("primary")
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(4) {
            val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            val activity = c.get()
            idle()
            println("at ${activity.javaClass.simpleName}")
            @Suppress("UNCHECKED_CAST")
            if (activity is MainV1Activity) return c as ActivityController<MainV1Activity>
            intent = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} went nowhere")
        }
        error("main screen not reached")
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun dump(main: MainV1Activity) {
        val home = main.supportFragmentManager.findFragmentByTag(AllFileV2Fragment.TAG) as AllFileV2Fragment?
        println("home=$home")
        home?.childFragmentManager?.fragments?.forEach { f ->
            val rv = f.view?.findViewById<RecyclerView>(if (f is BookmarkV1Fragment) R.id.listBookmark else R.id.rvData)
            println("  ${f.javaClass.simpleName} ${f.arguments} count=${rv?.adapter?.itemCount} children=${rv?.childCount} rows=" + (rv?.let { views(it).filter { it.id == R.id.txtPdfName }.map { (it as TextView).text }.toList() }))
        }
        println("  visible texts=" + views(main.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList())
    }

    @Test
    fun explore() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Documents").mkdirs()
        listOf("report.pdf", "letter.docx", "old.doc", "sheet.xlsx", "data.csv", "slides.pptx", "notes.txt").forEach { File(root, "Documents/$it").writeText("x") }
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val c = startToMain()
        val main = c.get()
        println("ism=" + Environment.isExternalStorageManager())
        dump(main)
        println("dialog=" + ShadowDialog.getLatestDialog())
        grant()
        c.pause().stop().restart().start().resume(); idle()
        dump(main)
        val home = main.supportFragmentManager.findFragmentByTag(AllFileV2Fragment.TAG) as AllFileV2Fragment
        val all = home.childFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.rvData)
        val row = views(all).first { it.id == R.id.txtPdfName && (it as TextView).text == "notes.txt" }
        val item = generateSequence(row) { it.parent as? View }.first { it.parent === all }
        item.findViewById<View>(R.id.imgMore).performClick(); idle(1)
        val wm = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager)
        println("wm views=" + wm.views)
        for (v in wm.views) println("  " + v + " " + views(v).filterIsInstance<TextView>().map { it.text.toString() + ":" + it.isShown }.toList())
    }
}
