package com.dordezo.pdfreader.remoteconfig

/**
 * Shortcuts to the shared singleton instances.
 */
fun getRemoteUi() = RemoteUiConfiguration.getInstance()
fun getRemoteAds() = RemoteAdsConfiguration.getInstance()
fun getRemoteLogic() = RemoteLogicConfiguration.getInstance()

/** Property forms of the shortcuts above, as most callers read them. */
val remoteUi: RemoteUiConfiguration @JvmName("remoteUi") get() = getRemoteUi()
val remoteAds: RemoteAdsConfiguration @JvmName("remoteAds") get() = getRemoteAds()
val remoteLogic: RemoteLogicConfiguration @JvmName("remoteLogic") get() = getRemoteLogic()
