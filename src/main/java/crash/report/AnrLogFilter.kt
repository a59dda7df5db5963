package crash.report

import java.io.File
import java.io.FilenameFilter

/**
 * An object to by used by [FilenameFilter] to filter the filename.
 *
 * We want the files to match a pattern of 'anr_log_[0-9]+.json'
 * Examples:
 * Fail: anr_log.json
 * Fail: anr_log_.json
 * Pass: anr_log_100.json
 */
class AnrLogFilter : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        // matches() must cover the whole name, so "anr_log_100.json" passes but "anr_log_.json"
        // fails.
        val pattern = String.format("^%s[0-9]+.json\$", "anr_log_")
        return name.matches(pattern.toRegex())
    }
}
