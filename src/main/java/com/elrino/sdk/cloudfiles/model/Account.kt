package com.elrino.sdk.cloudfiles.model

/**
 * A signed-in cloud account; every field except the type may be null.
 */
data class Account(
    val id: String?,
    val name: String?,
    val email: String?,
    val avatar: String?,
    val type: CloudType
)
