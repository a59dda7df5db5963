package theme

/**
 * Colors of the billing screens (ARGB).
 */
object AppColors {
    const val defaultBarColor: Long = 0xFF000000
}
