package com.elrino.remoteconfig.params

/**
 * Two fixed string parameters, "old" and "new"; getDefault returns New.
 */
sealed class OldOrNew(value: String) : RemoteParam.StringValue(value) {
    object Old : OldOrNew("old")
    object New : OldOrNew("new")

    companion object {
        fun getDefault(): OldOrNew {
            return New
        }
    }
}
