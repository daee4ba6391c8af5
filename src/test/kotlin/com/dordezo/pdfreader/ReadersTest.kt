package com.dordezo.pdfreader

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dordezo.pdfreader.view.activity.SplashActivity
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.time.Duration

/** J9-J12: the readers, reached from the All list (as a row opens them) or from another app. */
@RunWith(RobolectricTestRunner::class)
class ReadersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()
    private val docs = File(root, "Download").apply { mkdirs() }

    @Before
    fun setUp() {
        // The viewer decodes a PDF in an AsyncTask: run it in place
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    @After
    fun tearDown() = ShadowPausedAsyncTask.reset()

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper until [done] holds, for work the screens hand to other threads. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000
        while (!done() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue("condition not reached", done())
    }

    private fun grantStorage() {
        // All-files access; Environment.isExternalStorageManager() reads the first external dir
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun startToMain(): MainV1Activity {
        grantStorage()
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(4) {
            val activity = launch(intent)
            idle(5)
            if (activity is MainV1Activity) return activity
            intent = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} went nowhere")
        }
        error("main screen not reached")
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** Clicks the All list's row named [name] and starts the reader it asks for. */
    private fun <T : Activity> openRow(main: MainV1Activity, name: String): ActivityController<T> {
        idle()
        val list = views(main.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.isShown && main.resources.getResourceEntryName(it.id) == "rvData" }
        var row: View? = null
        repeat(20) {
            row = views(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == name }
                ?.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.parent === list } }
            if (row != null) return@repeat
            list.scrollBy(0, list.height / 2); idle()
        }
        row!!.performClick()
        // Some opens show the app's own cross-promotion interstitial first: the user closes it
        var close: View? = null
        idleUntil {
            close = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.imgClose)?.takeIf { it.isShown }
            shadowOf(main).peekNextStartedActivity() != null || close != null
        }
        close?.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity ?: error("the row $name opened nothing")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    private fun makePdf(file: File, pages: Int) {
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
            doc.save(file)
        }
    }

    private fun pages(reader: Activity) = reader.findViewById<TextView>(R.id.tvPdfPageNumbers).text.toString()

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun dialogEdit(dialog: AlertDialog) = views(dialog.window!!.decorView).filterIsInstance<EditText>().first()

    private fun clickBottomMenu(reader: PdfReaderActivity, id: Int) {
        reader.mViewDataBinding.bottomMenuAction.menu.performIdentifierAction(id, 0)
        idle()
    }

    @Test
    fun pdfOpensFromTheListTurnsPagesAndKeepsTheLastPage() {
        makePdf(File(docs, "two.pdf"), 2)
        val main = startToMain()
        val first = openRow<PdfReaderActivity>(main, "two.pdf")
        idle()
        assertEquals("1 / 2", pages(first.get()))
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
        assertTrue(first.get().isFinishing)
        first.pause().stop().destroy()

        val again = openRow<PdfReaderActivity>(main, "two.pdf")
        idle()
        assertEquals("2 / 2", pages(again.get()))
    }

    /** A PDF another app sends (ACTION_VIEW) goes through the splash screen into the reader. */
    @Test
    fun pdfFromAnotherAppOpensInTheReader() {
        startToMain()
        val file = File(docs, "sent.pdf").apply { makePdf(this, 2) }
        Robolectric.setupContentProvider(SenderProvider::class.java, "com.example.sender")
        for (uri in listOf(Uri.fromFile(file), Uri.parse("content://com.example.sender/shared/sent.pdf"))) {
            val splash = launch(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .setClass(app, SplashActivity::class.java))
            idle(20)
            val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
            println("$uri -> ${started.map { it.component?.className + " " + it.extras?.keySet()?.map { k -> k + "=" + it.extras?.get(k) } }}")
            val readerIntent = started.firstOrNull { it.component?.className == PdfReaderActivity::class.java.name }
            assertNotNull("$uri did not reach the reader", readerIntent)
            val reader = launch(readerIntent!!)
            idle()
            assertEquals("1 / 2", pages(reader))
        }
    }

    /** Another app's provider serving one file from its own folder, as a share or a file manager does. */
    class SenderProvider : ContentProvider() {
        private fun file(uri: Uri) = File(Environment.getExternalStorageDirectory(), "Download/" + uri.lastPathSegment)
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
