package app.resume

/**
 * Look of the photo-picker module's dialogs: the title and button fonts, the text colour and the
 * backgrounds of the primary and secondary buttons (resource ids).
 */
class ExpandUiConfigFactory(
    val font: Fonts,
    val colors: Colors,
    val icons: Icons
) {
    class Fonts(val titleFont: Int, val buttonFont: Int)

    class Colors(val textColor: Int)

    class Icons(val primaryBackground: Int, val secondaryBackground: Int)
}
