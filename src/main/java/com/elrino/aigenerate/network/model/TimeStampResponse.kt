package com.elrino.aigenerate.network.model

import serialization.FieldAlias

import androidx.annotation.Keep

/**
 * Defaults to null; callers must handle a response without timestamp data.
 */
@Keep
data class TimeStampResponse(
    @FieldAlias("data")
    val data: DataTimeStamp? = null
)
