package app.home.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AutoSlideContinuation(
    private val outer: BannerAdapter,
    private val holder: BannerViewHolder
) {
    // Moves the banner one page forward every 1.5 s, wrapping to the first page after the last.
    suspend fun startAutoSlide(coroutineScope: CoroutineScope) {
        // The size is read once. Items added or removed later do not change where the wrap
        // happens.
        val totalItems = outer.innerAdapter.items.size
        while (coroutineScope.isActive) {
            delay(1500L)
            val currentItem = holder.pager.currentItem
            if (currentItem == totalItems - 1) {
                // The wrap back to page 0 jumps without animation. Forward steps use the pager's
                // default smooth scroll.
                holder.pager.setCurrentItem(0, false)
            } else {
                holder.pager.currentItem++
            }
        }
    }
}
