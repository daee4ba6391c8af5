/*
 * Takes extensions from path strings and tests a File through its absolute path.
 */
package com.dordezo.pdfreader.extensions

import java.io.File

fun String.extension(): String {
    return if (this.lastIndexOf(".") < 0) {
        ""
    } else {
        // "a.tar.gz" gives "gz".
        this.substring(startIndex = (this.lastIndexOf(".") + 1))
    }
}

fun File.isMediaFile(): Boolean {
    return absolutePath.isMediaFile()
}
