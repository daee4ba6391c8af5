// Stand-in for com.base.commons.views.Breadcrumbs (a file-manager commons library, not served): a
// scrolling row with one crumb per folder of the shown path.
package com.base.commons.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.base.commons.extensions.getInternalStoragePath
import com.base.commons.models.FileDirItem

class Breadcrumbs(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    interface BreadcrumbsListener {
        fun breadcrumbClicked(id: Int)
    }

    private val itemsLayout = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    var listener: BreadcrumbsListener? = null

    /** Label of the first crumb when the path lies in internal storage. */
    var rootName: String = ""
    var textColor: Int = 0xFF000000.toInt()

    init {
        isHorizontalScrollBarEnabled = false
        addView(itemsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    val itemCount: Int get() = itemsLayout.childCount

    val lastItem: FileDirItem get() = getItem(itemCount - 1)

    fun getItem(index: Int): FileDirItem = itemsLayout.getChildAt(index).tag as FileDirItem

    /** One crumb for the storage root and one for each folder below it down to fullPath. */
    fun setBreadcrumb(fullPath: String) {
        val internal = context.getInternalStoragePath()
        val base = if (fullPath.startsWith(internal)) internal else "/"
        itemsLayout.removeAllViews()
        addCrumb(FileDirItem(base, if (base == internal) rootName.ifEmpty { base } else base, true))
        var current = base.trimEnd('/')
        fullPath.removePrefix(base).split('/').filter { it.isNotEmpty() }.forEach {
            current = "$current/$it"
            addCrumb(FileDirItem(current, it, true))
        }
        post { fullScroll(FOCUS_RIGHT) }
    }

    fun removeBreadcrumb() {
        if (itemCount > 0) itemsLayout.removeViewAt(itemCount - 1)
        updateStyles()
    }

    private fun addCrumb(item: FileDirItem) {
        val index = itemCount
        val crumb = TextView(context).apply {
            tag = item
            text = if (index == 0) item.name else " > ${item.name}"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(textColor)
            setPadding(8, 16, 8, 16)
            setOnClickListener { listener?.breadcrumbClicked(index) }
        }
        itemsLayout.addView(crumb)
        updateStyles()
    }

    /** The crumb of the folder shown is bold. */
    private fun updateStyles() {
        for (i in 0 until itemCount) {
            (itemsLayout.getChildAt(i) as TextView).apply {
                setTypeface(null, if (i == itemCount - 1) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(textColor)
            }
        }
    }

    fun updateColor(color: Int) {
        textColor = color
        updateStyles()
    }
}
