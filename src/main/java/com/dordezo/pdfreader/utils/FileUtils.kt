/*
 * Collects the app's file helpers. They classify files by extension, pick icons, route a path to
 * the matching reader screen, show sort and more-action popups, and rename, delete, copy and print
 * files. The labels from getTypeFile ("PDF", "DOC", "XLSX", "PPT", "TXT", "OTHER") are the key
 * shared by icon lookup, opening, filtering and the sample fallback, so a new format needs those
 * branches too. Sort choices flow from the popups either to listeners or into the activity config,
 * and the list sorters read the same integer codes. When a filtered list comes out empty, sample
 * files copied from assets into the app's files directory take its place.
 */
package com.dordezo.pdfreader.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.print.PrintManager
import android.provider.OpenableColumns
import android.text.format.DateFormat
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.print.PrintHelper
import com.ads.control.admob.AppOpenManager
import com.elrino.remoteconfig.params.AppDefaultLogic
import com.base.commons.extensions.getMimeTypeNew
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.LayoutPopupMoreActionBinding
import com.dordezo.pdfreader.databinding.PopupDialogSortBinding
import com.dordezo.pdfreader.extensions.Config
import com.dordezo.pdfreader.extensions.config
import com.dordezo.pdfreader.extensions.ensurePublicUri
import com.dordezo.pdfreader.extensions.getMimeTypeFromUri
import com.dordezo.pdfreader.extensions.getUriMimeType
import com.dordezo.pdfreader.extensions.isGrantedStoragePermission
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.FilePdf
import com.dordezo.pdfreader.model.ListItem
import com.dordezo.pdfreader.remoteconfig.RemoteUiConfiguration
import com.dordezo.pdfreader.remoteconfig.getRemoteUi
import com.dordezo.pdfreader.remoteconfig.params.RemoteValue
import com.dordezo.pdfreader.view.activity.PdfReaderActivity
import com.dordezo.pdfreader.view.activity.docreader.DocReaderActivity
import com.dordezo.pdfreader.view.activity.docreader.ExcelReaderActivity
import com.dordezo.pdfreader.view.activity.docreader.PowerPointReaderActivity
import com.dordezo.pdfreader.view.activity.docreader.TxtReaderActivity
import com.dordezo.pdfreader.view.dialog.DeleteDialog
import com.dordezo.pdfreader.view.dialog.RenameDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
object FileUtils {
    /**
     * Binary size steps, each 1024 times the one before, so T is 1,099,511,627,776 bytes.
     */
    private val K = 1024L
    private val M = K * K
    private val G = M * K
    private val T = G * K

    /**
     * Picks the largest divider not above value and formats with its unit. For example, 1536 →
     * 1536/1024 = 1.5 → "1.5 KB", and 500 → "500 B". Values below 1 give "0 KB". The last divider
     * is 1, so every value of 1 or more finds a match, and the result is never null despite the
     * nullable type.
     */
    fun formatData(value: Long): String? {
        // Dividers and units run in parallel from largest to smallest and the first hit wins, so
        // both arrays must stay in descending order.
        val dividers = longArrayOf(T, G, M, K, 1)
        val units = arrayOf("TB", "GB", "MB", "KB", "B")
        if (value < 1) return "0 KB"
        var result: String? = null
        for (i in dividers.indices) {
            val divider = dividers[i]
            if (value >= divider) {
                result = format(value, divider, units[i])
                break
            }
        }
        return result
    }

    /**
     * Divides and formats with at most one decimal digit and grouping separators from the default
     * locale. For example, 1,572,864 / 1,048,576 = 1.5 → "1.5 MB", while an exact 2.0 prints as
     * "2".
     */
    private fun format(value: Long, divider: Long, unit: String): String {
        val result =
            if (divider > 1) value.toDouble() / divider.toDouble() else value.toDouble().toDouble()
        val decimalFormat = DecimalFormat("#,##0.#")
        return decimalFormat.format(result) + " " + unit
    }

    /**
     * Extensions without the dot. readFileDataSample passes these to getTypeFile, which finds no
     * dot and so treats the whole string as the extension.
     */
    const val FILE_TYPE_PDF = "pdf"
    const val FILE_TYPE_TXT = "txt"
    const val FILE_TYPE_DOCX = "docx"
    const val FILE_TYPE_PPT = "ppt"
    const val FILE_TYPE_EXCEL = "xlsx"

    /**
     * Extension groups read by getTypeFile. They are disjoint, so the order of its checks doesn't
     * change the result. csv and tsv are absent here but are accepted by checkFileType and
     * openFileWithPath.
     */
    private val TEXT_FILE_EXTENSIONS = listOf(FILE_TYPE_TXT)
    private val PDF_FILE_EXTENSIONS = listOf(FILE_TYPE_PDF)
    private val DOC_FILE_EXTENSIONS = listOf("doc", FILE_TYPE_DOCX)
    private val EXCEL_FILE_EXTENSIONS = listOf("xls", FILE_TYPE_EXCEL, "xlsm")
    private val POWERPOINT_FILE_EXTENSIONS = listOf(FILE_TYPE_PPT, "pptx")

    /**
     * Directories get the folder icon without looking at the name. Files go through getTypeFile
     * and getIconFile, e.g. "/x/Report.PDF" → "PDF" → the PDF icon.
     */
    fun getIconWithPath(path: String): Int {
        return if (File(path).isDirectory) {
            R.drawable.ic_folder_explorer
        } else {
            getIconFile(getTypeFile(path.lowercase()))
        }
    }

    /**
     * Receives the code of the row tapped in createOrderDialog: SORT_BY_NAME (0), 1 or 2.
     */
    interface SortListener {
        fun onSortType(type: Int)
    }

    interface OnLoadingListener {
        fun onFinish(isEmpty: Boolean)
    }


    /**
     * Builds, but doesn't show, a title-less dialog with three sort rows. Tapping a row reports
     * its code to onSelectOrder and dismisses the dialog. type picks which row is drawn green with
     * a check mark. context must be non-null, or the `!!` throws before anything is inflated.
     */
    @SuppressLint("SetTextI18n")
    fun createOrderDialog(
        context: Activity?,
        cancelable: Boolean,
        type: Int,
        onSelectOrder: SortListener,
    ): Dialog {
        // Applies the stored app language before inflating so the dialog's strings come out in it.
        LanguageUtils.loadLocale(context)
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied.
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_soft_file, null)
        val imvCheckName = dialogView.findViewById<ImageView>(R.id.imvCheckName)
        val imvCheckTime = dialogView.findViewById<ImageView>(R.id.imvCheckTime)
        val imvCheckAccessTime = dialogView.findViewById<ImageView>(R.id.imvCheckAccessTime)
        val tvOrderByAZ = dialogView.findViewById<TextView>(R.id.tv_order_by_name)
        val iconOrderByAZ = dialogView.findViewById<ImageView>(R.id.imv_order_by_name)
        dialogView.findViewById<View>(R.id.layout_order_by_name).setOnClickListener {
            onSelectOrder.onSortType(SORT_BY_NAME)
            dialog.dismiss()
        }
        val tvOrderByCreatedTime = dialogView.findViewById<TextView>(R.id.tv_order_by_created_time)
        val iconOrderByCreatedTime =
            dialogView.findViewById<ImageView>(R.id.imv_order_by_created_time)
        dialogView.findViewById<View>(R.id.layout_order_by_created_time).setOnClickListener {
            // The second and third rows send the literal codes 1 and 2, which must match the when
            // below and the listener's handling.
            onSelectOrder.onSortType(1)
            dialog.dismiss()
        }
        val tvOrderByAccessedTime =
            dialogView.findViewById<TextView>(R.id.tv_order_by_accessed_time)
        val iconOrderByAccessedTime =
            dialogView.findViewById<ImageView>(R.id.imv_order_by_accessed_time)
        dialogView.findViewById<View>(R.id.layout_order_by_accessed_time).setOnClickListener {
            onSelectOrder.onSortType(2)
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)

