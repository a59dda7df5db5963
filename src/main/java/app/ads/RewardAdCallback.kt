package app.ads

/** The callback run once a reward ad is done: ads.RewardAdCallback. */
typealias RewardAdCallback = ads.RewardAdCallback
