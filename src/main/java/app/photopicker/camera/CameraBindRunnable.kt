/*
 * Builds a camera preview and a still-capture use case for a portrait 4:3 size taken from the
 * preview view's width, then binds both to the lifecycle with the provider's camera selector. Both
 * use cases share one resolution selector and the display's rotation. The capture use case and the
 * bound camera are stored back on the provider. It reads the view's width and display, so
 * CameraXProviderInitContinuation posts it to the view to run on its thread.
 */
package app.photopicker.camera

import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.lifecycle.LifecycleOwner

class CameraBindRunnable(
    private val cameraXProvider: CameraXProvider,
    private val lifecycleOwner: LifecycleOwner,
) : Runnable {
    override fun run() {
        val previewView = cameraXProvider.previewView
        // Calculate 4:3 aspect ratio (portrait) based on view width
        val viewWidth = previewView.width
        // Height is width times 4/3, so a 1080 px wide view asks for 1080 x 1440, which is taller
        // than wide.
        val targetHeight = (viewWidth * (4.0 / 3.0)).toInt()
        val desiredSize = Size(viewWidth, targetHeight)
        // Configure CameraX with 4:3 portrait aspect ratio
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .setResolutionStrategy(ResolutionStrategy(desiredSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
            .build()
        val previewBuilder = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(previewView.display.rotation)
        val preview = previewBuilder.build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }
        val imageCaptureBuilder = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(previewView.display.rotation)
            .setResolutionSelector(resolutionSelector)
        // Stored on the provider first, so this is the same instance that gets bound below.
        cameraXProvider.imageCapture = imageCaptureBuilder.build()
        // Bind use cases to the lifecycle
        try {
            // Clears use cases bound by an earlier run so they are not bound a second time.
            cameraXProvider.cameraProvider.unbindAll()
            cameraXProvider.camera = cameraXProvider.cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraXProvider.cameraSelector,
                preview,
                cameraXProvider.imageCapture
            )
        } catch (exc: Exception) {
            // On failure the error is only printed, so camera keeps its earlier value while
            // imageCapture has already been replaced.
            exc.printStackTrace()
        }
    }
}
