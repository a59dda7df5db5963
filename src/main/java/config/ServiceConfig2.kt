/*
 * Returns fixed service identifiers for the ServiceConfig contract. No method reads any state, so
 * every call yields the same value.
 */
package config

import appconfig.ServiceConfig

class ServiceConfig2 : ServiceConfig {
    override fun getIntegrityUrl(): String = "url_integrity_prod"

    override fun getAppCode(): String = "AI_FaceMagic_ANDROID"

    override fun getPackageName(): String {
        return "com.faceapp.faceretouch.aifaceeditor"
    }

    override fun getBrandName(): String {
        return "Lumora"
    }

    override fun getAppId(): Long {
        return 0L
    }

}
