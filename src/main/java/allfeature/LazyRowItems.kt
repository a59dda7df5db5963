/*
 * Adapts a feature list into lazy list content, where each item becomes one FeatureRowContent that
 * shares the same click handler.
 */
package allfeature

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyRowItems(
    private val items: List<FeatureItem>,
    private val onClick: (FeatureItem) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(
        p1: LazyListScope
    ) {
        p1.items(items) { item ->
            FeatureRowContent(
                item = item,
                onClick = onClick
            )
        }
    }
}
