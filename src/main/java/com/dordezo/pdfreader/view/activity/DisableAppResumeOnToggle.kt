package com.dordezo.pdfreader.view.activity

import com.ads.control.admob.AppOpenManager

/*
 * Disable app resume when the flag is true
 */
internal object DisableAppResumeOnToggle : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            AppOpenManager.getInstance().disableAppResume()
        }
    }
}
