/*
 * Records the beautify feature, the style and the lowercased option in StyleAnalytics, then sends
 * the click and style-choice events.
 */
package app.actions

import app.analytics.StyleAnalytics

/** Tracks a beautify style-selection click (analytics only). */
class BeautifyOptionTracker : Function3<String, String, String, Unit> {
    override fun invoke(screen: String, option: String, style: String) {
        StyleAnalytics.addFeature("beautify")
        StyleAnalytics.addStyle(style)
        // Lowercased so that options joined into later result events all have the same case.
        StyleAnalytics.selectedOptions.add(option.lowercase())
        StyleAnalytics.logGenClick(screen)
        StyleAnalytics.logChooseStyle(option, style, screen)
    }
}
