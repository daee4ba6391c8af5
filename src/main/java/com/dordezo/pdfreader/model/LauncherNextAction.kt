/*
 * Models the launcher's next step as a sealed family of Parcelable actions, so an action can
 * travel inside a Bundle or Intent and later be run by startToNavigate. Each subtype writes its
 * fields in a fixed order, and its creator reads them back in that same order. Field-less
 * singletons write one marker int, and their creators read it, throw it away and return the same
 * instance. startToNavigate checks the concrete type: AnotherApp works out a readable local path
 * before opening, Notification.OpenFile and Notification.Recent open a file by path, and every
 * other action does nothing.
 */
package com.dordezo.pdfreader.model

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.utils.FileUtils
import com.dordezo.pdfreader.utils.RealPathUtil
import java.io.File

/**
 * Because the class is sealed, every subtype is declared in this file, so the type checks in
 * startToNavigate can see the whole family.
 */
sealed class LauncherNextAction : Parcelable {

    @SuppressLint("ParcelClassLoader")
    data class SetAppAsDefault(
        val path: String?,
        val uri: Uri?,
        val mimeType: String?
    ) : LauncherNextAction() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here is path, uri, mimeType, and createFromParcel must read in exactly
         * that order. Swapping either side would put the uri bytes into a string slot. A null uri
         * is written as a null marker and read back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            dest.writeParcelable(uri, flags)
            dest.writeString(mimeType)
        }

        companion object {
            const val ARG_FILE_PATH_SET_AS_DEFAULT = "ARG_FILE_PATH_SET_AS_DEFAULT"
            const val ARG_FILE_TYPE_SET_AS_DEFAULT = "ARG_FILE_TYPE_SET_AS_DEFAULT"
            const val ARG_MIME_TYPE_SET_AS_DEFAULT = "ARG_MIME_TYPE_SET_AS_DEFAULT"
            @JvmField
            val CREATOR = object : Parcelable.Creator<SetAppAsDefault> {
                override fun createFromParcel(source: Parcel): SetAppAsDefault {
                    // Passing this class's own class loader lets readParcelable rebuild the Uri
                    // instead of relying on a default loader.
                    return SetAppAsDefault(
                        source.readString(),
                        source.readParcelable(LauncherNextAction.SetAppAsDefault::class.java.classLoader),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<SetAppAsDefault?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    @SuppressLint("ParcelClassLoader")
    data class AnotherApp(val path: String?, val uri: Uri?) : LauncherNextAction() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The fields are written in the order path then uri, the same order the creator below
         * reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            dest.writeParcelable(uri, flags)
        }

        companion object CREATOR : Parcelable.Creator<AnotherApp> {
            override fun createFromParcel(source: Parcel): AnotherApp {
                return AnotherApp(
                    source.readString(),
                    source.readParcelable(LauncherNextAction.AnotherApp::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<AnotherApp?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Notification is open so the nested notification actions can extend it. They replace
     * writeToParcel and the creator, but they inherit describeContents, which returns 0.
     */
    open class Notification : LauncherNextAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A plain Notification has no fields, so it writes a marker int 1 that
            // createFromParcel reads and discards, keeping the parcel position consistent.
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Notification> {
            override fun createFromParcel(source: Parcel): Notification {
                source.readInt()
                return Notification()
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Recent writes only its path; its own companion CREATOR shadows the one inherited from
         * Notification, so unparceling yields a Recent rather than a plain Notification.
         */
        data class Recent(val path: String?) : Notification() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(path)
            }

            companion object CREATOR : Parcelable.Creator<Recent> {
                override fun createFromParcel(parcel: Parcel): Recent {
                    return Recent(parcel.readString())
                }

                override fun newArray(size: Int): Array<Recent?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * All is a singleton, so its creator returns the existing instance and identity or
         * is-checks still hold after an unparceling round trip.
         */
        object All : Notification() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<All> {
                override fun createFromParcel(source: Parcel): All {
                    source.readInt()
                    return All
                }

                override fun newArray(size: Int): Array<All?> {
                    return arrayOfNulls(size)
                }

            }
        }

        @SuppressLint("ParcelClassLoader")
        data class OpenFile(val path: String?, val uri: Uri?) : Notification() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(path)
                parcel.writeParcelable(uri, flags)
            }

            companion object CREATOR : Parcelable.Creator<OpenFile> {
                override fun createFromParcel(parcel: Parcel): OpenFile {
                    return OpenFile(
                        parcel.readString(),
                        parcel.readParcelable(OpenFile::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<OpenFile?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Bookmark : Notification() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Bookmark> {
                override fun createFromParcel(source: Parcel): Bookmark {
                    source.readInt()
                    return Bookmark
                }

                override fun newArray(size: Int): Array<Bookmark?> {
                    return arrayOfNulls(size)
                }

            }
        }

        object Splash : Notification() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Splash> {
                override fun createFromParcel(source: Parcel): Splash {
                    source.readInt()
                    return Splash
                }

                override fun newArray(size: Int): Array<Splash?> {
                    return arrayOfNulls(size)
                }

            }
        }

        object Search : Notification() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Search> {
                override fun createFromParcel(source: Parcel): Search {
                    source.readInt()
                    return Search
                }

                override fun newArray(size: Int): Array<Search?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * This None is nested in Notification and is a separate type from the top-level None
         * below. Inside Notification's scope, an unqualified None resolves to this one.
         */
        object None : Notification() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<None> {
                override fun createFromParcel(source: Parcel): None {
                    source.readInt()
                    return None
                }

                override fun newArray(size: Int): Array<None?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This top-level None uses the same marker-int scheme as the Notification singletons.
     */
    object None : LauncherNextAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(source: Parcel): None {
                source.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Side effects happen through the activity only. Unmatched types, including SetAppAsDefault,
     * both None objects, All, Bookmark, Splash and Search, fall into the empty else branch.
     */
    fun startToNavigate(activity: Activity) {
        when (this) {
            is AnotherApp -> {
                var path: String? = null
                // The stored path is kept only if it is non-blank, exists and is readable.
                // Otherwise the path is resolved from the uri, and that result is rejected if it
                // is missing, unreadable or ends with a dot. For example, a stale "/sdcard/a.pdf"
                // with a uri resolving to "/storage/doc." gives null here, which triggers the copy
                // fallback.
                path = if(this.path.isNullOrBlank() || !File(this.path).exists() || !File(this.path).canRead()) {
                    val uriPath = RealPathUtil.getPathFromData(activity, uri)
                    if (!uriPath.isNullOrBlank()) {
                        val file = File(uriPath)
                        if (!file.exists() || !file.canRead() || uriPath.endsWith(".")) {
                            null
                        } else {
                            file.absolutePath
                        }
                    } else {
                        null
                    }
                } else {
                    this.path
                }
                // Fall back to copying the content behind the uri into a local file
                path = path ?: uri?.let {
                    FileUtils.extraFileFromUri(activity, it)?.absolutePath
                }
                // A null path means the stored path, the uri lookup and the copy all failed, so
                // the user only sees a short toast.
                if (path == null) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.cant_open_file),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The original uri is passed along with the resolved path, even when the path
                    // came from a copied file.
                    FileUtils.openFileWithPath(path, uri, activity)
                }
            }
            is Notification -> {
                // This inner when is a statement, so it need not be exhaustive; Notification
                // subtypes other than OpenFile and Recent do nothing.
                when (this) {
                    is Notification.OpenFile -> {
                        // toString turns a null path into the literal name "null", so the exists
                        // check below decides whether anything opens.
                        val file = File(path.toString())
                        // When the file is missing, OpenFile silently does nothing, unlike
                        // AnotherApp, which shows a toast.
                        if (file.exists()) {
                            FileUtils.openWithFile(activity, file.absolutePath, "")
                        }
                    }
                    is Notification.Recent -> {
                        val file = File(path.toString())
                        if (file.exists()) {
                            FileUtils.openWithFile(activity, file.absolutePath, "")
                        } else {
                            // When a Recent entry's file is gone, the sample file returned by
                            // FileUtils.readFileDataSample for the name "file_sample.xls" and type
                            // "xlsx" is opened instead.
                            val pdf = FileUtils.readFileDataSample(
                                activity,
                                "file_sample.xls",
                                "xlsx"
                            )
                            FileUtils.openWithFile(activity, pdf.path, "")
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * These string constants each hold their own name as the value and sit on the sealed base, so
     * any subtype or caller can refer to them through LauncherNextAction.
     */
    companion object {
        const val ARG_LAUNCHER_NEXT_ACTION = "ARG_LAUNCHER_NEXT_ACTION"
        const val ARG_NAVIGATE_BAR = "ARG_NAVIGATE_BAR"
        const val ARG_LAUNCHER_EVENT_TRACKING = "ARG_LAUNCHER_EVENT_TRACKING"
    }

}
