/*
 * Drives one native ad slot: it gets an ad from a preloaded result or a fresh load and renders it
 * into a bound container, with a shimmer placeholder shown while loading. Every outcome goes
 * through stateFlow, and one collector on that flow switches the shimmer and content visibility
 * and fills a NativeAdView when the state becomes Loaded. Lifecycle events attach the shared
 * forwarder to the preload channel and loader on start, detach it on stop, and may start a reload
 * after repeated resumes. requestAds picks a path for each request, and the companion functions do
 * the loading, layout choice and publishing. The shimmer and content views must be bound before a
 * Loaded state arrives, or the ad is not drawn.
 */
package app.nativead

import ads.callback.forward.AdCallbackRegistry
import ads.callback.forward.AdEventForwarder
import adloader.AdVisibility
import adloader.BaseNativeAdLoader
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.admob.NativeSizeChecker
import ads.admob.RewardedAdManager
import app.ads2.AdCallback
import app.ads2.AdManager
import app.ads.layout.LayoutMediationType as LayoutMediationTypes
import ads.model.AdTypes.AdType
import app.ads.tracking.AdsAdLoaderHandle
import app.ads2.NativeAd2
import app.nativeadpreload.NativeAdPreloadManager
import app.nativeadpreload.PreloadClientOption
import com.ads.control.helper.adnative.params.NativeAdParam as AdLoadState
import com.ads.control.helper.adnative.params.NativeAdState
import com.ads.control.helper.adnative.params.NativeResult
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nativeload.NativeLoadStrategy
import java.util.concurrent.atomic.AtomicInteger

/**
 * Native Ad Helper.
 *
 * Loads a native ad for the given config (directly or from a preloaded result),
 * shows a shimmer while loading and populates the bound content view once the
 * ad is loaded.
 */
