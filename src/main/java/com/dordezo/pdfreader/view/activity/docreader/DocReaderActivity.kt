/*
 * Opens a document in the shared ReadAllDocActivity screen and sends the "DOC" read-for-5-seconds
 * analytics event after 5000 ms, unless the activity is destroyed first.
 */
package com.dordezo.pdfreader.view.activity.docreader

import android.os.Bundle
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.view.activity.ReadAllDocActivity
import java.util.Timer
import java.util.TimerTask

class DocReaderActivity : ReadAllDocActivity() {
    private var timeReadFile: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityClassName(DocReaderActivity::class.java)
        timeReadFile = Timer()
        // The task runs on the Timer's own background thread, not the main thread.
        timeReadFile?.schedule(object : TimerTask() {
            override fun run() {
                FirebaseAnalyticsUtils.eventReadFile5s("DOC")
            }
        }, 5000)
    }

    override fun onDestroy() {
        // Cancelling drops the task if it is still pending, so closing before 5 s sends no event.
        timeReadFile?.cancel()
        super.onDestroy()
    }
}
