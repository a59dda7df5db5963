package app.service

import app.pelletix.SplashDebugLogger
import firstopen.core.TemplateConfig

/** Gives the first-open template config that the app set up at start. */
object AppServiceHolder {
    @JvmStatic
    fun getTemplateConfig(): TemplateConfig? = SplashDebugLogger.configTemplate
}
