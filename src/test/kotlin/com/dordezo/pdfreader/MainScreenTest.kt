package com.dordezo.pdfreader

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.remoteconfig.RemoteInitializer
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.LIST_LANG_CODE
import com.dordezo.pdfreader.view.activity.LanguageActivity
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingActivity
import com.dordezo.pdfreader.view.dialog.AllFilePermissionDialog
import com.dordezo.pdfreader.view.dialog.ExitAppDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** The main screen and what it opens (the drawer, storage access, exit, links, remote values). The first launch is in StartTest. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Before
    fun returningUser() {
        ShadowEnvironment.addExternalDir("primary")
        SharePreferenceUtils.setDoneOnboarding(app, true)
        // The paywall that opens over main on each launch (remote paywall_splash) is SubscriptionAdsTest's; here it is off.
        SharePreferenceUtils.setShowPaywallSplash(app, false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun clearRemoteDefaults() = remote()

    private fun storageAccess(mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    /** Values as a fetched remote config would hold them, copied to the prefs the screens read. */
    private fun remote(vararg values: Pair<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        val done = CountDownLatch(1)
        config.setDefaultsAsync(mapOf(*values)).addOnCompleteListener(Executor { it.run() }) { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        RemoteInitializer.sync(config)
    }

    /**
     * Starts the app from its launcher icon and follows the screens it opens by itself up to [screen].
     * The splash waits for the remote config fetch, which fails on a real background thread, so the
     * looper runs in small steps until the next screen starts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> launch(screen: Class<A>): ActivityController<A> {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            if (screen.isInstance(c.get())) return (c as ActivityController<A>).also { idle() }
            var next: Intent? = null
            while (next == null) {
                check(System.currentTimeMillis() < end) { "stayed at ${c.get().javaClass.simpleName}" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                next = shadowOf(c.get()).nextStartedActivity
            }
            intent = next
        }
    }

    private fun launchMain() = launch(MainV1Activity::class.java)

    private fun openDrawer(main: MainV1Activity) {
        main.mViewDataBinding.viewTopMenu.imgMenuDrawer.performClick()
        idle()
        main.mViewDataBinding.drawer.computeScroll() // the frame the slide-in animation ends on
        idle()
        assertTrue(main.mViewDataBinding.drawer.isDrawerOpen(GravityCompat.START))
    }

    /** Language in the drawer opens LanguageActivity; a choice there changes the locale and restarts main in it. */
    @Test
    fun languageChosenFromDrawerChangesLocale() {
        val main = launchMain().get()
        openDrawer(main)
        main.mViewDataBinding.navSetting.llLanguage.performClick()
        val toLanguage = shadowOf(main).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        idle()
        val list = language.findViewById<RecyclerView>(R.id.listLanguage)
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        list.findViewHolderForAdapterPosition(LIST_LANG_CODE.indexOf("de"))!!.itemView.performClick()
        idle()

        assertEquals("de", SharePreferenceUtils.getLanguage(app))
        assertEquals("de", Locale.getDefault().language)
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(MainV1Activity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(language.isFinishing)
        val newMain = Robolectric.buildActivity(MainV1Activity::class.java, restart).setup().get()
        idle()
        assertEquals("de", newMain.resources.configuration.locales[0].language)
    }

    /** Without all-files access main asks; the dialog's button opens the settings screen; once granted the ask goes. */
    @Test
    fun withoutStorageAccessMainAsksAndOpensSettings() {
        storageAccess(AppOpsManager.MODE_IGNORED)
        val controller = launchMain()
        val main = controller.get()
        val ask = main.supportFragmentManager.fragments.filterIsInstance<AllFilePermissionDialog>().single()
        assertTrue(ask.requireDialog().isShowing)
        assertTrue(main.mViewDataBinding.layoutRequestPermission.root.isShown)

        ask.requireDialog().findViewById<View>(R.id.tvGoToSetting).performClick()
        idle()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertFalse(ask.isAdded)

        // The user allows it in settings and comes back.
        storageAccess(AppOpsManager.MODE_ALLOWED)
        controller.pause().stop().restart().start().resume()
        idle()
        assertFalse(main.mViewDataBinding.layoutRequestPermission.root.isShown)
    }

    /** Back on main shows the exit dialog; No keeps the app, Yes ends it. */
    @Test
    fun backShowsExitDialogAndYesEndsApp() {
        val main = launchMain().get()
        fun exitDialog() = main.supportFragmentManager.fragments.filterIsInstance<ExitAppDialog>().single()

        main.onBackPressed()
        idle()
        exitDialog().requireDialog().findViewById<View>(R.id.txtNo).performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is ExitAppDialog })
        assertFalse(main.isFinishing)

        main.onBackPressed()
        idle()
        assertTrue(exitDialog().requireDialog().isShowing)
        exitDialog().requireDialog().findViewById<View>(R.id.txtYes).performClick()
        idle()
        assertTrue(main.isFinishing)
    }

    /** Each drawer link hands its intent to the system. */
    @Test
    fun drawerLinksFireTheirIntents() {
        val main = launchMain().get()
        openDrawer(main)
        val nav = main.mViewDataBinding.navSetting
        fun clicked(v: View): Intent = v.performClick().let { shadowOf(main).nextStartedActivity }

        val share = clicked(nav.llShareApp)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shared.getStringExtra(Intent.EXTRA_TEXT))

        val feedback = clicked(nav.llFeedback)
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto:" + app.getString(R.string.support_email), feedback.dataString)

        val more = clicked(nav.llMoreApp)
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals(app.getString(R.string.link_more_apps), more.dataString)

        val privacy = clicked(nav.llPrivacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(app.getString(R.string.link_privacy_policy), privacy.dataString)
    }

    /** A remote value copied to prefs by RemoteInitializer.sync steers the start; analytics events are logged. */
    @Test
    fun remoteValuesReachTheScreensAndEventsAreLogged() {
        SharePreferenceUtils.setDoneOnboarding(app, false)
        remote("scr_lfo" to false)
        assertFalse(app.getSharedPreferences("remote_config_view_prefs_xlsx_reader", Context.MODE_PRIVATE).getBoolean("scr_lfo", true))

        // With the language screens switched off the first launch goes from splash to onboarding.
        launch(OnboardingActivity::class.java)

        assertNotNull(FirebaseAnalyticsUtils.mFirebaseAnalytics)
        val events = ShadowLog.getLogsForTag("ConsoleAnalyticsPlugin").map { it.msg }
        assertTrue(events.toString(), "eventName:splash_scr" in events)
        assertTrue(events.toString(), "eventName:inapp_splash_scr" in events)
    }

    /** The main screen's remote switches: the storage ask variant, the Discover tab, the exit popup. */
    @Test
    fun mainFollowsRemoteSwitches() {
        storageAccess(AppOpsManager.MODE_IGNORED)

        // new2: no dialog, only the ask inside Home. Discover off hides its tab; popup_out_app off: back leaves at once.
        remote("show_access_file_permission" to "new2")
        SharePreferenceUtils.setEnableDiscover(app, false)
        SharePreferenceUtils.setRemotePopupOutApp(app, "off")
        var main = launchMain().get()
        assertTrue(main.supportFragmentManager.fragments.none { it is AllFilePermissionDialog })
        assertTrue(main.mViewDataBinding.layoutRequestPermission.root.isShown)
        assertFalse(main.mViewDataBinding.mainNavigation.menu.findItem(R.id.nav_discover).isVisible)
        main.onBackPressed()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is ExitAppDialog })
        assertTrue(main.isFinishing)

        // old: a blocking dialog and no ask inside Home; its Cancel closes main. Discover shows by default.
        remote("show_access_file_permission" to "old")
        SharePreferenceUtils.setEnableDiscover(app, true)
        main = launchMain().get()
        assertTrue(main.supportFragmentManager.fragments.none { it is AllFilePermissionDialog })
        assertFalse(main.mViewDataBinding.layoutRequestPermission.root.isShown)
        assertTrue(main.mViewDataBinding.mainNavigation.menu.findItem(R.id.nav_discover).isVisible)
        val old = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(old.isShowing)
        old.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
    }
}
