package com.elrino.aiservice.model

import androidx.annotation.Keep
import qe.b

/**
 * data stays null when the payload omits it, so callers must null-check.
 */
@Keep
data class BaseResponse<T>(
    @b("data")
    val data: T? = null,
)
