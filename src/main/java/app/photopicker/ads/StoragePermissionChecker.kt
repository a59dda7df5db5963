/*
 * Picks the storage or media permissions that apply to the running Android version and checks
 * whether the activity holds them. shouldShowRationale returns false once any required permission
 * is granted. It returns true when the system asks for a rationale. Otherwise it uses a stored
 * preference flag that defaults to true.
 */
package app.photopicker.ads

import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class StoragePermissionChecker(
  val activity: FragmentActivity,
) {
  // Reuses the shared preferences instance, creating it on first use.
  val prefs: Lazy<AppPreferences> = lazy {
    AppPreferences.instance ?: synchronized(AppPreferences) {
      AppPreferences(activity).also { AppPreferences.instance = it }
    }
  }

  val requiredPermissions: Array<String>
    get() = when {
      // API 29 and below need the legacy read and write pair. API 30 to 32 fall through to the
      // else branch, which asks only for read.
      Build.VERSION.SDK_INT < 30 -> arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
      )

      Build.VERSION.SDK_INT == 33 -> arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
      )

      // Above API 33, the partial photo access permission is added.
      Build.VERSION.SDK_INT > 33 -> arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
      )

      else -> arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
      )
    }

  /**
   * One granted permission is enough. For example, on API 34 a user who allowed only selected
   * photos passes.
   */
  fun hasStoragePermission(): Boolean = requiredPermissions.any { permission ->
    ContextCompat.checkSelfPermission(activity, permission) ==
      PackageManager.PERMISSION_GRANTED
  }

  fun shouldShowRationale(): Boolean {
    if (hasStoragePermission()) return false
    if (requiredPermissions.any { permission ->
        ActivityCompat.shouldShowRequestPermissionRationale(
          activity,
          permission,
        )
      }
    ) {
      return true
    }
    // This is reached only when nothing is granted and no rationale is due. The flag reads true
    // until something stores false under this key.
    return prefs.value.sharedPreferences.getBoolean(
      "KEY_REQUEST_STORAGE",
      true,
    )
  }
}
