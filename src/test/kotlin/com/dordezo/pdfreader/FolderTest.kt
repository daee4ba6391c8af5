package com.dordezo.pdfreader

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.base.commons.views.Breadcrumbs
import com.dordezo.pdfreader.adapter.ItemsAdapter
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.tool.folder.FolderActivity
import com.base.commons.views.MyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FolderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun startToMain(): MainV1Activity {
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(4) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idle()
            if (activity is MainV1Activity) return activity
            intent = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} went nowhere")
        }
        error("main screen not reached")
    }

    private fun names(a: FolderActivity) =
        (a.findViewById<MyRecyclerView>(R.id.items_list).adapter as ItemsAdapter).getItems().map { it.name }

    private fun crumbs(a: FolderActivity) = a.findViewById<Breadcrumbs>(R.id.breadcrumbs).let { b -> (0 until b.itemCount).map { b.getItem(it).name } }

    @Test
    fun explore() {
        ShadowEnvironment.addExternalDir("primary")
        println("ism0=" + Environment.isExternalStorageManager())
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        File(root, "Docs/Sub").mkdirs()
        File(root, "Docs/report.pdf").writeText("%PDF-1.4")
        File(root, "Docs/Sub/notes.txt").writeText("hi")
        File(root, "cv.docx").writeText("x")
        val main = startToMain()
        println("ism="+Environment.isExternalStorageManager())
        println("root=$root")
        main.findViewById<View>(R.id.llFolder).performClick()
        idle()
        val next = shadowOf(main).nextStartedActivity
        println("next=$next")
        val folder = Robolectric.buildActivity(FolderActivity::class.java, next).setup().get()
        idle()
        println("names=${names(folder)} crumbs=${crumbs(folder)}")
        fun click(name: String) {
            val rv = folder.findViewById<MyRecyclerView>(R.id.items_list)
            val i = names(folder).indexOf(name)
            println("holder " + rv.findViewHolderForAdapterPosition(i) + " span=" + (rv.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            idle()
        }
        click("Docs")
        println("names=${names(folder)} crumbs=${crumbs(folder)}")
        click("Sub")
        println("names=${names(folder)} crumbs=${crumbs(folder)}")
        folder.onBackPressedDispatcher.onBackPressed(); idle()
        println("after back names=${names(folder)} crumbs=${crumbs(folder)}")
        click("report.pdf")
        println("started=" + shadowOf(folder).nextStartedActivity + " extras=" + shadowOf(folder).peekNextStartedActivity())
        val b = folder.findViewById<Breadcrumbs>(R.id.breadcrumbs)
        ((b.getChildAt(0) as android.view.ViewGroup).getChildAt(0)).performClick(); idle()
        println("after crumb names=${names(folder)} crumbs=${crumbs(folder)}")
    }
}
