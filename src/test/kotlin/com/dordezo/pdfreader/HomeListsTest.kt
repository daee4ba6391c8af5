/*
 * Robolectric tests of the Home tab's All, Recent and Bookmarks lists, the type filter, search and
 * each row's popup menu, plus direct checks of DatabaseHandler and FileUtils. Before each test
 * storage writes the onStorage documents under Documents with last-modified times one minute
 * apart, resets the shared type filter to ALL and runs Rx new-thread work in place on the
 * trampoline scheduler. startToMain follows the launcher's chain of screens to MainV1Activity. The
 * helpers then find each list by the tab constants, read rows by their txtPdfName text and find
 * popup windows through the WindowManager shadow. The PrintSpooler shadow stands in for
 * PrintManager.print and records each job's name and written bytes in a list that is cleared
 * before every test.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.ads.InterstitialCrossAd
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.SearchActivity
import com.dordezo.pdfreader.view.activity.docreader.TxtReaderActivity
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment
import com.dordezo.pdfreader.view.fragment.BookmarkV1Fragment
import com.dordezo.pdfreader.view.fragment.ListFileFragment
import com.google.android.material.tabs.TabLayout
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.time.Duration

/**
 * The Home tab: from the launcher with first-open done and all-files access, over
 * documents of each type that the test puts on storage, through the real rows, popups and dialogs.
 * The screen is tall so every row is laid out. Then the rules the lists rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp", shadows = [HomeListsTest.PrintSpooler::class])
class HomeListsTest {
    /**
     * The Robolectric application, used for strings, the database, files and system shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is worked out again on each use, after storage has added the volume.
     */
    private val docs: File get() = File(Environment.getExternalStorageDirectory(), "Documents")
    /**
     * The sample files the lists show in order when they have nothing else; they are copied into
     * filesDir.
     */
    private val samples = listOf("file_sample.xls", "file_sample.docx", "file_sample.pdf", "file_sample.ppt", "file_sample.txt")

    /** Newest first, as the All list sorts them (by last modified). */
    private val onStorage = listOf(
        "report.pdf", "scan.pdf", "letter.docx", "memo.doc", "budget.xlsx", "old.xls", "data.csv",
        "slides.pptx", "talk.ppt", "notes.txt", "todo.txt",
    )

    @Before
    fun storage() {
        ShadowEnvironment.addExternalDir("primary")
        access(true)
        docs.mkdirs()
        val now = System.currentTimeMillis()
        onStorage.forEachIndexed { i, name ->
            val file = File(docs, name)
            // PDFs are written as real one-page documents; every other file holds "<name> text",
            // which the tests read back.
            if (name.endsWith(".pdf")) pdf(file) else file.writeText("$name text")
            file.setLastModified(now - 60_000L * (i + 1))
        }
        // A new process starts with no filter chosen.
        AllFileV2Fragment.typeFile.value = "ALL"
        // The storage scan runs where it is started, so each listing is done when the looper idles.
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        // jobs sits in a companion object and so outlives each test; it is emptied here.
        PrintSpooler.jobs.clear()
    }

    @After
    fun reset() {
        // Lets pending posts run while the trampoline handler is still set, then removes it.
        idle()
        RxJavaPlugins.reset()
    }

    @Test
    fun listingOnceAccessIsGranted() {
        // Access is denied before start, so main shows its permission prompt instead of the lists.
        access(false)
        val controller = startToMain()
        val main = controller.get()
        val prompt = main.findViewById<View>(R.id.layout_request_permission)
        assertTrue(prompt.isShown)
        prompt.findViewById<View>(R.id.tvOpenSetting).performClick()
        // The prompt's button opens the all-files access settings screen.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).nextStartedActivity.action)
        // Main is paused and stopped, as it is while the settings screen covers it.
        controller.pause().stop()

        // In settings the user allows access; back in the app the list is scanned anew. (Robolectric's
        // storage doesn't hide files from an app without access, so a document saved meanwhile shows
        // the new scan.)
        access(true)
        // Dated now, so it sorts ahead of every prepared file.
        File(docs, "new.txt").apply { writeText("new") }.setLastModified(System.currentTimeMillis())
        // Coming back to main makes it check access again and scan the storage.
        controller.restart().start().resume()
        idle()
        assertFalse(main.findViewById<View>(R.id.layout_request_permission).isShown)
        // new.txt is first, followed by the prepared files in their order.
        assertEquals(listOf("new.txt") + onStorage, rows(list(main, ALL)))
    }

    @Test
    fun allListsDocuments_filterNarrows_emptyTypeShowsSample() {
        // With both PowerPoint files gone, the PPT filter has only the sample to show.
        File(docs, "slides.pptx").delete()
        File(docs, "talk.ppt").delete()
        val main = startToMain().get()
        val kept = onStorage - "slides.pptx" - "talk.ppt"
        assertEquals(kept, rows(list(main, ALL)))

        // The filter labels are the texts of the popup's type rows.
        filter(main, "PDF")
        assertEquals(listOf("report.pdf", "scan.pdf"), rows(list(main, ALL)))
        filter(main, "Word")
        assertEquals(listOf("letter.docx", "memo.doc"), rows(list(main, ALL)))
        filter(main, "PPT")
        assertEquals(listOf("file_sample.ppt"), rows(list(main, ALL)))
        // The label for all types comes from resources, so it matches whatever string the app
        // uses.
        filter(main, app.getString(R.string.all))
        assertEquals(kept, rows(list(main, ALL)))
    }

    @Test
    fun noDocuments_allShowsTheSamples() {
        // An empty Documents folder leaves only the samples to list.
        docs.deleteRecursively()
        val main = startToMain().get()
        assertEquals(samples, rows(list(main, ALL)))
        // The samples open: they were copied out of the assets.
        samples.forEach { assertTrue(it, File(app.filesDir, it).length() > 0) }
    }

    @Test
    fun openedDocumentComesFirstInRecent() {
        val controller = startToMain()
        // With no history yet, Recent shows the samples.
        assertEquals(samples, rows(list(controller.get(), RECENT)))
        open(controller, "notes.txt")
        open(controller, "todo.txt")
        val main = controller.get()
        tab(main, RECENT)
        // The document opened last comes first.
        assertEquals(listOf("todo.txt", "notes.txt"), rows(list(main, RECENT)))
        open(controller, "notes.txt")
        // Opening notes.txt again moves it to the top without a second row.
        assertEquals(listOf("notes.txt", "todo.txt"), rows(list(controller.get(), RECENT)))
    }

    @Test
    fun bookmarkFromRowMenu_unbookmarkFromBookmarksTab() {
        val main = startToMain().get()
        // With no bookmarks yet, the tab shows the samples.
        assertEquals(samples, rows(list(main, BOOKMARKS)))
        menu(list(main, ALL), "letter.docx").click(R.id.txtBookmark)
        menu(list(main, ALL), "budget.xlsx").click(R.id.txtBookmark)
        tab(main, BOOKMARKS)
        // Compared as a set, so only membership counts, not order.
        assertEquals(setOf("letter.docx", "budget.xlsx"), rows(list(main, BOOKMARKS)).toSet())

        val popup = menu(list(main, BOOKMARKS), "letter.docx")
        // For a file that is already bookmarked, the same menu entry reads as remove.
        assertEquals(app.getString(R.string.remove_bookmarks), popup.findViewById<TextView>(R.id.txtBookmark).text.toString())
        popup.click(R.id.txtBookmark)
        assertEquals(listOf("budget.xlsx"), rows(list(main, BOOKMARKS)))
        menu(list(main, BOOKMARKS), "budget.xlsx").click(R.id.txtBookmark)
        assertEquals(samples, rows(list(main, BOOKMARKS)))
        // Removing both bookmarks leaves the table empty and brings back the samples.
        assertTrue(DatabaseHandler(app).allBookmark.isEmpty())
    }

    @Test
    fun searchByPartOfName_emptyQueryShowsAll() {
        val main = startToMain().get()
        main.findViewById<View>(R.id.imgSearch).performClick()
        // The search screen is built from the intent the search button started.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val list = search.findViewById<RecyclerView>(R.id.rcvListFile)
        val noItem = search.findViewById<View>(R.id.rlNoItem)

        // "TXT" matches both .txt names, so the match ignores case and takes in the extension.
        type(search, "TXT")
        shows(listOf("notes.txt", "todo.txt"), list)
        type(search, "lett")
        shows(listOf("letter.docx"), list)
        type(search, "zzz")
        shows(emptyList(), list)
        assertTrue(noItem.isShown)
        type(search, "")
        // An empty query lists every stored document in the All order.
        shows(onStorage, list)
        assertFalse(noItem.isShown)
    }

    @Test
    fun rowMenu_renameDeleteSharePrint() {
        val main = startToMain().get()
        val all = { list(main, ALL) }

        // Rename onto a name that exists: refused, nothing moves, the dialog stays for another name.
        menu(all(), "notes.txt").click(R.id.txtRename)
        // The rename dialog that the menu's Rename opened.
        val rename = ShadowDialog.getLatestDialog()
        rename.enter("todo")
        val exists = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.file_name_exists), exists.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        exists.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(rename.isShowing)
        assertEquals("todo.txt text", File(docs, "todo.txt").readText())
        // A free name closes the dialog and moves the file with its content.
        rename.enter("minutes")
        idle()
        assertFalse(rename.isShowing)
        assertFalse(File(docs, "notes.txt").exists())
        assertEquals("notes.txt text", File(docs, "minutes.txt").readText())
        assertTrue("minutes.txt" in rows(all()) && "notes.txt" !in rows(all()))

        menu(all(), "memo.doc").click(R.id.txtDelete)
        // tv_done is the confirm button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_done).performClick()
        idle()
        assertFalse(File(docs, "memo.doc").exists())
        assertFalse("memo.doc" in rows(all()))

        val txtMenu = menu(all(), "todo.txt")
        // The print entry is hidden for a text file.
        assertFalse(txtMenu.findViewById<View>(R.id.txtPrint).isShown)
        txtMenu.click(R.id.txtShare)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sharing wraps an ACTION_SEND intent in a chooser.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The file goes out as a content URI under the app's own FileProvider authority, and
        // reading it through the resolver gives the file's bytes.
        assertEquals(Constants.AUTHORITY_APP, uri.authority)
        assertEquals("todo.txt text", app.contentResolver.openInputStream(uri)!!.reader().readText())

        // Printing the PDF hands one job, named after the app, to the PrintSpooler shadow.
        menu(all(), "report.pdf").click(R.id.txtPrint)
        assertEquals(1, PrintSpooler.jobs.size)
        assertEquals(app.getString(R.string.app_name), PrintSpooler.jobs[0].first)
        // The spooled bytes equal the PDF on storage byte for byte.
        assertTrue(PrintSpooler.jobs[0].second.contentEquals(File(docs, "report.pdf").readBytes()))
    }

    /** History: one row per path with the newest time, newest first; bookmarks match by path. */
    @Test
    fun database_historyOneRowPerPath_bookmarkDeletedByPath() {
        val db = DatabaseHandler(app)
        // Times are kept as strings; the third call adds a.pdf again with a later time.
        db.addHistory(Bookmark("a.pdf", "/d/a.pdf", 3, "100"))
        db.addHistory(Bookmark("b.pdf", "/d/b.pdf", 0, "900"))
        db.addHistory(Bookmark("a.pdf", "/d/a.pdf", 5, "1000"))
        // a.pdf ends as one row with time "1000", ahead of b.pdf at "900".
        assertEquals(listOf("/d/a.pdf" to "1000", "/d/b.pdf" to "900"), db.allHistory.map { it.path to it.time })
        // Times compare as numbers, not as text ("95" > "1000" as text).
        db.addHistory(Bookmark("c.pdf", "/d/c.pdf", 0, "95"))
        // "95" sorts last even though it would come first as text, so the history is ordered by
        // number.
        assertEquals(listOf("/d/a.pdf", "/d/b.pdf", "/d/c.pdf"), db.allHistory.map { it.path })

        db.addBookmark(Bookmark("a.pdf", "/d/a.pdf", 7, "5"))
        db.addBookmark(Bookmark("b.pdf", "/d/b.pdf", 2, "6"))
        // Page 0 still finds the page-7 bookmark, so the match is by path.
        assertTrue(db.isBookmarkExist(Bookmark("a.pdf", "/d/a.pdf", 0)))
        // b.pdf is both the bookmark added last and the one with the later time.
        assertEquals("/d/b.pdf", db.lastBookmark.path)
        // Deleting with page 0 removes the page-7 entry as well.
        db.deleteBookmark(Bookmark("a.pdf", "/d/a.pdf", 0))
        assertFalse(db.isBookmarkExist(Bookmark("a.pdf", "/d/a.pdf", 7)))
        assertEquals(listOf("/d/b.pdf"), db.allBookmark.map { it.path })
    }

    /** Type detection by extension, any case; only the five document types can be read. */
    @Test
    fun fileTypes_detectionAndCanRead() {
        // doc and docx both map to DOC, and xls, xlsx and xlsm to XLSX; an unknown extension or
        // none gives OTHER.
        val types = mapOf(
            "a.pdf" to "PDF", "A.PDF" to "PDF", "b.doc" to "DOC", "b.docx" to "DOC", "c.xls" to "XLSX",
            "c.xlsx" to "XLSX", "c.xlsm" to "XLSX", "d.ppt" to "PPT", "d.pptx" to "PPT", "e.txt" to "TXT",
            "f.zip" to "OTHER", "notes" to "OTHER",
        )
        types.forEach { (name, type) -> assertEquals(name, type, FileUtils.getTypeFile(name)) }
        // A file counts as readable exactly when its type is not OTHER.
        types.forEach { (name, type) -> assertEquals(name, type != "OTHER", FileUtils.checkFileCanRead(name)) }
    }

    /** The All order: newest file first, files of the same time by name, ignoring case. */
    @Test
    fun sorting_newestFirst_thenByName() {
        // Makes a real file with the given last-modified time and wraps it in a FilePdf.
        fun file(name: String, time: Long) =
            FilePdf(name, File(docs, name).apply { writeText("x"); setLastModified(time) }.path, false, 0L, 0)
        val files = mutableListOf(file("b.txt", 1_000_000L), file("D.txt", 1_000_000L), file("C.txt", 9_000_000L), file("a.txt", 1_000_000L))
        // Sorted by name first and then by creation time.
        val sorted = FileUtils.setSortBy(Constants.TYPE_SORT_BY_CREATED_TIME, FileUtils.setSortBy(Constants.TYPE_SORT_BY_NAME, files))
        // C.txt, the only file with time 9_000_000, leads; the three tied files follow in name
        // order a, b, D, regardless of case.
        assertEquals(listOf("C.txt", "a.txt", "b.txt", "D.txt"), sorted.map { it.name })
    }

    // ---- the user's steps ----

    private fun access(allowed: Boolean) {
        // MODE_ERRORED denies all-files access, and MODE_ALLOWED grants it.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            "android:manage_external_storage", app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED,
        )
    }

    /** First open done (the flag the onboarding sets), then from the launcher to the main screen. */
    private fun startToMain(): ActivityController<MainV1Activity> {
        // The flag the onboarding sets; without it the launcher would lead into the first-open
        // screens.
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // At most four screens from the launcher to main.
        repeat(4) {
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            // Runs the new screen's startup posts before its class is checked.
            idle()
            @Suppress("UNCHECKED_CAST")
            if (controller.get() is MainV1Activity) return controller as ActivityController<MainV1Activity>
            // The splash goes on when remote config and billing answer, from their own threads.
            until("${controller.get().javaClass.simpleName} goes on") { shadowOf(controller.get()).peekNextStartedActivity() != null }
            // Takes the intent the screen started and follows it on the next pass.
            intent = shadowOf(controller.get()).nextStartedActivity ?: error("${controller.get().javaClass.simpleName} went nowhere")
        }
        error("main screen not reached")
    }

    /** Taps the row, reads the document in the reader it starts, then comes back to the main screen. */
    private fun open(controller: ActivityController<MainV1Activity>, name: String) {
        val main = controller.get()
        // Rows are tapped on the All tab, whichever tab was showing.
        tab(main, ALL)
        // A tap within a second (wall clock) of the list's creation is taken as a double tap: tap again.
        var reader: Intent? = null
        // Each pass either closes a showing interstitial or taps the row, then checks whether a
        // reader was started.
        until("$name opened") {
            // Every few opens the app's own interstitial comes first: the user closes it once it shows.
            val ad = fragments(main.supportFragmentManager).filterIsInstance<InterstitialCrossAd>().firstOrNull { it.isAdded }
            if (ad == null) row(list(main, ALL), name).performClick()
            else ad.requireDialog().findViewById<View>(R.id.img_close).takeIf { it.isShown }?.performClick()
            idle(1)
            reader = shadowOf(main).nextStartedActivity
            reader != null
        }
        // Only .txt files are opened here, so the text reader is expected.
        assertEquals(TxtReaderActivity::class.java.name, reader!!.component!!.className)
        // Main is paused and stopped while the reader covers it.
        controller.pause().stop()
        val read = Robolectric.buildActivity(TxtReaderActivity::class.java, reader).setup()
        // The reader reads the file on its own thread; the user waits for the text.
        until("$name shown") { texts(read.get().window.decorView).contains("$name text") }
        // The reader is finished and destroyed as the user's back would, then main resumes so its
        // Recent list can update.
        read.get().finish()
        read.pause().stop().destroy()
        controller.restart().start().resume()
        idle()
    }

    /**
     * Texts of the TextViews currently shown, depth-first.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * All fragments, each followed by its children's fragments, recursively.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun filter(main: MainV1Activity, label: String) {
        // imgSortBy opens the type popup; the row whose label matches is tapped.
        main.findViewById<View>(R.id.imgSortBy).performClick()
        idle(1)
        val types = popup(R.id.rvType).findViewById<RecyclerView>(R.id.rvType)
        (0 until types.childCount).map { types.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtType).text.toString() == label }.performClick()
        idle(1)
    }

    /**
     * Sets the text only; shows does the waiting.
     */
    private fun type(search: SearchActivity, text: String) =
        search.findViewById<EditText>(R.id.edtSearch).setText(text)

    /** The search box filters 100 ms after the last key, from a timer thread: waits for [expected] rows. */
    private fun shows(expected: List<String>, list: RecyclerView) {
        // Wall-clock deadline of 20 s, since the filter runs from a timer thread.
        val end = System.nanoTime() + 20_000_000_000L
        while (rows(list) != expected && System.nanoTime() < end) {
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(100)
            idle(1)
        }
        // Asserts even after a timeout, so the failure shows the rows on screen.
        assertEquals(expected, rows(list))
    }

    private fun Dialog.enter(name: String) {
        // Types the name into the dialog's field and confirms with tv_done.
        findViewById<EditText>(R.id.edt_name).setText(name)
        findViewById<View>(R.id.tv_done).performClick()
        idle(1)
    }

    private fun tab(main: MainV1Activity, index: Int) {
        // Taps the tab's own view, as the user would, instead of selecting it in code.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.performClick()
        idle(1)
    }

    private fun list(main: MainV1Activity, index: Int): RecyclerView {
        // The home fragment, found by its TAG, holds the three pages as child fragments.
        val home = main.supportFragmentManager.findFragmentByTag(AllFileV2Fragment.TAG) as AllFileV2Fragment
        val page = home.childFragmentManager.fragments.first {
            when (index) {
                // All and Recent are both ListFileFragment, told apart by their typeFile.
                BOOKMARKS -> it is BookmarkV1Fragment
                else -> it is ListFileFragment && it.typeFile == (if (index == ALL) "ALL" else "RECENT")
            }
        }
        // The Bookmarks page uses listBookmark; the other two use rvData.
        return page.requireView().findViewById(if (index == BOOKMARKS) R.id.listBookmark else R.id.rvData)
    }

    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.txtPdfName)?.text?.toString() }

    private fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtPdfName)?.text == name }

    /** The row's "more" button opens the popup menu. */
    private fun menu(list: RecyclerView, name: String): View {
        // The row's more button opens its popup menu.
        row(list, name).findViewById<View>(R.id.imgMore).performClick()
        idle(1)
        // The menu popup is the shown window that holds txtBookmark.
        return popup(R.id.txtBookmark)
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle(1)
    }

    /** The topmost popup window on screen that holds [id]. */
    private fun popup(id: Int): View {
        // Every view the WindowManager shadow holds, in the order windows were added.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
        // The last match is the topmost window; activity decor views are skipped, so only popups
        // and dialogs count.
        return windows.last { it.isShown && it.findViewById<View>(id) != null && it !is com.android.internal.policy.DecorView }
    }

    /** Idles the main looper, waiting (wall clock) for posts from other threads, until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        // 20 s wall-clock deadline for work that other threads post.
        val end = System.nanoTime() + 20_000_000_000L
        while (!done()) {
            // The deadline is only checked while the condition is false; poll then waits up to 100
            // ms for posts from other threads.
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(100)
            idle(1)
        }
    }

    /**
     * Moves the main looper's clock forward, five seconds unless given otherwise.
     */
    private fun idle(seconds: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun pdf(file: File) {
        // PDFBox needs its resource loader set up with a context before it creates a document.
        PDFBoxResourceLoader.init(app)
        // An empty one-page PDF, closed by use once it is saved.
        PDDocument().use { it.addPage(PDPage()); it.save(file) }
    }

    /**
     * The system print service: takes the job the app hands to PrintManager and runs its document
     * adapter (layout, then write to the spool file), as the print spooler does.
     */
    @Implements(PrintManager::class)
    class PrintSpooler {
        companion object {
            /**
             * Each job's name and spooled bytes, kept across instances of the shadow.
             */
            val jobs = mutableListOf<Pair<String, ByteArray>>()
        }

        @Implementation
        fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            // The adapter writes into a temporary file, as it would into the spooler's file.
            val spool = File.createTempFile("spool", ".pdf")
            // Without attributes, A4 media is used.
            val attrs = attributes ?: PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
            // Calls run in the adapter's order: start, layout, write once layout has finished,
            // then finish.
            adapter.onStart()
            adapter.onLayout(null, attrs, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
                override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                    // Write-only descriptor on the spool file, closed once onWrite returns.
                    ParcelFileDescriptor.open(spool, ParcelFileDescriptor.MODE_WRITE_ONLY).use { out ->
                        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), out, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                            override fun onWriteFinished(pages: Array<out PageRange>) {
                                // The job is recorded only when the write reports that it has
                                // finished.
                                jobs += name to spool.readBytes()
                            }
                        })
                    }
                }
            }, Bundle())
            adapter.onFinish()
            // No PrintJob object is returned to the app.
            return null
        }
    }

    companion object {
        /**
         * Tab indices in the TabLayout, also used by list to pick the page.
         */
        const val ALL = 0
        const val RECENT = 1
        const val BOOKMARKS = 2
    }
}
