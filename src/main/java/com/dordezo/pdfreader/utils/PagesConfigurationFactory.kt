/*
 * Turns the fixed English option values held in Constants into localized strings for display in
 * the UI. Each list keeps the order of its source list, so a position in the localized list
 * matches the same position in the Constants list. Matching uses exact string equality, so any
 * entry that is not listed here is shown as its raw text.
 */
package com.dordezo.pdfreader.utils

import android.content.Context
import com.dordezo.pdfreader.R
import kotlin.jvm.JvmStatic

object PagesConfigurationFactory {
    /**
     * These strings must match the Constants entries exactly, including case and spacing, or the
     * when falls through to else.
     */
    private const val DISPLAY_PAGE_NUM_TYPE_1 = "None"
    private const val DISPLAY_PAGE_NUM_TYPE_2 = "Page [number] of [number]"
    private const val DISPLAY_PAGE_NUM_TYPE_3 = "[number] of [number]"
    private const val DISPLAY_PAGE_NUM_TYPE_4 = "[number]"

    private const val LETTER = "Letter"
    private const val TABLOID = "Tabloid"
    private const val LEGAL = "Legal"

    /**
     * Only Letter, Tabloid and Legal are translated. Any other size name, for example a name like
     * A4, is shown as it is.
     */
    @JvmStatic
    fun getPageSizeType(context: Context): List<String?> {
        return Constants.PAGE_SIZE_TYPE.map { item ->
            when (item) {
                LETTER -> context.getString(R.string.letter)
                TABLOID -> context.getString(R.string.tabloid)
                LEGAL -> context.getString(R.string.legal)
                else -> item
            }
        }
    }

    @JvmStatic
    fun getScaleType(context: Context): List<String> {
        return Constants.SCALE_TYPE.map { item ->
            when (item) {
                "Aspect ratio" -> context.getString(R.string.scale_type_aspect_ratio)
                "Stretch image" -> context.getString(R.string.scale_type_stretch_image)
                else -> item
            }
        }
    }

    /**
     * Localizes one stored scale value instead of a whole list. For example, "Stretch image"
     * becomes the localized stretch label, and an unknown value is returned unchanged.
     */
    @JvmStatic
    fun findScaleTypeByConstant(context: Context, type: String): String {
        return when (type) {
            "Aspect ratio" -> context.getString(R.string.scale_type_aspect_ratio)
            "Stretch image" -> context.getString(R.string.scale_type_stretch_image)
            else -> type
        }
    }

    /**
     * Maps the four page-number formats to their localized labels. "None" uses the general none
     * string.
     */
    @JvmStatic
    fun getPageNumberDisplayType(context: Context): List<String?> {
        return Constants.PAGE_NUMBER_TYPE.map { item ->
            when (item) {
                DISPLAY_PAGE_NUM_TYPE_1 -> context.getString(R.string.none)
                DISPLAY_PAGE_NUM_TYPE_2 -> context.getString(R.string.display_number_type_2)
                DISPLAY_PAGE_NUM_TYPE_3 -> context.getString(R.string.display_number_type_3)
                DISPLAY_PAGE_NUM_TYPE_4 -> context.getString(R.string.display_number_type_4)
                else -> item
            }
        }
    }
}
