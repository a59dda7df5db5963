/*
 * Fans each ad event out in a fixed order: first to the AdCallback base implementation through
 * super, then to the optional delegate, then to every callback that the AdCallbackRegistry yields
 * through forEachCallback. A null delegate is skipped by the safe call, and the registry still
 * receives the event. Arguments, including null errors or ads, are passed through unchanged. Only
 * onAdFailedToLoad is treated differently: its registry fan-out is switched off when
 * suppressFailedLoad is true, while the delegate still hears it.
 */
package ads.callback.forward

import app.ads2.AdCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import admodel.AdError2
import admodel.InterstitialAd2
import app.ads2.NativeAd2
import admodel.RewardEarnedItem

/**
 * Forwards each ad event to the optional delegate and to every callback in the registry.
 */
class AdEventForwarder(
    private val delegate: AdCallback?,
    private val eventBus: AdCallbackRegistry,
    private val suppressFailedLoad: Boolean
) : AdCallback() {

/**
 * The nullable interstitial is not checked here, so a null interAd reaches the delegate and each
 * registry callback as null.
 */
override fun onInterstitialLoad(interAd: InterstitialAd2?) {
    super.onInterstitialLoad(interAd)
    delegate?.onInterstitialLoad(interAd)
    eventBus.forEachCallback { it.onInterstitialLoad(interAd)}
}
    override fun onAdSplashReady() {
        super.onAdSplashReady()
        delegate?.onAdSplashReady()
        eventBus.forEachCallback { it.onAdSplashReady() }
    }

    override fun onAdSplashPriorityReady() {
        super.onAdSplashPriorityReady()
        delegate?.onAdSplashPriorityReady()
        eventBus.forEachCallback { it.onAdSplashPriorityReady()}
    }
    override fun onAdSplashPriorityMediumReady() {
        super.onAdSplashPriorityMediumReady()
        delegate?.onAdSplashPriorityMediumReady()
        eventBus.forEachCallback { it.onAdSplashPriorityMediumReady() }
    }
    /**
     * High and medium app-open loads are separate events, so a listener that overrides only one of
     * them will not see the other from this forwarder.
     */
    override fun onAppOpenAdHighLoad(aod: AppOpenAd?) {
        super.onAppOpenAdHighLoad(aod)
        delegate?.onAppOpenAdHighLoad(aod)
        eventBus.forEachCallback { it.onAppOpenAdHighLoad(aod)}
    }
    override fun onAppOpenAdMediumLoad(aod: AppOpenAd?) {
        super.onAppOpenAdMediumLoad(aod)
        delegate?.onAppOpenAdMediumLoad(aod)
        eventBus.forEachCallback { it.onAppOpenAdMediumLoad(aod)}
    }

      /**
       * Priority load failures always reach the registry, because suppressFailedLoad applies only
       * to onAdFailedToLoad.
       */
      override fun onAdPriorityFailedToLoad(adError: AdError2?) {
          super.onAdPriorityFailedToLoad(adError)
          delegate?.onAdPriorityFailedToLoad(adError)
          eventBus.forEachCallback { it.onAdPriorityFailedToLoad(adError) }
    }
    override fun onAdPriorityMediumFailedToLoad(adError: AdError2?) {
        super.onAdPriorityMediumFailedToLoad(adError)
        delegate?.onAdPriorityMediumFailedToLoad(adError)
        eventBus.forEachCallback { it.onAdPriorityMediumFailedToLoad(adError)}
    }

    /**
     * Close, click and impression events carry no payload, so each target learns only that the
     * event happened, not which ad raised it.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        delegate?.onAdClosed()
        eventBus.forEachCallback { it.onAdClosed() }
    }
    override fun onAdClicked() {
        super.onAdClicked()
        delegate?.onAdClicked()
        eventBus.forEachCallback { it.onAdClicked() }
    }

    /**
     * Example: with suppressFailedLoad set to true, a failure reaches super and the delegate, but
     * no registry callback sees it; with false, all three receive it.
     */
    override fun onAdFailedToLoad(adError: AdError2?) {
        super.onAdFailedToLoad(adError)
        delegate?.onAdFailedToLoad(adError)
        if (!suppressFailedLoad) {
            eventBus.forEachCallback { it.onAdFailedToLoad(adError) }
        }
    }

    /**
     * Show failures fan out unconditionally, because suppressFailedLoad covers load failures only.
     */
    override fun onAdFailedToShow(adError: AdError2?) {
        super.onAdFailedToShow(adError)
        delegate?.onAdFailedToShow(adError)
        eventBus.forEachCallback { it.onAdFailedToShow(adError) }
    }
    override fun onAdPriorityMediumFailedToShow(adError: AdError2?) {
        super.onAdPriorityMediumFailedToShow(adError)
        delegate?.onAdPriorityMediumFailedToShow(adError)
        eventBus.forEachCallback { it.onAdPriorityMediumFailedToShow(adError) }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        delegate?.onAdImpression()
        eventBus.forEachCallback { it.onAdImpression()}
    }
    override fun onAdPriorityFailedToShow(adError: AdError2?) {
        super.onAdPriorityFailedToShow(adError)
        delegate?.onAdPriorityFailedToShow(adError)
        eventBus.forEachCallback { it.onAdPriorityFailedToShow(adError)}
    }

    override fun onAdLeftApplication() {
        super.onAdLeftApplication()
        delegate?.onAdLeftApplication()
        eventBus.forEachCallback { it.onAdLeftApplication()}
    }


    override fun onAdLoaded() {
        super.onAdLoaded()
        delegate?.onAdLoaded()
        eventBus.forEachCallback { it.onAdLoaded()}
    }

    override fun onInterPriorityLoaded(interAd: InterstitialAd2?) {
        super.onInterPriorityLoaded(interAd)
        delegate?.onInterPriorityLoaded(interAd)
        eventBus.forEachCallback { it.onInterPriorityLoaded(interAd)}
    }
    override fun onInterPriorityMediumLoaded(interAd: InterstitialAd2?) {
        super.onInterPriorityMediumLoaded(interAd)
        delegate?.onInterPriorityMediumLoaded(interAd)
        eventBus.forEachCallback { it.onInterPriorityMediumLoaded(interAd)}
    }
    override fun onNormalInterSplashLoaded() {
        super.onNormalInterSplashLoaded()
        delegate?.onNormalInterSplashLoaded()
        eventBus.forEachCallback { it.onNormalInterSplashLoaded()}
    }
    /**
     * onNextAction keeps the same order as the other events, so the delegate acts before any
     * registry callback is told.
     */
    override fun onNextAction() {
        super.onNextAction()
        delegate?.onNextAction()
        eventBus.forEachCallback {  it.onNextAction()}
    }
    override fun onInterstitialShow() {
        super.onInterstitialShow()
        delegate?.onInterstitialShow()
        eventBus.forEachCallback {  it.onInterstitialShow()}

    }

    /**
     * nativeAd is non-null in this signature, unlike the interstitial and app-open loads, so
     * callers must already hold a loaded ad.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd2) {
        super.onNativeAdLoaded(nativeAd)
        delegate?.onNativeAdLoaded(nativeAd)
        eventBus.forEachCallback { it.onNativeAdLoaded(nativeAd) }
    }
    /**
     * The same rewardItem reference is handed to the delegate and then to each registry callback
     * in turn.
     */
    override fun onUserEarnedReward(rewardItem: RewardEarnedItem) {
        super.onUserEarnedReward(rewardItem)
        delegate?.onUserEarnedReward(rewardItem)
        eventBus.forEachCallback { it.onUserEarnedReward(rewardItem)}
    }
}
