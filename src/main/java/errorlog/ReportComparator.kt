/*
 * Orders items for sorting: type 0 compares TargetingConfig timestamps, and any other type
 * compares the OoO0o() values of o000Ooo_2.Ooo0000o_2 items in ascending order.
 */
package errorlog

import androidx.camera.core.impl.o000Ooo_2

class ReportComparator(
    private val type: Int
) : Comparator<Any?> {
    override fun compare(obj1: Any?, obj2: Any?): Int {
        when (type) {
            0 -> {
                val timestamp1 = (obj1 as TargetingConfig).timestamp
                val timestamp2 = (obj2 as TargetingConfig).timestamp

                // The swapped arguments put larger timestamps first, and a null timestamp1 always
                // returns -1.
                return if (timestamp1 != null)
                    if (timestamp2 != null)
                        timestamp2.compareTo(timestamp1)
                    else 1
                else -1
            }
            else -> return (obj1 as o000Ooo_2.Ooo0000o_2).OoO0o().compareTo((obj2 as o000Ooo_2.Ooo0000o_2).OoO0o())
        }
    }
}
