/*
 * A Gson-mapped paywall overlay colour. backgroundOl1 passes the raw value to
 * ColorResolver.colorOrDefault, with a fallback from the current PayWallSystemHolder, or "#000000"
 * when that is null.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import colors.ColorResolver
import com.google.gson.annotations.SerializedName
import paywallsystem.PayWallSystemHolder

@Keep
data class BackgroundOverlay(
    @SerializedName("background_overlay1")
    val backgroundOverlay1: String?
) {
    val backgroundOl1: String
        get() = ColorResolver.colorOrDefault(
            backgroundOverlay1, PayWallSystemHolder.current?.backgroundOverlay?.backgroundOverlay1 ?: "#000000"
        )
}
