/*
 * Reacts to install state changes during a flexible update. While the status is downloading (2),
 * it shows a single UpdateDownloadDialog stored in AppUpdateHelper.progressDialog. Any other
 * status dismisses the dialog and clears the field. On downloaded (11), it unregisters
 * AppUpdateHelper.flexibleListener and asks the manager to complete the update.
 */
package app.update

import android.app.Activity
import android.util.Log
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class FlexibleUpdateListener(
    private val activity: Activity,
    ) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        Log.i("AppUpdate", "startFlexibleUpdate:  ${state.installStatus()}")
        try {
            // 2: downloading
            if (state.installStatus() == 2) {
                // The null check keeps repeated downloading callbacks from opening more than one
                // dialog.
                if (AppUpdateHelper.progressDialog == null) {
                    AppUpdateHelper.progressDialog = UpdateDownloadDialog(activity, R.style.Theme_App_UpdateDialog)
                    AppUpdateHelper.progressDialog?.show()
                }
            } else {
                AppUpdateHelper.progressDialog?.dismiss()
                AppUpdateHelper.progressDialog = null
            }
        } catch (e: Exception) {
            Log.e("AppUpdate", "startFlexibleUpdate: downloading", e)
            // Clearing the reference after a failure lets a later downloading state create a new
            // dialog.
            AppUpdateHelper.progressDialog = null
        }

        // 11: downloaded
        if (state.installStatus() == 11) {
            try {
                // Status 11 already took the dismissing branch above, so here the dialog is
                // normally null and this does nothing.
                AppUpdateHelper.progressDialog?.dismiss()
                AppUpdateHelper.progressDialog = null
            } catch (e: Exception) {
                Log.e("AppUpdate", "startFlexibleUpdate: downloaded", e)
                AppUpdateHelper.progressDialog = null
            }
            Log.i("AppUpdate", "completeUpdateAndUnregister ")

            AppUpdateHelper.flexibleListener?.let { AppUpdateHelper.appUpdateManager?.unregisterListener(it) }
            // Runs after unregistering, so no further state callbacks reach this listener.
            AppUpdateHelper.appUpdateManager?.completeUpdate()
        }
    }
}
