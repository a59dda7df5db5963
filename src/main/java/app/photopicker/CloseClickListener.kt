/*
 * Forwards a close tap to the fragment's host activity, which must implement the close callback or
 * the cast fails.
 */
package app.photopicker

import android.view.View
import app.camera.ScreenNavigationCallbacks as PickPhotoCallBack

class CloseClickListener(
    private val fragment: PickPhotoFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.activity as PickPhotoCallBack).onClickClose()
    }
}
