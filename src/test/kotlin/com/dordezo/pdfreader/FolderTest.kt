package com.dordezo.pdfreader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.base.commons.views.Breadcrumbs
import com.base.commons.views.MyRecyclerView
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dordezo.pdfreader.view.activity.tool.folder.ExplorerItemsView
import com.dordezo.pdfreader.view.activity.tool.folder.FolderActivity
import com.dordezo.pdfreader.view.activity.tool.folder.SearchFolderActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J15: the folder explorer (drawer's Folder -> FolderActivity), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class FolderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()
    /** The search's 300 ms debounce runs on Rx's computation scheduler: moved by the test. */
    private val rxTime = TestScheduler()

    @Before
    fun storage() {
        // Robolectric lists no storage volume until one is added (a device always has one); then the
        // user turns on all-files access, the app op Environment.isExternalStorageManager reads.
        ShadowEnvironment.addExternalDir("primary")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        RxJavaPlugins.setComputationSchedulerHandler { rxTime }
        File(root, "Docs/Sub").mkdirs()
        File(root, "Docs/report.pdf").writeText("%PDF-1.4")
        File(root, "Docs/Sub/notes.txt").writeText("notes")
        File(root, "cv.docx").writeText("cv")
    }

    @After
    fun rx() = RxJavaPlugins.reset()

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

    /** The drawer's Folder entry (remote cloud_file off), and the screen it starts. */
    private fun openExplorer(): FolderActivity {
        val main = startToMain()
        main.findViewById<View>(R.id.llFolder).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FolderActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(FolderActivity::class.java, started).setup().get().also { idle() }
    }

    private fun Activity.list() = findViewById<MyRecyclerView>(R.id.items_list)

    /** The names the explorer's cells show, in order. */
    private fun Activity.shown(): List<String> = list().let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.item_name).text.toString() }
    }

    private fun FolderActivity.crumbs(): List<String> =
        findViewById<Breadcrumbs>(R.id.breadcrumbs).let { b -> (0 until b.itemCount).map { b.getItem(it).name } }

    private fun Activity.tap(name: String) {
        // The view drops a tap within 500 ms of the last by the wall clock, which idling doesn't move.
        findViewById<ExplorerItemsView>(R.id.items_fragment).mLastClickTime = 0L
        list().getChildAt(shown().indexOf(name)).performClick()
        idle()
    }

    @Test
    fun j15_drawerFolder_browsesStorage_breadcrumbsBackAndOpensDocument() {
        val folder = openExplorer()
        assertEquals(listOf("Internal storage"), folder.crumbs())
        assertEquals(listOf("Docs", "cv.docx"), folder.shown())

        folder.tap("Docs")
        folder.tap("Sub")
        assertEquals(listOf("Internal storage", "Docs", "Sub"), folder.crumbs())
        assertEquals(listOf("notes.txt"), folder.shown())

        folder.findViewById<View>(R.id.imgBack).performClick()
        idle()
        assertEquals(listOf("Internal storage", "Docs"), folder.crumbs())
        assertEquals(listOf("Sub", "report.pdf"), folder.shown())

        folder.tap("report.pdf")
        val reader = shadowOf(folder).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(File(root, "Docs/report.pdf").path, reader.getStringExtra("com.dordezo.pdfreader.PDF_LOCATION"))

        folder.findViewById<Breadcrumbs>(R.id.breadcrumbs).getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        idle()
        assertEquals(listOf("Internal storage"), folder.crumbs())
        assertEquals(listOf("Docs", "cv.docx"), folder.shown())
    }

    private fun pinch(view: View, fromSpan: Float, toSpan: Float) {
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun at(span: Float) = Array(2) { i -> MotionEvent.PointerCoords().apply { x = 400f + (if (i == 0) -span else span) / 2; y = 400f; pressure = 1f; size = 1f } }
        val down = SystemClock.uptimeMillis()
        var t = down
        fun send(action: Int, pointers: Int, span: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, t, action, pointers, props, at(span), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
            t += 16
        }
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, 1, fromSpan)
        send(MotionEvent.ACTION_POINTER_DOWN or second, 2, fromSpan)
        for (k in 1..10) send(MotionEvent.ACTION_MOVE, 2, fromSpan + (toSpan - fromSpan) * k / 10)
        send(MotionEvent.ACTION_POINTER_UP or second, 2, toSpan)
        send(MotionEvent.ACTION_UP, 1, toSpan)
        idle()
    }

    private fun Activity.columns() = (list().layoutManager as GridLayoutManager).spanCount

    @Test
    fun explore2() {
        File(root, "Docs/a.pdf").apply { writeText("a"); setLastModified(1_000_000_000_000) }
        File(root, "Docs/b.txt").apply { writeText("b"); setLastModified(3_000_000_000_000) }
        File(root, "Docs/c.docx").apply { writeText("c"); setLastModified(2_000_000_000_000) }
        val folder = openExplorer()
        folder.tap("Docs")
        println("shown=" + folder.shown() + " cols=" + folder.columns())
        folder.findViewById<View>(R.id.imgSort).performClick()
        val popup = shadowOf(app).latestPopupWindow
        println("popup=" + popup + " showing=" + popup?.isShowing)
        popup.contentView.findViewById<View>(R.id.rdDateNew).performClick(); idle()
        println("newest shown=" + folder.shown() + " showing=" + popup.isShowing)
        folder.findViewById<View>(R.id.imgSort).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.rdDateOld).performClick(); idle()
        println("oldest shown=" + folder.shown())
        pinch(folder.list(), 300f, 450f)
        println("spread cols=" + folder.columns())
        pinch(folder.list(), 450f, 300f)
        println("pinch cols=" + folder.columns())
        pinch(folder.list(), 450f, 300f)
        println("pinch cols=" + folder.columns())

        folder.findViewById<View>(R.id.imgSearch).performClick()
        val req = shadowOf(folder).nextStartedActivityForResult
        println("search intent=" + req.intent + " path=" + req.intent.getStringExtra("INTENT_FILED_FILE_PATH"))
        val search = Robolectric.buildActivity(SearchFolderActivity::class.java, req.intent).setup().get()
        rxTime.advanceTimeBy(300, TimeUnit.MILLISECONDS); idle()
        println("initial shown=" + search.shown())
        search.findViewById<EditText>(R.id.editSearch).setText("NOT")
        rxTime.advanceTimeBy(300, TimeUnit.MILLISECONDS); idle()
        println("NOT shown=" + search.shown())
        search.findViewById<EditText>(R.id.editSearch).setText("zzz")
        rxTime.advanceTimeBy(300, TimeUnit.MILLISECONDS); idle()
        println("zzz shown=" + search.shown() + " nodata=" + search.findViewById<View>(R.id.llNoData).visibility)
    }
}
