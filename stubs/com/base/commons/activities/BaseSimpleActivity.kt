// Stand-in for com.base.commons.activities.BaseSimpleActivity (a file-manager commons library, not
// served): the app's identity members and the permission request the project calls.
package com.base.commons.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.base.commons.extensions.hasPermission
import com.base.commons.helpers.PERMISSION_WRITE_STORAGE
import com.base.commons.helpers.isRPlus

abstract class BaseSimpleActivity : AppCompatActivity() {
    /** The callback waiting for the answer of the permission request in flight. */
    var actionOnPermission: ((granted: Boolean) -> Unit)? = null

    abstract fun getAppIconIDs(): ArrayList<Int>

    abstract fun getAppLauncherName(): String

    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        actionOnPermission = null
        // From Android 11 on, all-files access is what lets storage be listed.
        if (hasPermission(permissionId) ||
            (permissionId == PERMISSION_WRITE_STORAGE && isRPlus() && Environment.isExternalStorageManager())
        ) {
            callback(true)
        } else {
            actionOnPermission = callback
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), GENERIC_PERM_HANDLER)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            actionOnPermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            actionOnPermission = null
        }
    }

    private companion object {
        const val GENERIC_PERM_HANDLER = 100
    }
}
