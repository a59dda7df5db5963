package interceptor

import aiservice.AiServiceConfig
import integrity.IntegrityClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the AI service headers to each request: the service key, the project and application ids,
 * and the Play Integrity token once IntegrityClient has one.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("x-api-key", AiServiceConfig.apiKey)
            .header("x-project-name", AiServiceConfig.projectName)
            .header("x-application-id", AiServiceConfig.applicationId)
        IntegrityClient.getInstance().token?.let { builder.header("x-integrity-token", it) }
        return chain.proceed(builder.build())
    }
}
