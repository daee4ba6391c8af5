/*
 * Hosts the cloud file browser screen, launched through the companion start, which keeps the host
 * app's lambdas in static fields before starting the activity. onCreate applies the configured
 * language and status bar styling, inflates the layout and installs a navigation graph whose start
 * is the cloud home fragment. The navigation, file and permission callback methods forward to
 * those stored lambdas, and the file callbacks also show a toast. Activity results and permission
 * results are passed on to the CloudHomeFragment currently in the nav host. The lambdas stay set
 * across configuration changes and are cleared only when the activity is finally destroyed.
 */
package com.elrino.sdk.cloudfiles.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.NavHostFragment
import com.elrino.sdk.cloudfiles.R
import com.elrino.sdk.cloudfiles.callback.FileCallback
import com.elrino.sdk.cloudfiles.callback.NavigateCallback
import com.elrino.sdk.cloudfiles.callback.RequestPermissionCallback
import com.elrino.sdk.cloudfiles.databinding.CloudActivityMainBinding
import com.elrino.sdk.cloudfiles.extension.changeLanguage
import com.elrino.sdk.cloudfiles.extension.hideSystemNavigationBar
import com.elrino.sdk.cloudfiles.repository.CloudRepository
import com.elrino.sdk.cloudfiles.repository.DropboxCloudRepositoryImpl
import com.elrino.sdk.cloudfiles.repository.GoogleDriveCloudRepositoryImpl
import com.elrino.sdk.cloudfiles.ui.screen.home.CloudHomeFragment
import com.elrino.sdk.cloudfiles.ui.screen.home.isStoragePermissionGranted
import com.elrino.sdk.cloudfiles.utils.CloudConfiguration
import com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils

class CloudActivity() : AppCompatActivity(), NavigateCallback, FileCallback, RequestPermissionCallback {

    companion object {
        /**
         * Static, so it outlives any single activity instance. It is set by start and read by the
         * NavigateCallback override.
         */
        var onNavigateInternalStorage: (() -> Unit)? = null

        fun start(
            context: Context,
            onNavigateInternalStorage: () -> Unit,
            openFile: (path: String, cloudType: String) -> Unit,
            requestStoragePermission: ((AppCompatActivity, Int) -> Unit)? = null,
        ) {
            // Calling start again overwrites the lambdas from an earlier call.
            this.onNavigateInternalStorage = onNavigateInternalStorage
            this.openFile = openFile
            this.requestStoragePermission = requestStoragePermission
            context.startActivity(Intent(context, CloudActivity::class.java))
        }

        var openFile: ((path: String, cloudType: String) -> Unit)? = null
        var requestStoragePermission: ((AppCompatActivity, Int) -> Unit)? = null
    }

    /**
     * Resolved on first access, which is the language lookup in onCreate.
     */
    private val cloudConfiguration: CloudConfiguration
    by lazy { CloudConfiguration.instance }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsUtils.eventTracking("folder_view")
        if (!isStoragePermissionGranted()) {
            // Logged in addition to folder_view, only when storage permission is missing at
            // creation.
            FirebaseAnalyticsUtils.eventTracking("folder_no_permission_view")
        }
        // Runs before the binding is inflated below.
        changeLanguage(cloudConfiguration.language)
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@CloudActivity, R.color.cloud_color_status_bar)
            // Dark status bar icons over the light status bar color; a light status bar appearance
            // exists only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = true
            }
        }
        binding = CloudActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.cloud_nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.cloud_nav_home)
        // Set in code, so the start destination here wins over whatever the graph resource
        // declares.
        navGraph.setStartDestination(R.id.cloudHomeFragment)
        navController.graph = navGraph
        hideSystemNavigationBar()
    }

    /**
     * Hides the navigation bar again on every focus change, such as after a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemNavigationBar()
    }

    override fun onNavigateInternalStorage() {
        // The name resolves to the companion property, not this method, so there is no recursion.
        // Nothing happens if start was never called or the lambdas were cleared.
        onNavigateInternalStorage?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a rotation or other configuration change the lambdas are kept, so the recreated
        // activity can still call back to the host.
        if (!isChangingConfigurations) {
            onNavigateInternalStorage = null
            openFile = null
            requestStoragePermission = null
        }
    }

    override fun openFileSuccess(path: String, cloudType: String) {
        // Posted to the UI thread so callers on any thread can report; the host lambda runs before
        // the toast is shown.
        runOnUiThread {
            openFile?.invoke(path, cloudType)
            Toast.makeText(this, getString(R.string.open_file_success), Toast.LENGTH_SHORT).show()
        }
    }

    override fun openFileFail() {
        runOnUiThread {
            Toast.makeText(this, getString(R.string.open_file_fail), Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestStoragePermission(requestCode: Int) {
        // Passes this activity so the host can issue the request itself. This does nothing when
        // start got no permission lambda, since it defaults to null.
        requestStoragePermission?.invoke(this, requestCode)
    }


    private lateinit var binding: CloudActivityMainBinding

    /**
     * Both repositories are built at construction, before onCreate, each given this activity.
     */
    val dropboxRepository: CloudRepository = DropboxCloudRepositoryImpl(this)

    val googleDriveRepository: CloudRepository = GoogleDriveCloudRepositoryImpl(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.cloud_nav_host) as? NavHostFragment
            // Only the CloudHomeFragment among the nav host's current children receives the
            // result. If another screen has replaced it, the result goes nowhere. Any exception is
            // printed and swallowed.
            val cloudHomeFragment = navHostFragment?.childFragmentManager?.fragments?.find { it is CloudHomeFragment }
            cloudHomeFragment?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.cloud_nav_host) as? NavHostFragment
            // Same lookup as onActivityResult: the permission outcome reaches the home fragment
            // only while it is among the nav host's children.
            val cloudHomeFragment = navHostFragment?.childFragmentManager?.fragments?.find { it is CloudHomeFragment }
            cloudHomeFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
