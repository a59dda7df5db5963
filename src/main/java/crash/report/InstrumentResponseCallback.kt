/*
 * Marks the instrument data's file as reported in shared state, but only when the response's first
 * checked field is null and its JSON object has success true.
 */
package crash.report

import com.facebook.OOOO0O_2
import com.facebook.oOoOOoo_2
import org.json.JSONException

class InstrumentResponseCallback(private val instrumentData: InstrumentData) : OOOO0O_2.OoO0o_2 {
    override fun Ooo0000o(response: oOoOOoo_2) {
        try {
            if (response.OO0OO00O0o == null) {
                val obj = response.oO0O00
                // getBoolean throws when success is missing, so the file stays unmarked.
                if (obj != null && obj.getBoolean("success")) {
                    SharedStateSingleton.markReported(instrumentData.fileName)
                }
            }
        } catch (e: JSONException) {
        }
    }
}
