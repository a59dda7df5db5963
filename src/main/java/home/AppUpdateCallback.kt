package home

/**
 * Receives whether the in-app update check showed an update prompt; home has nothing to do
 * either way.
 */
class AppUpdateCallback : (Boolean) -> Unit {
    override fun invoke(isShown: Boolean) {
    }
}
