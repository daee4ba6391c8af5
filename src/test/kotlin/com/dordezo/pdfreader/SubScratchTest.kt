package com.dordezo.pdfreader

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubScratchTest {
    fun save(d: Dialog, name: String, w: Int, h: Int) {
        val root = d.window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, w, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(w, maxOf(1, root.measuredHeight), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFF777777.toInt())
        root.draw(Canvas(bitmap))
        File("/tmp/subscratch").mkdirs()
        FileOutputStream("/tmp/subscratch/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun scratch() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        a.setTheme(R.style.AppTheme)
        val d = DialogSubscription(a, 0)
        d.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save(d, "paywall", 480, 960)
        d.findViewById<View>(R.id.llSubsMonth).performClick()
        save(d, "paywall-month", 480, 960)
        d.findViewById<View>(R.id.txtSubscriptionNow).performClick()
        println("TOAST " + ShadowToast.getTextOfLatestToast())
        d.findViewById<View>(R.id.imgClose).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("DIALOGS " + ShadowDialog.getShownDialogs().map { it.javaClass.name + " " + it.isShowing })
        val p = ShadowDialog.getLatestDialog()
        save(p, "popup", 480, 960)
    }
}
