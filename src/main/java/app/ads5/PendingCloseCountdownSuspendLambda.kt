/*
 * Counts down the five seconds since the activity's startTime on a TextView. It refreshes the text
 * about once a second until the rounded remaining time reaches zero, then clears and hides the
 * view.
 */
package app.ads5

import android.view.View
import android.widget.TextView
import com.ads.control.R
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

class PendingCloseCountdownSuspendLambda(private val activity: InterstitialNativeAdActivity, private val countdownText: TextView) {
    suspend operator fun invoke() {
        while (true) {
            // Rounding means the loop stops early. At 3400 ms elapsed, 1.6 rounds to 2. At 4600 ms
            // elapsed, 0.4 rounds to 0 and the loop ends.
            val secondsLeft = (
                (5000L - (System.currentTimeMillis() - activity.startTime)) / 1000f
            ).roundToInt()
            if (secondsLeft <= 0) break
            val text = activity.getString(
                R.string.ads_formatter_time_countdown_native,
                (
                    (5000L - (System.currentTimeMillis() - activity.startTime)) / 1000f
                ).roundToInt()
            )
            countdownText.text = text
            // One-second sleep between updates. Cancelling the calling coroutine stops the loop
            // here without hiding the text.
            delay(1000)
        }
        countdownText.text = ""
        countdownText.visibility = View.GONE
    }
}
