/*
 * Generic base for the screens. onCreate takes the view model, sets the layout through data
 * binding, binds the model to it and sets the status bar icons, then calls initView, so subclasses
 * find everything ready there. Helpers open the main screen in three ways and swap fragments in
 * the fr_main container. Others check storage permissions and show or hide the keyboard.
 */
package com.dordezo.pdfreader.view.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.model.LauncherNextAction
import com.dordezo.pdfreader.model.LauncherNextAction.Companion.ARG_LAUNCHER_NEXT_ACTION
import com.dordezo.pdfreader.utils.Constants
import com.dordezo.pdfreader.view.activity.MainV1Activity

/**
 * Base of the screens: binds the layout of getLayoutId() to the view model of getViewModel(), then
 * hands over to initView().
 */
abstract class BaseActivity<T : ViewDataBinding, V : ViewModel> : AppCompatActivity() {
    /**
     * Both are set in onCreate before initView; reading them any earlier throws.
     */
    lateinit var mViewDataBinding: T
    lateinit var mViewModel: V

    protected abstract fun getLayoutId(): Int

    /**
     * Id of the layout variable that receives the view model.
     */
    protected abstract fun getBindingVariable(): Int

    protected abstract fun getViewModel(): V

    protected abstract fun initView()

    /**
     * Open hook with an empty default; subclasses decide what each key means.
     */
    protected open fun callback(key: String, data: Any) {}

    /**
     * True asks for dark status bar icons, meant for a light status bar.
     */
    protected open fun isLightStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes first because the binding receives it two steps later.
        mViewModel = getViewModel()
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        // Gives LiveData used in layout expressions a lifecycle, so the views update as the data
        // changes.
        mViewDataBinding.lifecycleOwner = this
        // Applies the bound values now, so initView sees views already filled.
        mViewDataBinding.executePendingBindings()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar()
        initView()
    }

    fun setFullScreen() {
        // Lets content draw behind the system bars, then hides those bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    fun setStatusBarColor(color: Int) {
        // Expects a color value, not a color resource id.
        window.statusBarColor = color
    }

    /**
     * Opens the main screen with the action it has to carry out; isFromOpenApp is set when a file
     * opened from another app is shown above it, so the main screen skips its permission flow.
     */
    fun goToMainActivity(isFromOpenApp: Boolean, launcherNextAction: LauncherNextAction?) {
        val intent = Intent(this, MainV1Activity::class.java)
        // Without task flags, this screen stays below the main screen on the back stack.
        intent.putExtra(Constants.FLAG_NOT_CHECK_PERMISSION, isFromOpenApp)
        intent.putExtra(ARG_LAUNCHER_NEXT_ACTION, launcherNextAction)
        startActivity(intent)
    }

    open fun goToMainActivity() {
        val intent = Intent(this, MainV1Activity::class.java)
        // Clears the task, so the main screen becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /** Opens the main screen; isClearTask starts it in a fresh task (LanguageActivity overrides it). */
    open fun goToMainActivity(isClearTask: Boolean) {
        val intent = Intent(this, MainV1Activity::class.java)
        if (isClearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    fun showFragment(tabFragment: Fragment, tag: String?, isAddBackStack: Boolean) {
        // Needs a view with id fr_main in the current layout.
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fr_main, tabFragment, tag)
        if (isAddBackStack) transaction.addToBackStack(tag)
        // Allows committing after state was saved; such a transaction can be lost if the activity
        // is later restored.
        transaction.commitAllowingStateLoss()
    }

    fun getPermission(): Array<String> =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Every permission must be granted; an empty array returns true.
     */
    fun checkPermission(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    fun hideKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        // Focus is requested first, because the keyboard is shown for the focused view.
        view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
