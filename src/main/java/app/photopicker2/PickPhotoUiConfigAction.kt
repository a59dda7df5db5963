/*
 * Configures the picker selection builder. It sets a sample image, then styles the nested icons,
 * colors and typography builders with their own actions.
 */
package app.photopicker2

import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import gallery.model.ImageSource
import pickerconfig.PickPhotoSelection

class PickPhotoUiConfigAction(val activity: PickPhotoActivity) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as PickPhotoSelection
        // Drawable resource id
        builder.image = ImageSource.ResourceImageSource(R.drawable.img_picker_sample)
        PickPhotoIconsAction().invoke(builder.icons)
        // Kind 0 selects the styling branch, and the activity is used to resolve the gradient
        // colors.
        PickPhotoColorAction(activity, 0).invoke(builder.colors)
        PickPhotoTypographyAction().invoke(builder.typography)
        return Unit
    }
}