class NativeAdHelper(context: Context, lifecycleOwner: LifecycleOwner, config: NativeAdConfig) :
    BaseNativeAdLoader<NativeAdConfig, AdLoadState>(context, lifecycleOwner, config) {

    /**
     * Receives events passed on by adCallback, and also queued PendingRequest and
     * DeferredLoadRequest entries when a load cannot start yet.
     */
    private val requestQueue: AdCallbackRegistry = AdCallbackRegistry()
    private val adPreloadManager: NativeAdPreloadManager = NativeAdPreloadManager.getInstance()

    /**
     * Current native ad state.
     */
    val stateFlow = MutableStateFlow<NativeAdState>(NativeAdState.Idle)

    /**
     * Counts debounced ON_RESUME events, so the first resume never triggers a reload and later
     * ones may.
     */
    private val resumeCount = AtomicInteger(0)

    /**
     * Forwards preload and loader events to requestQueue.
     */
    private val adCallback = this.requestQueue.createForwarder()
    /**
     * Only reloadFromPreload, preloadAfterShow and preloadBuffer are read here; they decide
     * whether reloads draw from the preload pool and whether the pool is refilled after an ad is
     * shown.
     */
    var adOption: PreloadClientOption = PreloadClientOption()
    /**
     * Starts as the key built from config; setPreloadKey may replace it, and every later preload
     * lookup reads the current value.
     */
    var preloadKey: String = NativeAdPreloadManager.getInstance().buildPreloadKey(config)
    /**
     * Sets the hidden state used by setLayoutVisible: GONE collapses the bound layouts, INVISIBLE
     * keeps their space.
     */
    var visibility: AdVisibility = AdVisibility.GONE
    /**
     * The loader is built on first access; the first ON_START touches it to attach the callback.
     */
    private val adLoaderLazy = lazy { NativeLoadStrategy(context, config) }
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var contentLayout: FrameLayout? = null
    var loadedAd: NativeAd2? = null
    /**
     * Stamped when loadAds starts a fresh load. Because it begins at 0, the first Resume check
     * always finds the interval elapsed.
     */
    private var lastRequestTime: Long = 0L
    /**
     * Set only through setPreloadKey; it gates preload-based reloads and refilling the pool after
     * an ad is shown.
     */
    private var reloadEnabled = false
    @JvmField val reloadIntervalMs = 3000L

    init {
        // Attaches to the preload channel at once, so events from a preload already under way are
        // forwarded even before ON_START.
        adPreloadManager.preloadStates[preloadKey]?.eventChannel?.addCallback(adCallback)


        // Looks up the preload state on each event, so after setPreloadKey the start and stop
        // handling follows the new key.
        lifecycleState.onEach { event ->
            val preloadState = adPreloadManager.preloadStates[preloadKey]
            when (event) {
                Lifecycle.Event.ON_START -> {
                    preloadState?.eventChannel?.addCallback(adCallback)
                    adLoaderLazy.value.adManager.value.addCallback(adCallback)
                }

                // Detaching while stopped keeps events from reaching callbacks while the owner is
                // in the background; ON_START attaches them again.
                Lifecycle.Event.ON_STOP -> {
                    preloadState?.eventChannel?.removeCallback(adCallback)
                    adLoaderLazy.value.adManager.value.removeCallback(adCallback)
                }

                else -> {}
            }
            // Applies the same visibility rules as bindContentView and bindShimmerLayout, for
            // layouts that were bound before the owner was created.
            if (event == Lifecycle.Event.ON_CREATE) {
                contentLayout?.let { setLayoutVisible(it, canReloadNow() || loadedAd != null) }
                shimmerLayout?.let { setLayoutVisible(it, canReloadNow() && loadedAd == null) }
            }
            // On resume, if the config is not ready but a request is still marked active, the
            // request is cancelled and the state becomes Closed.
            if (event == Lifecycle.Event.ON_RESUME && !isConfigLoadReady() && cancelled.get())
                cancel()
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Debouncing by config.debounceTime collapses quick lifecycle bursts, so only the last
        // event of a burst is counted.
        lifecycleState.debounce(config.debounceTime).onEach { event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                resumeCount.incrementAndGet()
                logDebug("Resume repeat ${resumeCount.get()} times")
            }

            // A reload needs a second or later resume, a loader able to reload, reload switched
            // on, and a request still marked active (cancelled true). Example: open, then
            // background and return, gives count 2, which sends a Resume request.
            if (event == Lifecycle.Event.ON_RESUME && resumeCount.get() > 1 && canReloadNow() && isReloadEnabled() && cancelled.get()
            ) {
                requestAds(AdLoadState.Request.Resume)
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Debug: log stateFlow transitions
        stateFlow.onEach { s ->
            logDebug("adNativeState(${s.javaClass.simpleName})")
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Action: populate nativeAdView when state is Loaded.
        stateFlow.onEach { state ->
            val loadedState = state as? NativeAdState.Loaded

            // visible of shimmer
            contentLayout?.let { setLayoutVisible(it, state !in listOf(NativeAdState.Closed, NativeAdState.Failed) && isConfigLoadReady()) }
            // The shimmer shows only during Loading when no ad is on screen yet, so a reload keeps
            // the old ad visible and does not flash the placeholder.
            shimmerLayout?.let { setLayoutVisible(it, state is NativeAdState.Loading && loadedAd == null) }

            if (loadedState != null) {
                // When either layout is unbound, nothing is rendered, but the impression is still
                // tracked below.
                if (contentLayout != null && shimmerLayout != null) {
                    loadedState.result.nativeAd.let { nativeAd2 ->
                        val nativeAd = nativeAd2.nativeAd
                        // A result without an underlying ad only hides the shimmer and logs; the
                        // content container keeps what it had.
                        if (nativeAd == null) {
                            shimmerLayout?.visibility = View.GONE
                            Log.e("AdsLog", "populateNativeAdView failed : native is not loaded ")
                            return@let
                        }

                        Log.d("AdsLog", "populateNativeAdView MediationProvider: 0")
                        // layoutRes was set by onAdLoaded before the Loaded state was published,
                        // so the layout chosen for the mediation is inflated here.
                        val layoutRes = nativeAd2.layoutRes

                        val adView = LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView

                        shimmerLayout?.stopShimmer()
                        shimmerLayout?.visibility = View.GONE
                        contentLayout?.visibility = View.VISIBLE // show content area
                        val sizeUtils = RewardedAdManager.getInstance()
                        // NativeSizeChecker is posted to run one second after inflation, once the
                        // media view has been laid out.
                        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView?
                        adView.mediaView?.postDelayed(NativeSizeChecker(sizeUtils, adView), 1000)
                        // Set other ad assets.
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        // Each asset view is looked up by id in the inflated layout; a layout
                        // without some id leaves that view null, and the !! in its block throws.
                        adView.bodyView = adView.findViewById(R.id.ad_body)
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                        adView.iconView = adView.findViewById(R.id.ad_app_icon)
                        adView.priceView = adView.findViewById(R.id.ad_price)
                        adView.starRatingView = adView.findViewById(R.id.ad_stars)
                        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

                        // Each asset sits in its own try, so a missing or mistyped view only skips
                        // that asset and the others are still filled.
                        try {
                            (adView.headlineView as TextView?)!!.text = nativeAd.headline
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // A null body hides the view with INVISIBLE, which keeps its space;
                            // the icon below uses GONE instead.
                            if (nativeAd.body == null) {
                                adView.bodyView!!.visibility = View.INVISIBLE
                            } else {
                                adView.bodyView!!.visibility = View.VISIBLE
                                (adView.bodyView as TextView?)!!.text = nativeAd.body
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            if (nativeAd.callToAction == null) {
                                adView.callToActionView!!.visibility = View.INVISIBLE
                            } else {
                                adView.callToActionView!!.visibility = View.VISIBLE
                                (adView.callToActionView as TextView?)!!.text = nativeAd.callToAction
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            if (nativeAd.icon == null) {
                                // A missing icon collapses its view entirely, unlike the text
                                // assets.
                                adView.iconView!!.visibility = View.GONE
                            } else {
                                (adView.iconView as ImageView?)!!.setImageDrawable(
                                    nativeAd.icon!!.drawable
                                )
                                adView.iconView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            if (nativeAd.price == null) {
                                adView.priceView!!.visibility = View.INVISIBLE
                            } else {
                                adView.priceView!!.visibility = View.VISIBLE
                                (adView.priceView as TextView?)!!.text = nativeAd.price
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // starRating is a Double, converted to Float for the RatingBar.
                            if (nativeAd.starRating == null) {
                                adView.starRatingView!!.visibility = View.INVISIBLE
                            } else {
                                (adView.starRatingView as RatingBar?)!!.rating = nativeAd.starRating!!
                                    .toFloat()
                                adView.starRatingView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            if (nativeAd.advertiser == null) {
                                adView.advertiserView!!.visibility = View.INVISIBLE
                            } else {
                                (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
                                adView.advertiserView!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The ad is attached after all asset views are assigned, then the
                        // container is cleared so it holds only this one ad view.
                        adView.setNativeAd(nativeAd)
                        (contentLayout as FrameLayout?)!!.removeAllViews()
                        (contentLayout as FrameLayout?)!!.addView(adView)
                    }
                }
                // Tracked on every Loaded state, whether or not a view was rendered.
                AdsAdLoaderHandle.trackImpression(context, loadedState.result.nativeAd.adUnitId, AdType.NATIVE)

                // Refills the pool only when the preload pool for this key is empty, so showing an
                // ad does not stack up preload requests.
                if (reloadEnabled && adOption.preloadAfterShow && adPreloadManager.getPreloadedAds(
                        preloadKey
                    ).isEmpty()
                ) {
                    adPreloadManager.preloadAd(
                        preloadKey, context, adLoaderLazy.value, adOption.preloadBuffer
                    )
                }
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        addAdCallback(object : AdCallback() {})
    }

    /**
     * Order matters: the callback is removed from the old key's channel before the key is
     * replaced, then added to the new one.
     */
    fun setPreloadKey(preloadKey: String, reloadEnabled: Boolean) {
        this.reloadEnabled = reloadEnabled
        adPreloadManager.preloadStates[this.preloadKey]?.eventChannel?.removeCallback(adCallback)
        this.preloadKey = preloadKey
        adPreloadManager.preloadStates[preloadKey]?.eventChannel?.addCallback(adCallback)
    }


    /**
     * Bind a ShimmerFrameLayout shown while the ad is loading.
     */
    fun bindShimmerLayout(shimmerLayoutView: ShimmerFrameLayout) {
        // runCatching swallows any failure during binding. Visibility is applied only from CREATED
        // to RESUMED; otherwise the ON_CREATE handler applies it.
        runCatching {
            this.shimmerLayout = shimmerLayoutView

            if (lifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
                // Example: with no ad loaded and reload possible, the shimmer is shown; once an ad
                // is loaded it falls back to the hidden state.
                setLayoutVisible(shimmerLayoutView, canReloadNow() && loadedAd == null)
            }
        }
    }


    fun bindContentView(nativeContentView: FrameLayout) {
        runCatching {
            this.contentLayout = nativeContentView

            if (lifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
                // Content shows when a reload is possible or an ad is already held, so a loaded ad
                // stays visible when reload is blocked.
                setLayoutVisible(nativeContentView, canReloadNow() || loadedAd != null)
            }
        }
    }

    /**
     * Registers a callback that receives the forwarded ad events.
     */
    fun addAdCallback(adCallback: AdCallback) {
        requestQueue.addCallback(adCallback)
    }

    /** The user's reload switch (setFlagUserEnableReload). */
    @set:JvmName("setIsUserReloadEnabled")
    var isUserReloadEnabled: Boolean
        get() = userReloadEnabled
        set(value) = setFlagUserEnableReload(value)

    /** True while the ad is in the failed state. */
    val adFailedState = stateFlow.map { it is NativeAdState.Failed }

    /** Same as requestAds. */
    fun requestAds2(param: AdLoadState) = requestAds(param)

    /**
     * Requests an ad for the given param; skipped while a previous request is loading.
     */
    fun requestAds(param: AdLoadState) {

        // Skip if a request is already in flight.
        if (stateFlow.value is NativeAdState.Loading) {
            // The check runs before any coroutine starts. Create only sets Loading later, inside
            // loadAds, so two quick Create calls can both get past it.
            logDebug("Previous request not finish, cancel new request")
            return
        }


        lifecycleOwner.lifecycleScope.launch {
            // Stops early if config does not allow loading, or if the loader cannot reload now,
            // except for a Ready param or a Create made while reload is on and a preloaded result
            // exists.
            if (!config.isLoadAllowed() || (!canReloadNow() && param !is AdLoadState.Ready && !(reloadEnabled && adPreloadManager.preloadStates[preloadKey]?.result != null && param is AdLoadState.Request.Create))) {
                // add request to queue.
                if (!isConfigLoadReady())
                    requestQueue.addCallback(
                        PendingRequest()
                    )
                if (!isConfigLoadReady() && loadedAd == null) {
                    cancel()
                } else {
                    stateFlow.update { NativeAdState.Failed }
                }
                return@launch
            }
            logDebug("requestAds($param)")


            when (param) {

                is AdLoadState.Ready -> {
                    // Marks a request active (cancelled false to true); cancel() turns it back.
                    cancelled.compareAndSet(false, true)

                    // Loading is set first so the collector shows the shimmer before onAdLoaded
                    // publishes Loaded.
                    stateFlow.update { NativeAdState.Loading }

                    // display path: result already held.
                    onAdLoaded(this@NativeAdHelper, param.result)

                }

                is AdLoadState.Request.Create -> {
                    cancelled.compareAndSet(false, true)

                    // Create tries the preload pool first and falls back to a fresh load only when
                    // no preloaded result can be polled.
                    lifecycleOwner.lifecycleScope.launch {
                        val preloaded = awaitAdNative(this@NativeAdHelper)
                        if (preloaded != null) onAdLoaded(this@NativeAdHelper, preloaded) else loadAds(this@NativeAdHelper)
                    }

                }
                is AdLoadState.Request.Resume -> {
                    cancelled.compareAndSet(false, true)

                    // Example: with 2500 ms elapsed, 2500 > 3000 is false, so the reload is
                    // refused and the log reports 0.5s remaining.
                    val elapsed = System.currentTimeMillis() - lastRequestTime
                    val timeoutReached = elapsed > reloadIntervalMs
                    val isReloadBannerEnable = isReloadEnabled()
                    // Read straight after the compareAndSet above, so here it is true unless
                    // cancel() ran in between.
                    val requestActive = cancelled.get()
                    val isNotLoading = stateFlow.value !is NativeAdState.Loading
                    val canExecuteReload =
                        isNotLoading && timeoutReached && isReloadBannerEnable && requestActive

                    // Each failed condition is logged on its own line, so the log names every
                    // reason the reload was blocked.
                    if (!canExecuteReload) {
                        logReloadFailure(
                            isNotLoading,
                            { "STILL LOADING" })
                        logReloadFailure(
                            timeoutReached,
                            {
                                val remaining = reloadIntervalMs - elapsed

                                "NOT ENOUGH REFRE2 (elapsed=${elapsed / 1000.0}s, need=${reloadIntervalMs / 1000.0}s, remaining=${remaining / 1000.0}s)"
                            })
                        logReloadFailure(
                            isReloadBannerEnable,
                            { "RELOAD_DISABLED" })
                        logReloadFailure(
                            requestActive,
                            { "CANCELED" })
                    }
                    if (canExecuteReload) {
                        // With reloadFromPreload on, a resume reload also prefers the preload pool
                        // before a fresh load.
                        if (reloadEnabled && adOption.reloadFromPreload) {
                            lifecycleOwner.lifecycleScope.launch {
                                val preloaded = awaitAdNative(this@NativeAdHelper)
                                if (preloaded != null) onAdLoaded(this@NativeAdHelper, preloaded) else loadAds(this@NativeAdHelper)
                            }
                        } else {
                            loadAds(this@NativeAdHelper)
                        }
                    }
                    return@launch

                }

            }
        }
    }


    /**
     * Define setLayoutVisible here to use flexible setLayoutVisible VISIBLE/GONE/INVISIBLE.
     * @param invisible true: show, false: hide (depend on visibility property).
     */
    fun setLayoutVisible(layout: FrameLayout, invisible: Boolean) {
        // The parameter is true to show. When false, the visibility property picks the hidden
        // state: GONE gives View.GONE, INVISIBLE gives View.INVISIBLE.
        val visibility = if (invisible) View.VISIBLE else when (this.visibility) {
            AdVisibility.GONE -> View.GONE
            AdVisibility.INVISIBLE -> View.INVISIBLE
        }
        layout.visibility = visibility
    }


    fun cancel() {
        logDebug("cancel() called")
        // Turns an active request back to inactive; if it was already false, the call has no
        // effect. loadedAd is not cleared.
        cancelled.compareAndSet(true, false)
        lifecycleOwner.lifecycleScope.launch {
            // Closed is emitted in a coroutine, so the collector hides the content layout a little
            // after this call returns.
            stateFlow.emit(NativeAdState.Closed)
        }
    }


    companion object {
        /**
         * Picks the layout for the loaded ad and publishes it as the loaded state.
         */
        fun onAdLoaded(adHelper: NativeAdHelper, result: NativeResult.Loaded) {


            val nativeAd2: NativeAd2 = result.nativeAd
            val nativeAd = nativeAd2.nativeAd
            val config = adHelper.config
            val layoutMediations = config.pendingItems
            // The layout is set on the result itself before Loaded is published, so the rendering
            // collector reads it from nativeAd2.
            nativeAd2.layoutRes = if (layoutMediations.isNotEmpty() && nativeAd != null) {
                // Find the mediation whose adapter served this ad.
                val mediation = nativeAd.responseInfo?.mediationAdapterClassName?.let { adapterClassName ->
                    LayoutMediationTypes.values().firstOrNull {
                        adapterClassName.contains(it.adapterClass.simpleName)
                    }
                }
                // When the matched mediation is FACEBOOK, the first pending item supplies the
                // layout; in every other case config.layoutId is used.
                val layoutMediation = layoutMediations.firstOrNull { mediation == LayoutMediationTypes.FACEBOOK }
                if (layoutMediation != null) {
                    Log.d("NativeAdHelper", "show with mediation FACEBOOK")
                    layoutMediation.layoutId
                } else config.layoutId
            } else config.layoutId


            // loadedAd is set at once, while the Loaded state is published in a coroutine, so
            // visibility checks may see the ad before rendering starts.
            adHelper.loadedAd = nativeAd2
            adHelper.lifecycleOwner.lifecycleScope.launch {
                adHelper.stateFlow.value = NativeAdState.Loaded(result)
            }
        }

        /**
         * Starts a fresh load when possible; otherwise queues the request or marks the state as failed.
         */
        fun loadAds(adHelper: NativeAdHelper) {
            // Three outcomes: a fresh load if the loader can reload now; a queued
            // DeferredLoadRequest if the config is not ready yet; otherwise the state becomes
            // Failed.
            if (adHelper.canReloadNow()) {
                adHelper.stateFlow.update { NativeAdState.Loading }
                adHelper.lifecycleOwner.lifecycleScope.launch {
                    adHelper.lastRequestTime = System.currentTimeMillis()
                    // A null result from loadAd becomes Failed, which hides the content layout
                    // through the state collector.
                    adHelper.adLoaderLazy.value.loadAd(adHelper.context)?.let { onAdLoaded(adHelper, it) }
                        ?: adHelper.stateFlow.update { NativeAdState.Failed }
                }
            } else if (!adHelper.isConfigLoadReady()) {
                adHelper.requestQueue.addCallback(DeferredLoadRequest())
            } else {
                adHelper.stateFlow.update { NativeAdState.Failed }
            }
        }

        /**
         * Returns the preloaded result for the current preload key, or null if none is available.
         */
        suspend fun awaitAdNative(adHelper: NativeAdHelper): NativeResult.Loaded? {
            // Polls only when the manager reports a preloaded ad for the current key, and returns
            // null otherwise, so callers can fall back to loadAds.
            if (!adHelper.adPreloadManager.hasPreloadedAd(adHelper.preloadKey)) {
                return null
            }
            return (adHelper.adPreloadManager.preloadStates[adHelper.preloadKey]?.pollResult())?.also {
                adHelper.logDebug("pollOrAwaitAdNative")
            }
        }

        /**
         * The reason lambda runs only when the condition fails, so its message text is built only
         * for logged failures.
         */
        fun logReloadFailure(condition: Boolean, reason: () -> String) {
            if (!condition) {
                val message = "Reload not execute because ${reason()}"
                // Failures are logged only while ads are enabled in AdManager.
                if (AdManager.getInstance().isAdsEnabled) {
                    val tag = "CONDITION_RELOAD_FAIL".uppercase()
                    Log.e(tag, message)
                }
            }
        }
    }


}
