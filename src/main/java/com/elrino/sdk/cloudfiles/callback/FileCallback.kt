/*
 * Reports a file-open result: the path and cloud type, or a failure.
 */
package com.elrino.sdk.cloudfiles.callback

interface FileCallback {
    fun openFileSuccess(path: String, cloudType: String)

    fun openFileFail()
}
