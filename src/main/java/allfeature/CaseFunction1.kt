package allfeature

import android.util.Log

class CaseFunction1(
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (kind) {
            // Kind 0 logs the load error and returns Unit.
            0 -> {
                value as o000OO.o000Ooo_2.OoO0o_2.OoO0o_3
                Log.e(
                    "AllFeatureComponent",
                    "Error loading before image: ${value.OoO0o.OO0OO00O0o.stackTraceToString()}",
                )
                Unit
            }

            else -> {
                value == null
            }
        }
}
