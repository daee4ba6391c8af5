/*
 * Shared constants for the cloud-files code: storage root paths, MIME types for office, PDF, text
 * and Google Workspace files, the short type tags that FileUtils maps those MIME types and file
 * extensions to, and preference keys for the connection switches.
 */
package com.elrino.sdk.cloudfiles.utils

import android.os.Environment

object Constants {
    /**
     * Built once, when the object is first used, from the external storage directory the platform
     * reports then.
     */
    val BASE_PATH = Environment.getExternalStorageDirectory().toString() + "/XLSXReader"
    /**
     * Same folder name, nested under the shared Documents directory.
     */
    val BASE_PATH_2 =
        Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOCUMENTS + "/XLSXReader"
    const val MIME_PDF = "application/pdf"
    const val MIME_MSWORD = "application/msword"
    const val MIME_DOC = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    const val MIME_MSPP = "application/vnd.ms-powerpoint"
    const val MIME_MSEXCEL = "application/vnd.ms-excel"
    const val MIME_EXCEL = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    const val MIME_PPT = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    const val MIME_TXT = "text/plain"

    /**
     * Google Workspace native types, which have no file extension of their own.
     */
    const val MIME_GSHEET = "application/vnd.google-apps.spreadsheet"
    const val MIME_GSLIDE = "application/vnd.google-apps.presentation"
    const val MIME_GDOC = "application/vnd.google-apps.document"

    /**
     * Type tags returned by FileUtils; DOC, PPT and EXCEL cover the OpenXML formats, while MSWORD,
     * MSPP and MSEXCEL cover the legacy ones.
     */
    const val PDF = "PDF"
    const val DOC = "DOC"
    const val MSWORD = "MSWORD"
    const val PPT = "PPT"
    const val MSPP = "MSPP"
    const val EXCEL = "EXCEL"
    const val XLS = "XLS"
    const val MSEXCEL = "MSEXCEL"
    const val OTHER = "OTHER"
    const val TXT = "TXT"
    const val ALL = "ALL"
    const val GSHEET = "GSHEET"
    const val GDOC = "GDOC"
    const val GSLIDE = "GSLIDE"


    /**
     * SharedPreferences keys read and written by SharePreferenceUtils.
     */
    const val DRIVE_CONNECT = "drive_connect"
    const val DROPBOX_CONNECT = "dropbox_connect"
}
