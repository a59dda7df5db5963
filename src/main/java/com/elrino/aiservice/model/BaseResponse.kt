/*
 * Gson envelope exposing the JSON "data" payload; it stays null when the key is absent.
 */
package com.elrino.aiservice.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
    @SerializedName("data")
    val data: T? = null,
)
