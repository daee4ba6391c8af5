package com.dordezo.pdfreader.permission.queue

/**
 * What a PermissionQueue does after asking for one entry.
 */
sealed interface PermissionNextAction {
    /** Goes on to the next entry only when this one was granted; a refusal ends the queue. */
    object NextWhenGranted : PermissionNextAction
}
