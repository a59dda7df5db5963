/*
 * Gson request body pairing a file with its mask.
 */
package app.removeobject

import com.google.gson.annotations.SerializedName

data class RemoveObjectRequest(
    @SerializedName("file") val file: String,
    @SerializedName("mask") val mask: String,
)
