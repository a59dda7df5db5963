package ads.banner

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.banner.params.BannerState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Banner helper of one screen: built for the screen (activity and lifecycle owner) with the
 * banner's params; stateFlow tells the banner's state (idle until a banner is loaded).
 */
class BannerAdHelper(
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    val config: BannerAdParams,
) {
    val stateFlow = MutableStateFlow<BannerState>(BannerState.Idle)
}
