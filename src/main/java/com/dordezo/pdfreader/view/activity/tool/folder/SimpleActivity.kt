package com.dordezo.pdfreader.view.activity.tool.folder

import android.os.Environment

import com.base.commons.activities.BaseSimpleActivity
import com.base.commons.extensions.hasPermission
import com.base.commons.helpers.isRPlus
import com.dordezo.pdfreader.R

/**
 * Serves as a shared base activity: it supplies launcher details, checks and requests storage
 * access, and tracks whether the activity is stopped.
 */
open class SimpleActivity : BaseSimpleActivity() {
    /**
     * This flag is true from onStop until the next onStart.
     */
    var isOnStop = false

    protected val MANAGE_STORAGE_RC = 201

    override fun getAppIconIDs() = arrayListOf<Int>()

    override fun getAppLauncherName() = getString(R.string.app_name)

    protected fun hasStoragePermission(): Boolean {
        // On Android R and later, only all-files access counts as storage permission; on earlier
        // versions, hasPermission decides.
        val hasStoragePermission = if (isRPlus()) {
            Environment.isExternalStorageManager()
        } else {
            hasPermission(2)
        }
        return hasStoragePermission
    }

    protected fun handleStoragePermission(callback: (granted: Boolean) -> Unit) {
        // The pending permission action is cleared before the check, so a request left over from
        // earlier does not fire.
        actionOnPermission = null
        if (hasStoragePermission()) {
            callback(true)
        } else {
            handlePermission(2, callback)
        }
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
    }

    override fun onStart() {
        super.onStart()
        isOnStop = false
    }
}
