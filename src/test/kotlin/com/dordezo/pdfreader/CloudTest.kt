/*
 * Drives the cloud screens end to end against CloudServerSetting.server, whose root each test
 * points at a fresh folder before any screen asks for a listing. The tests act as a user would:
 * they tap views, press back and pull the list, then read rows back from the adapters and the
 * latest toast. Repository calls run on background threads and post back to the main looper, so
 * checks go through until(), which idles and polls that looper until the condition holds or twenty
 * seconds pass. link() is the shared way into a listing and expects the cloud home with both
 * provider rows, so each provider's pass ends back at that home.
 */
package com.dordezo.pdfreader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cloudserver.CloudServerSetting
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dropbox.core.android.Auth
import com.dropbox.core.android.AuthActivity
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.ui.CloudActivity
import com.elrino.sdk.cloudfiles.ui.adapter.FileConnectAdapter
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import com.elrino.sdk.cloudfiles.R as CloudR

/**
 * Cloud files: Dropbox and Drive served by the replacement server (loopback, daemon threads, so it
 * ends with the test JVM) from a folder the test makes.
 */
@RunWith(RobolectricTestRunner::class)
class CloudTest {
    /**
     * A new folder tree per test, removed afterwards, so files written or deleted by one test
     * never reach the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared across tests; serve() and the listing test reassign its root, and files added to that
     * folder show up in the next listing request.
     */
    private val server = CloudServerSetting.server
    /**
     * Downloaded files are compared to these bytes one for one, so any truncation or re-encoding
     * of the download fails the test.
     */
    private val pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".toByteArray()

