/*
 * A Runnable whose mode selects the work. Mode 0 calls OoOOOo on one or two objects. Any other
 * mode restarts a SearchIndexer's repeating indexing task on a new Timer, guarded by crash
 * reporting.
 */
package app.media

import android.util.Log
import androidx.camera.core.OoOOOo_2
import fensatix.CrashReporter
import indexing.SearchIndexer
import java.util.Timer

class ActionRunnable(val mode: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (mode) {
            // The second object is optional, and a null second is skipped.
            0 -> {
                (first as OoOOOo_2).OoOOOo()
                (second as OoOOOo_2?)?.OoOOOo()
            }
            else -> {
                val indexer = first as SearchIndexer
                val job = second as SearchIndexer.IndexingTask
                // Once CrashReporter flags SearchIndexer, nothing is scheduled.
                if (!CrashReporter.isObjectCrashing(SearchIndexer::class.java)) {
                    try {
                        try {
                            // Cancels the previous timer first, so this path leaves only one timer
                            // driving the indexer.
                            indexer.timer?.cancel()
                            indexer.pendingJob = null

                            val timer = Timer()
                            // The task runs at once, then every 1000 ms. java.util.Timer rejects a
                            // task that was already scheduled, and that lands in the Exception
                            // catch.
                            timer.scheduleAtFixedRate(job, 0L, 1000L)
                            indexer.timer = timer
                        } catch (e: Exception) {
                            Log.e(SearchIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(SearchIndexer::class.java, e)
                    }
                }
            }
        }
    }
}
