/*
 * A subclass overrides only the events it needs. In this package, AdConfig calls onAdLoaded and
 * onAdFailedToLoad, and AdLogger calls onInterstitialLoad and onAdFailedToLoad.
 */
package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

import admodel.AdError2;
import admodel.InterstitialAd2;
import admodel.RewardEarnedItem;

/**
 * Listener of the ad helper's events (loads, shows, clicks, rewards, the splash priority loads).
 * Every method does nothing; a caller overrides the events it needs.
 */
public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    /**
     * AdConfig and AdLogger pass an AdError2 built from the SDK's LoadAdError.
     */
    public void onAdFailedToLoad(AdError2 adError) {
    }

    public void onAdFailedToShow(AdError2 adError) {
    }

    public void onAdLeftApplication() {
    }

    /**
     * AdConfig calls this without arguments once its RewardAd holder has the RewardedAd, so the ad
     * is read from that holder.
     */
    public void onAdLoaded() {
    }

    public void onAdSplashReady() {
    }

    public void onAdSplashPriorityReady() {
    }

    public void onAdSplashPriorityMediumReady() {
    }

    /**
     * AdLogger passes its holder here after resetting it with the newly loaded interstitial.
     */
    public void onInterstitialLoad(InterstitialAd2 interstitialAd) {
    }

    public void onInterPriorityLoaded(InterstitialAd2 interstitialAd) {
    }

    public void onInterPriorityMediumLoaded(InterstitialAd2 interstitialAd) {
    }

    public void onNormalInterSplashLoaded() {
    }

    public void onAppOpenAdHighLoad(AppOpenAd appOpenAd) {
    }

    public void onAppOpenAdMediumLoad(AppOpenAd appOpenAd) {
    }

    public void onAdPriorityFailedToLoad(AdError2 adError) {
    }

    public void onAdPriorityMediumFailedToLoad(AdError2 adError) {
    }

    public void onAdPriorityFailedToShow(AdError2 adError) {
    }

    public void onAdPriorityMediumFailedToShow(AdError2 adError) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onInterstitialShow() {
    }

    public void onNativeAdLoaded(NativeAd2 nativeAd) {
    }

    public void onUserEarnedReward(RewardEarnedItem rewardItem) {
    }
}
