package app.nativeadpreload

import android.content.Context
import ads.callback.forward.AdCallbackRegistry
import com.ads.control.helper.adnative.params.NativeResult
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nativeload.NativeLoadStrategy

/**
 * Pool of preloaded native ads, one [PreloadState] per preload key. A preload runs a load
 * strategy a given number of times and keeps each loaded result until a screen takes it.
 */
class NativeAdPreloadManager private constructor() {

    /**
     * Results and loading state of one preload key. [eventChannel] receives the ad events of the
     * ads loaded under the key.
     */
    class PreloadState {
        val eventChannel = AdCallbackRegistry()
        val callbacks: AdCallbackRegistry get() = eventChannel
        val isLoading = AtomicBoolean(false)
        val events = MutableSharedFlow<Event>(replay = 1, extraBufferCapacity = 8)
        internal val results = ConcurrentLinkedQueue<NativeResult.Loaded>()
        internal val loadingState = MutableStateFlow(false)

        /** The oldest result still in the pool. */
        val result: NativeResult.Loaded? get() = results.peek()

        fun peekResult(): NativeResult.Loaded? = results.peek()

        fun pollResult(): NativeResult.Loaded? = results.poll()

        /**
         * Waits while the key is loading, then returns the oldest result, if any.
         */
        suspend fun awaitAndPeek(): NativeResult.Loaded? {
            loadingState.first { !it }
            return results.peek()
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val preloadStates = ConcurrentHashMap<String, PreloadState>()
    val preloaders: Map<String, PreloadState> get() = preloadStates
    val preloads: Map<String, PreloadState> get() = preloadStates

    /**
     * Loads [count] ads with [strategy] into the pool of [key]; a key already loading is left
     * alone.
     */
    fun preload(key: String, context: Context, strategy: NativeLoadStrategy, count: Int) {
        val state = preloadStates.getOrPut(key) { PreloadState() }
        if (!state.isLoading.compareAndSet(false, true)) return
        state.loadingState.value = true
        scope.launch {
            try {
                repeat(count.coerceAtLeast(1)) {
                    state.events.tryEmit(Event.Requested)
                    val result = strategy.loadNativeAdWithStrategy(context)
                    if (result is NativeResult.Loaded) {
                        state.results.add(result)
                    }
                }
            } finally {
                state.isLoading.set(false)
                state.loadingState.value = false
                state.events.tryEmit(Event.Done)
            }
        }
    }

    fun preloadAd(key: String, context: Context, strategy: NativeLoadStrategy, buffer: Int) =
        preload(key, context, strategy, buffer)

    fun isLoading(key: String): Boolean = preloadStates[key]?.isLoading?.get() == true

    fun getPreloadedResults(key: String): List<NativeResult.Loaded> =
        preloadStates[key]?.results?.toList() ?: emptyList()

    fun getPreloadedAds(key: String): List<NativeResult.Loaded> = getPreloadedResults(key)

    fun hasPreloadedAd(key: String): Boolean = getPreloadedResults(key).isNotEmpty()

    fun isPreloaded(key: String): Boolean = hasPreloadedAd(key)

    fun hasPreloadKey(key: String): Boolean = hasPreloadedAd(key)

    /** The oldest preloaded result of [key] (the old onboarding's ad page asks for it), or null. */
    fun getNativeOnboard3Ads(key: String): NativeResult.Loaded? = preloadStates[key]?.peekResult()

    /**
     * The oldest preloaded result of [key], after waiting for a running load; null when none.
     */
    suspend fun getOrAwaitAdNative(key: String): NativeResult.Loaded? = preloadStates[key]?.awaitAndPeek()

    fun buildPreloadKey(config: Any): String = buildKey(config)

    /**
     * Holder form used by the preload helpers: gives the one manager.
     */
    object Holder {
        val instance: NativeAdPreloadManager @JvmName("instanceValue") get() = getInstance()
        val manager: NativeAdPreloadManager get() = getInstance()
        val cache: NativeAdPreloadManager get() = getInstance()
        fun getInstance(): NativeAdPreloadManager = NativeAdPreloadManager.getInstance()
        fun get(): NativeAdPreloadManager = getInstance()
        fun hasPreloadedAd(key: String): Boolean = getInstance().hasPreloadedAd(key)
    }

    companion object {
        @Volatile
        private var manager: NativeAdPreloadManager? = null

        @JvmStatic
        fun getInstance(): NativeAdPreloadManager =
            manager ?: synchronized(this) { manager ?: NativeAdPreloadManager().also { manager = it } }

        val instance: NativeAdPreloadManager @JvmName("instanceValue") get() = getInstance()

        @JvmStatic
        val holder: Holder get() = Holder

        fun get(): NativeAdPreloadManager = getInstance()

        /**
         * The preload key of an ad config: configs with equal content share one pool.
         */
        fun buildKey(config: Any): String = "${config.javaClass.simpleName}:${contentOf(config)}"

        private fun contentOf(config: Any): String {
            if (config.javaClass.getMethod("toString").declaringClass != Any::class.java) return config.toString()
            return config.javaClass.declaredFields
                .filterNot { Modifier.isStatic(it.modifiers) }
                .sortedBy { it.name }
                .joinToString(",", "{", "}") { it.isAccessible = true; "${it.name}=${it.get(config)}" }
        }

        fun keyOf(config: Any): String = buildKey(config)
    }
}
