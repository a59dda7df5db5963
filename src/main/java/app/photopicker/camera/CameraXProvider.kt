/*
 * Owns the CameraX objects of the camera screen and ties them to a lifecycle it observes. onCreate
 * stores the owner and runs CameraXProviderInitContinuation in the owner's lifecycle scope.
 * switchLens flips the selector and rebinds through CameraBindRunnable only when both an owner and
 * a provider exist. captureImage writes a JPEG through MediaStore and reports the saved uri on the
 * main thread.
 */
package app.photopicker.camera

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The CameraX side of the camera screen: binds preview and capture to the observed lifecycle
 * (CameraXProviderInitContinuation, CameraBindRunnable), takes pictures into the gallery and
 * switches between the back and front lenses.
 */
class CameraXProvider(
    private val context: Context,
    val previewView: PreviewView,
) : DefaultLifecycleObserver {
    /**
     * lateinit: read only after ensureCameraProvider or an isInitialized check, since the provider
     * arrives asynchronously.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Null until a capture use case is set; captureImage does nothing while it is null.
     */
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    private var lifecycleOwner: LifecycleOwner? = null

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleOwner = owner
        owner.lifecycleScope.launch {
            CameraXProviderInitContinuation(this@CameraXProvider, owner)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the owner makes a later switchLens change only the selector, without binding to
        // a destroyed lifecycle.
        lifecycleOwner = null
    }

    suspend fun ensureCameraProvider() {
        if (!::cameraProvider.isInitialized) {
            cameraProvider = ProcessCameraProvider.awaitInstance(context)
        }
    }

    /**
     * Saves a picture into the gallery's Pictures folder and hands its uri to [onSaved].
     */
    fun captureImage(onSaved: (Uri) -> Unit) {
        val capture = imageCapture ?: return
        // The file name is the capture time in milliseconds, such as IMG_123456789.jpg.
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29, so on older versions the column is left out.
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val options = ImageCapture.OutputFileOptions.Builder(
            context.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ).build()
        // Callbacks run on the main executor, so onSaved may touch views directly.
        capture.takePicture(options, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // savedUri can be null, in which case onSaved is not called.
                outputFileResults.savedUri?.let(onSaved)
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e("CameraXProvider", "Photo capture failed: ${exception.message}", exception)
            }
        })
    }

    /**
     * Switches between the back and front cameras and binds the use cases again.
     */
    fun switchLens() {
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        val owner = lifecycleOwner ?: return
        // Without a provider only the selector changes.
        if (::cameraProvider.isInitialized) {
            CameraBindRunnable(this, owner).run()
        }
    }
}
