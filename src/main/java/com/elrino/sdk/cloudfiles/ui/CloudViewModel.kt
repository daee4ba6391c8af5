/*
 * Turns the account states of the Google Drive and Dropbox repositories into one list of display
 * items for the UI. Each source drops repeated states and is tagged with its CloudType. combine
 * emits only after both sources have emitted once, then rebuilds the whole list whenever either
 * one emits.
 */
package com.elrino.sdk.cloudfiles.ui

import com.elrino.sdk.cloudfiles.R
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.model.ItemCloud
import com.elrino.sdk.cloudfiles.ui.base.BaseCloudViewModel
import com.elrino.sdk.cloudfiles.utils.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

open class CloudViewModel : BaseCloudViewModel() {
    /**
     * A null account state gives a logged-out item whose name and description come from string
     * resources. The flags only filter the built list, so both repositories are still collected
     * when a type is disabled.
     */
    fun fetchListCloud(
        isEnableDriver: Boolean = true,
        isEnableDropBox: Boolean = true
    ): Flow<List<ItemCloud>> {
        // The argument order fixes the list order, with the Drive item before the Dropbox item.
        return combine(
            getCloudRepository(CloudType.GOOGLE_DRIVE).getAccountState()
                .distinctUntilChanged()
                .map {
                    CloudType.GOOGLE_DRIVE to it
                },
            getCloudRepository(CloudType.DROPBOX).getAccountState()
                .distinctUntilChanged()
                .map {
                    CloudType.DROPBOX to it
                },
        ) { pairs ->
            pairs.map { (k, v) ->
                ItemCloud(
                    name = v?.name?.let {
                        // A null account or a null name falls back to the string resource for that
                        // type.
                        UiText.create(it)
                    } ?: when (k) {
                        CloudType.GOOGLE_DRIVE -> {
                            UiText.create(R.string.cloud_google_driver)
                        }

                        CloudType.DROPBOX -> {
                            UiText.create(R.string.cloud_drop_box)
                        }
                    },
                    avatar = v?.avatar ?: "",
                    description = v?.email?.let {
                        UiText.create(it)
                    } ?: when (k) {
                        CloudType.GOOGLE_DRIVE -> {
                            UiText.create(R.string.cloud_google_driver_description)
                        }

                        CloudType.DROPBOX -> {
                            UiText.create(R.string.cloud_drop_box_description)
                        }
                    },
                    type = k,
                    hasLogin = v != null
                )
            }.filter {
                (it.type == CloudType.GOOGLE_DRIVE && isEnableDriver ||
                        it.type == CloudType.DROPBOX && isEnableDropBox)
            }
        }
    }
}
