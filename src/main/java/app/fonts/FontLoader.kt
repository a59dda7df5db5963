package app.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource as a Typeface; null when the id is 0 or the font cannot be loaded.
 */
object FontLoader {
    fun load(fontRes: Int, context: Context): Typeface? =
        if (fontRes == 0) null else ResourcesCompat.getFont(context, fontRes)

    fun loadTypeface(fontRes: Int, context: Context): Typeface? = load(fontRes, context)
}
