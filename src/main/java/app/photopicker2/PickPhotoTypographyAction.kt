/*
 * Assigns fonts to the picker text styles: regular for titles, bold for subtitles, semibold for
 * body and medium for labels.
 */
package app.photopicker2

import pickerconfig.PickPhotoResult

class PickPhotoTypographyAction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as PickPhotoResult
        // Resource ids of the text styles
        builder.titleStyle = R.font.font_regular
        builder.subtitleStyle = R.font.font_bold
        builder.bodyStyle = R.font.font_semibold
        builder.labelStyle = R.font.font_medium
        return Unit
    }
}
