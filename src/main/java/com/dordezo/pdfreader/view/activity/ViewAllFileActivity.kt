/*
 * Shows the device's documents in six swipeable tabs (All, Excel, Word, PDF, PPT, TXT), each a
 * ListFileFragment, with a file count in every tab label. Bookmarks and history are read from
 * DatabaseHandler and passed to LoadFilesViewModel. Its LiveData observer rebuilds dataFiles,
 * publishes it to the fragments through the shared ListFileFragment.listData, and recounts the tab
 * labels. Fragments call back here for deletions and reloads, and the sort dialog calls
 * onSortType. The tabs and their custom views must exist before the first emission arrives,
 * because the count update dereferences them with !!.
 */
package com.dordezo.pdfreader.view.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import com.ads.control.ads.AperoAd
import com.ads.control.billing.AppPurchase
import com.google.android.material.tabs.TabLayout
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.ActivityViewAllFileBinding
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.adapter.AllFileViewPagerAdapter
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.view.fragment.AllFileV2Fragment
import com.dordezo.pdfreader.view.fragment.ListFileFragment
import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel
import java.util.Locale
import java.util.Timer

/**
 * Acts as the delete/reload listener for every tab fragment and as the sort listener for the order
 * dialog.
 */
class ViewAllFileActivity :
    BaseActivity<ActivityViewAllFileBinding, LoadFilesViewModel>(),
    ListFileFragment.OnActionFileListener, FileUtils.SortListener {
    companion object {
        var TAG: String = AllFileV2Fragment::class.java.name
    }

    /**
     * Created in loadData; refreshData and reloadFile dereference it with !!, so they must only
     * run after initView.
     */
    var dbHandler: DatabaseHandler? = null
    private var arrBookmark: ArrayList<Bookmark>? = null
    private var arrHistory: ArrayList<Bookmark>? = null
    /**
     * Holds the sample files followed by the sorted scanned files, and is rebuilt on every
     * emission; it stays null until loadData runs.
     */
    private var dataFiles: MutableList<FilePdf>? = null
    /**
     * Set by refreshData and cleared by the observer, so a second refresh requested while a load
     * is still running returns at once.
     */
    private var isReloadData = false
    var timer: Timer? = null

    private var softCurrent: Int = 10
    /**
     * Built on the first sort tap and reused afterwards; onDestroy cancels it.
     */
    private var createOrderV1Dialog: Dialog? = null
    /**
     * Position in this list is the tab index, which eventDataToTitle and tabTitles rely on.
     */
    private val fragmentList = ArrayList<ListFileFragment>()

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_view_all_file
    }

    override fun getViewModel(): LoadFilesViewModel {
        mViewModel = ViewModelProvider(this)[LoadFilesViewModel::class.java]
        return mViewModel as LoadFilesViewModel
    }

    /**
     * Order matters: addControl creates the tab custom views before iniComponent starts loading,
     * so the observer's eventDataToTitle finds them.
     */
    override fun initView() {
        loadBanner()
        addControl()
        iniComponent()
    }

    private fun loadBanner() {
        // The banner loads only for users who have not purchased and when the remote banner flag
        // is on; otherwise the ad frame is removed from the layout.
        if (!AppPurchase.getInstance().isPurchased(this) && SharePreferenceUtils.getRemoteAdBanner(
                this
            )
        ) {
            AperoAd.getInstance()
                .loadBanner(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        } else {
            mViewDataBinding?.frAds?.visibility = View.GONE
        }
    }

    private fun addControl() {

        // The type key given to each fragment must stay in the same order as tabTitles and the
        // count slots in eventDataToTitle.
        fragmentList.add(ListFileFragment.newInstance("ALL"))
        fragmentList.add(ListFileFragment.newInstance("EXCEL"))
        fragmentList.add(ListFileFragment.newInstance("DOC"))
        fragmentList.add(ListFileFragment.newInstance("PDF"))
        fragmentList.add(ListFileFragment.newInstance("PPT"))
        fragmentList.add(ListFileFragment.newInstance("TXT"))

        for (fragment in fragmentList) {
            fragment.setOnActionFileListener(this)
        }
        // Tạo một đối tượng ViewPagerAdapter và truyền danh sách đối tượng fragment vào đó
        val pagerAdapter =
            AllFileViewPagerAdapter(supportFragmentManager, fragmentList, this)

        // Đặt ViewPagerAdapter cho ViewPager của bạn
        mViewDataBinding?.viewPager?.adapter = pagerAdapter
        // With six pages, a limit of 6 keeps every fragment alive, so swiping never recreates a
        // page.
        mViewDataBinding?.viewPager?.offscreenPageLimit = 6

        mViewDataBinding?.let {
            it.tabLayout?.setupWithViewPager(it.viewPager)
        }

        mViewDataBinding?.let {
            it.viewPager?.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(it.tabLayout)
            )
        }

        // Indexed by tab position, so tabCount (six, from the adapter) must not exceed this
        // array's length.
        val tabTitles = intArrayOf(
            R.string.all_files,
            R.string.excel_file,
            R.string.word_file,
            R.string.pdf_file,
            R.string.ppt_file,
            R.string.txt_file
        )
        mViewDataBinding?.tabLayout!!.let {
            for (i in 0 until it.tabCount) {
                val tabViewWithDot = LayoutInflater.from(this)
                    .inflate(R.layout.nav_tab_v1, null) as LinearLayout
                val txtFileType = tabViewWithDot.findViewById<TextView>(R.id.txtFileType)
                txtFileType.setText(resources.getString(tabTitles[i]))
                // Tab 0 is selected first, so it starts black and bold, while the other tabs start
                // gray.
                if (i == 0) {
                    txtFileType.setTextColor(
                        AppCompatResources.getColorStateList(
                            this@ViewAllFileActivity,
                            R.color.black
                        )
                    )
                    txtFileType.setTypeface(txtFileType.typeface, Typeface.BOLD)
                } else {
                    txtFileType.setTextColor(
                        AppCompatResources.getColorStateList(
                            this@ViewAllFileActivity,
                            R.color.text_color_gray
                        )
                    )
                }
                mViewDataBinding!!.tabLayout.getTabAt(i)?.customView = tabViewWithDot

            }
        }
        // Selecting tab 0 before the listener is installed means only the initial styling above
        // applies to it.
        mViewDataBinding!!.tabLayout.getTabAt(0)?.select()
        // The super calls move the ViewPager to the tapped tab, and the overrides only restyle
        // that tab's label.
        mViewDataBinding!!.tabLayout.setOnTabSelectedListener(object :
            TabLayout.ViewPagerOnTabSelectedListener(mViewDataBinding!!.viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                tab.customView!!.findViewById<TextView>(R.id.txtFileType)
                    .setTextColor(
                        AppCompatResources.getColorStateList(
                            this@ViewAllFileActivity,
                            R.color.black
                        )
                    )
                tab.customView!!.findViewById<TextView>(R.id.txtFileType)
                    .setTypeface(
                        tab.customView!!.findViewById<TextView>(R.id.txtFileType).typeface,
                        Typeface.BOLD
                    )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
                tab.customView!!.findViewById<TextView>(R.id.txtFileType).setTextColor(
                    AppCompatResources.getColorStateList(
                        this@ViewAllFileActivity,
                        R.color.text_color_gray
                    )
                )
                // A null typeface with NORMAL resets the label to the default family and drops the
                // bold set on selection.
                tab.customView!!.findViewById<TextView>(R.id.txtFileType).setTypeface(
                    null,
                    Typeface.NORMAL
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                super.onTabReselected(tab)
            }
        })
    }

    /**
     * Finds the entry whose path matches (the last one if there are several) and removes it, then
     * recounts the tabs. If no path matches, nothing is removed but the counts are still
     * refreshed.
     */
    override fun onDeleteFileSuccess(pathFile: String) {
        var indexRemove: Int? = null
        dataFiles!!.forEach {
            if (it.path == pathFile) {
                indexRemove = dataFiles!!.indexOf(it)
            }
        }
        if (dataFiles != null && dataFiles!!.isNotEmpty() && indexRemove != null) {
            dataFiles!!.removeAt(indexRemove!!)
        }
        eventDataToTitle(dataFiles!!)

    }

    override fun onReloadData() {
        refreshData()
    }

    /**
     * Reloads bookmarks and history from the database, empties the list, and updates the tabs at
     * once. With an empty list, the progress bar and the no-data view both show and every count
     * reads 0 until the observer delivers new data.
     */
    private fun refreshData() {
        if (isReloadData) return
        isReloadData = true
        arrBookmark!!.clear()
        arrHistory!!.clear()
        arrHistory!!.addAll(dbHandler!!.allHistory!!)
        arrBookmark!!.addAll(dbHandler!!.allBookmark)
        dataFiles?.clear()
        dataFiles?.let { eventDataToTitle(it) }
        (mViewModel as LoadFilesViewModel).loadAllPdfFiles(arrBookmark, arrHistory, true)
    }

    private fun eventDataToTitle(listdata: List<FilePdf>) {
        // An empty list shows both the progress bar and the no-data layout; any non-empty list
        // hides both.
        if (listdata.size == 0) {
            mViewDataBinding!!.progressLoadFile.visibility = View.VISIBLE
            mViewDataBinding!!.layoutNoData.root.visibility = View.VISIBLE
        } else {
            mViewDataBinding!!.progressLoadFile.visibility = View.GONE
            mViewDataBinding!!.layoutNoData.root.visibility = View.GONE
        }
        var allType = listdata.size
        var pdfType = 0
        var wordType = 0
        var excelType = 0
        var pptType = 0
        var txtType = 0
        listdata.forEach {
            // Names are lowercased before classification; a result other than the five listed
            // types is counted only under All.
            when (FileUtils.checkFileType(it.name.lowercase(Locale.getDefault()))) {
                "PDF" -> {
                    pdfType++
                }

                "DOC" -> {
                    wordType++
                }

                "EXCEL" -> {
                    excelType++
                }

                "PPT" -> {
                    pptType++
                }

                "TXT" -> {
                    txtType++
                }

            }
        }
        // The loaded list always begins with five sample files (one each of xls, docx, pdf, ppt,
        // txt), so the counts subtract them: e.g. 26 entries show 21 under All, and 4 PDFs show 3.
        // Counts of 5 or less and 1 or less are left as they are.
        if (allType > 5) {
            allType -= 5
        }
        if (pdfType > 1) {
            pdfType -= 1
        }
        if (excelType > 1) {
            excelType -= 1
        }
        if (wordType > 1) {
            wordType -= 1
        }
        if (pptType > 1) {
            pptType -= 1
        }
        if (txtType > 1) {
            txtType -= 1
        }
        // The locale is applied before getString, so the tab label formats use the app's chosen
        // language.
        LanguageUtils.loadLocale(this@ViewAllFileActivity)
        // Each label is its format string filled with a count capped for display, e.g. 150 files
        // shows "99+". Tab indexes 0 to 5 must match the fragment order.
        mViewDataBinding?.tabLayout?.getTabAt(0)
            ?.customView?.findViewById<TextView>(R.id.txtFileType)!!.text =
            String.format(
                getString(R.string.all_file),
                if (allType > 99) "99+" else allType
            )
        mViewDataBinding?.tabLayout?.getTabAt(1)
            ?.customView?.findViewById<TextView>(R.id.txtFileType)!!.text =
            String.format(
                getString(R.string.excel_file),
                if (excelType > 99) "99+" else excelType.toString()
            )
        mViewDataBinding?.tabLayout?.getTabAt(2)
            ?.customView?.findViewById<TextView>(R.id.txtFileType)!!.text =
            String.format(
                getString(R.string.word_file),
                if (wordType > 99) "99+" else wordType.toString()
            )
        mViewDataBinding?.tabLayout?.getTabAt(3)
            ?.customView?.findViewById<TextView>(R.id.txtFileType)!!.text =
            String.format(
                getString(R.string.pdf_file),
                if (pdfType > 99) "99+" else pdfType.toString()
            )
        mViewDataBinding?.tabLayout?.getTabAt(4)
            ?.customView?.findViewById<TextView>(R.id.txtFileType)!!.text =
            String.format(
                getString(R.string.ppt_file),
                if (pptType > 99) "99+" else pptType.toString()
            )
        mViewDataBinding?.tabLayout?.getTabAt(5)
            ?.customView?.findViewById<TextView>(R.id.txtFileType)!!.text =
            String.format(
                getString(R.string.txt_file),
                if (txtType > 99) "99+" else txtType.toString()
            )
    }

    private fun iniComponent() {
        loadData()
        mViewDataBinding!!.imgSearch.setOnClickListener {
            val searchIntent = Intent(this, SearchActivity::class.java)
            // Search is started with Constants.RELOAD_FILE as its request code.
            startActivityForResult(searchIntent, Constants.RELOAD_FILE)
        }
        mViewDataBinding!!.imgSortBy.setOnClickListener {
            // The dialog captures the sort type stored at the first tap; later taps reuse that
            // same dialog.
            if (createOrderV1Dialog == null) createOrderV1Dialog =
                FileUtils.createOrderDialog(this, true, SharePreferenceUtils.getType(this), this)
            createOrderV1Dialog!!.show()
        }
        mViewDataBinding!!.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The observer is registered before loadAllPdfFiles is called, so the first emission is
     * handled. Because it is bound to this activity's lifecycle, it stops on destroy.
     */
    private fun loadData() {
        dataFiles = ArrayList()
        arrBookmark = ArrayList()
        arrHistory = ArrayList()
        dbHandler = DatabaseHandler(this)
        arrBookmark!!.addAll(dbHandler!!.allBookmark)
        arrHistory!!.addAll(dbHandler!!.allHistory)
        softCurrent = SharePreferenceUtils.getType(this)
        (mViewModel as LoadFilesViewModel).pdfFileListLiveData.observe(this) { data ->
            dataFiles!!.clear()
            // Five bundled sample files are put ahead of the scanned files on every emission,
            // which is why the tab counts subtract 5 and 1; changing this set means changing those
            // offsets too.
            dataFiles!!.add(FileUtils.readFileDataSample(this, "file_sample.xls", "xlsx"))
            dataFiles!!.add(FileUtils.readFileDataSample(this, "file_sample.docx", "docx"))
            dataFiles!!.add(FileUtils.readFileDataSample(this, "file_sample.pdf", "pdf"))
            dataFiles!!.add(FileUtils.readFileDataSample(this, "file_sample.ppt", "ppt"))
            dataFiles!!.add(FileUtils.readFileDataSample(this, "file_sample.txt", "txt"))

            // Only the scanned files go through setSortBy here, so the samples stay at the front
            // in their fixed order.
            dataFiles!!.addAll(
                FileUtils.setSortBy(
                    SharePreferenceUtils.getType(this),
                    data
                )
            )
            // Clearing the flag only after new data arrives lets refreshData accept its next
            // request.
            isReloadData = false

            // listData is shared by all six fragments; postValue hands the same list to each of
            // them, and each one filters by its own type.
            ListFileFragment.listData.postValue(dataFiles)
            eventDataToTitle(dataFiles!!)
        }
        (mViewModel as LoadFilesViewModel).loadAllPdfFiles(arrBookmark, arrHistory, true)
    }

    /**
     * Sorts the whole current list, samples included, and publishes it and recounts the tabs. It
     * then stores the type so later loads and the next app start use it.
     */
    override fun onSortType(type: Int) {
        FileUtils.setSortBy(type, dataFiles).apply {
            ListFileFragment.listData.postValue(
                this
            )
            eventDataToTitle(this)
        }
        SharePreferenceUtils.setType(this, type)
    }

    override fun onDestroy() {
        createOrderV1Dialog?.cancel()
        super.onDestroy()
    }

    /**
     * Does the same database reload as refreshData, but without the isReloadData guard and without
     * clearing the list first. The old entries and counts stay on screen until the observer
     * replaces them.
     */
    fun reloadFile() {
        arrBookmark!!.clear()
        arrHistory!!.clear()
        arrHistory!!.addAll(dbHandler!!.allHistory!!)
        arrBookmark!!.addAll(dbHandler!!.allBookmark)
        (mViewModel as LoadFilesViewModel).loadAllPdfFiles(arrBookmark, arrHistory, true)
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed so it is delivered when the activity
        // finishes.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }
}
