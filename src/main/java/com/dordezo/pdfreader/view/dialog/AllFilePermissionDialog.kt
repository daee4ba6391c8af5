/*
 * Shows a dialog that asks the user to grant all-file access, with a styled message, a
 * go-to-settings action, a not-now action and a close icon. Instances come only from the nested
 * Builder, because the constructor is private. The base class calls updateUI, which wires the
 * listeners and then fills the text. Both action buttons run their callback before dismissing,
 * while the close icon only dismisses and runs no callback.
 */
package com.dordezo.pdfreader.view.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.DialogAllFilePermissionBinding
import com.dordezo.pdfreader.utils.LanguageUtils
import com.dordezo.pdfreader.view.base.BaseDialogBinding

class AllFilePermissionDialog private constructor(
    private val context: Context,
    private val onGoToSetting: () -> Unit,
    private val onNotNowClick: () -> Unit,
) : BaseDialogBinding<DialogAllFilePermissionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the locale step happens before the base dialog builds its
        // content.
        LanguageUtils.loadLocale(context)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutBinding(inflater: LayoutInflater): DialogAllFilePermissionBinding {
        return DialogAllFilePermissionBinding.inflate(inflater)
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        initListener()
        initView()
    }

    private fun initView() {
        with(binding) {
            tvContent.text = getStringContent()
            tvGoToSetting.isSelected = true
            tvDescription.isSelected = true
        }
    }

    private fun initListener() {
        with(binding) {
            tvGoToSetting.setOnClickListener {
                onGoToSetting()
                dismiss()
            }
            tvNotNow.setOnClickListener {
                onNotNowClick()
                dismiss()
            }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * Joins three string resources and styles only the middle one, which is padded with a space on
     * each side.
     */
    private fun getStringContent(): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            append(context.getString(R.string.text_content_all_file_per_dialog_1))
            val boldTypeface = ResourcesCompat.getFont(context, R.font.opensans_bold)

            // Highlight the middle part in bold and the main color; the custom font needs API 28
            if (boldTypeface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val boldSpan = TypefaceSpan(boldTypeface)
                // start and end both hold the length before the middle part is appended, so both
                // spans cover exactly the padded middle text. For example, with a 10-character
                // first part and a 4-character middle part, both spans run from 10 to 16.
                val start = length
                val colorMain = ContextCompat.getColor(context, R.color.colorMain)
                val mainColorSpan = ForegroundColorSpan(colorMain)
                val end = length
                append(" ${context.getString(R.string.text_content_all_file_per_dialog_2)} ")
                setSpan(mainColorSpan, end, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(boldSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                val colorMain = ContextCompat.getColor(context, R.color.colorMain)
                val mainColorSpan = ForegroundColorSpan(colorMain)
                val start = length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val end = length
                append(" ${context.getString(R.string.text_content_all_file_per_dialog_2)} ")
                setSpan(boldSpan, end, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(mainColorSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            append(context.getString(R.string.text_content_all_file_per_dialog_3))
        })
    }

    override fun getThemeResId(): Int {
        return R.style.ThemeDialogFullWidth
    }

    /**
     * The dialog does not take full width, even though the theme is named for full width.
     */
    override fun isFullWidth(): Boolean = false

    /**
     * Both callbacks default to empty lambdas, so build() works even if neither setter is called.
     */
    class Builder(
        private val context: Context,
    ) {
        private var onGoToSetting: () -> Unit = {}
        private var onNotNowClick: () -> Unit = {}

        fun onGoToSetting(onGoToSetting: () -> Unit): Builder {
            this.onGoToSetting = onGoToSetting
            return this
        }

        fun onNotNowClick(onNotNowClick: () -> Unit): Builder {
            this.onNotNowClick = onNotNowClick
            return this
        }

        fun build() = AllFilePermissionDialog(
            context,
            onGoToSetting,
            onNotNowClick,
        )
    }
}
