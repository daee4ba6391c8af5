package com.dordezo.pdfreader.view.activity

import com.ads.control.admob.AppOpenManager

/*
 * Disable app resume regardless of the flag
 */
internal object DisableAppResumeAction : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        AppOpenManager.getInstance().disableAppResume()
    }
}
