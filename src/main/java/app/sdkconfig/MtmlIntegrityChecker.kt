/*
 * Runs the MTML integrity model on one text and reports whether its first label is anything other
 * than "none". Throwables are sent to CrashReporter, and once a crash is recorded the method
 * returns false.
 */
package app.sdkconfig

import fensatix.CrashReporter
import ml.ModelPredictor

object MtmlIntegrityChecker {
    var enabled: Boolean = false
    var initialized: Boolean = false

    fun isFlagged(text: String): Boolean {
        if (CrashReporter.isCrashed(this)) return false
        return try {
            var flag: String? = null
            if (!CrashReporter.isCrashed(this)) {
                try {
                    // A zero-filled array of 30 floats goes to the model alongside the text.
                    val filter = FloatArray(30) { 0.0f }
                    val result = ModelPredictor.predict(
                        ModelPredictor.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(filter),
                        arrayOf(text)
                    )
                    // A null result or null first label falls back to "none", so the method
                    // returns false.
                    flag = result?.get(0) ?: "none"
                } catch (t: Throwable) {
                    CrashReporter.reportCrash(this, t)
                }
            }
            "none" != flag
        } catch (t: Throwable) {
            CrashReporter.reportCrash(this, t)
            false
        }
    }
}
