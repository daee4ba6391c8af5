/*
 * Starts seven async copy tasks, one per sample file name, in the calling coroutine scope, then
 * suspends until every task has finished.
 */
package com.dordezo.pdfreader.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadSampleFiles(context: Context){
    val taskList = arrayListOf<Deferred<Unit>>()
    taskList.add(
        async {
            FileUtils.copyFileSample(context, "file_sample.docx")
        }
    )
    taskList.add(
        async {
            FileUtils.copyFileSample(context, "file_sample.pdf")
        }
    )
    taskList.add(
        async {
            FileUtils.copyFileSample(context, "file_sample.xls")
        }
    )
    taskList.add(
        async {
            FileUtils.copyFileSample(context, "image_sample.jpg")
        }
    )
    taskList.add(
        async {
            // The PDF sample is copied a second time with the extra argument false; what that flag
            // changes is decided inside copyFileSample.
            FileUtils.copyFileSample(context, "file_sample.pdf", false)
        }
    )
    taskList.add(
        async {
            FileUtils.copyFileSample(context, "file_sample.ppt")
        }
    )
    taskList.add(
        async {
            FileUtils.copyFileSample(context, "file_sample.txt")
        }
    )

    // awaitAll rethrows the first failure from any task; in a non-supervisor scope that failure
    // also cancels the remaining sibling tasks.
    taskList.awaitAll()
}
