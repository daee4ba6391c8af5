/*
 * Android Context extensions for the app: settings access, storage-path classification, MIME
 * lookup, locale-specific contexts and strings, asset reading, toasts, links and a
 * storage-permission check. File paths become shareable URIs in order: ensurePublicUri passes
 * content URIs through, otherwise getFilePublicUri looks the path up in MediaStore through
 * getMediaContent and falls back to a FileProvider URI from getUriFromFile. MIME resolution also
 * runs in order, trying the path's extension first and then the URI and content resolver.
 */
package com.dordezo.pdfreader.extensions

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.base.commons.extensions.isPathOnOTG
import com.base.commons.extensions.isPathOnSD
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * Each read calls Config.newInstance with the application context rather than this context.
 */
val Context.config: Config get() = Config.newInstance(applicationContext)

/**
 * A path counts as root only when it is under none of internal storage, OTG or SD.
 */
fun Context.isPathOnRoot(path: String) =
    !path.startsWith(this.config.internalStoragePath) && !isPathOnOTG(path) && !isPathOnSD(path)

fun Context.clearAndGetTempArchivedFiles() {
    // Runs at most once every 10 days
    if (System.currentTimeMillis() - config.lastClearTempArchiverFolder < 864000000L) {
        return
    }

    // Stamping the current time makes the check above return early on calls during the next
    // window.
    config.lastClearTempArchiverFolder = System.currentTimeMillis()
}

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * The type taken from the path wins, and the URI is consulted only when that comes back empty.
 */
fun Context.getUriMimeType(path: String, newUri: Uri): String {
    var mimeType = path.mimeType
    if (mimeType.isEmpty()) {
        mimeType = getMimeTypeFromUri(newUri)
    }
    return mimeType
}

fun Context.getMimeTypeFromUri(uri: Uri): String {
    var mimeType = uri.path?.mimeType ?: ""
    if (mimeType.isEmpty()) {
        try {
            // An IllegalStateException from the resolver is printed, and the result stays empty.
            mimeType = contentResolver.getType(uri) ?: ""
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
        }
    }
    return mimeType
}

fun Context.getFilePublicUri(file: File): Uri {
    val filePath = file.absolutePath
    val uri = MediaStore.Files.getContentUri("external")
    // A file MediaStore already indexes gets its media content URI; otherwise FileProvider is
    // used.
    return getMediaContent(filePath, uri) ?: getUriFromFile(file)
}

fun Context.getUriFromFile(file: File): Uri {
    // This authority must match a provider declared in the manifest, or getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(
        this, "com.xlsx.reader.xls.excel.viewer.spread.sheets.fileprovider", file
    )
}

fun Context.getMediaContent(path: String, uri: Uri): Uri? {
    val projection = arrayOf(MediaStore.Files.FileColumns._ID)
    // Rows match on an exact DATA value, so the path must be written just as MediaStore stores it.
    val selection = "${MediaStore.Files.FileColumns.DATA}= ?"
    val selectionArgs = arrayOf(path)
    try {
        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val imageId = cursor.getIntValue(MediaStore.Files.FileColumns._ID)
                // The first match's _ID is appended to the table URI, so id 42 gives the table URI
                // plus "/42".
                return Uri.withAppendedPath(uri, "" + imageId)
            }
        }
    } catch (e: java.lang.Exception) {
        // Any query failure is printed, and the method returns null as if no row matched.
        e.printStackTrace()
    }

    return null
}

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    try {
        // Toast is shown on the main looper, so calls from other threads are posted there.
        if (isOnMainThread()) {
            doToast(this, msg, length)
        } else {
            android.os.Handler(Looper.getMainLooper()).post {
                doToast(this, msg, length)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun doToast(context: Context, message: String, length: Int) {
    // Activities that are finishing or destroyed get no toast, while other contexts always get
    // one.
    if (context is Activity) {
        if (!context.isFinishing && !context.isDestroyed) {
            Toast.makeText(context, message, length).show()
        }
    } else {
        Toast.makeText(context, message, length).show()
    }
}

fun Context.ensurePublicUri(path: String): Uri? {
    val uri = Uri.parse(path)
    // Content URIs are returned unchanged, with no MediaStore lookup.
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        return uri
    }
    val filePath = if (uri.toString().startsWith("/")) uri.toString() else uri.path
    filePath?.let {
        return getFilePublicUri(File(filePath))
    } ?: return null

}

fun Context.createContextLocale(): Context {
    val activityResources = resources
    val config = Configuration(activityResources.configuration)
    val lang = SharePreferenceUtils.getLanguage(this)
    // "pt_BR" becomes Locale("pt", "BR"), while "vi" becomes Locale("vi").
    val locale = if (lang.contains("_")) {
        Locale(lang.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0], lang.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[1])
    } else {
        Locale(lang)
    }
    config.setLocale(locale)
    return createConfigurationContext(config)
}

fun Context.readFileFromAssets(fileName: String): String? {
    var content: String? = null
    var bufferedReader: BufferedReader? = null
    try {
        val inputStream = assets.open(fileName)
        bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (true) {
            line = bufferedReader.readLine()
            if (line == null) break
            // Lines are appended without separators, so the line breaks of the asset are lost.
            stringBuilder.append(line)
        }
        content = stringBuilder.toString()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            bufferedReader?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // Null means the asset could not be opened or read.
    return content
}

fun Context.openLink(url: String) {
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        // Failures such as no app handling the URL are printed and otherwise ignored.
        startActivity(browserIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.isGrantedStoragePermission(): Boolean {
    val version = Build.VERSION.SDK_INT
    // Above Android 10, all-files access is enough; from Marshmallow, a granted
    // WRITE_EXTERNAL_STORAGE also counts.
    return (version > Build.VERSION_CODES.Q && Environment.isExternalStorageManager()) ||
        (version >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
}

fun Context.getStringWithLocale(language: String?, stringRes: Int): String {
    // A null language reads the string in the context's current locale.
    if (language == null) return getString(stringRes)
    return try {
        // This is a copy of the live configuration, so setLocale changes only the copy before the
        // localized context is built.
        val configuration = Configuration(this.resources.configuration)
        configuration.setLocale(
            if (language.split("_").size > 1) {
                Locale(language.split("_")[0], language.split("_")[1])
            } else {
                Locale(language)
            }
        )

        val localizedContext = this.createConfigurationContext(configuration)
        localizedContext.getString(stringRes)
    } catch (e: Exception) {
        // On any failure the string comes from the unchanged context instead.
        Log.e("Context", "getStringWithLocale", e)
        getString(stringRes)
    }
}
