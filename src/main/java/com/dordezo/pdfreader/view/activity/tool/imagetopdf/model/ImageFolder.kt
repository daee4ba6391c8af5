/*
 * Mutable record for one image folder, holding its id, name, first image path and images.
 */
package com.dordezo.pdfreader.view.activity.tool.imagetopdf.model

data class ImageFolder(
    var id: Long = 0,
    var name: String? = null,
    var firstImagePath: String = "",
    var listImageData: MutableList<ImageData> = arrayListOf()

)
