/*
 * Passes file paths from trigger to a popup callback that runs once its owner is resumed. The
 * shared flow replays nothing, so trigger also keeps the path in lastFilePath when no collector
 * exists. onSetAppDefaultListener then shows that pending path and collects later emissions.
 */
package com.dordezo.pdfreader.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object SetAppDefaultController {
    /**
     * Has no replay buffer, so a path emitted with no collector is dropped.
     */
    private val triggerShowPopup = MutableSharedFlow<String>()
    private var lastFilePath: String = ""

    fun onSetAppDefaultListener(lifeCycle: LifecycleOwner, onShow: (String) -> Unit = {}) {

        // Shows the popup at most once per path, once the owner is resumed
        val onShowWrapped: suspend (String) -> Unit = {
            var isShowed = false
            lifeCycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (isShowed) return@repeatOnLifecycle
                onShow.invoke(it)

                isShowed = true
            }
        }
        if (lastFilePath.isNotEmpty()) {
            lifeCycle.lifecycleScope.launch {
                onShowWrapped(lastFilePath)
                lastFilePath = ""
            }
        }
        lifeCycle.lifecycleScope.launch {
            // collectLatest cancels the wait on an earlier path as soon as a newer one arrives.
            triggerShowPopup.collectLatest {
                Log.d("SetAppDefaultController", "collect state $it")
                onShowWrapped(it)
            }
        }
    }

    fun trigger(lifeCycle: LifecycleOwner, path: String) {
        Log.d("SetAppDefaultController", "trigger path $path")
        // With zero subscribers the emit below reaches nobody, so the path is kept for the next
        // listener; otherwise any pending path is cleared.
        lastFilePath = if (triggerShowPopup.subscriptionCount.value == 0) path else ""

        lifeCycle.lifecycleScope.launch {
            triggerShowPopup.emit(path)
        }
    }
}
