/*
 * Gives one untyped target two roles: as a future Resolver it queues work on a
 * CaptureRequestController's executor, and as an activity-result callback it stores a generated
 * image path in a BeautyActivity's view model.
 */
package beauty

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import android.app.Activity
import com.elrino.facemagic.ui.beauty.BeautyActivity
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class BeautyResultCallback(private val target: Any?) : Resolver<Any?>, ActivityResultCallback<ActivityResult> {
    /**
     * The queued AdRequestBuilder receives the completer and must complete it; the returned string
     * only labels the future in its toString.
     */
    override fun attachCompleter(resolverCompleter: Completer<Any?>): Any {
        (target as CaptureRequestController).run {
            executor.execute(AdRequestBuilder(0, this, resolverCompleter))
            return "clearCaptureRequestOptions"
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val defaultPosition = BeautyActivity.defaultPosition
        val imagePath = result.data?.getStringExtra("image_path_was_gen")
        // A non-OK result, or an OK one without the image_path_was_gen extra, leaves the saved
        // state unchanged.
        if (result.resultCode == Activity.RESULT_OK && imagePath != null) {
            (target as BeautyActivity).beautyViewModel.run {
                savedStateHandle["KEY_BUNDLE_PATH_IMAGE_ORIGIN"] = imagePath
            }
        }
    }
}
