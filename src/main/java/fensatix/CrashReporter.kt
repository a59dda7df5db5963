/*
 * Records objects passed to report and, when automatic app event logging is on, analyzes the error
 * and saves a CrashShield instrument record. The set holds objects weakly, so entries drop out
 * once collected.
 */
package fensatix

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    @JvmField
    var enabled: Boolean = false

    @JvmField
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(
        WeakHashMap()
    )

    @JvmStatic
    fun isReported(o: Any): Boolean = reportedObjects.contains(o)

    @JvmStatic
    fun report(o: Any, error: Throwable?) {
        if (!enabled) {
            return
        }
        // Added before the logging check, so an object counts as reported even when nothing is
        // saved.
        reportedObjects.add(o)

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            error?.let { ExceptionAnalyzer.execute(it) }
            InstrumentData.Builder.build(error, InstrumentData.Type.CrashShield).save()
        }
    }
}
