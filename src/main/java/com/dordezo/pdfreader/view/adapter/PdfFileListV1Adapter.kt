/*
 * Lists PDF files as rows that show an icon, the name, the size and the modified date, plus a more
 * button and a tap-to-open action. The host fills the adapter with setDataFiles and narrows it
 * with filter. allFiles keeps the full set, while listFiles is what RecyclerView actually shows.
 * The host must call setOnActionMoreFileListener before any row is bound, and it clears the popup
 * guard through setShowingPopupMenu.
 */
package com.dordezo.pdfreader.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.databinding.ItemPdfV1Binding
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.utils.FileUtils
import java.io.File

class PdfFileListV1Adapter(
    private val showPopupMore: (FilePdf, View) -> Unit
) : RecyclerView.Adapter<PdfFileListV1Adapter.ItemViewV1Holder>() {

    companion object {
        const val TAG = "PdfFileListV1Adapter"
        private const val GB = 1048576L
        private const val KB = 1024L
    }

    /**
     * The rows currently shown; getItemCount and onBindViewHolder read only this list.
     */
    private val listFiles: MutableList<FilePdf> = ArrayList()
    /**
     * The full set from the last setDataFiles call, which every filter call searches.
     */
    private val allFiles: MutableList<FilePdf> = ArrayList()
    /**
     * Declared lateinit, so binding a row before setOnActionMoreFileListener has been called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onActionMoreFileListener: FileUtils.OnActionMoreFileListener
    /**
     * Once set, further taps on any more button open no popup until setShowingPopupMenu(false)
     * clears it.
     */
    private var isShowingPopupMenu = false

    fun setOnActionMoreFileListener(onListener: FileUtils.OnActionMoreFileListener) {
        this.onActionMoreFileListener = onListener
    }

    /**
     * The host calls this with false when its popup closes; otherwise all later more taps are
     * ignored.
     */
    fun setShowingPopupMenu(isShow: Boolean) {
        this.isShowingPopupMenu = isShow
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataFiles(filePdfs: List<FilePdf>) {
        // Both lists receive the same files, which drops any active filter, and
        // notifyDataSetChanged redraws every row because no diff is computed.
        allFiles.clear()
        allFiles.addAll(filePdfs)
        listFiles.clear()
        listFiles.addAll(filePdfs)
        this.notifyDataSetChanged()
    }

    /**
     * Returns the shown list itself rather than a copy, so it reflects later filter and
     * setDataFiles calls.
     */
    fun getDataList(): List<FilePdf> = listFiles

    /**
     * Null or empty text yields the full list. Matching ignores case and
     * surrounding whitespace. The result replaces listFiles, while allFiles keeps every file, so
     * later filters search all of them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filter(newText: String?) {
        val list = ArrayList<FilePdf>()
        if (newText.isNullOrEmpty()) list.addAll(allFiles)
        newText?.let {
            if (it.isNotEmpty()) {
                // Trims characters up to and including the space from both ends. For example, "
                // Report " becomes "Report" and matches "my report.pdf" because contains ignores
                // case.
                val textFilter = it.trim { it <= ' ' }
                for (file in allFiles) {
                    if (file.name.trim { it <= ' ' }.contains(textFilter, true)) {
                        list.add(file)
                    }
                }
            }
        }
        // Only the shown list is replaced; allFiles stays intact for later filters.
        listFiles.clear()
        listFiles.addAll(list)
        this.notifyDataSetChanged()
    }

    inner class ItemViewV1Holder(
        private val binding: ItemPdfV1Binding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(
            position: Int,
            pdf: FilePdf,
            onActionMoreFileListener: FileUtils.OnActionMoreFileListener
        ) {

            binding.imgLogo.setImageResource(pdf.iconFile)
            binding.txtPdfName.text = pdf.name
            // Size and date are read from the file on disk at every bind, giving text such as the
            // readable size, then " • ", then the formatted date.
            val file = File(pdf.path)
            val sizeCurrent = file.length()
            val fileSizeNow: String =
                FileUtils.readableFileSize(sizeCurrent) + " • " + FileUtils.formatDate(file.lastModified())
            binding.txtInfoPdf.text = fileSizeNow

            binding.imgMore.visibility = View.VISIBLE
            binding.imgMore.setOnClickListener {
                if (!isShowingPopupMenu) {
                    isShowingPopupMenu = true
                    showPopupMore.invoke(pdf, it)
                }
            }

            // Tapping the row body opens the file through the listener and passes along whether it
            // is a sample.
            binding.root.setOnClickListener {
                onActionMoreFileListener.onOpenFileFile(pdf.path, pdf.isSample)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewV1Holder {
        return ItemViewV1Holder(
            ItemPdfV1Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewV1Holder, position: Int) {
        val pdf = listFiles[position]
        // Hands the adapter's listener to the holder; this is where the lateinit field is read.
        holder.onBind(position, pdf, onActionMoreFileListener)
    }


    override fun getItemCount(): Int {
        return listFiles.size
    }

}
