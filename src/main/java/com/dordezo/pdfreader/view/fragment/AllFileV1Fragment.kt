/*
 * Shows the device's document files in six tabs (all, Excel, DOC, PDF, PPT, TXT), each backed by a
 * ListFileFragment that reads the shared ListFileFragment.listData. initView styles the
 * subscription icon, builds the pager and custom tab views, then calls loadData, which reads
 * bookmarks and history from DatabaseHandler, observes the view model's file list and asks it to
 * load. Each emission rebuilds dataFiles, posts it to listData and rewrites the tab titles with
 * per-type counts through eventDataToTitle. Sorting, deletions, child reload requests and search
 * results all return through onSortType, onDeleteFileSuccess, refreshData and reloadFile. These
 * reuse dataFiles, arrBookmark, arrHistory and db, and the last three are lateinit fields set in
 * loadData, so the reload paths must run after initView.
 */
package com.dordezo.pdfreader.view.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.view.activity.MainV1Activity
import com.dordezo.pdfreader.view.activity.SearchActivity
import com.dordezo.pdfreader.view.adapter.AllFileViewPagerAdapter
import com.dordezo.pdfreader.view.adapter.PdfFileListAdapter
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.viewmodel.LoadFilesViewModel
import com.dordezo.pdfreader.databinding.FragmentAllFileV1Binding

import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the sort dialog's SortListener, as the file-options listener and as the action listener
 * for every child list fragment.
 */
