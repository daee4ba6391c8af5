package com.elrino.sdk.cloudfiles.ui.screen.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.elrino.sdk.cloudfiles.callback.DownloadFileCallback
import com.elrino.sdk.cloudfiles.model.CloudType
import com.elrino.sdk.cloudfiles.model.FileConnect
import com.elrino.sdk.cloudfiles.repository.CloudRepository
import com.elrino.sdk.cloudfiles.repository.DropboxCloudRepositoryImpl
import com.elrino.sdk.cloudfiles.ui.CloudViewModel
import com.google.api.services.drive.model.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One cloud account's files, browsed folder by folder; every repository call runs off the main
 * thread. The header items (fetchListCloud) come from CloudViewModel.
 */
class CloudListViewModel(private val repository: CloudRepository) : CloudViewModel() {

    private val _cloudFilesState = MutableStateFlow(CloudUiState())
    val cloudFilesState: StateFlow<CloudUiState> = _cloudFilesState.asStateFlow()

    /**
     * Folders opened below the root, innermost last; the root itself is never on the stack.
     */
    private val folderStack = ArrayDeque<String>()

    /**
     * Dropbox names its root by the empty path, Drive by the alias "root".
     */
    private val rootId = if (repository is DropboxCloudRepositoryImpl) "" else "root"

    private val currentFolder: String
        get() = folderStack.lastOrNull() ?: rootId

    private var loginJob: Job? = null
    private var fetchJob: Job? = null

    /**
     * Uses a stored account when there is one, else asks the provider to sign in; while that runs
     * the state says loading without an account, and a sign-in that fails ends loading without
     * one.
     */
    fun login() {
        loginJob?.cancel()
        _cloudFilesState.update { it.copy(isLoading = true) }
        loginJob = viewModelScope.launch {
            val hasAccount = withContext(Dispatchers.IO) {
                repository.hasLogin() || run {
                    _cloudFilesState.update { it.copy(hasAccount = false) }
                    repository.login()
                }
            }
            if (hasAccount) {
                _cloudFilesState.update { it.copy(hasAccount = true) }
                fetchList(currentFolder, false)
            } else {
                _cloudFilesState.update { it.copy(isLoading = false, hasAccount = false) }
            }
        }
    }

    /**
     * The screen is left at once, which clears this view model, so the unlink runs in a scope of
     * its own to finish anyway.
     */
    fun logout(cloudType: CloudType) {
        val cloudRepository = getCloudRepository(cloudType)
        CoroutineScope(Dispatchers.IO).launch { cloudRepository.logout() }
    }

    fun refresh() {
        fetchList(currentFolder, false)
    }

    /**
     * Lists the parent of the folder shown; false at the root, where back leaves the screen.
     */
    fun backFolder(): Boolean {
        if (folderStack.isEmpty()) return false
        folderStack.removeAt(folderStack.lastIndex)
        fetchList(currentFolder, false)
        return true
    }

    /**
     * addToStack is true when a folder is opened from the list, so that back returns from it.
     */
    fun fetchList(parentId: String, addToStack: Boolean) {
        if (addToStack) folderStack.addLast(parentId)
        fetchJob?.cancel()
        _cloudFilesState.update { it.copy(isLoading = true) }
        fetchJob = viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { repository.getFileByParentFolder(parentId) }
            _cloudFilesState.update { it.copy(isLoading = false, listFile = list) }
        }
    }

    fun downloadFileGoogleDriver(file: File, callback: DownloadFileCallback) {
        viewModelScope.launch(Dispatchers.IO) { repository.downloadFileGoogleDriver(file, callback) }
    }

    fun downloadFileDropbox(fileConnect: FileConnect, callback: DownloadFileCallback) {
        viewModelScope.launch(Dispatchers.IO) { repository.downloadFileDropbox(fileConnect, callback) }
    }

    class Factory(private val repository: CloudRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CloudListViewModel(repository) as T
        }
    }
}
