/*
 * Loads the image at url with Glide into the activity's preview view.
 */
package app.ui.action

import com.elrino.facemagic.ui.clothes.ClothesActivity
import com.bumptech.glide.Glide

suspend fun loadOriginImage(activity: ClothesActivity, url: String) {
    activity.run {
        Glide.with(this).load(url)
            .into(binding.imvPreview)
    }
}
