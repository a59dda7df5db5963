package ads.admob

/**
 * Process-wide state of the app-open (resume) ad: the flags that the full-screen ads, the
 * first-open screens, the paywall and the in-app update set so that no app-open ad shows over them
 * or right after them.
 */
class AppOpenManager {
    /** A full-screen ad was clicked; the return to the app shows no app-open ad. */
    @JvmField
    var isAdClicked: Boolean = false

    /** A full-screen ad is on screen now. */
    @JvmField
    var isFullScreenShowing: Boolean = false

    /** Set while a screen shows its own full-screen native ad. */
    @JvmField
    var skipAppOpenAd: Boolean = false

    /** Set once a first-open screen has been created. */
    @JvmField
    var isContextInstanced: Boolean = false

    /** Whether app-open ads may show at all. */
    @JvmField
    var isEnabled: Boolean = true

    /** The in-app update dialog was dismissed by the user. */
    @JvmField
    var isUpdateDismissed: Boolean = false

    /** A screen was opened from the settings. */
    @JvmField
    var openedFromSettings: Boolean = false

    /** Activities over which no app-open ad shows. */
    @JvmField
    val disabledAppOpenList: MutableList<Class<*>> = ArrayList()

    companion object {
        private var instance: AppOpenManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppOpenManager {
            return instance ?: AppOpenManager().also { instance = it }
        }
    }
}
