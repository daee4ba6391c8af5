/*
 * Shows the app name from resources, then a delayed callback on the main thread ends the screens.
 * The view model is created through ViewModelProvider and kept in mViewModel, and nothing in this
 * screen reads it.
 */
package com.dordezo.pdfreader.view.activity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ActivityExitBinding
import com.dordezo.pdfreader.view.base.BaseActivity
import com.dordezo.pdfreader.viewmodel.ExitingViewModel

/**
 * The exit screen: shows the app's name for a moment, then closes every screen of the app.
 */
class ExitActivity : BaseActivity<ActivityExitBinding, ExitingViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_exit

    override fun getBindingVariable(): Int = 0

    override fun getViewModel(): ExitingViewModel {
        mViewModel = ViewModelProvider(this)[ExitingViewModel::class.java]
        return mViewModel
    }

    override fun initView() {
        mViewDataBinding.textView.text = getString(R.string.app_name)
        // After 1000 ms, finishAffinity finishes this activity and every activity below it in the
        // same task.
        Handler(Looper.getMainLooper()).postDelayed({ finishAffinity() }, 1000)
    }
}
