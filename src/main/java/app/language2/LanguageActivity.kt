/*
 * Builds the language picker screen on top of the base language activity. It supplies the layout,
 * the views and the ad containers, and it builds the language items from a remote comma list or
 * from the template config. getLayoutId forces the lazy language config to load. getUiState orders
 * the items by the device language, and the first item becomes the preselected one. setupView
 * checks that the required views exist, wires the next button to LanguageClickListener, and keeps
 * the button enabled only while uiState holds a selected language.
 */
package app.language2

import ui.language.LanguageAdapter
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config2.LanguageConfig
import app.home.adapter.IndexedSwitchFunction
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import com.facebook.shimmer.ShimmerFrameLayout
import firstopen.core.PreferenceStore
import helpers.LanguageItems
import helpers.StartupGuard
import language.LanguageActivity as BaseLanguageActivity
import language.LanguageActivity.LanguageUiState
import model.LanguageSpec
import app.settings.SharedSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class LanguageActivity : BaseLanguageActivity<LanguageSpec>() {

    val lazyConfig = lazy(IndexedSwitchFunction(1))

    final override val onboardingConfig: PreferenceStore get() {
        return SharedSettings.companion.getInstance()
    }

    final override fun getRecyclerView(): RecyclerView {
        return findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
    }

    /**
     * Reading value runs the lazy initializer on the first call, and the cast throws
     * ClassCastException if the result is not a LanguageConfig.
     */
    final override fun getLayoutId(): Int {
        // initializes the language config
        lazyConfig.value as LanguageConfig
        return R.layout.activity_language
    }

    final override fun getUiState(): LanguageUiState<LanguageSpec> {
        // Reads the first locale of the system configuration, not of the app's own resources.
        val systemLanguage = Resources.getSystem().configuration.locales[0].language
        // All whitespace is stripped, so "fr, en-US , hi" becomes "fr,en-US,hi".
        val remotePrefs = AdConfigs.remotePrefs.getString2(RemoteConfig2.ListLanguageKey.instance)
            .replace("\\s".toRegex(), "")
        // This shared list is cleared and refilled on each call, so it holds only the codes from
        // the latest call.
        val items = RemoteConfig2.languageCodes
        items.clear()

        // The remote list is used only if it contains the exact run "fr,en-US,hi", matched
        // case-sensitively; otherwise the codes come from the template's language config.
        val customLanguages = if (remotePrefs.isNotEmpty() && remotePrefs.contains("fr,en-US,hi", false)) {
            remotePrefs.split(",").map { it.trim() }
        } else {
            val instance = SplashDebugLogger.instance.requireConfig() as VslTemplate4Config
            instance.languageConfig.listLanguage.map { it.languageCode }
        }
        items.addAll(customLanguages)

        val list = LanguageItems.fromCodes(this, items, LanguageSpec::class).toMutableList()
        when {
            // Example: for [en-US, fr, hi, de] the list becomes [hi, en-US, fr, de], and the other
            // codes keep their order.
            systemLanguage == "fr" -> {
                val fr = list.find { it.languageCode == "fr" }!!
                val en = list.find { it.languageCode == "en-US" }!!
                val hi = list.find { it.languageCode == "hi" }!!
                val re = arrayListOf(hi, en, fr)
                val others = list.filter { it.languageCode !in listOf("fr", "en-US", "hi") }
                list.clear()
                list.addAll(re + others)
            }

            // Example: for [en-US, fr, hi, de] with system language "de", de is removed and
            // inserted at index 2, giving [en-US, fr, de, hi].
            systemLanguage != "en-US" -> {
                val selected = list.find { it.languageCode == systemLanguage }
                if (selected != null) {
                    list.remove(selected)
                    list.add(2, selected)
                }
            }
        }

        // The first element is the initial selection, and distinct drops repeated entries that the
        // remote list may contain.
        return LanguageUiState(list.distinct(), list[0])
    }

    final override fun getAdContainer(): FrameLayout? {
        return findViewById(R.id.nativeAdView)
    }

    open fun onLanguagesLoaded() = Unit

    override fun createAdapter(): LanguageAdapter {
        return LanguageAdapter(true)
    }

    final override fun setupView(savedInstanceState: Bundle?) {
        // Each check throws IllegalArgumentException that names the missing id, so a layout
        // lacking it fails at setup rather than on later use.
        requireNotNull(findViewById<View>(R.id.recyclerViewLanguageList)) {
            "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml"
        }
        requireNotNull(findViewById<View>(R.id.buttonLanguageNext)) {
            "Require id buttonLanguageNext as View for activity_language.xml"
        }
        requireNotNull(findViewById<View>(R.id.nativeAdView)) {
            "Require id nativeAdView as FrameLayout for activity_language.xml"
        }
        requireNotNull(findViewById<View>(R.id.shimmer_container_native)) {
            "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml"
        }

        findViewById<View>(R.id.buttonLanguageNext)
            .setOnClickListener(LanguageClickListener(this, 0))

        // distinctUntilChanged skips repeated values, and launchIn ties collection to
        // lifecycleScope, so it stops when the activity is destroyed.
        val enabledFlow = LanguageFlow(uiState).distinctUntilChanged()
        enabledFlow.onEach { isEnabled: Boolean -> setNextButtonEnabled(isEnabled) }
            .launchIn(lifecycleScope)
    }

    open fun setNextButtonEnabled(isEnabled: Boolean) {
        val nextBtn = findViewById<View>(R.id.buttonLanguageNext)
        nextBtn.isEnabled = isEnabled
        // A disabled button stays visible but is dimmed to half opacity.
        nextBtn.alpha = if (isEnabled) 1f else 0.5f
    }

    /**
     * Maps each ui state to whether a language is selected, passing every emission of the source
     * straight to the downstream collector.
     */
    private class LanguageFlow(
        private val source: StateFlow<LanguageUiState<LanguageSpec>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(LanguageFlowCollector(collector))
        }

        private class LanguageFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<LanguageUiState<LanguageSpec>> {
            override suspend fun emit(value: LanguageUiState<LanguageSpec>) {
                collector.emit(value.selectedLanguage != null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the guard acts whenever debug is off or no config
        // template is set.
        if (!SplashDebugLogger.debugEnabled || SplashDebugLogger.instance.configTemplate == null) {
            StartupGuard.onMissingConfig(this)
        }
        super.onCreate(savedInstanceState)
    }

    final override fun getAdShimmerLayout(): ShimmerFrameLayout? {
        return findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
    }
}
