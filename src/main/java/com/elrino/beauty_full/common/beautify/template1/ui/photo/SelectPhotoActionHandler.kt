package com.elrino.beauty_full.common.beautify.template1.ui.photo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elrino.facemagic.ui.home.HomeActivity

/**
 * The home button of an editor screen: brings the existing HomeActivity back to the top, closing
 * the screens above it. kind tells which screen's button this is.
 */
class SelectPhotoActionHandler(private val activity: Activity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}
