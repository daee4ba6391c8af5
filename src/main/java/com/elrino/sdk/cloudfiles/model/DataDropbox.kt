/*
 * A Gson model for one Dropbox metadata entry that maps snake_case JSON keys to Kotlin properties.
 */
package com.elrino.sdk.cloudfiles.model

import com.google.gson.annotations.SerializedName

data class DataDropbox(
    @SerializedName(".tag") val tag: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("client_modified") val clientModified: String?,
    @SerializedName("server_modified") val serverModified: String?,
    @SerializedName("rev") val rev: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("path_lower") val pathLower: String?,
    @SerializedName("path_display") val pathDisplay: String?,
    @SerializedName("is_downloadable") val isDownloadable: Boolean?,
    @SerializedName("content_hash") val contentHash: String?
)
