package com.dordezo.pdfreader.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.remoteconfig.getRemoteUi
import kotlin.math.roundToInt

/**
 * Window helpers of the screens: edge-to-edge drawing, the navigation bar as remote config wants it
 * (navbar_show), and dp conversion.
 */
object AppUtils {

    /** Draws behind a transparent status bar; the navigation bar stays only when remote config shows it. */
    fun setFullScreen(window: Window, activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(activity, R.color.transparent)
        if (!getRemoteUi().canShowNavigationBar) {
            hideNavigationBar(window)
        }
    }

    /** Hides the navigation bar; a swipe from the edge shows it for a moment. */
    fun hideNavigationBar(window: Window?) {
        if (window == null) return
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Keeps an edge-to-edge screen's content above the shown navigation bar: the bar's height
     * becomes the root's bottom margin.
     */
    fun addNavigationMargin(activity: Activity, rootView: View) {
        val resources = activity.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = height
            rootView.layoutParams = params
        } ?: rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, height)
    }

    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
