/*
 * Implements CloudRepository for Google Drive. Sign-in goes through the Google sign-in activity,
 * and listings and downloads go through a Drive client. The signed-in user is stored as JSON in
 * preferences and mirrored into a StateFlow. The activity lifecycle drives that state: ON_CREATE
 * loads the stored account into the flow, and ON_DESTROY removes the observer. login fetches the
 * user after a successful sign-in, hasLogin fetches it when a signed-in user has none stored, and
 * logout clears it. Network work runs on Dispatchers.IO, while the sign-in launch runs on Main.
 */
package com.elrino.sdk.cloudfiles.repository

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cloudserver.CloudServerSetting
import com.elrino.sdk.cloudfiles.callback.DownloadFileCallback
import com.elrino.sdk.cloudfiles.model.Account
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.model.FileConnect
import com.elrino.sdk.cloudfiles.utils.Constants
import com.elrino.sdk.cloudfiles.utils.FileUtils
import com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils
import com.elrino.sdk.cloudfiles.utils.RequestForResultManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.google.gson.Gson
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Google Drive v3 through Google sign-in and the Drive client; the account shown is the one the
 * Drive service reports (about.user), kept in preferences like the Dropbox account.
 */
class GoogleDriveCloudRepositoryImpl(
    private val activity: AppCompatActivity
) : CloudRepository {

    companion object {
        /**
         * Preference key that holds the account as Gson JSON.
         */
        private const val KEY_ACCOUNT = "KEY_ACCOUNT"
        private const val APPLICATION_NAME = "CloudFiles"
        /**
         * Entries with this mime type are folders and are kept whatever listType holds.
         */
        private const val MIME_FOLDER = "application/vnd.google-apps.folder"
        /**
         * A partial-response field mask. nextPageToken must stay in it, or every listing stops
         * after its first page.
         */
        private const val FILE_FIELDS = "nextPageToken, files(id, name, mimeType, parents, createdTime, size, kind)"
        private const val TAG = "GoogleDriveCloud"
    }

    /**
     * Null until ON_CREATE reads the stored account; setAccount changes it afterward.
     */
    private val accountState = MutableStateFlow<Account?>(null)

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires.
     */
    private val signInLauncher =
        RequestForResultManager(activity, ActivityResultContracts.StartActivityForResult())

    /**
     * Built on first use; it asks for the email and read-only Drive access.
     */
    private val signInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(DriveScopes.DRIVE_READONLY))
            .build()
    }

    /**
     * addObserver replays events the observer missed, so ON_CREATE arrives whether the repository
     * is built before or after the activity's onCreate.
     */
    private val lifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> accountState.value = getAccount()
                Lifecycle.Event.ON_DESTROY -> activity.lifecycle.removeObserver(this)
                else -> Unit
            }
        }
    }

    /**
     * Types kept in a listing, as the Dropbox listing keeps them; Google's own editor formats have
     * no file content to download and are left out.
     */
    private val listType = setOf(
        Constants.PDF, Constants.DOC, Constants.MSWORD, Constants.TXT, Constants.EXCEL,
        Constants.MSEXCEL, Constants.PPT, Constants.MSPP
    )

    init {
        activity.lifecycle.addObserver(lifecycleEventObserver)
    }

    override suspend fun hasLogin(): Boolean {
        // Reads the sign-in library's stored account, so a device that was signed in before counts
        // as logged in.
        val signedIn = GoogleSignIn.getLastSignedInAccount(activity) != null
        // Signed in but with no account kept (e.g. the lookup failed at sign-in): look it up again.
        if (signedIn && getAccount() == null) withContext(Dispatchers.IO) { saveAccountToCache() }
        // Only a signed-in user with no stored account triggers the lookup above.
        Log.d(TAG, "hasLogin:$signedIn")
        return signedIn
    }

    /**
     * Shows Google sign-in and waits for its result; the account is looked up once signed in.
     */
    override suspend fun login(): Boolean {
        // The launcher must be started on the main thread. The coroutine suspends until the
        // launcher's callback resumes it with the ActivityResult.
        val result = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<ActivityResult> { cont ->
                signInLauncher.startForResult(
                    GoogleSignIn.getClient(activity, signInOptions).signInIntent
                ) { cont.resume(it) }
            }
        }
        // Both checks must pass. getResult throws ApiException for a failed sign-in and
        // runCatching turns that into null, so a rejected sign-in gives false even when the code
        // is RESULT_OK.
        val signedIn = result.resultCode == Activity.RESULT_OK && runCatching {
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        }.getOrNull() != null
        if (signedIn) {
            // Blocking network work, so it moves to IO. A failed lookup is only logged; login
            // still returns true and hasLogin retries later.
            withContext(Dispatchers.IO) { saveAccountToCache() }
        }
        Log.d(TAG, "login() ${if (signedIn) "success" else "failure"}")
        return signedIn
    }

    override suspend fun logout(): Boolean {
        // signOut returns a Task. The coroutine resumes with its success, and only a successful
        // sign-out clears the stored account and the flow.
        val task = GoogleSignIn.getClient(activity, signInOptions).signOut()
        val signedOut = suspendCancellableCoroutine<Boolean> { cont ->
            task.addOnCompleteListener { cont.resume(it.isSuccessful) }
        }
        if (signedOut) setAccount(null)
        return signedOut
    }

    override fun getAccountState(): Flow<Account?> {
        return accountState.asStateFlow()
    }

    /**
     * Every page of the folder's children; a failed listing is logged and gives an empty list.
     */
    override suspend fun getFileByParentFolder(parentId: String): List<FileConnect> =
        withContext(Dispatchers.IO) {
            // Any exception in the loop, not only IOException, ends in getOrElse and gives an
            // empty list.
            runCatching {
                val drive = getDriveService()
                val files = arrayListOf<File>()
                var pageToken: String? = null
                do {
                    // Asks for the direct children of parentId that are not in the trash.
                    val result = drive.files().list()
                        .setQ("'$parentId' in parents and trashed = false")
                        .setFields(FILE_FIELDS)
                        .setPageToken(pageToken)
                        .execute()
                    result.files?.let { files.addAll(it) }
                    // The first request sends a null token, which asks for the first page. A null
                    // token in the reply marks the last page and ends the loop.
                    pageToken = result.nextPageToken
                } while (pageToken != null)
                FirebaseAnalyticsUtils.eventTracking("folder_connect_success", "source", "ggdrive")
                // Entries whose type is neither a folder nor in listType are dropped here.
                files.mapNotNull { it.toFileConnect(parentId) }
            }.getOrElse {
                Log.e(TAG, "getFileByParentFolder: ", it)
                FirebaseAnalyticsUtils.eventTracking("folder_connect_fail", "source", "ggdrive")
                emptyList()
            }
        }

    override suspend fun downloadFileDropbox(fileConnect: FileConnect, callback: DownloadFileCallback) {

    }

    /**
     * Downloads into the same folder as Dropbox files; a failed download leaves no partial file.
     */
    override suspend fun downloadFileGoogleDriver(file: File, callback: DownloadFileCallback) {
        withContext(Dispatchers.IO) {
            // API 30 and up write to BASE_PATH_2; lower levels write to BASE_PATH.
            val directoryPath = if (Build.VERSION.SDK_INT > 29) Constants.BASE_PATH_2 else Constants.BASE_PATH
            val directory = java.io.File(directoryPath)
            if (!directory.exists()) {
                // If the folder still cannot be made, opening the file below throws
                // FileNotFoundException, an IOException, and the failure callback runs.
                directory.mkdirs()
            }
            // Only the last path segment of the Drive name is used; for example, "a/b.pdf" becomes
            // "b.pdf".
            val localFile = java.io.File(directory, java.io.File(file.name).name)
            // The canonical parent must be the folder itself, so a name such as ".." resolves
            // above it and is rejected before any file is opened.
            if (localFile.canonicalFile.parentFile != directory.canonicalFile) {
                callback.downloadFileFailure(IOException("Invalid file name"))
                return@withContext
            }
            try {
                // use closes the stream before success is reported, so the whole file is written
                // when the callback gets the path.
                FileOutputStream(localFile).use { outputStream ->
                    getDriveService().files().get(file.id).executeMediaAndDownloadTo(outputStream)
                }
                callback.downloadFileSuccess(localFile.path)
            } catch (e: IOException) {
                localFile.delete()
                callback.downloadFileFailure(e)
            }
        }
    }

    /**
     * The OAuth token would come from Google sign-in's token service, which is a stand-in here;
     * the client is pointed at the replacement server (CloudServerSetting), which needs none.
     */
    private fun getDriveService(): Drive {
        // A new client is built on each call, and its requests go to
        // CloudServerSetting.driveRootUrl.
        return Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
            .setRootUrl(CloudServerSetting.driveRootUrl)
            .setApplicationName(APPLICATION_NAME)
            .build()
    }

    /**
     * Blocking network call; callers must be off the main thread.
     */
    private fun saveAccountToCache() {
        try {
            // The mask limits the reply to the user object; permissionId becomes the account id.
            val user = getDriveService().about().get().setFields("user").execute().user
            setAccount(
                Account(
                    id = user.permissionId,
                    name = user.displayName,
                    email = user.emailAddress,
                    avatar = user.photoLink,
                    type = CloudType.GOOGLE_DRIVE
                )
            )
        } catch (e: IOException) {
            // The stored account is left as it was, so hasLogin tries again while none is stored.
            Log.e(TAG, "saveAccountToCache: ", e)
        }
    }

    /**
     * Dates stay in Drive's RFC 3339 form with milliseconds in UTC, as FileUtils.formatDateGoogleDrive
     * reads them; mimeType holds the type tag the file list shows icons by.
     */
    private fun File.toFileConnect(parentId: String): FileConnect? {
        val isFolder = mimeType == MIME_FOLDER
        // Folders get OTHER; any other entry gets the type tag that FileUtils derives from its
        // mime type, with an empty string when the mime type is missing.
        val type = if (isFolder) Constants.OTHER else FileUtils.checkFileTypeByMimeType(mimeType ?: "")
        // Example: an entry whose mime type maps to a tag outside listType returns null and drops
        // out of the listing.
        if (!isFolder && type !in listType) return null
        // createdTime is null when Drive sent no date, and size is null when Drive sent no size.
        return FileConnect(
            id = id,
            name = name,
            parents = parents,
            createdTime = createdTime?.toStringRfc3339(),
            size = getSize()?.let { FileUtils.formatFileSize(it) },
            kind = kind,
            mimeType = type,
            isFolder = isFolder,
            file = this,
            parentId = parentId
        )
    }

    private fun getCacheDir(): SharedPreferences {
        return activity.getSharedPreferences("google_drive_prefs", Context.MODE_PRIVATE)
    }

    private fun getAccount(): Account? {
        val json = getCacheDir().getString(KEY_ACCOUNT, null) ?: return null
        // A stored value that Gson cannot parse gives null instead of throwing, so the flow then
        // shows no account.
        return runCatching { Gson().fromJson(json, Account::class.java) }.getOrNull()
    }

    private fun setAccount(value: Account?) {
        // The flow changes first. The preferences edit is applied in the background, and a null
        // value removes the key.
        accountState.value = value
        getCacheDir().edit {
            if (value != null) putString(KEY_ACCOUNT, Gson().toJson(value)) else remove(KEY_ACCOUNT)
        }
    }
}
