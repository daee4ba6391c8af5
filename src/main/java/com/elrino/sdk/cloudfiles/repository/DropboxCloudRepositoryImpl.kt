/*
 * Connects the app to Dropbox through an AppCompatActivity. It signs in with PKCE OAuth, keeps the
 * credential and the account profile as strings in private SharedPreferences, lists folder
 * contents and downloads files to a local directory. A lifecycle observer registered at
 * construction loads the cached account, resumes a pending login on ON_RESUME and unregisters
 * itself on ON_DESTROY. Network calls build a fresh DbxClientV2 from the stored credential, and
 * account changes are published through a StateFlow. Folder listings follow pagination cursors,
 * then become FileConnect items that keep folders and only those files whose type is allowed.
 */
package com.elrino.sdk.cloudfiles.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cloudserver.CloudServerSetting
import com.elrino.sdk.cloudfiles.callback.DownloadFileCallback
import com.elrino.sdk.cloudfiles.model.Account
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.model.DataDropbox
import com.elrino.sdk.cloudfiles.model.FileConnect
import com.elrino.sdk.cloudfiles.utils.Constants
import com.elrino.sdk.cloudfiles.utils.FileUtils
import com.elrino.sdk.cloudfiles.utils.FirebaseAnalyticsUtils
import com.dropbox.core.DbxException
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.android.Auth
import com.dropbox.core.oauth.DbxCredential
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.Metadata
import com.google.api.services.drive.model.File
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.FileNotFoundException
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
 * Adding the observer in init brings it up to the activity's current state, so ON_CREATE is
 * delivered and the cached account is loaded even if construction happens after the activity was
 * created.
 */
