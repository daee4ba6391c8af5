package com.dordezo.pdfreader.permission.queue

import com.dordezo.pdfreader.permission.manager.PermissionManager

/**
 * Asks for permissions one after another: an entry already granted is passed over, the others are
 * requested in turn. The callback hears once, true when every entry ended up granted.
 */
class PermissionQueue {
    private val entries = ArrayDeque<Pair<PermissionManager, PermissionNextAction>>()

    fun enqueue(
        permissionManager: PermissionManager,
        nextAction: PermissionNextAction = PermissionNextAction.NextWhenGranted,
    ): PermissionQueue {
        entries.addLast(permissionManager to nextAction)
        return this
    }

    fun executePermissions(onFinish: (isGranted: Boolean) -> Unit) {
        val (manager, nextAction) = entries.removeFirstOrNull() ?: return onFinish(true)
        if (manager.isGranted()) {
            executePermissions(onFinish)
            return
        }
        manager.request { isGranted ->
            when (nextAction) {
                PermissionNextAction.NextWhenGranted ->
                    if (isGranted) executePermissions(onFinish) else onFinish(false)
            }
        }
    }
}
