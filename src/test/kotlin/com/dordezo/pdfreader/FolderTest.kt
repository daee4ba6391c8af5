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
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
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
    }
}
