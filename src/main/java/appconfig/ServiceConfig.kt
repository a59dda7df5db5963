package appconfig

/**
 * The values the AI service identifies the app by.
 */
interface ServiceConfig {
    fun getIntegrityUrl(): String
    fun getAppCode(): String
    fun getPackageName(): String
    fun getBrandName(): String
    fun getAppId(): Long
}
