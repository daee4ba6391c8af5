/*
 * Drives the app in Robolectric from its launcher activity to the main screen, then through the
 * Discover tab: the topic grid, a topic's lesson list (DiscoverDetailActivity) and a lesson's
 * reader (DiscoverContentActivity), and back again. It also checks that the switch in
 * SharePreferenceUtils hides the tab. startToMain follows each started intent until MainV1Activity
 * is built, and open checks that a click started the expected screen before building it. Every
 * controller is kept in opened, so leave tears the screens down newest first after each test.
 * Views are read as RecyclerView children, which only covers every row because the h2000dp screen
 * lays them all out.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.discover.DiscoverDetailActivity
import com.elrino.sdk.discover.model.LessonDiscover
import com.elrino.sdk.discover.view.activity.DiscoverContentActivity
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedLooper
import java.time.Duration

/** The Discover tab of the main screen, its topics, their lessons and the lesson reader. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DiscoverTest {
    /**
     * The Robolectric application, used for strings, preferences, assets and system-service
     * shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every controller built by startToMain and open, in build order, so leave can destroy child
     * screens before the screens that started them.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The six topics with their lesson counts, as the tab shows them. */
    private val topics = listOf(
        R.string.title_topic_discover_1 to 7, R.string.title_topic_discover_2 to 8, R.string.title_topic_discover_3 to 7,
        R.string.title_topic_discover_4 to 4, R.string.title_topic_discover_5 to 4, R.string.title_topic_discover_6 to 11
    )

    /** The user has given all-files access, so main goes on to its tabs. */
    @Before
    fun storageAccess() {
        // Robolectric reports no storage volume until one is added.
        ShadowEnvironment.addExternalDir("primary")
        // Allows the manage_external_storage app op, which is the all-files access the main screen
        // checks for.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Notification permission is already held, so main needs no grant for it.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Leaves the screens, as the system does when the process goes: nothing of one test lives on into the next. */
    @After
    fun leave() {
        // Each controller is taken through pause, stop and destroy, newest first.
        opened.asReversed().forEach { it.pause().stop().destroy() }
        // Runs whatever the teardown posted to the main looper before the next test starts.
        idle()
    }

    @Test
    fun discoverTab_topicsLessonsReadLessonAndBack() {
        val main = startToMain()
        val grid = discoverTab(main)
        val lessons = app.getString(R.string.lessons)
        // Expected pairs are built from the table, e.g. topic 1 gives (its title, "7 " + lessons),
        // and they are compared to the grid's rows in order.
        assertEquals(topics.map { (title, n) -> app.getString(title) to "$n $lessons" },
            rows(grid).map { text(it, R.id.txtTitleTopic) to text(it, R.id.txtNumberOfLessons) })

        rows(grid)[0].performClick()
        // nextStartedActivity takes the intent off the queue, so each click can be read only once.
        val detail = open(DiscoverDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals(app.getString(R.string.title_topic_discover_1), text(detail.window.decorView, R.id.txtTitleTopic))
        val list = detail.findViewById<RecyclerView>(R.id.rvLesson)
        // Lesson images load off the main thread, so the test waits until every row has a
        // drawable.
        until("lesson images") { rows(list).all { it.findViewById<ImageView>(R.id.ivLesson).drawable != null } }
        val shown = rows(list).map { text(it, R.id.txtTitleLesson) to text(it, R.id.txtDescriptionLesson) }
        assertEquals(7, shown.size)
        assertTrue(shown.all { (t, d) -> t.isNotBlank() && d.isNotBlank() })
        // Seven distinct titles means no lesson is listed twice.
        assertEquals(7, shown.map { it.first }.toSet().size)

        // The second lesson is opened; its title and description from the list are matched below
        // against the reader.
        rows(list)[1].performClick()
        val content = open(DiscoverContentActivity::class.java, shadowOf(detail).nextStartedActivity)
        assertEquals(shown[1].first, text(content.window.decorView, R.id.txtTitleLesson))
        val page = content.findViewById<ViewGroup>(R.id.flMainView)
        // The lesson text arrives after a background load; the reader counts as showing it once
        // any TextView in the page holds the listed description.
        until("the lesson's text") { views(page).filterIsInstance<TextView>().any { it.text.contains(shown[1].second) } }
        assertTrue(views(page).filterIsInstance<TextView>().any { it.text.contains(shown[1].first) })

        // Back on the reader finishes only the reader; the detail screen below stays, and its back
        // leaves main showing the grid.
        content.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(content.isFinishing)
        assertFalse(detail.isFinishing)
        detail.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(detail.isFinishing)
        assertFalse(main.isFinishing)
        assertTrue(main.findViewById<RecyclerView>(R.id.rvTopicDiscover).isShown)
    }

    @Test
    fun discoverScreenOffRemotely_hidesTheTab() {
        // Set before main is created, so main reads the switch as off during its setup.
        SharePreferenceUtils.setEnableDiscover(app, false)
        val main = startToMain()
        assertEquals(View.GONE, main.findViewById<View>(R.id.nav_discover).visibility)
        assertTrue(main.findViewById<View>(R.id.nav_home).isShown)
    }

    /**
     * Every topic lists as many lessons as the tab counts for it, and every lesson opens its own document:
     * the document sent to the reader starts with the lesson's title and holds its description.
     */
    @Test
    fun everyTopicListsItsCountedLessons_andEachLessonOpensItsOwnDocument() {
        // For each topic: open it, count its lessons against the table, then check each lesson's
        // document and go back.
        val main = startToMain()
        val grid = discoverTab(main)
        for (t in topics.indices) {
            rows(grid)[t].performClick()
            val detail = open(DiscoverDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            val list = detail.findViewById<RecyclerView>(R.id.rvLesson)
            // The message "topic n" names the failing topic, counted from 1.
            assertEquals("topic ${t + 1}", topics[t].second, rows(list).size)
            for (row in rows(list)) {
                row.performClick()
                // The reader is not built; only the LessonDiscover parcel under "lesson_discover"
                // in the started intent is examined.
                val lesson = shadowOf(detail).nextStartedActivity.getParcelableExtra<LessonDiscover>("lesson_discover")!!
                // Apache POI extracts the plain text of the lesson's docx from the app's assets at
                // en/<assetsName>.docx, trimmed so a leading blank does not defeat startsWith.
                val document = app.assets.open("en/${lesson.assetsName}.docx").use { XWPFWordExtractor(XWPFDocument(it)).text.trim() }
                assertEquals(text(row, R.id.txtTitleLesson), lesson.title)
                assertTrue("${lesson.assetsName} is the document of '${lesson.title}'", document.startsWith(lesson.title))
                assertTrue("${lesson.assetsName} describes '${lesson.title}'", document.contains(text(row, R.id.txtDescriptionLesson)))
            }
            // Returning to main is needed before the next topic's row can be clicked.
            detail.findViewById<View>(R.id.ivBack).performClick()
        }
    }

    private fun discoverTab(main: MainV1Activity): RecyclerView {
        main.findViewById<View>(R.id.nav_discover).performClick()
        // Lets the tab switch and the grid's layout run before the grid is read.
        idle()
        return main.findViewById(R.id.rvTopicDiscover)
    }

    private fun startToMain(): MainV1Activity {
        // The onboarding flag that startToMain needs so the launcher does not route into
        // first-open screens.
        app.getSharedPreferences("xlsx_pre", Context.MODE_PRIVATE).edit().putBoolean("is_done_onboard", true).commit()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // At most four screens are followed from the launcher; each one that is not main must
        // start the next.
        repeat(4) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { opened += it }.setup().get()
            // Five virtual seconds let main finish its startup posts before tests use it.
            if (activity is MainV1Activity) return activity.also { idle(5) }
            // Splash-type screens move on from other threads, so the test waits for a started
            // activity instead of idling once.
            until("${activity.javaClass.simpleName} goes on") { shadowOf(activity).peekNextStartedActivity() != null }
            intent = shadowOf(activity).nextStartedActivity
        }
        // Reached only when four hops have passed without building MainV1Activity.
        error("main screen not reached")
    }

    /**
     * Fails with the class name when no activity was started, or when the intent targets another
     * class.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent?): A {
        assertNotNull("${cls.simpleName} started", intent)
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get().also { idle() }
    }

    /**
     * Only children that the layout has laid out, which is why the screen is tall.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Depth-first walk of the view tree, the view itself first.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /**
     * Moves the paused main looper's clock forward by the given number of seconds, one by default,
     * running what falls due.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Images and documents load on background threads: idles the main looper, waiting for their posts, until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time, since the awaited work runs on real background threads.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (done()) return
            // The deadline is checked only after the condition has failed; poll then waits up to
            // 100 ms for a post from another thread.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(100)
        }
    }
}
