package app.key

object KeyMask {
    /** Packs the key code into the high 32 bits of a long. */
    fun toMask(keyCode: Int): Long {
        val high = keyCode.toLong()
        val low = KeyCode.LOW_BITS
        // Masking the low word keeps a negative LOW_BITS from sign-extending into the key code
        // bits.
        return high shl 32 or (low.toLong() and 0xFFFFFFFFL)
    }
}
