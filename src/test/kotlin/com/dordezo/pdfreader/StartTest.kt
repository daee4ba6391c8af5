/*
 * Walks the app's launch flow under Robolectric the way a user would. It builds the launcher
 * activity, then repeatedly takes whatever activity the current screen started and builds that
 * one, running the main looper in between so posted and delayed work happens. A depth-first view
 * walk finds list rows by their text; the tests tap those rows or known ids and assert which
 * screen comes next. The first test covers the whole first-open path and then relaunches to check
 * the second launch; the second test seeds a shared preference before launching.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.SplashActivity
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen1Activity
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen2Activity
import com.dordezo.pdfreader.view.activity.onboarding.OnboardingActivity
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment
import com.dordezo.pdfreader.view.fragment.OnboardingFragment
import com.dordezo.pdfreader.view.fragment.OnboardingNoAdsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Robolectric's application for the running test; the first test also asserts that it is the
     * app's own App class.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by five seconds, running every task due within that span,
     * delayed ones included, before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /**
     * Builds the activity named by the intent's explicit component and runs it through setup
     * (create, start, resume, visible), then idles; an intent without a component fails at the !!.
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { idle() }

    /**
     * The screen the given one opened by itself. The splash waits for the remote config fetch, which
     * fails on a real background thread, so the looper runs in small steps until something starts.
     */
    private fun next(from: Activity): Activity {
        // The budget is wall-clock time, while each step below only moves the looper clock by 10
        // ms, so the loop can take many small steps before giving up.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // nextStartedActivity removes the intent it returns, so each started screen is picked
            // up once, and it is null while nothing has been started yet.
            shadowOf(from).nextStartedActivity?.let { return start(it) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // error throws IllegalStateException, failing the test with the name of the screen that
        // never moved on.
        error("${from.javaClass.simpleName} opened nothing")
    }

    /**
     * Lazy pre-order traversal: first the view, then each child's whole subtree in child order; a
     * view that is not a ViewGroup yields only itself.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** The first launch (and the language choice at first open): Splash -> language 1 -> language 2 -> onboarding pages -> Home; next launch -> main. */
    @Test
    fun firstLaunchGoesThroughLanguagesAndOnboardingToHomeAndNextLaunchToMain() {
        assertTrue(app is App)
        // Registers an external storage directory so storage lookups made during startup get a
        // path.
        ShadowEnvironment.addExternalDir("primary")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launcher)
        assertTrue(splash is SplashActivity)

        val lfo1 = next(splash)
        assertTrue(lfo1 is LanguageFirstOpen1Activity)
        val list = lfo1.findViewById<RecyclerView>(R.id.recycleViewLanguage)
        // measure(0, 0) passes UNSPECIFIED specs, and the layout gives the list a 4000-pixel
        // height, so enough rows are bound as child views to be searched.
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        // Finds the TextView reading "Français", then climbs its parents to the view whose parent
        // is the list itself, which is the row's item view, and taps that.
        views(list).filterIsInstance<TextView>().first { it.text == "Français" }
            .let { row -> generateSequence(row as View) { it.parent as? View }.first { it.parent === list } }
            .performClick()
        idle()

        val lfo2 = next(lfo1)
        assertTrue(lfo2 is LanguageFirstOpen2Activity)
        lfo2.findViewById<View>(R.id.imgSelectLanguage).performClick()
        idle()
        // The process default locale, not just a resource configuration, must be French after the
        // choice.
        assertEquals("fr", Locale.getDefault().language)

        var screen = next(lfo2)
        assertTrue(screen is OnboardingActivity)
        assertEquals("fr", screen.resources.configuration.locales[0].language)
        val pagesSeen = mutableListOf<String>()
        // The cap of six pages ends the loop if onboarding never leaves its pager; the loop also
        // ends once a tap has started a screen that is not OnboardingActivity.
        while (screen is OnboardingActivity && pagesSeen.size < 6) {
            val pager = screen.findViewById<ViewPager>(R.id.viewPager)
            // The fragment manager holds several pager pages at once; the page on screen is the
            // one that is resumed, has its menu visible and has a view.
            val page = (screen as FragmentActivity).supportFragmentManager.fragments
                .first { it.isResumed && it.isMenuVisible && it.view != null }
            // Entries look like "0:OnboardingFragment", pairing the pager position with the page
            // class for the list compared below.
            pagesSeen += "${pager.currentItem}:${page.javaClass.simpleName}"
            when (page) {
                is OnboardingFragment -> page.requireView().findViewById<View>(R.id.txtNext).performClick()
                is OnboardingNoAdsFragment -> page.requireView().findViewById<View>(R.id.llContainerGetStarted).performClick()
                else -> error("stuck on onboarding page $pagesSeen")
            }
            idle()
            // When the tap started another activity, screen becomes that activity, and the while
            // condition then sees whether onboarding is over.
            shadowOf(screen).nextStartedActivity?.let { screen = start(it) }
        }
        // Three pages of text; the full-screen ad pages between them have no ad to show and pass on.
        assertEquals(listOf("0:OnboardingFragment", "2:OnboardingFragment", "4:OnboardingNoAdsFragment"), pagesSeen)
        // The cast fails the test if onboarding ended on any screen other than MainV1Activity.
        val main = screen as MainV1Activity
        assertTrue(main.supportFragmentManager.findFragmentByTag(AllFileV2Fragment.TAG)!!.isVisible)
        assertEquals(R.id.nav_home, main.mViewDataBinding.mainNavigation.selectedItemId)
        assertEquals("fr", main.resources.configuration.locales[0].language)

        // The same launcher intent again within this test, so the second splash sees the state
        // left by the first run and must go straight to the main screen.
        val splash2 = start(launcher)
        assertTrue(next(splash2) is MainV1Activity)
    }

    /** A remote config without the cross-ad banner (an empty value) still starts. */
    @Test
    fun firstOpenWithAnEmptyCrossAdBannerReachesTheLanguages() {
        // commit writes synchronously, so the empty value is in "xlsx_pre" before the splash
        // starts and reads it.
        app.getSharedPreferences("xlsx_pre", 0).edit().putString("Elrino_ad_banner_home_content", "").commit()
        ShadowEnvironment.addExternalDir("primary")
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(next(splash) is LanguageFirstOpen1Activity)
    }
}
