// Stand-in for com.google.android.play.core.assetpacks.AssetPackStateUpdateListener (Play asset delivery, not
// served): told each state a fetched pack goes through.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
