/*
 * Finishes the clothes screen's image download in a fixed order. On pre-Q devices it first checks
 * the write-storage permission. It then gets the result bitmap, logs a category-specific event,
 * shows a toast and closes the activity. Every path past the permission check ends in finish().
 */
package app.ui.action

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.helper.AnalyticsLogger
import app.helper.PermissionManager
import app.helper.ToastHelper
import com.elrino.facemagic.R
import com.elrino.facemagic.ui.clothes.ClothesActivity

internal suspend fun downloadImageContinuation2(activity: ClothesActivity) {
    // 1. Pre-Q legacy storage permission check; without it, open the app's settings screen
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val permissionManager = activity.appConfigLazy.value as PermissionManager
        if (!permissionManager.hasPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Without the permission, the user is sent to this app's details page, and the
            // function returns without saving or closing, so the screen stays open.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.fromParts("package", activity.packageName, null))
            activity.startActivity(intent)
            return
        }
    }

    // 2. Save the result; on failure just close the screen
    val bitmap = activity.viewModel.loadResultBitmap(activity.resources.displayMetrics.widthPixels) ?: run {
        activity.finish()
        return
    }

    // 3. Analytics with category distinction
    if (activity.viewModel.selectedCategory == "top") {
        AnalyticsLogger.firebaseAnalytics?.logEvent("download_outfit", null)
    } else {
        AnalyticsLogger.firebaseAnalytics?.logEvent("download_hair", null)
    }

    // 4. Toast success
    ToastHelper.show(activity, activity.getString(R.string.image_saved))

    // 5. Cleanup after toast
    activity.finish()
}
