/*
 * Converts float values between dp and pixels in both directions.
 */
package app.ui.scale

interface FloatConverter {
    fun toPixels(dpValue: Float): Float

    fun toDp(pixels: Float): Float
}
