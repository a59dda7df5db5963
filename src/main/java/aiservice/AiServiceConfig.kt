package aiservice

import android.app.Application

/**
 * Who calls the AI service and with which key: project and application id, set once by
 * ModuleInitializer.configure; the service key, which each feature module also stores here
 * before its request; and the application whose cache holds the images.
 */
object AiServiceConfig {
    @Volatile
    var projectName: String = ""

    @Volatile
    var applicationId: String = ""

    @Volatile
    var apiKey: String = ""

    lateinit var application: Application
}
