/*
 * Accepts a file name only when it is one of three log prefixes, then digits, then a json ending.
 */
package crash.report

import java.io.File
import java.io.FilenameFilter

class CrashLogFilter : FilenameFilter {
    override fun accept(dir: File, filename: String): Boolean {
        val regex = String.format(
            "^(%s|%s|%s)[0-9]+.json$",
            "crash_log_",
            "shield_log_",
            "thread_check_log_"
        )
        return filename.matches(regex.toRegex())
    }
}
