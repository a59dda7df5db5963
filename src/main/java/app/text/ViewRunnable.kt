/*
 * Dispatches one of three deferred calls by kind: kind 0 hands a possibly null Message to a
 * MessageHandler, kind 1 forwards a MaxAd to MediationServiceImpl.b_2, and any other kind attaches
 * a ViewTracker to the view.
 */
package app.text

import android.view.View
import android.widget.EditText
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.mediation.MaxAd
import fensatix.CrashReporter
import messaging.Message
import messaging.MessageHandler
import tracking.ViewTracker

class ViewRunnable(
    private val kind: Int,
    private val payload: Any,
    private val argument: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (payload as MessageHandler).handle(argument as Message?)
            1 -> MediationServiceImpl.b_2.Ooo0000o(payload as MediationServiceImpl.b_2, argument as MaxAd)
            else -> {
                val view = payload as View
                val view2 = argument as ViewTracker

                // Once CrashReporter reports ViewTracker as reported, this branch does nothing;
                // views that are not EditText are skipped without error.
                if (!CrashReporter.isReported(ViewTracker::class.java)) {
                    try {
                        if (view is EditText) {
                            view2.attach(view)
                        }
                    } catch (th: Throwable) {
                        CrashReporter.report(ViewTracker::class.java, th)
                    }
                }
            }
        }
    }
}
