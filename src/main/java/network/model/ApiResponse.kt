package network.model

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * Generic envelope: the payload type T is chosen by each call.
 */
data class ApiResponse<T>(
    @OoO0o_2("data") val data: T
)
