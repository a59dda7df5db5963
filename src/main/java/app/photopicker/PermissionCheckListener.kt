/*
 * Acts as both a launch result callback and a task failure listener over one untyped delegate,
 * which each path casts to a different type.
 */
package app.photopicker

import com.google.android.gms.tasks.OnFailureListener
import listener.PermissionHandler
import result.LaunchResult
import result.ResultCallback
import update.UpdateCallback

class PermissionCheckListener(
    private val delegate: Any
) : ResultCallback<LaunchResult>,
    OnFailureListener {

    override fun onResult(result: LaunchResult) {
        val fragment = delegate as PickPhotoFragment
        val handler = (fragment.activity as PermissionHandler)
        // Folders load only when the host activity now reports photo permission; otherwise the
        // result is ignored.
        if (handler.isPhotoPermissionGranted()) {
            fragment.loadFolders()
        }
    }

    override fun onFailure(e: Exception) {
        val callback = (delegate as UpdateCallback)
        callback.onError(e.toString())
    }
}
