package permissionflow

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/**
 * The permission flow of an editor screen, bound to the screen and its lifecycle.
 */
class PermissionHelper(val activity: Activity, val lifecycleOwner: LifecycleOwner)
