/*
 * Builds the settings screen. It shows the app version and routes taps on the language, share,
 * feedback, more apps and privacy rows to their actions, each with analytics events, and it opens
 * a subscription dialog. Each external action is followed by disableAdResumeByClickAction on both
 * AppOpenManager and AppOpenMax. A tap counter on the app icon sets a Firebase user property after
 * ten taps. On every resume, checkActiveUISub reads owned subscriptions from AppPurchase to fill
 * the subscription texts and then hides that card.
 */
package com.dordezo.pdfreader.view.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ads.control.applovin.AppOpenMax
import com.ads.control.billing.AppPurchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.FragmentMoreSettingV1Binding
import com.dordezo.pdfreader.utils.CommonUtils
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.view.activity.LanguageActivity
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.view.dialog.DialogSubscription
import com.dordezo.pdfreader.viewmodel.MoreSettingV1ViewModel

class MoreSettingV1Fragment : BaseFragment<FragmentMoreSettingV1Binding, MoreSettingV1ViewModel>() {
    /**
     * Created on the first tap of cslSubs and reused on later taps, so the dialog is built at most
     * once per fragment instance.
     */
    private var dialogSub: DialogSubscription? = null
    /**
     * Counts taps on imgIconApp; only the tenth tap sets the developer audience property.
     */
    private var countClickSettingTitle = 0
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_setting_v1
    }

    override fun getViewModel(): MoreSettingV1ViewModel {
        mViewModel = ViewModelProvider(this).get(
            MoreSettingV1ViewModel::class.java
        )
        return mViewModel as MoreSettingV1ViewModel
    }


    override fun initView() {
        FirebaseAnalyticsUtils.eventTracking("setting_scr_view")
        mViewDataBinding.txtVersion.text = getString(R.string.version_app, "1.3.28")
        mViewDataBinding.txtLanguage.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("setting_language_click")
            startActivity(Intent(context, LanguageActivity::class.java))
        }
        mViewDataBinding.txtShare.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("setting_share_app_click")
            FirebaseAnalyticsUtils.eventClick(
                "setting", "share"
            )
            CommonUtils.getInstance().shareApp(context)
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            AppOpenMax.getInstance().disableAdResumeByClickAction()
        }
        mViewDataBinding.txtFeedBack.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("setting_feedback_click")
            FirebaseAnalyticsUtils.eventClick(
                "setting", "feedback"
            )
            CommonUtils.getInstance().support(context)
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            AppOpenMax.getInstance().disableAdResumeByClickAction()
        }
        mViewDataBinding.llMoreApp.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("setting_more_app_click")
            FirebaseAnalyticsUtils.eventClick(
                "setting", "more_app"
            )
            CommonUtils.getInstance().moreApp(context)
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            AppOpenMax.getInstance().disableAdResumeByClickAction()
        }
        mViewDataBinding.txtPrivacy.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("setting_privacy_policy_click")
            FirebaseAnalyticsUtils.eventClick(
                "setting", "policy"
            )
            CommonUtils.getInstance().showPolicy(context)
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            AppOpenMax.getInstance().disableAdResumeByClickAction()
        }
        mViewDataBinding.cslSubs.setOnClickListener {
            if (dialogSub == null) dialogSub = DialogSubscription(requireActivity(), 2)
            dialogSub!!.show()
        }
        mViewDataBinding.imgIconApp.setOnClickListener {
            countClickSettingTitle++
            if(countClickSettingTitle==10){
                FirebaseAnalytics.getInstance(myActivity).setUserProperty(
                    "develop_audience",
                    "join"
                );
                Toast.makeText(myActivity,"You joined Developer audience!",Toast.LENGTH_SHORT).show()
                mViewDataBinding.imgIconApp.isClickable=false
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so purchase state is read again each time the screen returns to
        // the foreground.
        checkActiveUISub()
    }
    /**
     * Matches by substring rather than equality, so any owned product id that contains subs
     * counts; an empty owned list gives false.
     */
    private fun checkOwnerSub(subs:String):Boolean{
        for (subscription in AppPurchase.getInstance().getOwnerIdSubs()) {
            if (subscription.productId.contains(subs)) {
                return true
            }
        }
        return false
    }

    private fun checkActiveUISub() {
        val check = checkOwnerSub("xlsx.yearly.ver1.freetrial")||checkOwnerSub(
            "xlsx.yearly.ver1.freetrial")
        // The monthly-plan texts are set only when a purchase exists and no owned id contains the
        // yearly product id.
        if (AppPurchase.getInstance().isPurchased&&!check) {
            // using Monthly Plan
            var yearPriceFake =
                AppPurchase.getInstance().getPriceWithoutCurrency("xlsx.monthly.ver1.freetrial",2) * 12
            var saveOffYear = AppPurchase.getInstance()
                .getPriceWithoutCurrency("xlsx.yearly.ver1.freetrial", 2) / yearPriceFake * 100
            mViewDataBinding.tvHeaderSubs.text = getString(R.string.using_monthly_plan)
            mViewDataBinding.tvSubDescription.text = getString(R.string.save_more_money)
            mViewDataBinding.tvFreeTrial.text = String.format(
                getString(R.string.take_percent_off),
                "${saveOffYear.toInt()}%"
            )
        }
        // Runs whether or not the branch above ran, so the subscription card is hidden after every
        // resume.
        mViewDataBinding.cslSubs.visibility = View.GONE
    }

    companion object {
        /**
         * Holds the fully qualified class name rather than the simple name.
         */
        var TAG: String? = MoreSettingV1Fragment::class.java.name
    }
}
