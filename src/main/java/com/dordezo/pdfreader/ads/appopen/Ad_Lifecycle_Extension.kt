/*
 * Coroutine helpers for showing ads: a continuation resume that skips inactive coroutines and
 * swallows errors, and a lifecycle extension that runs an action once the owner is resumed.
 */
package com.dordezo.pdfreader.ads.appopen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive

 fun <T> Continuation<T>.safeResume(value: T): Result<Unit> {
    return runCatching {
        if (context.isActive) {
            resume(value)
        }
    }
}

 suspend fun LifecycleOwner.showWhenResume(action: () -> Unit) {
    // Already resumed: runs the action at once and returns without suspending.
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        action()
        return
    } else {
        // repeatOnLifecycle reruns its block on every return to RESUMED and stays suspended until
        // the lifecycle is destroyed, so this flag keeps the action to a single run.
        val hasShowInterAd = AtomicBoolean(false)

        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val currentLifeCycleValue = hasShowInterAd.getAndSet(true)
            if (!currentLifeCycleValue) {
                action()
            }
        }
    }
}
