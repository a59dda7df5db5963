/*
 * Handles the request for review info: on success it logs a view event and launches the in-app
 * review flow with listeners that report its outcome; on failure it logs the error and reports
 * false.
 */
package app.rate.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import analytics.AnalyticsLogger

class ReviewCompleteListener(val dialog: RateAppDialog, val manager: ReviewManager, val activity: FragmentActivity, val successCallback: RateAppDialog.BooleanCallback) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            AnalyticsLogger.logEvent("rate_google_view")
            // task.result is read only after the isSuccessful check, because reading the result of
            // a failed task throws.
            val reviewInfo = task.result as ReviewInfo
            // Launch the review flow; its task completes when the flow ends.
            @Suppress("UNCHECKED_CAST")
            val task2: Task<Any?> = manager.launchReviewFlow(activity, reviewInfo) as Task<Any?>
            task2.addOnCompleteListener(OnRateCompleteListener(dialog, successCallback))
                .addOnFailureListener(CallbackDispatcher(successCallback))
        } else {
            Log.e("ReviewError", task.exception.toString())
            // Reporting false still answers the caller when review info cannot be obtained.
            successCallback.invoke(false)
        }
    }

}
