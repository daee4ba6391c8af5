/*
 * Maps each of two constants to a lowercase string held in value.
 */
package com.elrino.remoteconfig.params

enum class AppDefaultLogic(val value: String) {
    OPEN_FILE("open_file"), BACK_FILE("back_file"),
}
