/*
 * Lists the device's files of one type, spreadsheets or documents, lets the user pick some and
 * sends them for conversion to PDF. initView reads the "TYPE_FILE" extra and asks the view model
 * to load files. The LiveData observer passes each result through updateData, which keeps only the
 * matching type in listData and the adapter. Search filters listData, and onSelectFile toggles
 * entries in listFileSelector. The convert button builds a TextToPDFOptions from the selection,
 * sends it as JSON to ConvertResultActivity and closes this screen.
 */
package com.dordezo.pdfreader.view.activity.tool.excel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ActivityConvertFileBinding
import com.dordezo.pdfreader.model.DocumentDataConvert
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.model.TextToPDFOptions
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.view.activity.tool.ConvertResultActivity
import com.dordezo.pdfreader.view.adapter.ConvertFileAdapter
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.ToolsViewModel
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlin.text.contains
import kotlin.text.startsWith

class ConvertFileActivity : BaseActivity<ActivityConvertFileBinding, ToolsViewModel>(),
    ConvertFileAdapter.OnSelectFileConvertLister {

    private var fileType = "XLSX"
    private lateinit var adapter: ConvertFileAdapter
    /**
     * Holds the last unfiltered list from the view model; listData below holds only the files of
     * the current type.
     */
    private lateinit var listFiles: List<FilePdf>
    /**
     * The files the user has ticked, matched by path; it persists across reloads and searches.
     */
    private val listFileSelector = arrayListOf<FilePdf>()
    private val listData = arrayListOf<FilePdf>()
    private lateinit var textOption: TextToPDFOptions
    /**
     * Rebuilt from listFileSelector on each convert, keeping only files with a path and non-zero
     * size.
     */
    private val mSelectedList: ArrayList<DocumentDataConvert> = arrayListOf()

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_convert_file

    override fun getViewModel(): ToolsViewModel {
        mViewModel = ViewModelProvider(this).get(ToolsViewModel::class.java)
        return mViewModel as ToolsViewModel
    }

    override fun initView() {
        // A missing extra becomes the string "null", which matches neither "XLSX" nor "DOC". The
        // title then falls back to text-to-PDF, and updateData keeps no files.
        fileType = intent.getStringExtra("TYPE_FILE").toString()
        if (fileType == "XLSX") {
            mViewDataBinding!!.txtTitle.text = getString(R.string.excel_to_pdf)
        } else {
            mViewDataBinding!!.txtTitle.text = getString(R.string.text_to_pdf)
        }
        mViewDataBinding!!.imgBack.setOnClickListener {
            // Clearing the text fires afterTextChanged, which restores the full filtered list
            // before the title bar returns.
            if (isSearch) {
                isSearch = false
                mViewDataBinding!!.edtSearch.setText("")
                mViewDataBinding!!.imgCloseSearch.visibility = View.GONE
                mViewDataBinding!!.llSearch.visibility = View.GONE
                mViewDataBinding!!.llTitle.visibility = View.VISIBLE
            } else {
                onBackPressed()
            }
        }

        mViewDataBinding!!.btnConvert.setOnClickListener {
            // The options are rebuilt from the current selection for every file type before
            // sending.
            createTextToPdf()
            // Gson turns the options into a JSON string so they can travel as an Intent extra.
            // finish() then takes this screen off the back stack.
            val doConvertJson = Gson().toJson(textOption)
            val intent = Intent(this, ConvertResultActivity::class.java)
            intent.putExtra("EXTRA_DATA_CREATE_PDF", doConvertJson)
            intent.putExtra("TYPE_FILE", fileType)
            startActivity(intent)
            finish()
        }
        // An empty count argument shows the plain label until something is selected.
        mViewDataBinding!!.btnConvert.text = getString(R.string.convert, "")
        loadData()
        setupAdapter()

        mViewModel!!.apply {
            // This observer is registered after setupAdapter, so the lateinit adapter is already
            // set when updateData runs. The empty-state check here uses the unfiltered files, and
            // updateData then sets it again from the filtered list.
            this.pdfFileListLiveData.observe(this@ConvertFileActivity) { files ->
                mViewDataBinding!!.llProgressCircular.visibility = View.GONE
                mViewDataBinding!!.swRefresh.isRefreshing = false
                if (files.isEmpty()) {
                    mViewDataBinding!!.rlNoItem.visibility = View.VISIBLE
                } else {
                    mViewDataBinding!!.rcvListFile.visibility = View.VISIBLE
                    mViewDataBinding!!.rlNoItem.visibility = View.GONE
                    mViewDataBinding!!.swRefresh.isRefreshing = false
                }
                listFiles = files
                updateData(files)
                mViewDataBinding!!.llProgressCircular.visibility = View.GONE
            }
        }

        mViewDataBinding!!.imgSearch.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking(
                "search_click"
            )
            mViewDataBinding!!.llTitle.visibility = View.GONE
            mViewDataBinding!!.llSearch.visibility = View.VISIBLE
            mViewDataBinding!!.edtSearch.requestFocus()
            showKeyboard(mViewDataBinding!!.edtSearch)
            isSearch = true
        }

        mViewDataBinding!!.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateForSearchFile(s.toString())
                if (s.toString().isNotEmpty()) {
                    mViewDataBinding!!.imgCloseSearch.visibility = View.VISIBLE
                } else {
                    mViewDataBinding!!.imgCloseSearch.visibility = View.GONE
                }

            }

        })

        mViewDataBinding!!.imgCloseSearch.setOnClickListener {
            mViewDataBinding!!.edtSearch.setText("")
        }

        mViewDataBinding!!.swRefresh.setOnRefreshListener {
            // Clears the rows at once; the reload's result comes back through the
            // pdfFileListLiveData observer.
            adapter.clearData()
            loadData()
        }
    }

    private fun updateForSearchFile(searchKey: String) {

        // Before any files load, typing does nothing and the adapter keeps its current rows.
        if (listData.size == 0) return
        if (searchKey.isEmpty()) {
            adapter.setData(listData)
            mViewDataBinding!!.rlNoItem.visibility = View.GONE
            mViewDataBinding!!.swRefresh.isEnabled = true
        } else {
            // Refresh is disabled while a query is active, so a reload cannot replace the filtered
            // rows.
            mViewDataBinding!!.swRefresh.isEnabled = false
            val listSearch = arrayListOf<FilePdf>()
            for (pdf in listData) {
                // Case-insensitive substring match; for example, the query "xls" matches
                // "Budget.XLSX".
                if (pdf.name.lowercase(Locale.ROOT)
                        .contains(searchKey.lowercase(Locale.ROOT)) == true
                ) {
                    listSearch.add(pdf)
                }
            }
            if (listSearch.size > 0) {
                mViewDataBinding!!.rlNoItem.visibility = View.GONE
            } else {
                mViewDataBinding!!.rlNoItem.visibility = View.VISIBLE
            }
            adapter.setData(listSearch)
        }
    }

    private fun createTextToPdf() {
        // The first call creates options with A4 size, font size 14 and the Arial asset path,
        // holding mSelectedList. Later calls only set a new timestamped name, such as "Text to
        // pdf_123456", and return early.
        mSelectedList.clear()
        for (pdf in listFileSelector) {
            if (pdf.path != null && File(pdf.path).length() > 0) {
                mSelectedList.add(
                    DocumentDataConvert(
                            pdf.name,
                            Uri.fromFile(File(pdf.path)),
                            pdf.path
                        ))
            }
        }
        // The early return runs only when the existing name still has the default prefix.
        if (this::textOption.isInitialized && textOption.outFileName != null
            && textOption.outFileName.startsWith("Text to pdf_")
        ) {
            textOption.outFileName = "Text to pdf_" + System.currentTimeMillis()
            return
        }
        if (!this::textOption.isInitialized) {
            textOption =
                TextToPDFOptions(
                    "Text to pdf_" + System.currentTimeMillis(), "A4", false, "", mSelectedList,
                    14, "assets/fonts/Arial.ttf"
                )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun updateData(list: List<FilePdf>) {
        val listFilter = mutableListOf<FilePdf>()
        if (fileType == "XLSX") {
            for (pdf in list) {
                // Names are lowercased before FileUtils.checkFileType classifies them, and only an
                // exact "XLSX" or "DOC" result is kept.
                if (FileUtils.checkFileType(pdf.name.lowercase(Locale.ROOT)) == "XLSX") {
                    listFilter.add(pdf)
                }

            }
        } else if (fileType == "DOC") {
            for (pdf in list) {
                if (FileUtils.checkFileType(pdf.name.lowercase(Locale.ROOT)) == "DOC") {
                    listFilter.add(pdf)
                }

            }
        }
        if (listFilter.size == 0) {
            mViewDataBinding!!.rlNoItem.visibility = View.VISIBLE
        } else {
            mViewDataBinding!!.rlNoItem.visibility = View.GONE
        }

        // listData is replaced rather than appended, so searches always run against the latest
        // load.
        listData.clear()
        listData.addAll(listFilter)

        adapter.setData(listFilter)
        // After a refresh, the saved selection is re-applied so ticked files stay marked in the
        // new rows.
        if (listFileSelector.isNotEmpty()) {
            adapter.updateSeletedFile(listFileSelector)
        }
    }

    private fun loadData() {
        // The result is not returned here; it arrives later through pdfFileListLiveData.
        mViewModel!!.loadAllPdfFiles(arrayListOf(), arrayListOf(), true)

    }

    private fun setupAdapter() {
        // Sets listFiles so the lateinit property is initialized before the first result arrives.
        listFiles = arrayListOf()
        adapter = ConvertFileAdapter(this, this)
        mViewDataBinding!!.rcvListFile.adapter = adapter
    }

    /**
     * True while the search bar replaces the title; the back arrow then closes search instead of
     * leaving.
     */
    private var isSearch = false

    companion object {
        /**
         * Supplies the "TYPE_FILE" extra that initView reads to choose the title and filter.
         */
        fun start(context: Context, fileType: String) {
            context.startActivity(
                Intent(
                    context,
                    ConvertFileActivity::class.java
                ).apply {
                    putExtra("TYPE_FILE", fileType)
                })
        }
    }

    override fun onSelectFile(pdf: FilePdf) {

        // Toggle the file: remove it if already selected, otherwise add it
        if (listFileSelector.isNotEmpty()) {
            var isFind = false
            // Only the first entry with an equal path is removed. The loop breaks right away, so
            // removing during iteration does not skip elements.
            for (i in 0 until listFileSelector.size) {
                if (listFileSelector[i].path.equals(pdf.path)) {
                    listFileSelector.removeAt(i)
                    isFind = true
                    break
                }
            }
            if (!isFind) {
                listFileSelector.add(pdf)
            }
        } else {
            listFileSelector.add(pdf)
        }
        // With no selection the button is disabled. Otherwise the count goes into the label, so
        // two files give the convert string formatted with "(2)".
        if (listFileSelector.isEmpty()) {
            mViewDataBinding!!.btnConvert.isEnabled = false
            mViewDataBinding!!.btnConvert.text = getString(R.string.convert, "")
        } else {
            mViewDataBinding!!.btnConvert.isEnabled = true
            mViewDataBinding!!.btnConvert.text = getString(R.string.convert, "(${listFileSelector.size})")
        }
    }
}
