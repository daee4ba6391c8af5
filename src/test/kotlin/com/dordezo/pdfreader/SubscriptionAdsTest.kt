package com.dordezo.pdfreader

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import com.ads.control.billing.AppPurchase
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.view.dialog.SubDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J23 (ads at their placements, no fill) and J24 (subscription screen and popup), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionAdsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Sets the prefs the splash copies from remote config, then goes from the launcher to the main screen. */
    private fun startToMain(vararg prefs: Pair<String, Any>): MainV1Activity {
        ShadowEnvironment.addExternalDir("primary") // the device's shared storage
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().apply {
            putBoolean("is_done_onboard", true)
            prefs.forEach { (k, v) -> if (v is Boolean) putBoolean(k, v) else putString(k, v.toString()) }
        }.commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(4) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idle()
            if (activity is MainV1Activity) return activity
            intent = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} went nowhere")
        }
        error("main screen not reached")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun paywalls() = ShadowDialog.getShownDialogs().filterIsInstance<DialogSubscription>()

    @Test
    fun j24_paywallAtOpen_buyFails_closeShowsPopup() {
        startToMain("paywall_splash" to true, "popup_sub" to true, "sub_ui" to "new")
        val paywall = paywalls().single()
        assertTrue(paywall.isShowing)

        paywall.findViewById<View>(R.id.llSubsMonth).performClick()
        paywall.findViewById<View>(R.id.txtSubscriptionNow).performClick()
        idle()
        assertEquals(app.getString(R.string.unknown_error_occurred), ShadowToast.getTextOfLatestToast())
        assertFalse(AppPurchase.getInstance().isPurchased)

        paywall.findViewById<View>(R.id.imgClose).performClick()
        val popup = ShadowDialog.getLatestDialog() as SubDialog
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.imgClosePopupSub).performClick()
        idle()
        assertFalse(paywall.isShowing)
        assertEquals(true, App.getInstance().isShowAds.value)
        assertEquals(1, paywalls().size)
    }
}
