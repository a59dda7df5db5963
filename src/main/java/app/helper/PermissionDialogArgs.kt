/*
 * Groups a permission manager, a request, the home activity and a Ref.ObjectRef whose element
 * holds a PermissionDialog or null, so they pass as one argument.
 */
package app.helper

import app.permission.dialog.PermissionDialog
import com.elrino.facemagic.model.permission.PermissionRequest
import com.elrino.facemagic.ui.home.HomeActivity
import kotlin.jvm.internal.Ref

class PermissionDialogArgs (
    val host: PermissionManager,
    val request: PermissionRequest,
    val activity: HomeActivity,
    val callback: Ref.ObjectRef<PermissionDialog?>
)
