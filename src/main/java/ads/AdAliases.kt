package ads

/** The reward preloader is AdLoader2 (cache of reward ads by "placement_unit" key). */
typealias RewardAdPreloader = AdLoader2

/** The high-floor reward load callback is AdLoadCallback (on failure it loads the second unit). */
typealias HighRewardLoadCallback = AdLoadCallback
