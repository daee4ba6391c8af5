/*
 * Maps pinch gestures to changes in grid columns. Zooming in removes columns only while the span
 * count is above 1, zooming out adds them only below 20, and each change ends the adapter's action
 * mode.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import com.base.commons.views.MyGridLayoutManager
import com.base.commons.views.MyRecyclerView

class ExplorerZoomListener(
    private val layoutManager: MyGridLayoutManager,
    private val explorer: ExplorerItemsView
) : MyRecyclerView.MyZoomListener {
    override fun zoomIn() {
        if (layoutManager.spanCount > 1) {
            explorer.reduceColumnCount()
            explorer.recyclerAdapter?.finishActMode()
        }
    }

    override fun zoomOut() {
        if (layoutManager.spanCount < 20) {
            explorer.increaseColumnCount()
            explorer.recyclerAdapter?.finishActMode()
        }
    }
}