class DropboxCloudRepositoryImpl(
    private val activity: AppCompatActivity
) : CloudRepository {

    companion object {
        /**
         * Both preference keys live in the same "dropbox_prefs" file returned by getCacheDir.
         */
        private const val KEY_DROPBOX_CREDENTIAL = "KEY_DROPBOX_CREDENTIAL"
        private const val KEY_ACCOUNT = "KEY_ACCOUNT"
        private const val CLIENT_IDENTIFIER = "DropboxSampleAndroid/1.0.0"
        private const val TAG = "DropboxCloud"
    }

    /**
     * Holds the continuation-resuming lambda only while login is suspended, and is reset to null
     * right after, so later resumes do nothing.
     */
    private var onResumeCallback: (() -> Unit)? = null
    /**
     * Starts as null until ON_CREATE loads the cache, and is then updated on every setAccount
     * call.
     */
    private val accountState = MutableStateFlow<Account?>(null)
    private val lifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Gson returns null for a missing JSON string, so with no cached account the
                    // state stays null.
                    accountState.value = getAccount()
                }

                Lifecycle.Event.ON_RESUME -> {
                    onResumeCallback?.invoke()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    // Unregistering stops a destroyed activity's lifecycle from calling back into
                    // this repository.
                    activity.lifecycle.removeObserver(this)
                }

                else -> Unit
            }
        }
    }

    /**
     * A downloadable entry is listed only if FileUtils.checkFileType maps its lowercase name to
     * one of these labels.
     */
    private val listType = arrayOf("PDF", "DOC", "TXT", "EXCEL", "PPT", "GDOC", "GSHEET")

    init {
        activity.lifecycle.addObserver(lifecycleEventObserver)
    }

    /**
     * Opens the Dropbox auth screen, then suspends until the activity's next ON_RESUME. The result
     * depends only on whether a stored credential exists afterwards, so a cancelled flow still
     * returns true if an earlier credential is still saved.
     */
    override suspend fun login(): Boolean {
        Log.d(TAG, "login() start")
        val requestConfig = CloudServerSetting.dropboxRequestConfig(CLIENT_IDENTIFIER)
        val scopes = listOf("account_info.read", "files.content.write", "files.content.read")
        Auth.startOAuth2PKCE(
            activity,
            "YOUR_DROPBOX_APP_KEY",
            requestConfig,
            scopes
        )
        // Resumes once the activity comes back from the Dropbox auth flow
        return suspendCancellableCoroutine<Boolean> { cont ->
            onResumeCallback = {
                cont.resume(true)
            }
        }.let { isSuccess ->
            onResumeCallback = null
            // The continuation is only ever resumed with true, and cancellation throws instead, so
            // this branch always runs.
            if (isSuccess) {
                // Is null when the auth flow did not complete, and in that case nothing is stored.
                val credential = Auth.getDbxCredential()
                credential?.let {
                    // The account is fetched and cached off the main thread before the credential
                    // is written, because saveAccountToCache makes a blocking network call.
                    withContext(Dispatchers.IO) { saveAccountToCache(it) }
                    setDbxCredential(it)
                }
            }
            Log.d(
                TAG,
                "login() ${if (getDbxCredential() == null) "failure" else "success"}"
            )
            getDbxCredential() != null
        }
    }

    override suspend fun logout(): Boolean {
        val requestConfig = CloudServerSetting.dropboxRequestConfig(CLIENT_IDENTIFIER)
        // Having no stored credential counts as already logged out.
        val credential = getDbxCredential() ?: return true
        val dbxClient = DbxClientV2(requestConfig, credential)
        // Local state is cleared only after the server revokes the token. Any exception returns
        // false and leaves the credential and the account stored.
        return withContext(Dispatchers.IO) {
            runCatching {
                dbxClient.auth().tokenRevoke()
                setDbxCredential(null)
                setAccount(null)
                true
            }.getOrElse {
                false
            }
        }
    }

    /**
     * Makes a blocking request, so callers must be on a background thread. On DbxException no
     * account is cached, but login still succeeds if the credential is saved.
     */
    private fun saveAccountToCache(credential: DbxCredential) {
        val requestConfig = CloudServerSetting.dropboxRequestConfig(CLIENT_IDENTIFIER)
        val dbxClient = DbxClientV2(requestConfig, credential)
        try {
            val account = dbxClient.users().currentAccount
            setAccount(
                Account(
                    id = account.accountId,
                    name = account.name.displayName,
                    email = account.email,
                    avatar = account.profilePhotoUrl,
                    type = CloudType.DROPBOX
                )
            )
        } catch (e: DbxException) {
            Log.e(TAG, "checkDbxClient: ", e)
        }
    }

    /**
     * Covers three cases. A stored credential that is not about to expire gives true. A stored one
     * that is about to expire clears both the credential and the account and gives false, without
     * checking Auth. With nothing stored, a credential left by a finished auth flow is checked by
     * fetching the account.
     */
    override suspend fun hasLogin(): Boolean {
        val storedCredential = getDbxCredential()
        val credential = if (storedCredential != null) {
            storedCredential.let {
                if (it.aboutToExpire()) {
                    setAccount(null)
                    setDbxCredential(null)
                    return@let null
                }
                it
            }
        } else {
            // This path is reached when login's ON_RESUME fired before the app picked up the auth
            // result.
            Auth.getDbxCredential()?.let { credential ->
                val requestConfig = CloudServerSetting.dropboxRequestConfig(CLIENT_IDENTIFIER)
                val dbxClient = DbxClientV2(requestConfig, credential)
                try {
                    val account = dbxClient.users().currentAccount
                    // The credential is persisted only after the account request proves it works.
                    setDbxCredential(credential)
                    setAccount(
                        Account(
                            id = account.accountId,
                            name = account.name.displayName,
                            email = account.email,
                            avatar = account.profilePhotoUrl,
                            type = CloudType.DROPBOX
                        )
                    )
                    return@let credential
                } catch (e: DbxException) {
                    Log.e(TAG, "checkDbxClient: ", e)
                    null
                }
            }
        }
        if (credential == null) {
            Log.d(TAG, "checkDbxClient: no credential")
        } else {
            Log.d(TAG, "checkDbxClient: ready credential")
        }
        Log.d(TAG, "hasLogin:${credential != null}")
        return credential != null
    }

    /**
     * parentId is passed straight to listFolder as a Dropbox path. Without a stored credential, a
     * failure event is logged and an empty list is returned.
     */
    override suspend fun getFileByParentFolder(parentId: String): List<FileConnect> {
        Log.d(TAG, "getFileByParentFolder:$parentId")
        val dbxClient = getDropboxClient()
        Log.d(TAG, "getFileByParentFolder\$dropboxClient:${dbxClient != null}")
        return if (dbxClient == null) {
            FirebaseAnalyticsUtils.eventTracking("folder_connect_fail", "source", "dropbox")
            emptyList()
        } else {
            val metadata = getFileByParentFolder(parentId, dbxClient)
            metadata.mapToFileConnect() ?: emptyList()
        }
    }

    /**
     * Callers get a read-only view, so only setAccount and the observer change the value.
     */
    override fun getAccountState(): Flow<Account?> {
        return accountState.asStateFlow()
    }

    override suspend fun downloadFileGoogleDriver(file: File, callback: DownloadFileCallback) {

    }

    /**
     * A local file with the same name is treated as already downloaded and is reported as a
     * success without any network call. The callbacks run on the IO thread.
     */
    override suspend fun downloadFileDropbox(fileConnect: FileConnect, callback: DownloadFileCallback) {
        val credential = getDbxCredential()
        if (credential != null) {
            val requestConfig = CloudServerSetting.dropboxRequestConfig(CLIENT_IDENTIFIER)
            val client = DbxClientV2(requestConfig, credential)
            withContext(Dispatchers.IO) {
                // API level 29 writes under BASE_PATH, while level 30 and above write under
                // BASE_PATH_2.
                val directoryPath = if (Build.VERSION.SDK_INT > 29) Constants.BASE_PATH_2 else Constants.BASE_PATH

                // Files are keyed by name only, so two remote files with the same name in
                // different folders map to the same local file.
                val file = java.io.File(directoryPath, fileConnect?.name)
                val directory = java.io.File(directoryPath)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                if (file.exists()) {
                    callback.downloadFileSuccess(file.path)
                } else {
                    fileConnect?.run {
                        try {
                            // A download that fails is deleted, so the existence check above
                            // never takes a partial file for a complete one.
                            FileOutputStream(file).use { outputStream ->
                                client.files()
                                    .download(path)
                                    .download(outputStream)
                            }
                            callback.downloadFileSuccess(file.path)
                        } catch (e: FileNotFoundException) {
                            // FileNotFoundException extends IOException, so it must be caught
                            // first. It comes from opening the output stream, before anything was
                            // written, so nothing is deleted.
                            e.printStackTrace()
                            callback.downloadFileFailure(e)
                        } catch (e: DbxException) {
                            file.delete()
                            callback.downloadFileFailure(e)
                            e.printStackTrace()
                        } catch (e: IOException) {
                            file.delete()
                            callback.downloadFileFailure(e)
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            callback.downloadFileFailure(IllegalStateException("No Dropbox credential"))
        }
    }

    private fun getDropboxClient(): DbxClientV2? {
        val requestConfig = CloudServerSetting.dropboxRequestConfig(CLIENT_IDENTIFIER)
        val credential = getDbxCredential()
        return credential?.let {
            DbxClientV2(requestConfig, credential)
        }
    }

    /**
     * The first call lists parentFolder. When hasMore is true, parentFolder holds the cursor and
     * the continue endpoint is used. If a later page fails, runCatching keeps the entries gathered
     * so far; for example, page 1 succeeds and page 2 fails, giving only page 1's entries.
     */
    private suspend fun getFileByParentFolder(
        parentFolder: String,
        dropboxClient: DbxClientV2,
        hasMore: Boolean = false
    ): List<Metadata> = withContext(Dispatchers.IO) {
        val list = arrayListOf<Metadata>()

        runCatching {
            if (hasMore) dropboxClient.files().listFolderContinue(parentFolder) else dropboxClient.files().listFolder(parentFolder)
        }.getOrNull()?.also { result ->
            list.addAll(result.entries)
            if (result.hasMore) {
                val childList = getFileByParentFolder(result.cursor, dropboxClient, true)
                list.addAll(childList)
            }
        }
        // Logged once per page, including when the request failed, so a three-page listing logs it
        // three times.
        FirebaseAnalyticsUtils.eventTracking("folder_connect_success", "source", "dropbox")
        return@withContext list
    }

    /**
     * Each Metadata is parsed into DataDropbox from its multiline JSON text. An isDownloadable
     * value of true marks a file and filters it by listType. False or null is treated as a folder
     * and is always kept.
     */
    private fun List<Metadata>?.mapToFileConnect(): MutableList<FileConnect>? {
        if (this == null) return null
        val fileConnectList: ArrayList<FileConnect> = arrayListOf()
        val gson = Gson()
        for (metadata in this) {
            val data = gson.fromJson(metadata.toStringMultiline(), DataDropbox::class.java)
            if (data.isDownloadable == true) {
                val mType = FileUtils.checkFileType(data.name?.lowercase())
                if (listType.contains(mType)) {
                    fileConnectList.add(addFileToList(data, mType, false))
                }
            } else {
                fileConnectList.add(addFileToList(data, FileUtils.checkFileType(data.name?.lowercase()), true))
            }
        }
        return fileConnectList
    }

    /**
     * parentsPath cuts pathLower at its last slash, so "/docs/a.pdf" gives "/docs" and "/a.pdf"
     * gives "". Folders carry no createdTime, and a missing size is formatted as 0.
     */
    private fun addFileToList(data: DataDropbox, mimeType: String, isFolder: Boolean): FileConnect {
        return FileConnect(
            id = data.id,
            name = data.name,
            parents = null,
            createdTime = if (isFolder) null else data.serverModified,
            size = FileUtils.formatFileSize(data.size ?: 0L),
            mimeType = mimeType,
            isFolder = isFolder,
            path = data.pathLower,
            parentsPath = data.pathLower?.substring(0, data.pathLower!!.lastIndexOf("/"))
        )
    }

    private fun getCacheDir(): SharedPreferences {
        return activity.getSharedPreferences("dropbox_prefs", Context.MODE_PRIVATE)
    }

    private fun getAccount(): Account? {
        val cacheDir = getCacheDir()
        val json = cacheDir.getString(KEY_ACCOUNT, null)

        // The TypeToken gives Gson the full Account type for deserialization.
        val jsonType = object : TypeToken<Account>() {}.type
        return Gson().fromJson(json, jsonType)
    }

    /**
     * The flow is updated before the preference write, so collectors see the change at once.
     * Passing null removes the key instead of storing "null".
     */
    private fun setAccount(value: Account?) {
        accountState.value = value
        if (value != null) {
            val cacheDir = getCacheDir()
            cacheDir.edit {
                putString(KEY_ACCOUNT, Gson().toJson(value))
            }
        } else {
            getCacheDir().edit {
                remove(KEY_ACCOUNT)
            }
        }
    }

    /**
     * A value that fails to parse reads as null, which the rest of the class treats as logged out.
     */
    private fun getDbxCredential(): DbxCredential? {
        val cacheDir = getCacheDir()
        val key = cacheDir.getString(KEY_DROPBOX_CREDENTIAL, null)
        return runCatching {
            key?.let { DbxCredential.Reader.readFully(it) }
        }.getOrNull()
    }

    private fun setDbxCredential(value: DbxCredential?) {
        if (value != null) {
            val cacheDir = getCacheDir()
            cacheDir.edit {
                // This string form is what getDbxCredential parses back with DbxCredential.Reader.
                putString(KEY_DROPBOX_CREDENTIAL, value.toString())
            }
        } else {
            getCacheDir().edit {
                remove(KEY_DROPBOX_CREDENTIAL)
            }
        }
    }
}
