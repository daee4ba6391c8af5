/*
 * Opens a plain-text file in the shared ReadAllDocActivity screen and sends the "TXT"
 * read-for-5-seconds analytics event after 5000 ms, unless the activity is destroyed first.
 */
package com.dordezo.pdfreader.view.activity.docreader

import android.os.Bundle
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.view.activity.ReadAllDocActivity
import java.util.Timer
import java.util.TimerTask

class TxtReaderActivity : ReadAllDocActivity() {
    private var timeReadFile: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityClassName(TxtReaderActivity::class.java)
        timeReadFile = Timer()
        // The task runs once, on the Timer's background thread, not the main thread.
        timeReadFile?.schedule(object : TimerTask() {
            override fun run() {
                FirebaseAnalyticsUtils.eventReadFile5s("TXT")
            }
        }, 5000)
    }

    override fun onDestroy() {
        // Cancelling drops the task if it is still pending, so leaving before 5 s records nothing.
        timeReadFile?.cancel()
        super.onDestroy()
    }
}