        dialog.setCancelable(cancelable)

        // Each branch sets all three rows, so no row keeps another's highlighted look. A type
        // outside 0, 1 and 2 leaves the layout's defaults.
        when (type) {
            SORT_BY_NAME -> {
                // Resources.getColor(int) ignores the theme, so colors come straight from
                // resources.
                tvOrderByAZ.setTextColor(context.resources.getColor(R.color.green))
                iconOrderByAZ.setImageResource(R.drawable.ic_soft_az_active)
                imvCheckName.visibility = View.VISIBLE
                imvCheckTime.visibility = View.GONE
                imvCheckAccessTime.visibility = View.GONE
                tvOrderByCreatedTime.setTextColor(context.resources.getColor(R.color.text))
                iconOrderByCreatedTime.setImageResource(R.drawable.ic_soft_time)
                tvOrderByAccessedTime.setTextColor(context.resources.getColor(R.color.text))
                iconOrderByAccessedTime.setImageResource(R.drawable.ic_soft_access_time)
            }

            1 -> {
                tvOrderByAZ.setTextColor(context.resources.getColor(R.color.text))
                iconOrderByAZ.setImageResource(R.drawable.ic_soft_az)
                tvOrderByCreatedTime.setTextColor(context.resources.getColor(R.color.green))
                iconOrderByCreatedTime.setImageResource(R.drawable.ic_soft_time_active)
                tvOrderByAccessedTime.setTextColor(context.resources.getColor(R.color.text))
                iconOrderByAccessedTime.setImageResource(R.drawable.ic_soft_access_time)
                imvCheckName.visibility = View.GONE
                imvCheckTime.visibility = View.VISIBLE
                imvCheckAccessTime.visibility = View.GONE
            }

            2 -> {
                tvOrderByAZ.setTextColor(context.resources.getColor(R.color.text))
                iconOrderByAZ.setImageResource(R.drawable.ic_soft_az)
                tvOrderByCreatedTime.setTextColor(context.resources.getColor(R.color.text))
                iconOrderByCreatedTime.setImageResource(R.drawable.ic_soft_time)
                tvOrderByAccessedTime.setTextColor(context.resources.getColor(R.color.green))
                iconOrderByAccessedTime.setImageResource(R.drawable.ic_soft_access_time_active)
                imvCheckName.visibility = View.GONE
                imvCheckTime.visibility = View.GONE
                imvCheckAccessTime.visibility = View.VISIBLE
            }
        }

        // The transparent window background lets only the inflated layout's own background show,
        // with no default dialog frame behind it.
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Case-sensitive suffix test, unlike getTypeFile: "A.PDF" gives "OTHER" here. csv and tsv
     * count as "XLSX" here, while getTypeFile calls them "OTHER".
     */
    fun checkFileType(fileName: String): String {

        if (fileName.endsWith(".pdf")) {
            return "PDF"

        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            return "DOC"

        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
            return "PPT"

        } else if (fileName.endsWith(".txt")) {
            return "TXT"

        } else if (fileName.endsWith(".xls")
            || fileName.endsWith(".xlsm")
            || fileName.endsWith(".xlsx")
            || fileName.endsWith(".csv")
            || fileName.endsWith(".tsv")
        ) {
            return "XLSX"
        }
        return "OTHER"
    }

    /**
     * Same suffix rules as checkFileType, but it returns the lower-case labels "pdf", "doc", "pp",
     * "text" and "excel". Unmatched names still give upper-case "OTHER".
     */
    fun checkFileTypeOpen(fileName: String): String {

        if (fileName.endsWith(".pdf")) {
            return "pdf"

        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            return "doc"

        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
            return "pp"

        } else if (fileName.endsWith(".txt")) {
            return "text"

        } else if (fileName.endsWith(".xls")
            || fileName.endsWith(".xlsm")
            || fileName.endsWith(".xlsx")
            || fileName.endsWith(".csv")
            || fileName.endsWith(".tsv")
        ) {
            return "excel"
        }
        return "OTHER"
    }

    /**
     * These labels match the file_type values openWithFile logs ("word" for doc/docx, "excel" for
     * spreadsheets), so events from both paths use the same names.
     */
    fun checkFileTypeEventTracking(fileName: String): String {
        if (fileName.endsWith(".pdf")) {
            return "pdf"
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            return "word"
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
            return "ppt"
        } else if (fileName.endsWith(".txt")) {
            return "txt"
        } else if (fileName.endsWith(".xls")
            || fileName.endsWith(".xlsm")
            || fileName.endsWith(".xlsx")
            || fileName.endsWith(".csv")
            || fileName.endsWith(".tsv")
        ) {
            return "excel"
        }
        return "OTHER"
    }

    /**
     * Sorts the given list in place and returns the same instance. By name: case-insensitive A to
     * Z. By created time: newest file on disk first, reading lastModified on every comparison. By
     * accessed time: largest timeHistory first. Any other code leaves the order unchanged. The
     * list must be non-null.
     */
    fun setSortBy(type: Int, filePdfs: MutableList<FilePdf>?): MutableList<FilePdf> {
        try {

            if (type == Constants.TYPE_SORT_BY_NAME) {
                filePdfs?.sortWith { o1, o2 ->
                    o1.name.compareTo(o2.name, true)
                }
            } else if (type == Constants.TYPE_SORT_BY_CREATED_TIME) {
                // o2 is compared before o1 to get descending order. Missing files report
                // lastModified 0 and sink to the end.
                filePdfs?.sortWith { o1, o2 ->
                    File(o2.path).lastModified().compareTo(File(o1.path).lastModified())
                }
            } else if (type == Constants.TYPE_SORT_BY_ACCESSED_TIME) {
                filePdfs?.sortWith { o1: FilePdf, o2: FilePdf ->
                    o2.timeHistory.compareTo(o1.timeHistory)
                }

            }
            return filePdfs!!
        } catch (e: Exception) {
            // An exception from a comparator is swallowed, and the list comes back in whatever
            // order sorting left it.
            return filePdfs!!
        }
    }

    /**
     * Sort code for ordering by name, shared by createOrderDialog's first row and its highlight
     * branch.
     */
    const val SORT_BY_NAME = 0
    /**
     * Takes the text after the last dot, lower-cased. With no dot, lastIndexOf gives -1, so the
     * whole name is used: "report.Docx" → "docx" → "DOC", "readme" → "OTHER", "xlsx" → "XLSX".
     */
    fun getTypeFile(nameFile: String): String {

        val extension = nameFile.substring(nameFile.lastIndexOf(".") + 1).lowercase()
        return when {
            PDF_FILE_EXTENSIONS.contains(extension) -> "PDF"
            DOC_FILE_EXTENSIONS.contains(extension) -> "DOC"
            EXCEL_FILE_EXTENSIONS.contains(extension) -> "XLSX"
            POWERPOINT_FILE_EXTENSIONS.contains(extension) -> "PPT"
            TEXT_FILE_EXTENSIONS.contains(extension) -> "TXT"
            else -> "OTHER"
        }
    }

