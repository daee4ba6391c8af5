/*
 * Fans one callback out to every registered listener, then to two single slots, one for loading
 * and one for showing. Subclasses build the SDK-facing listener in invokeTransformListener.
 */
package com.ads.appopenad.listener

import java.util.concurrent.CopyOnWriteArrayList

internal abstract class ElrinoAdListenerTransform<T : ElrinoAdListener, V> {
    private val listAdCallback = CopyOnWriteArrayList<T>()
    private var listener1: T? = null
    private var listener2: T? = null

    fun addListener(listener: T) {
        listAdCallback.add(listener)
    }

    fun invokeAdListener(invoke: (T) -> Unit) {
        listAdCallback.forEach {
            invoke(it)
        }
        // Slot listeners run after all listed ones, and a null slot is skipped.
        listener1?.apply(invoke)
        listener2?.apply(invoke)
    }

    abstract fun invokeTransformListener(): V

    fun removeListener(listener: T) {
        listAdCallback.remove(listener)
    }

    fun setListenerLoadAd(listener: T?) {
        listener1 = listener
    }

    fun setListenerShowAd(listener: T?) {
        listener2 = listener
    }
}