    /** Two subfolders, a PDF and a .docx; the user has given all-files access. */
    @Before
    fun serve() {
        // The root lists two folders and two files; Books holds one file so opening it gives a
        // one-row listing that differs from the root.
        server.root = tmp.newFolder("served").apply {
            File(this, "Books").mkdir()
            File(this, "Books/notes.txt").writeText("notes")
            File(this, "Music").mkdir()
            File(this, "guide.pdf").writeBytes(pdf)
            File(this, "letter.docx").writeBytes(ByteArray(10))
        }
        ShadowEnvironment.addExternalDir("primary")
        // Records all-files access as granted for this package's uid, as the system does when the
        // user allows it in settings.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Dropbox's sign-in result is process-wide, so one left by an earlier test would skip sign-in.
        Auth::class.java.getDeclaredField("result").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun linkBrowseRefreshOpenUnlink_dropboxAndDrive() {
        val main = startToMain("cloud_file" to true)
        main.findViewById<View>(R.id.imgMenuDrawer).performClick()
        main.findViewById<View>(R.id.llFolder).performClick()
        // The cloud screen is built from the intent the app itself started, so it gets whatever
        // extras the app passes with it.
        val controller = Robolectric.buildActivity(CloudActivity::class.java, started(CloudActivity::class.java)).setup()
        val cloud = controller.get()
        // At first both providers are unlinked, so each host row shows the provider's name and
        // description.
        until("cloud home") { hostRows(cloud) == unlinkedRows }
        assertEquals(app.getString(CloudR.string.cloud_internal_storage), cloud.findViewById<View>(CloudR.id.clInternalStorage).findViewById<TextView>(CloudR.id.tvName).text.toString())

        // Each provider runs the same cycle and must end unlinked at the cloud home, which is
        // where the next pass and the offline check begin.
        for (type in listOf(CloudType.DROPBOX, CloudType.GOOGLE_DRIVE)) {
            link(controller, type)
            val root = fileRows(cloud)
            // Folders are expected first, then files; order inside each group is not checked.
            assertEquals(setOf("Books", "Music"), root.take(2).toSet())
            assertEquals(setOf("guide.pdf", "letter.docx"), root.drop(2).toSet())
            cloud.findViewById<View>(CloudR.id.ivAccount).performClick()
            assertTrue(cloud.findViewById<View>(CloudR.id.cvLogout).isShown)
            assertEquals(server.accountName, cloud.findViewById<TextView>(CloudR.id.txtName).text.toString())
            assertEquals(server.accountEmail, cloud.findViewById<TextView>(CloudR.id.txtEmail).text.toString())
            cloud.findViewById<View>(CloudR.id.vFake).performClick()

            // Opening Books and pressing back must relist the root rather than leave the screen,
            // so the root set is compared again.
            row(cloud, "Books").performClick()
            until("Books listed") { fileRows(cloud) == listOf("notes.txt") }
            cloud.onBackPressedDispatcher.onBackPressed()
            until("root listed again") { fileRows(cloud).toSet() == root.toSet() }

            // Written after the first listing, so only a fresh request can show it; deleted again
            // so the next provider's root still has exactly four entries.
            val added = File(server.root, "added.txt").apply { writeText("new") }
            pullToRefresh(cloud.findViewById(CloudR.id.swipeRefreshLayout))
            until("added.txt listed") { "added.txt" in fileRows(cloud) }
            added.delete()

            // The tap downloads the PDF and starts the reader with the local path as an extra; the
            // file is deleted so the next provider downloads anew.
            row(cloud, "guide.pdf").performClick()
            val reader = started(PdfReaderActivity::class.java)
            val local = File(reader.getStringExtra("com.dordezo.pdfreader.PDF_LOCATION")!!)
            assertTrue(local.readBytes().contentEquals(pdf))
            assertEquals(app.getString(CloudR.string.open_file_success), ShadowToast.getTextOfLatestToast())
            local.delete()

            cloud.findViewById<View>(CloudR.id.ivAccount).performClick()
            cloud.findViewById<View>(CloudR.id.llLogout).performClick()
            // CloudListViewModel.logout unlinks in a scope of its own, so the home rows are waited
            // for rather than read at once.
            until("$type unlinked at home") { hostRows(cloud) == unlinkedRows }
        }

        // With no active network NetworkUtil.getConnectivityStatusString gives TYPE_NOT_CONNECTED;
        // the tap must toast and open no file list.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        hostRow(cloud, CloudType.DROPBOX).performClick()
        idle()
        assertEquals(app.getString(CloudR.string.no_internet_please_try_again), ShadowToast.getTextOfLatestToast())
        assertNull(cloud.findViewById<View>(CloudR.id.recyclerFile))
    }

    /** Drive's nextPageToken loop and Dropbox's list_folder/continue; only document types are kept. */
    @Test
    fun listing_readsEveryPage_andKeepsOnlyDocuments() {
        server.root = tmp.newFolder("many").apply {
            (1..130).forEach { File(this, "n%03d.txt".format(it)).writeText("$it") }
            listOf("c.xlsx", "d.pptx", "e.doc", "f.pdf", "skip.png", "skip.zip").forEach { File(this, it).writeText("x") }
        }
        val expected = (1..130).map { "n%03d.txt".format(it) }.toSet() + setOf("c.xlsx", "d.pptx", "e.doc", "f.pdf")
        val controller = Robolectric.buildActivity(CloudActivity::class.java).setup()
        for (type in listOf(CloudType.DROPBOX, CloudType.GOOGLE_DRIVE)) {
            link(controller, type)
            val rows = fileRows(controller.get())
            assertEquals(type.name, expected, rows.toSet())
            // The set comparison hides duplicates, so the count (134) catches a page that was read
            // twice.
            assertEquals(type.name, expected.size, rows.size)
            // Back at the root leaves the list for the cloud home, where link() waits for the two
            // host rows.
            controller.get().onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    /** A linked account is kept: a new cloud screen shows it at home and lists without signing in again. */
    @Test
    fun linkedAccount_keptForTheNextCloudScreen() {
        val first = Robolectric.buildActivity(CloudActivity::class.java).setup()
        link(first, CloudType.DROPBOX)
        first.get().onBackPressedDispatcher.onBackPressed()
        idle()
        link(first, CloudType.GOOGLE_DRIVE)
        // After the first screen is destroyed, activities it started are drained so the check
        // below sees only what the new screen starts.
        first.pause().stop().destroy()
        while (shadowOf(app).nextStartedActivity != null) Unit

        val next = Robolectric.buildActivity(CloudActivity::class.java).setup()
        val cloud = next.get()
        // Both linked accounts show the server's name and email in place of the unlinked
        // descriptions.
        until("accounts at home") { hostRows(cloud) == listOf(server.accountName to server.accountEmail, server.accountName to server.accountEmail) }
        for (type in listOf(CloudType.DROPBOX, CloudType.GOOGLE_DRIVE)) {
            hostRow(cloud, type).performClick()
            // Four rows are the root's Books, Music, guide.pdf and letter.docx; no sign-in
            // activity may start, as the stored account is used.
            until("$type listed") { fileRows(cloud).size == 4 }
            assertNull(shadowOf(cloud).nextStartedActivity)
            cloud.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    /**
     * A file gone from the server, then a tap while offline: each open fails with no reader and no
     * download left stuck or half-written; once the file is back, it downloads and opens.
     */
    @Test
    fun openFile_failures_reportOpenFileFail_thenRetryOpens() {
        val opened = mutableListOf<String>()
        val controller = Robolectric.buildActivity(CloudActivity::class.java)
        // Records each path the screen would open, so the test sees opens without a reader
        // activity.
        CloudActivity.openFile = { path, _ -> opened += path }
        controller.setup()
        val cloud = controller.get()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Kept to restore connectivity after the offline tap.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        for (type in listOf(CloudType.DROPBOX, CloudType.GOOGLE_DRIVE)) {
            link(controller, type)
            // Deleted after the root listing is shown, so the row is there but its download fails.
            File(server.root, "guide.pdf").delete()
            // Cleared so the toast read below can only come from this tap.
            ShadowToast.reset()
            row(cloud, "guide.pdf").performClick()
            until("$type download failed") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(CloudR.string.open_file_fail), ShadowToast.getTextOfLatestToast())

            // Offline the tap fails at once, so one idle() is enough before the toast is read.
            connectivity.setActiveNetworkInfo(null)
            ShadowToast.reset()
            row(cloud, "letter.docx").performClick()
            idle()
            assertEquals(app.getString(CloudR.string.open_file_fail), ShadowToast.getTextOfLatestToast())
            assertEquals(emptyList<String>(), opened)

            connectivity.setActiveNetworkInfo(online)
            File(server.root, "guide.pdf").writeBytes(pdf)
            row(cloud, "guide.pdf").performClick()
            // single() also proves that neither failed attempt opened a file later.
            until("$type retry opened") { opened.isNotEmpty() }
            assertTrue(File(opened.single()).readBytes().contentEquals(pdf))
            File(opened.removeAt(0)).delete()
            cloud.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    // ---- the user's steps ----

    private val unlinkedRows
        get() = listOf(
            app.getString(CloudR.string.cloud_google_driver) to app.getString(CloudR.string.cloud_google_driver_description),
            app.getString(CloudR.string.cloud_drop_box) to app.getString(CloudR.string.cloud_drop_box_description),
        )

    /** From the cloud home: taps the provider, goes through its sign-in screen, waits for the root listing. */
    private fun link(controller: ActivityController<CloudActivity>, type: CloudType) {
        val cloud = controller.get()
        // Waits for the home's two host rows, the only place the provider taps in this helper are
        // made.
        until("cloud home") { cloud.findViewById<RecyclerView>(CloudR.id.recyclerHosting)?.childCount == 2 }
        hostRow(cloud, type).performClick()
        when (type) {
            CloudType.DROPBOX -> {
                // The cloud screen is paused while Dropbox's sign-in screen runs and resumed after
                // it, so it comes back to the result that Auth holds.
                val signIn = started(AuthActivity::class.java)
                controller.pause()
                Robolectric.buildActivity(AuthActivity::class.java, signIn).setup()
                controller.resume()
            }
            CloudType.GOOGLE_DRIVE -> {
                // Drive's sign-in is started for a result, so the hub is run and its result code
                // and intent are handed back to the cloud screen.
                until("Google sign-in") { shadowOf(cloud).peekNextStartedActivityForResult() != null }
                val signIn = shadowOf(cloud).nextStartedActivityForResult
                val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
                shadowOf(cloud).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
            }
        }
        // Linking is done once the root listing has at least one row.
        until("$type root listed") { fileRows(cloud).isNotEmpty() }
    }

    /**
     * A pull down on the list, as the finger does it. The spinner then moves into place by a view
     * animation whose end (View.onAnimationEnd, called as a device draws the last frame) calls the
     * refresh listener; Robolectric runs the animation but never makes that call, so it is made here.
     */
    private fun pullToRefresh(swipe: SwipeRefreshLayout) {
        val x = swipe.width / 2f
        var time = SystemClock.uptimeMillis()
        // Each event is stamped 20 ms after the one before it, giving the pull a steady speed.
        fun send(action: Int, y: Float) =
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0).also { time += 20 })
        // Down at y 10, twenty moves of 40 pixels, up at y 810: an 800-pixel pull.
        send(MotionEvent.ACTION_DOWN, 10f)
        (1..20).forEach { send(MotionEvent.ACTION_MOVE, 10f + it * 40f) }
        send(MotionEvent.ACTION_UP, 810f)
        idle()
        // The spinner is the layout's one child that is not the list; single() fails if there is
        // any other.
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.single { it !is RecyclerView }
        // onAnimationEnd is protected, so it is reached by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** Waits for an activity of [cls] to be started, passing over those started before it. */
    private fun started(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        until("${cls.simpleName} started") {
            while (found == null) {
                // Intents of other classes are taken off the queue and dropped; an empty queue
                // breaks out so until() can idle and look again.
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /**
     * For an unlinked provider tvEmail holds the description, which is what unlinkedRows pairs
     * with the name.
     */
    private fun hostRows(a: Activity): List<Pair<String, String>> = children(a, CloudR.id.recyclerHosting).map {
        it.findViewById<TextView>(CloudR.id.tvName).text.toString() to it.findViewById<TextView>(CloudR.id.tvEmail).text.toString()
    }

    /** Drive's row comes first, Dropbox's second. */
    private fun hostRow(a: Activity, type: CloudType): View =
        children(a, CloudR.id.recyclerHosting)[if (type == CloudType.GOOGLE_DRIVE) 0 else 1]

    /** The file list's rows, top to bottom (the adapter's list: rows below the screen included). */
    private fun fileRows(a: Activity): List<String> =
        fileList(a)?.takeIf { it.isShown }?.let { list -> (list.adapter as FileConnectAdapter).currentList.map { it.name!! } }.orEmpty()

    /** Scrolls the file list to the row named [name] and gives its view. */
    private fun row(a: Activity, name: String): View {
        val list = fileList(a)!!
        // Taken from the adapter's list, so it also finds rows below the screen; a name not listed
        // gives -1 and the lookup below fails.
        val at = fileRows(a).indexOf(name)
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition gives null for a
        // row with no view.
        list.scrollToPosition(at)
        idle()
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Null when the screen has no file list in its layout, which the offline check asserts.
     */
    private fun fileList(a: Activity) = a.findViewById<RecyclerView>(CloudR.id.recyclerFile)

    private fun children(a: Activity, list: Int): List<View> {
        // A hidden list counts as empty; childCount covers only the rows laid out, not the whole
        // adapter list.
        val rv = a.findViewById<RecyclerView>(list)?.takeIf { it.isShown } ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Advances the paused main looper's clock by 200 ms and runs every task that comes due,
     * delayed posts included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Repository calls run on background threads: idles the main looper, waiting for their posts, until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        // A limit in real time, since the background work runs on real threads.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // The condition is read right after idling, so work already posted counts before any
            // timeout is checked.
            idle()
            if (done()) return
            // Fails with the name of what was awaited; the poll below then waits up to 100 ms for
            // a background thread to post.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(100)
        }
    }
}
