/*
 * Holds one cloud file or folder entry with parent and path details, optionally keeping the Google
 * Drive File model it came from.
 */
package com.elrino.sdk.cloudfiles.model

import com.google.api.services.drive.model.File

/**
 * Only parents lacks a default, so every caller must pass it, even as null.
 */
data class FileConnect(
    val id: String? = null,
    val name: String? = null,
    val parents: List<String>?,
    val createdTime: String? = null,
    val size: String? = null,
    val kind: String? = null,
    val mimeType: String? = null,
    val isFolder: Boolean = false,
    val file: File? = null,
    val parentId: String? = null,
    val parentsPath: String? = null,
    val parentName: String? = null,
    val path: String? = null
)
