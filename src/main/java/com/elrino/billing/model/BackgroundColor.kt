/*
 * A Gson-mapped paywall background colour. bgColor1 passes the raw value to
 * ColorResolver.colorOrDefault, with a fallback from the current PayWallSystemHolder, or "#000000"
 * when that is null.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import colors.ColorResolver
import com.google.gson.annotations.SerializedName
import paywallsystem.PayWallSystemHolder

@Keep
data class BackgroundColor(
    @SerializedName("background_color1")
    val backgroundColor1: String?
) {
    val bgColor1: String
        get() = ColorResolver.colorOrDefault(
            backgroundColor1,
            PayWallSystemHolder.current?.backgroundColor?.backgroundColor1 ?: "#000000"
        )
}
