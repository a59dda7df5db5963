/*
 * Gson model of a timestamp given both as a number and as text.
 */
package com.elrino.aigenerate.network.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class DataTimeStamp(
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("timestring")
    val timestring: String
)
