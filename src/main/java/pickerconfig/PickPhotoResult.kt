package pickerconfig

/**
 * Font resource ids of the picker's text. The builder reads them by weight: title regular,
 * subtitle bold, body semi-bold, label medium (as app/style/TextStyles maps the same fonts).
 */
class PickPhotoResult {
    var titleStyle = 0
    var subtitleStyle = 0
    var bodyStyle = 0
    var labelStyle = 0

    val regular: Int
        get() = titleStyle
    val bold: Int
        get() = subtitleStyle
    val semiBold: Int
        get() = bodyStyle
    val medium: Int
        get() = labelStyle

    // the module pickers' names for the same fonts
    var fontRegular: Int
        get() = titleStyle
        set(value) { titleStyle = value }
    var fontBold: Int
        get() = subtitleStyle
        set(value) { subtitleStyle = value }
    var fontSemiBold: Int
        get() = bodyStyle
        set(value) { bodyStyle = value }
    var fontMedium: Int
        get() = labelStyle
        set(value) { labelStyle = value }
}
