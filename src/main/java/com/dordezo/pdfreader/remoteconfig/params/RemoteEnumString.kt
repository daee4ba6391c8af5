/*
 * Lets enum constants expose the raw string a remote parameter holds.
 */
package com.dordezo.pdfreader.remoteconfig.params

interface RemoteEnumString {
    val remoteValue: String
}
