/*
 * Drives the app's document readers end to end under Robolectric with native graphics. Each test
 * writes real documents into the emulated Download folder, then walks from the launcher through
 * the splash screen to the main screen. It taps a row of the All list and builds the reader
 * activity that the tap started. The field main holds the main-screen controller: startToMain sets
 * it and openRow, backToMain, row and list read it, so startToMain must run before them. Views are
 * found by walking view trees, dialogs through the shadow dialog registry and popup menus through
 * the window manager's root views. Background work runs in place through setUp's executor override
 * or is awaited by polling the main looper, and PrintSpooler shadows PrintManager while
 * SenderProvider serves files as another app's content provider.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dordezo.pdfreader.view.activity.ReadAllDocActivity
import com.dordezo.pdfreader.view.activity.ShareImageActivity
import com.dordezo.pdfreader.view.activity.SplashActivity
import com.dordezo.pdfreader.view.activity.docreader.DocReaderActivity
import com.dordezo.pdfreader.view.fragment.ListFileFragment
import com.elrino.androidreader.res.ResKit
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** The readers, reached from the All list (as a row opens them) or from another app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadersTest {
    /**
     * The Robolectric application, used for preferences, permissions, strings and the content
     * resolver.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()
    /**
     * Created when the test instance is built so that makePdf and makeOffice can write straight
     * into it; SenderProvider reads from this same Download folder.
     */
    private val docs = File(root, "Download").apply { mkdirs() }

    @Before
    fun setUp() {
        // The viewer decodes a PDF in an AsyncTask: run it in place
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // jobs lives in a companion object and so outlives a single test; it is emptied here
        // because the print test expects exactly one job through single().
        PrintSpooler.jobs.clear()
        // FileProvider keeps its roots per process; each test here has storage folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Undoes the executor override from setUp so that later tests in the same process get the
     * normal paused AsyncTask behaviour.
     */
    @After
    fun tearDown() = ShadowPausedAsyncTask.reset()

    /**
     * Advances the paused main looper's clock by the given seconds and runs every task due in that
     * span, including delayed posts.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper until [done] holds, for work the screens hand to other threads. */
    private fun idleUntil(seconds: Long = 30, done: () -> Boolean): Boolean {
        // The deadline is in real time, for example 30 seconds gives 30_000_000_000 ns, while each
        // pass moves the looper's own clock forward by 100 ms.
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (!done() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Checks once more after the loop, so a condition that became true on the last pass is
        // still reported as met.
        return done()
    }

    private fun grantStorage() {
        // All-files access; Environment.isExternalStorageManager() reads the first external dir
        ShadowEnvironment.addExternalDir("primary")
        // Grants all-files access to the application, so the screens see the Download folder as
        // readable.
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /**
     * Needs an explicit component in the intent, otherwise the !! throws; setup() runs the
     * activity through create, start and resume.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Set only by startToMain, so a helper that reads it before startToMain throws the lateinit
     * error.
     */
    private lateinit var main: ActivityController<MainV1Activity>

    /** From the launcher to the main screen (onboarding done, all-files access granted). */
    private fun startToMain(): MainV1Activity {
        grantStorage()
        // Marks onboarding as done in the "xlsx_pre" preferences, as the doc comment above
        // describes, and commit() writes it before the first screen reads it.
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Each pass builds the activity the previous one started; if the launcher screen leads
        // straight to the main screen, the loop ends on its second pass.
        repeat(4) {
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            if (controller.get() is MainV1Activity) {
                // Lets the work the main screen posted at start run before callers look at its
                // lists.
                idle(5)
                // Kept so that openRow can pause it and backToMain can restart and resume it.
                main = controller as ActivityController<MainV1Activity>
                return main.get()
            }
            // the splash waits for the remote config, which answers on a thread of its own
            idleUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
            // nextStartedActivity removes the intent it returns; a screen that started nothing
            // fails the test with its class name.
            intent = shadowOf(controller.get()).nextStartedActivity ?: error("${controller.get().javaClass.simpleName} went nowhere")
        }
        error("main screen not reached")
    }

    /** The reader is finished: the main screen comes back to the front. */
    private fun backToMain(reader: ActivityController<out Activity>) {
        // The reader must have called finish itself; the rest of its lifecycle and the main
        // screen's return are then driven by hand, since nothing in the test drives them.
        assertTrue(reader.get().isFinishing)
        reader.pause().stop().destroy()
        main.restart().resume()
        idle()
    }

    /**
     * Walks lazily in pre-order, parent before children, so first() on the result returns the
     * earliest match in tree order.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** Clicks the All list's row named [name] and starts the reader it asks for. */
    private fun <T : Activity> openRow(name: String): ActivityController<T> {
        // The local main is the activity; this.main further down still means the controller.
        val main = main.get()
        idle()
        // The list takes no tap within a second of its start (by the clock): the user taps again
        val crossAd = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.img_interstitial_cross) != null } }
        // Up to three taps, each followed by up to 3 seconds of idling; if none starts anything,
        // the nextStartedActivity check below fails with the row's name.
        for (tap in 1..3) {
            row(name).performClick()
            if (idleUntil(3) { shadowOf(main).peekNextStartedActivity() != null || crossAd() != null }) break
        }
        // Some opens show the app's own cross-promotion interstitial first: the user closes it
        crossAd()?.let { ad ->
            assertTrue(idleUntil { ad.findViewById<View>(R.id.img_close).isShown })
            ad.findViewById<View>(R.id.img_close).performClick()
        }
        idle()
        // Consumes the started intent, so later peeks on the main screen see only newer starts.
        val intent = shadowOf(main).nextStartedActivity ?: error("the row $name opened nothing")
        // The main screen is paused and stopped as if the reader covered it; backToMain later
        // brings it back.
        this.main.pause().stop()
        // The class is cast without a check, so T has to name the activity the row really starts.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    private fun makePdf(file: File, pages: Int, password: String? = null) {
        // PdfBox on Android must load its resources before a font such as HELVETICA is used.
        PDFBoxResourceLoader.init(app)
        PDDocument().use { doc ->
            repeat(pages) { i ->
                val page = PDPage(PDRectangle.A4)
                doc.addPage(page)
                PDPageContentStream(doc, page).use { cs ->
                    cs.beginText(); cs.setFont(PDType1Font.HELVETICA, 36f); cs.newLineAtOffset(60f, 700f)
                    cs.showText("Page ${i + 1}"); cs.endText()
                }
            }
            // The owner and user passwords are the same, and the default AccessPermission grants
            // every permission once the file is opened.
            if (password != null) doc.protect(StandardProtectionPolicy(password, password, AccessPermission()).apply { encryptionKeyLength = 128 })
            doc.save(file)
        }
    }

    /**
     * The reader's page counter, in the "current / total" form the tests compare against, such as
     * "1 / 2".
     */
    private fun pages(reader: Activity) = reader.findViewById<TextView>(R.id.tvPdfPageNumbers).text.toString()

    private fun pageCentre(reader: PdfReaderActivity): Int {
        val view = reader.mViewDataBinding.pdfView
        // Needs the view to be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The middle pixel of the drawn view, which the night-mode check reads for its red
        // channel.
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /**
     * Throws if no alert dialog has been shown yet, because the null result cannot be cast.
     */
    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * The first EditText in tree order, which is the one input of the jump and password dialogs.
     */
    private fun dialogEdit(dialog: AlertDialog) = views(dialog.window!!.decorView).filterIsInstance<EditText>().first()

    private fun clickToolbar(reader: Activity, id: Int) {
        // Goes through the activity's options-menu path, the same way a toolbar tap does.
        shadowOf(reader).clickMenuItem(id)
        idle()
    }

    /** A popup menu shows in a window of its own: clicks its item titled [title]. */
    private fun clickPopupItem(title: String) {
        idle()
        val windows = WindowManagerGlobal.getInstance()
        // The popup's window is not under the activity's decor view, so every root window is
        // searched for a shown TextView with exactly this title.
        val item = windows.viewRootNames.asSequence().flatMap { views(windows.getRootView(it)) }
            .filterIsInstance<TextView>().first { it.isShown && it.text.toString() == title }
        val list = generateSequence(item as View) { it.parent as? View }.filterIsInstance<ListView>().first()
        // The row is the ancestor whose parent is the ListView; its position and id make
        // performItemClick act like a user's tap.
        val row = generateSequence(item as View) { it.parent as? View }.first { it.parent === list }
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        idle()
    }

    private fun clickText(activity: Activity, text: String) {
        // Clicks the first shown TextView whose text matches exactly, such as a tab title.
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.performClick()
        idle()
    }

    /** The shown row of the main screen's list named [name], scrolled to. */
    private fun row(name: String): View {
        // A RecyclerView only holds views for the rows in sight, so the search scrolls half a
        // screen at a time, up to 20 times, before it gives up.
        val list = list("ALL")
        for (scroll in 1..20) {
            views(list).filterIsInstance<TextView>().firstOrNull { it.id == R.id.txtPdfName && it.text.toString() == name }
                ?.let { return generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.parent === list } }
            list.scrollBy(0, list.height / 2)
            idle()
        }
        error("no row $name")
    }

    /** The names in the shown list of the main screen, top down. */
    private fun listNames(type: String = "ALL") =
        views(list(type)).filterIsInstance<TextView>().filter { it.id == R.id.txtPdfName }.map { it.text.toString() }.toList()

    /** The list of the Home tab's page [type] (ALL, RECENT). */
    private fun list(type: String): RecyclerView {
        // Recurses into child fragment managers, since a ListFileFragment may be a child of
        // another fragment.
        fun all(fm: FragmentManager): Sequence<Fragment> = fm.fragments.asSequence().flatMap { sequenceOf(it) + all(it.childFragmentManager) }
        // Tells the pages apart by their TYPE_FILE argument, for example "ALL" or "RECENT".
        val page = all(main.get().supportFragmentManager).filterIsInstance<ListFileFragment>().first { it.arguments?.getString(ListFileFragment.TYPE_FILE) == type }
        return page.requireView().findViewById(R.id.rvData)
    }

    private fun clickBottomMenu(reader: PdfReaderActivity, id: Int) {
        // Runs the bottom bar item's action as if it had been chosen, and idles so its dialogs and
        // reloads settle.
        reader.mViewDataBinding.bottomMenuAction.menu.performIdentifierAction(id, 0)
        idle()
    }

    @Test
    fun pdfOpensFromTheListTurnsPagesAndKeepsTheLastPage() {
        makePdf(File(docs, "two.pdf"), 2)
        startToMain()
        val first = openRow<PdfReaderActivity>("two.pdf")
        idle()
        assertEquals("1 / 2", pages(first.get()))
        // Opens the page-jump dialog; entering 2 and confirming moves the counter to "2 / 2".
        clickBottomMenu(first.get(), R.id.itemPageToJump)
        val jump = latestDialog()
        dialogEdit(jump).setText("2")
        jump.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2 / 2", pages(first.get()))
        // Leaving after the first view: the rate dialog (first show 1, step 2); "later" leaves
        first.get().onBackPressed()
        idle()
        val rate = latestDialog()
        assertTrue(rate.isShowing)
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        backToMain(first)

        // Opens the same file again from the list; the reader is expected to resume on the page
        // where the last visit ended.
        val again = openRow<PdfReaderActivity>("two.pdf")
        idle()
        assertEquals("2 / 2", pages(again.get()))
        // The second view (step 2): back leaves at once
        again.get().onBackPressed()
        idle()
        assertTrue(again.get().isFinishing)
    }

    /** A document another app sends (ACTION_VIEW) goes through the splash screen into its reader. */
    @Test
    fun documentFromAnotherAppOpensInItsReader() {
        grantStorage()
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        val pdf = File(docs, "sent.pdf").apply { makePdf(this, 2) }
        makeOffice(File(docs, "sent.docx"), listOf("Sent from another app"))
        // Registers SenderProvider under the authority com.example.sender, so the content URIs
        // below resolve to it.
        Robolectric.setupContentProvider(SenderProvider::class.java, "com.example.sender")
        // Three ways in: a file URI, and content URIs for a PDF and a Word file served by the
        // provider.
        val sent = listOf(
            Uri.fromFile(pdf) to PdfReaderActivity::class.java,
            Uri.parse("content://com.example.sender/shared/sent.pdf") to PdfReaderActivity::class.java,
            Uri.parse("content://com.example.sender/shared/sent.docx") to DocReaderActivity::class.java,
        )
        for ((uri, readerClass) in sent) {
            // The MIME type comes from SenderProvider.type, the same answer the provider gives to
            // getType.
            val splash = launch(Intent(Intent.ACTION_VIEW).setDataAndType(uri, SenderProvider.type(uri)).setClass(app, SplashActivity::class.java))
            val started = mutableListOf<Intent>()
            assertTrue("$uri did not reach its reader", idleUntil {
                // Drains every intent the splash has started into started on each pass, so an
                // intent started before the reader's is not lost between polls.
                generateSequence { shadowOf(splash).nextStartedActivity }.toCollection(started)
                started.any { it.component?.className == readerClass.name }
            })
            val reader = launch(started.first { it.component?.className == readerClass.name })
            if (reader is PdfReaderActivity) {
                idle()
                assertEquals("1 / 2", pages(reader))
            } else {
                // The office reader fills in its text later, so the test polls until a shown
                // TextView holds the sent sentence.
                assertTrue(idleUntil { texts(reader).any { "Sent from another app" in it } })
            }
        }
        // A view request without a document goes on to the main screen
        val splash = launch(Intent(Intent.ACTION_VIEW).setClass(app, SplashActivity::class.java))
        assertTrue(idleUntil { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(MainV1Activity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** Four stars or more ask for the Play review; when it can't start, back still leaves the reader. */
    @Test
    fun highRatingLeavesTheReaderWhenThePlayReviewCannotStart() {
        makePdf(File(docs, "rated.pdf"), 1)
        startToMain()
        val reader = openRow<PdfReaderActivity>("rated.pdf")
        idle()
        reader.get().onBackPressed()
        idle()
        val rate = latestDialog()
        // Five stars, above the four-star threshold named in the doc comment.
        views(rate.window!!.decorView).filterIsInstance<RatingBar>().first().rating = 5f
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The reader may finish some time after the tap, so the test polls for it.
        assertTrue(idleUntil { reader.get().isFinishing })
    }

    @Test
    fun pdfPasswordPromptRefusesAWrongPasswordAndOpensWithTheRightOne() {
        makePdf(File(docs, "locked.pdf"), 2, password = "secret")
        startToMain()
        val reader = openRow<PdfReaderActivity>("locked.pdf").get()
        idle()
        val prompt = latestDialog()
        assertEquals(app.getString(R.string.password_protected), shadowOf(prompt).title)
        val field = dialogEdit(prompt)
        // Both a wrong password and an empty one must set the error on the field and leave the
        // prompt open.
        for (wrong in listOf("wrong", "")) {
            field.setText(wrong)
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(app.getString(R.string.invalid_password), field.error?.toString())
            assertTrue(prompt.isShowing)
        }
        field.setText("secret")
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(prompt.isShowing)
        assertEquals("1 / 2", pages(reader))
    }

    @Test
    fun damagedPdfShowsTheReadersErrorAndLeavesWithoutCrashing() {
        // A valid header followed by a body that is not PDF, so the file is listed but cannot be
        // opened.
        File(docs, "broken.pdf").writeText("%PDF-1.7\nthis is no PDF body")
        startToMain()
        val reader = openRow<PdfReaderActivity>("broken.pdf")
        idle()
        val error = latestDialog()
        assertEquals(app.getString(R.string.cant_open_file), shadowOf(error).message)
        assertTrue(reader.get().findViewById<View>(R.id.tvError).isShown)
        error.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        backToMain(reader)
        // Leaving after the error keeps the damaged file in the All list.
        assertTrue(listNames().contains("broken.pdf"))
    }

    @Test
    @Config(shadows = [PrintSpooler::class])
    fun pdfReaderMenusBookmarkJumpNightSwipeShareAndPrint() {
        val file = File(docs, "two.pdf").apply { makePdf(this, 2) }
        startToMain()
        val reader = openRow<PdfReaderActivity>("two.pdf").get()
        idle()
        val db = DatabaseHandler(app)
        // The reader is on its first page, and the bookmark it stores is expected to equal this
        // one; the second tap removes it again.
        val bookmark = Bookmark(file.name, file.path, 0)
        clickBottomMenu(reader, R.id.itemBookmark)
        assertTrue(db.isBookmarkExist(bookmark))
        clickBottomMenu(reader, R.id.itemBookmark)
        assertFalse(db.isBookmarkExist(bookmark))

        clickBottomMenu(reader, R.id.itemPageToJump)
        val jump = latestDialog()
        // "3" is past the end of a two-page file, "0" is before its start, and "" is empty; all
        // three must be refused and keep the dialog open.
        for (outOfRange in listOf("3", "0", "")) {
            dialogEdit(jump).setText(outOfRange)
            jump.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(app.getString(R.string.invalid_page_number), dialogEdit(jump).error?.toString())
            assertTrue(jump.isShowing)
        }
        // Cancelling leaves the reader on its first page.
        jump.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals("1 / 2", pages(reader))

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        clickBottomMenu(reader, R.id.itemThemeNightMode)
        assertTrue(prefs.getBoolean("prefs_night_mode_enabled", false))
        // After night mode is turned on, the menu item's title offers the light mode instead.
        assertEquals(app.getString(R.string.light_mode), reader.mViewDataBinding.bottomMenuAction.menu.findItem(R.id.itemThemeNightMode).title)
        clickBottomMenu(reader, R.id.itemBookmarkView)
        assertTrue(prefs.getBoolean("prefs_swipe_horizontal_enabled", false))
        assertFalse(reader.mViewDataBinding.pdfView.isSwipeVertical)
        assertEquals("1 / 2", pages(reader))
        // The file reloaded for the swipe mode keeps the night mode: its white page is drawn black
        assertTrue(idleUntil { Color.red(pageCentre(reader)) < 30 })

        // Sharing goes through a chooser; the stream URI it carries has to read back to the file's
        // exact bytes through the content resolver.
        clickToolbar(reader, R.id.itemShare)
        val chooser = shadowOf(reader).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(shared)!!.use { it.readBytes() })

        clickToolbar(reader, R.id.itemSharePicture)
        assertEquals(ShareImageActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)

        clickToolbar(reader, R.id.itemPrint)
        // Exactly one print job is expected; spooling it must give the file's own bytes, so
        // printing passes the PDF through unchanged.
        val job = PrintSpooler.jobs.single()
        assertArrayEquals(file.readBytes(), job.spool())
    }

    @Test
    fun pdfMoreMenuRenamesAndDeletesTheFile() {
        val file = File(docs, "two.pdf").apply { makePdf(this, 2) }
        startToMain()
        val reader = openRow<PdfReaderActivity>("two.pdf")
        idle()
        reader.get().findViewById<View>(R.id.imgMore).performClick()
        clickPopupItem(app.getString(R.string.lists_rename))
        // The rename dialog is not an AlertDialog, so it is reached through ShadowDialog and its
        // tv_done view.
        val rename = ShadowDialog.getLatestDialog()
        // Given without an extension; the file on disk and the toolbar title are both expected to
        // end in ".pdf".
        views(rename.window!!.decorView).filterIsInstance<EditText>().first().setText("renamed")
        rename.findViewById<View>(R.id.tv_done).performClick()
        idle()
        val renamed = File(docs, "renamed.pdf")
        assertTrue(renamed.exists() && !file.exists())
        assertEquals("renamed.pdf", reader.get().mViewDataBinding.toolbar.title)

        reader.get().findViewById<View>(R.id.imgMore).performClick()
        clickPopupItem(app.getString(R.string.delete))
        // Confirms the delete dialog that the popup item opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_done).performClick()
        idle()
        assertFalse(renamed.exists())
        backToMain(reader)
        // After the delete neither the old name nor the new one is listed.
        assertFalse(listNames().any { it == "renamed.pdf" || it == "two.pdf" })
    }

    /** Share as picture renders each page of a password PDF, opened with its password, and shares them all. */
    @Test
    fun shareAsPictureSharesAnImageOfEachPage() {
        makePdf(File(docs, "two.pdf"), 2, password = "secret")
        startToMain()
        val reader = openRow<PdfReaderActivity>("two.pdf").get()
        idle()
        val prompt = latestDialog()
        dialogEdit(prompt).setText("secret")
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        clickToolbar(reader, R.id.itemSharePicture)
        // Builds the share screen from the intent the reader started, so it gets whatever the
        // reader passed to it, the PDF's password included.
        val share = Robolectric.buildActivity(ShareImageActivity::class.java, shadowOf(reader).nextStartedActivity).setup().get()
        val list = share.findViewById<RecyclerView>(R.id.recycleSharePdfPicture)
        // Polls while the page images render, until both pages are in the list.
        assertTrue(idleUntil { list.adapter!!.itemCount == 2 })
        share.findViewById<View>(R.id.floatingBtnSave).performClick()
        idle()
        val send = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val images = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(2, images.size)
        val drawn = images.map { uri ->
            val page = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
            // an A4 page, with its text drawn in black on white
            assertEquals(297.0 / 210.0, page.height.toDouble() / page.width, 0.01)
            val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
            // Any pixel with a red channel under 100 counts as dark text on the white page.
            assertTrue(pixels.any { Color.red(it) < 100 })
            pixels.toList()
        }
        assertNotEquals(drawn[0], drawn[1]) // "Page 1" and "Page 2", not one page twice
    }

    /** Each office reader shows the document's own text; back returns to the list, the document first in Recent. */
    @Test
    fun officeReadersShowTheDocumentsOwnText() {
        // linkedMapOf keeps insertion order, so the documents open one after another in the order
        // listed.
        val documents = linkedMapOf(
            "report.docx" to listOf("Quarterly report in docx"),
            "letter.doc" to listOf("Letter in a Word 97 document"),
            "budget.xlsx" to listOf("Budget line", "4321"),
            "prices.xls" to listOf("Price list", "1234"),
            "slides.pptx" to listOf("Slide title in pptx"),
            "notes.txt" to listOf("Plain notes in text"),
        )
        for ((name, content) in documents) makeOffice(File(docs, name), content)
        File(docs, "broken.docx").writeText("this is no Word file")
        startToMain()
        for ((name, content) in documents) {
            val reader = openRow<ReadAllDocActivity>(name)
            // On failure the message shows every shown text; a single TextView must hold all the
            // strings of a document.
            assertTrue("$name shows ${texts(reader.get()).toList()}", idleUntil { texts(reader.get()).any { shown -> content.all { it in shown } } })
            reader.get().onBackPressed()
            backToMain(reader)
            clickText(main.get(), app.getString(R.string.recent))
            // The document just read comes first in the Recent list.
            assertEquals(name, listNames("RECENT").first())
            // Goes back to the All tab, so the next openRow taps a row of a page that is on
            // screen.
            clickText(main.get(), app.getString(R.string.all))
        }
        // A damaged file: the failure shows, the screen stays and back still leaves it
        val reader = openRow<ReadAllDocActivity>("broken.docx")
        // The failure dialog appears after the reader's background load, so the test polls for it.
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val failure = latestDialog()
        // The message is the reader library's localized string for the key "DIALOG_FORMAT_ERROR".
        assertEquals(ResKit.instance().getLocalString("DIALOG_FORMAT_ERROR"), shadowOf(failure).message)
        failure.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Dismissing the failure dialog keeps the reader open; only back leaves it.
        assertFalse(reader.get().isFinishing)
        reader.get().onBackPressed()
        backToMain(reader)
    }

    /**
     * The texts of every shown TextView in the activity, in tree order.
     */
    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** An office document holding [content] (a sheet's cells): made with POI, or by hand for Word 97 (POI writes no new .doc). */
    private fun makeOffice(file: File, content: List<String>) {
        // Text formats get the strings joined with spaces, while sheets put content[0] in one cell
        // and content[1] parsed as a number in the next: "4321" becomes 4321.0, so a sheet needs
        // two entries and the second must be numeric.
        val text = content.joinToString(" ")
        when (file.extension) {
            "docx" -> XWPFDocument().use { it.createParagraph().createRun().setText(text); file.outputStream().use { out -> it.write(out) } }
            "xlsx", "xls" -> (if (file.extension == "xls") HSSFWorkbook() else XSSFWorkbook()).use { book ->
                val row = book.createSheet("Sheet").createRow(0)
                row.createCell(0).setCellValue(content[0])
                row.createCell(1).setCellValue(content[1].toDouble())
                file.outputStream().use { book.write(it) }
            }
            "pptx" -> XMLSlideShow().use { show ->
                show.createSlide().createTextBox().apply { anchor = java.awt.Rectangle(50, 50, 400, 100) }.setText(text)
                file.outputStream().use { show.write(it) }
            }
            "doc" -> file.writeBytes(word97(text))
            else -> file.writeText(text)
        }
    }

    /** The smallest Word 97 file: FIB, one text piece, one section, one character run, empty styles and fonts. */
    private fun word97(text: String): ByteArray {
        // ISO-8859-1 gives one byte per character, so t.size is both the character count and the
        // byte count; "Letter in a Word 97 document" has 28 characters, giving 29 bytes with the
        // carriage return.
        val t = (text + "\r").toByteArray(Charsets.ISO_8859_1)
        // Absolute puts do not move the buffer's position, so the fields can be written in any
        // order; only the text put after position(1024) moves it.
        val doc = ByteBuffer.allocate(2048).order(ByteOrder.LITTLE_ENDIAN)
        doc.putShort(0, 0xA5EC.toShort()).putShort(2, 0xC1).putShort(10, 0x0200) // Word 97, table in 1Table
        doc.putShort(32, 14).putShort(62, 22).putInt(64, 2048).putInt(76, t.size).putShort(152, 93)
        // The text bytes fill 1024 up to 1024 + t.size, the same span the runs page and the run
        // table name below.
        doc.position(1024); doc.put(t)
        doc.putInt(1536, 1024).putInt(1540, 1024 + t.size).put(2047, 1) // character runs page (pn 3)
        val table = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN)
        table.putShort(0, 18).putShort(4, 10) // style sheet without styles
        table.putInt(600, 0).putInt(604, t.size).putInt(610, -1) // one section
        table.putInt(640, 1024).putInt(644, 1024 + t.size).putInt(648, 3) // runs: page 3
        table.put(768, 2).putInt(769, 16).putInt(773, 0).putInt(777, t.size).putInt(783, (1024 * 2) or 0x40000000) // one 8-bit piece
        // fc/lcb pairs: style sheet, sections, runs, fonts, document properties, pieces
        for ((index, fc, lcb) in listOf(Triple(1, 0, 20), Triple(6, 600, 20), Triple(12, 640, 12), Triple(15, 32, 4), Triple(31, 64, 500), Triple(33, 768, 21)))
            // Each pair is written at 154 + index * 8 and 158 + index * 8, so index 33 lands at
            // 418 and 422.
            doc.putInt(154 + index * 8, fc).putInt(158 + index * 8, lcb)
        // POIFS packs the two streams into one compound file, and the bytes it writes are the
        // whole .doc.
        val fs = POIFSFileSystem()
        fs.createDocument(doc.array().inputStream(), "WordDocument")
        fs.createDocument(table.array().inputStream(), "1Table")
        return java.io.ByteArrayOutputStream().also { fs.writeFilesystem(it) }.toByteArray()
    }

    /** Stands for the device's print system: keeps each job; spool() lays it out and writes it as the spooler would. */
    @Implements(PrintManager::class)
    class PrintSpooler {
        /**
         * Holds the adapter the app handed to print; spool replays the calls in the spooler's
         * order, onStart, onLayout, onWrite and onFinish, with empty callbacks whose results it
         * ignores.
         */
        class Job(private val adapter: PrintDocumentAdapter) {
            fun spool(): ByteArray {
                val out = File.createTempFile("print", ".pdf")
                val attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
                adapter.onStart()
                adapter.onLayout(null, attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {}, null)
                // The write-only descriptor is closed by use before the temp file is read back.
                ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY).use {
                    adapter.onWrite(arrayOf(PageRange.ALL_PAGES), it, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {})
                }
                adapter.onFinish()
                return out.readBytes()
            }
        }

        /**
         * Replaces PrintManager.print only for tests that list this class in their shadows; it
         * records the adapter and returns no job.
         */
        @Implementation
        fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            jobs += Job(adapter)
            return null
        }

        companion object {
            /**
             * Shared by every test in the process, which is why setUp clears it.
             */
            val jobs = mutableListOf<Job>()
        }
    }

    /** Another app's provider serving one file from its own folder, as a share or a file manager does. */
    class SenderProvider : ContentProvider() {
        /**
         * Every URI maps to Download/<last path segment> on external storage, the same folder the
         * test writes its documents to.
         */
        private fun file(uri: Uri) = File(Environment.getExternalStorageDirectory(), "Download/" + uri.lastPathSegment)
        override fun onCreate() = true
        override fun getType(uri: Uri) = type(uri)
        /**
         * One row with the display name and the size in bytes, the columns a receiving app reads
         * to name and size the file.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        /**
         * The mode asked for is ignored; the file is always opened read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Only two types are told apart: a path ending in ".pdf" gets the PDF type, and every
             * other path gets the Word document type.
             */
            fun type(uri: Uri) = if (uri.path!!.endsWith(".pdf")) "application/pdf"
            else "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        }
    }
}
