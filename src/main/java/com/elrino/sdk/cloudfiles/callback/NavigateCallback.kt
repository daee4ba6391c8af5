/*
 * A single hook that signals navigation to internal storage.
 */
package com.elrino.sdk.cloudfiles.callback

interface NavigateCallback {
    fun onNavigateInternalStorage()
}
