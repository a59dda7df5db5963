/*
 * Carries out one of three actions, picked by an integer type code, on a target object of the
 * matching class. Type 0 handles a back-press callback by finishing the settings screen with its
 * language result. Type 1 hands a received bitmap to the edit activity. Any other code takes a
 * photo into a fresh cache file and routes the saved result through the capture callbacks.
 */
package settings

import android.graphics.Bitmap
import android.view.View
import app.camera.capture.ImageSavedCallback
import app.functions.ResultSupplier
import app.media.CaptureUseCase
import app.media.FlashMode
import app.photopicker.camera.ImageCaptureFragment
import app.photopicker.camera.ImageUriCallback
import androidx.activity.OnBackPressedCallback
import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity
import com.elrino.facemagic.ui.settings.SettingsActivity
import java.io.File
import java.util.UUID

/**
 * Both the target and the argument are cast without checks, so a target or argument of the wrong
 * class for the type code throws ClassCastException.
 */
class ActionHandler(val target: Any?, val type: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (type) {
            0 -> {
                // The cast only checks that the argument is a back-press callback; the callback
                // itself is never used.
                obj as OnBackPressedCallback
                (target as SettingsActivity).finishWithLanguageResult()
                Unit
            }
            // The handler returns whatever onOriginBitmapReceived returns, instead of Unit.
            1 -> ExpandEditActivity.onOriginBitmapReceived(target as ExpandEditActivity, obj as Bitmap)
            else -> {
                obj as View
                val fragment = target as ImageCaptureFragment
                val cameraXProvider = fragment.cameraXProvider
                val preferenceHolder = fragment.mediaStoreUtil
                // The cameraImage folder under the cache directory is created on first use, and
                // the result of mkdirs is ignored.
                val file = File(preferenceHolder.context.cacheDir, "cameraImage")
                if (!file.exists()) {
                    file.mkdirs()
                }
                // The random UUID gives every capture its own file name, for example image_capture
                // followed by a UUID and .png.
                val file2 = File(file, "image_capture" + UUID.randomUUID() + ".png")
                // The output path is stored on mediaStoreUtil before the capture starts.
                preferenceHolder.tag = file2.path
                val imageUriCallback = ImageUriCallback(fragment)
                val resultSupplier2 = ResultSupplier(1)
                val metadata = CaptureUseCase.Builder()
                // Every flash mode other than OFF turns the flag on.
                metadata.flashEnabled = cameraXProvider.flashMode != FlashMode.OFF
                val outputOptions = CaptureUseCase.OutputOptions(file2, metadata)
                val imageCapture2 = cameraXProvider.imageCapture
                val callback = ImageSavedCallback(resultSupplier2, imageUriCallback)
                // takePicture runs asynchronously on the provider's executor, so this branch
                // returns Unit before the file is written.
                imageCapture2.takePicture(outputOptions, cameraXProvider.executor, callback)
                Unit
            }
        }
    }
}
