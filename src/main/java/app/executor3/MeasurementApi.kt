package app.executor3

import android.net.Uri
import android.view.InputEvent

/**
 * Suspending access to the platform attribution measurement API: registering attribution
 * sources and triggers, deleting registrations and querying the API status.
 */
internal abstract class MeasurementApi {
    /**
     * Registers an attribution source.
     *
     * @param registrationRequest the source registration request
     * @see SourceRegistrationRequest
     */
    abstract suspend fun registerSource(registrationRequest: SourceRegistrationRequest)

    /**
     * Registers a web attribution source.
     *
     * @param webSourceRegistrationRequest A parameter to provide information needed for web source
     * registration.
     */
    abstract suspend fun registerWebSource(
        webSourceRegistrationRequest: WebSourceRegistrationRequest
    )

    /**
     * Requests the status of the attribution measurement API.
     */
    abstract suspend fun getMeasurementApiStatus(): Int

    /**
     * Registers an attribution trigger.
     *
     * @param trigger registration destination.
     */
    abstract suspend fun registerTrigger(trigger: Uri)

    /**
     * Registers a web attribution trigger.
     *
     * @param webTriggerRegistrationRequest A parameter to provide information needed for web trigger
     * registration.
     */
    abstract suspend fun registerWebTrigger(
        webTriggerRegistrationRequest: WebTriggerRegistrationRequest
    )

    /**
     * Requests the deletion of measurement registrations.
     */
    abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequest)

    /**
     * Registers an attribution source.
     *
     * @param sourceRegistrationUri The URI from where the registration request is made
     * @param inputEvent  The [InputEvent] of the user interaction (e.g. click) that resulted
     * in the registration request, or null.
     */
    abstract suspend fun registerSourceFromEvent(
        sourceRegistrationUri: Uri,
        inputEvent: InputEvent?
    )
}
