package app.rate.dialog

import analytics.AnalyticsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class OnRateCompleteListener(
    val dialog: RateAppDialog,
    private val invokeSuccess: (Boolean) -> Unit
) : OnCompleteListener<Any?> {
    /**
     * Runs on any completion and reports success only when the task succeeded.
     */
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) return
        AnalyticsLogger.logEvent("rate_success")
        invokeSuccess(true)
    }
}
