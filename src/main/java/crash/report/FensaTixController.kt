/*
 * When OoO0o is called with true, installs CrashHandler as the default uncaught exception handler,
 * wrapping the previous default, and does this at most once. It then turns on features according
 * to checks on oOOOO_2. For FensaTix, it loads the stored instrument reports, turns each valid one
 * into a request to the instruments path and runs all of them as one batch on an executor. For
 * ThreadCheck it only reads a field of ThreadCheckHandler. When the argument is false, nothing
 * happens.
 */
package crash.report

import android.util.Log
import com.facebook.OOO0OOOoOO_2
import com.facebook.OOOO0O_2
import com.facebook.OoOOOo_2
import com.facebook.internal.oO0O0OO_2
import com.facebook.internal.oOOOO_2
import com.facebook.internal.oOo0OOooo0_2
import crashguard.FensaTixHandler
import fensatix.CrashHandler
import org.json.JSONException
import org.json.JSONObject
import sg.bigo.ads.common.t.a_2
import threadcheck.ThreadCheckHandler

class FensaTixController : oOOOO_2.Ooo0000o_2 {
    override fun OoO0o(boolean: Boolean) {
        if (boolean) {
            // Installs the crash handler as the default uncaught exception handler
            synchronized(CrashHandler.lock) {
                if (OOO0OOOoOO_2.OO0OO00O0o()) {
                    CrashHandler.ReportSender.sendExceptionReports()
                }
                if (CrashHandler.instance != null) {
                    Log.w("oOoooOo0OO.OO0OO00O0o", "Already enabled!")
                } else {
                    // The current default is read before it is replaced, so CrashHandler is built
                    // with the handler that was there before.
                    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = CrashHandler(defaultUncaughtExceptionHandler)
                    CrashHandler.instance = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (oOOOO_2.OoO0o(oOOOO_2.OoO0o_2.FensaTix)) {
                ExceptionAnalyzer.enabled = true
                if (OOO0OOOoOO_2.OO0OO00O0o() && !oO0O0OO_2.O0OooOOO0()) {
                    // Sends every valid stored report to the instruments endpoint
                    val dir = InstrumentUtility.getInstrumentReportDir()
                    // If the directory is null, the array is empty and no requests are built.
                    val files = dir?.listFiles(ReportFileFilter(0)) ?: arrayOf()
                    val requests = ArrayList<OOOO0O_2>()
                    for (file in files) {
                        val data = InstrumentData.Builder.load(file)
                        if (data.isValid()) {
                            val params = JSONObject()
                            // A report whose JSON cannot be built is skipped, and the loop goes on
                            // to the next file.
                            try {
                                params.put("crash_shield", data.toString())
                                // The path has the form "<value returned by
                                // OoOOOo_2.OoO0o()>/instruments".
                                val path = String.format("%s/instruments", OoOOOo_2.OoO0o())
                                requests.add(
                                    OOOO0O_2.OO0OO00O0o_2.oO0oO0Ooo(null, path, params, InstrumentResponseCallback(data))
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // The batch is built and executed only when at least one valid report was
                    // found.
                    if (requests.isNotEmpty()) {
                        val batch = com.facebook.o000Ooo_2(requests)
                        oOo0OOooo0_2.OoOOOo(batch)
                        com.facebook.oO0oO0Ooo_2(batch).executeOnExecutor(OoOOOo_2.oO0O00())
                    }
                }
                FensaTixHandler.enabled = true
            }
            if (oOOOO_2.OoO0o(oOOOO_2.OoO0o_2.ThreadCheck)) {
                // Reading the field loads the thread check handler class
                ThreadCheckHandler.state
            }
        }
    }

    companion object {
        @JvmStatic
        fun appendAndLog(logType: Int, level: Int, text: String?, tag: String?, builder: StringBuilder) {
            // The caller's builder is changed in place, and a null text is added as "null". The
            // full builder text, not just this text, is then passed to a_2.a with the log type,
            // level and tag.
            builder.append(text)
            a_2.a(logType, level, tag, builder.toString())
        }
    }
}
