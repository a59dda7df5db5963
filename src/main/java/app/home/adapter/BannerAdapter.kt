package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerBinding
import com.elrino.facemagic.model.home.BannerModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** ViewHolder for the pager container. */
class BannerViewHolder(
    val binding: PagerBinding,
    val adapter: BannerAdapter
) : RecyclerView.ViewHolder(binding.root) {
    val pager: ViewPager2 = binding.viewPager
    var autoSlideJob: Job? = null
}

/**
 * Outer adapter: a single item holding a ViewPager2 that shows the inner banner adapter.
 * Restarts the auto-slide job each time it is bound.
 */
class BannerAdapter(
    val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val bannerModels = ArrayList<BannerModel>()
    var onClick: () -> Unit = {}

    /** Inner pager adapter, created on first use. */
    val innerAdapter by lazy { BannerAdapter2() }

    /**
     * Always exactly one item: the pager holding every banner.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BannerViewHolder
        with(vh.binding) {
            contentLayout.setOnClickListener { onClick() }
            // Banners are copied on each bind, so edits to bannerModels show only after a rebind.
            innerAdapter.items.clear()
            innerAdapter.items.addAll(bannerModels)
            innerAdapter.notifyDataSetChanged()
            vh.pager.adapter = innerAdapter


            // Reassigned on every bind, pointing at the most recently bound pager.
            innerAdapter.onBannerTouch = TouchAndBackActionHandler(vh, 0)

            // Auto-slide
            vh.autoSlideJob?.cancel()
            // The previous job is cancelled first so rebinds never stack loops; otherwise it runs
            // until lifecycleScope is cancelled.
            vh.autoSlideJob = lifecycleScope.launch {
                while (true) {
                    kotlinx.coroutines.delay(3000)
                    // Example: page 4 moves to 5 every 3 s; the modulo gives 0 once
                    // currentItem + 1 reaches the pager's item count.
                    val next = (vh.pager.currentItem + 1) % innerAdapter.itemCount.coerceAtLeast(1)
                    vh.pager.setCurrentItem(next, true)
                }
            }

            pageIndicator.attachTo(vh.pager)
        }
    }

}
