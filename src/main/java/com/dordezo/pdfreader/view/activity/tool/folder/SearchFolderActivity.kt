/*
 * Provides a search screen for picking a folder. Each edit of the search box calls startSearch,
 * which shows the loading bar, re-subscribes to the view model's result stream and sends it the
 * query together with the start path from the launch intent. Each emitted result is flagged
 * against bookmarks loaded from the database at creation, shown in an ExplorerItemsView, and then
 * the loading indicators are hidden. Choosing a folder returns its path to the caller and closes
 * the screen.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.base.commons.extensions.getProperTextColor
import com.base.commons.extensions.hideKeyboard
import com.base.commons.extensions.onTextChangeListener
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.databinding.ActivitySearchFolderBinding
import com.dordezo.pdfreader.model.Bookmark
import com.dordezo.pdfreader.model.ListItem
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.viewmodel.SearchFolderViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.ArrayList

class SearchFolderActivity : SimpleActivity(), ExplorerItemsView.OnMoreFileListener {
    private lateinit var binding: ActivitySearchFolderBinding
    private lateinit var explorerItemsView: ExplorerItemsView
    private var handler = Handler(Looper.getMainLooper())
    private var valueSearch: String = ""
    private var arrBookmark: MutableList<Bookmark> = mutableListOf()
    private lateinit var viewModel: SearchFolderViewModel
    private val compositeDisposable = CompositeDisposable()
    private lateinit var databaseHandler: DatabaseHandler

    /**
     * Order matters here: the item view must exist before any result arrives, and bookmarks must
     * be loaded before the first search so its results can be flagged. The closing startSearch("")
     * triggers an initial search with an empty query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        databaseHandler = DatabaseHandler(this)
        viewModel = ViewModelProvider(this)[SearchFolderViewModel::class.java]
        FirebaseAnalyticsUtils.eventTracking("search_screen_view", "search_type", "folder")
        setupViewFile()
        initBookMark()
        binding.editSearch.requestFocus()
        setupListener()
        setupUI(binding.cltMain)
        startSearch("")
    }

    private fun initBookMark() {
        arrBookmark.addAll(databaseHandler.allBookmark)
    }

    private fun setupListener() {
        binding.editSearch.onTextChangeListener {
            valueSearch = it
            explorerItemsView.showLoading()
            // Drops any callbacks still queued on the main-thread handler before the new search
            // replaces the old one.
            handler.removeCallbacksAndMessages(null)
            startSearch(it)
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observeSearchResults() {
        // Disposing the previous subscription first ensures only results from the latest
        // startSearch call reach the screen.
        compositeDisposable.clear()
        compositeDisposable.add(
            viewModel.observeSearchResults()
                .subscribe(
                    { searchResult ->
                        runOnUiThread {
                            updateItemBookMark(searchResult)
                            setData(searchResult as ArrayList<ListItem>)
                            hideSearchLoading()
                        }
                    },
                    { hideSearchLoading() }
                )
        )
    }

    /**
     * Only files are checked; a file is flagged when its path equals a bookmark's path exactly.
     * Flags are only ever set to true here, never cleared.
     */
    private fun updateItemBookMark(searchResult: List<ListItem>) {
        for (file in searchResult) {
            if (!file.isDirectory) {
                for (bookmark in arrBookmark) {
                    if (!file.isBookmark && file.path == bookmark.path) {
                        file.isBookmark = true
                    }
                }
            }
        }
    }

    private fun hideSearchLoading() {
        binding.llLoading.visibility = View.GONE
        explorerItemsView.hideLoading()
    }

    private fun startSearch(query: String) {
        binding.llLoading.visibility = View.VISIBLE
        observeSearchResults()
        viewModel.setSearchQuery(this, getDataIntent(), query)
    }

    /**
     * This recursive walk gives every non-EditText view in the tree a touch listener that hides
     * the keyboard. Returning false leaves the touch unconsumed, so the view still handles it
     * normally.
     */
    private fun setupUI(view: View) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideKeyboard()
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    private fun getDataIntent(): String {
        // When the extra is missing, Kotlin's toString on the null value yields the text "null"
        // rather than throwing.
        return intent.getStringExtra("INTENT_FILED_FILE_PATH").toString()
    }

    private fun setupViewFile() {
        // The view is inflated without attaching it and then added by hand. The cast requires the
        // root of items_fragment to be an ExplorerItemsView.
        val view = layoutInflater.inflate(R.layout.items_fragment, binding.layoutContent, false)
        binding.layoutContent.addView(view)
        explorerItemsView = view as ExplorerItemsView
        explorerItemsView.setupFragment(this)
        explorerItemsView.onResume(getProperTextColor())
        explorerItemsView.setViewSearch()
        explorerItemsView.setOnCategoryListener(this)
    }

    private fun setData(listItem: ArrayList<ListItem>) {
        // This guard keeps results that arrive before setupViewFile has run from touching an
        // uninitialized property.
        if (::explorerItemsView.isInitialized) {
            explorerItemsView.addItems(listItem, true)
        }
    }

    /**
     * The chosen path is written under the same extra key on the launching intent and returned
     * with RESULT_OK, so the caller receives the selected folder.
     */
    override fun openFolder(path: String) {
        super.openFolder(path)
        val intent = intent.putExtra("INTENT_FILED_FILE_PATH", path)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun openFile(path: String) {
        // do nothing
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the subscriptions stops results from being delivered after the activity is
        // destroyed.
        compositeDisposable.clear()
    }

    override fun onReload() {
        // Repeats the search using the last text typed, which setupListener keeps in valueSearch.
        startSearch(valueSearch)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
