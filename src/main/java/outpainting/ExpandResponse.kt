/*
 * Holds the outpainting reply; data stays null when the JSON lacks it.
 */
package outpainting

import com.google.gson.annotations.SerializedName
import network.model.Link

data class ExpandResponse(
    @SerializedName("data") val data: Link? = null
)
