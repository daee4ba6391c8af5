/*
 * Reports a download result: the saved file path, or the exception.
 */
package com.elrino.sdk.cloudfiles.callback

interface DownloadFileCallback {
    fun downloadFileSuccess(path: String)

    fun downloadFileFailure(exception: Exception)
}
