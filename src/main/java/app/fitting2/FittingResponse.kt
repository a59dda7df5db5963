package app.fitting2

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * data is required and mutable, so it can be replaced after construction.
 */
data class FittingResponse(
    @OoO0o_2("data")
    var data: FittingResponseData
)
