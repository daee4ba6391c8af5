/*
 * Formats a byte count in decimal units with at most one fractional digit.
 */
package com.dordezo.pdfreader.extensions

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun Long.formatSizeThousand(): String {
    if (this <= 0) return "0 B"

    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // For 1,500,000, log10 is about 6.18, divided by 3 gives group 2, so the result is "1.5 MB".
    val digitGroup = (log10(this.toDouble()) / log10(1000.0)).toInt()
    val sizeValue = this / 1000.0.pow(digitGroup.toDouble())

    val df = DecimalFormat("#,##0.#") // Đảm bảo chỉ có 1 chữ số thập phân
    return "${df.format(sizeValue)} ${units[digitGroup]}"
}
