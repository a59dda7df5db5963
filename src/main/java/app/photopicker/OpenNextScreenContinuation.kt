/*
 * Opens the next screen for the photo selected in a PhotoFolderFragment. A sample selection passes
 * the sample image path; any other selection passes the gallery picture path. The dispatcher lock
 * and the isOpeningNextScreen flag together stop two calls from navigating at once. Both are reset
 * in finally.
 */
package app.photopicker

import app.camera.ScreenNavigationCallbacks

suspend fun openNextScreenContinuation(fragment: PhotoFolderFragment) {
        // If the lock is already held, this returns without navigating. The return comes before
        // try, so it never unlocks a lock it did not take.
        if (!fragment.dispatcher.tryLock(null)) return
        try {
            if (!fragment.isOpeningNextScreen) {
                fragment.isOpeningNextScreen = true

                val selectedData =
                    fragment.folderAdapter.selection.value
                val photoType = if (selectedData?.isSample == true) {
                    "IMAGE_FROM_SAMPLE"
                } else {
                    "IMAGE_FROM_GALLERY"
                }

                // This is checked before requireContext and the activity cast, which would fail on
                // a detached fragment.
                if (!fragment.isAdded || fragment.isDetached) return

                if (photoType == "IMAGE_FROM_SAMPLE") {
                    val viewModel = fragment.viewModel
                    val pathSample =
                        viewModel.getSampleImagePath(fragment.requireContext())

                    (fragment.activity as ScreenNavigationCallbacks).openNextScreen(
                        pathSample,
                        photoType
                    )
                } else {
                    (fragment.activity as ScreenNavigationCallbacks).openNextScreen(
                        selectedData?.picturePath,
                        photoType
                    )
                }
            }
        } finally {
            // Runs on every exit, including an early return or an exception, so a later tap can
            // navigate again.
            fragment.dispatcher.unlock(null)
            fragment.isOpeningNextScreen = false
        }
    }
