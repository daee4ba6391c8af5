/*
 * Base view model holding the Google Drive and Dropbox repositories, copied from the host activity
 * by BaseCloudFragment during its onCreate; callers then pick one by CloudType.
 */
package com.elrino.sdk.cloudfiles.ui.base

import androidx.lifecycle.ViewModel
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.repository.CloudRepository

abstract class BaseCloudViewModel : ViewModel() {
    /**
     * Both fields are lateinit, so any getter used before attachRepository throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleDriveCloudRepository: CloudRepository

    private lateinit var dropboxCloudRepository: CloudRepository

    protected fun getGoogleDriveCloudRepository(): CloudRepository {
        return googleDriveCloudRepository
    }

    protected fun getDropboxCloudRepository(): CloudRepository {
        return dropboxCloudRepository
    }

    /**
     * Runs on each fragment onCreate; a repeated call simply overwrites both references with the
     * current host's repositories.
     */
    fun attachRepository(fragment: BaseCloudFragment<*, *>) {
        googleDriveCloudRepository = fragment.getGoogleDriveCloudRepository()
        dropboxCloudRepository = fragment.getDropboxCloudRepository()
    }

    fun getCloudRepository(cloudType: CloudType): CloudRepository {
        return when (cloudType) {
            CloudType.DROPBOX -> {
                getDropboxCloudRepository()
            }

            CloudType.GOOGLE_DRIVE -> getGoogleDriveCloudRepository()
        }
    }
}
