package currency

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each conversion request as JSON. The sources hold no key for the service, so none is added.
 */
class CurrencyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
