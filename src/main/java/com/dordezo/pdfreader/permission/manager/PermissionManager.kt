package com.dordezo.pdfreader.permission.manager

/**
 * One permission (or group) the app asks for: whether it is held, and how to ask for it; the
 * answer comes back through onResult.
 */
interface PermissionManager {
    fun isGranted(): Boolean

    fun request(onResult: (isGranted: Boolean) -> Unit)
}
