/*
 * Runs the app from launch to its main screen with preset values, then exercises two flows. In the
 * first, a listed document is opened while no ad loads. In the second, the subscription paywall is
 * shown at start, a purchase fails, and the paywall is closed. The tests get the main activity
 * from startToMain, given key/value pairs, and poll for views and fragments with waitFor. They
 * then assert on started intents, shown dialogs, toasts and the app's ads flag. Every test gets a
 * primary external directory before it runs.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.dordezo.pdfreader.ads.InterstitialCrossAd
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.view.dialog.SubDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Ads at their placements (nothing fills) and the subscription screen and popup, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionAdsTest {
    /**
     * Robolectric's application for the running test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so storage paths resolve from app start.
     */
    @Before
    fun sharedStorage() {
        ShadowEnvironment.addExternalDir("primary")
    }

    /**
     * Defaults to five seconds of looper time; callers may pass a longer span.
     */
    private fun idle(seconds: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Every DialogSubscription Robolectric has recorded as shown in this test, dismissed ones
     * included, so a count above one means the paywall opened again.
     */
    private fun paywalls() = ShadowDialog.getShownDialogs().filterIsInstance<DialogSubscription>()

    @Test
    fun openingDocumentPassesInterstitialStepWithNoAd() {
        // All-files access granted, one document on the device, and this open is the one the file interstitial is due at.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Copies the bundled sample PDF from assets to the storage root as report.pdf, so the file
        // list has exactly this entry to tap.
        File(Environment.getExternalStorageDirectory(), "report.pdf").writeBytes(app.assets.open("sample/file_sample.pdf").readBytes())
        val main = startToMain("paywall_splash" to false, "count_number_open_file" to 1)
        // Depth-first search for the first shown TextView whose text is exactly report.pdf; null
        // when none is found.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == "report.pdf") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(main.window.decorView)!!
        // Climbs from the name text to the direct child of the RecyclerView, the row's item view,
        // which receives the tap.
        while (row.parent !is RecyclerView) row = row.parent as View
        // No ad fills, so the code falls back to the house cross-promotion; closing it goes on to the reader.
        // The list ignores taps for a moment after it is (re)built, so a tap is repeated as a user would.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var cross: InterstitialCrossAd? = null
        for (tap in 1..3) {
            row.performClick()
            // runCatching turns a timed-out waitFor into null, so the loop taps again;
            // singleOrNull also gives null if two cross-promotions are present.
            cross = runCatching { waitFor("cross-promotion", 3_000) { all(main.supportFragmentManager).filterIsInstance<InterstitialCrossAd>().singleOrNull() } }.getOrNull()
            if (cross != null) break
        }
        val crossAd = cross ?: error("no cross-promotion after three taps")
        // Waits until the close button exists and is shown, not merely inflated.
        val close = waitFor("close button") { crossAd.view?.findViewById<View>(R.id.img_close)?.takeIf { it.isShown } }
        close.performClick()
        idle()
        // Drains every intent main has started, until nextStartedActivity returns null, so the
        // reader counts even if other screens were started first.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), PdfReaderActivity::class.java.name in started)
    }

    @Test
    fun paywallAtOpen_buyFails_closeShowsPopup() {
        // The paywall is shown at start here, with the popup enabled and the "new" subscription UI
        // selected.
        startToMain("paywall_splash" to true, "popup_sub" to true, "sub_ui" to "new")
        // single() fails if the paywall was shown zero times or more than once.
        val paywall = paywalls().single()
        assertTrue(paywall.isShowing)

        // Picks the monthly plan and then subscribes; the attempt ends in the error toast, and
        // nothing is marked purchased.
        paywall.findViewById<View>(R.id.llSubsMonth).performClick()
        paywall.findViewById<View>(R.id.txtSubscriptionNow).performClick()
        idle()
        assertEquals(app.getString(R.string.unknown_error_occurred), ShadowToast.getTextOfLatestToast())
        assertFalse(AppPurchase.getInstance().isPurchased)

        // Closing the paywall opens the SubDialog popup, the most recently shown dialog.
        paywall.findViewById<View>(R.id.imgClose).performClick()
        val popup = ShadowDialog.getLatestDialog() as SubDialog
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.imgClosePopupSub).performClick()
        idle()
        // Closing the popup must also dismiss the paywall, leave ads on, and not have shown a
        // second paywall.
        assertFalse(paywall.isShowing)
        assertEquals(true, App.getInstance().isShowAds.value)
        assertEquals(1, paywalls().size)
    }
}
