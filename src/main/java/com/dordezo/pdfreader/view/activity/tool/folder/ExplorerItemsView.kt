/*
 * Shows either a folder listing or search results in one RecyclerView. setupFragment must run
 * first: it binds the SimpleActivity, the breadcrumbs, swipe refresh and the MyGridLayoutManager
 * that later calls use. openPath normalises the path, ends any selection, sets up the layout and
 * asks getItems for a listing. getItems goes through the activity's write-storage permission to
 * ExplorerDirectoryPermissionCallback, and the listing returns to addItems, which sorts it, groups
 * it when searching, and updates the ItemsAdapter only when the paths changed. Once
 * setOnCategoryListener is called, folder taps, file taps and pull-to-refresh go to that listener
 * instead. Column count is stored in context.config and read back from there.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager

import com.base.commons.helpers.PERMISSION_WRITE_STORAGE
import com.base.commons.models.FileDirItem
import com.base.commons.views.Breadcrumbs
import com.base.commons.views.MyGridLayoutManager
import com.base.commons.views.MyRecyclerView
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.adapter.ItemsAdapter
import com.dordezo.pdfreader.databinding.ItemsFragmentBinding
import com.dordezo.pdfreader.extensions.Config
import com.dordezo.pdfreader.extensions.config
import com.dordezo.pdfreader.model.FileTypes
import com.dordezo.pdfreader.model.ListItem
import com.dordezo.pdfreader.utils.FileUtils

/**
 * Root of items_fragment: the folder explorer's breadcrumbs and grid of folders and documents. In
 * the folder screen it browses folders itself; in search (setViewSearch) it shows the results it
 * is given, grouped under a heading per folder, and hands folder and file choices to its
 * OnMoreFileListener.
 */
class ExplorerItemsView(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet), Breadcrumbs.BreadcrumbsListener {
    val TAG = "ExplorerItemsView"
    val CLICK_TIME_INTERVAL = 500L
    var mLastClickTime = 0L

    /**
     * Null until setupFragment; until then getItems and the ad path in itemClicked do nothing.
     */
    var activity: SimpleActivity? = null
    /**
     * Empty until the first openPath, and refreshFragment does nothing while it is empty.
     */
    var currentPath = ""
    var isSelectionMode = false
    var isCategory = false
    private var isSearch = false

    private var categoryListener: OnMoreFileListener? = null
    /**
     * The !! throws if this is read before setOnCategoryListener; each read in this class is
     * guarded by isCategory.
     */
    val onCategoryListener: OnMoreFileListener get() = categoryListener!!
    private var selectionModeListener: ItemsAdapter.OnSelectionModeChanged? = null
    val onSelectionModeChanged: ItemsAdapter.OnSelectionModeChanged? get() = selectionModeListener
    /**
     * Reading it before setStartForResult throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var onLoadingListener: FileUtils.OnLoadingListener? = null

    private lateinit var binding: ItemsFragmentBinding
    private lateinit var layoutManager: MyGridLayoutManager

    val recyclerView: MyRecyclerView get() = binding.itemsList
    val recyclerAdapter: ItemsAdapter? get() = binding.itemsList.adapter as? ItemsAdapter

    /** Told what a category list (search results) chooses, instead of the view acting itself. */
    interface OnMoreFileListener {
        /**
         * The empty default lets a listener ignore folder taps.
         */
        fun openFolder(path: String) {}
        fun openFile(path: String)
        fun onReload()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every other member reaches its views through this binding, so nothing may touch them
        // before inflation finishes.
        binding = ItemsFragmentBinding.bind(this)
    }

