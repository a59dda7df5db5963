package network.model

import a1.OoO0o_2

/**
 * Both url and path are required and cannot be null.
 */
data class Link(
    @OoO0o_2("url") val url: String,
    @OoO0o_2("path") val path: String
)
