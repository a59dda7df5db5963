/*
 * Language selection screen built on a generic base activity: it supplies the preference store, ad
 * container and shimmer, list view, adapter and the initial list state. The language list comes
 * from a lazily created LanguageConfig and is reordered by the system locale in getUiState.
 * setupView checks that the layout has every required view, binds the Next button to
 * ActionClickListener with action 0, and keeps that button enabled only while uiState holds a
 * selected language. Subclasses may override onNextClicked, which runs on a Next click before the
 * stored settings change and the next screen starts.
 */
package app.config

import adapters.LanguageAdapter as BaseLanguageAdapter
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config2.LanguageConfig
import app.settings.SharedSettings
import language.LanguageAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import firstopen.core.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import language.LanguageActivity as BaseLanguageActivity
import model.LanguageSpec as LanguageModel

abstract class LanguageActivity : BaseLanguageActivity<LanguageModel>() {
    /**
     * Created on first access from SharedConfigProvider, and the result must be a LanguageConfig
     * or the cast throws.
     */
    private val languageProvider: LanguageConfig by lazy { SharedConfigProvider().invoke() as LanguageConfig }

    override fun getPreferenceStore(): PreferenceStore {
        return SharedSettings.preferences
    }

    override fun getAdContainer(): FrameLayout? {
        return findViewById(R.id.nativeAdView)
    }

    override fun getRecyclerView(): RecyclerView {
        return findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
    }

    /**
     * Each require throws IllegalArgumentException with the given message when the inflated layout
     * lacks that view.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        require(findViewById<View>(R.id.recyclerViewLanguageList) != null) {
            "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml"
        }
        require(findViewById<View>(R.id.buttonLanguageNext) != null) {
            "Require id buttonLanguageNext as View for activity_language.xml"
        }
        require(findViewById<View>(R.id.nativeAdView) != null) {
            "Require id nativeAdView as FrameLayout for activity_language.xml"
        }
        require(findViewById<View>(R.id.shimmer_container_native) != null) {
            "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml"
        }

        findViewById<View>(R.id.buttonLanguageNext)
            .setOnClickListener(ActionClickListener(this, 0))

        // distinctUntilChanged lets the button update only when readiness flips, not on every
        // uiState emission.
        val langFlow = ReadyStateFlow(uiState).distinctUntilChanged()
        // Disabled and half transparent until a language is selected.
        val updateNextButton: suspend (Boolean) -> Unit = { isReady: Boolean ->
            val buttonNext = findViewById<View>(R.id.buttonLanguageNext)
            buttonNext.isEnabled = isReady
            buttonNext.alpha = if (isReady) 1.0f else 0.5f
        }
        // Collection lasts until lifecycleScope is cancelled when the activity is destroyed, since
        // a StateFlow never completes.
        langFlow.onEach(updateNextButton).launchIn(lifecycleScope)
    }

    override fun getLayoutId(): Int {
        // Initializes the lazy language configuration
        languageProvider
        return R.layout.activity_language
    }

    override fun getAdShimmerLayout(): ShimmerFrameLayout? {
        return findRequiredView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
    }

    override fun getUiState(): BaseLanguageActivity.LanguageUiState<LanguageModel> {
        // Only the language code of the first system locale decides the ordering; the app's own
        // locale is not consulted.
        val systemLanguage = Resources.getSystem().configuration.locales[0].language
        val languages: MutableList<LanguageModel> =
            languageProvider.listLanguage.map { it as LanguageModel }.toMutableList()
        // With a French system locale the list starts hi, en, fr, followed by the other entries in
        // their original order; fr, en and hi must all exist or the !! throws.
        if (systemLanguage == "fr") {
            val frModel = languages.firstOrNull { obj: LanguageModel -> "fr" == obj.code }!!
            val engModel = languages.firstOrNull { obj: LanguageModel -> "en" == obj.code }!!
            val hiModel = languages.firstOrNull { obj: LanguageModel -> "hi" == obj.code }!!
            val sortedList: MutableList<LanguageModel> =
                (ArrayList(listOf(hiModel, engModel, frModel)) + languages.filterNot {
                    listOf(
                        "fr",
                        "en",
                        "hi"
                    ).contains(it.code)
                }).toMutableList()
            languages.clear()
            languages.addAll(sortedList)
        } else if (systemLanguage != "en") {
            val userSelected =
                languages.firstOrNull { lang: LanguageModel -> lang.code == systemLanguage }
            if (userSelected != null) {
                languages.remove(userSelected)
                languages.add(2, userSelected)
            }
        }

        // The first entry becomes the initial selection, so an empty language list throws here;
        // distinct drops duplicate entries from the shown list.
        return BaseLanguageActivity.LanguageUiState(languages.distinct(), languages[0])
    }

    override fun createAdapter(): BaseLanguageAdapter<LanguageModel, LanguageAdapter.LanguageViewHolder> {
        return LanguageAdapter()
    }

    /**
     * Hook called by ActionClickListener when Next is clicked; empty by default.
     */
    open fun onNextClicked() {
    }

    /**
     * Maps every uiState emission to whether a language is selected.
     */
    internal class ReadyStateFlow(
        private val delegate: StateFlow<BaseLanguageActivity.LanguageUiState<LanguageModel>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            delegate.collect(
                ReadyStateCollector(
                    collector
                )
            )
        }

        internal class ReadyStateCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<BaseLanguageActivity.LanguageUiState<LanguageModel>> {
            /**
             * Ready means selectedLanguage is non-null.
             */
            override suspend fun emit(value: BaseLanguageActivity.LanguageUiState<LanguageModel>) {
                val isReady =
                    value.selectedLanguage != null
                collector.emit(isReady)
            }
        }
    }
}
