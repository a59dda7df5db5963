package app.home.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Resumes the banner auto-slide after a touch ends: every 3 s the pager moves one page on.
 */
class TouchReleaseTask(
    private val adapter: BannerAdapter,
    private val holder: BannerViewHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(3000)
            val next = (holder.pager.currentItem + 1) % adapter.innerAdapter.itemCount.coerceAtLeast(1)
            holder.pager.setCurrentItem(next, true)
        }
    }
}
