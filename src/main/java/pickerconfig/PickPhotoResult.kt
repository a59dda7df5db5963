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
}
