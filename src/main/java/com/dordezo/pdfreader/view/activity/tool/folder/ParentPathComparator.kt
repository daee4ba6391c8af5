/*
 * Orders ListItems by parentPath with compareValues, which places a null parent path before any
 * non-null one.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import com.dordezo.pdfreader.model.ListItem

import kotlin.comparisons.compareValues

class ParentPathComparator : Comparator<ListItem>{
    override fun compare(o1: ListItem, o2: ListItem): Int {
        return compareValues(o1.parentPath, o2.parentPath)
    }
}
