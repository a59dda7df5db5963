package app.actions

import app.analytics.StyleAnalytics
import androidx.appcompat.app.AppCompatActivity

/** Logs back navigation from the style screen, runs a caller action, and finishes [activity]. */
class FinishAfterAction : Function3<AppCompatActivity, Boolean, () -> Unit, Unit> {
    /**
     * nextAction runs before finish(). The boolean argument has no effect.
     */
    override fun invoke(activity: AppCompatActivity, ignored: Boolean, nextAction: () -> Unit) {
        StyleAnalytics.logOptionView()
        StyleAnalytics.logBackFromStyle()
        nextAction()
        activity.finish()
    }
}
