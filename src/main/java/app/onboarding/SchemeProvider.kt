/*
 * Serves as the initializer passed to lazy: id 0 returns WhiteSmoke, and any other id calls
 * C3.OoOOOo_2 with GalleryItem::class and three empty arrays.
 */
package app.onboarding

import gallery.model.GalleryItem
import kotlin.reflect.KClass

/** Supplies a lazily created value; [id] selects which one. */
class SchemeProvider(@JvmField val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> WhiteSmoke
            else -> C3.OoOOOo_2(
                GalleryItem::class,
                arrayOf<KClass<*>>(),
                arrayOf<C3.Ooo0000o_2<*>>(),
                arrayOf<Annotation>(),
            )
        }
    }
}
