package pickerconfig

import android.graphics.Color

/**
 * The picker's colors. The builder reads the gradient start, end and overlay colors as the
 * primary, secondary and tertiary colors; background and text colors keep their defaults unless
 * set.
 */
class PickPhotoRequest {
    var backgroundRes = 0
    var startColor = Color.BLACK
    var endColor = Color.BLACK
    var overlayColor = Color.WHITE
    var backgroundColor = Color.WHITE
    var textColor = Color.BLACK

    val primaryColor: Int
        get() = startColor
    val secondaryColor: Int
        get() = endColor
    val tertiaryColor: Int
        get() = overlayColor

    // the module pickers' names for the same colors
    var colorPrimary: Int
        get() = startColor
        set(value) { startColor = value }
    var colorSecondary: Int
        get() = endColor
        set(value) { endColor = value }
    var colorTextPrimary: Int
        get() = textColor
        set(value) { textColor = value }
}
