/*
 * Gson response whose "data" key holds a RemoveObjectData.
 */
package app.removeobject

import com.google.gson.annotations.SerializedName

data class RemoveObjectResponse(
    @SerializedName("data") var data: RemoveObjectData,
)
