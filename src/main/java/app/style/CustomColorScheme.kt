/*
 * Bundles a base value of type o0OOo_2 with eighteen named values of type OooOOOOo0_2 for text,
 * border, grey shades, main, status bar and billing selection.
 */
package app.style

import oo0O0oOOO0.OooOOOOo0_2
import layout.o0OOo_2

/**
 * As a data class it gives value equality and copy(), so a variant scheme can override single
 * entries and keep the rest.
 */
data class CustomColorScheme(
    val material: o0OOo_2,
    val textPrimary: OooOOOOo0_2,
    val textHighMediumEmp: OooOOOOo0_2,
    val textSecondary: OooOOOOo0_2,
    val textDisable: OooOOOOo0_2,
    val border: OooOOOOo0_2,
    val grey50: OooOOOOo0_2,
    val grey100: OooOOOOo0_2,
    val grey300: OooOOOOo0_2,
    val grey400: OooOOOOo0_2,
    val grey600: OooOOOOo0_2,
    val grey700: OooOOOOo0_2,
    val grey900: OooOOOOo0_2,
    val main: OooOOOOo0_2,
    val main2: OooOOOOo0_2,
    val statusBarColor: OooOOOOo0_2,
    val billingSelectedBorder: OooOOOOo0_2,
    val billingUnSelectBorder: OooOOOOo0_2,
    val billingSelectedBg: OooOOOOo0_2
)
