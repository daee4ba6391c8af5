/*
 * Holds one cross-promotion ad that Gson parses from JSON keys containing spaces.
 */
package com.elrino.sdk.cloudfiles.ads

import com.google.gson.annotations.SerializedName

data class ElrinoAdCross(
    @SerializedName("id") val id: String,
    @SerializedName("image URL") val imageUrl: String,
    @SerializedName("CTA link") val ctaLink: String
)
