/*
 * Computes the content padding for a composable slot and passes it to a callback. Top and bottom
 * come from the given sizes when leading or trailing items exist, and otherwise from the inset
 * provider. Start and end are read from the provider and swapped according to layout direction.
 */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import composable.ComposableBlock
import insets.ContentPadding
import insets.OffsetProvider
import measure.DensityScope

/**
 * Composable lambda that computes the content padding and passes it to its content.
 */
internal class PaddingLambda(
    private val paddingProvider: OffsetProvider,
    private val density: DensityScope,
    private val items: ArrayList<*>,
    private val sizePx: Int,
    private val extraItems: ArrayList<*>,
    private val extraSize: Int?,
    private val callback: ComposableBlock
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the caller reports unchanged inputs and the composer allows
        // skipping.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // When items is empty, top is the provider's top inset converted to dp. When any item
            // is present, sizePx alone is used and the provider is not consulted.
            val top = if (items.isEmpty()) {
                density.toDp(
                    paddingProvider.topPadding(density)
                )
            } else {
                density.toDp(sizePx)
            }
            
            // extraSize is used only when extraItems is non-empty and extraSize is non-null. If
            // either condition fails, the provider's bottom inset is used instead.
            val bottom = if (extraItems.isEmpty() || extraSize == null) {
                density.toDp(
                    paddingProvider.bottomPadding(density)
                )
            } else {
                density.toDp(extraSize)
            }
            
            // In left-to-right layouts, start takes the provider's start value. In right-to-left
            // layouts it takes the provider's end value, and end below mirrors this.
            val start = if (density.layoutDirection == LayoutDirection.Ltr) {
                density.toDp(
                    paddingProvider.startPadding(
                        density,
                        density.layoutDirection
                    )
                )
            } else {
                density.toDp(
                    paddingProvider.endPadding(
                        density,
                        density.layoutDirection
                    )
                )
            }
            
            val end = if (density.layoutDirection == LayoutDirection.Ltr) {
                density.toDp(
                    paddingProvider.endPadding(
                        density,
                        density.layoutDirection
                    )
                )
            } else {
                density.toDp(
                    paddingProvider.startPadding(
                        density,
                        density.layoutDirection
                    )
                )
            }
            
            val paddingValues = ContentPadding(start, top, end, bottom)
            // Passing 0 as the changed flags leaves the callback to compare its arguments itself.
            callback.invoke(paddingValues, composer, 0)
        }
    }
}
