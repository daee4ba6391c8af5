/*
 * Hosts the office engine for one Word, Excel, PowerPoint or text document. onCreate reads the
 * intent extras into filePath and fileName, builds a MainControl that uses this activity as its
 * IMainFrame, and adds an AppFrame that fills flReadDocMain. It then posts openFile, so loading
 * starts after the frame is attached. The engine reports back in two ways: through the
 * OnOpenFileListener, which handles analytics, history and the deferred banner, and through the
 * IMainFrame overrides, where openFileFinish puts the engine's view at the bottom of the AppFrame.
 * dispose, reached from onDestroy, releases and nulls control and appFrame, so later calls that
 * need them return early.
 */
package com.dordezo.pdfreader.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.params.BannerAdParam
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdUnitManager
import com.dordezo.pdfreader.ads.banner.BannerFactory
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.LayoutBannerControlReadAlldocBinding
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.remoteconfig.RemoteAdsConfiguration
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.RealPathUtil
import com.dordezo.pdfreader.utils.SetAppDefaultController
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.elrino.androidreader.macro.OnOpenFileListener
import com.elrino.androidreader.officereader.AppFrame
import com.elrino.androidreader.officereader.beans.AToolsbar
import com.elrino.androidreader.res.ResKit
import com.elrino.androidreader.system.IMainFrame
import com.elrino.androidreader.system.MainControl
import com.elrino.remoteconfig.params.AppDefaultLogic
import java.io.File

/**
 * The reader of Word, Excel, PowerPoint and text files; DocReaderActivity, ExcelReaderActivity,
 * PowerPointReaderActivity and TxtReaderActivity only extend it. It reads the extras its callers
 * put (filePath, fileName, src, results, src_cloud, fileUri, from_source,
 * set_default_scr_view_file), shows the file through the office engine the way
 * DiscoverContentActivity does (MainControl with this screen as its IMainFrame, in an AppFrame),
 * puts an opened file into the history that the Recent tab lists, and shows the read-file banner:
 * at once, or once the file is open while checkPageBeforeLoadBanner is set.
 */
open class ReadAllDocActivity : AppCompatActivity(), IMainFrame {

    /** Set before super.onCreate: false requests the banner at once, true after the file opened. */
    var checkPageBeforeLoadBanner = true

    /**
     * Used only as the log tag in onOpenFileFailure; a subclass replaces it through
     * setActivityClassName.
     */
    private var activityClassName: Class<*> = ReadAllDocActivity::class.java
    private var appFrame: AppFrame? = null
    private var control: MainControl? = null
    private var progress: View? = null
    /**
     * Stays empty when neither the filePath extra nor the fileUri extra resolves; addToHistory
     * then records nothing.
     */
    private var filePath = ""
    private var fileName = ""
    /**
     * The "src" extra; while it is null, trackOpen sends no event at all.
     */
    private var openFileFrom: String? = null
    private var fromSocialNetwork: String? = null
    private var isFromCloud = false
    private var isFromConvertResult = false
    /**
     * Lets initBanner request once, whether onCreate or an open callback calls it first.
     */
    private var isBannerRequested = false
    /**
     * Only stored for the engine, which sets it through setWriteLog and reads it through
     * isWriteLog.
     */
    private var writeLog = true
    private var isThumbnail = false
    private var ignoreOriginalSize = false

