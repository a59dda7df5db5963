package network.model

import a1.OoO0o_2

/**
 * Generic envelope: the payload type T is chosen by each call.
 */
data class ApiResponse<T>(
    @OoO0o_2("data") val data: T
)