    /**
     * The test compares getTypeFile's upper-case labels, so listTypeCanRead has to hold those same
     * strings for a match.
     */
    fun checkFileCanRead(fileName: String): Boolean {
        // listTypeCanRead is the filled list of ListTypeCanRead.kt.
        return listTypeCanRead.contains(getTypeFile(fileName))
    }

    /**
     * Returns the icon for a getTypeFile label. The remote UI setting chooses the icon set: any
     * value other than NEW gives the *_old drawables. Unknown labels, including "OTHER", get the
     * spreadsheet icon.
     */
    @DrawableRes
    fun getIconFile(typeFile: String): Int {
        var ic_item_pdf = R.drawable.ic_item_pdf
        var ic_item_doc = R.drawable.ic_item_doc
        var ic_item_xls = R.drawable.ic_item_xls
        var ic_item_ppt = R.drawable.ic_item_ppt
        var ic_item_txt = R.drawable.ic_item_txt
        // The remote UI value is read on every call; nothing is cached here.
        if (getRemoteUi().iconFile != RemoteValue.OldNew.NEW) {
            ic_item_pdf = R.drawable.ic_item_pdf_old
            ic_item_doc = R.drawable.ic_item_doc_old
            ic_item_xls = R.drawable.ic_item_xls_old
            ic_item_ppt = R.drawable.ic_item_ppt_old
            ic_item_txt = R.drawable.ic_item_txt_old
        }
        return when (typeFile) {
            "PDF" -> {
                ic_item_pdf
            }

            "DOC" -> {
                ic_item_doc
            }

            "PPT" -> {
                ic_item_ppt
            }

            "XLSX" -> {
                ic_item_xls
            }

            "TXT" -> {
                ic_item_txt
            }

            else -> {
                ic_item_xls
            }
        }
    }

