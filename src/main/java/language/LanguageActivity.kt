package language

import adapters.LanguageAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity2
import app.billing.BillingManager
import com.ads.control.helper.adnative.params.NativeAdParam
import com.facebook.shimmer.ShimmerFrameLayout
import adconfig.AdConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import model.LanguageSpec
import java.io.Serializable

/**
 * - Handles ad display (Native Ads)
 * - Manages the RecyclerView of languages
 * - Tracks selected language and notifies UI on change
 */
abstract class LanguageActivity<LanguageModel: LanguageSpec> : BaseActivity2() {

    companion object {
        // Intent extra keys shared between language screens
        private const val ARG_LFO_ITEM = "ARG_LFO_ITEM"
        private const val ARG_OFFSET_RECYCLER_VIEW = "ARG_OFFSET_RECYCLER_VIEW"
    }

    /**
     * Holds the currently selected language and the list of available languages.
     *
     * @property listLanguage List of all available LanguageModels.
     * @property languageSelected The currently selected language (can be null).
     */
    data class LanguageUiState<LanguageModel: LanguageSpec>(
        val listLanguage: List<LanguageModel>,
        val languageSelected: LanguageModel?
    ) {
        val selectedLanguage: LanguageModel? get() = languageSelected
    }

    // Lazily built adapter for displaying language items in the RecyclerView
    val adapter: LanguageAdapter<LanguageModel,*> by lazy { createAdapter() }

    // Lazily-initialized helper for managing native ads
    private val nativeAdHelper by lazy {
        NativeAdHelperCreator(this).invoke()
    }

    // Internal mutable state flow for managing UI state changes
    val uiStateFlow = MutableStateFlow(LanguageUiState<LanguageModel>(emptyList(), null))

    // Publicly exposed immutable state flow for UI binding
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Navigate to another activity and pass through the currently selected language.
     * Saves scroll offset and current selection to be restored on the next screen.
     *
     * @param clazz Target activity class
     */
    fun <T : LanguageActivity<*>> navigateToAndFinish(clazz: Class<T>) {
        // If getRecyclerView() or the offset read throws, the offset extra is stored as null
        // instead of failing navigation.
        val intent = Intent(this, clazz).apply {
            // Preserve any existing extras from the current intent; the two put below replace
            // their old values
            putExtras(this@LanguageActivity.intent)

            putExtra(ARG_LFO_ITEM, uiStateFlow.value.languageSelected)

            // Save RecyclerView scroll position for state restoration
            putExtra(
                ARG_OFFSET_RECYCLER_VIEW,
                runCatching { getRecyclerView().computeVerticalScrollOffset() }.getOrNull() as Serializable?
            )
        }

        startActivity(intent)
        // finish() and the zero transition together make the screen swap without any animation.
        finish()
        overridePendingTransition(0, 0) // Remove transition animation
    }

    open fun onLanguageSelected(language: LanguageModel) {
        // Default implementation does nothing
    }

    /**
     * Makes [language] the selected one; the list shows it as checked.
     */
    fun selectLanguage(language: LanguageModel) {
        uiStateFlow.update { it.copy(languageSelected = language) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up native ad container and shimmer if ads are not purchased
        val adContainer = getAdContainer()
        if (adContainer != null) {
            val adShimmerLayout = getAdShimmerLayout()
            if (adShimmerLayout != null) {
                when {
                    // Purchase is checked first, so the lazy nativeAdHelper is never created for
                    // paying users. Only the shimmer is hidden here; the container keeps its
                    // layout visibility.
                    BillingManager.getInstance().hasActivePurchase -> {
                        adShimmerLayout.isVisible = false
                    }

                    // This touches the lazy helper, which is null whenever getAdConfig() returns
                    // null. Both ad views are then hidden so no empty space or endless shimmer
                    // remains.
                    nativeAdHelper == null -> {
                        adContainer.isVisible = false
                        adShimmerLayout.isVisible = false
                    }

                    else -> {
                        nativeAdHelper?.let { helper ->
                            helper.bindContentView(adContainer)
                            helper.bindShimmerLayout(adShimmerLayout)
                            helper.requestAds(NativeAdParam.Request.Create)
                        }
                    }
                }
            }
        }

        // Set up RecyclerView with layout manager and adapter
        with(getRecyclerView()) {
            val linearLayoutManager = LinearLayoutManager(this@LanguageActivity)
            // -1 means no offset was passed. A null extra, stored when reading the offset failed,
            // is also read back as -1.
            val offset =
                intent.getIntExtra(ARG_OFFSET_RECYCLER_VIEW, -1).takeIf { it != -1 }
            if (offset != null) {
                // The previous screen's pixel offset is applied to item 0 as a negative offset.
                // For example, a saved offset of 240 places item 0 at -240px, so the list opens
                // scrolled 240px down.
                linearLayoutManager.scrollToPositionWithOffset(0, -offset)
            }
            layoutManager = linearLayoutManager
            setHasFixedSize(true) // Optimization if item heights are fixed
            adapter = this@LanguageActivity.adapter // Attach adapter
        }
        adapter.callback = LanguageSelectionCallback(this)
        // The adapter receives items only when the list really changes.
        uiStateFlow.map { it.listLanguage }
            .distinctUntilChanged()
            .onEach { languages -> adapter.setItems(languages) }
            .launchIn(lifecycleScope)
        uiStateFlow.map { it.languageSelected }
            .distinctUntilChanged()
            .onEach { selected ->
                if (adapter.selectedLanguage != selected) {
                    adapter.selectedLanguage = selected
                    adapter.notifyDataSetChanged()
                }
            }.launchIn(lifecycleScope)
        // Take the language passed from the previous screen, falling back to the default selection
        uiStateFlow.update {
            // The new state is built from the subclass's getUiState(), not from the current flow
            // value, so the list always comes from the subclass.
            val oldData = getUiState()
            LanguageUiState<LanguageModel>(
                listLanguage = oldData.listLanguage,
                languageSelected = intent.getParcelableExtra<LanguageModel>(ARG_LFO_ITEM) ?: oldData.languageSelected
            )
        }
    }
    abstract fun createAdapter(): LanguageAdapter<LanguageModel, *>
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getUiState(): LanguageUiState<LanguageModel>
    abstract fun getAdContainer(): FrameLayout?
    abstract fun getAdShimmerLayout(): ShimmerFrameLayout?
    abstract fun getAdConfig(): AdConfig?
}
