/*
 * Exposes a page's optional shimmer view and container frame for loading.
 */
package app.onboarding.pager

import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

interface LoadingHost {
    val shimmerView: ShimmerFrameLayout?
    val container: FrameLayout?
}
