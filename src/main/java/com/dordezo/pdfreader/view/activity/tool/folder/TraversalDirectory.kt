/*
 * Walks a directory breadth-first, passing each entry below the root to a callback and adding up
 * file sizes for a timing log. Folders are queued as they are found, so shallower entries come
 * before deeper ones. A false answer from the callback ends the walk.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

import android.util.Log

import java.io.File
import java.util.LinkedList
import java.util.Queue

class TraversalDirectory(private val file: File?) {
    val TAG = "TraversalDirectory"

    interface OnTraversalFile {
        fun onTraversalFile(file: File?): Boolean
    }

    fun traversal(onTraversalFile: OnTraversalFile?) {
        Log.i(TAG, "+ calDirectorySize")
        val timeStart = System.currentTimeMillis()
        var total: Long = 0

        if (file == null) return
        if (file.isFile) {
            onTraversalFile?.onTraversalFile(file)
        }
        val listFiles = file.listFiles() ?: return // co the ko co quyen doc
        val queue: Queue<File> = LinkedList(listFiles.toList())
        var onTraversalRunning = true
        while (queue.isNotEmpty() && onTraversalRunning) {
            val currentFile = queue.poll() ?: break
            // A false answer stops the loop only after this entry is handled, so its children are
            // still queued or its size still added. With no callback the walk runs to the end.
            onTraversalRunning = onTraversalFile?.onTraversalFile(currentFile) ?: true
            if (currentFile.isDirectory) {
                val listFile = currentFile.listFiles() ?: continue
                queue.addAll(listFile.toList())
            } else {
                total += currentFile.length()
            }
        }

        Log.i(
            TAG,
            "- calDirectorySize total time : " + (System.currentTimeMillis() - timeStart) + ", dung luong : " + total
        )
    }
}
