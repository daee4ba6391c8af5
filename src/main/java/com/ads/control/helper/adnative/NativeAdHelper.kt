/*
 * Drives one native ad slot tied to a lifecycle owner. requestAds either takes an ad from the
 * shared NativeAdPreload pool or loads a fresh one through AperoAd, suspending until the load
 * callback fires. Each result is stored in nativeAd and emitted into adNativeState, whose
 * collector handleShowAds switches the content and shimmer views and populates the ad. Lifecycle
 * events from the base class register and unregister the pool callback on start and stop, cancel
 * on resume when ads may not show, and reload after repeated resumes. Both views must be set
 * before a Loaded state arrives, or that ad is never populated.
 */
package com.ads.control.helper.adnative

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.AdsHelper
import com.ads.control.helper.adnative.callback.NativeAdCallback
import com.ads.control.helper.adnative.callback.OnUpdateNativeAdView
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Fluent setters return this, so the views, listener and preload options can be chained before the
 * first requestAds call.
 */
open class NativeAdHelper(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val config: NativeAdConfig
) : AdsHelper<NativeAdConfig, NativeAdParam>(context, lifecycleOwner, config) {
    companion object {
        const val TAG = "NativeAdHelper"
    }

    /**
     * Fans ad events out to listeners added through registerAdListener, and wraps the per-load
     * callback built in createNativeAd.
     */
    internal val nativeAdCallback = NativeAdCallback()

    /**
     * Process-wide pool; every lookup below is keyed by this helper's config, so helpers sharing a
     * config share preloaded ads.
     */
    private val preload = NativeAdPreload.getInstance()

    private var shimmerLayoutView: ShimmerFrameLayout? = null

    private var nativeContentView: FrameLayout? = null

    private var onUpdateUiNativeAdViewListener: OnUpdateNativeAdView? = null

    private var isEnablePreload: Boolean = false

    val nativeAdConfig: NativeAdConfig
        get() = config

    /**
     * Starts as Fail when ads cannot be requested at construction, so handleShowAds never shows
     * the shimmer for that first state.
     */
    protected val adNativeState: MutableStateFlow<AdNativeState> = MutableStateFlow(
        if (canRequestAds()) AdNativeState.None else AdNativeState.Fail
    )

    /**
     * Written only by setAndUpdateNativeLoaded and never cleared, so a later failed reload keeps
     * the previous ad on screen.
     */
    var nativeAd: ApNativeAd? = null
        private set

    /**
     * Time loaded by library AperoAd
     */
    var timeLoadedAd: Long = -1L

    /**
     * Visibility of view when has no Ad for show
     * Default: [AdOptionVisibility.GONE]
     */
    var adVisibility: AdOptionVisibility = AdOptionVisibility.GONE

    /**
     * Option for preloading your ad.
     */
    var preloadClientOption = NativeAdPreloadClientOption()
        private set

    /**
     * Counts debounced ON_RESUME events; the first one is the screen's initial display, so a
     * reload needs a count above one.
     */
    private val resumeCount = AtomicInteger(0)

    fun isEnablePreload(): Boolean {
        return isEnablePreload
    }

    fun unregisterAllAdListener() = nativeAdCallback.unregisterAllAdListener()

    fun registerAdListener(adCallback: AperoAdCallback) =
        nativeAdCallback.registerAdListener(adCallback)

    fun unregisterAdListener(adCallback: AperoAdCallback) =
        nativeAdCallback.unregisterAdListener(adCallback)

    /**
     * Set Layout ShimmerFrameLayout
     */
    fun setShimmerLayoutView(shimmerLayoutView: ShimmerFrameLayout): NativeAdHelper {
        return try {
            this.shimmerLayoutView = shimmerLayoutView
            // True in CREATED, STARTED and RESUMED; if the view is set before ON_CREATE, the init
            // handler hides it instead. Any exception is swallowed so chaining still returns this.
            val isBackgrounded =
                lifecycleOwner.lifecycle.currentState >= Lifecycle.State.CREATED && lifecycleOwner.lifecycle.currentState <= Lifecycle.State.RESUMED
            if (isBackgrounded && !canRequestAds()) {
                checkAdVisibility(shimmerLayoutView, false)
            }
            this
        } catch (e: Throwable) {
            this
        }
    }

    fun setNativeContentView(nativeContentView: FrameLayout): NativeAdHelper {
        return try {
            this.nativeContentView = nativeContentView
            // Same check as for the shimmer view: hide the content view at once when the lifecycle
            // is past creation and ads cannot be requested.
            val isBackgrounded =
                lifecycleOwner.lifecycle.currentState >= Lifecycle.State.CREATED && lifecycleOwner.lifecycle.currentState <= Lifecycle.State.RESUMED
            if (isBackgrounded && !canRequestAds()) {
                checkAdVisibility(nativeContentView, false)
            }
            this
        } catch (e: Throwable) {
            this
        }
    }

    /**
     * Set OnUpdateNativeAdView listener to update UI ads.
     */
    fun setOnUpdaterNativeAdViewListener(onUpdateNativeAdView: OnUpdateNativeAdView): NativeAdHelper {
        onUpdateUiNativeAdViewListener = onUpdateNativeAdView
        return this
    }

    /**
     * Set PreLoadOption
     */
    fun setPreloadAdOption(option: NativeAdPreloadClientOption): NativeAdHelper {
        this.preloadClientOption = option
        return this
    }

    fun setEnablePreload(isEnable: Boolean): NativeAdHelper {
        this.isEnablePreload = isEnable
        return this
    }

    /**
     * Runs in lifecycleScope, so work stops when the owner is destroyed. Ready hands in an
     * existing ad and skips canRequestAds; CreateRequest may also pass when only a pooled ad is
     * available. Setting flagActive makes isActiveState accept the results that follow.
     */
    override fun requestAds(param: NativeAdParam) {
        lifecycleOwner.lifecycleScope.launch {
            if (config.canShowAds && (canRequestAds() || param is NativeAdParam.Ready || canRequestAdPreload(param))) {
                logZ("requestAds($param)")
                if (param is NativeAdParam.Request) {
                    flagActive.compareAndSet(false, true)
                    if (param is NativeAdParam.Request.CreateRequest) {
                        createOrGetAdPreload()
                    } else if (param is NativeAdParam.Request.ResumeRequest) {
                        // A resume uses the pool only when preloadOnResume is on; otherwise it
                        // always loads a fresh ad.
                        if (isEnablePreload() && preloadClientOption.preloadOnResume) {
                            createOrGetAdPreload()
                        } else {
                            createNativeAds()
                        }
                    }
                } else if (param is NativeAdParam.Ready) {
                    flagActive.compareAndSet(false, true)
                    adNativeState.update { AdNativeState.Loading }
                    setAndUpdateNativeLoaded(param.nativeAd)
                }
            } else if (!isOnline && nativeAd == null) {
                cancel()
            }
        }
    }

    /**
     * Lets a CreateRequest go ahead while canRequestAds is false, provided the pool already holds
     * an ad for this config.
     */
    private fun canRequestAdPreload(param: NativeAdParam): Boolean =
        isEnablePreload && preload.getAdNative(config) != null && param is NativeAdParam.Request.CreateRequest

    /**
     * Hidden views follow adVisibility: INVISIBLE keeps the layout space and GONE collapses it.
     */
    private fun checkAdVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else when (adVisibility) {
            AdOptionVisibility.GONE -> View.GONE
            AdOptionVisibility.INVISIBLE -> View.INVISIBLE
        }
    }

    /**
     * Open so a subclass can change how the ad is loaded; the default is one request for
     * config.idAds.
     */
    open suspend fun createNative(): NativeResult {
        return createNativeAd(config.idAds).also {
            logZ("createSingleNative: $it")
        }
    }

    /**
     * A single instance, so ON_STOP unregisters the same object that ON_START registered on the
     * pool callback.
     */
    private val lifecycleNativeCallback = nativeAdCallback.invokeListenerAdCallback()

    init {
        lifecycleEventState.onEach { event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    preload.getNativeAdCallback(config)?.registerAdListener(lifecycleNativeCallback)
                }

                Lifecycle.Event.ON_STOP -> {
                    preload.getNativeAdCallback(config)
                        ?.unregisterAdListener(lifecycleNativeCallback)
                }

                else -> {}
            }
            // Views already attached are hidden as soon as the owner is created if ads cannot be
            // requested.
            if (event == Lifecycle.Event.ON_CREATE && !canRequestAds()) {
                nativeContentView?.let { checkAdVisibility(it, false) }
                shimmerLayoutView?.let { checkAdVisibility(it, false) }
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                // On resume the slot is cancelled only when ads may not show while the helper is
                // still active.
                if (canShowAds() || !isActiveState()) {
                    return@onEach
                }
                cancel()
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Reload the ad when the screen is resumed again
        lifecycleEventState
            .debounce(config.timeDebounceResume)
            .onEach { event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumeCount.incrementAndGet()
                    logZ("Resume repeat ${resumeCount.get()} times")
                }
                if (event == Lifecycle.Event.ON_RESUME &&
                    resumeCount.get() > 1 && canRequestAds() && canReloadAd() && isActiveState()
                ) {
                    requestAds(NativeAdParam.Request.ResumeRequest)
                    return@onEach
                }
            }.launchIn(lifecycleOwner.lifecycleScope)

        adNativeState.onEach { nativeState ->
            logZ("adNativeState(${nativeState.javaClass.simpleName})")
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Every state change goes through handleShowAds, which is the only place views are shown,
        // hidden or populated.
        adNativeState.onEach(action = ::handleShowAds)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * A load result is dropped if cancel ran while createNative was suspended, because
     * isActiveState is then false.
     */
    private fun createNativeAds() {
        if (canRequestAds()) {
            adNativeState.update { AdNativeState.Loading }
            /**
             * Launch coroutine
             */
            lifecycleOwner.lifecycleScope.launch {
                when (val native = createNative()) {
                    is NativeResult.Loaded -> {
                        if (isActiveState()) {
                            timeLoadedAd = native.timeLoadedMs
                            setAndUpdateNativeLoaded(native.nativeAd)
                            logZ("onNativeAdLoaded")
                        } else {
                            logInterruptExecute("onNativeAdLoaded")
                        }
                    }

                    is NativeResult.FailToLoad -> {
                        if (isActiveState()) {
                            // Fail is emitted only when no ad was ever loaded; otherwise the shown
                            // ad stays and only a log entry is made.
                            if (nativeAd == null) {
                                lifecycleOwner.lifecycleScope.launch {
                                    adNativeState.emit(AdNativeState.Fail)
                                }
                            }
                            logZ("onAdFailedToLoad")
                        } else {
                            logInterruptExecute("onAdFailedToLoad")
                        }
                    }
                }
                logZ("createNativeAds")
            }
        } else {
            // When ads cannot be requested and the device is offline, listeners get
            // onAdFailedToLoad(null) and the state does not change.
            if (!isOnline) {
                nativeAdCallback.invokeAdListener { it.onAdFailedToLoad(null) }
            }
        }
    }

    /**
     * pollOrAwaitAdNative may suspend until the pool delivers; anything other than a Loaded result
     * falls back to a fresh load.
     */
    private fun createOrGetAdPreload() {
        //If preload is not Enable or you always want a fresh Ad -> Create new
        if (isEnablePreload && preload.isPreloadAvailable(config)) {
            lifecycleOwner.lifecycleScope.launch {
                val nativeResult = preload.pollOrAwaitAdNative(config) as? NativeResult.Loaded?
                if (nativeResult != null) {
                    logZ("pollOrAwaitAdNative")
                    // Loading is set only when the pool's buffer for this config is empty after
                    // the poll, just before the Loaded emission.
                    if (preload.getNativeAdBuffer(config).isEmpty()) {
                        adNativeState.update { AdNativeState.Loading }
                    }
                    timeLoadedAd = nativeResult.timeLoadedMs
                    setAndUpdateNativeLoaded(nativeResult.nativeAd)
                    return@launch
                } else {
                    createNativeAds()
                }
            }
        } else {
            createNativeAds()
        }
    }

    /**
     * Runs the block only when preloading is enabled for this helper.
     */
    private fun ensureEnablePreload(block: (preloadClientOption: NativeAdPreloadClientOption) -> Unit) {
        if (isEnablePreload) block(preloadClientOption)
    }

    /**
     * The content view shows for every state except Cancel while canShowAds holds. The shimmer
     * shows only while Loading and no ad exists yet; for example, a resume reload with an ad
     * already shown keeps that ad visible without a shimmer.
     */
    private fun handleShowAds(adsParam: AdNativeState) {
        nativeContentView?.let {
            val canShow = adsParam !is AdNativeState.Cancel && canShowAds()
            checkAdVisibility(
                view = it,
                isVisible = canShow
            )
        }

        shimmerLayoutView?.let {
            val isVisible = adsParam is AdNativeState.Loading && nativeAd == null
            checkAdVisibility(it, isVisible)
        }

        if (adsParam is AdNativeState.Loaded) {
            val contentView = nativeContentView
            val shimmerView = shimmerLayoutView
            // Populates the ad only when both views are set; otherwise only the visibility changes
            // above apply.
            if (contentView != null && shimmerView != null) {
                AperoAd.getInstance().populateNativeAdView(
                    context, adsParam.adNative,
                    contentView, shimmerView
                )
                try {
                    // Listener errors are caught and logged here, so a faulty listener is not
                    // thrown out of this state collector.
                    onUpdateUiNativeAdViewListener?.setOnUpdateNativeAdView(
                        layoutId = adsParam.adNative.layoutCustomNative,
                        childView = contentView.children.filterIsInstance<View>().firstOrNull(),
                        mediation = adsParam.adNative.admobNativeAd.let { AdNativeMediation[it] }
                    )
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                }
            }
            if (AperoAd.getInstance().isShowMessageTester) {
                Toast.makeText(
                    context,
                    adsParam.adNative.adUnitId + "(native)",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // After a show, the pool is refilled with preloadBuffer ads, but only when
            // preloadAfterShow is set and its buffer for this config is empty.
            ensureEnablePreload {
                if (it.preloadAfterShow && preload.getNativeAdBuffer(config).isEmpty()) {
                    preload.preload(context, config, it.preloadBuffer)
                }
            }
        }
    }

    /**
     * The layout id is set before the ad is stored and emitted, so handleShowAds sees it both when
     * populating and when calling the listener.
     */
    private fun setAndUpdateNativeLoaded(nativeAd: ApNativeAd) {
        // Apply custom layout id
        nativeAd.layoutCustomNative =
            config.getLayoutIdByMediationNativeAd(nativeAd.admobNativeAd)
        this.nativeAd = nativeAd
        lifecycleOwner.lifecycleScope.launch {
            adNativeState.emit(AdNativeState.Loaded(nativeAd))
        }
    }

    /**
     * Clearing flagActive makes results that arrive later be ignored; the Cancel state hides the
     * content view.
     */
    override fun cancel() {
        logZ("cancel() called")
        flagActive.compareAndSet(true, false)
        lifecycleOwner.lifecycleScope.launch {
            adNativeState.emit(AdNativeState.Cancel)
        }
    }

    @Deprecated(message = "Using cancel()")
    fun resetState() {
        logZ("resetState()")
        cancel()
    }

    fun getAdNativeState(): StateFlow<AdNativeState> = adNativeState.asStateFlow()

    /**
     * Suspends until one of the two load callbacks resumes it. timeLoadedMs is the wall-clock time
     * from the start of the request to onNativeAdLoaded. The local callback is passed through
     * invokeListenerAdCallback together with ignoreIfFailAd before AperoAd receives it.
     */
    protected suspend fun createNativeAd(
        adUnitId: String,
        ignoreIfFailAd: Boolean = false
    ): NativeResult {
        return suspendCancellableCoroutine { cont ->
            val timeLoadStart = System.currentTimeMillis()
            val nativeAdCallback = object : AperoAdCallback() {
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    cont.safeResume(NativeResult.FailToLoad(adError))
                }

                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    cont.safeResume(
                        NativeResult.Loaded(
                            timeLoadedMs = System.currentTimeMillis() - timeLoadStart,
                            nativeAd = nativeAd,
                            callback = this
                        )
                    )
                }
            }
            AperoAd.getInstance().loadNativeAdResultCallback(
                context, adUnitId, config.layoutId,
                this.nativeAdCallback.invokeListenerAdCallback(
                    nativeAdCallback, ignoreIfFailAd
                )
            )
        }
    }

    /**
     * Here context is the continuation's own context, so a cancelled caller is not resumed;
     * runCatching absorbs the exception a second resume of the same continuation throws.
     */
    internal fun <T> Continuation<T>.safeResume(value: T) = runCatching {
        if (context.isActive) resume(value)
    }
}
