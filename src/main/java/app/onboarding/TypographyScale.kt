/*
 * Builds a nine-step size ladder by calling createStyle once for each fontSize and lineHeight pair
 * during construction. Only the body, title and label steps are exposed; the others stay private.
 */
package app.onboarding

class TypographyScale(createStyle: (fontSize: Float, lineHeight: Float) -> TitleTypography) : Typography() {
    private val h1 = createStyle(34f, 41f)
    private val h2 = createStyle(28f, 34f)
    private val h3 = createStyle(22f, 28f)
    private val subtitle = createStyle(20f, 25f)
    override val bodyStyle: TitleTypography = createStyle(18f, 26f)
    override val titleStyle: TitleTypography = createStyle(16f, 24f)
    override val labelStyle: TitleTypography = createStyle(14f, 20f)
    private val caption = createStyle(12f, 16f)
    private val small = createStyle(10f, 12f)
}
