// Stand-in for com.google.android.play.core.assetpacks.AssetPackManager (Play asset delivery, not served; the
// Play Store is its host): the members the app calls.
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface AssetPackManager {
    @Nullable
    AssetPackLocation getPackLocation(String packName);

    Task<AssetPackStates> fetch(List<String> packNames);

    Task<AssetPackStates> getPackStates(List<String> packNames);

    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);
}
