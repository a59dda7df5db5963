package app.topics

import android.annotation.SuppressLint
import stubs.placeholder.PlaceholderThree

/**
 * Overrides only handleRequest; response handling comes from TopicsHandlerBase.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
internal class FallbackTopicsHandler (placeholder: PlaceholderThree?) : TopicsHandlerBase(placeholder) {
    /**
     * @param request get topics request received from calling app
     */
    override fun handleRequest(request: GetTopicsRequest) {
        throw RuntimeException("Stub!")
    }
}
