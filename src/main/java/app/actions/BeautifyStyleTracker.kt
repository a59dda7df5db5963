/*
 * Works like BeautifyOptionTracker but ignores the option: it records no feature or option and
 * logs the style with an empty option.
 */
package app.actions

import app.analytics.StyleAnalytics

/** Tracks a beautify style click (analytics only). */
class BeautifyStyleTracker : Function3<String, String, String, Unit> {
    override fun invoke(screen: String, option: String, style: String) {
        StyleAnalytics.addStyle(style)
        StyleAnalytics.logGenClick(screen)
        StyleAnalytics.logChooseStyle("", style, screen)
    }
}
