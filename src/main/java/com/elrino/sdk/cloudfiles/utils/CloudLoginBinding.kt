/*
 * Contract for a login view binding that exposes its login and optional cancel buttons.
 */
package com.elrino.sdk.cloudfiles.utils

import android.widget.Button
import androidx.viewbinding.ViewBinding

interface CloudLoginBinding : ViewBinding {
    fun getButtonLogin(): Button
    fun getButtonCancel(): Button?
}
