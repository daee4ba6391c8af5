/*
 * Holds one media item's fixed metadata along with a replaceable optional thumbnail bitmap.
 */
package com.dordezo.pdfreader.model

import android.graphics.Bitmap

class Media (
    id: Long,
    data: String,
    image: String,
    name: String,
    date: String,
    size: Long,
    type: String,
    thumb: Bitmap?
) {
    val id: Long = id

    val data: String = data

    val image: String = image

    val name: String = name

    val date: String = date

    val size: Long = size

    val type: String = type

    /**
     * Selection flag, starting false and unrelated to any constructor argument.
     */
    var isChecked = false

    var thumb: Bitmap? = thumb
}
