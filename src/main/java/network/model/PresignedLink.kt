/*
 * Maps a status code, message, timestamp and an optional Link from JSON, where the link may be
 * absent.
 */
package network.model

import com.google.gson.annotations.SerializedName

data class PresignedLink(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Link?,
    @SerializedName("timestamp") val timestamp: Long
)
