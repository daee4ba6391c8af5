/*
 * Turns a file URI handed to the splash screen into a readable local path, and runs a paced
 * progress percentage while the splash is shown. handleUri first tries to resolve a direct
 * filesystem path when permission is granted. If that fails it copies the content into
 * app-internal Documents storage, and it posts the outcome, or "" when nothing usable results, to
 * pathHandled. startRunProgress and finishProgress both write to one StateFlow, and a collector
 * started in init forwards each new value to liveDataProgressPercent. finishProgress cancels the
 * running count first, so the two never emit at once.
 */
package com.dordezo.pdfreader.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordezo.pdfreader.App
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.RealPathUtil
import com.dordezo.pdfreader.view.base.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel<SplashViewModel>() {
    /**
     * Each handleUri call posts exactly one value here: a readable path, or "" when none could be
     * produced.
     */
    val pathHandled = MutableLiveData<String>()

    private var jobCountPercent: Job? = null
    private val stateProgressPercent = MutableStateFlow(0)
    private val _liveDataProgressPercent = MutableLiveData(0)
    val liveDataProgressPercent: LiveData<Int>
        get() = _liveDataProgressPercent

    /**
     * distinctUntilChanged drops repeated emits, so observers see each percent once even where
     * startRunProgress emits 80 and 90 twice.
     */
    init {
        stateProgressPercent
            .map {
                it
            }
            .distinctUntilChanged()
            .onEach {
                _liveDataProgressPercent.postValue(it)
            }
            .launchIn(viewModelScope)
    }

    fun handleUri(permissionGranted: Boolean, uri: Uri?) {
        // An ACTION_VIEW without data has nothing to open: "" sends the splash on to its next screen
        if (uri == null) return pathHandled.postValue("")
        // Runs on the IO dispatcher because path resolution, the content resolver and the copy all
        // do blocking I/O.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val path: String
                if (permissionGranted) {
                    path = getPathFromIntent(uri)
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        // A path that is missing or unreadable falls through to copying, as does
                        // every call made without permission.
                        if (file.exists() && file.canRead()) {
                            pathHandled.postValue(path)
                            return@launch
                        }
                    }
                }
                val newPath = copyFileToInternal(uri)
                pathHandled.postValue(newPath)
            } catch (e: Exception) {
                pathHandled.postValue("")
            }
        }
    }

    /**
     * Streams the URI's content to filesDir/Documents under its display name and returns the
     * absolute path, or "" when the name or extension is unknown or the name escapes that folder;
     * an existing file with that name is overwritten.
     */
    private fun copyFileToInternal(uri: Uri): String {
        App.getInstance().contentResolver.openInputStream(uri).use { inputStream ->
            val internalDir =
                File(App.getInstance().filesDir, Environment.DIRECTORY_DOCUMENTS)
            if (!internalDir.exists()) {
                internalDir.mkdirs()
            }
            val fileNameWithCursor = FileUtils.getFileNameWithCursor(App.getInstance(), uri)
            val extension = FileUtils.getExtension(App.getInstance(), uri)
            if (fileNameWithCursor == null || extension == null) {
                return ""
            }
            // Keeps only the last segment, so "a/b/report" becomes "report".
            var fileName: String = File(fileNameWithCursor).name

            // "report" with extension "pdf" becomes "report.pdf"; "report.pdf" stays as it is.
            if (!fileName.endsWith(".$extension")) {
                fileName = "$fileName.$extension"
            }

            val internalFile = File(internalDir, fileName)
            // The canonical comparison keeps the target inside internalDir; a name resolving
            // elsewhere returns "" before anything is written.
            if (!internalFile.canonicalPath.startsWith(internalDir.canonicalPath + File.separator)) {
                return ""
            }

            FileOutputStream(internalFile).use { output ->
                val buffer = ByteArray(4096)
                // A null stream reads as -1, so an empty file is created and its path returned.
                var read: Int = inputStream?.read(buffer) ?: -1
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = inputStream?.read(buffer) ?: -1
                }
                output.flush()
            }
            return internalFile.absolutePath
        }
    }

    private fun getPathFromIntent(data: Uri): String {
        var path = RealPathUtil.getPathFromData(App.getInstance(), data)
        if (path.isEmpty()) {
            val sData: String = data.toString()
            if (!sData.isBlank()) {
                path = sData
                val index = sData.indexOf(":", 0)
                if (index >= 0) {
                    // For a short string such as "x:", index+3 is past the end and substring
                    // throws, so the whole string is kept.
                    val s1 = try {
                        sData.substring(index + 3)
                    } catch (_: Throwable) {
                        sData
                    }
                    path = Uri.decode(s1)
                }
            }
        }
        if (path.isEmpty()) {
            if (path.contains("/raw:")) {
                try {
                    path = path.substring(path.indexOf("/raw:") + 5)
                } catch (_: Throwable) {
                }
            }
        }

        if (path.isEmpty() && !TextUtils.isEmpty(data.toString())) {
            val mediaPath = data.toString()
            var index = mediaPath.indexOf(":", 0)
            var fileName = mediaPath
            if (index > 0) {
                fileName = fileName.substring(index + 3)
            }
            path = Uri.decode(fileName)
        }

        if (!TextUtils.isEmpty(path)) {
            // Strips everything up to the "/raw:" marker (5 characters):
            // "/document/raw:/storage/x.pdf" becomes "/storage/x.pdf".
            if (path.contains("/raw:")) {
                path = path.substring(path.indexOf("/raw:") + 5)
            }
        }
        return validateMimeFileOffice(App.getInstance(), path, data)
    }

    /**
     * If the resolver's MIME type maps to an extension the file name lacks, renames the file on
     * disk: "/sdcard/doc" with application/pdf becomes "/sdcard/doc.pdf". The old path is kept if
     * the rename fails.
     */
    private fun validateMimeFileOffice(context: Context, pathFile: String, data: Uri): String {
        val mime = MimeTypeMap.getSingleton()
        val ext = mime.getExtensionFromMimeType(context.contentResolver.getType(data))
        return if (ext != null) {
            val file = File(pathFile)
            if (!file.name.endsWith(ext)) {
                val parent = file.parent
                if (parent != null) {
                    val to = file.name + "." + ext
                    val renamed = File(parent + File.separator + to)
                    if (file.renameTo(renamed)) renamed.absolutePath else file.absolutePath
                } else {
                    pathFile
                }
            } else {
                pathFile
            }
        } else {
            pathFile
        }
    }

    /**
     * Emits 0 to 99 but never 100, leaving completion to finishProgress. Each step below 80 waits
     * about 187 ms, 81 to 89 wait 1500 ms each, and 91 to 99 wait 2000 ms each. The boundary
     * values 80 and 90 fall in two ranges and wait through both delays.
     */
    fun startRunProgress() {
        jobCountPercent?.cancel()
        jobCountPercent = null
        jobCountPercent = viewModelScope.launch {
            for (i in 0..100) {
                if (i in 0..80) {
                    delay(STEP_MILIS_0_TO_80)
                    stateProgressPercent.emit(i)
                }
                if (i in 80..90) {
                    delay(STEP_MILIS_80_TO_90)
                    stateProgressPercent.emit(i)
                }
                if (i in 90..99) {
                    delay(STEP_MILIS_90_TO_99)
                    delay(STEP_MILIS_90_TO_99)
                    stateProgressPercent.emit(i)
                }
                if (i == 100) {
                    break
                }
            }
        }
    }

    fun finishProgress(delayTime: Long = 1000L, onFinish: () -> Unit) {
        // A negative delay is clamped to 0.
        val timeInit = delayTime.coerceAtLeast(0)
        jobCountPercent?.cancel()
        jobCountPercent = null
        viewModelScope.launch {
            val valueCurrent = stateProgressPercent.value// 0..100
            if (valueCurrent >= 100) return@launch
            // The remaining time is spread evenly: from 60 with 1000 ms, each step waits 1000/40 =
            // 25 ms. At 100 or above the coroutine returns without calling onFinish.
            val stepDelay = timeInit / (100 - valueCurrent)
            if (valueCurrent > 100) {
                onFinish()
                return@launch
            }
            for (i in valueCurrent..100) {
                stateProgressPercent.emit(i)
                delay(stepDelay)
                // onFinish runs only after 100 has been emitted and its step delay has passed.
                if (i == 100) {
                    onFinish()
                    break
                }
            }
        }
    }

    companion object {
        /**
         * Integer division gives 187 ms per step.
         */
        private const val STEP_MILIS_0_TO_80 = 15000L / 80
        /**
         * 1500 ms per step.
         */
        private const val STEP_MILIS_80_TO_90 = 15000L / 10
        private const val STEP_MILIS_90_TO_99 = 1000L
    }
}
