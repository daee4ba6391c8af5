/*
 * Shows the user's bookmarked files in a list with native ads mixed in, and keeps that list in
 * step with actions chosen from each item's popup menu. Bookmarks are read through
 * BookmarkViewModel using a DatabaseHandler, and the observed LiveData rebuilds listBookmark and
 * the filtered listFilter. That filtered list goes to BookmarkListV1Adapter, which is wrapped by
 * the AdmobAdapter the RecyclerView actually shows. Changes to AllFileV2Fragment.typeFile refilter
 * the list, and fetchBookmark triggers a refetch. Rename, delete and remove callbacks update the
 * database through the view model, patch the in-memory lists and flag MainV1Activity that data
 * changed.
 */
package com.dordezo.pdfreader.view.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.FragmentBookmarkV1Binding
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.native_adapter.AdPlacerSettings
import com.dordezo.pdfreader.native_adapter.AdmobAdapter
import com.dordezo.pdfreader.remoteconfig.remoteAds
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.adapter.BookmarkListV1Adapter
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.viewmodel.BookmarkViewModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BookmarkV1Fragment : BaseFragment<FragmentBookmarkV1Binding, BookmarkViewModel>(),
    FileUtils.OnActionMoreFileListener {


    companion object {

        var TAG: String = BookmarkV1Fragment::class.java.name
        /**
         * Minimum gap in milliseconds between two accepted open-file taps in openPdfIntent.
         */
        private const val CLICK_TIME_INTERVAL: Long = 1000
    }


    override fun getViewModel(): BookmarkViewModel {
        // Stores the provider's instance in mViewModel as well, because loadData and the listeners
        // read mViewModel directly instead of calling this method.
        mViewModel = ViewModelProvider(this)[BookmarkViewModel::class.java]
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }


    /**
     * Starts at creation time, so a tap within the first second counts as too fast: created at
     * t=0, a tap at t=500 gives 500 < 1000 and is ignored.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()
    /**
     * Set in init and passed to every view model call.
     */
    var databaseHandler: DatabaseHandler? = null

    private var admobAdapter: AdmobAdapter<ViewHolder>? = null

    /**
     * The full bookmark list from the latest load, or the sample files when the database returns
     * none.
     */
    private var listBookmark: ArrayList<Bookmark>? = null
    /**
     * The subset of listBookmark that matches the current type filter, as handed to the adapter.
     */
    private var listFilter: ArrayList<Bookmark>? = null

    private var bookmarkAdapter: BookmarkListV1Adapter? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_bookmark_v1
    }

    override fun initView() {
        LanguageUtils.loadLocale(context)

        FirebaseAnalyticsUtils.eventTracking("bookmark_view")

        init()
        mViewDataBinding!!.viewParent.setOnTouchListener { _, _ ->
            hiddenKeyboard(requireActivity())
            // Returning false leaves the touch unconsumed, so it still reaches the views below
            // after the keyboard is hidden.
            false
        }
    }

    private fun init() {
        // The handler must exist before loadData, because fetchBookmarks receives it, so the order
        // of these calls matters.
        databaseHandler = DatabaseHandler(context)
        setupAdapter()
        loadData()
        observerFilter()
    }

    private fun observerFilter() {
        // Collected in the view's lifecycle scope, so collection stops with the view; each new
        // type refilters listBookmark and passes the result straight to the adapter.
        AllFileV2Fragment.typeFile.onEach {
            bookmarkAdapter?.setDataFiles(
                FileUtils.filterFileBookmark(
                    listBookmark, it, myActivity
                )
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        AllFileV2Fragment.fetchBookmark.onEach {
            // Null values are skipped; any other value refetches, and the result reaches the list
            // through the observer in loadData.
            if (it != null) {
                getViewModel().fetchBookmarks(databaseHandler)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupAdapter() {

        // The adapter starts empty and is filled by the observer in loadData.
        val tempList = mutableListOf<Bookmark>()
        mViewDataBinding!!.listBookmark.layoutManager = LinearLayoutManager(context)
        // A tap on an item's more button opens the popup for that item's path, with this fragment
        // receiving the chosen action.
        bookmarkAdapter =
            BookmarkListV1Adapter(tempList.toMutableList()) { itemFile, view ->
                FileUtils.showPopupMenuMore(
                    myActivity as Activity,
                    view,
                    itemFile.path,
                    true,
                    this
                )
            }

        // The RecyclerView shows this wrapper, so the callback below makes the wrapper redraw
        // whenever bookmarkAdapter's data is replaced.
        admobAdapter = createAdmobAdapter<ViewHolder>(bookmarkAdapter!!)
        bookmarkAdapter?.setOnAdapterSetDataFiles {
            admobAdapter?.notifyDataSetChanged()
        }
        bookmarkAdapter!!.setOnActionMoreFileListener(this)
        mViewDataBinding!!.listBookmark.adapter = admobAdapter
    }

    private fun <T : RecyclerView.ViewHolder> createAdmobAdapter(originAdapter: RecyclerView.Adapter<T>): AdmobAdapter<T> {
        // A backup ad unit is used only when the remote config flag is set; otherwise null is
        // passed.
        val backupId =
            if (remoteAds.isNativeHomeHighFloor) "YOUR_NATIVE_HOME_HIGH_FLOOR_AD_UNIT_ID" else null
        val settings = AdPlacerSettings(
            "YOUR_NATIVE_HOME_AD_UNIT_ID", R.layout.layout_native_home,
            R.layout.layout_loading_native_home, backupId
        )

        // The native ad gets fixed position 1 only when the preference allows it; otherwise the
        // settings keep their default placement.
        if (SharePreferenceUtils.isShowNativeHome(myActivity)) {
            settings.setFixedPosition(1)
        }

        return AdmobAdapter(
            activity = myActivity as Activity, viewLifecycleOwner,
            originAdapter,
            settings
        )
    }

    private fun loadData() {
        // The fetch is requested before observing; the observer receives its result.
        mViewModel.fetchBookmarks(databaseHandler)
        mViewModel.getData().observe(viewLifecycleOwner) { listData ->
            mViewDataBinding!!.swRefresh.isRefreshing = false
            // Both lists are replaced with new ones on every emission rather than cleared.
            listBookmark = ArrayList()
            listFilter = ArrayList()
            if (listData.isEmpty()) {
                // Without saved bookmarks, the sample files are shown instead
                listBookmark!!.addAll(FileUtils.getListFileSample(myActivity).map {
                    // Sample files become bookmarks with size 0, their history time as a string
                    // and the last flag set to true.
                    Bookmark(
                        it.name, it.path,
                        0, it.timeHistory.toString(), true
                    )
                })
            } else {
                listBookmark!!.addAll(listData)
            }
            // Filters by the type currently held in typeFile, so a reload keeps the selected
            // filter.
            listFilter!!.addAll(
                FileUtils.filterFileBookmark(
                    listBookmark, AllFileV2Fragment.typeFile.value, myActivity
                )
            )
            bookmarkAdapter!!.setDataFiles(listFilter)
        }
        mViewDataBinding!!.swRefresh.setOnRefreshListener {
            // Refreshing only refetches; the observer above clears the spinner.
            mViewModel.fetchBookmarks(databaseHandler)
        }
    }

    fun reloadFile() {
        mViewModel.fetchBookmarks(databaseHandler)
    }

    private fun openPdfIntent(pathFile: String) {
        // Ignore taps that come faster than CLICK_TIME_INTERVAL
        val now = System.currentTimeMillis()
        // Last accepted tap at 10000 and a new tap at 10600 gives 600 < 1000, so it is dropped; a
        // tap at 11200 is accepted and becomes the new reference.
        if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
            return
        }
        // The time is recorded before the existence check, so a tap on a missing file also starts
        // the one-second window.
        mLastClickTime = now
        val file = File(pathFile)
        if (file.exists()) {

            // The file opens only in the first callback given to showInterFile, in "normal" mode;
            // the second callback does nothing.
            InterAdUtils.showInterFile(myContext = myActivity,
                {
                    FileUtils.openWithFile(
                        requireActivity(),
                        file.absolutePath,
                        "normal"
                    )
                }, {}, childFragmentManager
            )
        } else {
            Toast.makeText(context, getString(R.string.file_not_exits), Toast.LENGTH_SHORT).show()
        }
    }


    override fun onShareFileListener(pathFile: String) {}

    private fun removeBookmark(pathFile: String) {
        // Built from the path alone, with its name from File and 0 as the third value, as the key
        // for the database delete.
        val deletedBookmark = Bookmark(File(pathFile).name, pathFile, 0)
        mViewModel!!.deleteBookmark(databaseHandler, deletedBookmark)
        var positionRemoved = -1
        // Scans the whole list, so a later match overwrites an earlier index and at most one entry
        // is removed.
        listBookmark!!.forEach {
            if (it.path.endsWith(pathFile)) {
                positionRemoved = listBookmark!!.indexOf(it)
            }
        }
        // -1 when no bookmark has this path.
        if (positionRemoved != -1) listBookmark!!.removeAt(positionRemoved)
        // listFilter is rebuilt in place from the updated list using the current type filter.
        listFilter?.clear()
        listFilter?.addAll(
            FileUtils.filterFileBookmark(
                listBookmark, AllFileV2Fragment.typeFile.value, myActivity
            )
        )
        bookmarkAdapter!!.setDataFiles(
            listFilter
        )
        Toast.makeText(
            context,
            getString(R.string.remove_from_bookmark),
            Toast.LENGTH_SHORT
        ).show()
        MainV1Activity.setActionChangeData(true)
    }

    override fun onOptionBookmarkListener(pathFile: String) {
        removeBookmark(pathFile)

        MainV1Activity.setActionChangeData(true)
    }


    override fun onRenameFileListener(pathFileOld: String, pathFile: String) {
        // Both objects carry the current time as a string; deleting the old one and then adding
        // the new one moves the stored bookmark to the new path.
        val old = Bookmark(File(pathFileOld).name, pathFileOld, 0,
            Calendar.getInstance().timeInMillis.toString())
        val new = Bookmark(File(pathFile).name, pathFile, 0,
            Calendar.getInstance().timeInMillis.toString())

        mViewModel!!.deleteBookmark(databaseHandler, old)
        mViewModel!!.addBookmark(databaseHandler, new)

        // The in-memory entries are changed in place instead of reloading from the database.
        listBookmark!!.forEach {
            if (it.path.equals(pathFileOld)) {
                it.path = pathFile
                it.name = File(pathFile).name
                // return@run leaves the run block with the first index in listFilter whose path
                // equals the new path; the result is -1 when none matches or listFilter is null.
                val mIndex = listFilter?.run {
                    var index = -1
                    forEachIndexed { i, element ->
                        if (element.path == pathFile) {
                            index = i
                            return@run index
                        }
                    }
                    index
                } ?: -1
                // Both the inner adapter and the ad wrapper are notified, and only when the row
                // was found.
                if (mIndex != -1) {
                    bookmarkAdapter?.notifyItemChanged(mIndex)
                    admobAdapter?.notifyDataSetChanged()
                }
            }
        }
        MainV1Activity.setActionChangeData(true)
    }

    override fun onDeleteFileListener(pathFile: String) {
        val deletedBookmark = Bookmark(
            File(
                pathFile
            ).name, pathFile, 0
        )
        val mIndex: Int?
        var mItem: Int? = null
        // mItem ends as the index of the last entry whose path equals pathFile, or stays null when
        // none does.
        listBookmark!!.forEach {
            if (it.path.equals(pathFile)) {
                mItem = listBookmark?.indexOf(it)!!
            }
        }
        mIndex = mItem
        mViewModel?.deleteBookmark(databaseHandler, deletedBookmark)

        listBookmark!!.remove(
           if (mIndex != null) listBookmark?.get(mIndex) else null
        )

        // The filtered result goes straight to the adapter, using the current type filter.
        bookmarkAdapter?.setDataFiles(
            FileUtils.filterFileBookmark(
                listBookmark, AllFileV2Fragment.typeFile.value, myActivity
            )
        )
        MainV1Activity.setActionChangeData(true)
    }

    override fun onDismiss() {
        // Runs in the fragment's lifecycleScope and clears the adapter's popup-showing flag 200 ms
        // after the menu closes.
        lifecycleScope.launch {
            delay(200)
            bookmarkAdapter?.setShowingPopupMenu(isShow = false)
        }
    }

    override fun onOpenFileFile(pathFile: String, isSample: Boolean) {
        // The tap guard in openPdfIntent applies only to opening; the analytics event is sent on
        // every call, including dropped taps and missing files.
        openPdfIntent(pathFile)

        FirebaseAnalyticsUtils.eventTracking(
            "bookmark_open_file_click",
            "type",
            FileUtils.checkFileTypeEventTracking(pathFile)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code RELOAD_FILE with RESULT_OK reloads bookmarks, and any other result is
        // ignored.
        if (requestCode == Constants.RELOAD_FILE && resultCode == Activity.RESULT_OK) {
            // Refetches from the database, and the observer in loadData rebuilds both lists.
            reloadFile()
            MainV1Activity.setActionChangeData(true)
        }
    }
}
