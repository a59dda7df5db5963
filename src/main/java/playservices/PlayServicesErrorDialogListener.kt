/*
 * Handles a click on a Play services error dialog by dismissing it and starting the error's
 * resolution through the given launcher as an IntentSender request.
 */
package playservices

import activityresult.AppLauncher
import activityresult.LaunchRequest
import android.app.Activity
import android.content.DialogInterface
import com.google.android.gms.common.GoogleApiAvailability

internal class PlayServicesErrorDialogListener(
    private val availability: GoogleApiAvailability,
    private val activity: Activity,
    private val requestCode: Int,
    private val resultCallback: AppLauncher,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // The dialog is dismissed first, so it is closed even when no resolution intent exists.
        dialog.dismiss()
        val resultIntent =
            availability.getErrorResolutionPendingIntent(
                /* context = */ activity,
                /* errorCode = */ requestCode,
                /* requestCode = */ 0,
            )

        // Without a resolution intent there is nothing to launch.
        if (resultIntent == null) {
            return
        }

        // With no fill-in intent and zero flag mask and values, the sender's intent is launched
        // unchanged.
        val request =
            LaunchRequest(
                /* intentSender = */ resultIntent.intentSender,
                /* fillInIntent = */ null,
                /* flagsMask = */ 0,
                /* flagsValues = */ 0,
            )

        resultCallback.launch(
            request,
        )
    }
}