class AllFileV1Fragment : BaseFragment<FragmentAllFileV1Binding, LoadFilesViewModel>(),
    PdfFileListAdapter.OptionFileListener, FileUtils.SortListener, ListFileFragment.OnActionFileListener {
    /**
     * Position in this list is the tab index: 0 ALL, 1 EXCEL, 2 DOC, 3 PDF, 4 PPT, 5 TXT. The icon
     * and title arrays in addControl and the getTabAt indexes in eventDataToTitle rely on this
     * order.
     */
    private val fragmentList = ArrayList<ListFileFragment>()
    /**
     * Set by refreshData and cleared when the observer receives a list, so repeated refreshData
     * calls while a load is pending return early.
     */
    private var isReloadData = false
    /**
     * Holds the five sample files followed by the device files, and is the instance posted to
     * listData. The observer, refreshData and onDeleteFileSuccess change it in place.
     */
    private var dataFiles = ArrayList<FilePdf>()
    private lateinit var arrBookmark: ArrayList<Bookmark>
    private lateinit var arrHistory: ArrayList<Bookmark>
    private lateinit var db: DatabaseHandler
    private var softCurrent: Int = 10
    /**
     * Both dialogs are built on first click, reused after that, and closed in onDestroy.
     */
    private var dialogSubscription: DialogSubscription? = null
    private var createOrderV1Dialog: Dialog? = null

    companion object {

        var TAG = AllFileV1Fragment::class.java.name
        var RESULT_CREATE_PDF = 69
    }

    /**
     * Creates the view model scoped to this fragment and stores it in mViewModel, which loadData
     * and the reload methods use.
     */
    override fun getViewModel(): LoadFilesViewModel {
        mViewModel = ViewModelProvider(this)[LoadFilesViewModel::class.java]
        return mViewModel as LoadFilesViewModel
    }

    /**
     * addControl must run before iniComponent, because loadData's observer calls eventDataToTitle,
     * which reads the tab custom views that addControl creates.
     */
    override fun initView() {
        checkActiveUISub()
        addControl()
        iniComponent()
    }

    /**
     * The subscription icon is shown only when the remote flag stored in preferences is true.
     */
    private fun checkActiveUISub() {
        if (SharePreferenceUtils.getRemoteActiveSub(requireContext())) {
            mViewDataBinding?.viewTopMenu?.imgSubs?.visibility = View.VISIBLE
        } else {
            mViewDataBinding?.viewTopMenu?.imgSubs?.visibility = View.GONE
        }
    }

    private fun addControl() {
        fragmentList.add(ListFileFragment.newInstance("ALL"))
        fragmentList.add(ListFileFragment.newInstance("EXCEL"))
        fragmentList.add(ListFileFragment.newInstance("DOC"))
        fragmentList.add(ListFileFragment.newInstance("PDF"))
        fragmentList.add(ListFileFragment.newInstance("PPT"))
        fragmentList.add(ListFileFragment.newInstance("TXT"))

        for (pdf in fragmentList) {
            pdf.setOnActionFileListener(this)
        }
        val pagerAdapter =
            AllFileViewPagerAdapter(childFragmentManager, fragmentList, requireContext())
        mViewDataBinding?.viewPager?.adapter = pagerAdapter
        // A limit of 6 with six pages keeps every page attached once it is created, so switching
        // tabs does not recreate the list fragments.
        mViewDataBinding?.viewPager?.offscreenPageLimit = 6
        // setupWithViewPager creates one tab per adapter page, so tabCount in the loop below
        // equals the number of fragments.
        mViewDataBinding?.tabLayout?.setupWithViewPager(mViewDataBinding!!.viewPager)
        mViewDataBinding?.viewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mViewDataBinding!!.tabLayout
            )
        )

        // navIcons, navTitles and navIconsActive are parallel arrays indexed by tab position. The
        // active and inactive icons are the same drawables, so the visible change on selection
        // comes from the text colour and weight.
        val navIcons = intArrayOf(
            R.drawable.ic_all_file,
            R.drawable.ic_file_excel,
            R.drawable.ic_file_word,
            R.drawable.ic_file_pdf,
            R.drawable.ic_file_ppt,
            R.drawable.ic_file_txt
        )
        val navTitles = intArrayOf(
            R.string.all_files,
            R.string.excel_file,
            R.string.word_file,
            R.string.pdf_file,
            R.string.ppt_file,
            R.string.txt_file
        )
        val navIconsActive = intArrayOf(
            R.drawable.ic_all_file,
            R.drawable.ic_file_excel,
            R.drawable.ic_file_word,
            R.drawable.ic_file_pdf,
            R.drawable.ic_file_ppt,
            R.drawable.ic_file_txt
        )

        // Each tab gets an inflated nav_tab view. Tab 1 is styled as selected here because the
        // styling listener is only attached after the select call at the end.
        for (i in 0 until mViewDataBinding?.tabLayout!!.tabCount) {
            var view: LinearLayout =
                LayoutInflater.from(requireContext()).inflate(R.layout.nav_tab, null)
                        as LinearLayout
            val txtTitle: TextView = view.findViewById(R.id.txtFileType)
            val txtIcon: ImageView = view.findViewById(R.id.iconNavTab)


            txtTitle.text = resources.getString(navTitles[i])
            if (i == 1) {
                txtTitle.setTextColor(
                    AppCompatResources.getColorStateList(
                        myActivity as Context,
                        R.color.black
                    )
                );
                txtIcon.setImageResource(navIconsActive[i])
                txtTitle.setTypeface(txtTitle.typeface, Typeface.BOLD)
            } else {
                txtIcon.setImageResource(navIcons[i])
                txtTitle.setTextColor(
                    AppCompatResources.getColorStateList(
                        myActivity as Context,
                        R.color.text_color_gray
                    )
                );
            }

            mViewDataBinding!!.tabLayout.getTabAt(i)?.customView = view
        }
        // The screen opens on the Excel tab (index 1), not on All.
        mViewDataBinding!!.tabLayout.getTabAt(1)?.select()
        // The super calls in ViewPagerOnTabSelectedListener keep the pager in step with the tabs.
        // The overrides only restyle the custom view: black bold text for the selected tab, gray
        // normal text for the previous one.
        mViewDataBinding!!.tabLayout.setOnTabSelectedListener(object :
            TabLayout.ViewPagerOnTabSelectedListener(mViewDataBinding!!.viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)

                val txtTitle: TextView = tab.customView!!.findViewById(R.id.txtFileType)
                val txtIcon: ImageView = tab.customView!!.findViewById(R.id.iconNavTab)

                txtTitle.setTextColor(
                    AppCompatResources.getColorStateList(
                        myActivity as Context,
                        R.color.black
                    )
                )
                txtTitle.setTypeface(txtTitle.typeface, Typeface.BOLD)
                txtIcon.setImageResource(navIconsActive[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)

                val txtTitle: TextView = tab.customView!!.findViewById(R.id.txtFileType)
                val txtIcon: ImageView = tab.customView!!.findViewById(R.id.iconNavTab)
                txtTitle.setTextColor(
                    AppCompatResources.getColorStateList(
                        myActivity as Context,
                        R.color.text_color_gray
                    )
                )
                // Passing null resets the typeface to the default, which undoes the bold set on
                // selection.
                txtTitle.setTypeface(null, Typeface.NORMAL)
                txtIcon.setImageResource(navIcons[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                super.onTabReselected(tab)
            }

        })

    }


    /**
     * An empty list shows the progress bar and the no-data layout together. A refresh passes an
     * empty list, so both stay visible until the next emission arrives. Each file is counted under
     * the first of the five types that checkFileType returns, and names matching none count only
     * toward All. Each type count above 1 is shown minus one: for example, 3 PDFs show 2, and a
     * single PDF shows 1. Any shown count above 99 becomes "99+". Each tab title is formatted with
     * its count.
     */
    private fun eventDataToTitle(list: java.util.ArrayList<FilePdf>) {
        if (list.size == 0) {
            mViewDataBinding!!.progressLoadFile.visibility = View.VISIBLE
            mViewDataBinding!!.layoutNoData.root.visibility = View.VISIBLE
        } else {
            mViewDataBinding!!.progressLoadFile.visibility = View.GONE
            mViewDataBinding!!.layoutNoData.root.visibility = View.GONE
        }

        var idPdf = 0
        var idDoc = 0
        var idExcel = 0
        var idPpt = 0
        var idTxt = 0
        val all = list.size
        for (item in list) {
            // checkFileType is called with the same lowercased name in up to five separate checks
            // per item.
            if (FileUtils.checkFileType(item.name.lowercase(Locale.getDefault())) == "PDF") {
                idPdf++
                continue
            }
            if (FileUtils.checkFileType(item.name.lowercase(Locale.getDefault())) == "DOC") {
                idDoc++
                continue
            }
            if (FileUtils.checkFileType(item.name.lowercase(Locale.getDefault())) == "EXCEL") {
                idExcel++
                continue
            }
            if (FileUtils.checkFileType(item.name.lowercase(Locale.getDefault())) == "PPT") {
                idPpt++
                continue
            }
            if (FileUtils.checkFileType(item.name.lowercase(Locale.getDefault())) == "TXT") {
                idTxt++
                continue
            }
        }
        // The All count drops by 5 once it exceeds 5, e.g. 10 files show 5 and 5 files show 5. The
        // 99+ check below uses list.size, not this value.
        var num = all
        if (all > 5) {
            num = all - 5
        }

        var numPdf = idPdf
        if (idPdf > 1) {
            numPdf = idPdf - 1
        }

        var numExcel = idExcel
        if (idExcel > 1) {
            numExcel = idExcel - 1
        }

        var numDoc = idDoc
        if (idDoc > 1) {
            numDoc = idDoc - 1
        }

        var numPpt = idPpt
        if (idPpt > 1) {
            numPpt = idPpt - 1
        }

        var numTxt = idTxt
        if (idTxt > 1) {
            numTxt = idTxt - 1
        }

        LanguageUtils.loadLocale(context)
        val view: View? = mViewDataBinding?.tabLayout?.getTabAt(0)?.customView
        val txtTitle: TextView? = view?.findViewById(R.id.txtFileType)
        // Unlike the per-type tabs, the All tab passes num as an Int rather than a String to the
        // format.
        txtTitle!!.text = String.format(resources.getString(R.string.all_file),
            if (list.size > 99) "99+" else num)

        val viewExcel: View? = mViewDataBinding?.tabLayout?.getTabAt(1)?.customView
        val txtTitleExcel: TextView? = viewExcel?.findViewById(R.id.txtFileType)
        txtTitleExcel!!.text =
            String.format(myActivity.getString(R.string.excel_file),
                if (numExcel > 99) "99+" else numExcel.toString())

        val viewDoc: View? = mViewDataBinding?.tabLayout?.getTabAt(2)?.customView
        val txtTitleDoc: TextView? = viewDoc?.findViewById(R.id.txtFileType)
        txtTitleDoc!!.text = String.format(myActivity.getString(R.string.word_file),
            if (numDoc > 99) "99+" else numDoc.toString())


        val viewPdf: View? = mViewDataBinding?.tabLayout?.getTabAt(3)?.customView
        val txtTitlePdf: TextView? = viewPdf?.findViewById(R.id.txtFileType)
        txtTitlePdf!!.text = String.format(myActivity.getString(R.string.pdf_file),
            if (numPdf > 99) "99+" else numPdf.toString())

        val viewPpt: View? = mViewDataBinding?.tabLayout?.getTabAt(4)?.customView
        val txtTitlePpt: TextView? = viewPpt?.findViewById(R.id.txtFileType)
        txtTitlePpt!!.text = String.format(myActivity.getString(R.string.ppt_file),
            if (numPpt > 99) "99+" else numPpt.toString())

        val viewTxt: View? = mViewDataBinding?.tabLayout?.getTabAt(5)?.customView
        val txtTitleTxt: TextView? = viewTxt?.findViewById(R.id.txtFileType)
        txtTitleTxt!!.text = String.format(myActivity.getString(R.string.txt_file),
            if (numTxt > 99) "99+" else numTxt.toString())
    }

    override fun onPause() {
        super.onPause()
        // Clears focus from the search field whenever the fragment pauses.
        mViewDataBinding!!.viewTopMenu.edtSearch.clearFocus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The search field is not focusable, so a tap opens SearchActivity instead of the keyboard.
     * Its result comes back under RELOAD_FILE in onActivityResult.
     */
    private fun iniComponent() {
        this.loadData()
        mViewDataBinding!!.viewTopMenu.edtSearch.isFocusable = false
        mViewDataBinding!!.viewTopMenu.edtSearch.setOnClickListener {
            startActivityForResult(
                Intent(requireContext(), SearchActivity::class.java),
                Constants.RELOAD_FILE
            )
        }
        // The sort dialog is created once with the sort type stored at that moment and this
        // fragment as its listener, then shown again on later clicks.
        mViewDataBinding!!.viewTopMenu.btnSoft.setOnClickListener {
            if (createOrderV1Dialog == null) {
                createOrderV1Dialog = FileUtils.createOrderDialog(
                    activity,
                    true, SharePreferenceUtils.getType(myActivity), this@AllFileV1Fragment
                )
            }
            createOrderV1Dialog!!.show()
        }
        // An analytics event is logged on every click, including when the cached dialog is reused.
        mViewDataBinding!!.viewTopMenu!!.imgSubs!!.setOnClickListener {
            if (dialogSubscription == null) {
                dialogSubscription = DialogSubscription(requireActivity(), 0)
            }
            FirebaseAnalyticsUtils.eventClickButtonSub()
            dialogSubscription!!.show()
        }
    }


    /**
     * Starts with empty lists and a fresh DatabaseHandler, then copies all bookmarks and history
     * into them. Those lists are handed to loadAllPdfFiles and refilled in place by the reload
     * methods.
     */
    private fun loadData() {
        dataFiles = java.util.ArrayList()
        arrBookmark = java.util.ArrayList()
        arrHistory = java.util.ArrayList()
        db = DatabaseHandler(context)
        arrBookmark!!.addAll(db!!.allBookmark)
        arrHistory!!.addAll(db!!.allHistory)
        // Caches the stored sort type. The observer reads the preference again instead of using
        // this field.
        softCurrent = SharePreferenceUtils.getType(context)
        // The observer is tied to the fragment's view lifecycle. Each emission rebuilds dataFiles in
        // this order: cleared, the five samples, then the device files sorted by the stored sort type.
        mViewModel.getPdfFileListLiveData().observe(viewLifecycleOwner) { pdfFileList ->
            dataFiles.clear()

            // Bundled sample files are listed ahead of the files found on the device
            dataFiles.add(
                FileUtils.readFileDataSample(requireActivity(), "file_sample.xls", "xlsx"))
            dataFiles.add(
                FileUtils.readFileDataSample(requireActivity(), "file_sample.docx", "docx"))
            dataFiles.add(
                FileUtils.readFileDataSample(requireActivity(), "file_sample.pdf", "pdf"))
            dataFiles.add(
                FileUtils.readFileDataSample(requireActivity(), "file_sample.ppt", "ppt"))
            dataFiles.add(
                FileUtils.readFileDataSample(requireActivity(), "file_sample.txt", "txt"))
            // Only the device files are sorted here, so the samples stay at the top whatever the
            // stored sort type.
            dataFiles.addAll(FileUtils.setSortBy(SharePreferenceUtils.getType(myActivity), pdfFileList))
            isReloadData = false
            // postValue hands the same dataFiles instance to every child list through the shared
            // LiveData.
            ListFileFragment.listData.postValue(dataFiles)
            eventDataToTitle(dataFiles)
        }
        mViewModel.loadAllPdfFiles(arrBookmark, arrHistory, true)
    }

    /**
     * Reloads bookmarks and history from the database, empties the list and counts so the progress
     * state shows, starts a new load and clears the search text. The isReloadData guard drops
     * calls made before the observer delivers the previous load.
     */
    fun refreshData() {
        if (isReloadData) return
        isReloadData = true
        arrBookmark.clear()
        arrHistory.clear()
        arrHistory?.addAll(db.allHistory)
        arrBookmark?.addAll(db.allBookmark)
        dataFiles.clear()
        eventDataToTitle(dataFiles)
        mViewModel.loadAllPdfFiles(arrBookmark, arrHistory, true)
        mViewDataBinding!!.viewTopMenu!!.edtSearch.setText("")
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_file_v1
    }

    /**
     * Same reload as refreshData, but with no guard and without clearing dataFiles, so the current
     * list and counts stay on screen until the observer replaces them.
     */
    fun reloadFile() {
        arrBookmark!!.clear()
        arrHistory!!.clear()
        arrHistory.addAll(db.allHistory)
        arrBookmark.addAll(db.allBookmark)
        mViewModel.loadAllPdfFiles(arrBookmark, arrHistory, true)
        mViewDataBinding!!.viewTopMenu!!.edtSearch.setText("")
    }

    /**
     * Cancels the sort dialog and dismisses the subscription dialog so neither outlives the fragment.
     */
    override fun onDestroy() {
        createOrderV1Dialog?.cancel()
        dialogSubscription?.dismiss()
        super.onDestroy()
    }

    /**
     * Sorts the whole dataFiles, samples included, so a user-chosen sort can move the samples away
     * from the top until the next load. The chosen type is saved so later emissions sort device
     * files the same way.
     */
    override fun onSortType(type: Int) {
        val data = FileUtils.setSortBy(type, dataFiles)
        ListFileFragment.listData.postValue(data)
        eventDataToTitle(data as java.util.ArrayList<FilePdf>)
        SharePreferenceUtils.setType(context, type)
    }

    /**
     * Scans every entry and keeps the index of the last file whose path matches. If no path
     * matches, index stays null and removeAt(index!!) throws. Only the counts are refreshed here;
     * nothing is posted to listData.
     */
    override fun onDeleteFileSuccess(pathFile: String) {
        var index: Int? = null
        for (pdf in dataFiles) {
            if (pdf.path == pathFile) {
                index = dataFiles.indexOf(pdf)
            }
        }
        dataFiles.removeAt(index!!)
        eventDataToTitle(dataFiles)
    }

    /**
     * Child fragments ask for a reload through here, so their requests also pass through
     * refreshData's isReloadData guard.
     */
    override fun onReloadData() {
        refreshData()
    }

    override fun onDeleteFile(item: FilePdf) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RELOAD_FILE is the same request code used to open SearchActivity. A successful search
        // reloads the files and flags MainV1Activity so it knows the data changed.
        if (requestCode == Constants.RELOAD_FILE && resultCode == Activity.RESULT_OK) {
            refreshData()
            MainV1Activity.setActionChangeData(true)
        }
    }

}
