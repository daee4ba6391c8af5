/*
 * Asks the host to request storage permission with the given request code.
 */
package com.elrino.sdk.cloudfiles.callback

interface RequestPermissionCallback {
    fun requestStoragePermission(requestCode: Int)
}
