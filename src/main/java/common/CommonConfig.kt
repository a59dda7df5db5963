package common

/**
 * The common values the feature configs of the beauty module hand on: app id, legal links,
 * support mail, app name and the chosen language. BeautyModuleDeclaration builds it from the
 * host's appconfig.BaseCommonConfig.
 */
interface CommonConfig {
    val appId: String
    val termsUrl: String
    val privacyUrl: String
    val supportEmail: String
    val appName: Int
    val language: String
    val languageCode: String
}
