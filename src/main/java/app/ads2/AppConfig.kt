package app.ads2

/**
 * App-wide ad settings: whether the tester mode is on (the hidden switch of the splash screen that
 * AdManager keeps).
 */
class AppConfig private constructor() {
    val isTester: Boolean get() = AdManager.getInstance().isAdsEnabled

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
