/*
 * Holds shared state for sending events: which response codes count as success or as retryable,
 * the retry counter, the pending event list and the credentials. configure must run before the
 * list or the credentials are read.
 */
package jalrinia

import com.facebook.internal.Logger
import cyrara.LoggingBehavior
import java.net.HttpURLConnection

object JalriNiaManager {

    val successCodes = hashSetOf(
        HttpURLConnection.HTTP_OK,
        HttpURLConnection.HTTP_ACCEPTED
    )

    /**
     * Error codes whose failed events would be retried later
     */
    val retryCodes = hashSetOf(
        HttpURLConnection.HTTP_UNAVAILABLE,
        HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
        429
    )

    // Number of times failed events have been re-enqueued
    var eventBatchCount: Int = 0
    private lateinit var transformedEvents: MutableList<Map<String, Any?>>

    /**
     * Throws UninitializedPropertyAccessException until configure has run, because the list is
     * lateinit.
     */
    fun getTransformedEvents(): MutableList<Map<String, Any?>> {
        return transformedEvents
    }

    lateinit var credentials: JalriNiaCredentials

    @JvmStatic
    fun configure(datasetID: String, url: String, accessKey: String) {
        // The access key is logged only as a mask, while the dataset ID and URL are logged as
        // given.
        Logger.log(
            LoggingBehavior.APP_EVENTS,
            "CAPITransformerWebRequests",
            " \n\nJalrinia Configured: \n" +
                    "================\n" +
                    "datasetID: %s\n" +
                    "url: %s\n" +
                    "accessKey: %s\n\n",
            datasetID,
            url,
            "******"
        )
        credentials = JalriNiaCredentials(datasetID, url, accessKey)
        // Each call replaces the list and drops any queued events, while eventBatchCount keeps its
        // value.
        this.transformedEvents = ArrayList()
    }

    data class JalriNiaCredentials internal constructor(
        internal val datasetID: String,
        internal val jalriNiaURL: String,
        internal val accessKey: String
    )

}
