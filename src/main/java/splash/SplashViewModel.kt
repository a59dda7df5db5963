/*
 * Holds the splash screen's injected stores, repositories and ad loader, plus a click counter.
 */
package splash

import ads.AdLoader2
import androidx.lifecycle.ViewModel
import app.data.repository.DataRepository
import app.data.repository.RemoteConfigSetup
import app.reward.RewardFlagStore

class SplashViewModel(
    val sharedPref: RewardFlagStore,
    val dataRepo: DataRepository,
    val remoteConfigRepo: RemoteConfigSetup,
    val preloadRewardAdsTorveTix: AdLoader2
) : ViewModel() {

    /**
     * The splash click listener increments this.
     */
    var clickCount = 0
}
