/*
 * Wraps any response payload under the JSON key "data" for Gson.
 */
package network.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("data") val data: T
)
