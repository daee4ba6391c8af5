/*
 * Shows a searchable file list whose rows come either from stored bookmarks (when the TYPE_FILE
 * extra is "TYPE_BOOKMARK") or from LoadFilesViewModel's LiveData. listFiles holds the full list,
 * and filter() pushes it into the adapter and narrows it by the last query in textSearch. Each
 * text edit restarts a 100 ms Timer whose task hops back to the UI thread to run filter().
 * Popup-menu actions come back through the OnActionMoreFileListener callbacks. These change
 * listFiles, filter again and set isChangeFile, so that a back press returns RESULT_OK.
 * setupAdapter must run before loadData, because loadData uses the adapter and the bookmark and
 * history lists.
 */
package com.dordezo.pdfreader.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.ads.control.billing.AppPurchase
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.ActivitySearchBinding
import com.dordezo.pdfreader.extensions.isGrantedStoragePermission
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.PermissionUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.extension.openAppPermissionsSettings
import com.dordezo.pdfreader.view.adapter.PdfFileListV1Adapter
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment

import java.io.File
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<ActivitySearchBinding, LoadFilesViewModel>(),
    FileUtils.OnActionMoreFileListener {
    private var typeFile: String = "TYPE_ALL_FILE"
    private lateinit var listBookmarks: ArrayList<Bookmark>
    private lateinit var listHistories: ArrayList<Bookmark>

    private var timer: Timer? = null
    private lateinit var listFiles: MutableList<FilePdf>
    /**
     * Holds the last query. It is applied again after every list change, so the filtering survives
     * reloads, renames and deletes.
     */
    private var textSearch = ""

    private lateinit var adapter: PdfFileListV1Adapter
    private lateinit var db: DatabaseHandler

    private var dialogSubscription: DialogSubscription? = null
    /**
     * Set by the bookmark, rename and delete callbacks, and turned into RESULT_OK by
     * onBackPressed.
     */
    private var isChangeFile = false

    private var isDisableAdsResume = false
    /**
     * Starts at creation time, so a tap on a file in the first second is ignored. For example, a
     * tap 500 ms after creation gives 500 < 1000 and returns early.
     */
    private var lastClickTime = System.currentTimeMillis()
    private val clickTimeInterval: Long = 1000


    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): LoadFilesViewModel {
        mViewModel = ViewModelProvider(this)[LoadFilesViewModel::class.java]
        return mViewModel as LoadFilesViewModel
    }

    override fun initView() {
        FirebaseAnalyticsUtils.eventTracking(
            "search_screen_view",
            "search_type",
            "file"
        )
        if (!this.isGrantedStoragePermission()) {
            FirebaseAnalyticsUtils.eventTracking("search_screen_no_permission_view")
        }
        // A missing extra keeps the default "TYPE_ALL_FILE", which matches neither branch constant,
        // so loading falls to the all-files path.
        typeFile = intent.getStringExtra("TYPE_FILE") ?: typeFile
        LanguageUtils.loadLocale(this)
        iniComponent()
        // Returning false lets the RecyclerView still handle the touch, so scrolling both hides
        // the keyboard and scrolls.
        mViewDataBinding.rcvListFile.setOnTouchListener { _, event: MotionEvent ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideKeyboard(mViewDataBinding.root)
            }
            false
        }
        mViewDataBinding.layoutRequestPermission.tvOpenSetting.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("search_screen_no_permission_click_open")
            openAppPermissionsSettings()
        }
        mViewDataBinding.swRefresh.setOnRefreshListener {
            reload()
        }
    }

    /**
     * Resets the adapter to the full listFiles and narrows it only for a non-empty query, so an
     * empty query shows everything. The empty-state view follows the adapter count after
     * filtering.
     */
    fun filter(textSearch: String) {
        this.textSearch = textSearch

        adapter.setDataFiles(listFiles)
        if (textSearch.isNotEmpty()) {

            adapter.filter(textSearch)
        }
        mViewDataBinding.rlNoItem.visibility = if (adapter.itemCount != 0) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        mViewDataBinding.edtSearch.clearFocus()
    }

    override fun onDestroy() {
        // Cancels any pending debounce task so it cannot post filter() after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun iniComponent() {
        setupAdapter()
        loadData()
        actionSearch()
        mViewDataBinding.btnBack.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("search_back_click")
            onBackPressed()
        }
    }

    private fun actionSearch() {
        mViewDataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Together with afterTextChanged this debounces input. Typing "a" then "b" within
                // 100 ms cancels the "a" task here and schedules a single filter for "ab".
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable) {
                // A new Timer is made for each edit, and the previous one was already cancelled in
                // onTextChanged.
                timer = java.util.Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            // The predicate trim strips spaces and every control character at both
                            // ends before filtering.
                            filter(s.toString().trim { it <= ' ' })
                        }
                    }
                }, 100)
            }
        })
        mViewDataBinding.edtSearch.requestFocus()
    }

    private fun setupAdapter() {
        // Starts empty so that callbacks and filter() can run before any data has arrived.
        listFiles = ArrayList()
        db = DatabaseHandler(this)
        listBookmarks = db.getAllBookmark()
        listHistories = db.getAllHistory()
        // Tapping a row's more button opens the popup menu with its path and bookmark flag, and
        // this activity receives the chosen action.
        adapter = PdfFileListV1Adapter { pdfFile, view ->
            FileUtils.showPopupMenuMore(this, view, pdfFile.path, pdfFile.isBookmark, this)
        }
        adapter.setOnActionMoreFileListener(this)
        mViewDataBinding.rcvListFile.adapter = adapter
    }

    private fun loadData() {
        // Bookmark mode builds its rows straight from the database, each marked bookmarked with
        // size 0L, and needs no LiveData.
        if (typeFile == "TYPE_BOOKMARK") {
            val listPdf: MutableList<FilePdf> = ArrayList()
            for (bookmark in listBookmarks) {
                listPdf.add(
                    FilePdf(
                        bookmark.name,
                        bookmark.path,
                        true,
                        0L,
                        FileUtils.getIconFile(FileUtils.getTypeFile(bookmark.name))
                    )
                )
            }
            listFiles = listPdf
            adapter.setDataFiles(listFiles)
            if (listFiles.isEmpty()) {
                mViewDataBinding.rlNoItem.visibility = View.VISIBLE
            } else {
                mViewDataBinding.rlNoItem.visibility = View.GONE
            }
            mViewDataBinding.llProgressCircular.visibility = View.GONE
        } else {
            (mViewModel as LoadFilesViewModel).loadAllPdfFiles(
                listBookmarks,
                listHistories,
                true
            )
            (mViewModel as LoadFilesViewModel).pdfFileListLiveData.observe(
                this
            ) { filePDfList ->
                mViewDataBinding.llProgressCircular.visibility = View.GONE
                // Without storage permission the emitted list is ignored and sample files are
                // shown. The empty-state view is then left to filter().
                if (!PermissionUtils.hasStoragePermission(this)) {
                    listFiles.clear()
                    listFiles.addAll(FileUtils.getListFileSample(this))
                    mViewDataBinding.swRefresh.isRefreshing = false
                } else {
                    if (filePDfList.isEmpty()) {
                        mViewDataBinding.rlNoItem.visibility = View.VISIBLE
                        mViewDataBinding.swRefresh.isRefreshing = false
                    } else {
                        mViewDataBinding.rcvListFile.visibility = View.VISIBLE
                        mViewDataBinding.rlNoItem.visibility = View.GONE
                        mViewDataBinding.swRefresh.isRefreshing = false
                    }
                    // The emitted list becomes listFiles, so later removals act on it.
                    listFiles = filePDfList
                }
                filter(textSearch)
                mViewDataBinding.llProgressCircular.visibility = View.GONE
            }
        }
    }

    /**
     * Clearing listFiles here empties the list the adapter may hold until the next emission
     * arrives. In bookmark mode the list is rebuilt from the bookmarks at once and the spinner stops.
     */
    private fun reload() {
        listFiles.clear()
        listBookmarks.clear()
        listHistories.clear()
        // The cleared lists are replaced by fresh reads from the database before the data is
        // rebuilt.
        listBookmarks = db.allBookmark
        listHistories = db.allHistory
        // Bookmark mode rebuilds at once and stops the refresh spinner here. The other path stops
        // it inside the LiveData observer.
        if (typeFile == "TYPE_BOOKMARK") {
            loadData()
            filter(textSearch)
            mViewDataBinding.swRefresh.isRefreshing = false
        } else {
            (mViewModel as LoadFilesViewModel).loadAllPdfFiles(
                listBookmarks, listHistories, true
            )
        }
    }

    private fun openPdfIntent(path: String) {
        FirebaseAnalyticsUtils.eventClick("search", "open_file")
        val currentTime = System.currentTimeMillis()
        // Opens less than 1000 ms after the last accepted one are dropped.
        if ((currentTime - lastClickTime) < clickTimeInterval) {
            return
        }
        lastClickTime = currentTime
        val file = File(path)
        if (file.exists()) {
            // The file opens in the first callback, the one InterAdUtils runs around the
            // interstitial. The second callback does nothing.
            InterAdUtils.showInterFile(this, {
                FileUtils.openWithFile(
                    this, file.absolutePath, "normal"
                )
            }, {}, supportFragmentManager)

        } else {
            Toast.makeText(this, getString(R.string.file_not_exits), Toast.LENGTH_SHORT).show()
        }
    }

    private fun actionBookmark(filePdf: FilePdf) {
        // Carries the current time in milliseconds as a string. The same object serves both add
        // and delete.
        val bookmark = Bookmark(
            filePdf.name,
            filePdf.path,
            0,
            Calendar.getInstance().timeInMillis.toString()
        )
        // Chooses by the flag before the toggle. The caller flips isBookmark only after this call.
        if (!filePdf.isBookmark) {
            (mViewModel as LoadFilesViewModel).addBookmark(db, bookmark)
            Toast.makeText(this, getString(R.string.add_to_bookmark), Toast.LENGTH_SHORT).show()
        } else {
            (mViewModel as LoadFilesViewModel).deleteBookmark(db, bookmark)
            Toast.makeText(this, getString(R.string.remove_from_bookmark), Toast.LENGTH_SHORT)
                .show()
        }
        lifecycleScope.launch {
            // Publishes the change on AllFileV2Fragment.fetchBookmark, on the lifecycle scope.
            AllFileV2Fragment.fetchBookmark.emit(bookmark)
        }
    }

    override fun onOptionBookmarkListener(pathFile: String) {
        var pos = -1
        // The loop runs over every row, so when paths repeat, pos ends at the last match and each
        // match is toggled.
        for (filePdf in listFiles) {
            if (filePdf.path == pathFile) {
                pos = listFiles.indexOf(filePdf)
                actionBookmark(filePdf)
                filePdf.isBookmark = !filePdf.isBookmark
                // Uses the row's index in the adapter's list, which can differ from its index in
                // listFiles while a query is active.
                adapter.notifyItemChanged(adapter.getDataList().indexOf(filePdf))
            }
        }
        // In bookmark mode a toggle can only un-bookmark, so the row is dropped. pos stays -1 when
        // no path matched, and then nothing is dropped.
        if (typeFile == "TYPE_BOOKMARK") {
            if (pos != -1) listFiles.removeAt(pos)
            filter(textSearch)
            if (adapter.getDataList().isEmpty()) {
                mViewDataBinding.rlNoItem.visibility = View.VISIBLE
            } else {
                mViewDataBinding.rlNoItem.visibility = View.GONE
            }
        }
        isChangeFile = true
    }

    override fun onShareFileListener(pathFile: String) {

    }

    override fun onRenameFileListener(pathFileOld: String, pathFile: String) {
        // Sets MainV1Activity's change flag before the rows are updated.
        MainV1Activity.setActionChangeData(true)
        for (filePdf in listFiles) {
            if (filePdf.path == pathFileOld) {
                filePdf.path = pathFile
                filePdf.name = File(pathFile).name
                // A bookmarked file is stored as a bookmark again under its new name and path.
                if (filePdf.isBookmark) {
                    updateBookmark(filePdf)
                }
            }
        }
        filter(textSearch)
        isChangeFile = true
    }

    private fun updateBookmark(filePdf: FilePdf) {
        val bookmark = Bookmark(
            filePdf.name,
            filePdf.path,
            0,
            Calendar.getInstance().timeInMillis.toString(),
        )
        (mViewModel as LoadFilesViewModel).addBookmark(db, bookmark)
    }

    override fun onDeleteFileListener(pathFile: String) {
        // Built only from the path and its file name. The bookmark delete is called whether or not
        // the file was bookmarked.
        val bookmark = Bookmark(File(pathFile).name, pathFile, 0)
        var pos: Int? = null
        for (filePdf in listFiles) {
            if (filePdf.path == pathFile) {
                pos = listFiles.indexOf(filePdf)
            }
        }
        (mViewModel as LoadFilesViewModel?)?.deleteBookmark(db, bookmark)
        // When no path matched, pos is null, so remove(null) leaves the list unchanged.
        val filePdf = pos?.let { listFiles[it] }
        listFiles.remove(filePdf)
        filter(textSearch)
        // The empty-state view here follows the unfiltered listFiles size and overrides the one
        // filter() set from the adapter count.
        if (listFiles.size == 0) {
            mViewDataBinding.rlNoItem.visibility = View.VISIBLE
        } else {
            mViewDataBinding.rlNoItem.visibility = View.GONE
        }
        isChangeFile = true
    }

    override fun onDismiss() {
        BaseFragment.hiddenKeyboard(this)
        lifecycleScope.launch {
            // The adapter's popup flag is cleared 200 ms after dismissal. Being on lifecycleScope,
            // this is dropped if the activity is destroyed first.
            delay(200)
            adapter.setShowingPopupMenu(false)
        }
    }

    override fun onOpenFileFile(pathFile: String, isSample: Boolean) {
        openPdfIntent(pathFile)
    }

    override fun onBackPressed() {
        // The result is set only after a change, so an untouched search leaves the caller's
        // default result.
        if (isChangeFile) {
            setResult(Activity.RESULT_OK)
        }
        finish()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a launched screen reports a file change under RELOAD_FILE, the list is reloaded and
        // the main screen is flagged.
        if (requestCode == Constants.RELOAD_FILE && resultCode == Activity.RESULT_OK) {
            reload()
            MainV1Activity.setActionChangeData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Preloads the file interstitial only for users who have not purchased and when the remote
        // flag is on.
        if (!AppPurchase.getInstance().isPurchased && SharePreferenceUtils.getRemoteInterstitialFile(this)) {
            lifecycleScope.launch {
                InterAdUtils.preloadInterFile(this@SearchActivity)
            }
        }
        // Runs on every resume, so the permission banner hides after the user grants access in
        // settings and returns.
        updateUiWithAllFilePermission()
    }

    private fun updateUiWithAllFilePermission() {
        val hasPermission = PermissionUtils.hasStoragePermission(this)
        mViewDataBinding!!.llRequestPermission.visibility = if (hasPermission) View.GONE else View.VISIBLE
    }
}
