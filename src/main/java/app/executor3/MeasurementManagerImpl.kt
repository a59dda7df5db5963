/*
 * Adds nothing to MeasurementManagerImplCommon, so every call uses the inherited behaviour
 * unchanged.
 */
package app.executor3

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint

@SuppressLint("NewApi", "ClassVerificationFailure")
internal class MeasurementManagerImpl constructor(
    measurementManager: MeasurementManager
) : MeasurementManagerImplCommon(measurementManager)
