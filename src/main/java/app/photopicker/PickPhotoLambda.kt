/*
 * Kind 0 sends onBack to the fragment's hosting activity; any other kind calls target as a
 * no-argument function.
 */
package app.photopicker

import android.view.View
import app.camera.ScreenNavigationCallbacks as PickPhotoCallBack

class PickPhotoLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            ((target as PhotoFolderFragment).activity as PickPhotoCallBack).onBack()
            Unit
        }

        else -> (target as () -> Unit)()
    }
}
