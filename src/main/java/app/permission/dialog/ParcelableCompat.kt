package app.permission.dialog

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elrino.facemagic.model.permission.PermissionRequest

/**
 * The permission request the dialog was opened for (argument KEY_PERMISSION_DIALOG), read with the
 * typed API of Android 13+.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun getParcelableCompat(arguments: Bundle): PermissionRequest? =
    arguments.getParcelable("KEY_PERMISSION_DIALOG", PermissionRequest::class.java)
