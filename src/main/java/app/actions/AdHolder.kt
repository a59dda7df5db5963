/*
 * Holds the one reward ad in use for the whole process; AdDismissCallback clears it when that ad
 * ends.
 */
package app.actions

import ads.RewardAd

object AdHolder {
    var currentAd: RewardAd? = null
}
