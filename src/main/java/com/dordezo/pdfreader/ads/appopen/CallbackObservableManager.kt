package com.dordezo.pdfreader.ads.appopen

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the observers of one ad and hands each event to all of them, in the order they were added.
 * Adding to or removing from the list while an event is handed out is safe.
 */
open class CallbackObservableManager<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun addListener(listener: T) {
        listeners.add(listener)
    }

    fun onEach(action: (T) -> Unit) {
        listeners.forEach(action)
    }
}
