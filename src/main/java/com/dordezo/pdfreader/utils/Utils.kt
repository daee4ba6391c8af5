/*
 * Each member is a @JvmStatic function on one object, so Java callers reach it as Utils.name.
 * Printing is forwarded to FileUtils, and sharing hands a PDF uri to a system chooser.
 */
package com.dordezo.pdfreader.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dordezo.pdfreader.R

/**
 * Static helpers shared by the screens (called from Java and Kotlin).
 */
object Utils {

    /** Hides the navigation bar of the window; a swipe from the edge shows it for a moment. */
    @JvmStatic
    fun hideSystemNavigationBar(activity: Activity, window: Window?) {
        // Nothing is done once the activity is finishing, so a late call while the screen closes
        // leaves the window as it is.
        if (window == null || activity.isFinishing) return
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Either test is enough. For example, a 540dp screen whose layout class is large or xlarge
     * still counts as a tablet, because the masked size compares at or above
     * SCREENLAYOUT_SIZE_LARGE.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600 ||
            (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun printPdfFile(context: Context?, uri: Uri?): Boolean = FileUtils.printPdfFile(context, uri)

    @JvmStatic
    fun sharePdfFile(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Grants the chosen app read access to this uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_file_via)))
    }
}
