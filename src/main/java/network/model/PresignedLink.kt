package network.model

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * data is nullable, so a response can carry status and message without a Link.
 */
data class PresignedLink(
    @OoO0o_2("statusCode") val statusCode: Int,
    @OoO0o_2("message") val message: String,
    @OoO0o_2("data") val data: Link?,
    @OoO0o_2("timestamp") val timestamp: Long
)
