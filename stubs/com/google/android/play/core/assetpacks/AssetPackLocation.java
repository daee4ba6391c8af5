// Stand-in for com.google.android.play.core.assetpacks.AssetPackLocation (Play asset delivery, not served): where
// an installed pack's assets are on disk.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String assetsPath;

    AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public String assetsPath() {
        return assetsPath;
    }
}
