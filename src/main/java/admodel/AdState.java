package admodel;

/**
 * Load state of an ad holder. The order matters: RewardAd(int) takes the ordinal.
 */
public enum AdState {
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL
}
