/*
 * Handles a returned activity result. Only on RESULT_OK with a non-null path extra does it write
 * that path into the view model's saved state, which updates imageOriginPathFlow. Any other result
 * leaves the path unchanged.
 */
package app.beauty.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elrino.facemagic.ui.beauty.BeautyActivity

class ImagePathResultListener
(private val activity: BeautyActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val imagePath = result.data?.getStringExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN")
            imagePath?.let {
                activity.beautyViewModel.savedStateHandle.set(
                    "KEY_BUNDLE_PATH_IMAGE_ORIGIN",
                    it
                )
            }
        }
    }
}
