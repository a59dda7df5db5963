/*
 * Gson wrapper for the data field, which stays null when absent.
 */
package com.elrino.aigenerate.network.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class TimeStampResponse(
    @SerializedName("data")
    val data: DataTimeStamp? = null
)
