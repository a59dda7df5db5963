/*
 * A topics handler that adds nothing to TopicsHandlerBase and only passes on the placeholder.
 */
package app.topics

import android.annotation.SuppressLint
import stubs.placeholder.PlaceholderThree

@SuppressLint("NewApi", "ClassVerificationFailure")
/**
 * Handles the get topics request
 */
internal class TopicsHandler (placeholder: PlaceholderThree?) : TopicsHandlerBase(placeholder) {
}
