/*
 * Runs one of two deferred tasks picked by kind. Kind 0 hands argument to the listener of an
 * EventSource payload. Any other kind takes payload as a string, hashes its UTF-8 bytes with MD5
 * and submits a request plus that digest to a SearchIndexer. Failures in that branch go to
 * CrashReporter, and once CrashReporter reports SearchIndexer as reported the branch does nothing.
 */
package app.text

import com.facebook.internal.oO0O0OO_2
import fensatix.CrashReporter
import indexing.SearchIndexer

class TaskRunnable(private val kind: Int, private val payload: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            // listener must be set before this runs, or !! throws NullPointerException.
            0 -> (payload as EventSource).listener!!.onEvent(argument as PendingEvent)
            else -> {
                val securityLevelString = payload as String
                val indexer = argument as SearchIndexer
                if (!CrashReporter.isReported(SearchIndexer::class.java)) {
                    try {
                        val currentDeviceConfig = oO0O0OO_2.Ooo0000o
                        val migrationManager = securityLevelString.toByteArray(Charsets.UTF_8)
                        val digest = oO0O0OO_2.OOo0o0oO0("MD5", migrationManager)
                        val hostNameVerifier = com.facebook.Ooo0000o_2.OO0oooO0O0
                        val current = com.facebook.Ooo0000o_2.OoO0o_2.OoO0o()
                        // Only resend when the tree's digest is unknown or has changed
                        if (digest == null || digest != indexer.previousDigest) {
                            val tag = SearchIndexer.TAG
                            indexer.submit(
                                SearchIndexer.Requests.build(securityLevelString, current, com.facebook.OoOOOo_2.OoO0o()),
                                digest
                            )
                        }
                    } catch (t: Throwable) {
                        // Catching Throwable keeps any failure, errors included, from escaping
                        // run() onto the executing thread.
                        CrashReporter.report(SearchIndexer::class.java, t)
                    }
                }
            }
        }
    }
}
