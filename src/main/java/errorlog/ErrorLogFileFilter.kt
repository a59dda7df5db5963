/*
 * Tests each file name with OoO0o against the pattern error_log_, digits, then .json.
 */
package errorlog

import java.io.File
import java.io.FilenameFilter

class ErrorLogFileFilter : FilenameFilter {
    override fun accept(file: File?, str: String): Boolean {
        return String.format("^%s[0-9]+.json$", "error_log_").toRegex().OoO0o(str)
    }
}
