package app.clothes.model

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * All four fields are required and non-null; none has a default.
 */
data class ClothesRequest(
    @OoO0o_2("file") val file: String,
    @OoO0o_2("prompt") val prompt: String,
    @OoO0o_2("style") val style: String,
    @OoO0o_2("contentStyle") val contentStyle: String,
)
