/*
 * Holds one mutable, process-wide icon file setting, defaulting to "new".
 */
package com.elrino.sdk.cloudfiles.provider

object RemoteConfigProvider {

    var iconFile: String = "new"

}
