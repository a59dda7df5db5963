/*
 * Gson-mapped benefit lines, together with their colour and font names.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import colors.ColorResolver
import colors.ColorSpec
import com.google.gson.annotations.SerializedName
import paywallconfig.PayWallConfigHolder

@Keep
data class Benefit(
    @SerializedName("benefit_content")
    val benefitContent: List<String>?,
    @SerializedName("benefit_color")
    val benefitColor: String?,
    @SerializedName("benefit_font")
    val benefitFont: String?
) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // Wraps benefitColor in a ColorSpec and resolves it against designSystem. The default
        // comes from PayWallConfigHolder, not the system holder the background models use, and is
        // "text_primary_light" when that is null.
        return ColorResolver.resolve(
            ColorSpec.orDefault(
                benefitColor,
                PayWallConfigHolder.current?.benefit?.benefitColor ?: "text_primary_light"
            ), designSystem
        )
    }
}
