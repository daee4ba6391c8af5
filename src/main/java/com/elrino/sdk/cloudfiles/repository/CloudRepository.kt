/*
 * Declares a cloud storage backend: listing files under a parent folder id, checking and changing
 * login state, observing the current account, and downloading a file with progress or result
 * reported through a callback.
 */
package com.elrino.sdk.cloudfiles.repository

import com.elrino.sdk.cloudfiles.callback.DownloadFileCallback
import com.elrino.sdk.cloudfiles.model.Account
import com.elrino.sdk.cloudfiles.model.FileConnect
import com.google.api.services.drive.model.File
import kotlinx.coroutines.flow.Flow

interface CloudRepository {
    suspend fun getFileByParentFolder(parentId: String) : List<FileConnect>
    suspend fun hasLogin() : Boolean

    fun getAccountState(): Flow<Account?>

    suspend fun login(): Boolean

    suspend fun logout(): Boolean

    suspend fun downloadFileDropbox(
        fileConnect: FileConnect, callback: DownloadFileCallback
    )

    /**
     * Takes the Drive API File model directly rather than a FileConnect.
     */
    suspend fun downloadFileGoogleDriver(
        file: File, callback: DownloadFileCallback
    )

}
