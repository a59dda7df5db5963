/*
 * Gson model that wraps the clothes-changing result under the "data" key.
 */
package app.clothes.model

import com.google.gson.annotations.SerializedName

data class ClothesChangingResponse(
    @SerializedName("data") val data: ClothesResponseData
)
