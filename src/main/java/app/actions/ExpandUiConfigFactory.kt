package app.actions

import app.analytics.Analytics2
import app.inflater.BeautyActivity2
import functions.ArgFunction3

class ExpandUiConfigFactory : ArgFunction3 {
    override fun invoke(
        activityArg: Any?,
        value: Any?,
        nextAction: Any?,
    ): Any? {
        val activity = activityArg as BeautyActivity2
        // value must be a non-null Boolean, or the cast throws.
        val bool = value as Boolean
        val block = nextAction as (Boolean) -> Unit
        Analytics2.StyleAnalytics.logOptionView()
        Analytics2.StyleAnalytics.logApplyClick("beautify")
        // The callback gets the flag before the activity finishes.
        block.invoke(bool)
        activity.finish()
        return Unit
    }
}
