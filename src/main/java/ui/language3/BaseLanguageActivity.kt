/*
 * Base first-open language screen that hands LanguageActivity its preference store, list and ad
 * views, layout and adapter. It also builds the starting language order from the config and the
 * device locale. After the views are checked, setupView wires the Next button to NextClickListener
 * and enables the button only while a language is selected.
 */
package ui.language3

import adapters.LanguageAdapter as BaseLanguageAdapter
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.settings.SharedSettings.Companion as AppConfig
import app.config2.LanguageConfig
import model2.LanguageModel2
import app.pelletix.VslTemplate4Config
import firstopen.launcher.FirstOpenLauncher
import com.facebook.shimmer.ShimmerFrameLayout
import firstopen.core.PreferenceStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import language.LanguageActivity
import language.LanguageActivity.LanguageUiState

abstract class BaseLanguageActivity : LanguageActivity<LanguageModel2>() {

    /**
     * Hook that NextClickListener runs before it saves anything; by default it does nothing.
     */
    open fun onBeforeNext() = Unit

    /**
     * The cast throws ClassCastException if the launcher's template is not a VslTemplate4Config;
     * its first read happens in getLayoutId.
     */
    val config: LanguageConfig by lazy { (FirstOpenLauncher.configTemplate as VslTemplate4Config).languageConfig }

    override fun getPreferenceStore(): PreferenceStore =
        AppConfig.getPreferenceStore()

    override fun getRecyclerView(): RecyclerView =
        findRequiredView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView

    override fun getAdShimmerLayout(): ShimmerFrameLayout? =
        findRequiredView(R.id.activity_splash_view_2, "shimmer_container_native") as ShimmerFrameLayout?
    override fun getAdContainer(): FrameLayout? = findViewById(R.id.nativeAdView)

    override fun getLayoutId(): Int {
        // Touching config forces its lazy initialization
        config
        return R.layout.activity_language
    }

    override fun createAdapter(): BaseLanguageAdapter<LanguageModel2, *> =
        ui.language2.LanguageAdapter()

    override fun getUiState(): LanguageUiState<LanguageModel2> {
        // Reads the first system locale, so locale overrides set inside the app do not affect the
        // order.
        val device = Resources.getSystem().configuration.locales[0].language
        val listConfig: MutableList<LanguageModel2> =
            config.listLanguage.map { it as LanguageModel2 }.toMutableList()

        // On French devices the list begins with hi, en, fr and then the rest in config order;
        // each !! throws if that code is missing from config.
        val listData: List<LanguageModel2> = if (device == "fr") {
            val fr = listConfig.find { it.languageCode == "fr" }!!
            val en = listConfig.find { it.languageCode == "en" }!!
            val hi = listConfig.find { it.languageCode == "hi" }!!
            val listLanguageFirst = arrayListOf(hi, en, fr)
            val listLanguageLast = listConfig.filter { it.languageCode !in listOf("fr", "en", "hi") }
            listLanguageFirst + listLanguageLast
        } else {
            // Other devices move their own language to index 2, for example [en, es, de, pt] with
            // pt becomes [en, es, pt, de]; this needs at least two other entries. English or
            // unlisted devices keep the config order.
            if (device != "en") {
                listConfig.find { it.languageCode == device }?.let {
                    listConfig.remove(it)
                    listConfig.add(2, it)
                }
            }
            listConfig
        }
        // distinct keeps first occurrences, so the preselected listData[0] stays first; an empty
        // list throws here.
        return LanguageUiState(
            listLanguage = listData.distinct(),
            languageSelected = listData[0]
        )
    }

    /**
     * Each required id is checked before use, and an IllegalArgumentException names the missing
     * view.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        // --- Validate required views for this layout ---
        findViewById<View>(R.id.recyclerViewLanguageList)
            ?: throw IllegalArgumentException("Require id recyclerViewLanguageList as RecyclerView for activity_language.xml")

        findViewById<View>(
            R.id.buttonLanguageNext
        ) ?: throw IllegalArgumentException("Require id buttonLanguageNext as View for activity_language.xml")
        findViewById<View>(R.id.nativeAdView)
            ?: throw IllegalArgumentException("Require id nativeAdView as FrameLayout for activity_language.xml")
        findViewById<View>(R.id.activity_splash_view_2)
            ?: throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml")

        // --- Set listeners ---
        findViewById<View>(R.id.buttonLanguageNext).setOnClickListener(
            NextClickListener(this)
        )

        // distinctUntilChanged restyles the button only when the selection appears or clears; the
        // collection ends with the activity's lifecycle.
        uiState.map { it.selectedLanguage != null }.distinctUntilChanged()
            .onEach { enabled ->
                findViewById<View>(R.id.buttonLanguageNext).apply {
                    isEnabled = enabled
                    alpha = if (enabled) 1f else 0.5f
                }
            }
            .launchIn(lifecycleScope)

    }
}
