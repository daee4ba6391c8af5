package com.ads.appopenad.core

import android.app.Activity
import com.ads.appopenad.listener.ElrinoAppOpenAdListener
import com.ads.appopenad.request.ElrinoAppOpenRequest
import com.ads.appopenad.result.ElrinoAppOpenResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Base of every app-open ad of one network: listeners, load, request (single or high-floor) and
 * show, the show predicate set from outside, and the load helpers the networks share. Loads run in
 * a scope of the application's lifetime, not of one screen.
 */
abstract class ElrinoAppOpenAds {

    protected val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var canShowAdInvoke: () -> Boolean = { true }

    abstract fun addListener(listener: ElrinoAppOpenAdListener)

    abstract fun removeListener(listener: ElrinoAppOpenAdListener)

    /**
     * Loads one ad of the unit; null when it fails.
     */
    abstract suspend fun loadAppOpenAd(adUnitId: String): ElrinoAppOpenResult?

    /**
     * Loads for the request and reports the result to the listeners.
     */
    abstract fun requestAd(request: ElrinoAppOpenRequest)

    abstract fun showAd(activity: Activity, appOpenResult: ElrinoAppOpenResult)

    /**
     * Sets the predicate that decides, at each request and show, whether an ad may show at all.
     */
    fun updateCanShowAd(canShowAdInvoke: () -> Boolean) {
        this.canShowAdInvoke = canShowAdInvoke
    }

    fun canShowAd(): Boolean = canShowAdInvoke()

    /**
     * The high-floor unit first, within its timeout; the all-price unit, within its own, when the
     * first gives nothing.
     */
    protected suspend fun loadAppOpenHighFloor(request: ElrinoAppOpenRequest.HighFloor): ElrinoAppOpenResult? =
        withTimeoutOrNull(request.timeoutHighFloorSecond * 1000L) {
            loadAppOpenAd(request.adUnitHighFloorId)
        } ?: withTimeoutOrNull(request.timeoutAllPriceSecond * 1000L) {
            loadAppOpenAd(request.adUnitAllPriceId)
        }

    /**
     * Runs the load up to repeatCount times (at least once) and stops at the first ad.
     */
    protected suspend fun repeatLoadAppOpen(
        repeatCount: Int,
        load: suspend () -> ElrinoAppOpenResult?
    ): ElrinoAppOpenResult? {
        repeat(maxOf(1, repeatCount)) {
            load()?.let { return it }
        }
        return null
    }

    protected fun <T> safeResume(continuation: Continuation<T>, value: T) = continuation.safeResume(value)

    /**
     * Resumes only while the caller still waits; a second callback of the same load is dropped.
     */
    @JvmName("safeResumeContinuation")
    protected fun <T> Continuation<T>.safeResume(value: T) = runCatching {
        if (context.isActive) resume(value)
    }
}
