/*
 * Gives one untyped target two roles: as an activity-result callback it opens PreviewActivity from
 * a ResultFragment, and as a task Continuation it copies a task's outcome into a
 * TaskCompletionSource.
 */
package result

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import android.app.Activity
import android.content.Intent
import com.elrino.facemagic.ui.preview.PreviewActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class ResultCallback(private val target: Any?) : ActivityResultCallback<ActivityResult>,
    Continuation<Any?, Void?> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The path is null when the extra is missing and is forwarded as is; the host activity
            // is then finished so back does not return here.
            val imagePath = result.data?.getStringExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN")
            val intent = Intent(
                (target as ResultFragment).requireActivity(),
                PreviewActivity::class.java
            ).apply {
                putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", imagePath)
            }
            target.startActivity(intent)
            target.requireActivity().finish()
        }
    }

    override fun then(task: Task<Any?>): Void? {
        (target as TaskCompletionSource<Any?>).run {
            // The try-set calls leave an already completed source with its first outcome; a task
            // that neither succeeded nor holds an exception leaves the source untouched.
            when {
                task.isSuccessful -> trySetResult(task.result)
                task.exception != null -> trySetException(task.exception!!)
            }
        }
        return null
    }
}
