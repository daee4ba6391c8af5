/*
 * Turns raw file metadata from the cloud providers into display text and type tags. Sizes become
 * binary-unit strings, and provider timestamps are parsed with fixed US-locale patterns and
 * reformatted. File types are chosen from an exact MIME string or from the name's extension.
 */
package com.elrino.sdk.cloudfiles.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    fun formatFileSize(size: Long): String {
        val kb = 1024
        val mb = kb * 1024
        val gb = mb * 1024
        // Only tb is Long; gb is 1073741824, which still fits in an Int.
        val tb = gb * 1024.toLong()
        // Picks the largest unit not above size and prints two decimals in the default locale;
        // 1536 gives 1.50 KB, and sizes below 1024, including negative ones, are printed as bytes.
        return if (size < kb) {
            "$size Bytes"
        } else if (kb <= size && size < mb) {
            val kb = (size.toDouble() / kb.toDouble())
            "${String.format("%.2f", kb)} KB"
        } else if (mb <= size && size < gb) {
            val mb = (size.toDouble() / mb.toDouble())
            "${String.format("%.2f", mb)} MB"
        } else if (gb <= size && size < tb) {
            val gb = (size.toDouble() / gb.toDouble())
            "${String.format("%.2f", gb)} GB"
        } else if (size >= tb) {
            val tb = (size.toDouble() / tb.toDouble())
            "${String.format("%.2f", tb)} TB"
        } else ""
    }

    /**
     * Parses a UTC timestamp with milliseconds and a literal Z, and renders it as abbreviated
     * month, day, year and 12-hour time.
     */
    fun formatDateGoogleDrive(time: String?): String? {
        if (time == null) return null
        val date: Date?
        date = try {
            val formatter = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
            )
            formatter.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.US).format(date)
    }

    /**
     * Parses the default Date.toString layout and returns only year-month-day; a parse failure is
     * logged and yields an empty string, not null.
     */
    fun formatDateOneDrive(time: String?): String? {
        if (time == null) return null
        var formattedDate = ""
        try {
            val dateFromString =
                SimpleDateFormat("EEE MMM dd hh:mm:ss zzz yyyy", Locale.US).parse(time)
            formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateFromString!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formattedDate
    }

    /**
     * Expects seconds with no milliseconds; any exception thrown while formatting is caught and
     * yields null.
     */
    fun formatDateDropBox(time: String?): String? {
        if (time == null) return null
        try {
            val formatter = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.US
            )
            val date = try {
                formatter.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            return SimpleDateFormat("MMM dd, yyyy, hh:mm a", Locale.US).format(date)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Exact, case-sensitive match on the whole MIME string; parameters such as a charset suffix
     * fall through to OTHER.
     */
    fun checkFileTypeByMimeType(mimeType: String) = when (mimeType) {
        Constants.MIME_GSHEET -> Constants.GSHEET
        Constants.MIME_GSLIDE -> Constants.GSLIDE
        Constants.MIME_GDOC -> Constants.GDOC
        Constants.MIME_PDF -> Constants.PDF
        Constants.MIME_DOC -> Constants.DOC
        Constants.MIME_MSWORD -> Constants.MSWORD
        Constants.MIME_PPT -> Constants.PPT
        Constants.MIME_MSPP -> Constants.MSPP
        Constants.MIME_EXCEL -> Constants.EXCEL
        Constants.MIME_MSEXCEL -> Constants.MSEXCEL
        Constants.MIME_TXT -> Constants.TXT
        else -> Constants.OTHER
    }

    /**
     * Extension test is case-sensitive, so a name ending in .PDF gives OTHER. Legacy and OpenXML
     * extensions share the DOC, PPT and EXCEL tags, and .xlsm counts as EXCEL.
     */
    fun checkFileType(fileName: String?): String {
        if (fileName == null) return Constants.OTHER
        return if (fileName.endsWith(".pdf")) {
            Constants.PDF
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            Constants.DOC
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
            Constants.PPT
        } else if (fileName.endsWith(".txt")) {
            Constants.TXT
        } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsm") || fileName.endsWith(
                ".xlsx"
            )
        ) {
            Constants.EXCEL
        } else Constants.OTHER
    }
}
