package beauty

import activityresult.ActivityResultListener
import activityresult.RatingEvent
import android.app.Activity
import com.elrino.facemagic.ui.beauty.BeautyActivity
import concurrent.FutureAdapter.FutureResolver
import concurrent.FutureAdapter.Resolver

/**
 * target must be a CaptureRequestController for attachCompleter and a BeautyActivity for
 * onActivityResult.
 */
class BeautyResultCallback(private val target: Any?) : FutureResolver<Any?>, ActivityResultListener<RatingEvent> {
    override fun attachCompleter(resolverCompleter: Resolver<Any?>): Any {
        (target as CaptureRequestController).run {
            executor.execute(AdRequestBuilder(0, this, resolverCompleter))
            return "clearCaptureRequestOptions"
        }
    }

    override fun onActivityResult(result: RatingEvent) {
        val defaultPosition = BeautyActivity.defaultPosition
        val imagePath = result.data?.getStringExtra("image_path_was_gen")
        // A result that is not OK, or has no path, leaves the saved origin path untouched.
        if (result.resultCode == Activity.RESULT_OK && imagePath != null) {
            (target as BeautyActivity).beautyViewModel.run {
                savedStateHandle.oO0O00(imagePath, "KEY_BUNDLE_PATH_IMAGE_ORIGIN")
            }
        }
    }
}
