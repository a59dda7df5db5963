/*
 * A topics handler over TopicsHandlerBase that overrides both request handling and the conversion
 * of a placeholder response into a GetTopicsResponse.
 */
package app.topics

import android.annotation.SuppressLint
import java.util.ArrayList
import stubs.placeholder.PlaceholderResponse
import stubs.placeholder.PlaceholderThree

@SuppressLint("NewApi", "ClassVerificationFailure")
/**
 * Handles the get topics request
 */
internal class TopicsRequestHandler (placeholder: PlaceholderThree?) : TopicsHandlerBase(placeholder) {
    /**
     * @param request get topics request received from calling app
     */
    override fun handleRequest(request: GetTopicsRequest) {
        throw RuntimeException("Stub!")
    }

    override fun handleResponse(topicsStubResponse: PlaceholderResponse) : GetTopicsResponse {
        // The element type matches GetTopicsResponse.topics, which allows null entries.
        val topicsList: MutableList<GetTopicsResponse.Topic?>
        topicsList = ArrayList<GetTopicsResponse.Topic?>()
        // load is called on the response before any topics are read from it.
        topicsStubResponse.load()
        throw NullPointerException()
    }
}
