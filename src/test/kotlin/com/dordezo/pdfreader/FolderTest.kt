/*
 * Tests the folder explorer (FolderActivity) and its search (SearchFolderActivity) against a small
 * tree that storage writes before each test: Docs/Sub/notes.txt, Docs/report.pdf, Docs/agenda.docx
 * and cv.docx at the root. openExplorer reaches the explorer from the main screen's drawer, while
 * explorer builds it directly for the rules tests. Extension helpers read the shown cell names and
 * breadcrumbs, tap cells and crumbs, sort through the popup and send pinch gestures that change
 * the grid's span count. The search's debounce is moved onto a TestScheduler that the test
 * advances by hand, and resetRx removes that hook after each test.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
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
import org.junit.Assert.assertTrue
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

/** The folder explorer (the drawer's Folder -> FolderActivity), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class FolderTest {
    /**
     * The Robolectric application, used for system-service shadows and popup lookup.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The root the explorer lists, shown as the "Internal storage" crumb.
     */
    private val root: File = Environment.getExternalStorageDirectory()

    /** The search's 300 ms debounce runs on Rx's computation scheduler; the test moves its time. */
    private val rxTime = TestScheduler()

    @Before
    fun storage() {
        // Robolectric lists no storage volume until one is added (a device always has one); then the
        // user's all-files access: the app op that Environment.isExternalStorageManager reads.
        ShadowEnvironment.addExternalDir("primary")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // mkdirs makes Docs and Docs/Sub together, before the files inside are written.
        File(root, "Docs/Sub").mkdirs()
        File(root, "Docs/Sub/notes.txt").writeText("notes")
        // report.pdf gets the later last-modified time of the two Docs files; the date sorts below
        // rest on that order.
        File(root, "Docs/report.pdf").apply { writeText("%PDF-1.4"); setLastModified(1_600_000_000_000) }
        File(root, "Docs/agenda.docx").apply { writeText("agenda"); setLastModified(1_000_000_000_000) }
        File(root, "cv.docx").writeText("cv")
    }

    /**
     * Drops the computation-scheduler handler that openSearch installs, so no other test sees
     * rxTime.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * Five virtual seconds of main-looper time per step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** The drawer's Folder entry (remote cloud_file is off by default) and the screen it starts. */
    private fun openExplorer(): FolderActivity {
        val main = startToMain()
        // The drawer's Folder row, which starts FolderActivity.
        main.findViewById<View>(R.id.llFolder).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FolderActivity::class.java.name, started.component!!.className)
        // The explorer is built from the very intent main started.
        return Robolectric.buildActivity(FolderActivity::class.java, started).setup().get().also { idle() }
    }

    /** The explorer as the drawer starts it (a plain intent), for the rules below the user path. */
    private fun explorer(): FolderActivity = Robolectric.buildActivity(FolderActivity::class.java).setup().get().also { idle() }

    private fun Activity.list() = findViewById<MyRecyclerView>(R.id.items_list)

    /**
     * The grid's span count is the number of columns the pinch gestures change.
     */
    private fun Activity.columns() = (list().layoutManager as GridLayoutManager).spanCount

    /** The names the explorer's cells show, in order. */
    private fun Activity.shown(): List<String> = list().let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.item_name).text.toString() }
    }

    /**
     * The breadcrumb names from the root down, e.g. Internal storage, Docs, Sub.
     */
    private fun Activity.crumbs(): List<String> =
        findViewById<Breadcrumbs>(R.id.breadcrumbs).let { b -> (0 until b.itemCount).map { b.getItem(it).name } }

    private fun Activity.tapCrumb(index: Int) {
        (findViewById<Breadcrumbs>(R.id.breadcrumbs).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        idle()
    }

    private fun Activity.tap(name: String) {
        // The view drops a tap within 500 ms of the last one by the wall clock, which idling doesn't move.
        findViewById<ExplorerItemsView>(R.id.items_fragment).mLastClickTime = 0L
        // Fails with "<name> not shown" instead of tapping a wrong cell when the name is absent.
        list().getChildAt(shown().indexOf(name).also { check(it >= 0) { "$name not shown" } }).performClick()
        idle()
    }

    /**
     * Opens the sort popup, taps the radio with the given id and returns it, so a caller can check
     * that it is ticked.
     */
    private fun FolderActivity.sortBy(radio: Int): RadioButton {
        findViewById<View>(R.id.imgSort).performClick()
        // The sort choices live in the latest PopupWindow Robolectric has recorded, not in the
        // activity's own views.
        val button = shadowOf(app).latestPopupWindow.contentView.findViewById<RadioButton>(radio)
        button.performClick()
        idle()
        return button
    }

    /** Two fingers on the list moving from one distance apart to another (spread: zoom in). */
    private fun pinch(view: View, fromSpan: Float, toSpan: Float) {
        // Two finger pointers with ids 0 and 1.
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Places the two fingers symmetrically about x = 400, e.g. span 300 puts them at 250 and
        // 550.
        fun at(span: Float) = Array(2) { i ->
            MotionEvent.PointerCoords().apply { x = 400f + (if (i == 0) -span else span) / 2; y = 400f; pressure = 1f; size = 1f }
        }
        // All events share one down time; each event is stamped 16 ms after the one before.
        val down = SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int, pointers: Int, span: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, pointers, props, at(span), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
            time += 16
        }
        // The second finger's index is put into the action bits for its pointer down and up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, 1, fromSpan)
        send(MotionEvent.ACTION_POINTER_DOWN or second, 2, fromSpan)
        // Ten moves go linearly from one span to the other, e.g. 300 to 450 in steps of 15.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, 2, fromSpan + (toSpan - fromSpan) * step / 10)
        send(MotionEvent.ACTION_POINTER_UP or second, 2, toSpan)
        send(MotionEvent.ACTION_UP, 1, toSpan)
        idle()
    }

    /**
     * Widening the fingers zooms in, which the tests see as one column fewer; squeeze is the
     * reverse.
     */
    private fun spread(a: Activity) = pinch(a.list(), 300f, 450f)
    private fun squeeze(a: Activity) = pinch(a.list(), 450f, 300f)

    /** The toolbar's search, started for the folder shown. */
    private fun FolderActivity.openSearch(): SearchFolderActivity {
        // The handler must be in place before the search screen is built, so its debounce is
        // scheduled on rxTime.
        RxJavaPlugins.setComputationSchedulerHandler { rxTime }
        findViewById<View>(R.id.imgSearch).performClick()
        // Peeks without taking the intent, so a later test can still take it to deliver the
        // search's result.
        val started = shadowOf(this).peekNextStartedActivityForResult().intent
        // Sends an empty query first, so the screen starts from one debounced search.
        return Robolectric.buildActivity(SearchFolderActivity::class.java, started).setup().get().also { it.type("") }
    }

    private fun SearchFolderActivity.type(text: String) {
        findViewById<EditText>(R.id.editSearch).setText(text)
        // Advancing by exactly the 300 ms debounce fires the query that was just typed.
        rxTime.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        idle()
    }

    private fun Activity.noData() = findViewById<View>(R.id.llNoData).visibility == View.VISIBLE

    @Test
    fun drawerFolder_browse_breadcrumbs_open_sort_zoom_search() {
        val folder = openExplorer()
        // At the root only one crumb exists, and folders are listed before files.
        assertEquals(listOf("Internal storage"), folder.crumbs())
        assertEquals(listOf("Docs", "cv.docx"), folder.shown())

        folder.tap("Docs")
        folder.tap("Sub")
        assertEquals(listOf("Internal storage", "Docs", "Sub"), folder.crumbs())
        assertEquals(listOf("notes.txt"), folder.shown())

        // The toolbar back goes up one level, dropping the last crumb.
        folder.findViewById<View>(R.id.imgBack).performClick()
        idle()
        assertEquals(listOf("Internal storage", "Docs"), folder.crumbs())
        // By default names are in alphabetical order, with the folder still ahead of the files.
        assertEquals(listOf("Sub", "agenda.docx", "report.pdf"), folder.shown())

        folder.tap("report.pdf")
        val reader = shadowOf(folder).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, reader.component!!.className)
        // The reader gets the file's absolute path under this extra key.
        assertEquals(File(root, "Docs/report.pdf").path, reader.getStringExtra("com.dordezo.pdfreader.PDF_LOCATION"))

        folder.sortBy(R.id.rdDateNew)
        // Newest first puts report.pdf ahead of agenda.docx, but Sub stays first as a folder.
        assertEquals(listOf("Sub", "report.pdf", "agenda.docx"), folder.shown())
        // Three columns by default; one spread takes it to two.
        assertEquals(3, folder.columns())
        spread(folder)
        assertEquals(2, folder.columns())

        val search = folder.openSearch()
        search.type("OTE")
        // A match is grouped under its parent folder's path, and "OTE" finds notes.txt whatever
        // its case.
        assertEquals(listOf(File(root, "Docs/Sub").path, "notes.txt"), search.shown())
        search.type("minutes")
        // No match leaves no rows and shows the no-data view.
        assertEquals(emptyList<String>(), search.shown())
        assertTrue(search.noData())

        // The explorer underneath is still live: its root crumb goes back to the root listing.
        folder.tapCrumb(0)
        assertEquals(listOf("Docs", "cv.docx"), folder.shown())
        // Back at the root leaves the screen instead of going up a level.
        folder.onBackPressed()
        assertTrue(folder.isFinishing)
    }

    @Test
    fun sortAndZoom_keepFoldersFirst_stopAtOneColumn_andLastToTheNextVisit() {
        var folder = explorer()
        folder.tap("Docs")
        folder.sortBy(R.id.rdDateOld)
        assertEquals(listOf("Sub", "agenda.docx", "report.pdf"), folder.shown()) // Sub is the newest, still first
        folder.sortBy(R.id.rdDateNew)
        squeeze(folder)
        // Squeezing from three columns gives four.
        assertEquals(4, folder.columns())
        repeat(4) { spread(folder) }
        // Four spreads from four columns stop at one.
        assertEquals(1, folder.columns())
        // A further spread at one column stays at one, so the squeeze after it gives two.
        spread(folder)
        squeeze(folder)
        assertEquals(2, folder.columns())

        // A fresh explorer keeps the last sort and column count, so both are stored beyond the
        // activity.
        folder = explorer()
        folder.tap("Docs")
        assertEquals(listOf("Sub", "report.pdf", "agenda.docx"), folder.shown())
        assertEquals(2, folder.columns())
        assertTrue(folder.sortBy(R.id.rdDateNew).isChecked)
    }

    @Test
    fun searchInFolder_partOfNameAnyCaseAndAccent_documentsAndNonEmptyFoldersOnly_pickedFolderOpens() {
        // Accented name in a subfolder, which should match the unaccented query.
        File(root, "Docs/Sub/Résumé 2024.docx").writeText("cv")
        // A non-document, a hidden document, an empty folder and a folder holding a document: only
        // the last of these should be found.
        File(root, "Docs/resume.jpg").writeText("photo")
        File(root, "Docs/.resume.pdf").writeText("hidden")
        File(root, "Resumes").mkdir()
        File(root, "resume-notes").mkdir()
        File(root, "resume-notes/plan.pdf").writeText("plan")
        val folder = explorer()

        val search = folder.openSearch()
        search.type("RESUME")
        // Root header with the resume-notes folder, then the Docs/Sub header with the accented
        // docx; "RESUME" matches in any case and across accents.
        assertEquals(listOf(root.path, "resume-notes", File(root, "Docs/Sub").path, "Résumé 2024.docx"), search.shown())

        // Picking a folder finishes the search with a result.
        search.tap("resume-notes")
        assertTrue(search.isFinishing)
        // Robolectric does not route results between activities, so the search's result code and
        // intent are handed to the explorer here.
        shadowOf(folder).receiveResult(shadowOf(folder).nextStartedActivityForResult.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()
        // The explorer opens the picked folder.
        assertEquals(listOf("Internal storage", "resume-notes"), folder.crumbs())
        assertEquals(listOf("plan.pdf"), folder.shown())
    }

    @Test
    fun listing_foldersAndDocumentsOnly_noHidden_andReloadsWhenTheReaderChangedAFile() {
        File(root, ".hidden").mkdir()
        File(root, ".secret.pdf").writeText("secret")
        File(root, "photo.jpg").writeText("photo")
        File(root, "Empty").mkdir()
        val folder = explorer()
        // The plain listing keeps the empty folder, which the search leaves out, and drops hidden
        // entries and photo.jpg.
        assertEquals(listOf("Docs", "Empty", "cv.docx"), folder.shown())

        folder.tap("cv.docx")
        // The reader is started for a result, so the explorer can react to what it returns.
        val reader = shadowOf(folder).nextStartedActivityForResult.intent
        File(root, "cv.docx").delete() // the reader's Delete, which answers RESULT_OK
        // RESULT_OK from the reader makes the explorer list the folder again, so the deleted file
        // is gone.
        shadowOf(folder).receiveResult(reader, Activity.RESULT_OK, null)
        idle()
        assertEquals(listOf("Docs", "Empty"), folder.shown())
    }
}
