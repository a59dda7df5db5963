package apiclient

import api.service.BeautyApi2
import integrity.IntegrityClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the AI image service. Every service shares one OkHttp client,
 * which carries the header interceptor that IntegrityClient was given.
 *
 * The host of every base URL can be replaced by one setting: the system property
 * [SERVICE_URL_PROPERTY] (for example "http://127.0.0.1:8089"). Unset, the code's URL is used.
 */
class ApiClient {

    private val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        // read per request: the client may be built before IntegrityClient is given its interceptor
        builder.addInterceptor { chain -> IntegrityClient.getInstance().interceptor?.intercept(chain) ?: chain.proceed(chain.request()) }
        builder.build()
    }

    fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(serviceUrl(baseUrl))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun createBeautyApi(): BeautyApi2 {
        return createRetrofit(BEAUTY_BASE_URL).create(BeautyApi2::class.java)
    }

    companion object {
        const val SERVICE_URL_PROPERTY = "ai.service.url"
        private const val BEAUTY_BASE_URL = "https://beauty.example"

        @Volatile
        var instance: ApiClient? = null

        /**
         * The given URL with its scheme, host and port taken from the setting, when it is set.
         */
        @JvmStatic
        fun serviceUrl(url: String): String {
            val override = System.getProperty(SERVICE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: return url
            val target = override.toHttpUrl()
            return url.toHttpUrl().newBuilder()
                .scheme(target.scheme)
                .host(target.host)
                .port(target.port)
                .build()
                .toString()
        }
    }
}
