package app.sdk

/**
 * Resolved through Koin when TorveTixNavigator logs the share event.
 */
interface SdkVersionProvider {
    val sdkVersion: String
}
