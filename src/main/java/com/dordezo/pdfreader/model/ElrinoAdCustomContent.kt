package com.dordezo.pdfreader.model

import com.elrino.sdk.cloudfiles.ads.ElrinoAdCross
import com.google.gson.annotations.SerializedName

// This class model object of custom content include Image, CTA link
data class ElrinoAdCustomContent(
  @SerializedName("id")
  val id: String,
  @SerializedName("image URL")
  val imageUrl: String,
  @SerializedName("CTA link")
  val ctaLink: String
) {
  /**
   * Maps this Gson-parsed content onto the SDK cross-promotion type, passing id, image URL and CTA
   * link in that order.
   */
  fun toElrinoAdCross(): ElrinoAdCross {
    return ElrinoAdCross(id, imageUrl, ctaLink)
  }
}
