package app.rate.dialog

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.review.ReviewInfo
import app.review.ReviewManager
import app.review.ReviewResultReceiver
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import analytics.AnalyticsLogger

class ReviewCompleteListener(val dialog: RateAppDialog, val manager: ReviewManager, val activity: FragmentActivity, val successCallback: RateAppDialog.BooleanCallback) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            AnalyticsLogger.logEvent("rate_google_view")
            // A successful request must carry a ReviewInfo, or this cast throws.
            val reviewInfo = task.result as ReviewInfo
            // Launch the review flow through Play Core's dialog wrapper activity, unless the review is a no-op.
            val task2: Task<Any?> = when {
                // A no-op review completes at once with a null result, so the same listeners still
                // run.
                reviewInfo.isNoOp -> Tasks.forResult(null)
                else -> {
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", reviewInfo.pendingIntent)
                    // Carries the current system UI visibility flags to the wrapper activity.
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val taskCompletionSource = TaskCompletionSource<Any?>()
                    // The receiver holds taskCompletionSource, whose task is the outcome handed to
                    // the listeners below.
                    intent.putExtra("result_receiver", ReviewResultReceiver(manager.mainHandler, taskCompletionSource))
                    activity.startActivity(intent)
                    taskCompletionSource.task
                }
            }
            task2.addOnCompleteListener(OnRateCompleteListener(dialog, successCallback))
                .addOnFailureListener(CallbackDispatcher(successCallback))
        } else {
            // A failed request logs the exception and reports false without starting any review
            // activity.
            Log.e("ReviewError", task.exception.toString())
            successCallback.invoke(false)
        }
    }

}