    /**
     * Opens an existing file in the reader for its type and logs an open event; a missing file
     * does nothing. PDF goes through PdfReaderActivity.start. The other readers get filePath,
     * fileName, src and results extras and are started for result.
     */
    fun openWithFile(
        activity: Activity,
        pathFile: String,
        source: String,
        isFromConvertResult: Boolean = false,
    ) {
        val file = File(pathFile)
        if (file.exists()) {
            // The type comes from the lower-cased file name, not the whole path, so a dot in a
            // folder name can't change it.
            when (getTypeFile(file.name.lowercase())) {
                "PDF" -> {
                    FirebaseAnalyticsUtils.eventTracking(
                        "open_file_in_app",
                        "file_type", "pdf"
                    )
                    return PdfReaderActivity.start(
                        activity,
                        pathFile,
                        source,
                        isFromConvertResult
                    )
                }

                "DOC" -> {
                    FirebaseAnalyticsUtils.eventTracking(
                        "open_file_in_app",
                        "file_type",
                        "word"
                    )
                    val intent = Intent(activity, DocReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    intent.putExtra("fileName", file.name.toString())
                    intent.putExtra("src", source)
                    intent.putExtra("results", isFromConvertResult)
                    // All non-PDF readers start with request code RELOAD_FILE, so a result handler
                    // cannot tell them apart by code.
                    activity.startActivityForResult(intent, Constants.RELOAD_FILE)
                }

                "PPT" -> {
                    FirebaseAnalyticsUtils.eventTracking("open_file_in_app", "file_type", "ppt")
                    val intent = Intent(activity, PowerPointReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    intent.putExtra("fileName", file.name.toString())
                    intent.putExtra("src", source)
                    intent.putExtra("results", isFromConvertResult)
                    activity.startActivityForResult(intent, Constants.RELOAD_FILE)
                }

                "XLSX" -> {
                    FirebaseAnalyticsUtils.eventTracking(
                        "open_file_in_app",
                        "file_type",
                        "excel"
                    )
                    val intent = Intent(activity, ExcelReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    intent.putExtra("fileName", file.name.toString())
                    intent.putExtra("src", source)
                    intent.putExtra("results", isFromConvertResult)
                    activity.startActivityForResult(intent, Constants.RELOAD_FILE)
                }

                "TXT" -> {
                    FirebaseAnalyticsUtils.eventTracking("open_file_in_app", "file_type", "txt")
                    val intent = Intent(activity, TxtReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    intent.putExtra("fileName", file.name.toString())
                    intent.putExtra("src", source)
                    intent.putExtra("results", isFromConvertResult)
                    activity.startActivityForResult(intent, Constants.RELOAD_FILE)
                }

                else -> {
                    // Fallback: anything getTypeFile calls "OTHER" opens in the spreadsheet reader
                    // and is logged as "excel".
                    FirebaseAnalyticsUtils.eventTracking(
                        "open_file_in_app",
                        "file_type",
                        "excel"
                    )
                    val intent = Intent(activity, ExcelReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    intent.putExtra("fileName", file.name.toString())
                    intent.putExtra("src", source)
                    intent.putExtra("results", isFromConvertResult)
                    activity.startActivityForResult(intent, Constants.RELOAD_FILE)
                }
            }

        }
    }

    /**
     * Builds, without starting, the same routing as openWithFile. The PDF intent carries the path
     * under "com.dordezo.pdfreader.PDF_LOCATION". The others use "filePath" plus "fileName", "src"
     * and "src_cloud", and no "results" extra is set. A missing file gives a bare Intent with no
     * component, which the caller has to check before starting it.
     */
    fun getIntentOpenFile(
        activity: Activity,
        pathFile: String,
        source: String,
        isFromCloud: Boolean = false,
    ): Intent {
        val file = File(pathFile)
        if (file.exists()) {
            when (getTypeFile(file.name.lowercase())) {
                "PDF" -> {
                    return Intent(activity, PdfReaderActivity::class.java)
                        .apply {
                            putExtra("com.dordezo.pdfreader.PDF_LOCATION", pathFile)
                            putExtra("src", source)
                        }
                }

                "DOC" -> {
                    val intent = Intent(activity, DocReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    return intent.apply {
                        putExtra("filePath", pathFile)
                        putExtra("fileName", file.name.toString())
                        putExtra("src", source)
                        putExtra("src_cloud", isFromCloud)
                    }
                }

                "PPT" -> {
                    val intent = Intent(activity, PowerPointReaderActivity::class.java)
                    return intent.apply {
                        putExtra("filePath", pathFile)
                        putExtra("fileName", file.name.toString())
                        putExtra("src", source)
                        putExtra("src_cloud", isFromCloud)
                    }
                }

                "XLSX" -> {
                    val intent = Intent(activity, ExcelReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    return intent.apply {
                        putExtra("filePath", pathFile)
                        putExtra("fileName", file.name.toString())
                        putExtra("src", source)
                        putExtra("src_cloud", isFromCloud)
                    }
                }

                "TXT" -> {
                    val intent = Intent(activity, TxtReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    return intent.apply {
                        putExtra("filePath", pathFile)
                        putExtra("fileName", file.name.toString())
                        putExtra("src", source)
                        putExtra("src_cloud", isFromCloud)
                    }
                }

                else -> {
                    val intent = Intent(activity, ExcelReaderActivity::class.java)
                    intent.putExtra("filePath", pathFile)
                    return intent.apply {
                        putExtra("filePath", pathFile)
                        putExtra("fileName", file.name.toString())
                        putExtra("src", source)
                        putExtra("src_cloud", isFromCloud)
                    }
                }
            }

        }
        return Intent()
    }

    /**
     * Shows RenameDialog and renames once it reports a name. The old extension is appended if the
     * typed name lacks it: for "a/report.pdf", "notes" → "notes.pdf", while "notes.pdf" stays as
     * typed. If the target already exists, an alert appears and the rename dialog stays open for
     * another try. Otherwise File.renameTo runs, the listener and a toast report the result, and
     * the dialog closes.
     */
    fun renameFile(
        context: Context,
        pathFile: String,
        onRenameListener: OnRenameListener,
    ) {
        val file = File(pathFile)
        val renameDialog = RenameDialog(context)
        var extput = ""
        // The extension kept includes the leading dot, e.g. ".pdf". A dot only in a parent
        // directory gives no extension.
        if (file.name.contains(".")) {
            extput = file.name.subSequence(file.name.lastIndexOf("."), file.name.length).toString()
        } else {
            if (pathFile.lastIndexOf(".") > pathFile.lastIndexOf("/")) {
                extput = pathFile.subSequence(pathFile.lastIndexOf("."), pathFile.length).toString()
            }
        }
        renameDialog.setCallback { _, data ->
            var newName = data as String
            if (!newName.endsWith(extput)) {
                newName += extput
            }
            // The file must have a parent directory; a bare name makes parent null and the `!!`
            // throw.
            val newFile = File(file.parent!! + "/" + newName)

            if (newFile.exists()) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(context.getString(R.string.file_name_exists))
                builder.setNegativeButton(context.getString(R.string.ok)) { _, _ ->
                }
                builder.create().show()
            } else {
                val newFile = File(file.parent!! + "/" + newName)
                // renameTo returns false on failure instead of throwing, for example across file
                // systems or without write access.
                if (file.renameTo(newFile)) {
                    onRenameListener.onRenameSuccess(newFile.path)
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.renamed_file),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    onRenameListener.onRenameFail()
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.renamed_file_fail),
                        Toast.LENGTH_SHORT
                    ).show()

                }
                renameDialog.dismiss()
            }
        }
        renameDialog.setPathFile(pathFile)
        renameDialog.show()
    }

    /**
     * The unit index is floor(log base 1024 of size). For example, 1536 → log10(1536)/log10(1024)
     * ≈ 1.06 → 1 → 1536/1024 = 1.5 → "1.5 kB". Sizes of 0 or less return "0" with no unit, unlike
     * formatData's "0 KB".
     */
    fun readableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }


    /**
     * Formats epoch milliseconds in the default time zone as day, abbreviated month, year and
     * 12-hour time with an AM/PM marker. Month names are always English, whatever the device
     * locale. A new formatter on each call means no SimpleDateFormat instance is shared across
     * threads.
     */
    fun formatDate(time: Long): String {
        val sdf = SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.ENGLISH)
        return sdf.format(time)
    }

    /**
     * Callbacks from the more-action popups. onRenameFileListener gets the old path and then the
     * new one. onDismiss fires whenever the popup closes, including right after an action.
     */
    interface OnActionMoreFileListener {
        fun onOpenFileFile(pathFile: String, isSample: Boolean)
        fun onShareFileListener(pathFile: String)
        fun onOptionBookmarkListener(pathFile: String)
        fun onRenameFileListener(pathFileOld: String, pathFile: String)
        fun onDeleteFileListener(pathFile: String)
        fun onDismiss()
    }


    /**
     * onRenameFail has an empty default, so implementers only have to handle success.
     */
    interface OnRenameListener {
        fun onRenameSuccess(pathFile: String)
        fun onRenameFail() {}
    }

    /**
     * onDeleteError has an empty default, so only onDeleteSuccess must be implemented.
     */
    interface OnDeleteFileListener {
        fun onDeleteSuccess()
        fun onDeleteError() {}
    }

    /**
     * Shows a drop-down PopupWindow of file actions under view. Bookmark and rename are hidden
     * without storage permission, and print is offered only for PDFs. The bookmark row switches to
     * its remove text and icon when isBookmark is true. Each action logs an event, forwards to the
     * listener or to renameFile/deleteFile, then closes the popup.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Suppress("DEPRECATION")
    fun showPopupMenuMore(
        activity: Activity,
        view: View,
        path: String,
        isBookmark: Boolean,
        onActionMoreFileListener: OnActionMoreFileListener,
    ) {
        // The PDF test uses the MIME type derived from the path, not getTypeFile.
        val pdf = path.getMimeTypeNew() == MIME_PDF
        val binding = LayoutPopupMoreActionBinding.inflate(activity.layoutInflater)
        // measure(0, 0) passes UNSPECIFIED for both sides, giving the content's natural height,
        // which becomes the popup height.
        binding.root.measure(0, 0)
        val popupWindow = PopupWindow(activity)
        popupWindow.contentView = binding.root
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.bg_transparent
            )
        )
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = binding.root.measuredHeight
        if (isBookmark) {
            binding.txtBookmark.text = activity.getString(R.string.remove_bookmarks)
            binding.txtBookmark.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_outline_remove_bookmark,
                0,
                0,
                0
            )
        }

        binding.txtBookmark.isVisible = activity.isGrantedStoragePermission()
        binding.txtRename.isVisible = activity.isGrantedStoragePermission()
        binding.txtPrint.isVisible = pdf

        binding.txtBookmark.setOnClickListener {
            if (isBookmark) {
                FirebaseAnalyticsUtils.eventTracking(
                    "more_action_file_bookmark_click",
                    "bookmark_action", "remove"
                )
            } else {
                FirebaseAnalyticsUtils.eventTracking(
                    "more_action_file_bookmark_click",
                    "bookmark_action", "add"
                )
            }
            onActionMoreFileListener.onOptionBookmarkListener(path)
            popupWindow.dismiss()
        }

        binding.txtShare.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("more_action_file_share_click")
            // Sharing starts here before the listener is called; the listener is only told about
            // it.
            CommonUtils.getInstance().shareFile(activity, File(path))
            onActionMoreFileListener.onShareFileListener(path)
            popupWindow.dismiss()
        }
        binding.txtRename.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("more_action_file_rename_click")
            // The popup closes right after the rename dialog opens. The outcome arrives later
            // through this listener, which forwards success with both the old and the new path.
            renameFile(activity, path, object : OnRenameListener {
                override fun onRenameSuccess(pathFile: String) {
                    onActionMoreFileListener.onRenameFileListener(path, pathFile)
                    FirebaseAnalyticsUtils.eventTracking(
                        "more_action_file_rename_ok_click",
                        "rename_result", "success"
                    )
                }

                override fun onRenameFail() {
                    FirebaseAnalyticsUtils.eventTracking(
                        "more_action_file_rename_ok_click",
                        "rename_result", "fail"
                    )
                }
            })
            popupWindow.dismiss()
        }
        binding.txtPrint.setOnClickListener {
            printPdfFile(activity, Uri.fromFile(File(path)))
            popupWindow.dismiss()
        }
        binding.txtDelete.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("more_action_file_delete_click")
            // As with rename, the popup closes at once, and this listener only runs after the user
            // confirms in DeleteDialog.
            deleteFile(activity, path, object : OnDeleteFileListener {
                override fun onDeleteSuccess() {
                    onActionMoreFileListener.onDeleteFileListener(path)
                    FirebaseAnalyticsUtils.eventTracking(
                        "more_action_file_delete_pop_up_ok_click",
                        "delete_result", "success"
                    )
                }

                override fun onDeleteError() {
                    FirebaseAnalyticsUtils.eventTracking(
                        "more_action_file_delete_pop_up_ok_click",
                        "delete_result", "fail"
                    )
                }
            })
            popupWindow.dismiss()
        }
        // Non-focusable, with outside touches enabled, so a tap outside closes it and the dismiss
        // listener runs.
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener {
            onActionMoreFileListener.onDismiss()
        }
        popupWindow.showAsDropDown(view)
    }

    /**
     * True only when every check passes. A public Uri and a MIME type must be found for the path,
     * and the remote setting must enable the feature and name this logic. SharePreferenceUtils
     * must report neither isSetDefaultApp nor isNeverShowAgainDefault for the type, no other app
     * may be the default handler, and storage permission must be granted. The Uri and MIME type
     * are computed first, even when a later check fails.
     */
    fun shouldShowSetAsDefault(
        context: Context,
        logic: AppDefaultLogic,
        filePath: String,
    ): Boolean {
        val uri = getFinalUriFromPath(context, filePath)
        val mimeType = getMimeTypeFromPath(context, filePath, uri)
        return uri != null && mimeType != null
                && RemoteUiConfiguration.getInstance().isSetAppDefaultEnabled
                && RemoteUiConfiguration.getInstance().appDefaultLogic == logic
                && !SharePreferenceUtils.isSetDefaultApp(context, mimeType)
                && !SharePreferenceUtils.isNeverShowAgainDefault(context, mimeType)
                && !isHasAppDefault(context, mimeType, uri)
                && context.isGrantedStoragePermission()
    }


    /**
     * Menu-based variant of showPopupMenuMore, with the same visibility rules on a MenuBuilder
     * shown through MenuPopupHelper anchored to view. Item selections go to
     * PopupMenuMoreOptionCallback, and a view event is logged each time the menu is shown.
     */
    @Suppress("DEPRECATION")
    fun showPopupMenuMoreOption(
        context: Context,
        pathFile: String,
        view: View,
        isBookMarked: Boolean,
        onActionMoreFileListener: OnActionMoreFileListener,
    ) {
        val pdf = pathFile.getMimeTypeNew() == MIME_PDF
        // The themed wrapper gives the menu popupMenuStyle. The locale is loaded on it before
        // inflating so the item titles use the app language.
        val wrapper: Context = ContextThemeWrapper(context, R.style.popupMenuStyle)
        val menuBuilder = MenuBuilder(wrapper)
        val inflater = MenuInflater(wrapper)
        LanguageUtils.loadLocale(wrapper)
        inflater.inflate(R.menu.item_more_option, menuBuilder)
        val optionsPopup = MenuPopupHelper(wrapper, menuBuilder, view)
        // MenuPopupHelper is a restricted AppCompat API. Forcing icons makes them show beside the
        // titles, which the overflow popup otherwise hides.
        @Suppress("RestrictedApi")
        optionsPopup.setForceShowIcon(true)
        if (isBookMarked) {
            menuBuilder.findItem(R.id.itemOptionBookmark)
                .setIcon(R.drawable.ic_outline_remove_bookmark)
                .setTitle(context.getString(R.string.remove_bookmarks))
        }
        menuBuilder.findItem(R.id.itemOptionBookmark).isVisible =
            context.isGrantedStoragePermission()
        menuBuilder.findItem(R.id.itemOptionRename).isVisible =
            context.isGrantedStoragePermission()
        menuBuilder.findItem(R.id.itemOptionPrint).isVisible = pdf
        menuBuilder.setCallback(
            PopupMenuMoreOptionCallback(
                isBookMarked,
                onActionMoreFileListener,
                pathFile,
                context
            )
        )
        optionsPopup.setOnDismissListener { onActionMoreFileListener.onDismiss() }
        FirebaseAnalyticsUtils.eventTracking("more_action_file_view")
        optionsPopup.show()
    }

    /**
     * Asks for confirmation with DeleteDialog; only its callback deletes. File.delete returns
     * false for a missing file or a non-empty directory, which ends in onDeleteError.
     */
    fun deleteFile(
        context: Context,
        pathFile: String,
        onDeleteFileListener: OnDeleteFileListener,
    ) {
        val deleteDialog = DeleteDialog(context)
        deleteDialog.setCallback { dialog, any ->
            val file = File(pathFile)
            if (file.delete()) {
                onDeleteFileListener.onDeleteSuccess()
            } else {
                onDeleteFileListener.onDeleteError()
            }
        }
        deleteDialog.show()
    }

    /**
     * Copies the bundled samples on an IO-dispatcher coroutine and returns at once; the Job is not
     * returned, so callers can't wait for it. All copies share one try, so an IOException stops
     * the remaining ones. Other exception types aren't caught here.
     */
    fun loadSampleFile(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Saved under its asset name, the name every list reads.
                copyFileSample(context, "file_sample.pdf")
                copyFileSample(context, "file_sample.docx")
                copyFileSample(context, "file_sample.txt")
                copyFileSample(context, "file_sample.ppt")
                copyFileSample(context, "file_sample.xls")
                copyFileSample(context, Constants.FILE_SAMPLE_IMAGE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Overwrites any existing copy in the app's private files directory. The streams are closed
     * even when an exception is thrown.
     */
    fun copyFileSample(context: Context, nameFile: String, isSetPassword: Boolean = false) {
        // Reads from the assets path "sample/<name>". openFileOutput takes a bare name, which is
        // why only File.name is passed. With isSetPassword, the copy gets a fixed alternative name
        // instead of nameFile.
        context.assets.open("sample/$nameFile").use { inputStream ->
            context.openFileOutput(
                File(
                    context.filesDir,
                    if (isSetPassword) "file_sample_pass_123456.pdf" else nameFile
                ).name,
                Context.MODE_PRIVATE
            ).use { outputStream ->
                val buff = ByteArray(1024)
                // 1 KB copy loop: read returns -1 at end of stream, and each write covers only the
                // bytes actually read.
                var read: Int = inputStream.read(buff)
                while (read != -1) {
                    outputStream.write(buff, 0, read)
                    read = inputStream.read(buff)
                }
                outputStream.flush()
            }
        }
    }

    /**
     * Builds a FilePdf for a sample in the files directory without checking that it exists; a
     * missing file gives lastModified 0. The time is converted from milliseconds to seconds.
     * fileType is an extension without a dot, e.g. "xlsx", which getTypeFile maps to "XLSX" for
     * the icon.
     */
    fun readFileDataSample(context: Context, nameFile: String, fileType: String): FilePdf {
        val pdfDefault = File(context.filesDir, nameFile)
        return FilePdf(
            getFileName(pdfDefault.path),
            pdfDefault.path,
            false,
            pdfDefault.lastModified() / 1000,
            getIconFile(getTypeFile(fileType)),
            true
        )
    }

    /**
     * Returns the text after the last "/": "/a/b.pdf" → "b.pdf"; "b.pdf" → "b.pdf", because
     * lastIndexOf gives -1 and the substring starts at 0; "/a/" → "". A null path gives the
     * placeholder "File name".
     */
    fun getFileName(path: String?): String {
        var fileName = "File name"
        val paths = path ?: return fileName

        val start = paths.lastIndexOf("/")
        if (start < paths.length) {
            fileName = paths.substring(start + 1)
        }
        return fileName
    }

    /**
     * Asks the media scanner to index the path so it shows up in MediaStore queries. The scan runs
     * asynchronously with no completion callback, and exceptions are only printed.
     */
    fun notifyCreatedFile(context: Context?, path: String) {
        try {
            MediaScannerConnection.scanFile(
                context, arrayOf(path), arrayOf(
                    "image/*", "application/pdf"
                ), null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sorts a copy, so listFile is untouched, then moves folders ahead of files while keeping the
     * sorted order inside each group. Name codes compare case-sensitively, so with code 1, "Zeta"
     * comes before "alpha". Any code not listed sorts by name descending.
     */
    fun sortAllFile(type: Int, listFile: List<ListItem>): List<ListItem> {
        val listSort: ArrayList<ListItem> = ArrayList(listFile)
        if (listSort.size >= 2) {
            // A comparator exception yields 0, so the pair counts as equal instead of ending the
            // sort.
            listSort.sortWith { lhs, rhs ->

                var result = 0
                try {
                    result = when (type) {
                        1 -> lhs.name.compareTo(rhs.name)
                        11024 -> rhs.name.compareTo(
                            lhs.name
                        )

                        4 -> lhs.size.compareTo(rhs.size)

                        41024 -> rhs.size.compareTo(
                            lhs.size
                        )

                        // 21024 gives oldest modified first and 2 newest first, matching the
                        // values showPopupSort stores in sortingConfig.
                        21024 ->
                            lhs.mModified.compareTo(rhs.mModified)

                        2 -> {
                            rhs.mModified.compareTo(lhs.mModified)
                        }

                        else -> {
                            rhs.name.compareTo(lhs.name)
                        }
                    }
                } catch (e: Exception) {
                }
                result
            }
        }

        // Two passes, folders then files, so directories always lead the result.
        val folder: MutableList<ListItem> = ArrayList()
        val file: MutableList<ListItem> = ArrayList()
        for (i in listSort) {
            if (i.isDirectory) {
                folder.add(i)
            } else {
                file.add(i)
            }
        }
        val concat = ArrayList<ListItem>()
        concat.addAll(folder)
        concat.addAll(file)
        return concat
    }

    /**
     * Shows a radio popup under view, prechecked from config.sortingConfig (1 name A-Z, 2 newest,
     * 21024 oldest). Picking an option writes config.sorting through sortFile, stores the code in
     * sortingConfig, closes the popup and runs callback.
     */
    @Suppress("DEPRECATION")
    fun showPopupSort(
        activity: Activity,
        view: View,
        path: String = "",
        callback: () -> Unit,
    ) {
        val config = activity.config
        val view1 = PopupDialogSortBinding.inflate(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        val popupWindow = PopupWindow(
            view1.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Prechecking happens before the listeners are attached, so it doesn't trigger a sort.
        when (config.sortingConfig) {
            1 -> {
                view1.rdNameAZ.isChecked = true
            }

            2 -> {
                view1.rdDateNew.isChecked = true
            }

            21024 -> {
                view1.rdDateOld.isChecked = true
            }

            else -> {}
        }
        // Listeners act only when a button becomes checked; tapping the already-checked button
        // fires nothing.
        view1.rdNameAZ.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sortFile(1, -1, config, path)
                config.sortingConfig = 1
                popupWindow.dismiss()
                callback()
            }
        }
        view1.rdDateOld.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sortFile(2, -1, config, path)
                // Oldest-first stores 21024 in sortingConfig, while config.sorting gets 2.
                config.sortingConfig = 21024
                popupWindow.dismiss()
                callback()

            }
        }
        view1.rdDateNew.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Newest-first sets config.sorting to 2 or 1024 = 1026 and sortingConfig to 2.
                sortFile(2, 1024, config, path)
                config.sortingConfig = 2
                popupWindow.dismiss()
                callback()

            }
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view)
    }

    /**
     * Clears any custom sorting kept for pathFile, then sets the global sorting value. Only -1 in
     * sortingConfig2 means "no flag". Any other value ORs 1024 into sortingConfig1, and the value
     * of sortingConfig2 itself is otherwise ignored.
     */
    private fun sortFile(sortingConfig1: Int, sortingConfig2: Int, config: Config, pathFile: String) {
        config.removeCustomSorting(pathFile)
        if (sortingConfig2 == -1)
            config.sorting = sortingConfig1
        else
            config.sorting = sortingConfig1 or 1024
    }

    /**
     * Compared with path.getMimeTypeNew() in both popups to decide whether print is offered.
     */
    const val MIME_PDF = "application/pdf"

    /**
     * A null or empty path gives false without touching the file system.
     */
    fun checkFileExist(path: String?): Boolean {
        return if (path == null || path.isEmpty()) false else File(path).exists()
    }

    /**
     * Appends the current local time as day, month, year, "_", then 24-hour hours, minutes and
     * seconds. Two calls within the same second give the same name.
     */
    fun getDefaultFileName(functionName: String): String {
        val fileName = functionName + DateFormat.format("ddMMyyyy_HHmmss", Date()).toString()
        return fileName
    }


    /**
     * Copies a content Uri into destination with an 8 KB buffer, creating or truncating the file.
     * The loop stops on a read of 0 or less. Any exception, including a null stream, is printed
     * and not rethrown, so the method returns normally whether or not the copy finished.
     */
    fun createFileFromStream(context: Context, sourceUri: Uri, destination: File) {
        try {
            context.contentResolver.openInputStream(sourceUri).use { ins ->
                FileOutputStream(destination).use { os ->
                    val buffer = ByteArray(8192)
                    var length: Int
                    while (ins!!.read(buffer).also { length = it } > 0) {
                        os.write(buffer, 0, length)
                    }
                    os.flush()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Decides from stored counts whether this file open is a step for the interstitial.
     * countOpenFile adds one for the open in progress. With show 3 and jump 2, counts 3, 5 and 7
     * return true, 4 and 6 false, and counts below show are always false. && binds before ||. jump
     * must be non-zero once the count passes show, or % throws ArithmeticException.
     */
    fun isStepShowInterFile(context: Context): Boolean {
        val countOpenFile: Int = SharePreferenceUtils.getNumberOpenFile(context) + 1
        val interstitialFileShow: Int = SharePreferenceUtils.getInterstitialFileShow(context)
        val interstitialFileJump: Int = SharePreferenceUtils.getInterstitialFileJump(context)
        return countOpenFile == interstitialFileShow
                || countOpenFile > interstitialFileShow
                && ((countOpenFile - interstitialFileShow) % interstitialFileJump == 0)
    }

    /**
     * For content Uris, takes DISPLAY_NAME from the first row of the provider's query;
     * getColumnIndexOrThrow throws if that column is missing. Other schemes, or an empty cursor,
     * fall back to the last path segment: "/docs/a.pdf" → "a.pdf". A Uri with no path makes the
     * `!!` throw.
     */
    fun getFileNameWithCursor(context: Context, uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            context.contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                result = if (cursor.moveToFirst()) {
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            OpenableColumns.DISPLAY_NAME
                        )
                    )
                } else {
                    null
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }


    /**
     * Content Uris ask their provider. Other Uris derive the type from the extension in the Uri
     * string, lower-cased before lookup. getFileExtensionFromUrl returns an empty string when it
     * finds no usable extension, which maps to null.
     */
    fun getMimeType(context: Context, uri: Uri): String? {
        val mimeType: String?
        mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // If scheme is a content
            context.contentResolver.getType(uri)
        } else {
            // If scheme is a File
            val fileExtension =
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
        return mimeType
    }

    /**
     * Round trip through the MIME type: a Uri typed "application/pdf" yields "pdf". The extension
     * comes from the MIME table, not from the name, so it can differ from the file's own suffix.
     */
    fun getExtension(context: Context, uri: Uri): String? {
        val mimeType = getMimeType(context, uri)
        return if (mimeType != null) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(mimeType)
        } else {
            null
        }
    }

    /**
     * Opens a file handed in from outside the app. A missing path toasts cant_open_file and
     * returns false, and an unsupported suffix toasts no_support_file and returns false. Suffix
     * checks are case-sensitive. Every reader starts in a new, cleared task, and only the PDF
     * branch also finishes the calling activity.
     */
    fun openFileWithPath(
        path: String,
        data: Uri?,
        activity: Activity,
        isOpenFromAppDefault: Boolean = false,
    ): Boolean {
        val pathFile = File(path)
        if (pathFile.exists()) {
            val intent: Intent
            // Logs the path at error level on every call.
            Log.e("openPdfIntent", "path:" + path)
            if (path.endsWith(".txt")) {
                intent = Intent(activity, TxtReaderActivity::class.java)
            } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                intent = Intent(activity, DocReaderActivity::class.java)
            } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                intent = Intent(activity, PowerPointReaderActivity::class.java)
            } else if (path.endsWith(".xls")
                || path.endsWith(".xlsx")
                || path.endsWith(".xlsm")
                || path.endsWith(".csv")
                || path.endsWith(".tsv")
            ) {
                intent = Intent(activity, ExcelReaderActivity::class.java)
            } else if (path.endsWith(".pdf") || activity.intent?.type == "application/pdf") {
                // Set in this branch too, because the branch returns early and never reaches the
                // shared block below.
                SharePreferenceUtils.setJoinApp(activity, true)
                intent = Intent(activity, PdfReaderActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    putExtra("com.dordezo.pdfreader.PDF_LOCATION", path)
                    putExtra("com.dordezo.pdfreader.PDF_LOCATION", path)
                    putExtra("src", "other")
                    // from_source is a short label for the sharing app, taken from the Uri host,
                    // or empty.
                    putExtra("from_source", checkUriProvider(data))
                    if (isOpenFromAppDefault) {
                        putExtra(
                            "set_default_scr_view_file",
                            "set_default_scr_view_file"
                        )
                    }
                }
                activity.startActivity(intent)
                activity.finish()
                return true
            } else {
                Toast.makeText(
                    activity,
                    activity.getText(R.string.no_support_file),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            // Shared tail for the non-PDF readers, which also get the original Uri as fileUri,
            // besides the path and name.
            SharePreferenceUtils.setJoinApp(activity, true)
            intent.apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                putExtra("fileUri", data)
                putExtra("filePath", path)
                putExtra("fileName", pathFile.name)
                putExtra("src", "other")
                putExtra("from_source", checkUriProvider(data))
                if (isOpenFromAppDefault) {
                    putExtra(
                        "set_default_scr_view_file",
                        "set_default_scr_view_file"
                    )
                }
            }
            activity.startActivity(intent)
            return true
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.cant_open_file),
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
    }

    /**
     * Maps three known content-provider hosts to short labels. Any other host, or a null Uri,
     * gives an empty string.
     */
    private fun checkUriProvider(data: Uri?): String {
        return when (data?.host) {
            "org.telegram.messenger.provider" -> {
                "telegram"
            }

            "com.zing.zalo.provider" -> {
                "zalo"
            }

            "com.whatsapp.provider.media" -> {
                "whatsapp"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Keeps files whose getTypeFile label equals type, or all of them for "ALL". If nothing
     * remains, or list is null, samples stand in: all five for "ALL", otherwise the one for type.
     * For example, type "PDF" with no PDFs gives a single sample PDF entry.
     */
    fun filterFilePdf(list: List<FilePdf>?, type: String, context: Context): List<FilePdf> {
        return (list?.filter {
            type == "ALL" || FileUtils.getTypeFile(it.name) == type
        } ?: emptyList()).ifEmpty {
            if (type == "ALL") {
                getListFileSample(context)
            } else {
                listOf(getFileSample(type, context))
            }
        }
    }

    /**
     * Picks the sample whose name fits type; lastOrNull searches from the end. For a type outside
     * the five, no sample name matches, and the spreadsheet sample is returned.
     */
    private fun getFileSample(type: String, context: Context): FilePdf {
        val fileSample: List<FilePdf> = getListFileSample(context)
        val nameFile: String = when (type) {
            "PDF" -> {
                "file_sample.pdf"
            }

            "PPT" -> {
                "file_sample.ppt"
            }

            "XLSX" -> {
                "file_sample.xls"
            }

            "DOC" -> {
                "file_sample.docx"
            }

            "TXT" -> {
                "file_sample.txt"
            }

            else -> {
                ""
            }
        }
        return fileSample.lastOrNull { it.name == nameFile }
            ?: readFileDataSample(
                context,
                "file_sample.xls",
                FILE_TYPE_EXCEL
            )
    }

    /**
     * Five entries in the fixed order xls, docx, pdf, ppt, txt, built from the files directory
     * whether or not loadSampleFile has finished copying. The image sample that loadSampleFile
     * copies is not among them.
     */
    fun getListFileSample(context: Context): List<FilePdf> {
        return listOf(
            readFileDataSample(
                context,
                "file_sample.xls",
                FILE_TYPE_EXCEL
            ),
            readFileDataSample(
                context,
                "file_sample.docx",
                FILE_TYPE_DOCX
            ),
            readFileDataSample(
                context,
                "file_sample.pdf",
                FILE_TYPE_PDF
            ),
            readFileDataSample(
                context,
                "file_sample.ppt",
                FILE_TYPE_PPT
            ),
            readFileDataSample(
                context,
                "file_sample.txt",
                FILE_TYPE_TXT
            )
        )
    }

    /**
     * Same filtering and sample fallback as filterFilePdf. Sample FilePdf entries are wrapped as
     * Bookmark with 0, their timeHistory as a string, and true as the last argument.
     */
    fun filterFileBookmark(
        list: List<Bookmark>?,
        type: String,
        context: Context,
    ): List<Bookmark> {
        return (list?.filter {
            type == "ALL" || getTypeFile(it.name) == type
        } ?: emptyList()).ifEmpty {
            if (type == "ALL") {
                getListFileSample(context).map {
                    Bookmark(
                        it.name,
                        it.path,
                        0,
                        it.timeHistory.toString(),
                        true
                    )
                }
            } else {
                listOf(getFileSample(type, context)).map {
                    Bookmark(
                        it.name,
                        it.path,
                        0,
                        it.timeHistory.toString(),
                        true
                    )
                }
            }
        }
    }

    /**
     * From API 30 broad file access is needed; below it, read permission is enough.
     */
    private fun isStoragePermissionGranted(context: Context) =
        if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager()
        else {
            // checkPermission with this process's pid and the app's uid checks whether the app
            // itself holds READ_EXTERNAL_STORAGE.
            context.checkPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                android.os.Process.myPid(),
                context.applicationInfo.uid
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Copies the content behind uri into a real file and returns it, or null on failure. The name
     * is the last segment of the Uri string with "%20" turned into "_"; other escapes stay. If the
     * provider's MIME type maps to an extension the name lacks, it is appended: ".../my%20doc"
     * typed application/pdf → "my_doc.pdf". The copy goes to the storage root when
     * isStoragePermissionGranted is true, otherwise to the cache directory.
     */
    fun extraFileFromUri(context: Context, uri: Uri): File? {
        val name = File(uri.toString()).name
        var newName = name.replace("%20", "_")
        val ext = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri))
        ext?.takeIf { newName.endsWith(it).not() }?.run {
            newName += ".$ext"
        }
        var destinationFile = if (isStoragePermissionGranted(context)) {
            File(Environment.getExternalStorageDirectory(), newName)
        } else {
            File(context.cacheDir, newName)
        }
        // An existing file with the same name is kept; the copy takes the first free numbered name.
        var copyIndex = 1
        while (destinationFile.exists()) {
            // Each try builds from newName, not from the previous candidate: "(1) my_doc.pdf",
            // then "(2) my_doc.pdf", and so on.
            destinationFile = File(destinationFile.parentFile, "(${copyIndex++}) $newName")
        }
        try {
            // createNewFile throws IOException when the directory can't be written, which the
            // catch turns into null.
            destinationFile.createNewFile()
            FileOutputStream(destinationFile).use { outputStream ->
                context.contentResolver.openInputStream(uri).use { inputStream ->
                    val buf = ByteArray(1024)
                    var read = inputStream!!.read(buf)
                    while (read != -1) {
                        outputStream.write(buf, 0, read)
                        read = inputStream.read(buf)
                    }
                    outputStream.flush()
                }
            }
            return validateMimeFileOffice(context, destinationFile, uri)
        } catch (e: Exception) {
            // Any failure, including a provider that gives a null stream, returns null and removes
            // the partly written copy.
            destinationFile.delete()
            return null
        }
    }

    /**
     * Appends the provider's MIME extension when the name still lacks it, renaming the file on
     * disk. Errors are ignored, and the File object passed in is what is returned.
     */
    private fun validateMimeFileOffice(
        context: Context,
        destinationFile: File,
        data: Uri,
    ): File {
        try {
            val ext = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(data))
            if (ext != null && !destinationFile.name.endsWith(ext)) {
                destinationFile.parent?.let {
                    val fileName = destinationFile.name + ".${ext}"
                    destinationFile.renameTo(File(it + File.separator + fileName))
                }
            }
        } catch (e: Throwable) {
        }
        return destinationFile
    }

    /**
     * A null path, or any exception from ensurePublicUri, gives null.
     */
    @JvmStatic
    fun getFinalUriFromPath(context: Context, path: String?): Uri? = if (path == null) null else try {
        context.ensurePublicUri(path)
    } catch (e: Exception) {
        null
    }


    /**
     * With both a path and a Uri, getUriMimeType decides. Otherwise the path's MIME type is used,
     * falling back to the Uri's when the path gives null or empty and a Uri exists.
     */
    @JvmStatic
    fun getMimeTypeFromPath(context: Context, path: String?, uri: Uri?): String? =
        if (path != null && uri != null) {
            context.getUriMimeType(path, uri)
        } else {
            val mimeTypeNew = path?.getMimeTypeNew()
            if (mimeTypeNew.isNullOrEmpty() && uri != null) {
                context.getMimeTypeFromUri(uri)
            } else {
                mimeTypeNew
            }
        }


    /**
     * True when the system resolves ACTION_VIEW for this Uri and type to a single activity outside
     * the "android" package. When several apps match and none is the default, resolveActivity
     * returns the system chooser, whose package is "android", so that counts as no default. Null
     * input or no match also gives false.
     */
    @JvmStatic
    fun isHasAppDefault(context: Context?, mimeType: String?, uri: Uri?): Boolean {
        if (context == null || mimeType == null || uri == null) return false
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                setDataAndType(uri, mimeType)
            }
            @Suppress("DEPRECATION")
            val resolveInfo: ResolveInfo? =
                context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

            return !(resolveInfo?.activityInfo == null || "android" == resolveInfo.activityInfo.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed lookup counts as having a default app
            return true
        }
    }


    /**
     * True when the per-type open count modulo jump equals first-show: with jump 5 and first-show
     * 2, counts 2, 7 and 12 match. A jump of 0 makes % throw ArithmeticException.
     */
    @JvmStatic
    fun isStepShowPopup(context: Context, fileType: String?): Boolean =
        (SharePreferenceUtils.getCountFileOpenByFileType(
            context,
            fileType
        ) % SharePreferenceUtils.getDefaultOpenFileJump(context)) ==
                SharePreferenceUtils.getDefaultOpenFileFirstShow(context)

    /**
     * Checks that Pdfium can open the file, then sends it to the system print service with the app
     * name as the job name and returns true. No print support, a password, an IOException or any
     * other error shows its own toast and returns false. A null context returns false at once, and
     * a null fileUri ends in the unknown-error toast.
     */
    @JvmStatic
    fun printPdfFile(context: Context?, fileUri: Uri?): Boolean {
        if (context == null) return false
        try {
            val pdfiumCore = PdfiumCore(context)
            // Opening the document rejects password-protected or malformed files before printing
            context.contentResolver.openFileDescriptor(fileUri!!, "r").use { fd ->
                pdfiumCore.closeDocument(pdfiumCore.newDocument(fd))
            }
            if (PrintHelper.systemSupportsPrint()) {
                val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                val jobName = context.getString(R.string.app_name)
                printManager.print(
                    jobName,
                    com.dordezo.pdfreader.view.adapter.PrintDocumentAdapter(context, fileUri),
                    null
                )
                // Calls AppOpenManager.disableAdResumeByClickAction once the print job has been
                // handed to the system, just before returning true.
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                return true
            }
            Toast.makeText(context, R.string.device_does_not_support_printing, Toast.LENGTH_LONG).show()
        } catch (e: PdfPasswordException) {
            Toast.makeText(context, R.string.cant_print_password_protected_pdf, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        } catch (e: IOException) {
            Toast.makeText(context, R.string.cannot_print_malformed_pdf, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        } catch (e: Exception) {
            Toast.makeText(context, R.string.cannot_print_unknown_error, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
        return false
    }

    /** A name for an output the user didn't name, e.g. "pdf_25122023_143005" for "pdf". */
    @JvmStatic
    fun getDefaultOutputName(type: String): String = getDefaultFileName(type + "_")

    /** The folder the converters write to (Tools.BASE_PATH, made when missing), ending in "/". */
    @JvmStatic
    fun getDefaultStorageLocation(): String {
        val dir = File(Tools.BASE_PATH)
        // mkdirs also creates any missing parent folders.
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + "/"
    }

    /**
     * Does nothing for a null or missing path, and the result of delete isn't reported.
     */
    @JvmStatic
    fun deleteFileOnExist(path: String?) {
        if (path != null && File(path).exists()) File(path).delete()
    }

}
