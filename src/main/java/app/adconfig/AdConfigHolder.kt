package app.adconfig

/**
 * Точка доступа к [AdConfig].
 */
object AdConfigHolder {
    /**
     * This is the AdConfig object itself, so both names share one state.
     */
    val config: AdConfig = AdConfig
}
