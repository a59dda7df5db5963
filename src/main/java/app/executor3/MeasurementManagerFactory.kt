package app.executor3

import android.adservices.measurement.MeasurementManager
import android.content.Context

/**
 * Implements (Context) -> MeasurementApi so it can serve as a factory function; each call builds a
 * new implementation.
 */
internal class MeasurementManagerFactory constructor(private val context: Context) :
    (Context) -> MeasurementApi {

    /**
     * Creates an implementation of [MeasurementApi].
     */
    override fun invoke(context: Context): MeasurementApi {
        // The argument is ignored; the manager is obtained from the captured context.
        return MeasurementManagerImpl(MeasurementManager.get(this.context))
    }
}
