/*
 * Hosts a file explorer view inside this fragment's layout and opens it at the configured home
 * folder. It cleans up requested paths before the explorer view opens them, and it walks back
 * through the breadcrumb trail. Reload requests arrive from two places: results from launched
 * readers and events on the shared bus. Both lead to a refresh of the view. Selection mode and
 * scrolling decide whether the floating button is shown.
 */
package com.dordezo.pdfreader.view.activity.tool.folder.allfiles

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.base.commons.extensions.getInternalStoragePath
import com.base.commons.extensions.isPathOnOTG
import com.base.commons.views.Breadcrumbs
import com.base.lqlbasecode.ultility.RxBus
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.adapter.ItemsAdapter
import com.dordezo.pdfreader.databinding.FragmentMainAllFilesBinding
import com.dordezo.pdfreader.extensions.config
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.view.activity.tool.folder.ExplorerItemsView
import com.dordezo.pdfreader.view.activity.tool.folder.RxEvents
import com.dordezo.pdfreader.view.activity.tool.folder.SimpleActivity
import com.dordezo.pdfreader.view.base.BaseFragment
import com.dordezo.pdfreader.viewmodel.ToolsViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class MainAllFilesFragment : BaseFragment<FragmentMainAllFilesBinding, ToolsViewModel>(),
    MainFragmentAction {
    private val TAG = "MainAllFilesFragment"
    private var isSelectionMode: Boolean = false
    /**
     * Only passed on in initView, so it must be assigned before the view is created to reach the
     * explorer view.
     */
    var onLoadingListener: FileUtils.OnLoadingListener? = null
    private lateinit var explorerItemsView: ExplorerItemsView
    /**
     * Gets every selection change the explorer view reports, after this fragment has updated its
     * own state.
     */
    var onSelectionModeChangedFragment: ItemsAdapter.OnSelectionModeChanged? = null

    /**
     * Registered at construction, as the result API requires before the fragment starts. A reader
     * answers RESULT_OK after a bookmark, rename or delete, which sends the reload event.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) RxBus.publish(RxEvents.ReloadEvent())
    }

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_main_all_files

    override fun getViewModel(): ToolsViewModel {
        // Scoped to this fragment, so the provider returns the same instance while the fragment
        // lives, and the result is kept in mViewModel.
        mViewModel = ViewModelProvider(this).get(ToolsViewModel::class.java)
        return mViewModel!!
    }

    override fun initView() {
        val inflater = this@MainAllFilesFragment.layoutInflater
        // The parent is given only for layout params and is not attached here; the addView below
        // attaches it. The root of items_fragment must be an ExplorerItemsView for the cast that
        // follows.
        val view = inflater.inflate(
            R.layout.items_fragment,
            (mViewDataBinding as FragmentMainAllFilesBinding).layoutContent, // cast binding
            false
        )
        (mViewDataBinding as FragmentMainAllFilesBinding).layoutContent.addView(view) // cast binding
        explorerItemsView = view as ExplorerItemsView
        if (onLoadingListener != null)
            explorerItemsView.setOnLoadingListener(onLoadingListener!!)

        // Needs the host activity to be a SimpleActivity; any other host fails this cast.
        explorerItemsView.setupFragment(requireActivity() as SimpleActivity)
        explorerItemsView.setStartForResult(resultLauncher)
        explorerItemsView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A positive dy hides the button. A dy of zero or less falls to the else branch
                // and shows it again, but never while selection mode is on.
                if (dy > 0) {
                    if ((mViewDataBinding as FragmentMainAllFilesBinding).itemsFab.visibility == View.VISIBLE
                        || isSelectionMode
                    ) {
                        (mViewDataBinding as FragmentMainAllFilesBinding).itemsFab.visibility =
                            View.GONE
                    }
                } else {
                    if ((mViewDataBinding as FragmentMainAllFilesBinding).itemsFab.visibility == View.GONE
                        && !isSelectionMode
                    ) {
                        (mViewDataBinding as FragmentMainAllFilesBinding).itemsFab.visibility =
                            View.VISIBLE
                    }
                }
            }
        })
        explorerItemsView.openPath(requireContext().config.homeFolder, false)
        explorerItemsView.setOnSelectionModeChanged(object : ItemsAdapter.OnSelectionModeChanged {
            override fun onSelectionModeChange(isSelectionMode: Boolean, adapter: ItemsAdapter) {
                this@MainAllFilesFragment.isSelectionMode = isSelectionMode
                onSelectionModeChangedFragment?.onSelectionModeChange(isSelectionMode, adapter)
                // The button stays hidden for the whole of selection mode and returns when it
                // ends.
                if (isSelectionMode) {
                    (mViewDataBinding as FragmentMainAllFilesBinding).itemsFab.visibility =
                        View.GONE
                } else {
                    (mViewDataBinding as FragmentMainAllFilesBinding).itemsFab.visibility =
                        View.VISIBLE
                }
            }
            override fun onItemSelectedFile(isSelectionMode: Boolean, adapter: ItemsAdapter) {
                onSelectionModeChangedFragment?.onItemSelectedFile(isSelectionMode, adapter)
            }
        })
        handleEvents()
    }

    private fun handleEvents() {
        // The events are observed on the main thread because reload touches views. BaseEvent types
        // other than the two reload events are ignored.
        compositeDisposable.add(
            RxBus.listen(RxEvents.BaseEvent::class.java)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is RxEvents.ReloadEvent, is RxEvents.MainAllFileReloadEvent -> {
                            reload()
                        }

                    }
                }, {
                    Log.e(TAG, "handleEvents: ", it)
                })
        )
    }

    /**
     * Turns the requested path into one the explorer can open. If otgPath is "/otg", then "/otg/"
     * trims to a match and is passed on as given. An existing file such as
     * "/storage/emulated/0/a.pdf" opens its parent folder, "/storage/emulated/0". A missing path
     * that is not on OTG falls back to internal storage. An existing folder passes through
     * unchanged.
     */
    fun openPath(path: String, forceRefresh: Boolean = false) {
        // Returns early when detached, since requireContext would throw.
        context ?: return
        val file = File(path)
        var newPath = path
        if (requireContext().config.otgPath.isNotEmpty() && requireContext().config.otgPath == path.trimEnd(
                '/'
            )
        ) {
            newPath = path
        } else if (file.exists() && !file.isDirectory) {
            newPath = file.parent!!
        } else if (!file.exists() && !requireContext().isPathOnOTG(newPath)) {
            newPath = requireContext().getInternalStoragePath()
        }
        explorerItemsView.openPath(newPath, forceRefresh)
    }

    override fun reload() {
        if (context == null) return
        explorerItemsView.refreshFragment()
    }

    /**
     * Uses the same refresh as reload, without the detached check.
     */
    override fun resort() {
        explorerItemsView.refreshFragment()
    }

    /**
     * A false result means there is no earlier folder here, so the caller should handle back
     * itself. With the crumbs [/, /Download, /Download/pdf], the last one is removed, /Download
     * opens, and the result is true.
     */
    fun backPath(): Boolean {
        val breadcrumbs = explorerItemsView.findViewById<Breadcrumbs>(R.id.breadcrumbs)
            ?: return false
        if (breadcrumbs.itemCount <= 1)
            return false
        breadcrumbs.removeBreadcrumb()
        openPath(breadcrumbs.lastItem.path, false)
        return true
    }
}
