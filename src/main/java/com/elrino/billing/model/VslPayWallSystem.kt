package com.elrino.billing.model

import com.google.gson.annotations.SerializedName

/**
 * The paywall design system: the fonts, the background colors and the named colors and gradients
 * that the paywall config refers to by name.
 */
data class VslPayWallSystem(
    @SerializedName("text_font") val textFont: TextFont? = null,
    @SerializedName("background_color") val backgroundColor: BackgroundColor? = null,
    @SerializedName("background_overlay") val backgroundOverlay: BackgroundOverlay? = null,
    @SerializedName("colors") val colors: Map<String, String>? = null,
    @SerializedName("gradients") val gradients: Map<String, Gradiant>? = null,
    @SerializedName("new_gradients") val newGradients: Map<String, NewGradiant>? = null,
) {
    data class TextFont(@SerializedName("text_font1") val textFont1: String? = null)

    /**
     * What a color name stands for: a hex color, a Gradiant or a NewGradiant. A name that is
     * itself a hex color ("#...") stands for that color; an unknown name for nothing.
     */
    fun resolve(name: String?): Any? {
        if (name == null) return null
        return colors?.get(name)
            ?: gradients?.get(name)
            ?: newGradients?.get(name)
            ?: name.takeIf { it.startsWith("#") }
    }
}
