/*
 * Shows bookmarks as file rows in a RecyclerView and filters them by name. setDataFiles keeps a
 * full copy in bookmarks, and showList swaps the caller's dataFiles list in place, refreshes the
 * view and runs the optional callback. Each row shows name, size, date and an icon. Row taps go to
 * the more-file listener, and the more button goes to showPopupMore, guarded by a flag the caller
 * resets.
 */
package com.dordezo.pdfreader.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.dordezo.pdfreader.databinding.ItemPdfV1Binding
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.utils.FileUtils

import java.io.File

class BookmarkListV1Adapter(
    private val dataFiles: MutableList<Any>,
    private val showPopupMore: (file: Bookmark, view: View) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onAdapterSetDataFiles: (() -> Unit)? = null
    /**
     * This must be set before any row binds, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onActionMoreFileListener: FileUtils.OnActionMoreFileListener
    /**
     * Full unfiltered list that filter always searches, while dataFiles holds only the rows shown.
     */
    private val bookmarks: MutableList<Bookmark> = arrayListOf()
    private var isShowingPopupMenu = false

    fun setOnAdapterSetDataFiles(callback: () -> Unit) {
        onAdapterSetDataFiles = callback
    }

    fun setShowingPopupMenu(isShow: Boolean) {
        this.isShowingPopupMenu = isShow
    }

    fun setOnActionMoreFileListener(onListener: FileUtils.OnActionMoreFileListener) {
        this.onActionMoreFileListener = onListener
    }

    fun setDataFiles(pdfs: List<Bookmark>?) {
        bookmarks.clear()
        // The double-bang throws on a null list before anything is shown.
        bookmarks.addAll(pdfs!!)
        showList(pdfs)
    }

    /**
     * An empty or null query shows every bookmark again. Filtering changes only the shown rows;
     * bookmarks keeps the full list for later queries.
     */
    fun filter(newText: String?) {
        val listItemBookmark = ArrayList<Bookmark>()

        if (newText.isNullOrEmpty()) {
            showList(bookmarks)
            return
        }

        // Matching is a case-insensitive substring test after trimming both sides, so the query "
        // Rep " matches "Annual report.pdf".
        for (i in bookmarks.indices) {
            if (i < bookmarks.size && bookmarks[i] != null && bookmarks[i]!!.name.lowercase()
                    .trim { it <= ' ' }.contains(newText.lowercase().trim { it <= ' ' })
            ) {
                listItemBookmark.add(bookmarks[i])
            }
        }

        showList(listItemBookmark)
    }

    private fun showList(list: List<Bookmark>) {
        // dataFiles is the list passed to the constructor, so the caller's list changes too.
        dataFiles.clear()
        dataFiles.addAll(list)
        notifyDataSetChanged()
        onAdapterSetDataFiles?.invoke()
    }

    /**
     * Anything that is not a Bookmark gets the ad type, yet onCreateViewHolder ignores viewType
     * and always inflates a bookmark row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataFiles[position] is NativeAd -> UNIFIED_NATIVE_AD_VIEW_TYPE
            (dataFiles[position] is Bookmark) -> MENU_ITEM_VIEW_TYPE
            else -> UNIFIED_NATIVE_AD_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPdfV1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped only when the item is null.
        val dataFile = dataFiles[position] as Bookmark? ?: return
        (viewHolder as ViewHolder).onBind(dataFile, onActionMoreFileListener)
    }

    override fun getItemCount(): Int {
        return dataFiles.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so ids follow the row's place rather than the bookmark.
        return position.toLong()
    }

    inner class ViewHolder(private val binding: ItemPdfV1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            bookmark: Bookmark,
            onActionMoreFileListener: FileUtils.OnActionMoreFileListener,
        ) {
            binding.txtPdfName.text = bookmark.name

            val fileDetail = File(bookmark.path)
            // Size and date are read from the file on disk at each bind, not from the Bookmark
            // object.
            val sizeAndDateText =
                "${FileUtils.readableFileSize(fileDetail.length())} • ${FileUtils.formatDate(fileDetail.lastModified())}"
            binding.txtInfoPdf.text = sizeAndDateText

            Glide.with(binding.root.context).load(FileUtils.getIconFile(FileUtils.getTypeFile(bookmark.name)))
                .into(binding.imgLogo)

            binding.imgMore.visibility =
                if (bookmark.isSample) View.GONE else View.VISIBLE

            binding.imgMore.setOnClickListener {
                // The flag becomes true on the first click and stays true until the caller calls
                // setShowingPopupMenu(false). Until then, later clicks on any row's more button
                // are ignored.
                if (isShowingPopupMenu.not()) {
                    isShowingPopupMenu = true
                    showPopupMore.invoke(bookmark, it)
                }
            }
            binding.root.setOnClickListener {
                // The path and sample flag go to the listener, which decides how to open the file.
                onActionMoreFileListener.onOpenFileFile(bookmark.path, bookmark.isSample)
            }
        }
    }

    companion object {
        private const val MENU_ITEM_VIEW_TYPE = 0
        private const val UNIFIED_NATIVE_AD_VIEW_TYPE = 1
    }
}
