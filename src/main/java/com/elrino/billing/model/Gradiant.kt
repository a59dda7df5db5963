package com.elrino.billing.model

/**
 * A two-color gradient of the paywall design system.
 */
data class Gradiant(
    val graStartColor: String = "",
    val graEndColor: String = "",
)

/**
 * The design system's second gradient form, with its own start and end colors.
 */
data class NewGradiant(
    val newGraStartColor: String = "",
    val newGraEndColor: String = "",
)
