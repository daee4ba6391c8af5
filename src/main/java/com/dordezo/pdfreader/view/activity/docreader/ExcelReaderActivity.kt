/*
 * Opens a spreadsheet in ReadAllDocActivity and turns off checkPageBeforeLoadBanner. It sends the
 * "EXCEL" read-for-5-seconds analytics event after 5000 ms unless the activity is destroyed first.
 */
package com.dordezo.pdfreader.view.activity.docreader

import android.os.Bundle
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.view.activity.ReadAllDocActivity
import java.util.Timer
import java.util.TimerTask

class ExcelReaderActivity : ReadAllDocActivity() {
    private var timeReadFile: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate so the value is already set while the base
        // class's onCreate runs.
        checkPageBeforeLoadBanner = false
        super.onCreate(savedInstanceState)

        setActivityClassName(ExcelReaderActivity::class.java)
        timeReadFile = Timer()
        // The task runs once, on the Timer's background thread.
        timeReadFile?.schedule(object : TimerTask() {
            override fun run() {
                FirebaseAnalyticsUtils.eventReadFile5s("EXCEL")
            }
        }, 5000)
    }

    override fun onDestroy() {
        // Cancelling drops a still-pending task, so leaving before 5 s records nothing.
        timeReadFile?.cancel()
        super.onDestroy()
    }
}
