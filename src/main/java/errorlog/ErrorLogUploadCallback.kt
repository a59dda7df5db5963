/*
 * Acts on an upload response by deleting, through SharedStateSingleton, the path of every report
 * in validReports, but only when OO0OO00O0o is null and oO0O00 reports success.
 */
package errorlog

import com.facebook.OOOO0O_2
import com.facebook.oOoOOoo_2
import crash.report.SharedStateSingleton
import org.json.JSONException

class ErrorLogUploadCallback(
    private val validReports: ArrayList<TargetingConfig>
) : OOOO0O_2.OoO0o_2 {

    override fun Ooo0000o(response: oOoOOoo_2) {
        try {
            if (response.OO0OO00O0o == null) {
                val graphObject = response.oO0O00
                if (graphObject != null) {
                    // A missing or non-boolean success field throws JSONException, which is caught
                    // below.
                    if (graphObject.getBoolean("success")) {
                        for (report in validReports) {
                            SharedStateSingleton.delete(report.path)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // A malformed response leaves the reports in place.
        }
    }
}
