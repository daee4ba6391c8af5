/*
 * Shows one category of documents, either all files or recently opened ones, in a RecyclerView
 * whose adapter is wrapped by a native-ad adapter. New data arrives through the companion LiveData
 * `listData`, and `eventDataProcess` rebuilds the master list `listDataFiles` from it, or from
 * database history for RECENT. That list is then filtered by the parent's shared `typeFile` flow
 * and pushed into the inner adapter, after which the ad adapter is notified. Popup-menu actions
 * come back through the `FileUtils` listener interface; they edit `listDataFiles` in place and
 * then refilter it. The resume and pause hooks set app-wide flags that decide when the home native
 * ad reloads.
 */
package com.dordezo.pdfreader.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.FragmentListFileBinding
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.native_adapter.AdPlacerSettings
import com.dordezo.pdfreader.native_adapter.AdmobAdapter
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.adapter.PdfFileListV1Adapter
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ListFileFragment : BaseFragment<FragmentListFileBinding, LoadFilesViewModel>(), FileUtils.OnActionMoreFileListener {
    private var onActionFileListener: OnActionFileListener? = null
    /**
     * Passing `this` as the popup listener sends every menu action (bookmark, rename, delete,
     * share, open) back to the overrides below.
     */
    private val adapter: PdfFileListV1Adapter by lazy {
        val pdfFileListAdapter = PdfFileListV1Adapter(
            showPopupMore = { pdf, view ->
                FileUtils.showPopupMenuMore(
                    activity = myActivity, view = view, path = pdf.path, isBookmark = pdf.isBookmark, onActionMoreFileListener = this
                )
            }
        )
        pdfFileListAdapter
    }
    /**
     * Built on first access, which happens in `setupView`; it reads `viewLifecycleOwner`, so it
     * must first be touched after the view exists. The high-floor id is passed only when the
     * remote flag is on, otherwise it is null, and a fixed ad slot at position 1 is set only when
     * the preference allows it.
     */
    private val admobAdapter: AdmobAdapter<PdfFileListV1Adapter.ItemViewV1Holder> by lazy {
        val idAds: String? = if (getRemoteAds().isNativeHomeHighFloor) "YOUR_ADMOB_NATIVE_HOME_HIGH_FLOOR_ID" else null
        val idAdsOld = "YOUR_ADMOB_NATIVE_HOME_ID"
        val defaultBanner = AdPlacerSettings(
            idAdsOld,
            R.layout.layout_native_home,
            R.layout.layout_loading_native_home,
            idAds,
        )
        if (SharePreferenceUtils.isShowNativeHome(myActivity)) {
            defaultBanner.setFixedPosition(1)
        }
        return@lazy AdmobAdapter(myActivity, viewLifecycleOwner, adapter, defaultBanner)
    }

    var db: DatabaseHandler? = null

    /**
     * Set from the arguments in `initView`. Only "ALL" and "RECENT" fill the list in
     * `eventDataProcess`; any other value clears it and shows the no-data view.
     */
    var typeFile = ""

    fun setOnActionFileListener(listener: OnActionFileListener) {
        this.onActionFileListener = listener
    }

    interface OnActionFileListener {
        fun onDeleteFileSuccess(pathFile: String)
        fun onReloadData()
    }

    /**
     * Unfiltered master list. The adapter holds only a filtered result, so every action searches
     * this list and then refilters it.
     */
    private val listDataFiles = mutableListOf<FilePdf>()

    override fun getViewModel(): LoadFilesViewModel {
        mViewModel = ViewModelProvider(this)[LoadFilesViewModel::class.java]
        return mViewModel!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_file
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initView() {
        // Falls back to "ALL" when the argument is absent.
        typeFile = requireArguments().getString(TYPE_FILE, "ALL")
        setupView()
        db = DatabaseHandler(context)
        // `listData` lives in the companion, so every instance rebuilds its own list whenever any
        // value is posted; null values are skipped.
        listData.observe(viewLifecycleOwner) {
            it?.let {
                mViewDataBinding!!.pdLoadFile.visibility = View.GONE
                mViewDataBinding!!.swRefresh.isRefreshing = false
                eventDataProcess(it as ArrayList<FilePdf>)
            }
        }
        // Pull-to-refresh does no loading itself; the spinner stops only when `listData` next
        // emits.
        mViewDataBinding!!.swRefresh.setOnRefreshListener {
            onActionFileListener?.onReloadData()
        }

        observerFilter()
    }

    private fun observerFilter() {
        // Runs in the fragment's `lifecycleScope`, so it lasts until the fragment is destroyed;
        // each new filter value refilters the master list.
        AllFileV2Fragment.typeFile.onEach {
            val newData = FileUtils.filterFilePdf(listDataFiles, it, myActivity)
            adapter.setDataFiles(newData)
            admobAdapter.notifyDataSetChanged()
        }.launchIn(lifecycleScope)
    }

    private fun setupView() {
        mViewDataBinding?.rvData?.layoutManager =
            LinearLayoutManager(myActivity, RecyclerView.VERTICAL, false)
        adapter.setOnActionMoreFileListener(this)
        // The RecyclerView gets the ad wrapper rather than `adapter`, which is why list changes
        // are announced through `admobAdapter.notifyDataSetChanged()`.
        mViewDataBinding?.rvData?.adapter = admobAdapter
        mViewDataBinding!!.pdLoadFile.visibility = View.VISIBLE

        // Set up scroll listener for old layout
        if (SharePreferenceUtils.getHomeUIMode(myActivity) == "old") {
            val layoutManager = mViewDataBinding?.rvData?.layoutManager as LinearLayoutManager
            mViewDataBinding?.rvData?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    
                    // Checked only when the scroll state changes. Example: 5 visible children plus
                    // first visible index 10 is at least 15 total items, so "view all" shows;
                    // `pastVisibleItems >= 0` excludes the -1 returned for an empty list.
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    
                    // Show "view all" once the end of the list is reached
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && 
                        pastVisibleItems >= 0 && 
                        parentFragment is AllFileV2Fragment &&
                        typeFile != "RECENT") {
                        mViewDataBinding!!.txtTapViewAll.visibility = View.VISIBLE
                    } else {
                        mViewDataBinding!!.txtTapViewAll.visibility = View.GONE
                    }
                }
            })
        }
    }

    private lateinit var fileSample: FilePdf
    /**
     * Returns when the fragment is detached. An empty input list is ignored entirely, so the shown
     * list and the no-data view keep their previous state.
     */
    private fun eventDataProcess(listData: ArrayList<FilePdf>) {
        if (!isAdded) return
        if (listData.size > 0) {
            listDataFiles.clear()

            // Sample entries are dropped, and the sample list is used only when no real file
            // remains.
            if (typeFile == "ALL") {
                listData.forEach {
                    if (!it.isSample) {
                        listDataFiles.add(it)
                    }
                }
                if (listDataFiles.isEmpty())  {
                    listDataFiles.addAll(FileUtils.getListFileSample(myActivity))
                }
            } else if (typeFile == "RECENT") {
                // For RECENT the incoming list matters only for being non-empty; rows come from
                // database history, sorted newest first by `time` parsed as a Long. A non-numeric
                // time would throw `NumberFormatException` here or below.
                val listHistory = db?.allHistory
                listHistory?.let {
                    if (listHistory.size > 1) {
                        listHistory.sortByDescending {  a -> a.time.toLong()  }
                    }
                }
                listHistory?.forEach { bookmark ->
                    val name = bookmark.name
                    listDataFiles.add(
                        FilePdf(
                            bookmark.name,
                            bookmark.path,
                            false,
                            bookmark.time.toLong(),
                            FileUtils.getIconFile(FileUtils.checkFileType(name.lowercase()))
                        )
                    )
                }
                if (listDataFiles.isEmpty()) {
                    listDataFiles.addAll(FileUtils.getListFileSample(myActivity))
                }
            }
            if (listDataFiles.size == 0) {
                mViewDataBinding?.llNoData?.root!!.visibility = View.VISIBLE
            } else {
                mViewDataBinding?.llNoData?.root!!.visibility = View.GONE
            }

            if (listDataFiles.size >= 2 && ::fileSample.isInitialized) {
                listDataFiles.remove(fileSample)
            }

            // Uses the parent's current filter value so the result matches what `observerFilter`
            // would produce.
            adapter.setDataFiles(FileUtils.filterFilePdf(listDataFiles, AllFileV2Fragment.typeFile.value, myActivity))
            admobAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val TAG = "AllFilesFragment"
        private const val NUMBER_ITEM_SHOW = 8
        const val TYPE_FILE = "TYPE_FILE"
        private const val CLICK_TIME_INTERVAL = 1000L
        /**
         * Shared by all instances; whoever loads files posts here.
         */
        val listData = MutableLiveData<List<FilePdf>>()

        fun newInstance(type: String): ListFileFragment {
            val args = Bundle()
            args.putString(TYPE_FILE, type)
            val fragment = ListFileFragment()
            fragment.arguments = args
            return fragment
        }

    }


    /**
     * Starts at creation time, so a tap within 1 s of creation is also ignored. Example: taps at 0
     * ms and 600 ms, and the second is dropped; a tap at 1200 ms passes and becomes the new
     * reference.
     */
    private var mLastClickTime = System.currentTimeMillis()
    private fun openPdfIntent(pathFile: String) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime: Long = currentClickTime - mLastClickTime
        if (elapsedTime < CLICK_TIME_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime
        val file = File(pathFile)
        if (file.exists()) {
            // The file opens only when the interstitial flow calls `onNextAction`, and only if the
            // fragment is not stopped by then.
            InterAdUtils.showInterFile(myActivity,
                onNextAction = {
                    if (!isStop) FileUtils.openWithFile(
                        activity = myActivity,
                        pathFile = file.path,
                        source = "normal",
                    )
                },
                onInterShow = {
                }
                , fragmentManager = childFragmentManager)


        } else Toast.makeText(
            context, getString(R.string.file_not_exits), Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Adds or removes based on the flag before it is toggled, with the current millis as a string
     * for the time. Either way it emits to `fetchBookmark` so the parent can react.
     */
    private fun actionBookmark(filePdf: FilePdf) {
        val bookmark = Bookmark(
            filePdf.name, filePdf.path, 0, Calendar.getInstance().timeInMillis.toString() + ""
        )
        if (!filePdf.isBookmark) {
            mViewModel!!.addBookmark(db, bookmark)
            lifecycleScope.launch {
                AllFileV2Fragment.fetchBookmark.emit(bookmark)
            }
            Toast.makeText(
                context, getString(R.string.add_to_bookmark), Toast.LENGTH_SHORT
            ).show()
        } else {
            mViewModel!!.deleteBookmark(db, bookmark)
            lifecycleScope.launch {
                AllFileV2Fragment.fetchBookmark.emit(bookmark)
            }
            Toast.makeText(
                context,
                getString(R.string.remove_from_bookmark),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * `actionBookmark` must run before `isBookmark` is flipped because it reads the old value.
     * Every entry with a matching path is handled.
     */
    override fun onOptionBookmarkListener(pathFile: String) {
        for (i in listDataFiles) {
            if (i.path == pathFile) {
                this.actionBookmark(i)
                i.isBookmark = !i.isBookmark
                adapter.notifyItemChanged(adapter.getDataList().indexOf(i))
            }
        }
        MainV1Activity.setActionChangeData(true)
    }

    override fun onShareFileListener(pathFile: String) {
        if(requireActivity() is MainV1Activity) {
            (requireActivity() as MainV1Activity).disableReloadBannerByClick()
        }
    }

    /**
     * Each renamed entry gets its new path and name. It is re-added as a bookmark if it was
     * bookmarked, and always added to history under the new path with the current time.
     */
    override fun onRenameFileListener(pathFileOld: String, pathFile: String) {
        MainV1Activity.setActionChangeData(true)
        for (i in listDataFiles) {
            if (i.path == pathFileOld) {
                i.path = pathFile
                i.name = File(pathFile).name
                val pdf = Bookmark(
                    i.name, i.path, 0, Calendar.getInstance().timeInMillis.toString()
                )

                // add new bookmark if is bookmark
                if (i.isBookmark) {
                    mViewModel!!.addBookmark(db, pdf)
                }
                // add new history
                mViewModel!!.addHistory(db, pdf)
            }
        }
        adapter.setDataFiles(FileUtils.filterFilePdf(listDataFiles, AllFileV2Fragment.typeFile.value, myActivity))
        admobAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps the index of the last entry with a matching path. The bookmark delete runs whether or
     * not the file was found, and the listener is told before the entry is removed.
     */
    override fun onDeleteFileListener(pathFile: String) {
        MainV1Activity.setActionChangeData(true)
        var index: Int? = null
        val bookmark = Bookmark(File(pathFile).name, pathFile, 0)
        for (i in listDataFiles) {
            if (i.path == pathFile) {
                index = listDataFiles.indexOf(i)
            }
        }
        mViewModel?.deleteBookmark(db, bookmark)
        if (index != null && listDataFiles.isNotEmpty()) {
            onActionFileListener?.onDeleteFileSuccess(listDataFiles[index].path)
            listDataFiles.remove(listDataFiles[index])
        }
        adapter.setDataFiles(FileUtils.filterFilePdf(listDataFiles, AllFileV2Fragment.typeFile.value, myActivity))
        admobAdapter.notifyDataSetChanged()
        if (listDataFiles.size == 0) mViewDataBinding?.llNoData?.root!!.visibility = View.VISIBLE
        else mViewDataBinding?.llNoData?.root!!.visibility = View.GONE
    }

    /**
     * The 200 ms delay keeps the popup-showing flag set briefly after dismissal, before it is
     * cleared.
     */
    override fun onDismiss() {
        lifecycleScope.launch {
            delay(200)
            adapter.setShowingPopupMenu(false)
        }

    }

    /**
     * Opens the file (debounced), logs a generic event, then logs a type-specific one;
     * unrecognised types get only the generic event. The parent refreshes its data afterwards.
     */
    override fun onOpenFileFile(pathFile: String, isSample: Boolean) {
        openPdfIntent(pathFile)
        FirebaseAnalyticsUtils.eventClick("home", "open_file")
        when (FileUtils.checkFileType(pathFile)) {
            "PDF" -> {
                FirebaseAnalyticsUtils.eventClick("home", "open_file_pdf")
            }

            "DOC" -> {
                FirebaseAnalyticsUtils.eventClick("home", "open_file_doc")
            }

            "XLSX" -> {
                FirebaseAnalyticsUtils.eventClick("home", "open_file_excel")
            }

            "TXT" -> {
                FirebaseAnalyticsUtils.eventClick("home", "open_file_text")
            }

            "PPT" -> {
                FirebaseAnalyticsUtils.eventClick("home", "open_file_pp")
            }
        }
        if (parentFragment is AllFileV2Fragment) {
            (parentFragment as AllFileV2Fragment).refreshData()
        }
    }

    override fun onDestroy() {
        admobAdapter.destroy()
        super.onDestroy()
    }

    /**
     * Asks for a native-ad reload only when the parent is visible, the user has not purchased, the
     * device is online, there are at least 4 files, and the app is flagged as returning from
     * background.
     */
    override fun onResume() {
        super.onResume()
        if (parentFragment?.isVisible == true) {
            if (!AppPurchase.getInstance().isPurchased && NetworkUtil.isOnline() && listDataFiles.size >= 4 && App.getInstance().isAppInBackground) {
                App.getInstance().isReloadNativeHome.postValue(true)
            }
        }
    }

    /**
     * The flags are consumed in order. A new session clears its flag and returns. A tab change
     * clears both its flag and the background flag and returns. Otherwise, with the parent
     * visible, not purchased and online, it posts false and clears the background flag.
     */
    override fun onPause() {
        super.onPause()
        if (App.getInstance().isOpenNewSession) {
            App.getInstance().isOpenNewSession = false
            return
        }
        if (App.getInstance().isChangeTab) {
            App.getInstance().isChangeTab = false
            App.getInstance().isAppInBackground = false
            return
        }
        if (parentFragment?.isVisible == true) {
            if (!AppPurchase.getInstance().isPurchased && NetworkUtil.isOnline() && App.getInstance().isAppInBackground) {
                App.getInstance().isReloadNativeHome.postValue(false)
                App.getInstance().isAppInBackground = false
            }
        }
    }

}
