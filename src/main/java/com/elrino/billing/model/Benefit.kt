package com.elrino.billing.model

import androidx.annotation.Keep
import colors.ColorResolver
import colors.ColorSpec
import com.google.gson.annotations.SerializedName as FieldAlias
import paywallconfig.PayWallConfigHolder

@Keep
data class Benefit(
    @FieldAlias("benefit_content")
    val benefitContent: List<String>?,
    @FieldAlias("benefit_color")
    val benefitColor: String?,
    @FieldAlias("benefit_font")
    val benefitFont: String?
) {
    /**
     * Falls back to the config holder's benefit color, then to the text_primary_light token. The
     * chosen spec is resolved against designSystem on every call.
     */
    fun getTextColor(designSystem: VslPayWallSystem): String {
        return ColorResolver.resolve(
            ColorSpec.orDefault(
                benefitColor,
                PayWallConfigHolder.current?.benefit?.benefitColor ?: "text_primary_light"
            ), designSystem
        )
    }
}
