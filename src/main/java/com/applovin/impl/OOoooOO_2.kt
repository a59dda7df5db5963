/*
 * Runs one of two actions on a thread, chosen by kind: it either passes an ad click on to
 * l2_2.OOOO0O, or switches an ImageCaptureFragment's screen to its preview.
 */
package com.applovin.impl

import android.net.Uri
import android.view.View
import app.photopicker.camera.ImageCaptureFragment
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener

class OOoooOO_2(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
)  : Runnable {

    override fun run() {
        // Kind 0 forwards an ad click; any other kind hides the loading view and shows the preview
        when (kind) {
            0 -> {
                // These casts are nullable, so null values go on to l2_2.OOOO0O, but a non-null
                // value of another type throws ClassCastException.
                val listener = target as AppLovinAdClickListener?
                val ad = argument as AppLovinAd?
                l2_2.OOOO0O(listener, ad)
            }
            else -> {
                // This cast is non-nullable, so a null target throws here.
                val fragment = target as ImageCaptureFragment
                val uri = argument as Uri?
                fragment.binding!!.loadingView.visibility = View.GONE
                fragment.binding!!.previewLayout.previewView.visibility = View.VISIBLE
                // The O00OO0_2 task of kind 2 is posted to the preview view's queue, so it runs
                // after the visibility changes rather than inline.
                fragment.binding!!.previewLayout.previewView.post(O00OO0_2(2, fragment, uri))
            }
        }
    }

}
