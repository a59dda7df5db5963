package ads

import app.ads2.RewardAd

/**
 * Process-wide cache shared by RewardAdHelper and AdLoader2. A null value marks a failed load.
 */
object AdCache {
    val adCache = LinkedHashMap<String, RewardAd?>()
}
