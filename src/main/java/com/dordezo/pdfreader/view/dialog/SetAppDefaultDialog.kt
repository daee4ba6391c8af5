/*
 * Shows a bottom sheet that asks the user to make the app the default viewer, then reports their
 * choice when the sheet closes. Callers chain setPath and the two listener setters, then call
 * show. setPath must run before the view is created, because onViewCreated builds the description
 * from the extension it stores. The buttons and the checkbox only record flags. onDismiss reads
 * those flags to pick the callback and the analytics event.
 */
package com.dordezo.pdfreader.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.DialogSetAppDefaultBinding
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import java.io.File
import java.util.Locale

class SetAppDefaultDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSetAppDefaultBinding
    /**
     * Holds the file extension from setUri, such as "pdf", not a MIME type. It stays null when no
     * file was given, and null makes the description fall back to XLSX.
     */
    private var mimeType: String? = null
    private var onSetDefault: (isNeverShowAgain: Boolean) -> Unit = {}
    private var onNotNow: (isNeverShowAgain: Boolean) -> Unit = {}
    /**
     * Only the set-default button sets this, so onDismiss can tell that button apart from every
     * other way the sheet closes.
     */
    private var isOnSet: Boolean = false
    private var isNeverShowAgain: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSetAppDefaultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is built once here, so a later setPath call does not change what is shown.
        binding.tvDescription.text = setSpannedDescription()
        binding.btnSetDefault.setOnClickListener {
            isOnSet = true
            dismiss()
        }
        binding.btnNotNow.setOnClickListener {
            dismiss()
        }
        binding.cbNeverShowAgain.setOnCheckedChangeListener { _, isChecked ->
            isNeverShowAgain = isChecked
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Forces the sheet fully open once it is shown. The change is posted to the sheet view so
        // it runs after the current show pass. It is skipped if the sheet view is missing or is
        // not a FrameLayout.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.post {
                run {
                    if (bottomSheet is FrameLayout) {
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        return dialog
    }

    fun setOnClickSetAsDefaultListener(onSetDefault: (isNeverShowAgain: Boolean) -> Unit): SetAppDefaultDialog {
        this.onSetDefault = onSetDefault
        return this
    }

    fun setOnClickNotNowListener(onNotNow: (isNeverShowAgain: Boolean) -> Unit): SetAppDefaultDialog {
        this.onNotNow = onNotNow
        return this
    }

    /**
     * Runs for every close, including back press and swipe, so any exit other than the set button
     * goes to onNotNow. isOnSet is cleared so a later dismissal of this instance does not take the
     * set path again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isOnSet) {
            isOnSet = false
            FirebaseAnalyticsUtils.eventTracking("set_default_scr_set_click", "never_show_again", if (isNeverShowAgain) "yes" else "no")
            onSetDefault.invoke(isNeverShowAgain)
        } else {
            FirebaseAnalyticsUtils.eventTracking("set_default_scr_deny_click", "never_show_again", if (isNeverShowAgain) "yes" else "no")
            onNotNow.invoke(isNeverShowAgain)
        }
    }

    private fun setUri(context: Context?, uri: Uri?): SetAppDefaultDialog {
        if (context != null && uri != null) {
            // If the lookup throws, mimeType becomes null.
            mimeType = runCatching {
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.contentResolver.getType(uri))
            }.getOrNull()
        }
        return this
    }

    fun setPath(context: Context?, path: String?): SetAppDefaultDialog {
        // Any exception is swallowed and leaves mimeType unchanged, for example when getUriForFile
        // rejects a path outside the provider's configured roots. A null argument or a missing
        // file also leaves it unchanged.
        runCatching {
            if (context != null && path != null) {
                val file = File(path)
                if (file.exists()) {
                    setUri(context, FileProvider.getUriForFile(context, "com.xlsx.reader.xls.excel.viewer.spread.sheets.fileprovider", file))
                }
            }
        }
        return this
    }

    fun show(fm: FragmentManager) {
        FirebaseAnalyticsUtils.eventTracking("set_default_scr")
        // The class's canonical name serves as the fragment tag.
        this.show(fm, this::class.java.canonicalName)
    }

    private fun setSpannedDescription(): CharSequence {
        val fileExtension = this.mimeType
        // For example, extension "pdf" gives "PDF Viewer", and null gives "XLSX Viewer".
        val name: String = if (fileExtension == null) {
            "XLSX Viewer"
        } else {
            "${fileExtension.uppercase(Locale.ROOT)} Viewer"
        }
        val appName = this.getString(R.string.app_name)
        val result = this.getString(R.string.description_dialog_set_default, appName, name)
        val spannable = SpannableStringBuilder(result)
        val context = context
        runCatching {
            // Colors need a context, so without one the text is returned with no spans.
            context ?: return@runCatching null
            // indexOf finds only the first occurrence, and a result of -1 adds no span.
            result.indexOf(appName).let {
                if (it >= 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.clr_primary)),
                        it,
                        it + appName.length,
                        0
                    )
                }
            }
            result.indexOf(name).let {
                if (it >= 0) {
                    // The extension is matched by substring, in the order written. For example,
                    // "docx" matches "doc" and gets clr_word, while an extension that matches
                    // nothing, such as "csv", gets clr_excel.
                    val color: Int = if (fileExtension == null) {
                        R.color.clr_excel
                    } else when {
                        fileExtension.contains("pdf") -> R.color.clr_pdf
                        fileExtension.contains("doc") || fileExtension.contains("docx") -> R.color.clr_word
                        fileExtension.contains("xls") || fileExtension.contains("xlsx") -> R.color.clr_excel
                        fileExtension.contains("ppt") || fileExtension.contains("pptx") -> R.color.clr_ppt
                        fileExtension.contains("txt") -> R.color.clr_txt
                        else -> R.color.clr_excel
                    }
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, color)),
                        it,
                        it + name.length,
                        0,
                    )
                }
            }
        }
        return spannable
    }
}
