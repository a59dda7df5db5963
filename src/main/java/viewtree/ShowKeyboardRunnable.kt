/*
 * Runs one deferred UI action chosen by kind: it either shows the soft keyboard for a view or
 * resumes a ResumeTarget with crash reporting around the call.
 */
package viewtree

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import fensatix.CrashReporter
import resume.ResumeTarget

class ShowKeyboardRunnable(val target: Any, val kind: Int) : Runnable {
    // kind 0 shows the soft keyboard for a view; any other kind resumes a ResumeTarget.
    override fun run() {
        when (this.kind) {
            0 -> {
                val view = this.target as View
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            else -> {
                val target = this.target as ResumeTarget
                // onResume is skipped when CrashReporter.isReported returns true for ResumeTarget;
                // otherwise any Throwable it throws is reported instead of propagating.
                if (!CrashReporter.isReported(ResumeTarget::class.java)) {
                    try {
                        target.onResume()
                    } catch (t: Throwable) {
                        CrashReporter.report(ResumeTarget::class.java, t)
                    }
                }
            }
        }
    }
}
