// Stand-in for com.ads.control.helper.AdsHelper (the ads SDK's base of its banner and native helpers, not
// rebuilt): the show/request rules (unpaid, placement enabled, consent, online), the active and user-reload
// flags, and the owner's lifecycle events as a flow.
package com.ads.control.helper

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ads.control.admob.AdsConsentManager
import com.ads.control.billing.AppPurchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AdsHelper<C : IAdsConfig, P>(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val config: C
) {
    private var tag: String = javaClass.simpleName

    /** Cleared by cancel(); a new request sets it again. */
    protected val flagActive = AtomicBoolean(true)

    private val flagUserEnableReload = AtomicBoolean(true)

    protected val lifecycleEventState = MutableStateFlow(Lifecycle.Event.ON_ANY)

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            lifecycleEventState.value = event
        })
    }

    @Suppress("DEPRECATION")
    val isOnline: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return manager?.activeNetworkInfo?.isConnected == true
        }

    abstract fun requestAds(param: P)

    abstract fun cancel()

    fun canShowAds(): Boolean = !AppPurchase.getInstance().isPurchased(context) && config.canShowAds

    fun canRequestAds(): Boolean =
        canShowAds() && isOnline && AdsConsentManager.getConsentResult(context)

    fun canReloadAd(): Boolean = config.canReloadAds && flagUserEnableReload.get()

    fun isActiveState(): Boolean = flagActive.get()

    fun setFlagUserEnableReload(isEnable: Boolean) {
        flagUserEnableReload.set(isEnable)
    }

    fun setTagForDebug(tag: String) {
        this.tag = tag
    }

    protected fun logZ(message: String) {
        Log.d(tag, message)
    }

    protected fun logInterruptExecute(message: String) {
        logZ("$message dropped: the helper was cancelled")
    }
}
