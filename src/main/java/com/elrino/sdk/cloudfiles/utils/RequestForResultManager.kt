/*
 * Wraps an Activity Result launcher registered from either an activity or a fragment.
 * startForResult then launches it with a per-call result handler.
 */
package com.elrino.sdk.cloudfiles.utils

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

internal class RequestForResultManager<I, O> {

    /**
     * Holds one handler at a time, so a second startForResult before the first result arrives
     * replaces the first handler.
     */
    private var onCallbackResult: (O) -> Unit = { }

    /**
     * Registered once with the launcher and forwards each result to whichever handler is current.
     */
    private val callback = ActivityResultCallback<O> {
        onCallbackResult(it)
    }

    private var activity: AppCompatActivity? = null
    private var launcher: ActivityResultLauncher<I>? = null
    private var fragment: Fragment? = null

    constructor(activity: AppCompatActivity, contract: ActivityResultContract<I, O>) {
        this.activity = activity
        launcher = activity.registerForActivityResult(contract, callback)
    }

    /**
     * AndroidX requires registration before the host reaches STARTED, so build this during
     * creation.
     */
    constructor(fragment: Fragment, contract: ActivityResultContract<I, O>) {
        this.fragment = fragment
        launcher = fragment.registerForActivityResult(contract, callback)
    }

    /**
     * The fragment's context is null while it is detached.
     */
    fun getContext(): Context? {
        return activity ?: fragment?.context
    }

    fun startForResult(input: I, callback: (O) -> Unit) {
        onCallbackResult = callback
        launcher?.launch(input)
    }

}