    fun setupFragment(activity: SimpleActivity) {
        this.activity = activity
        binding.breadcrumbs.rootName = context.getString(R.string.internal_storage)
        binding.breadcrumbs.listener = this
        binding.itemsSwipeRefresh.setOnRefreshListener {
            // In category mode the listener reloads its own results; otherwise the current folder
            // is listed again with forceRefresh.
            if (isCategory) onCategoryListener.onReload() else refreshFragment()
        }
        // Starts at one column; setupLayout sets the real count when a path is opened.
        layoutManager = MyGridLayoutManager(context, 1)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A folder heading takes a whole row.
            override fun getSpanSize(position: Int): Int {
                val item = recyclerAdapter?.getItems()?.getOrNull(position)
                // Example: with spanCount 3, a folder heading spans 3 columns and each file spans
                // 1, so a heading always starts its own row.
                return if (item?.isSectionTitle == true) layoutManager.spanCount else 1
            }
        }
        binding.itemsList.layoutManager = layoutManager
        // The adapter starts empty; its selection and click handlers receive this view.
        binding.itemsList.adapter = ItemsAdapter(
            ArrayList(), AddItemsSelectionModeListener(this), AddItemsClickHandler(this)
        )
    }

    fun setStartForResult(resultLauncher: ActivityResultLauncher<Intent>) {
        this.resultLauncher = resultLauncher
    }

    fun setOnLoadingListener(onLoadingListener: FileUtils.OnLoadingListener) {
        this.onLoadingListener = onLoadingListener
    }

    fun setOnSelectionModeChanged(onSelectionModeChanged: ItemsAdapter.OnSelectionModeChanged) {
        selectionModeListener = onSelectionModeChanged
    }

    fun setOnCategoryListener(onCategoryListener: OnMoreFileListener) {
        categoryListener = onCategoryListener
        // There is no method that turns category mode off again.
        isCategory = true
    }

    /** Search results: no breadcrumbs, the results are given through addItems. */
    fun setViewSearch() {
        isSearch = true
        binding.ctlBreadCrumbs.visibility = View.GONE
        setupLayout(currentPath)
    }

    fun onResume(textColor: Int) {
        binding.breadcrumbs.updateColor(textColor)
        binding.itemsPlaceholder.setTextColor(textColor)
        binding.itemsPlaceholder2.setTextColor(textColor)
    }

    fun showLoading() {
        (if (isSearch) binding.llLoading else binding.layoutLoading).visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.layoutLoading.visibility = View.GONE
        binding.llLoading.visibility = View.GONE
        binding.itemsSwipeRefresh.isRefreshing = false
    }

    fun openPath(path: String, forceRefresh: Boolean = false) {
        // Example: "/storage/emulated/0/" becomes "/storage/emulated/0", while "/" stays as it is
        // because trimming would leave an empty path.
        val newPath = if (path == "/") path else path.trimEnd('/')
        // Opening the folder already shown does nothing unless forceRefresh is true.
        if (newPath == currentPath && !forceRefresh) return
        currentPath = newPath
        // Any selection is ended before the listing changes under it.
        recyclerAdapter?.finishActMode()
        binding.breadcrumbs.setBreadcrumb(currentPath)
        setupLayout(currentPath)
        showLoading()
        getItems(currentPath) { originalPath, listItems ->
            // A listing that comes back after another folder was opened is dropped.
            if (originalPath == currentPath) addItems(listItems, forceRefresh)
        }
    }

    private fun getItems(path: String, callback: (originalPath: String, items: ArrayList<ListItem>) -> Unit) {
        activity?.handlePermission(PERMISSION_WRITE_STORAGE, ExplorerDirectoryPermissionCallback(this, path, callback))
    }

    /** The folders and documents among the entries listed. */
    fun getListItemsFromFileDirItems(fileDirItems: ArrayList<FileDirItem>): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()
        // Only directories and document files are kept; the other entries are dropped.
        fileDirItems.filter { it.isDirectory || FileTypes.isDocumentFile(it.path) }.forEach {
            listItems.add(ListItem(it.path, it.name, it.isDirectory, it.children, it.size, it.modified))
        }
        return listItems
    }

    /**
     * Shows the items in the chosen sort order; search results are grouped under a heading per
     * folder. Without forceRefresh an unchanged listing is left as it is.
     */
    fun addItems(listItems: ArrayList<ListItem>, forceRefresh: Boolean) {
        hideLoading()
        val adapter = recyclerAdapter ?: return
        var shown: List<ListItem> = FileUtils.sortAllFile(context.config.sortingConfig, listItems)
        if (isSearch) {
            val grouped = ArrayList<ListItem>()
            // sortedWith is stable, so items with the same parent keep their sortAllFile order,
            // and each change of parentPath starts a new heading.
            shown.sortedWith(ParentPathComparator()).forEach {
                if (grouped.isEmpty() || grouped.last().parentPath != it.parentPath) {
                    // An item with no parentPath is grouped under a "/" heading.
                    val parent = it.parentPath ?: "/"
                    grouped.add(ListItem(parent, parent, isDirectory = true, isSectionTitle = true))
                }
                grouped.add(it)
            }
            shown = grouped
        }
        // Only the paths are compared, so a listing with the same paths in the same order is not
        // redrawn unless forceRefresh is true, as it is from refreshFragment.
        if (forceRefresh || shown.map { it.path } != adapter.getItems().map { it.path }) {
            adapter.updateItems(shown)
        }
        // Decided from listItems, not shown, so headings alone never hide the empty state.
        binding.llNoData.visibility = if (listItems.isEmpty()) View.VISIBLE else View.GONE
        // The listener learns whether the result was empty, whichever branch above ran.
        onLoadingListener?.onFinish(listItems.isEmpty())
    }

    fun openDirectory(path: String) {
        if (isCategory) {
            onCategoryListener.openFolder(path)
        } else {
            openPath(path)
        }
    }

    fun itemClicked(item: FileDirItem) {
        if (item.isDirectory) {
            openDirectory(item.path)
        } else if (isCategory) {
            onCategoryListener.openFile(item.path)
        } else {
            val activity = activity ?: return
            // Outside category mode, a file opens through ItemClickedAction behind the file
            // interstitial; the second action just hides the loading view.
            InterAdUtils.showInterFile(
                activity, ItemClickedAction(item, this), ShowInterViewFileAction { hideLoading() },
                activity.supportFragmentManager
            )
        }
    }

    fun refreshFragment() {
        // Forces a new listing of the same folder, bypassing the same-path check in openPath.
        if (currentPath.isNotEmpty()) openPath(currentPath, true)
    }

    /** Ends the search state: nothing is shown as loading any more. */
    fun searchClosed() {
        hideLoading()
    }

    /** No pull-to-refresh while items are being selected. */
    fun setupSelectionMode(isSelectionMode: Boolean) {
        // Turned back on when selection mode ends.
        binding.itemsSwipeRefresh.isEnabled = !isSelectionMode
    }

    /** A grid of the saved column count, zoomable; the list view type has one column. */
    private fun setupLayout(path: String) {
        val isGrid = context.config.getFolderViewType(path) == Config.VIEW_TYPE_GRID
        // The list view type always has one column, whatever fileColumnCnt holds.
        layoutManager.spanCount = if (isGrid) context.config.fileColumnCnt else 1
        // Pinch-zoom is set only for the grid; the list gets null.
        binding.itemsList.setupZoomListener(if (isGrid) ExplorerZoomListener(layoutManager, this) else null)
    }

    fun increaseColumnCount() {
        // Example: 3 columns stores 4. columnCountChanged then reads the value back from config
        // rather than using this sum.
        context.config.fileColumnCnt = layoutManager.spanCount + 1
        columnCountChanged()
    }

    fun reduceColumnCount() {
        context.config.fileColumnCnt = layoutManager.spanCount - 1
        columnCountChanged()
    }

    private fun columnCountChanged() {
        layoutManager.spanCount = context.config.fileColumnCnt
        // Rebinds every item so that each cell picks up the new column width.
        recyclerAdapter?.apply { notifyItemRangeChanged(0, itemCount) }
    }

    override fun breadcrumbClicked(id: Int) {
        // The breadcrumb id maps to an item whose path is opened, with the usual same-path check.
        openPath(binding.breadcrumbs.getItem(id).path)
    }
}
