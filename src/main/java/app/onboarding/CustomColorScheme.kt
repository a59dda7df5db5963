/*
 * Bundles a Material ColorScheme with twenty-six named app colors into one value object whose
 * equality, hash and text form are written by hand over all twenty-seven properties in declaration
 * order. Two instances are equal only when every property matches, and hashCode folds the same
 * properties, so equal instances hash alike. A property added to the constructor must also be
 * added to equals, hashCode and toString, or instances that differ only in it will compare equal.
 */
package app.onboarding

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * All properties are read-only vals fixed at construction, and none has a default, so callers must
 * pass all twenty-seven.
 */
class CustomColorScheme(
    val material: ColorScheme,
    val textPrimary: Color,
    val textHighMediumEmp: Color,
    val textSecondary: Color,
    val textDisable: Color,
    val border: Color,
    val grey50: Color,
    val grey100: Color,
    val grey300: Color,
    val grey400: Color,
    val grey600: Color,
    val grey700: Color,
    val grey900: Color,
    val main: Color,
    val main2: Color,
    val profileLine: Color,
    val logoutTextColor: Color,
    val statusBarColor: Color,
    val newColor: Color,
    val backGroundReminder: Color,
    val unselectedBottomBar: Color,
    val reminderWaterColor: Color,
    val reminderLightingColor: Color,
    val reminderPrunColor: Color,
    val reminderRepotColor: Color,
    val btnShareStart: Color,
    val btnShareEnd: Color,
) {

    override fun equals(other: Any?): Boolean {
        // Identity skips the property checks when an instance is compared with itself.
        if (this === other) return true

        // Null and any object of another type return false here, before any property is read.
        if (other !is CustomColorScheme) return false

        // The checks stop at the first mismatch, so their order affects only speed, not the
        // result; material uses ColorScheme's own equality and each Color compares its packed
        // value.
        if (material != other.material) return false
        if (textPrimary != other.textPrimary) return false
        if (textHighMediumEmp != other.textHighMediumEmp) return false
        if (textSecondary != other.textSecondary) return false
        if (textDisable != other.textDisable) return false
        if (border != other.border) return false
        if (grey50 != other.grey50) return false
        if (grey100 != other.grey100) return false
        if (grey300 != other.grey300) return false
        if (grey400 != other.grey400) return false
        if (grey600 != other.grey600) return false
        if (grey700 != other.grey700) return false
        if (grey900 != other.grey900) return false
        if (main != other.main) return false
        if (main2 != other.main2) return false
        if (profileLine != other.profileLine) return false
        if (logoutTextColor != other.logoutTextColor) return false
        if (statusBarColor != other.statusBarColor) return false
        if (newColor != other.newColor) return false
        if (backGroundReminder != other.backGroundReminder) return false
        if (unselectedBottomBar != other.unselectedBottomBar) return false
        if (reminderWaterColor != other.reminderWaterColor) return false
        if (reminderLightingColor != other.reminderLightingColor) return false
        if (reminderPrunColor != other.reminderPrunColor) return false
        if (reminderRepotColor != other.reminderRepotColor) return false
        if (btnShareStart != other.btnShareStart) return false
        if (btnShareEnd != other.btnShareEnd) return false

        // Reached only when all twenty-seven properties matched.
        return true
    }

    /**
     * Uses exactly the properties equals compares, which keeps the rule that equal instances share
     * a hash.
     */
    override fun hashCode(): Int {
        // The hash starts from material's hash, and for each later property it multiplies by 31
        // and adds that property's hash; if material hashes to 2 and textPrimary to 5, the first
        // step gives 31 * 2 + 5 = 67.
        var result = material.hashCode()
        result = 31 * result + textPrimary.hashCode()
        result = 31 * result + textHighMediumEmp.hashCode()
        result = 31 * result + textSecondary.hashCode()
        result = 31 * result + textDisable.hashCode()
        result = 31 * result + border.hashCode()
        result = 31 * result + grey50.hashCode()
        result = 31 * result + grey100.hashCode()
        result = 31 * result + grey300.hashCode()
        result = 31 * result + grey400.hashCode()
        result = 31 * result + grey600.hashCode()
        result = 31 * result + grey700.hashCode()
        result = 31 * result + grey900.hashCode()
        result = 31 * result + main.hashCode()
        result = 31 * result + main2.hashCode()
        result = 31 * result + profileLine.hashCode()
        result = 31 * result + logoutTextColor.hashCode()
        result = 31 * result + statusBarColor.hashCode()
        result = 31 * result + newColor.hashCode()
        result = 31 * result + backGroundReminder.hashCode()
        result = 31 * result + unselectedBottomBar.hashCode()
        result = 31 * result + reminderWaterColor.hashCode()
        result = 31 * result + reminderLightingColor.hashCode()
        result = 31 * result + reminderPrunColor.hashCode()
        result = 31 * result + reminderRepotColor.hashCode()
        result = 31 * result + btnShareStart.hashCode()
        result = 31 * result + btnShareEnd.hashCode()
        // Int arithmetic wraps on overflow, so large intermediate values wrap silently instead of
        // throwing.
        return result
    }

    override fun toString(): String {
        // Lists the properties in declaration order as name=value pairs; newColor is printed under
        // the label new, so a log search for newColor will not match.
        return "CustomColorScheme(" +
                "material=$material, " +
                "textPrimary=$textPrimary, " +
                "textHighMediumEmp=$textHighMediumEmp, " +
                "textSecondary=$textSecondary, " +
                "textDisable=$textDisable, " +
                "border=$border, " +
                "grey50=$grey50, " +
                "grey100=$grey100, " +
                "grey300=$grey300, " +
                "grey400=$grey400, " +
                "grey600=$grey600, " +
                "grey700=$grey700, " +
                "grey900=$grey900, " +
                "main=$main, " +
                "main2=$main2, " +
                "profileLine=$profileLine, " +
                "logoutTextColor=$logoutTextColor, " +
                "statusBarColor=$statusBarColor, " +
                "new=$newColor, " +
                "backGroundReminder=$backGroundReminder, " +
                "unselectedBottomBar=$unselectedBottomBar, " +
                "reminderWaterColor=$reminderWaterColor, " +
                "reminderLightingColor=$reminderLightingColor, " +
                "reminderPrunColor=$reminderPrunColor, " +
                "reminderRepotColor=$reminderRepotColor, " +
                "btnShareStart=$btnShareStart, " +
                "btnShareEnd=$btnShareEnd" +
                ")"
    }
}
