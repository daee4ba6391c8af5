/*
 * Hosts the folder browser fragment under a tag equal to its class's simple name, so the search
 * result, the sort popup and the back button can all find it again. Search opens
 * SearchFolderActivity with the path now shown, and a path sent back from there is opened in the
 * fragment. Sort shows a popup for that same path, then asks the fragment to re-sort. Back asks
 * the fragment to go up one folder before leaving. A banner ad is requested only for users without
 * a purchase and when remote config allows banners.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ActivityFolderBinding
import com.dordezo.pdfreader.extensions.config
import com.dordezo.pdfreader.remoteconfig.getRemoteAds
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.view.activity.tool.folder.allfiles.MainAllFilesFragment

/**
 * The folder explorer screen (drawer's Folder): MainAllFilesFragment browses storage from the home
 * folder; the toolbar searches in the folder shown and sorts the listing.
 */
class FolderActivity : SimpleActivity() {
    /**
     * Set in onCreate before any listener below can run, so the click handlers never see it
     * uninitialised.
     */
    private lateinit var binding: ActivityFolderBinding

    /** A folder picked in search results is opened here. */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val path = result.data?.getStringExtra(INTENT_FILED_FILE_PATH)
            // A cancelled search, or a result without a path, leaves the listing as it is.
            if (result.resultCode == RESULT_OK && path != null) {
                // The fragment lookup may return null, in which case the picked path is dropped.
                getMainAllFilesFragment()?.openPath(path)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment by itself, so adding it only
        // on first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutContent, MainAllFilesFragment(), MainAllFilesFragment::class.java.simpleName)
                .commit()
        }
        // Goes through the onBackPressed override, so the toolbar arrow also climbs one folder
        // before closing the screen.
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.imgSearch.setOnClickListener {
            searchLauncher.launch(
                Intent(this, SearchFolderActivity::class.java)
                    .putExtra(INTENT_FILED_FILE_PATH, getCurrentPath())
            )
        }
        binding.imgSort.setOnClickListener {
            // The popup gets the current path; its callback asks the fragment to re-sort the
            // listing.
            FileUtils.showPopupSort(this, it, getCurrentPath()) {
                getMainAllFilesFragment()?.resort()
            }
        }
        initBanner()
    }

    private fun initBanner() {
        // With a purchase, or with banners off in remote config, both the ad frame and its divider
        // line are hidden and no ad is requested.
        if (AppPurchase.getInstance().isPurchased || !getRemoteAds().isShowBanner) {
            binding.frAds.visibility = View.GONE
            binding.viewLineBanner.visibility = View.GONE
            return
        }
        BannerAdHelper(this, this, BannerAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, true)).apply {
            setBannerContentView(binding.frAds)
            requestAds(BannerAdParam.Request.create())
        }
    }

    /**
     * The tag matches the one used in onCreate; null until the fragment is attached.
     */
    private fun getMainAllFilesFragment() =
        supportFragmentManager.findFragmentByTag(MainAllFilesFragment::class.java.simpleName) as MainAllFilesFragment?

    private fun getCurrentPath(): String =
        findViewById<ExplorerItemsView>(R.id.items_fragment)?.currentPath?.ifEmpty { null } ?: config.homeFolder

    /** Back goes up one folder first; from the storage root it leaves the screen. */
    override fun onBackPressed() {
        // backPath returning true means the fragment moved up a folder; false, or null when there
        // is no fragment, falls through to the default back, which leaves the screen.
        if (getMainAllFilesFragment()?.backPath() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Extra key used both for the path sent to the search screen and for the path it returns.
         */
        const val INTENT_FILED_FILE_PATH = "INTENT_FILED_FILE_PATH"
    }
}
