/*
 * Runs a swipeable onboarding sequence whose pages come from the view model's UI state. When the
 * last page is passed, it hands control to the main screen or to a file sent by another app. Two
 * flows watch the state: one rebuilds the pager adapter when the page list changes, and the other
 * moves the pager when the stored page index changes. Swipes write the index back to the view
 * model, and nextPage advances it, so the state owns the index and the pager follows it. The
 * launcher action arrives as an intent extra set by start and is read only when onboarding
 * finishes.
 */
package com.dordezo.pdfreader.view.activity.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.elrino.inappupdate.AppUpdateManager
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ActivityOnboardingNewBinding
import com.dordezo.pdfreader.model.LauncherNextAction
import com.dordezo.pdfreader.model.OnBoardingModel
import com.dordezo.pdfreader.model.OnBoardingNoAds
import com.dordezo.pdfreader.model.OnboardingAdFullScreen
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.Utils
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.view.base.BindingFragmentLazyPager
import com.dordezo.pdfreader.view.base.LazyPagerAdapter
import com.dordezo.pdfreader.view.base.ViewPagerItem
import com.dordezo.pdfreader.view.custom.OnboardingHost
import com.dordezo.pdfreader.view.fragment.OnboardingFragment
import com.dordezo.pdfreader.view.fragment.OnboardingNativeFullScreenFragment
import com.dordezo.pdfreader.view.fragment.OnboardingNoAdsFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OnboardingActivity : BaseActivity<ActivityOnboardingNewBinding, OnboardingViewModel>(),
    OnboardingHost.Parent {

    /**
     * Pending task that hides the navigation bar again. Each inset change cancels and replaces it,
     * so only the latest one-second delay runs.
     */
    private var job: Job? = null

    companion object {

        const val DEFAULT_TIMEOUT_DURATION = 15_000L

        const val ARG_ONBOARDING_DATA = "ARG_ONBOARDING_DATA"

        private const val ARG_LAUNCHER_NEXT_ACTION = "ARG_LAUNCHER_NEXT_ACTION"

        /**
         * For an AnotherApp action while the App flag is set, the activity starts in a fresh task
         * that clears the old one. The flag is then reset, so only the first such launch does
         * this.
         */
        fun start(context: Context, launcherNextAction: LauncherNextAction) {
            val intent = Intent(context, OnboardingActivity::class.java)
            if (launcherNextAction is LauncherNextAction.AnotherApp) {
                if (App.NEED_CREATE_NEW_SESSION_ANOTHER_APP) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    App.NEED_CREATE_NEW_SESSION_ANOTHER_APP = false
                }
            }
            // Read back in startMain; a missing extra is treated there as LauncherNextAction.None.
            intent.putExtra(ARG_LAUNCHER_NEXT_ACTION, launcherNextAction)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_onboarding_new

    private var adapter: LazyPagerAdapter<BindingFragmentLazyPager<*>>? = null

    override fun getBindingVariable(): Int = 0

    override fun isLightStatusBar(): Boolean = false

    override fun getViewModel(): OnboardingViewModel {
        // Creates or reuses the activity-scoped view model and stores it in mViewModel, which
        // initView, nextPage and cancelAdNextScreen read.
        mViewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]
        return mViewModel as OnboardingViewModel
    }

    override fun initView() {
        setFullScreen()

        // distinctUntilChanged stops index-only state updates from rebuilding the adapter and
        // recreating fragments. Each model type maps to its own fragment type, and any other model
        // type throws UnsupportedOperationException.
        mViewModel.onboardingUiState
            .map {
                it.listOnboarding
            }
            .distinctUntilChanged()
            .onEach {
                adapter = LazyPagerAdapter(
                    supportFragmentManager,
                    it
                        .map { onboardingModel ->
                            when (onboardingModel) {
                                is OnBoardingModel -> {
                                    OnboardingFragment.newInstance(onboardingModel)
                                }

                                is OnBoardingNoAds -> {
                                    OnboardingNoAdsFragment.newInstance(onboardingModel)
                                }

                                is OnboardingAdFullScreen -> {
                                    OnboardingNativeFullScreenFragment.newInstance(onboardingModel)
                                }

                                else -> {
                                    throw UnsupportedOperationException()
                                }
                            }
                        }
                        .map { page ->
                            ViewPagerItem.OnlyPage(
                                fragment = page
                            )
                        },
                    this
                ).also { adapter ->
                    adapter.attachWithViewPager(mViewDataBinding.viewPager)
                }
            }
            .launchIn(lifecycleScope)

        // The pager follows the stored index. When onPageSelected writes the same index back,
        // distinctUntilChanged drops the echo, so the round trip ends there.
        mViewModel.onboardingUiState
            .map {
                it.currentPageIndex
            }
            .distinctUntilChanged()
            .onEach {
                mViewDataBinding.viewPager.currentItem = it
            }
            .launchIn(lifecycleScope)

        mViewDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes update the stored index so nextPage counts from the page the user is actually
            // on. Padding is recomputed for the newly selected page.
            override fun onPageSelected(position: Int) {
                mViewModel.updateCurrentPageIndex(position)
                val item = adapter?.getItemAt(position)

                updatePaddingTop(item?.fragment is OnboardingNativeFullScreenFragment)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // On API 30 and above, a visible navigation bar is hidden again after one second. The
        // insets are still passed to the view's default handling.
        window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
            if (Build.VERSION.SDK_INT >= 30) {
                if (windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                    job?.cancel()
                    job = lifecycleScope.launch {
                        delay(1000)
                        Utils.hideSystemNavigationBar(this@OnboardingActivity, window)
                    }
                }
            }
            view.onApplyWindowInsets(windowInsets)
        }

    }

    /**
     * Top padding is the space_24 dimension while a full-screen native page is shown and 0
     * otherwise. It is set on every selection, so leaving that page clears it.
     */
    private fun updatePaddingTop(isNativeFull: Boolean) {
        val paddingStatusBarSize =
            if (isNativeFull) resources.getDimensionPixelSize(
                R.dimen.space_24
            ) else 0
        mViewDataBinding.viewPager.setPadding(
            0,
            paddingStatusBarSize,
            0,
            0
        )
    }

    /**
     * With 3 pages, indices 0 and 1 advance to the next page, and index 2 (size - 1) calls
     * startMain. With an empty list, 0 < -1 is false, so startMain runs at once.
     */
    override fun nextPage() {
        val state = mViewModel.onboardingUiState.value

        if (state.currentPageIndex < state.listOnboarding.size - 1) {
            mViewModel.updateCurrentPageIndex(state.currentPageIndex + 1)
        } else {
            startMain()
        }
    }


    /**
     * Marks onboarding as done before routing, then finishes this activity in every branch.
     */
    private fun startMain() {
        val context = this

        SharePreferenceUtils.setDoneOnboarding(context, true)
        when (val nextAction = intent.getParcelableExtra<LauncherNextAction?>(
            ARG_LAUNCHER_NEXT_ACTION
        ) ?: LauncherNextAction.None) {
            is LauncherNextAction.AnotherApp -> {
                // An AnotherApp action first tries to open the passed file. The main activity
                // opens only if openFileWithPath returns false.
                AppUpdateManager.getInstance(context).isStartSessionFromOtherApp = true
                if (!FileUtils.openFileWithPath(nextAction.path.toString(), nextAction.uri, this)) {
                    goToMainActivity(isFromOpenApp = false, launcherNextAction = nextAction)
                }
            }

            else -> {
                AppUpdateManager.getInstance(context).isStartSessionFromOtherApp = false
                goToMainActivity(isFromOpenApp = false, launcherNextAction = nextAction)
            }
        }
        finish()
    }

    /**
     * Counts only OnboardingFragment pages, so other page types are skipped. For example, with
     * pages [Onboarding, NoAds, Onboarding] the last page returns 1. Returns -1 when there is no
     * adapter or the child is not found.
     */
    override fun getIndexOfChildren(children: OnboardingHost.Children): Int {
        return adapter?.pages?.map {
            it.fragment
        }?.filterIsInstance<OnboardingFragment>()?.indexOf(children) ?: -1
    }

    /**
     * Finds the first OnboardingFragment page after the current one and cancels its ad. Nothing
     * happens when no such page exists, for example when the current page is
     * already the last OnboardingFragment.
     */
    override fun cancelAdNextScreen() {
        val currentIndex = mViewModel.onboardingUiState.value.currentPageIndex

        // Pairs each page with its pager index so the comparison with currentIndex uses positions
        // across all page types. This differs from the OnboardingFragment-only numbering in
        // getIndexOfChildren.
        val indexOfFirstWithAds = adapter?.pages?.mapIndexed { index: Int, item ->
            index to item.fragment
        }?.firstOrNull { (index, fragment) ->
                fragment is OnboardingFragment && index > currentIndex
            } ?.second

        (indexOfFirstWithAds as? OnboardingFragment)?.cancelAd()
    }
}
