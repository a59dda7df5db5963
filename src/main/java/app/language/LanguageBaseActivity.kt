/*
 * Supplies the concrete views, adapter, preference store and initial state for the
 * language-selection screen built on LanguageActivity. getUiState builds the language list from a
 * remote comma-separated priority string when it contains "fr,en-US,hi", otherwise from the
 * template's configured languages, then reorders that list by device language. setupView checks
 * that the required views exist and wires the next button to NextButtonListener. It also keeps
 * that button enabled and fully opaque only while the shared uiStateFlow holds a selected
 * language. Subclasses may override onBeforeNext, which the listener calls before saving the
 * choice and navigating.
 */
package app.language

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapters.LanguageAdapter as BaseLanguageAdapter
import app.language.adapter.LanguageAdapter
import app.config2.LanguageConfig
import app.firstopen.config.VslTemplate3Init
import app.picker.LanguagePicker
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import app.singleton.AppSingleton
import app.pelletix.VslTemplate4Config as TemplateConfig
import com.elrino.firstopen.R
import com.facebook.shimmer.ShimmerFrameLayout
import firstopen.core.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import language.LanguageActivity
import model2.LanguageModel2 as LanguageModel

abstract class LanguageBaseActivity : LanguageActivity<LanguageModel>() {

    /**
     * Resolved lazily from the template config; its first read happens in getLayoutId.
     */
    private val adapterLazy: Lazy<LanguageConfig>

    override fun getLayoutId(): Int {
        // Read only for its side effect: it forces the lazy config to resolve when the layout is
        // requested, so the template cast runs before the screen is built.
        adapterLazy.value
        // language screen layout resource
        return R.layout.activity_language
    }

    override fun getPreferenceStore(): PreferenceStore {
        return AppSingleton.preferenceStore()
    }

    override fun getRecyclerView(): RecyclerView {
        return findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
    }

    override fun getAdContainer(): FrameLayout? {
        return findViewById<FrameLayout?>(R.id.nativeAdView)
    }

    override fun getAdShimmerLayout(): ShimmerFrameLayout? {
        return findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
    }

    override fun createAdapter(): BaseLanguageAdapter<LanguageModel, *> {
        return LanguageAdapter()
    }

    override fun getUiState(): LanguageActivity.LanguageUiState<LanguageModel> {
        // Only the language part of the first system locale, e.g. "fr" rather than "fr-FR".
        val localValue = Resources.getSystem().configuration.locales.get(0).language
        val languageCodeDefault = "en-US"

        // Strips all whitespace, so " fr, en-US , hi" becomes "fr,en-US,hi".
        val listPriorityString =
            ConfigHolder.config.getString(RemoteAdConfig.ListLanguageKey).replace("\\s".toRegex(), "")
        val listPriorityLanguage = RemoteAdConfig.priorityLanguages
        // The shared priority list is cleared and refilled on every call, so entries from earlier
        // calls never accumulate.
        listPriorityLanguage.clear()
        val tempChildList = mutableListOf<String>()
        // The remote list is used only if it contains the exact run "fr,en-US,hi"; otherwise the
        // codes come from the template's configured languages, in their configured order.
        if (listPriorityString.isNotEmpty() && listPriorityString.contains("fr,en-US,hi")) {
            listPriorityString.split(",").forEach { languageCode ->
                tempChildList.add(languageCode.trim())
            }
        } else {
            (VslTemplate3Init.configTemplate as TemplateConfig).languageConfig.listLanguage.forEachIndexed { _, languageModel ->
                tempChildList.add(languageModel.languageCode)
            }
        }

        listPriorityLanguage.addAll(tempChildList)
        val list = LanguagePicker.pick(this, listPriorityLanguage, LanguageModel::class)

        val mutableList = list.toMutableList()

        // French devices get hi, en-US and fr first, then the rest in picked order; the !! calls
        // need all three codes to be present in the picked list.
        if (localValue == "fr") {
            val frenchPart = mutableList.find { it.languageCode == "fr" }!!
            val englishUsPart = mutableList.find { it.languageCode == "en-US" }!!
            val hindiPart = mutableList.find { it.languageCode == "hi" }!!

            val priorityList = listOf(hindiPart, englishUsPart, frenchPart)
            val otherItems = mutableList.filter { it.languageCode !in listOf("fr", "en-US", "hi") }
            mutableList.clear()
            mutableList.addAll(priorityList + otherItems)
        } else if (localValue != languageCodeDefault) {

            // For other languages, the device's match moves to index 2, e.g. [fr, en-US, hi, de]
            // with device "de" becomes [fr, en-US, de, hi]; with no match the order is unchanged.
            val selectedItem = mutableList.find { it.languageCode == localValue }
            if (selectedItem != null) {
                mutableList.remove(selectedItem)
                mutableList.add(2, selectedItem)
            }
        }
        // The first item after reordering becomes the initial selection; distinct only affects the
        // displayed list.
        return LanguageActivity.LanguageUiState<LanguageModel>(
            listLanguage = mutableList.distinct(),
            languageSelected = mutableList[0],
        )
    }

    /**
     * Supplies the template's language config as the initializer for adapterLazy.
     */
    private class LanguageConfigInitializer : Function0<LanguageConfig> {

        override fun invoke(): LanguageConfig {
            return (VslTemplate3Init.configTemplate as TemplateConfig).languageConfig
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Each missing view fails fast with an IllegalArgumentException carrying the quoted
        // message.
        requireNotNull(findViewById<View?>(R.id.recyclerViewLanguageList)) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
        requireNotNull(findViewById<View?>(R.id.buttonLanguageNext)) { "Require id buttonLanguageNext as View for activity_language.xml" }
        requireNotNull(findViewById<View?>(R.id.nativeAdView)) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
        requireNotNull(findViewById<View?>(R.id.shimmer_container_native)) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }
        findViewById<View>(R.id.buttonLanguageNext)
            .setOnClickListener(
                NextButtonListener(this)
            )
        // distinctUntilChanged limits view updates to actual changes in whether a selection
        // exists; collection stops when lifecycleScope is cancelled.
        LanguageStateFlow(this.uiStateFlow).distinctUntilChanged()
            .onEach { canGoNext ->
                val nextView = findViewById<View>(R.id.buttonLanguageNext)
                nextView.isEnabled = canGoNext
                nextView.alpha = if (canGoNext) 1.0f else 0.5f
            }
            .launchIn(lifecycleScope)
    }

    open fun onBeforeNext() {}

    // Emits whether a language is currently selected.
    private class LanguageStateFlow(
        private val holder: StateFlow<LanguageActivity.LanguageUiState<LanguageModel>>
    ) : Flow<Boolean> {
        /**
         * Never completes on its own, because collecting a StateFlow runs until the collector is
         * cancelled.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            holder.collect { state: LanguageActivity.LanguageUiState<LanguageModel> -> collector.emit(state.selectedLanguage != null) }
        }
    }


    init {
        // The initializer runs once, on the first read of adapterLazy.value.
        this.adapterLazy = lazy(LanguageConfigInitializer())
    }
}
