package com.dordezo.pdfreader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReadersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()

    private fun idle(s: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    private fun startToMain(): MainV1Activity {
        // All-files access: Environment.isExternalStorageManager() reads the first external dir
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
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

    private fun makePdf(file: File, pages: Int) {
        PDFBoxResourceLoader.init(app)
        PDDocument().use { doc ->
            repeat(pages) { i ->
                val page = PDPage(PDRectangle.A4); doc.addPage(page)
                PDPageContentStream(doc, page).use { cs ->
                    cs.beginText(); cs.setFont(PDType1Font.HELVETICA, 36f); cs.newLineAtOffset(60f, 700f)
                    cs.showText("Page ${i + 1}"); cs.endText()
                }
            }
            doc.save(file)
        }
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    @Test
    fun explore() {
        val pdf = File(root, "Download/two.pdf").apply { parentFile!!.mkdirs() }
        makePdf(pdf, 2)
        val main = startToMain()
        val texts = views(main.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        println("texts=$texts")
        val rvs = views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.map { "${it.resources.getResourceEntryName(it.id)} ${it.adapter?.itemCount}" }.toList()
        println("rvs=$rvs")
    }
}
