package com.elrino.sdk.discover.utils

import android.content.Context
import android.util.Log
import android.view.Window
import com.dordezo.pdfreader.utils.AppUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

object DiscoverUtils {
    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    fun hideSystemNavigationBar(window: Window?) {
        AppUtils.hideNavigationBar(window)
    }

    /** The language the user picked in the app, e.g. "en" or "vi". */
    fun getLanguage(context: Context): String = SharePreferenceUtils.getLanguage(context)

    /**
     * Copies the asset at [fileName] (e.g. "en/lesson1topic1.docx") to the same relative path under
     * the app's external files folder, where the reader opens it. A missing asset is logged and
     * leaves no file, so opening it then fails.
     */
    fun copyFileFromAssets(context: Context, fileName: String) {
        val target = File(context.getExternalFilesDir(null), fileName)
        try {
            target.parentFile?.mkdirs()
            context.assets.open(fileName).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: IOException) {
            Log.w("DiscoverUtils", "copyFileFromAssets: $fileName", e)
        }
    }
}
