package app.navigator

import android.app.Activity

/**
 * Opens the share screen for an image path.
 */
interface NavigatorFacade {
    fun openShare(activity: Activity, imagePath: String?)
}
