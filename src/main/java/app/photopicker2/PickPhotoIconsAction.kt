package app.photopicker2

import pickerconfig.PickPhotoIcons

class PickPhotoIconsAction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as PickPhotoIcons
        // Drawable resource ids
        builder.backIcon = 2131230984
        builder.closeIcon = 2131231351
        builder.checkIcon = 2131231352
        builder.moreIcon = 2131231281
        builder.doneIcon = 2131231696
        return Unit
    }
}
