/*
 * Shows the lessons of one discover topic, picked by the "topic_discover" intent extra, and opens
 * a chosen lesson in the discover module's reader behind an interstitial ad. At start it checks
 * whether "discover_asset_pack" is on disk. If it is missing, the pack is requested from Play
 * Asset Delivery, and a state listener drives the loading overlay, its message and a retry text
 * until the pack completes and the view model loads topics with lessons. The view model's topics
 * flow feeds the adapter with the selected topic's lessons. Banner ads appear only for
 * non-purchasers who are online and allowed by remote config, and the cross-promotion image is
 * hidden once the regular banner records an impression.
 */
package com.dordezo.pdfreader.view.activity.discover

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.databinding.ActivityDiscoverDetailBinding
import com.dordezo.pdfreader.model.LessonDiscover
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.HorizontalDividerItemDecoration
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.discover.DiscoverAssetDelivery
import com.dordezo.pdfreader.view.adapter.DiscoverDetailAdapter
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.DiscoverViewModel
import com.elrino.sdk.discover.view.activity.DiscoverContentActivity
import com.elrino.sdk.discover.model.LessonDiscover as ContentLesson
import kotlinx.coroutines.launch

class DiscoverDetailActivity : BaseActivity<ActivityDiscoverDetailBinding, DiscoverViewModel>(),
    DiscoverDetailAdapter.DiscoverDetailListener {

    /**
     * Lazy, so the manager is built from the application context on first use, which is either the
     * fetch in initView or the retry tap.
     */
    private val assetPackManager: AssetPackManager by lazy {
        AssetPackManagerFactory.getInstance(App.getInstance().applicationContext)
    }
    /**
     * -1 stands for a missing extra. The title lookup and the topics observer both use first,
     * which throws NoSuchElementException when no topic has this id.
     */
    private var topicId = -1

    companion object {
        private const val TAG_ASSET_DELIVERY = "discover_asset_delivery"
    }

    private val adapter: DiscoverDetailAdapter by lazy {
        DiscoverDetailAdapter(this, this)
    }
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this, this, BannerAdConfig(
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                getRemoteAds().isShowBanner,
                true
            )
        )
    }

    /**
     * Receives every state update for the pack after registration in initializeAssetPackAndTopics,
     * until onDestroy unregisters it. The overlay stays visible for every status except COMPLETED,
     * so it hides only when the pack is in place.
     */
    private val assetPackListener = AssetPackStateUpdateListener { assetPackState ->
        val isMaxSize = assetPackState.status() == AssetPackStatus.COMPLETED
        // The download button is offered only when the pack is missing or the download stopped
        val isFailed = assetPackState.status() == AssetPackStatus.NOT_INSTALLED ||
                assetPackState.status() == AssetPackStatus.FAILED ||
                assetPackState.status() == AssetPackStatus.CANCELED
        showLoadingView(!isMaxSize)
        when (assetPackState.status()) {
            AssetPackStatus.PENDING -> {
                Log.v(TAG_ASSET_DELIVERY, "Pending")
                updateTextLoading(R.string.download_is_pending)
            }

            AssetPackStatus.DOWNLOADING -> {
                val totalBytes = assetPackState.totalBytesToDownload()
                val downloadedBytes = assetPackState.bytesDownloaded()
                // Double division, so a zero total gives NaN or Infinity rather than an exception.
                // For example, 2,500,000 of 10,000,000 bytes gives "25.00". The value is only
                // logged; the on-screen text stays a fixed string.
                val progress = 100.0 * downloadedBytes / totalBytes
                val percentDone = String.format("%.2f", progress)
                Log.d(TAG_ASSET_DELIVERY, "PercentDone=$percentDone")
                updateTextLoading(R.string.lessons_is_loading)
            }

            AssetPackStatus.TRANSFERRING -> {
                updateTextLoading(R.string.please_wait_when_transferring)
            }

            AssetPackStatus.COMPLETED -> {
                // repeatOnLifecycle reruns the block each time the activity reaches RESUMED, so
                // topics are reloaded after every return to the screen. Each COMPLETED update
                // starts another such coroutine in lifecycleScope.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        mViewModel.updateTopicsWithLessons()
                    }
                }
            }

            AssetPackStatus.FAILED -> {
                Log.d(TAG_ASSET_DELIVERY, "FAILED")
                updateTextLoading(R.string.download_has_failed_please_try_again)
            }

            AssetPackStatus.CANCELED -> {
                Log.d(TAG_ASSET_DELIVERY, "CANCELED")
                updateTextLoading(R.string.download_is_canceled_please_try_again)
            }

            AssetPackStatus.WAITING_FOR_WIFI -> {
                Log.d(TAG_ASSET_DELIVERY, "WAITING_FOR_WIFI")
                updateTextLoading(R.string.download_is_waitting_for_wf)
            }

            AssetPackStatus.NOT_INSTALLED -> {
                Log.d(TAG_ASSET_DELIVERY, "NOT_INSTALLED")
                updateTextLoading(R.string.resources_need_to_be_downloaded_click_here)
            }

            AssetPackStatus.UNKNOWN -> {
                Log.d(TAG_ASSET_DELIVERY, "Asset pack status unknown")
                // An unknown status closes the screen. The toast still uses this activity as its
                // context, after finish has been requested.
                finish()
                Toast.makeText(
                    this@DiscoverDetailActivity,
                    "Have an Error! Please try again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Set after the status branch on every update, so the retry text follows the latest state.
        // Its tap handler in initView calls fetch again.
        mViewDataBinding.tvDownload.isVisible = isFailed
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_discover_detail
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): DiscoverViewModel {
        // ViewModelProvider returns the same instance for this activity on repeated calls, so
        // calling this again, as observerViewModel does, does not replace mViewModel.
        mViewModel = ViewModelProvider(this)[DiscoverViewModel::class.java]
        return mViewModel
    }

    override fun initView() {
        // topicId is still -1 during this call, but that is harmless because it only starts the
        // pack or topic loading. getDataIntent must run before the title lookup and
        // observerViewModel, since both filter by topicId.
        initializeAssetPackAndTopics()
        getDataIntent()
        setupAdapter()
        // Reads the current snapshot once, so the topic must already be in topics.value at this
        // point. The title is resolved for this context through getBy.
        mViewDataBinding.txtTitleTopic.text =
            mViewModel.topics.value.first { it.id == topicId }.title.getBy(this)
        mViewDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mViewDataBinding.tvDownload.setOnClickListener {
            assetPackManager.fetch(arrayListOf("discover_asset_pack"))
        }
        // All three conditions must hold for any banner. Otherwise the banner frame and its
        // divider line are removed.
        if (!AppPurchase.getInstance()
                .isPurchased && getRemoteAds().isShowBanner && NetworkUtil.isOnline()
        ) {
            // The cross-promotion banner is loaded alongside the regular banner, not instead of
            // it.
            if (SharePreferenceUtils.isShowElrinoBannerCross(this)) {
                initBannerCross()
            }
            initBanner()
        } else {
            mViewDataBinding.flBanner.isVisible = false
            mViewDataBinding.vLine.isVisible = false
        }
        observerViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the lesson interstitial on every resume so one is ready when onClickLesson calls
        // showInterLesson.
        InterAdUtils.loadInterLesson(this)
    }

    override fun onDestroy() {
        // Stops state updates from touching the views of a destroyed activity.
        assetPackManager.unregisterListener(assetPackListener)
        super.onDestroy()
    }

    private fun observerViewModel() {
        lifecycleScope.launch {
            // Collects for as long as lifecycleScope lives. Each new topics list resubmits the
            // selected topic's lessons, which is how the list fills once the pack completes.
            getViewModel().topics.collect { topics ->
                val selectedTopic = topics.first { it.id == topicId }
                adapter.submitList(selectedTopic.listLessons)
            }
        }
    }


    private fun initBanner() {
        bannerAdHelper.apply {
            setBannerContentView(mViewDataBinding.flBanner)
            registerAdListener(object : AdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    // A real banner impression hides the cross-promotion image that
                    // initBannerCross may have filled.
                    mViewDataBinding.imgBannerCross.isGone = true
                }
            })
            requestAds(BannerAdParam.Request.create())
        }
    }

    private fun initBannerCross() {
        AdsCrossUtils.loadAndShowAds(
            this,
            "Elrino_ad_banner_home_content",
            "ads/banner_home.json",
            mViewDataBinding.shimmerBanner.root,
            mViewDataBinding.imgBannerCross,
            object : AdsCrossListener {
                override fun onAdImpression() {
                    super.onAdImpression()
                    FirebaseAnalyticsUtils.eventTracking("elrino_banner_view")
                }

                override fun onAdClick() {
                    super.onAdClick()
                    FirebaseAnalyticsUtils.eventTracking("elrino_banner_click")
                }
            }
        )
    }

    private fun initializeAssetPackAndTopics() {
        // A null path means the pack is not available locally, so it has to be fetched before
        // lessons can load.
        if (DiscoverAssetDelivery.getAbsoluteAssetPath("discover_asset_pack") == null) {
            val assetPackNames = arrayListOf("discover_asset_pack")
            assetPackManager.fetch(assetPackNames)
            // Registered right after fetch so that later status changes reach the overlay.
            assetPackManager.registerListener(assetPackListener)
            // The one-time state query is only logged; the UI is driven entirely by the listener.
            // Failures are caught and logged, and the overlay is left as it is.
            assetPackManager.getPackStates(assetPackNames)
                .addOnCompleteListener {
                    try {
                        if (it.result != null) {
                            val assetPackStates: AssetPackStates = it.result as AssetPackStates
                            val state = assetPackStates.packStates()["discover_asset_pack"]
                            Log.v(TAG_ASSET_DELIVERY, state.toString())
                        }
                    } catch (e: Exception) {
                        Log.v(
                            TAG_ASSET_DELIVERY,
                            "initializeAssetPackAndTopics: exception: $e and task: $it"
                        )
                        e.printStackTrace()
                    }
                }
                .addOnFailureListener { exception ->
                    Log.v(
                        TAG_ASSET_DELIVERY,
                        "initializeAssetPackAndTopics: failure: " + exception.message
                    )
                }
        } else {
            // The pack is already present, so lessons load directly and the overlay is hidden. The
            // listener is never registered on this path.
            mViewModel.updateTopicsWithLessons()
            showLoadingView(false)
        }
    }

    private fun updateTextLoading(content: Int) {
        // Takes a string resource id, not text.
        mViewDataBinding.tvContentLoading.text = getString(content)
    }

    private fun showLoadingView(isShow: Boolean) {
        mViewDataBinding.ctlContainerLoading.isVisible = isShow
    }

    private fun getDataIntent() {
        // A null intent or a missing extra both fall back to -1.
        topicId = intent?.getIntExtra("topic_discover", -1) ?: -1
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        mViewDataBinding.rvLesson.layoutManager = layoutManager
        // The divider decoration is added once, because setupAdapter runs only from initView.
        mViewDataBinding.rvLesson.addItemDecoration(HorizontalDividerItemDecoration(this))
        mViewDataBinding.rvLesson.adapter = adapter
    }

    override fun onClickLesson(lesson: LessonDiscover) {
        FirebaseAnalyticsUtils.eventTracking("discover_click_detail")
        // Navigation happens inside the callback given to showInterLesson, so the reader opens
        // only when that helper invokes it.
        InterAdUtils.showInterLesson(this) {
            val intent = Intent(this, DiscoverContentActivity::class.java)
            // The reader is the discover module's screen, which reads the module's LessonDiscover:
            // the texts as shown here and the name of the lesson's document.
            intent.putExtra(
                "lesson_discover",
                ContentLesson(lesson.title.getBy(this), lesson.description.getBy(this), null, lesson.assetsName)
            )
            // The reader receives this lesson's texts already resolved for this context, so it
            // does not resolve them again.
            startActivity(intent)
        }
    }
}
