/*
 * Tests the document and image conversion screens end to end under Robolectric, with Rx io and
 * new-thread work run on the calling thread so conversions finish inside a looper idle. Some tests
 * walk from a launcher screen by tapping labelled views and building each started activity with
 * next. Others build ConvertResultActivity directly from a Gson-encoded options extra. Fixture
 * files are made on the fly: a .docx through POI's XWPF, a hand-built Word 97 .doc, solid images
 * through ImageIO, and a test MediaStore provider listing those images. Each output is read back
 * with PDFBox to check its text, page sizes, encryption and where images are drawn.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import com.dordezo.pdfreader.view.activity.tool.ToolsActivity
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.activity.ImageToPdfActivity
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.adapter.ImageAdapter
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.dialog.SelectDataOptionBottomSheet
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.dialog.SettingImageToPdfDialog
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.cos.COSNumber
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dordezo.pdfreader.view.activity.tool.ConvertResultActivity
import com.dordezo.pdfreader.view.activity.tool.excel.ConvertFileActivity
import com.dordezo.pdfreader.model.DocumentDataConvert
import com.dordezo.pdfreader.model.TextToPDFOptions
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageToPDFOptions
import com.google.gson.Gson
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertThrows
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** Word/text to PDF and images to PDF with the result screen, from the Tools screens. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * Robolectric's application for the running test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test; the Rx scheduler handlers are global static state, which tearDown
     * resets so later tests get real schedulers again.
     */
    @Before
    fun setUp() {
        // Conversions and file scans run on Rx io/new threads: run them in line so the looper sees their results.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        // All-files access granted (the storage permission itself is MainScreenTest's); isExternalStorageManager reads the first external dir.
        ShadowEnvironment.addExternalDir("emulated")
        // Allows the MANAGE_EXTERNAL_STORAGE app-op for this app's uid, which is the all-files
        // access grant.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // PDFBox on Android must have its resource loader set up with a context before documents
        // are loaded or written.
        PDFBoxResourceLoader.init(app)
        // FileProvider keeps its roots (this test's storage folders) in a static cache across tests.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Clears every RxJavaPlugins handler set in setUp.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Three seconds of looper time, enough here for the conversions, which run inline because of
     * setUp.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** Opens the screen [from] started, over it: [from] pauses and stops as on a device. */
    private fun <T : Activity> next(from: ActivityController<*>): ActivityController<T> {
        // The intent is null when the screen started nothing, and reading its component then fails
        // the test.
        val intent = shadowOf(from.get()).nextStartedActivity
        from.pause().stop()
        // Setup runs the new screen through create, start and resume; the idle afterwards lets its
        // posted work run.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().also { idle() }
    }

    /** Taps the view showing [text], as a user does: the nearest ancestor that reacts to clicks. */
    private fun tap(root: View, text: String) {
        // Only a shown TextView whose whole text equals text can match, so partial or hidden
        // labels are skipped.
        var v: View = find(root) { it is TextView && it.text.toString() == text } ?: error("no view shows \"$text\"")
        // Climbs until a view has a click listener; if none does, the cast fails at the root,
        // whose parent is not a View.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        // isShown is false under any hidden ancestor, so hidden subtrees are searched but never
        // match; the first match in pre-order wins.
        if (v.isShown && match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Loads the whole document, extracts the text of every page in order, and closes it through
     * use.
     */
    private fun pdfText(file: File): String = PDDocument.load(file).use { PDFTextStripper().getText(it) }

    /** A Word 97 (.doc) file of one paragraph: the FIB, the text and its piece table, one run, one paragraph, one section. */
    private fun wordDoc(file: File, text: String) {
        // Latin-1 maps each character to one byte, so n is the byte count including the closing
        // CR; characters outside Latin-1 are written as '?'.
        val t = (text + "\r").toByteArray(Charsets.ISO_8859_1)
        val n = t.size
        // The main stream is 0xA00 bytes with the text at 0x400, and the text plus CR must stay
        // under 512 bytes to keep clear of the run page at 0x600.
        val main = ByteBuffer.allocate(0xA00).order(ByteOrder.LITTLE_ENDIAN)
        main.putShort(0, 0xA5EC.toShort()).putShort(2, 0xC1).putShort(0x0A, 0x0200) // Word 97, table stream 1Table
        main.putShort(32, 14).putShort(62, 22).putInt(64, 0xA00).putInt(76, n).putShort(152, 93)
        // (index in FibRgFcLcb97, offset in 1Table, size): stylesheet, piece table, CHPX and PAPX bins, sections, fonts, DOP
        for ((i, fc, lcb) in listOf(Triple(1, 0, 20), Triple(33, 0x40, 21), Triple(12, 0x80, 12), Triple(13, 0xA0, 12),
            Triple(6, 0xC0, 20), Triple(15, 0x100, 4), Triple(31, 0x140, 500))) main.putInt(154 + i * 8, fc).putInt(158 + i * 8, lcb)
        // Writes the text at offset 0x400, the same offset the piece table and both bins give as
        // the text's start.
        main.position(0x400); main.put(t)
        // The run covers 0x400 to 0x400 + n; for the 31-character memo text n is 32, so it ends at
        // 0x420. 0x600 is 3 × 512 and 0x800 is 4 × 512, the page numbers stored in the bin tables
        // below.
        main.putInt(0x600, 0x400).putInt(0x604, 0x400 + n).put(0x7FF, 1) // CHPX page: one run
        main.putInt(0x800, 0x400).putInt(0x804, 0x400 + n).put(0x808, 0xF8.toByte()).put(0x9F1, 1).put(0x9FF, 1) // PAPX page: style 0
        // 1Table: a stylesheet of no styles; the piece table (one 8-bit piece at 0x400); the CHPX and PAPX bins (pages 3
        // and 4); the section table (one section, no SEPX); an empty font table; a zero DOP
        val table = ByteBuffer.allocate(0x400).order(ByteOrder.LITTLE_ENDIAN)
        table.putShort(0, 18).putShort(4, 10)
        table.put(0x40, 2).putInt(0x41, 16).putInt(0x49, n).putInt(0x4F, (0x400 * 2) or 0x40000000)
        table.putInt(0x80, 0x400).putInt(0x84, 0x400 + n).putInt(0x88, 3)
        table.putInt(0xA0, 0x400).putInt(0xA4, 0x400 + n).putInt(0xA8, 4)
        table.putInt(0xC4, n).putInt(0xCA, -1).putInt(0xD0, -1)
        // POIFS writes an OLE2 compound file holding the two named streams, the container format
        // of a .doc file.
        POIFSFileSystem().use { fs ->
            fs.createDocument(ByteArrayInputStream(main.array()), "WordDocument")
            fs.createDocument(ByteArrayInputStream(table.array()), "1Table")
            file.outputStream().use { fs.writeFilesystem(it) }
        }
    }

    /**
     * A .docx of one paragraph holding one run with the given text, written through POI's XWPF
     * model.
     */
    private fun wordDocx(file: File, text: String) = XWPFDocument().use { d ->
        d.createParagraph().createRun().setText(text)
        file.outputStream().use { d.write(it) }
    }

    @Test
    fun wordFilesFromToolsTab_makeOnePdf_resultOpensSharesAgainHome() {
        // The storage root is the "emulated" directory registered in setUp.
        val storage = Environment.getExternalStorageDirectory()
        wordDocx(File(storage, "Report.docx"), "Quarterly report written in Word 2007")
        // The .doc sits in a subfolder, so the file list must look below the storage root for the
        // tap on Memo.doc to find it.
        wordDoc(File(storage, "Download/Memo.doc").apply { parentFile!!.mkdirs() }, "Memo kept in the Word 97 format")

        // Builds the main screen directly, skipping the splash and onboarding.
        val main = Robolectric.buildActivity(MainV1Activity::class.java).setup()
        idle()
        main.get().findViewById<View>(R.id.nav_tools).performClick()
        idle()
        tap(main.get().window.decorView, app.getString(R.string.word_to_pdf))
        val convertScreen = next<ConvertFileActivity>(main)
        val convert = convertScreen.get()

        val button = convert.findViewById<TextView>(R.id.btnConvert)
        // The convert button is enabled only while at least one file is chosen; a second tap on
        // the same row clears the choice.
        assertFalse(button.isEnabled)
        val list = convert.findViewById<RecyclerView>(R.id.rcvListFile)
        tap(list, "Report.docx")
        assertTrue(button.isEnabled)
        tap(list, "Report.docx")
        assertFalse(button.isEnabled) // nothing chosen again
        tap(list, "Report.docx")
        // Both files are chosen, the .docx first, and the single output must contain both texts.
        tap(list, "Memo.doc")
        button.performClick()
        // next pauses and stops the convert screen, then builds the result screen from the intent
        // it started.
        val result = next<ConvertResultActivity>(convertScreen).get()

        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ctlConvertSuccess).visibility)
        // The output path is taken from the folder and file name shown on the result screen.
        val pdf = File(result.findViewById<TextView>(R.id.txtFolder).text.toString(), result.findViewById<TextView>(R.id.txtFileName).text.toString())
        val text = pdfText(pdf)
        assertTrue(text, text.contains("Quarterly report written in Word 2007") && text.contains("Memo kept in the Word 97 format"))
        // Two short sources give two pages, so each file starts on a page of its own.
        assertEquals(2, PDDocument.load(pdf).use { it.numberOfPages })

        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf") // as a device's table
        assertTrue(pdf.name, pdf.name.startsWith("Text to pdf_"))
        result.findViewById<View>(R.id.btnShare).performClick()
        // The share goes through a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        val share = shadowOf(result).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        // The stream Uri is a FileProvider Uri; queried with no projection, its first column is
        // the display name, which must be the PDF's file name.
        assertEquals(pdf.name, app.contentResolver.query(share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!, null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) })

        // After the file is deleted, "convert again" must write it anew at the same path.
        pdf.delete()
        result.findViewById<View>(R.id.btnConvertAgain).performClick()
        idle()
        assertTrue(pdf.exists())

        // Home restarts MainV1Activity with FLAG_ACTIVITY_CLEAR_TASK set, so the screens above it
        // are dropped.
        result.findViewById<View>(R.id.imgHome).performClick()
        val home = shadowOf(result).nextStartedActivity
        assertEquals(MainV1Activity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Open file starts the reader with the PDF's path in an extra and finishes the result
        // screen.
        result.findViewById<View>(R.id.btnOpenFile).performClick()
        val open = shadowOf(result).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, open.component!!.className)
        assertEquals(pdf.path, open.getStringExtra("com.dordezo.pdfreader.PDF_LOCATION"))
        assertTrue(result.isFinishing)
    }

    /** The device's image index (MediaStore), holding the images the test makes. */
    class Media : ContentProvider() {
        /**
         * Returns true so the provider counts as created.
         */
        override fun onCreate() = true
        /**
         * Ignores the Uri, selection and sort, and returns one row per file in images. Each row
         * has bucket 7, the name "Camera" and the path, and 100 + i in any other column, so the
         * third image's id is 102. A null projection throws.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                images.forEachIndexed { i, f -> addRow(projection!!.map { when (it) {
                    MediaStore.Images.Media.BUCKET_ID -> 7L
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> "Camera"
                    MediaStore.Images.Media.DATA -> f.path
                    else -> 100L + i
                } }) }
            }
        /**
         * The write and type methods do nothing: the images only need to be listed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * Static and shared across tests in the JVM; the test sets it before registering the
         * provider.
         */
        companion object { var images = listOf<File>() }
    }

    /**
     * Writes a solid-colour image of w × h pixels in the ImageIO format named by format, creating
     * parent folders, and returns the file.
     */
    private fun image(file: File, w: Int, h: Int, format: String) = file.apply {
        parentFile!!.mkdirs()
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = java.awt.Color(40, 120, 200); fillRect(0, 0, w, h); dispose() }
        ImageIO.write(img, format, this)
    }

    /** The placement (width, height, x, y) of each image drawn on [page]: the "cm" before its "Do". */
    private fun imagePlacements(page: PDPage): List<List<Float>> {
        // Splits the page's content stream into operand and operator tokens.
        val parser = PDFStreamParser(page)
        parser.parse()
        val out = mutableListOf<List<Float>>()
        var operands = mutableListOf<Float>()
        var cm = listOf<Float>()
        // Numbers pile up as operands, and any operator or other token clears them. For "300 0 0
        // 200 38 100 cm /Im1 Do", Do records [300, 200, 38, 100]: the x scale, the y scale, x and
        // y.
        for (token in parser.tokens) when (token) {
            is COSNumber -> operands.add(token.floatValue())
            is Operator -> {
                if (token.name == "cm") cm = operands.toList()
                // Do uses the latest cm, so a Do with no earlier cm fails on the empty list.
                if (token.name == "Do") out.add(listOf(cm[0], cm[3], cm[4], cm[5]))
                operands = mutableListOf()
            }
            else -> operands = mutableListOf()
        }
        return out
    }

    /**
     * Three gallery images, a wide, a tall and a square one, plus a camera shot, with Letter
     * pages, "Page x of y" numbers, white margins, a watermark and a password.
     */
    @Test
    fun threeImagesAndCameraFromToolsActivity_pdfWithSizeMarginsNumbersWatermark() {
        val dcim = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        Media.images = listOf(image(File(dcim, "beach.png"), 300, 200, "png"), image(File(dcim, "tree.jpg"), 200, 300, "jpg"),
            image(File(dcim, "sky.jpeg"), 240, 240, "jpg"))
        // Registers the provider under "media", MediaStore's authority, so the picker's MediaStore
        // queries reach it.
        Robolectric.setupContentProvider(Media::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val tools = Robolectric.buildActivity(ToolsActivity::class.java).setup()
        idle()
        tap(tools.get().window.decorView, app.getString(R.string.image_to_pdf))
        val pickerScreen = next<ImageToPdfActivity>(tools)
        val picker = pickerScreen.get()
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter's list, used to find each image's position by path and the camera tile by
        // id.
        val tiles = (grid.adapter as ImageAdapter).list
        // Scrolls first so the tile's holder is bound; findViewHolderForAdapterPosition returns
        // null for a tile that is not laid out, failing at !!.
        fun tapTile(i: Int) {
            grid.scrollToPosition(i); idle()
            grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.imgPreview).performClick(); idle()
        }
        Media.images.forEach { f -> tapTile(tiles.indexOfFirst { it.imagePath == f.path }) }
        tapTile(tiles.indexOfFirst { it.id == 0L }) // the camera tile
        // Tapping the camera tile starts an image-capture intent for result, with EXTRA_OUTPUT
        // naming where the photo is to go.
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        val shot = image(File(app.cacheDir, "shot.jpg"), 320, 240, "jpg")
        // Writes a JPEG to the output Uri as a camera would, then returns RESULT_OK with empty
        // data, since the photo already lives at that Uri.
        app.contentResolver.openOutputStream(photo)!!.use { it.write(shot.readBytes()) }
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        idle()

        // Next opens the settings dialog as a fragment of the picker.
        picker.findViewById<View>(R.id.btnNext).performClick()
        idle()
        val settings = picker.supportFragmentManager.fragments.filterIsInstance<SettingImageToPdfDialog>().single()
        // Opens the field's option sheet, taps the label in the newest sheet, then goes back with
        // imgBack.
        fun choose(field: Int, label: String) {
            settings.requireView().findViewById<View>(field).performClick(); idle()
            val sheet = settings.childFragmentManager.fragments.filterIsInstance<SelectDataOptionBottomSheet>().last()
            tap(sheet.requireView(), label)
            sheet.requireView().findViewById<View>(R.id.imgBack).performClick(); idle()
        }
        choose(R.id.txtImportFilePageSize, app.getString(R.string.letter))
        choose(R.id.txtImportFilePageNumber, app.getString(R.string.display_number_type_2))
        settings.requireView().findViewById<View>(R.id.cbImportWhiteMargin).performClick()
        settings.requireView().findViewById<EditText>(R.id.edtImportFileAddWatermark).setText("DRAFT")
        settings.requireView().findViewById<EditText>(R.id.edtImportFilePassword).setText("p4ss")
        settings.requireView().findViewById<View>(R.id.btnConvert).performClick()
        idle()
        // next pauses and stops the picker, then builds the result screen from the intent it
        // started.
        val result = next<ConvertResultActivity>(pickerScreen).get()

        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ctlConvertSuccess).visibility)
        val pdf = File(result.findViewById<TextView>(R.id.txtFolder).text.toString(), result.findViewById<TextView>(R.id.txtFileName).text.toString())
        // Loading without a password must fail, so the output is encrypted.
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(pdf).close() }
        PDDocument.load(pdf, "p4ss").use { doc ->
            assertEquals(4, doc.numberOfPages)
            doc.pages.forEachIndexed { i, page ->
                assertEquals(612f, page.mediaBox.width); assertEquals(792f, page.mediaBox.height) // Letter
                val text = PDFTextStripper().apply { startPage = i + 1; endPage = i + 1 }.getText(doc)
                // Each page carries its own "Page x of 4" number and the watermark.
                assertTrue(text, text.contains("Page ${i + 1} of 4") && text.contains("DRAFT"))
                val (w, _, x, _) = imagePlacements(page).single()
                // Each image must lie inside 38-point margins: from x = 38 to 612 − 38 = 574,
                // within 0.5 points.
                assertTrue("image at x=$x width $w", x >= 38f - 0.5f && x + w <= 612f - 38f + 0.5f) // 38pt white margins
            }
            // The first page holds the 300 × 200 beach image, scaled to the margin box's width,
            // 612 − 2 × 38 = 536 points.
            assertEquals(612f - 2 * 38f, imagePlacements(doc.getPage(0)).single()[0], 0.5f) // the wide image fills the margin box
        }
    }

    /** The result screen as the picker screens start it: TYPE_FILE ("IMAGE" or "DOC") and the options as Gson text. */
    private fun resultScreen(type: String, options: Any): ConvertResultActivity {
        val intent = Intent(app, ConvertResultActivity::class.java)
            .putExtra("EXTRA_DATA_CREATE_PDF", Gson().toJson(options)).putExtra("TYPE_FILE", type)
        return Robolectric.buildActivity(ConvertResultActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun imagesToPdf_settingsPasswordLeftEmpty_pdfNotEncrypted() {
        val tools = Robolectric.buildActivity(ToolsActivity::class.java).setup().get()
        val options = ImageToPDFOptions().apply { imagesUri = arrayListOf(image(File(app.cacheDir, "one.png"), 100, 100, "png").path) }
        var submitted: ImageToPDFOptions? = null
        SettingImageToPdfDialog(options, object : SettingImageToPdfDialog.OnDialogSubmit {
            override fun submitForm(mOptions: ImageToPDFOptions?) { submitted = mOptions }
        }, "plain").show(tools.supportFragmentManager, "settings")
        idle()
        val settings = tools.supportFragmentManager.findFragmentByTag("settings") as SettingImageToPdfDialog
        // The password field starts empty, and the dialog is submitted as it is.
        assertEquals("", settings.requireView().findViewById<EditText>(R.id.edtImportFilePassword).text.toString())
        settings.requireView().findViewById<View>(R.id.btnConvert).performClick()
        val result = resultScreen("IMAGE", submitted!!)

        val pdf = File(result.findViewById<TextView>(R.id.txtFolder).text.toString(), result.findViewById<TextView>(R.id.txtFileName).text.toString())
        // With no password entered, the output must open without one and not be encrypted.
        PDDocument.load(pdf).use { assertFalse(it.isEncrypted) }
    }

    @Test
    fun imagesToPdf_settingsBroughtBackAfterRecreation_close() {
        val tools = Robolectric.buildActivity(ToolsActivity::class.java).setup()
        SettingImageToPdfDialog(ImageToPDFOptions(), object : SettingImageToPdfDialog.OnDialogSubmit {
            override fun submitForm(mOptions: ImageToPDFOptions?) {}
        }, "rotated").show(tools.get().supportFragmentManager, "settings")
        idle()
        tools.recreate()
        idle()
        assertNull(tools.get().supportFragmentManager.findFragmentByTag("settings"))
    }

    @Test
    fun imagesToPdf_password_stretch_plainNumbers_missingImageSkipped_defaults() {
        // The app's own pictures folder, which needs no storage permission.
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val options = ImageToPDFOptions().apply {
            // The middle path is never written, so this image is missing at conversion time.
            imagesUri = arrayListOf(image(File(dir, "wide.png"), 300, 200, "png").path, File(dir, "gone.jpg").path,
                image(File(dir, "tall.jpg"), 200, 300, "jpg").path)
            isPasswordProtected = true
            password = "s3cret"
            imageScaleType = app.getString(R.string.scale_type_stretch_image)
            pageNumStyle = "pg_num_style_x"
            outFileName = "" // no name: a default one
            // no page size: A4
        }
        val result = resultScreen("IMAGE", options)

        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ctlConvertSuccess).visibility)
        val pdf = File(result.findViewById<TextView>(R.id.txtFolder).text.toString(), result.findViewById<TextView>(R.id.txtFileName).text.toString())
        // With no output name given, the file name starts with "pdf_".
        assertTrue(pdf.name, pdf.name.startsWith("pdf_"))
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(pdf).close() }
        // no fixed owner password lifts the restrictions
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(pdf, Constants.APP_PASSWORD).close() }
        PDDocument.load(pdf, "s3cret").use { doc ->
            assertEquals(2, doc.numberOfPages) // the missing image is left out
            doc.pages.forEachIndexed { i, page ->
                assertEquals(595f, page.mediaBox.width, 0.5f); assertEquals(842f, page.mediaBox.height, 0.5f)
                // The "pg_num_style_x" style prints the bare page number, so each page's trimmed
                // text is "1" or "2".
                assertEquals("${i + 1}", PDFTextStripper().apply { startPage = i + 1; endPage = i + 1 }.getText(doc).trim())
                val (w, h) = imagePlacements(page).single()
                // Stretching fills the full page width, and the height leaves 50 points for the
                // number: 842 − 50 = 792.
                assertEquals(595f, w, 0.5f); assertEquals(842f - 50f, h, 0.5f) // stretched, room kept for the number
            }
        }
    }

    @Test
    fun wordToPdf_unreadableFile_showsFailure_leavesNoFile_againFailsToo() {
        // A text file with a .docx name, which the Word reader cannot parse.
        val broken = File(Environment.getExternalStorageDirectory(), "Broken.docx").apply { writeText("not a Word file") }
        // The output name "Text to pdf_1" is the name checked at the path built below.
        val options = TextToPDFOptions("Text to pdf_1", "A4", false, "",
            arrayListOf(DocumentDataConvert(broken.name, Uri.fromFile(broken), broken.path)), 14, "assets/fonts/Arial.ttf")
        val result = resultScreen("DOC", options)
        // Where the output would go if the conversion succeeded.
        val out = File(FileUtils.getDefaultStorageLocation(), "Text to pdf_1.pdf")
        // Failure means the fail panel is shown, the progress panel is gone, the success panel is
        // not visible, and no output file was left behind.
        fun failed() = result.findViewById<View>(R.id.ctlConvertFail).visibility == View.VISIBLE &&
            result.findViewById<View>(R.id.ctlConverting).visibility == View.GONE &&
            result.findViewById<View>(R.id.ctlConvertSuccess).visibility != View.VISIBLE && !out.exists()
        assertTrue(failed())
        // Retrying must fail the same way and still leave no file.
        result.findViewById<View>(R.id.btnConvertAgain).performClick()
        idle()
        assertTrue(failed())
    }
}
