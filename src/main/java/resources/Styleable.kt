package resources

import com.elrino.facemagic.R

/**
 * The styleable attribute sets of the app's custom views.
 */
object Styleable {
    /** RoundedCornerImageView: index 0 is the corner radius. */
    @JvmField
    val CornerAttrs: IntArray = R.styleable.RoundedCornerImageView
}
