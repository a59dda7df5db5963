/*
 * Holds one process-wide, insertion-ordered map from ad keys to rewarded ads.
 */
package ads

import ads.RewardAd

object AdCache {
    val adCache = LinkedHashMap<String, RewardAd?>()
}
