/*
 * Immutable list-screen state: isLoading defaults to false, while listFile and hasAccount default
 * to null.
 */
package com.elrino.sdk.cloudfiles.ui.screen.list

import com.elrino.sdk.cloudfiles.model.FileConnect

data class CloudUiState(
    val isLoading: Boolean = false,
    val listFile: List<FileConnect>? = null,
    val hasAccount: Boolean? = null,
)
