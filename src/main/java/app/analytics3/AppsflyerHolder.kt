package app.analytics3

/**
 * The one AppsFlyer tracker of the app, created on the first tracked purchase.
 */
class AppsflyerHolder {
    companion object {
        @JvmField
        var instance: AppsflyerHolder? = null
    }
}
