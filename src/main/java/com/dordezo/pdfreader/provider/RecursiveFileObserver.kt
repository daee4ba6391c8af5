package com.dordezo.pdfreader.provider

import android.os.FileObserver
import java.io.File

/**
 * A FileObserver over a folder and all its subfolders: each event reaches onEvent with the full
 * path of the file it is about. A folder created while watching is watched as well. Every folder,
 * the top one included, has an observer of its own that hands its events on to onEvent.
 */
@Suppress("DEPRECATION")
abstract class RecursiveFileObserver(private val path: String, private val mask: Int) :
    FileObserver(path, mask) {

    private val observers = mutableMapOf<String, FileObserver>()

    override fun startWatching() {
        synchronized(observers) {
            stopWatching()
            File(path).walkTopDown().filter { it.isDirectory }.forEach { watch(it.path) }
        }
    }

    override fun stopWatching() {
        synchronized(observers) {
            observers.values.forEach { it.stopWatching() }
            observers.clear()
        }
    }

    private fun watch(dir: String) {
        if (observers.containsKey(dir)) return
        val observer = object : FileObserver(dir, mask or CREATE or MOVED_TO or DELETE_SELF) {
            override fun onEvent(event: Int, name: String?) {
                if (event and DELETE_SELF != 0) {
                    synchronized(observers) { if (observers[dir] === this) observers.remove(dir) }
                }
                if (name == null) return
                val file = File(dir, name)
                if (event and (CREATE or MOVED_TO) != 0 && file.isDirectory) {
                    synchronized(observers) { file.walkTopDown().filter { it.isDirectory }.forEach { watch(it.path) } }
                }
                val type = event and ALL_EVENTS
                if (type and this@RecursiveFileObserver.mask != 0) {
                    this@RecursiveFileObserver.onEvent(type, file.path)
                }
            }
        }
        observers[dir] = observer
        observer.startWatching()
    }
}
