package com.dordezo.pdfreader.view.activity.tool.imagetopdf.dialog

import android.os.Bundle
import android.view.LayoutInflater
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.DialogSettingImageToPdfBinding
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.utils.PagesConfigurationFactory
import com.dordezo.pdfreader.view.activity.tool.imagetopdf.model.ImageToPDFOptions
import com.dordezo.pdfreader.view.base.BaseDialogBinding

/**
 * The settings asked before an images-to-PDF conversion: file name, page size, image scale, page
 * numbers, white margins, a watermark and a password (none when left empty). The options keep the
 * page-size and page-number constants that ToolsViewModel reads (Constants.PAGE_SIZE_TYPE,
 * PAGE_NUMBER_TYPE_VALUE), the screen shows their labels. Convert hands the options to the listener.
 */
class SettingImageToPdfDialog(
    private val options: ImageToPDFOptions = ImageToPDFOptions(),
    private val listener: OnDialogSubmit? = null,
    private val fileName: String? = null
) : BaseDialogBinding<DialogSettingImageToPdfBinding>() {

    interface OnDialogSubmit {
        fun submitForm(mOptions: ImageToPDFOptions?)
    }

    override fun getLayoutBinding(inflater: LayoutInflater): DialogSettingImageToPdfBinding =
        DialogSettingImageToPdfBinding.inflate(inflater)

    override fun updateUI(savedInstanceState: Bundle?) {
        // Brought back by the framework after the screen was recreated: the options and the
        // listener it was shown with, and the screen's image selection, are gone.
        if (listener == null) {
            dismiss()
            return
        }
        binding.edtImportFileName.setText(fileName ?: options.outFileName)
        binding.cbImportWhiteMargin.isSelected = options.marginLeft > 0
        binding.edtImportFileAddWatermark.setText(if (options.isWatermarkAdded) options.watermark else "")
        binding.edtImportFilePassword.setText(if (options.isPasswordProtected) options.password else "")
        showChoices()

        binding.txtImportFilePageSize.setOnClickListener {
            selectOption(R.string.tools_page_size, PagesConfigurationFactory.getPageSizeType(requireContext()),
                pageSizeIndex()) { options.pageSize = Constants.PAGE_SIZE_TYPE[it] }
        }
        binding.txtImportFileScaleType.setOnClickListener {
            val labels = PagesConfigurationFactory.getScaleType(requireContext())
            selectOption(R.string.tools_image_scale, labels, labels.indexOf(options.imageScaleType)) {
                options.imageScaleType = labels[it]
            }
        }
        binding.txtImportFilePageNumber.setOnClickListener {
            selectOption(R.string.tools_page_numbers, PagesConfigurationFactory.getPageNumberDisplayType(requireContext()),
                pageNumberIndex()) { options.pageNumStyle = Constants.PAGE_NUMBER_TYPE_VALUE[it] }
        }
        binding.cbImportWhiteMargin.setOnClickListener { it.isSelected = !it.isSelected }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConvert.setOnClickListener {
            options.outFileName = binding.edtImportFileName.text.toString().trim()
            val margin = if (binding.cbImportWhiteMargin.isSelected) WHITE_MARGIN else 0
            options.marginTop = margin
            options.marginBottom = margin
            options.marginLeft = margin
            options.marginRight = margin
            val watermark = binding.edtImportFileAddWatermark.text.toString().trim()
            options.isWatermarkAdded = watermark.isNotEmpty()
            options.watermark = watermark
            val password = binding.edtImportFilePassword.text.toString()
            options.isPasswordProtected = password.isNotEmpty()
            options.password = password
            dismiss()
            listener?.submitForm(options)
        }
    }

    private fun pageSizeIndex(): Int =
        Constants.PAGE_SIZE_TYPE.indexOf(options.pageSize).let { if (it < 0) DEFAULT_PAGE_SIZE else it }

    private fun pageNumberIndex(): Int =
        Constants.PAGE_NUMBER_TYPE_VALUE.indexOf(options.pageNumStyle ?: "").coerceAtLeast(0)

    private fun showChoices() {
        val context = requireContext()
        binding.txtImportFilePageSize.text = PagesConfigurationFactory.getPageSizeType(context)[pageSizeIndex()]
        binding.txtImportFileScaleType.text =
            options.imageScaleType ?: PagesConfigurationFactory.getScaleType(context).first()
        binding.txtImportFilePageNumber.text =
            PagesConfigurationFactory.getPageNumberDisplayType(context)[pageNumberIndex()]
    }

    /** Shows the labels in a sheet; the chosen label's index goes to onSelected. */
    private fun selectOption(title: Int, labels: List<String?>, selected: Int, onSelected: (Int) -> Unit) {
        val items = labels.map { it ?: "" }.toTypedArray()
        SelectDataOptionBottomSheet()
            .setTitle(getString(title))
            .setOptionsData(items)
            .setSelectedOption(items.getOrElse(selected) { items.first() })
            .setOnItemSelected { item ->
                val index = items.indexOf(item)
                if (index >= 0 && isAdded) {
                    onSelected(index)
                    showChoices()
                }
            }
            .show(childFragmentManager, "SelectDataOptionBottomSheet")
    }

    companion object {
        /** The margin of each side, in points, when white margins are on. */
        private const val WHITE_MARGIN = 38

        /** "A4" in Constants.PAGE_SIZE_TYPE. */
        private const val DEFAULT_PAGE_SIZE = 4
    }
}
