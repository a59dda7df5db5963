/*
 * Waits until the feedback screen is resumed, then reports a successful result, closes the screen
 * and cancels the job kept in the shared holder.
 */
package feedback.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elrino.rates.feedback.FeedbackActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield

internal class EmailSendJob(
    private val activity: FeedbackActivity,
    private val resultRef: Ref.ObjectRef<Job?>
) {
    suspend fun execute() {
        // Made once per execute call, so each rerun of the block on a later resume sees the same
        // flag and returns at once.
        val sent = AtomicBoolean(false)
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            EmailSendFinisher(sent, activity, resultRef).execute()
        }
    }

    // Runs only once: reports success, closes the screen and cancels the pending job.
    private class EmailSendFinisher(
        private val sent: AtomicBoolean,
        private val activity: FeedbackActivity,
        private val resultRef: Ref.ObjectRef<Job?>
    ) {
        suspend fun execute() {
            if (!sent.compareAndSet(false, true)) return
            // Lets a pending cancellation stop the finish before any result is set.
            yield()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            resultRef.element?.cancel()
        }
    }
}
