/*
 * Gson request body that holds a single file reference under the key "file".
 */
package app.enhance

import com.google.gson.annotations.SerializedName

data class EnhanceRequest(
    @SerializedName("file") val file: String
)
