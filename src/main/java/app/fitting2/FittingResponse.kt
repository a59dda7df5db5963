/*
 * Gson response wrapper whose payload is read from the "data" key.
 */
package app.fitting2

import com.google.gson.annotations.SerializedName

data class FittingResponse(
    @SerializedName("data")
    var data: FittingResponseData
)
