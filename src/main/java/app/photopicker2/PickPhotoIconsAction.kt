/*
 * Fills a picker icon builder with back, close, selected, unselected and done drawables. It
 * returns Unit, so it fits a builder lambda.
 */
package app.photopicker2

import pickerconfig.PickPhotoIcons

class PickPhotoIconsAction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as PickPhotoIcons
        // Drawable resource ids
        builder.backIcon = R.drawable.ic_picker_back
        builder.closeIcon = R.drawable.ic_picker_close
        builder.checkIcon = R.drawable.ic_picker_selected
        builder.moreIcon = R.drawable.ic_picker_unselected
        builder.doneIcon = R.drawable.ic_picker_done
        return Unit
    }
}
