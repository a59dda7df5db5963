/*
 * Handles a beautify option being applied. It logs the option view and apply click, passes the
 * boolean through to the supplied callback, then finishes the activity. All three arguments are
 * cast unchecked, so wrong types throw ClassCastException.
 */
package app.actions

import app.analytics.StyleAnalytics
import androidx.appcompat.app.AppCompatActivity
import kotlin.Function3

class ExpandUiConfigFactory : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        activityArg: Any?,
        value: Any?,
        nextAction: Any?,
    ) {
        val activity = activityArg as AppCompatActivity
        val bool = value as Boolean
        val block = nextAction as (Boolean) -> Unit
        StyleAnalytics.logOptionView()
        StyleAnalytics.logApplyClick("beautify")
        // The callback runs while the activity is still alive, because finish comes after it.
        block.invoke(bool)
        activity.finish()
        return Unit
    }
}
