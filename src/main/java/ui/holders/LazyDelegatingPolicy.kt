/*
 * Provides insets by forwarding each query to whichever OffsetProvider is currently held in an
 * observable state. Replacing that provider changes the results of every later call.
 */
package ui.holders

import insets.DefaultOffsetProvider
import insets.OffsetProvider
import metrics.ExpandUiConfigFactory
import metrics.LayoutDirection
import app.log.BoolUtils

internal class LazyDelegatingPolicy(initialProvider: OffsetProvider = DefaultOffsetProvider(0)) :
    OffsetProvider {
    /**
     * Holds the current provider. It starts as DefaultOffsetProvider(0) when none is given.
     */
    val delegate = BoolUtils.stateOf(initialProvider)
    /**
     * Reads delegate.value on each call, so a swapped provider takes effect at once.
     */
    override fun getTop(density: ExpandUiConfigFactory): Int =
        (delegate.value).getTop(density)

    override fun getBottom(density: ExpandUiConfigFactory): Int =
        (delegate.value).getBottom(density)

    override fun getLeft(density: ExpandUiConfigFactory, direction: LayoutDirection): Int =
        (delegate.value).getLeft(density, direction)

    override fun getRight(density: ExpandUiConfigFactory, direction: LayoutDirection): Int =
        (delegate.value).getRight(density, direction)
}
