package com.elrino.beauty_full.common.beautify.template1.ui.photo

import android.app.Activity
import android.view.View
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity

/**
 * The change-photo button of the body-contouring preview: opens the photo picker for body
 * contouring again, which opens a new preview with the picked photo; this screen closes.
 */
class SelectPhotoDispatcher(private val activity: Activity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(
            PickPhotoActivity.IntentFactory.createIntent(activity, style = "BodyContouring")
        )
        activity.finish()
    }
}
