/*
 * Describes the paywall config as read with Gson: each part names its colors, and the getters turn
 * those names into values through VslPayWallSystem.resolve. Every part is nullable, so an absent
 * key leaves it null. Getters that return String drop any non-string, so a name that resolves to a
 * Gradiant or NewGradiant gives null there; getObjectColor passes such objects through.
 */
package com.elrino.billing.model

import com.google.gson.annotations.SerializedName

/**
 * The paywall's content and the design-system color names of each of its parts.
 */
data class VslPayWallConfig(
    @SerializedName("background") val background: Background? = null,
    @SerializedName("benefit_title") val benefitTitle: BenefitTitle? = null,
    @SerializedName("benefit") val benefit: Benefit? = null,
    @SerializedName("packages") val packages: Packages? = null,
    @SerializedName("selected_package") val selectedPackage: ColoredPart? = null,
    @SerializedName("discount_badge") val discountBadge: ColoredPart? = null,
    @SerializedName("continue_button") val continueButton: ContinueButton? = null,
    @SerializedName("continue_with_ad") val continueWithAd: ContinueWithAd? = null,
    @SerializedName("terms_of_service") val termsOfService: ColoredPart? = null,
    @SerializedName("privacy_policy") val privacyPolicy: ColoredPart? = null,
    @SerializedName("cancel_anytime") val cancelAnytime: ColoredPart? = null,
) {
    /**
     * A missing show_close reads as true, since every parameter has a default and Gson can then
     * build the object through its no-argument constructor.
     */
    data class Background(
        @SerializedName("img_background") val imgBackground: String = "",
        @SerializedName("color") val color: String? = null,
        @SerializedName("show_close") val showClose: Boolean = true,
    )

    /**
     * A part with a text color and an object (fill) color, both named in the design system.
     */
    open class ColoredPart(
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("object_color") val objectColor: String? = null,
    ) {
        /**
         * Example: with colors {"title": "#222222"}, text_color "title" gives "#222222",
         * text_color "#FFFFFF" gives itself, and a gradient name gives null.
         */
        fun getTextColor(system: VslPayWallSystem): String? = system.resolve(textColor) as? String
        fun getObjectColor(system: VslPayWallSystem): Any? = system.resolve(objectColor)
        /**
         * The fallback to textColor happens only when objectColor is null; an objectColor naming a
         * gradient yields null here without trying textColor.
         */
        fun getColor(system: VslPayWallSystem): String? = system.resolve(objectColor ?: textColor) as? String
    }

    /**
     * Built in code, these carry null colors because the superclass constructor gets no arguments;
     * from JSON, text_color and object_color fill the inherited fields.
     */
    class BenefitTitle(@SerializedName("benefit_title_content") val benefitTitleContent: String? = null) : ColoredPart()
    class ContinueButton(@SerializedName("continue_button_content") val continueButtonContent: String? = null) : ColoredPart()
    class ContinueWithAd(@SerializedName("enable_continue_with_ad") val enableContinueWithAd: Boolean? = null) : ColoredPart()

    data class Packages(
        @SerializedName("weekly") val weekly: Weekly? = null,
        @SerializedName("monthly") val monthly: Monthly? = null,
        @SerializedName("quarterly") val quarterly: Quarterly? = null,
        @SerializedName("yearly") val yearly: Yearly? = null,
        @SerializedName("lifetime") val lifetime: Lifetime? = null,
    )

    /**
     * One package: its product id, its discount in percent and its title and subtitle colors.
     */
    open class PackagePart(
        @SerializedName("id_package") val idPackage: String = "",
        @SerializedName("discount") val discount: Double = 0.0,
        @SerializedName("title_color") val titleColor: String? = null,
        @SerializedName("subtitle_color") val subtitleColor: String? = null,
    ) {
        /**
         * As with the ColoredPart getters, a title_color naming a gradient resolves to a
         * non-String and returns null.
         */
        fun getTitleColor(system: VslPayWallSystem): String? = system.resolve(titleColor) as? String
        fun getSubtitleColor(system: VslPayWallSystem): String? = system.resolve(subtitleColor) as? String
    }
}

/**
 * Each package type adds only its own subtitle key; id_package, discount and the colors come from
 * PackagePart. App builds a one-time product from lifetime and subscriptions from the other four.
 */
class Weekly(@SerializedName("weekly_subtitle_content") val weeklySubtitleContent: String? = null) : VslPayWallConfig.PackagePart()
class Monthly(@SerializedName("monthly_subtitle_content") val monthlySubtitleContent: String? = null) : VslPayWallConfig.PackagePart()
class Quarterly(@SerializedName("quarterly_subtitle_content") val quarterlySubtitleContent: String? = null) : VslPayWallConfig.PackagePart()
class Yearly(@SerializedName("yearly_subtitle_content") val yearlySubtitleContent: String? = null) : VslPayWallConfig.PackagePart()
class Lifetime(@SerializedName("lifetime_subtitle_content") val lifetimeSubtitleContent: String? = null) : VslPayWallConfig.PackagePart()
