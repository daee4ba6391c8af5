package com.dordezo.pdfreader.utils.discover

import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.dordezo.pdfreader.App
import org.apache.commons.io.FilenameUtils

object DiscoverAssetDelivery {

    /**
     * Lazy, so the manager is only created on first use, after App.getInstance() can return the
     * application.
     */
    private val assetPackManager by lazy {
        AssetPackManagerFactory.getInstance(App.getInstance().applicationContext)
    }

    const val DISCOVER_ASSET_PACK = "discover_asset_pack"

    /**
     * Tries to get asset pack path.
     * @param assetPack The asset pack name e.g. "asset-pack"
     * @param relativeAssetPath When passed, resolves the absolute path for the asset relative to the derived asset pack folder.
     * e.g. relativeAssetPath = "fonts/font.ttf,", the return value is "path/to/selected/asset/pack/fonts/font.ttf"
     * @return The absolute path of asset pack, if pack is not downloaded returns null
     */
    fun getAbsoluteAssetPath(assetPack: String, relativeAssetPath: String = ""): String? {
        // getPackLocation returns null until the pack is downloaded and installed, so a missing
        // pack gives null instead of a path that doesn't exist.
        val packLocation = assetPackManager.getPackLocation(assetPack) ?: return null
        // With the default empty relativeAssetPath, concat returns just the pack's assets folder.
        return FilenameUtils.concat(
            packLocation.assetsPath(),
            relativeAssetPath
        )
    }
}
