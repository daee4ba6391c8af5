/*
 * Shows the lessons of one topic, received through the launching intent, as a vertical list, with
 * optional banner ads below it. initView reads the topic first, then fills the list and title,
 * then decides whether banners appear. A cross-promotion banner may load into imgBannerCross, and
 * the network banner hides that image once its own ad makes an impression. onResume preloads the
 * lesson interstitial, so onClickLesson can show it before opening the lesson's content screen.
 */
package com.elrino.sdk.discover.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.elrino.sdk.discover.base.BaseDiscoverActivity
import com.elrino.sdk.discover.databinding.ActivityDiscoverDetailBinding
import com.elrino.sdk.discover.model.LessonDiscover
import com.elrino.sdk.discover.model.TopicDiscover
import com.elrino.sdk.discover.view.adapter.DiscoverDetailAdapter
import com.elrino.sdk.discover.view.custom.HorizontalDividerItemDecoration
import com.elrino.sdk.discover.viewmodel.DiscoverViewModel
import com.dordezo.pdfreader.InterAdUtils
import com.dordezo.pdfreader.ads.AdsCrossListener
import com.dordezo.pdfreader.ads.AdsCrossUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.NetworkUtil
import com.dordezo.pdfreader.utils.SharePreferenceUtils

class DiscoverDetailActivity :
    BaseDiscoverActivity<ActivityDiscoverDetailBinding, DiscoverViewModel>(),
    DiscoverDetailAdapter.DiscoverDetailListener {

    private var topic: TopicDiscover? = null
    /**
     * Lazy, so the adapter is built on first use in setupAdapter; the activity is passed as both
     * context and click listener, which routes row taps to onClickLesson.
     */
    private val adapter by lazy { DiscoverDetailAdapter(this, this) }

    /**
     * Lazy, so the helper and its config, including the remote banner flag read at that moment,
     * are only created if initBanner runs.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this,
            this, BannerAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                SharePreferenceUtils.getRemoteAdBanner(this),
                true
            )
        )
    }

    override fun getViewModel() = viewModels<DiscoverViewModel>()

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityDiscoverDetailBinding =
        ActivityDiscoverDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // Must come before setupAdapter and the title line, since both read topic; with no extra,
        // topic stays null, the list stays empty and the title is set to null.
        getDataIntent()
        setupAdapter()
        binding.txtTitleTopic.text = topic?.title
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The banner slot appears only when all three hold: not purchased, remote banner flag on,
        // and online; otherwise the container and its divider line are hidden.
        if (!AppPurchase.getInstance().isPurchased && SharePreferenceUtils.getRemoteAdBanner(this) && NetworkUtil.isOnline()) {
            // The cross banner is started before the network banner, so its image can fill the
            // slot until the network ad makes an impression.
            if (SharePreferenceUtils.isShowElrinoBannerCross(this)) {
                initBannerCross()
            }
            initBanner()
        } else {
            binding.flBanner.visibility = View.GONE
            binding.vLine.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after returning from a lesson a fresh interstitial load is
        // requested for the next click.
        InterAdUtils.loadInterLesson(this)
    }

    private fun initBanner() {
        bannerAdHelper.setBannerContentView(binding.flBanner)
        bannerAdHelper.registerAdListener(object : AdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                // Hides the cross-promotion image once the network banner has an impression.
                binding.imgBannerCross.visibility = View.GONE
            }
        })
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    private fun initBannerCross() {
        AdsCrossUtils.loadAndShowAds(
            this,
            "Elrino_ad_banner_home_content",
            "ads/banner_home.json",
            binding.shimmerBanner.root,
            binding.imgBannerCross, object: AdsCrossListener
                {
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

    private fun getDataIntent() {
        // The key must match the one the launching screen used.
        topic = intent?.getParcelableExtra("topic_discover")
    }

    private fun setupAdapter() {
        binding.rvLesson.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvLesson.addItemDecoration(HorizontalDividerItemDecoration(this))
        binding.rvLesson.adapter = adapter
        topic?.let {
            adapter.setDataTopics(it.listLessons)
        }
    }

    override fun onClickLesson(lesson: LessonDiscover) {
        FirebaseAnalyticsUtils.eventTracking("discover_click_detail")
        // The content screen starts only when showInterLesson invokes this lambda, and the tapped
        // lesson is passed on under the key lesson_discover.
        InterAdUtils.showInterLesson(this) {
            val intent = Intent(this, DiscoverContentActivity::class.java)
            intent.putExtra("lesson_discover", lesson)
            startActivity(intent)
        }
    }

}
