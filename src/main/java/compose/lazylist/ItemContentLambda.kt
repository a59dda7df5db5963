/*
 * Composable lambda that renders the held item content. It sets the lowest bit of the stored
 * flags, updates them, and passes them on, without reading the changed argument.
 */
package compose.lazylist

import app.log.Composer
import app.log.ComposeUtils
import compose.content.ItemContentHolder

class ItemContentLambda(
    val holder: ItemContentHolder,
    val changedFlags: Int
) : Function2<Composer, @ParameterName(name = "changed") Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = ComposeUtils.updateChangedFlags(changedFlags or 0b0001)
        renderItemContent(holder, composer, updatedFlags)
    }
}
