/*
 * Runs a started, sticky Android service that keeps one notification posted under id 121 for a
 * file path. When a preference allows, it also watches the public Downloads and Documents folders
 * for new files. Callers set the path through start, and onCreate, onStartCommand and a broadcast
 * receiver each repost the notification from the shared companion field, which is filled from
 * database history when empty. File events go through handleOnEvent: a created name starting with
 * .pending is parked in listPendingFile until a matching MOVED_TO arrives, while other created
 * files raise a new-file notification at once. onDestroy stops the watchers, cancels the
 * notification and unregisters the receiver.
 */
package com.dordezo.pdfreader.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Environment
import android.os.FileObserver
import android.os.IBinder
import android.app.Service
import android.util.Log
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.data.DatabaseHandler
import com.dordezo.pdfreader.extensions.notificationManager
import com.dordezo.pdfreader.model.FilePendingDownload
import com.dordezo.pdfreader.notification.NotificationType
import com.dordezo.pdfreader.notification.factory.NotificationFactory
import com.dordezo.pdfreader.provider.RecursiveFileObserver
import com.dordezo.pdfreader.utils.SharePreferenceUtils

class MyService : Service() {

    private val iBinder: IBinder = LocalBinder()

    /**
     * Holds the observers started in listenerNewFile so onDestroy can stop each one.
     */
    private var listFileObserver: ArrayList<RecursiveFileObserver> = ArrayList()

    /**
     * Pending entries are recorded on CREATE and removed when the matching file is moved in; see
     * indexOfPendingFile.
     */
    private var listPendingFile: ArrayList<FilePendingDownload> = ArrayList()

    private val db: DatabaseHandler by lazy {
        DatabaseHandler(this@MyService)
    }

    companion object {
        private const val TAG = "RecentFilesService"
        private const val UPDATE_MY_SERVICE_ACTION = "com.dordezo.pdfreader.UPDATE_MY_SERVICE_ACTION"
        /**
         * Lives in the companion, so it is shared across service instances and is set by start
         * before the service starts.
         */
        private var fileRecent: String? = null
        /**
         * Set true in onCreate and false in onDestroy.
         */
        @JvmStatic
        private var IS_RUNNING = false

        /**
         * Starts the service, or tells the running one, with the path of the file its Recent
         * button opens.
         */
        @JvmStatic
        fun start(context: Context, data: String?) {
            fileRecent = data
            context.startService(Intent(context, MyService::class.java))
        }

        /**
         * Exceptions from stopService are caught and logged, so a failed stop does not reach the
         * caller; a null context does nothing.
         */
        fun stop(context: Context?) {
            context?.let {
                try {
                    it.stopService(Intent(it, MyService::class.java))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.d(TAG, "Stop recent service : ${ex.message}")
                }
            }
        }
    }

