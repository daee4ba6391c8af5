/*
 * Hosts a three-page view pager with custom-styled tabs: an ALL and a RECENT ListFileFragment,
 * then a BookmarkV1Fragment. It reads bookmarks and history from DatabaseHandler and passes them
 * to LoadFilesViewModel.loadAllPdfFiles. It observes the result, puts five sample files ahead of
 * the sorted device files, and posts the merged list to the shared ListFileFragment.listData. A
 * filter popup writes the chosen type to the companion typeFile flow, which initView observes to
 * keep the popup selection in step. refreshData is blocked by isReloadData until the observer
 * delivers the next result.
 */
package com.dordezo.pdfreader.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.FragmentAllFileV2Binding
import com.dordezo.pdfreader.databinding.LayoutPopupFilterBinding
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.adapter.AllFileViewPagerAdapter
import com.dordezo.pdfreader.view.adapter.FilterTypeAdapter
import com.dordezo.pdfreader.view.adapter.PdfFileListAdapter
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AllFileV2Fragment :
    BaseFragment<FragmentAllFileV2Binding, LoadFilesViewModel>(),
    PdfFileListAdapter.OptionFileListener,
    ListFileFragment.OnActionFileListener {

    /**
     * The sort button's click flips this flag, and the popup's dismiss listener clears it 100 ms
     * later. When an outside touch on the sort button dismisses the popup, the click that follows
     * still sees true. It then only clears the flag instead of reopening the popup.
     */
    var isShowingPopupFilter: Boolean = false

    private val fragmentList = ArrayList<Fragment>()

    /**
     * Looked up by tab index in initTabLayoutNewUi. Its order and size must match fragmentList, or
     * a label lookup throws.
     */
    private val navLabelsNewUi = arrayListOf(
        R.string.all,
        R.string.recent,
        R.string.bookmark
    )
    private var popupFilter: PopupWindow? = null

    private var popupAdapter: FilterTypeAdapter? = null

    private var db: DatabaseHandler? = null
    /**
     * Holds the merged list of sample files plus loaded files. This same instance is posted to
     * ListFileFragment.listData.
     */
    private var dataFiles: MutableList<FilePdf>? = null
    private var arrBookmark: ArrayList<Bookmark>? = null
    private var arrHistory: ArrayList<Bookmark>? = null
    /**
     * Set by refreshData and cleared by the pdfFileListLiveData observer, so refresh calls made
     * while a load is pending are ignored.
     */
    private var isReloadData = false
    /**
     * Also assigns mViewModel as a side effect. ViewModelProvider(this) scopes the model to this
     * fragment, so repeated calls return the same instance.
     */
    override fun getViewModel(): LoadFilesViewModel {
        mViewModel = ViewModelProvider(this)[LoadFilesViewModel::class.java]
        return mViewModel
    }

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_all_file_v2

    /**
     * addControlNewUI must run first because it creates the pager and tabs. initComponent then
     * loads data and wires the filter popup.
     */
    override fun initView() {
        addControlNewUI()
        initComponent()

        if (App.getInstance().isClickAllFromNotification) {
            mViewDataBinding!!.viewPager.currentItem = 0
        }
        // If both notification flags are set, page 2 wins because it is applied last.
        if (App.getInstance().isClickBookmarkFromNotification) {
            mViewDataBinding!!.viewPager.currentItem = 2
        }

        // keep the filter popup selection in sync with the current file type
        typeFile.onEach {
            popupAdapter?.selectType(it)
        }
            .launchIn(lifecycleScope)
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    private fun initTabLayoutNewUi() {
        // setupWithViewPager created one tab per adapter page, so with three pages count is 3 and
        // matches navLabelsNewUi.
        val count = mViewDataBinding?.tabLayout!!.tabCount
        for (i in 0 until count) {
            val customView =
                LayoutInflater.from(requireContext()).inflate(R.layout.nav_tab_v1, null) as LinearLayout
            val tabNav = customView.findViewById<View>(R.id.txtFileType) as TextView
            tabNav.text = (resources.getString(navLabelsNewUi[i]))
            tabNav.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            mViewDataBinding!!.tabLayout.getTabAt(i)?.customView = customView
            // The tab listener is installed only after this method returns, so the first tab must
            // be styled by hand.
            if (i == 0) {
                setTabSelected(tabNav)
            }
        }

        mViewDataBinding!!.tabLayout.getTabAt(0)?.select()
        // These margins are set directly on layout params, so they are raw pixels.
        wrapTabIndicatorToTitle(
            mViewDataBinding!!.tabLayout,
            10,
            10
        )
    }

    private fun addControlNewUI() {
        // Cleared first so that a second initView call does not add pages again.
        fragmentList.clear()
        fragmentList.add(ListFileFragment.newInstance("ALL"))
        fragmentList.add(ListFileFragment.newInstance("RECENT"))
        fragmentList.add(
            BookmarkV1Fragment()
        )
        // Only the list pages report deletes and reload requests back to this fragment. The
        // bookmark page gets no listener.
        fragmentList.forEach {
            if (it is ListFileFragment) {
                it.setOnActionFileListener(this)
            }
        }
        val viewPagerAdapter = AllFileViewPagerAdapter(
            childFragmentManager,
            fragmentList,
            requireContext()
        )
        mViewDataBinding?.apply {
            viewPager.adapter = viewPagerAdapter
            // A limit equal to the page count keeps all three pages created, so each stays
            // attached and receives listData updates.
            viewPager.offscreenPageLimit = fragmentList.size
            tabLayout.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(tabLayout)
            )
        }

        initTabLayoutNewUi()

        // Track tab clicks and restyle the selected tab.
        mViewDataBinding!!.tabLayout.setOnTabSelectedListener(
            object :
                TabLayout.ViewPagerOnTabSelectedListener(mViewDataBinding!!.viewPager) {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    super.onTabSelected(tab)
                    when (tab.position) {
                        0 -> {
                            FirebaseAnalyticsUtils.eventTracking("home_all_click")
                        }

                        1 -> {
                            FirebaseAnalyticsUtils.eventTracking("home_recent_click")
                        }

                        2 -> {
                            FirebaseAnalyticsUtils.eventTracking("home_bookmark_click")
                        }
                    }
                    // Depends on initTabLayoutNewUi having given every tab a custom view
                    // containing txtFileType. Otherwise the cast throws.
                    val tabNav = tab.customView?.findViewById<View>(R.id.txtFileType) as TextView
                    setTabSelected(tabNav)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    super.onTabUnselected(tab)
                    val tabNav = tab.customView?.findViewById<View>(R.id.txtFileType) as TextView
                    setTabUnselected(tabNav)
                    // Set on every tab change, because each change unselects exactly one tab.
                    App.getInstance().isChangeTab = true
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    super.onTabReselected(tab)
                }
            }
        )
    }

    /**
     * setTabSelected and setTabUnselected are the only tab styling. Selected text is bold green,
     * and unselected text is regular color_transfer_60.
     */
    fun setTabSelected(textView: TextView) {
        textView.setTypeface(
            ResourcesCompat.getFont(myActivity, R.font.opensans_bold),
            Typeface.BOLD
        )
        textView.setTextColor(
            ContextCompat.getColor(
                myActivity,
                R.color.green
            )
        )
    }

    fun setTabUnselected(textView: TextView) {
        textView.setTextColor(
            ContextCompat.getColor(
                myActivity,
                R.color.color_transfer_60
            )
        )
        textView.setTypeface(
            ResourcesCompat.getFont(
                myActivity,
                R.font.opensans_regular
            ), Typeface.NORMAL
        )
    }

    private fun initComponent() {
        loadData()
        initFilterFileAction()
        // The popup's left edge is the button's window x minus its width minus _34sdp, and its top
        // is just under the button. For example, x=900, width 60 and _34sdp=100 px give left 740.
        mViewDataBinding!!.imgSortBy.setOnClickListener { view ->
            val pos = IntArray(2)
            view.getLocationInWindow(pos)
            val x = pos[0]
            val y = pos[1]
            if (isShowingPopupFilter) {
                popupFilter?.dismiss()
                isShowingPopupFilter = false
            } else {
                // The popup was already created by initFilterFileAction just above, so this
                // null-safe call shows it.
                popupFilter?.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    x - view.width - resources.getDimensionPixelSize(R.dimen._34sdp),
                    y + view.height
                )
                isShowingPopupFilter = true
            }
        }
    }

    private fun initFilterFileAction() {
        // The popup is built only once per fragment instance.
        if (popupFilter == null) {
            // These labels feed FilterTypeAdapter, and the tapped one goes to filterFile, which
            // stores it in typeFile.
            val list = mutableListOf("ALL", "XLSX", "DOC", "PDF", "PPT", "TXT")

            val binding: LayoutPopupFilterBinding =
                LayoutPopupFilterBinding.inflate(layoutInflater)

            popupFilter = PopupWindow(myActivity)
            popupFilter?.contentView = binding.root
            popupFilter?.setBackgroundDrawable(
                ContextCompat.getDrawable(myActivity, R.drawable.bg_transparent)
            )

            // Picking a type updates typeFile and then dismisses the popup, which starts the
            // delayed flag reset below.
            popupAdapter = FilterTypeAdapter {
                filterFile(it)
                popupFilter?.dismiss()
            }

            binding.rvType.adapter = popupAdapter
            popupAdapter?.submitList(list)

            popupFilter?.apply {
                // Because the popup is not focusable but is outside-touchable, a touch outside it
                // dismisses it and still reaches the view underneath.
                isFocusable = false
                isOutsideTouchable = true
            }
            popupFilter!!.setOnDismissListener {
                lifecycleScope.launch {
                    // The 100 ms delay lets a click that dismissed the popup through an outside
                    // touch see the flag still true.
                    delay(100)
                    isShowingPopupFilter = false
                }
            }
        }
    }

    private fun loadData() {
        // Fresh lists are made on each call, and refreshData later refills these same instances.
        dataFiles = java.util.ArrayList()
        arrBookmark = java.util.ArrayList()
        arrHistory = java.util.ArrayList()

        db = DatabaseHandler(context)
        // These database snapshots are what loadAllPdfFiles receives.
        arrBookmark!!.addAll(db!!.allBookmark)
        arrHistory!!.addAll(db!!.allHistory)

        // Observed with this fragment's view as lifecycle owner: the main screen replaces this
        // fragment each time it comes back to the foreground, and an observer left behind would
        // call requireActivity() on the detached fragment.
        mViewModel.pdfFileListLiveData.observe(
            viewLifecycleOwner
        ) { value ->
            dataFiles!!.clear()
            // Each delivery rebuilds the list with the five sample files first. For example, three
            // loaded files give eight entries.
            dataFiles!!.add(
                FileUtils.readFileDataSample(
                    requireActivity(),
                    "file_sample.xls",
                    "xlsx"
                )
            )
            dataFiles!!.add(
                FileUtils.readFileDataSample(
                    requireActivity(),
                    "file_sample.docx",
                    "docx"
                )
            )
            dataFiles!!.add(
                FileUtils.readFileDataSample(
                    requireActivity(),
                    "file_sample.pdf",
                    "pdf"
                )
            )
            dataFiles!!.add(
                FileUtils.readFileDataSample(
                    requireActivity(),
                    "file_sample.ppt",
                    "ppt"
                )
            )
            dataFiles!!.add(
                FileUtils.readFileDataSample(
                    requireActivity(),
                    "file_sample.txt",
                    "txt"
                )
            )
            // Only the loaded files are sorted, by created time, and the sample files stay on top.
            dataFiles!!.addAll(
                FileUtils.setSortBy(
                    Constants.TYPE_SORT_BY_CREATED_TIME,
                    value
                )
            )

            // Clearing the guard here lets the next refreshData call run.
            isReloadData = false
            // postValue delivers on the main thread later, and it hands over this same list
            // instance.
            ListFileFragment.listData.postValue(dataFiles)
            // Because five samples are always added, the list here is never empty, so the spinner
            // and the no-data view are both hidden.
            eventCountFilesNewUi(dataFiles!!)
        }
        // Called after the observer is attached, so the first result is handled by the code above.
        mViewModel.loadAllPdfFiles(arrBookmark, arrHistory, true)
    }

    /**
     * Reloads the bookmark and history snapshots in place, so the same list objects go back to the
     * view model. Clearing dataFiles first shows the spinner and the no-data view until the
     * observer posts again.
     */
    fun refreshData() {
        if (isReloadData) {
            return
        }
        isReloadData = true
        arrBookmark!!.clear()
        arrHistory!!.clear()
        arrHistory!!.addAll(db!!.allHistory)
        arrBookmark!!.addAll(db!!.allBookmark)
        dataFiles?.clear()
        dataFiles?.let {
            eventCountFilesNewUi(it)
        }
        mViewModel.loadAllPdfFiles(arrBookmark, arrHistory, true)
    }

    private fun filterFile(type: String) {
        // StateFlow ignores a value equal to the current one, so choosing the type already active
        // emits nothing.
        typeFile.update { type }
    }

    private fun eventCountFilesNewUi(list: List<FilePdf>) {
        mViewDataBinding!!.apply {
            // An empty list shows both the spinner and the no-data layout, and a non-empty list
            // hides both.
            progressLoadFile.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            layoutNoData.root.visibility =
                if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {

        var TAG: String = AllFileV2Fragment::class.java.name
        val RESULT_CREATE_PDF = 69
        val fetchBookmark: MutableStateFlow<Bookmark?> = MutableStateFlow(null)
        /**
         * Lives in the companion, so the chosen type is shared by every instance and outlasts the
         * fragment. It starts as "ALL".
         */
        val typeFile = MutableStateFlow("ALL")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enables this fragment to take part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onDeleteFile(item: FilePdf) {}

    /**
     * The loop keeps overwriting posFile, so it ends as indexOf of the last entry whose path
     * matches. indexOf returns the first equal element.
     */
    override fun onDeleteFileSuccess(pathFile: String) {
        var posFile: Int? = null
        dataFiles!!.forEach {
            if (it.path == pathFile) {
                posFile = dataFiles!!.indexOf(it)
            }
        }
        if (!dataFiles.isNullOrEmpty() && posFile != null) {
            dataFiles!!.removeAt(posFile!!)
        }
        eventCountFilesNewUi(dataFiles as ArrayList<FilePdf>)

        // Unless a reload is already pending, this reloads everything, and the local removal above
        // only shows until the next post.
        refreshData()
    }

    override fun onReloadData() {
        refreshData()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code RELOAD_FILE with RESULT_OK triggers a reload and tells
            // MainV1Activity that data changed.
            Constants.RELOAD_FILE -> if (resultCode == Activity.RESULT_OK) {
                refreshData()
                MainV1Activity.setActionChangeData(true)
            }
        }
    }

    /**
     * Takes the TabLayout's first child as the strip holding the tab views. Zero minimum width and
     * horizontal padding size each tab to its content, which narrows the indicator to the title.
     */
    private fun wrapTabIndicatorToTitle(
        tabLayout: TabLayout,
        externalMargin: Int,
        internalMargin: Int
    ) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = 0
                tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    // The first tab gets externalMargin at its start, the last gets it at its end,
                    // and inner edges get internalMargin. With 10 and 10, every tab gets 10 px on
                    // both sides. A single tab takes only the first branch.
                    when (i) {
                        0 -> {
                            // first
                            settingMargin(layoutParams, externalMargin, internalMargin)
                        }

                        tabStripChildCount - 1 -> {
                            // last
                            settingMargin(layoutParams, internalMargin, externalMargin)
                        }

                        else -> {
                            // internal tabs
                            settingMargin(layoutParams, internalMargin, internalMargin)
                        }
                    }
                }
            }
            // Needed so the changed paddings and margins take effect.
            tabLayout.requestLayout()
        }
    }

    private fun settingMargin(
        layoutParams: ViewGroup.MarginLayoutParams,
        start: Int,
        end: Int
    ) {
        // Relative and absolute margins are both set, so the same spacing applies in either layout
        // direction.
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
        layoutParams.leftMargin = start
        layoutParams.rightMargin = end
    }
}
