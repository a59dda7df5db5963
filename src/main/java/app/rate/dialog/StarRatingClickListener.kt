/*
 * Handles button clicks for two dialogs, picked by type. Type 0 submits a star rating from a
 * rating dialog, and any other type dismisses an info dialog. A submission logs analytics events
 * and marks the first submission in preferences. It then compares the selected stars with a stored
 * threshold. At or above the threshold, it requests a Play in-app review flow, with completion and
 * failure listeners that share one boolean callback. Below it, it sets a dismiss callback on the
 * dialog's result launcher and then launches a feedback screen.
 */
package app.rate.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsLogger
import app.dialog2.InfoDialogFragment
import app.prefs.rate.RatePrefs
import app.prefs2.AppPrefs
import rate.RateKeys
import com.elrino.rates.feedback.FeedbackActivity
import com.google.android.play.core.review.ReviewManagerFactory

class StarRatingClickListener(
    private val owner: DialogFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = owner as RateAppDialog
                val adapter = fragment.adapter
                val selectedCount = adapter.selectedCount

                AnalyticsLogger.logEvent("star_rating", "star_value" to selectedCount)
                AnalyticsLogger.logEvent("rated_event")
                AnalyticsLogger.logEvent("popup_rate_click_button", "star" to selectedCount)

                val appPrefs = RatePrefs.getInstance()
                appPrefs.preferences
                    .edit()
                    .putBoolean("PREF_FIRST_SUBMIT_RATE", true)
                    .apply()

                // With zero stars, the events are logged and the flag is set, but neither a review
                // nor feedback follows.
                if (selectedCount > 0) {
                    val prefs = RatePrefs.getInstance()
                    val starVoteKey = RateKeys.Key1
                    val defaultStarVote = starVoteKey.defaultValue
                    // Falls back to the key's default when the stored value cannot be read
                    val starVoteThreshold = runCatching {
                        prefs.preferences.getLong("star_vote_on_store", defaultStarVote)
                    }.getOrDefault(defaultStarVote)

                    // For example, with a threshold of 4, selecting 4 or 5 stars requests a
                    // review, while 3 opens feedback.
                    if (selectedCount.toLong() >= starVoteThreshold) {
                        val callback = RateAppDialog.BooleanCallback(fragment)
                        val activity = fragment.getActivity()
                        // With no attached activity, no review is requested and the callback is
                        // never invoked.
                        if (activity != null) {
                            val context = activity.getApplicationContext() ?: activity
                            val reviewManager = ReviewManagerFactory.create(context)
                            reviewManager.requestReviewFlow()
                                .addOnCompleteListener(ReviewCompleteListener(fragment, reviewManager, activity, callback))
                                .addOnFailureListener(FailureListener(callback))
                        }
                    } else {
                        val context = fragment.getContext()
                        if (context != null) {
                            val resultLauncher = fragment.resultLauncher
                            val feedbackIntent = Intent(context, FeedbackActivity::class.java)
                            feedbackIntent.putExtra("arg_has_activity_result", true)
                            // Set before launching, so the feedback result is handled by Dismiss.
                            resultLauncher.callback = RateAppDialog.Dismiss(fragment)
                            // If the launcher is null, nothing is launched.
                            resultLauncher.launcher?.launch(feedbackIntent)
                        }
                    }
                }
            }
            else -> {
                val infoFragment = owner as InfoDialogFragment
                infoFragment.dismiss()
            }
        }
    }
}
