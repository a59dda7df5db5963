package network.model

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * Both url and path are required and cannot be null.
 */
data class Link(
    @OoO0o_2("url") val url: String,
    @OoO0o_2("path") val path: String
)
