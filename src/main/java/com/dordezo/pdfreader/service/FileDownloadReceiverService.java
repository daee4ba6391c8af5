/*
 * Keeps a started, unbound service alive and mirrors its running state in shared preferences.
 * onCreate stores true, while onDestroy stops the static file observer if one is set and stores
 * false.
 */
package com.dordezo.pdfreader.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.FileObserver;
import android.os.IBinder;
import android.util.Log;

import com.dordezo.pdfreader.utils.SharePreferenceUtils;

public class FileDownloadReceiverService extends Service {
    private final static String TAG = "FileDownloadReceiver";
    /**
     * Static, so these outlive any one service instance. Within this class, only observer is
     * touched, in onDestroy.
     */
    public static FileObserver observer, observerDocument;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed for memory.
        return START_STICKY;
    }

    @Override
    public ComponentName startForegroundService(Intent service) {
        Log.d(TAG, "startForegroundService");
        return super.startForegroundService(service);
    }

    @Override
    public ComponentName startService(Intent service) {
        Log.d(TAG, "startService");
        return super.startService(service);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharePreferenceUtils.setStartService(this, true);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "stopWatching");
        if (observer != null) {
            observer.stopWatching();
        }
        SharePreferenceUtils.setStartService(this, false);
        super.onDestroy();
    }
}
