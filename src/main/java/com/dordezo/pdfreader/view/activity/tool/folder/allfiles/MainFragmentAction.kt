/*
 * Lets a host ask a file list to reload or re-sort.
 */
package com.dordezo.pdfreader.view.activity.tool.folder.allfiles

interface MainFragmentAction {
    fun reload()
    fun resort()
}
