package com.dordezo.pdfreader

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the condition holds: the splash moves on only once remote config
 * answers from Firebase's own threads, images arrive from Glide's.
 */
fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()?.let { return it }
        Thread.sleep(10)
    }
    error("no $what")
}
