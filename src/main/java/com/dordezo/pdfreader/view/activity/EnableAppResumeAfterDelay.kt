package com.dordezo.pdfreader.view.activity

import com.ads.control.admob.AppOpenManager

import kotlinx.coroutines.delay

/*
 * Enable app resume with delay of 3 seconds
 */
internal suspend fun enableAppResumeAfterDelay() {
    // Three seconds, in milliseconds; cancelling the coroutine leaves app resume off.
    delay(3000)
    AppOpenManager.getInstance().enableAppResume()
}