    /** The reader screen's own class, named in its log lines. */
    fun setActivityClassName(activityClass: Class<*>) {
        activityClassName = activityClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so the layout and toolbar are inflated after the saved
        // locale is loaded.
        LanguageUtils.loadLocale(this)
        // Must come before setContentView's toolbar setup, which uses fileName as the title.
        readExtras()
        // Files opened from another app are not counted as in-app opens.
        if (!App.getInstance().isOpenFileOther) {
            App.getInstance().storageCommon.setClickOpenFile()
            SharePreferenceUtils.setNumberOpenFile(this)
        }
        // Unlike the two counters above, this event is also sent for files opened from another
        // app.
        FirebaseAnalyticsUtils.eventTimesOpenFile(this)

        setContentView(R.layout.activity_read_all_doc)
        val toolbar = findViewById<Toolbar>(R.id.toolbarReadDoc)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = fileName
        progress = findViewById(R.id.progressReadDoc)

        // Passing this activity as the IMainFrame is what routes the engine's callbacks to the
        // overrides at the end of this class.
        control = MainControl(this)
        val frame = AppFrame(applicationContext)
        appFrame = frame
        findViewById<FrameLayout>(R.id.flReadDocMain).addView(
            frame, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        // The file opens once the frame is attached, as in DiscoverContentActivity
        frame.post { openFile() }
        // With checkPageBeforeLoadBanner false the banner is requested here; with true, one of the
        // open callbacks requests it instead.
        if (!checkPageBeforeLoadBanner) initBanner()
    }

    private fun readExtras() {
        openFileFrom = intent.getStringExtra("src")
        fromSocialNetwork = intent.getStringExtra("from_source")
        isFromCloud = intent.getBooleanExtra("src_cloud", false)
        isFromConvertResult = intent.getBooleanExtra("results", false)
        // Only whether the extra is present matters; its value is never read.
        if (intent.getStringExtra("set_default_scr_view_file") != null) {
            FirebaseAnalyticsUtils.eventTracking("set_default_scr_view_file")
        }
        filePath = intent.getStringExtra("filePath") ?: ""
        // Fallback order: first a real path resolved from the fileUri extra, then the path of a
        // file that FileUtils.extraFileFromUri creates from that uri; if both fail, filePath stays
        // empty.
        if (filePath.isEmpty()) {
            @Suppress("DEPRECATION")
            val uri = intent.getParcelableExtra<Uri>("fileUri")
            filePath = RealPathUtil.getPathFromData(this, uri) ?: ""
            if (filePath.isEmpty() && uri != null) filePath = FileUtils.extraFileFromUri(this, uri)?.path ?: ""
        }
        // The fileName extra wins; otherwise the name is the last segment of filePath.
        fileName = intent.getStringExtra("fileName") ?: File(filePath).name
    }

    private fun openFile() {
        // control is null after dispose, so a posted open that runs after destruction does
        // nothing.
        val control = control ?: return
        // The listener is registered before openFile so that neither outcome is missed.
        control.setOpenFileListener(object : OnOpenFileListener {
            override fun onOpenFileSuccess() {
                trackOpen(true)
                addToHistory()
                // Deferred banner: requested on success here and on failure below, so a file that
                // fails to open still gets its banner.
                if (checkPageBeforeLoadBanner) initBanner()
            }

            override fun onOpenFileFailure(message: String) {
                Log.e(activityClassName.simpleName, "Can't open $filePath: $message")
                trackOpen(false)
                FirebaseAnalyticsUtils.eventTrackingOpenFileError(
                    if (openFileFrom == "other") "other_app" else "in_app", message
                )
                if (checkPageBeforeLoadBanner) initBanner()
            }
        })
        control.openFile(filePath)
    }

    /** Sample files stay out of the history; the lists reload to show the file in Recent. */
    private fun addToHistory() {
        // Samples are matched by file name alone, so a user file with a sample's name is also left
        // out.
        if (filePath.isEmpty() || Constants.LIST_FILE_SAMPLE.contains(File(filePath).name)) return
        val time = System.currentTimeMillis().toString()
        // The time is stored as epoch milliseconds in string form.
        DatabaseHandler(this).addHistory(Bookmark(File(filePath).name, filePath, 0, time))
        // A flag for the file lists; this screen only sets it.
        App.getInstance().isNeedReloadData = true
    }

    /** The open-file events of the PDF reader, for this file's type. */
    private fun trackOpen(success: Boolean) {
        val src = openFileFrom ?: return
        val status = if (success) "success" else "fail"
        val type = FileUtils.checkFileTypeEventTracking(fileName.lowercase())
        val size = FileUtils.readableFileSize(File(filePath).length())
        // Example: src "normal" gives "inapp" even with from_source set; src "other" gives
        // "otherapp"; src "ggdrive" with a from_source gives "otherapp"; src "ggdrive" without one
        // gives null and skips the first event.
        val fromOtherApp = src == "other" || !fromSocialNetwork.isNullOrEmpty()
        val source = if (src == "normal") "inapp" else if (fromOtherApp) "otherapp" else null
        if (source != null) {
            FirebaseAnalyticsUtils.eventTracking(
                if (success) "open_file_successful" else "open_file_failed",
                "file_type", type, "file_size", size, "source", source
            )
        }
        // Sent for every tracked open, whatever the source.
        FirebaseAnalyticsUtils.eventOpenFile(src, status, type, size)
        val cloudEvent = if (success) "folder_open_file_success" else "folder_open_file_fail"
        // Only the sources "ggdrive" and "dropbox" send the cloud event, with the source as
        // type_connect.
        if (src == "ggdrive" || src == "dropbox") {
            com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils.eventTracking(cloudEvent, "type_connect", src)
        }
        // This check does not depend on src, so an open with both src "ggdrive" and src_cloud
        // sends the cloud event twice, with different type_connect values.
        if (isFromCloud) {
            com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils.eventTracking(cloudEvent, "type_connect", "internal storage")
        }
        // For src "other" without a from_source extra, from_source is sent as an empty string.
        if (fromOtherApp) {
            FirebaseAnalyticsUtils.eventTracking(
                "open_file_from_other_app", "file_type", type, "from_source", fromSocialNetwork ?: "", "status", status
            )
        }
        if (isFromConvertResult) {
            FirebaseAnalyticsUtils.eventTracking("tool_convert_results_click_open", "results", status)
        }
    }

    private fun initBanner() {
        // The flag is set before the request, so a second call, for example from onCreate and then
        // an open callback, returns at once.
        if (isBannerRequested) return
        isBannerRequested = true
        // The banner views live in the included layout includeBannerReadDoc, which is bound here
        // rather than inflated.
        val bannerBinding = LayoutBannerControlReadAlldocBinding.bind(findViewById(R.id.includeBannerReadDoc))
        val config = BannerFactory.createBannerAdConfig(
            AdUnitManager.Banner.Normal.READ_FILE,
            RemoteAdsConfiguration.getInstance().allowReloadBannerReader
        )
        val helper = BannerFactory.createBannerHelper(this, this, config)
        helper.registerAdListener(object : AdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                FirebaseAnalyticsUtils.eventTracking("banner_read_file_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                FirebaseAnalyticsUtils.eventTracking("banner_read_file_click")
            }
        })
        // The container must be set before requestAds so the ad has somewhere to show.
        helper.setBannerContentView(bannerBinding.bannerContainer)
        helper.requestAds(BannerAdParam.Request.create())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            FirebaseAnalyticsUtils.eventTracking("read_file_back_click")
            // The toolbar's up arrow leaves through the same path as the back button, including
            // the set-as-default logic.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opened from another app: the main screen starts in a fresh task. Else back to the caller;
     * either way the set-as-default prompt follows when the remote logic asks for it on leaving.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Computed before any finish, using the file shown on this screen.
        val showSetDefault = FileUtils.shouldShowSetAsDefault(this, AppDefaultLogic.BACK_FILE, filePath)
        if (SharePreferenceUtils.getJoinApp(this)) {
            // The flag is cleared so that only this one exit rebuilds the main screen.
            SharePreferenceUtils.setJoinApp(this, false)
            val intent = Intent(this, MainV1Activity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The main screen receives the path so it can show the prompt itself.
            if (showSetDefault) intent.putExtra("file_path", filePath)
            finish()
            startActivity(intent)
        } else {
            // When returning to the caller, the prompt is triggered here, just before finishing.
            if (showSetDefault) SetAppDefaultController.trigger(this, filePath)
            finish()
        }
    }

    override fun onDestroy() {
        // Engine resources are released before the activity's own teardown.
        dispose()
        super.onDestroy()
    }

    // ---- IMainFrame: what the office engine asks of this screen ----

    override fun getActivity(): Activity = this

    /**
     * Returning false tells the engine that this screen handles none of its action ids.
     */
    override fun doActionEvent(id: Int, obj: Any?): Boolean = false

    override fun openFileFinish() {
        // Returns early after dispose or when the engine has no view; index 0 puts the view
        // beneath anything the frame already holds.
        val view = control?.view ?: return
        appFrame?.addView(
            view, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    override fun updateToolsbarStatus() {}

    override fun showProgressBar(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden progress view takes no space.
        progress?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun isShowProgressBar(): Boolean = true

    override fun getAppName(): String = getString(R.string.app_name)

    override fun isPopUpErrorDlg(): Boolean = true

    override fun isShowFindDlg(): Boolean = true

    override fun isShowZoomingMsg(): Boolean = false

    override fun isShowPasswordDlg(): Boolean = true

    override fun isShowTXTEncodeDlg(): Boolean = false

    /** For text files that are not UTF-8. */
    override fun getTXTDefaultEncode(): String = "ISO-8859-1"

    override fun setWriteLog(writeLog: Boolean) {
        this.writeLog = writeLog
    }

    override fun isWriteLog(): Boolean = writeLog

    override fun isDrawPageNumber(): Boolean = true

    override fun isZoomAfterLayoutForWord(): Boolean = true

    override fun getWordDefaultView(): Byte = 0

    override fun updateViewImages(viewList: MutableList<Int>?) {}

    /**
     * The toolbar sits outside the AppFrame, and the engine is told there are no top or bottom
     * bars.
     */
    override fun getTopBarHeight(): Int = 0

    override fun getBottomBarHeight(): Int = 0

    override fun changeZoom() {}

    override fun changePage() {}

    override fun isChangePage(): Boolean = true

    override fun getLocalString(key: String?): String = ResKit.instance().getLocalString(key)

    override fun completeLayout() {}

    override fun setFindBackForwardState(hasFind: Boolean) {}

    override fun error(error: Int) {}

    override fun fullScreen(fullScreen: Boolean) {}

    /**
     * Returned as Any, so the Int color is boxed.
     */
    override fun getViewBackground(): Any = Color.WHITE

    override fun isIgnoreOriginalSize(): Boolean = ignoreOriginalSize

    override fun setIgnoreOriginalSize(ignoreOriginalSize: Boolean) {
        this.ignoreOriginalSize = ignoreOriginalSize
    }

    override fun onEventMethod(
        view: View?, e1: MotionEvent?, e2: MotionEvent?, xValue: Float, yValue: Float, eventMethodType: Byte
    ): Boolean = false

    override fun setThumbnail(isThumbnail: Boolean) {
        this.isThumbnail = isThumbnail
    }

    override fun isThumbnail(): Boolean = isThumbnail

    override fun isTouchZoom(): Boolean = true

    override fun getPageListViewMovingPosition(): Byte = 0

    /**
     * getExternalFilesDir returns null when shared storage is unavailable; internal filesDir is
     * used then.
     */
    override fun getTemporaryDirectory(): File = getExternalFilesDir(null) ?: filesDir

    override fun dispose() {
        // Safe to call again: the second call finds both fields null and does nothing.
        control?.dispose()
        control = null
        appFrame?.let { frame ->
            for (i in 0 until frame.childCount) {
                (frame.getChildAt(i) as? AToolsbar)?.dispose()
            }
        }
        appFrame = null
    }
}
