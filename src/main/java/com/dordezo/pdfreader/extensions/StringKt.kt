package com.dordezo.pdfreader.extensions

import android.os.Looper
import com.base.commons.extensions.getMimeTypeNew
import java.util.Locale

/** The MIME type for the path's extension, or "" when unknown. */
val String.mimeType: String get() = getMimeTypeNew()

private val mediaExtensions = setOf(
    "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "mp4", "mkv", "webm", "3gp", "avi", "mov",
    "mp3", "wav", "ogg", "m4a", "aac", "flac", "amr"
)

/** Images, videos and audio, told by the extension. */
fun String.isMediaFile(): Boolean = mediaExtensions.contains(extension().lowercase(Locale.ROOT))

fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()
