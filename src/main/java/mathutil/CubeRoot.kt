package mathutil

object CubeRoot {
    /**
     * Approximates the cube root of a float from a bit-level first guess refined by two Newton steps.
     */
    @JvmStatic
    fun cubeRoot(n: Float): Float {
        val guess = Float.fromBits(((n.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Each step equals (2x + n/x²) / 3, the Newton update for x³ = n.
        val refined = guess - (guess - n / (guess * guess)) * 0.33333334f
        return refined - (refined - n / (refined * refined)) * 0.33333334f
    }
}
