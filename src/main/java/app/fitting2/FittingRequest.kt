/*
 * Request body for a fitting call, its three strings serialized by Gson under the annotated names.
 */
package app.fitting2

import com.google.gson.annotations.SerializedName

data class FittingRequest(
    @SerializedName("inputImage")
    val inputImage: String,

    @SerializedName("clothImage")
    val clothImage: String,

    @SerializedName("clothType")
    val clothType: String
)
