package app.photopicker2

import pickerconfig.PickPhotoResult

/**
 * Overwrites all four text styles of a PickPhotoResult. Any other argument throws
 * ClassCastException.
 */
class PickPhotoTypographyAction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as PickPhotoResult
        // Resource ids of the text styles
        builder.titleStyle = 2131296265
        builder.subtitleStyle = 2131296266
        builder.bodyStyle = 2131296267
        builder.labelStyle = 2131296268
        return Unit
    }
}
