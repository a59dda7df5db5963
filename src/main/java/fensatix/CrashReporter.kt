package fensatix

import com.facebook.OOO0OOOoOO_2
import crash.report.CrashLogs
import crash.report.InstrumentData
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
        // The object counts as reported even when the check below skips logging and sending.
        reportedObjects.add(o)

        if (OOO0OOOoOO_2.OO0OO00O0o()) {
            error.let { CrashLogs.log(it) }
            InstrumentData.Builder.build(error, InstrumentData.Type.FensaTix).send()
        }
    }
}
