/*
 * Opens a presentation in the shared ReadAllDocActivity screen. It sends the "POWERPOINT"
 * read-for-5-seconds analytics event after 5000 ms, unless the activity is destroyed first.
 */
package com.dordezo.pdfreader.view.activity.docreader

import android.os.Bundle
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.view.activity.ReadAllDocActivity
import java.util.Timer
import java.util.TimerTask

class PowerPointReaderActivity : ReadAllDocActivity() {
    private var timeReadFile: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityClassName(PowerPointReaderActivity::class.java)
        timeReadFile = Timer()
        // The task fires once, on the Timer's own background thread rather than the main thread.
        timeReadFile?.schedule(object : TimerTask() {
            override fun run() {
                FirebaseAnalyticsUtils.eventReadFile5s("POWERPOINT")
            }
        }, 5000)
    }

    override fun onDestroy() {
        // Cancelling drops a pending task, so closing early sends no event.
        timeReadFile?.cancel()
        super.onDestroy()
    }
}
