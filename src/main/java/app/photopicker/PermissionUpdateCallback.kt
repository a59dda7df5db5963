/*
 * Serves one owner object as three callbacks, and each callback casts the owner to the type it
 * needs. A permission result records a storage-request flag in preferences, then either loads
 * folders or submits photos. An update check stores a newer available version code and resets the
 * dialog counter, then tells the owner whether an update is available. The view callback passes
 * the owner and the view straight to a static call.
 */
package app.photopicker

import android.util.Log
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.photopicker.ads.StoragePermissionChecker
import app.prefs.BooleanPrefsWriter
import app.update.UpdatePreferences
import app.callback.UpdateCallback
import androidx.activity.result.ActivityResultCallback
import com.applovin.impl.d0_2
import com.applovin.impl.p1_2
import com.google.android.gms.tasks.OnSuccessListener
import app.helper.PermissionManager as PermissionUtil

class PermissionUpdateCallback(private val owner: Any) : ActivityResultCallback<Any?>,d0_2.c_2,OnSuccessListener<AppUpdateInfo> {
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val permissions = result as Map<String, Boolean>

        // The owner must be a PhotoFolderFragment here, or this cast throws ClassCastException.
        val fragment = owner as PhotoFolderFragment

        val permissionChecker = fragment.permissionChecker
        val prefs = permissionChecker.prefs.value

        // kiểm tra quyền được cấp hay chưa
        if (permissions.values.any {it}) {
            BooleanPrefsWriter.putBoolean(prefs.sharedPreferences, "preferencesManager", "KEY_REQUEST_STORAGE", true)
        } else {
            // With nothing granted, the flag is written false only if a required permission is
            // already granted for the checker's activity; if none is, the stored value is left as
            // it was.
            for (permission in permissionChecker.requiredPermissions ) {
                if (PermissionUtil.isGranted(permissionChecker.activity, permission)){
                    BooleanPrefsWriter.putBoolean(prefs.sharedPreferences, "preferencesManager", "KEY_REQUEST_STORAGE", false)
                    break
                }
            }
        }

        // This is the same test as above, so the branch matches the preference write: {a: false,
        // b: true} stores true and loads folders.
        if (permissions.values.any {it}) {
            fragment.loadFolders()
        } else {
            fragment.submitPhotos()
        }
    }

    override fun a(view: View) {
        p1_2.OoOOOo(owner as p1_2, view)
    }

    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        val appUpdateListener = owner as UpdateCallback
        Log.i("AppUpdate", "addOnSuccessListener: ${appUpdateInfo.updateAvailability()}")
        if (appUpdateInfo.updateAvailability() == 2) {
            when(val currentUpdateVersion = UpdatePreferences.sharedPreferences.getInt("new_update_version",0)) {
                else-> if (appUpdateInfo.availableVersionCode() > currentUpdateVersion) {
                    UpdatePreferences.sharedPreferences.edit().putInt("new_update_version",appUpdateInfo.availableVersionCode()).apply()
                    UpdatePreferences.sharedPreferences.edit().putInt("times_showed_update_dialog",0).apply()
                }
            }
            appUpdateListener.onUpdateAvailable(appUpdateInfo)
        } else {
            appUpdateListener.onUpdateNotAvailable(appUpdateInfo)
        }
    }
}
