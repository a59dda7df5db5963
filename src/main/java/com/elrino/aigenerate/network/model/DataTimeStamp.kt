package com.elrino.aigenerate.network.model

import com.google.gson.annotations.SerializedName as FieldAlias

import androidx.annotation.Keep

@Keep
data class DataTimeStamp(
    @FieldAlias("timestamp")
    val timestamp: Long,
    @FieldAlias("timestring")
    val timestring: String
)
