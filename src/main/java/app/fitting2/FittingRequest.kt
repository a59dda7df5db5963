package app.fitting2

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * All three fields are required; none has a default value.
 */
data class FittingRequest(
    @OoO0o_2("inputImage")
    val inputImage: String,

    @OoO0o_2("clothImage")
    val clothImage: String,

    @OoO0o_2("clothType")
    val clothType: String
)
