/*
 * Adds two extension helpers. One hides the navigation bar unless the shared CloudConfiguration
 * flag asks for it to be shown. The other switches the locale by language code. Both act
 * immediately on the receiver's window or resources and keep no state of their own.
 */
package com.elrino.sdk.cloudfiles.extension

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elrino.sdk.cloudfiles.utils.CloudConfiguration
import java.util.Locale

/**
 * Hides the system bottom navigation bar.
 *
 * This extension function hides the system navigation bar based on the current configuration.
 *
 * @see CloudConfiguration for configuration options.
 */
fun Activity.hideSystemNavigationBar() {
    // Nothing is hidden when the configuration wants navigation shown.
    if (CloudConfiguration.instance.isShowNavigation) {
        return
    }
    // API 30 and later use the insets controller, which reveals bars briefly on swipe. Older
    // versions use legacy flags, where sticky immersive gives similar behaviour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        //Android 11+
        window.decorView.let {
            val windowInsetController = ViewCompat.getWindowInsetsController(it)
            windowInsetController?.apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.navigationBars())
                window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                window.setDecorFitsSystemWindows(true)
            }
        }
    } else {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

fun Context.changeLanguage(
    language: String
) {
    // An empty code returns early and leaves the current locale untouched.
    if (language.equals("", ignoreCase = true)) {
        return
    }
    val locale = Locale(language)
    // Both the JVM default and these resources are updated, so later lookups agree.
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    resources.updateConfiguration(config, resources.displayMetrics)
}
