/*
 * Spreads the data-binding setup over the fragment lifecycle. onAttach keeps the host activity,
 * onCreate takes the view model, and onCreateView inflates the layout. onViewCreated binds the
 * model to it and calls initView. isStop follows onStart and onStop, and the shared
 * CompositeDisposable is disposed in onDestroy.
 */
package com.dordezo.pdfreader.view.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the tabs and pages: binds the layout of getLayoutId() to the view model of
 * getViewModel(), then hands over to initView().
 */
abstract class BaseFragment<T : ViewDataBinding, V : ViewModel> : Fragment() {
    lateinit var mViewDataBinding: T
    lateinit var mViewModel: V
    /**
     * The cast throws if the host is not an AppCompatActivity.
     */
    lateinit var myActivity: AppCompatActivity

    /** Subscriptions released when the fragment is destroyed. */
    val compositeDisposable = CompositeDisposable()

    protected abstract fun getLayoutId(): Int

    protected abstract fun getBindingVariable(): Int

    protected abstract fun getViewModel(): V

    protected abstract fun initView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken once per fragment instance in onCreate, so it survives the view being recreated.
        mViewModel = getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        // The view's lifecycle, rather than the fragment's, so layout observers stop when the view
        // is destroyed.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding.executePendingBindings()
        initView()
    }

    /** True from onStop until the next onStart (the page is not on screen). */
    var isStop = false

    override fun onStart() {
        super.onStart()
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so subscriptions outlive a recreated
        // view. Anything added after this is disposed at once.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun hiddenKeyboard(activity: Activity) {
            // When nothing has focus, a new unattached View is used in its place.
            val view = activity.currentFocus ?: View(activity)
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
