/*
 * Implements MeasurementApi over a platform MeasurementManager, with each public override only
 * delegating to a private suspending helper. The trigger, status and event-source helpers turn the
 * manager's callback methods into coroutines with suspendCancellableCoroutine. They hand the
 * platform a new DirectExecutor2 and the continuation wrapped in OutcomeReceiverAdapter, and the
 * caller stays suspended until that continuation is resumed. The class holds no state besides the
 * manager, so it imposes no order on calls.
 */
package app.executor3

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import app.outcome.OutcomeReceiverAdapter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lint's NewApi and class verification checks are suppressed because the MeasurementManager calls
 * below run without any API level check in this class.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
internal open class MeasurementManagerImplCommon constructor(
    private val mMeasurementManager: MeasurementManager
) : MeasurementApi() {
    override suspend fun registerSource(request: SourceRegistrationRequest) {
        registerSourceImpl(request)
    }

    override suspend fun getMeasurementApiStatus(): Int {
        return getMeasurementApiStatusImpl()
    }

    override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        registerWebSourceImpl(request)
    }

    override suspend fun registerTrigger(trigger: Uri) {
        registerTriggerImpl(trigger)
    }

    override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        registerWebTriggerImpl(request)
    }

    override suspend fun deleteRegistrations(request: DeletionRequest) {
        deleteRegistrationsImpl(request)
    }

    override suspend fun registerSourceFromEvent(
        sourceRegistrationUri: Uri,
        inputEvent: InputEvent?
    ) {
        registerSourceFromEventImpl(sourceRegistrationUri, inputEvent)
    }

    // Not forwarded to the platform; always fails with a NullPointerException.
    private suspend fun registerSourceImpl(request: SourceRegistrationRequest) = coroutineScope<Unit> {
        throw NullPointerException()
    }

    // Not forwarded to the platform; always fails with a NullPointerException.
    private suspend fun registerWebSourceImpl(request: WebSourceRegistrationRequest) =
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }

    /**
     * The coroutine suspends here until the OutcomeReceiverAdapter around the continuation resumes
     * it from the platform's callback.
     */
    private suspend fun registerTriggerImpl(trigger: Uri) = suspendCancellableCoroutine {
        mMeasurementManager.registerTrigger(
            trigger, DirectExecutor2(),
            OutcomeReceiverAdapter(it)
        )
    }

    // Not forwarded to the platform; always fails with a NullPointerException.
    private suspend fun registerWebTriggerImpl(request: WebTriggerRegistrationRequest) =
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }

    // Not forwarded to the platform; always fails with a NullPointerException.
    private suspend fun deleteRegistrationsImpl(request: DeletionRequest) =
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }

    /**
     * No type argument is given here. It is inferred from the adapter passed as the platform's
     * result callback, and the value it resumes with becomes the Int returned by
     * getMeasurementApiStatus.
     */
    private suspend fun getMeasurementApiStatusImpl() = suspendCancellableCoroutine {
        mMeasurementManager.getMeasurementApiStatus(
            DirectExecutor2(),
            OutcomeReceiverAdapter(it)
        )
    }

    private suspend fun registerSourceFromEventImpl(
        sourceRegistrationUri: Uri,
        inputEvent: InputEvent?
    ) = suspendCancellableCoroutine {
        // Uses the platform overload that takes a registration URI and an optional InputEvent, and
        // a null event is passed on unchanged.
        mMeasurementManager.registerSource(
            sourceRegistrationUri, inputEvent, DirectExecutor2(),
            OutcomeReceiverAdapter(it)
        )
    }
}
