/*
 * Unless the owner has reached at least CREATED, it ensures the camera provider exists and posts
 * CameraBindRunnable to the preview view.
 */
package app.photopicker.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal suspend fun CameraXProviderInitContinuation(
    cameraXProvider: CameraXProvider,
    lifecycleOwner: LifecycleOwner
) {
    if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        return
    }
    cameraXProvider.ensureCameraProvider()
    cameraXProvider.previewView.post(
        CameraBindRunnable(
            cameraXProvider,
            lifecycleOwner
        )
    )
}
