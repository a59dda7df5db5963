/*
 * Handles two kinds of result. A successful language-picker result resets billing flags, marks the
 * language change in saved state, and recreates the settings activity. A finished Task's outcome
 * is copied into the TaskCompletionSource passed as the target.
 */
package settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.billing.BillingManager
import com.elrino.facemagic.ui.settings.SettingsActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException

class TaskResultHandler(val target: Any?) : ActivityResultCallback<ActivityResult>, Continuation<Any?, Any?> {

    override fun onActivityResult(obj: ActivityResult) {
        val result = obj
        // Only a result code of -1 (Activity.RESULT_OK) counts; any other result changes nothing.
        if (result.resultCode == -1) {
            val activity = target as SettingsActivity
            val viewModel = activity.viewModel
            val billingManager = BillingManager.getInstance()
            // A new listener replaces any listener set before.
            billingManager.purchaseListener = SettingsPurchaseListener()
            // The in-progress flag is set only once billing setup has finished.
            if (billingManager.setupFinished) {
                billingManager.purchaseInProgress = true
            }
            // The flag is written before recreate, so the language change can be read from saved
            // state after recreation.
            viewModel.savedStateHandle.set("ROUTE_CHANGE_LANGUAGE", true)
            activity.recreate()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(it: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        // A task that ends without an exception, such as a canceled one, completes the source with a CancellationException.
        if (it.isSuccessful) {
            source.setResult(it.result)
        } else {
            source.setException(it.exception ?: CancellationException("Task was canceled"))
        }
        // The return value is always null; the outcome reaches callers only through the source.
        return null
    }
}
