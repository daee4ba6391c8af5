package com.dordezo.pdfreader.remoteconfig

/**
 * Shortcuts to the shared singleton instances.
 */
fun getRemoteUi() = RemoteUiConfiguration.getInstance()
fun getRemoteAds() = RemoteAdsConfiguration.getInstance()
fun getRemoteLogic() = RemoteLogicConfiguration.getInstance()
