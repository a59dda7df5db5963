/*
 * Requests runtime permissions for HomeActivity and keeps a stored request count for each
 * permission type. Once a type has been requested twice, it shows a PermissionDialog instead of
 * the system prompt. It also holds the permission arrays for different API levels and a check for
 * whether one permission is granted.
 */
package app.helper

import ads.PreferenceHolder
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.dialog.PermissionDialog
import app.prefs.IntPrefsWriter
import app.reward.RewardFlagStore
import com.elrino.facemagic.model.permission.PermissionRequest
import com.elrino.facemagic.ui.home.HomeActivity
import kotlin.jvm.internal.Ref
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PermissionManager(private val pref: RewardFlagStore) : KoinComponent {

    val prefLazy: PreferenceHolder by inject()

    val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * From API R onward only read access is asked for. Below it, write access is requested.
     */
    val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    /**
     * Raw strings name the API 34 partial-media permission next to full image read access.
     */
    val mediaPermissionsApi34 = arrayOf(
        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
        "android.permission.READ_MEDIA_IMAGES"
    )
    val mediaPermissionsApi33 = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

    val notificationPermissions = arrayOf(
        Manifest.permission.POST_NOTIFICATIONS,
    )

    var onPermissionGranted: () -> Unit = {}

    fun request(activity: HomeActivity, permissions: Array<String>, request: PermissionRequest) {
        val preferences = pref.prefs
        val (countKey, requestCode) = when (request) {
            PermissionRequest.STORAGE -> "permission_storage" to 100
            PermissionRequest.NOTIFICATION -> "permission_notification" to 101
            PermissionRequest.CAMERA -> "permission_camera" to 102
        }
        // Camera defaults to 1 when nothing is stored, so it reaches the dialog after a single
        // system request. Storage and notification need two. For example, a camera count of 1
        // requests and stores 2, and the next call shows the dialog.
        val currentCount = preferences.getInt(countKey, if (request == PermissionRequest.CAMERA) 1 else 0)
        if (currentCount >= 2) { // Show dialog after 2 times
            // The Ref lets the listener reach the dialog, which is created after it. The element
            // is set before show is called.
            val dialogRef = Ref.ObjectRef<PermissionDialog?>()
            val listener = PermissionDialogArgs(this, request, activity, dialogRef)
            val dialog = PermissionDialog().apply {
                this.helper = listener
                arguments = Bundle().apply {
                    putParcelable("KEY_PERMISSION_DIALOG", request)
                }
            }
            dialogRef.element = dialog
            dialog.show(activity.supportFragmentManager, "KEY_PERMISSION_DIALOG")
            return
        }
        // The incremented count is saved under the same key read above, through the "sharePref"
        // name, before the system prompt. The request code (100, 101 or 102) tells the types apart
        // in the permission result callback.
        val newCount = currentCount + 1
        when (request) {
            PermissionRequest.STORAGE -> IntPrefsWriter.putInt(preferences, "sharePref", "permission_storage", newCount)
            PermissionRequest.NOTIFICATION -> IntPrefsWriter.putInt(preferences, "sharePref", "permission_notification", newCount)
            PermissionRequest.CAMERA -> IntPrefsWriter.putInt(preferences, "sharePref", "permission_camera", newCount)
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    companion object {
        /**
         * This compares against PERMISSION_GRANTED, so any other state returns false.
         */
        fun isGranted(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun hasPermission(context: Context, permission: String) = isGranted(context, permission)

}
