package com.elrino.aigenerate.network.model

import com.google.gson.annotations.SerializedName as FieldAlias

import androidx.annotation.Keep

/**
 * Defaults to null; callers must handle a response without timestamp data.
 */
@Keep
data class TimeStampResponse(
    @FieldAlias("data")
    val data: DataTimeStamp? = null
)
