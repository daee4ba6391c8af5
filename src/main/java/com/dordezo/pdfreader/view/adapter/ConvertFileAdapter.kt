/*
 * Shows a list of files with an icon, name, size, date and checkbox on each row, and lets the user
 * toggle a row by tapping it. The adapter keeps its own list of rows, which setData fills and
 * clearData empties. A tap flips the shared FilePdf's isSeleted flag and reports the file to the
 * listener. updateSeletedFile pushes a selection back in, matching rows by path.
 */
package com.dordezo.pdfreader.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.pdfreader.databinding.ItemFileConvertBinding
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.utils.FileUtils
import java.io.File

class ConvertFileAdapter(private val context: Context, private val lister: OnSelectFileConvertLister) :
    RecyclerView.Adapter<ConvertFileAdapter.ViewHolder>() {
    /**
     * setData copies the references, so the caller's list can change without changing the rows,
     * but the FilePdf objects themselves are shared.
     */
    private var listData: MutableList<FilePdf> = ArrayList()
    fun setData(dataFile: List<FilePdf>) {
        listData.clear()
        listData.addAll(dataFile)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemFileConvertBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnSelectFileConvertLister {
        fun onSelectFile(pdf: FilePdf)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFileConvertBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pdfFile = listData[position]
        holder.binding.imgLogo.setImageResource(pdfFile.iconFile)
        holder.binding.txtFileName.text = pdfFile.name
        holder.binding.cbSelectFile.isChecked = pdfFile.isSeleted
        // Size and date are read from disk on every bind. For a missing file, File.length() and
        // lastModified() both return 0.
        val file = File(pdfFile.path)
        val fileSize = FileUtils.readableFileSize(file.length())
        val fileDate = FileUtils.formatDate(file.lastModified())
        holder.binding.txtFileInfo.text = "$fileSize • $fileDate"
        holder.itemView.setOnClickListener {
            // The flag is flipped on the object before the listener is called, so the listener
            // sees the new state.
            pdfFile.isSeleted = !pdfFile.isSeleted
            lister.onSelectFile(pdfFile)
            notifyItemChanged(position)
        }
    }

    fun updateSeletedFile(listSelected: List<FilePdf>) {
        // The flags on the passed objects are reset first. Any row whose path matches one of them
        // is then set true and redrawn, and all other rows keep their flag.
        for (selectedFile in listSelected) {
            selectedFile.isSeleted = false
        }
        for (i in listData.indices) {
            for (selectedFile in listSelected) {
                if (listData[i].path == selectedFile.path) {
                    listData[i].isSeleted = true
                    notifyItemChanged(i)
                }
            }
        }
    }

    fun clearData() {
        listData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (listData.isNotEmpty()) {
            if (listData.size > 0) {
                return listData.size
            }
        }
        return 0
    }
}