    /**
     * Reposts the notification when a broadcast with UPDATE_MY_SERVICE_ACTION arrives; it is
     * registered in onCreate and unregistered in onDestroy.
     */
    private val updateMyService = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == UPDATE_MY_SERVICE_ACTION) {
                showNotification()
            }
        }
    }

    private fun showNotification() {
        val item = NotificationType.MyNotification(fileRecent)
        val notification =
            NotificationFactory.getInstance(App.getInstance()).getNotification(item)
        val notificationManager = this.notificationManager
        // Id 121 is shared with createMyNotification and the cancel in onDestroy, so each post
        // replaces the same notification.
        notificationManager.notify(121, notification)
    }

    override fun onCreate() {
        super.onCreate()
        IS_RUNNING = true
        // showNotification posts with whatever path is set. createMyNotification may then fill an
        // empty path from history and repost under the same id, replacing it.
        showNotification()
        createMyNotification()
        listenerNewFile()
        registerReceiver(updateMyService, IntentFilter(UPDATE_MY_SERVICE_ACTION))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        createMyNotification()
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again and reposts.
        return START_STICKY
    }

    /**
     * When no path is set, it takes the path of the history entry with the largest time. It
     * returns without posting if the factory yields no notification.
     */
    private fun createMyNotification() {
        if (fileRecent.isNullOrEmpty()) {
            val list = db.allHistory
            // Most recent entry first
            list?.sortByDescending { it.time.toLong() }
            fileRecent = list.firstOrNull()?.path
        }
        val myNotification = NotificationType.MyNotification(fileRecent)
        val notification =
            NotificationFactory.getInstance(App.getInstance()).getNotification(myNotification)
        if (notification == null) {
            return
        }
        val notificationManager = this.notificationManager
        notificationManager.notify(
            121,
            notification
        )
        runCatching {

        }
    }

    private fun listenerNewFile() {
        // Watching is skipped entirely when the new-file preference is off, and the service then
        // only keeps the notification.
        if (!SharePreferenceUtils.isShowNotiNewFile(this)) return
        listFileObserver.add(object : RecursiveFileObserver(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
            FileObserver.CREATE or FileObserver.MOVED_TO
        ) {
            override fun onEvent(event: Int, path: String?) {
                handleOnEvent(event, path)
            }
        })

        listFileObserver.add(object : RecursiveFileObserver(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path,
            FileObserver.CREATE or FileObserver.MOVED_TO
        ) {
            override fun onEvent(event: Int, path: String?) {
                handleOnEvent(event, path)
            }
        })
        // Observers report events only after startWatching, so both are started after being added.
        for (observer in listFileObserver) {
            observer.startWatching()
        }
    }

    fun handleOnEvent(event: Int, path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        // Splits at the last slash: /x/Download/a.pdf gives fileName a.pdf and folder /x/Download.
        val fileName = path.substring(path.lastIndexOf("/") + 1, path.length)
        val folder = path.substring(0, path.lastIndexOf("/"))
        // Names without a dot are ignored, whatever the event.
        if (!fileName.contains(".")) return
        when (event) {
            FileObserver.CREATE -> {
                // A .pending name is recorded instead of notified; its notification waits for the
                // MOVED_TO that indexOfPendingFile matches to it.
                if (fileName.startsWith(".pending")) {
                    listPendingFile.add(FilePendingDownload(folder, fileName))
                } else {
                    NotificationFactory.getInstance(this).createNotifyByType(NotificationType.NewFile(path))
                }
            }
            FileObserver.MOVED_TO -> {
                // A moved-in file notifies only if it matches a recorded pending entry, which is
                // then removed so it cannot match twice.
                val index = indexOfPendingFile(folder, fileName)
                if (index != -1) {
                    listPendingFile.removeAt(index)
                    NotificationFactory.getInstance(this).createNotifyByType(NotificationType.NewFile(path))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        IS_RUNNING = false
        for (observer in listFileObserver) {
            observer.stopWatching()
        }
        listFileObserver.clear()
        val instance = NotificationFactory.getInstance(App.getInstance())
        instance.cancel(121)
        unregisterReceiver(updateMyService)
    }

    override fun onBind(intent: Intent?): IBinder {
        return iBinder
    }

    /**
     * Gives clients bound in the same process direct access to this service instance.
     */
    inner class LocalBinder : Binder() {
        fun getService() : MyService {
            return this@MyService
        }
    }

    /**
     * Recovers the real name from each pending name by taking the text after the first dash at or
     * past index 9, up to the last dot. For example, .pending-123-report.pdf gives report, so a
     * moved file report.pdf in the same folder matches. Any exception, such as a name without
     * those marks, returns -1.
     */
    private fun indexOfPendingFile(folder: String, fileName: String): Int {
        try {
            for (i in 0 until listPendingFile.size) {
                val download = listPendingFile[i]
                var from = download.fileName.indexOf("-", 9) + 1
                val to = download.fileName.lastIndexOf(".")
                val fileRealName = download.fileName.substring(from, to)
                if (download.folder == folder && fileName.startsWith(fileRealName)) {
                    return i
                }
            }
            return -1
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

}
