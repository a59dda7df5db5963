package integrity

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import okhttp3.Interceptor

/**
 * Holds the Play Integrity values of the AI service: the request hash it asks a token for, the
 * verification URL, and the header interceptor that the service client sends every request
 * through. prepare() asks Play Integrity for a token; the interceptor adds it once it is there.
 */
class IntegrityClient private constructor() {

    private var context: Context? = null
    var requestHash: String = ""
        private set
    var baseUrl: String = ""
        private set
    var interceptor: Interceptor? = null
        private set

    @Volatile
    var token: String? = null
        private set

    fun initialize(context: Context, requestHash: String, interceptor: Interceptor) {
        this.context = context.applicationContext
        this.requestHash = requestHash
        this.interceptor = interceptor
    }

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    fun prepare() {
        val appContext = context ?: return
        IntegrityManagerFactory.create(appContext)
            .requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(requestHash).build())
            .addOnSuccessListener { response -> token = response.token() }
    }

    companion object {
        private val instance = IntegrityClient()

        @JvmStatic
        fun getInstance(): IntegrityClient = instance
    }
}
