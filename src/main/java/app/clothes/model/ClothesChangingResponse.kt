package app.clothes.model

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * data has no default, so every response must carry a data object.
 */
data class ClothesChangingResponse(
    @OoO0o_2("data") val data: ClothesResponseData
)
