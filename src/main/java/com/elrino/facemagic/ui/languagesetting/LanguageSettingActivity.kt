/*
 * Shows a list of languages and keeps it in sync with the view model's UI state, with row-click,
 * confirm and cancel handlers that each receive this activity. setupData attaches the adapter and
 * listeners, and setupObserver starts two collections of uiStateFlow that run only while the
 * activity is at least STARTED. One collection replaces the whole item list, and the other moves
 * the highlight from the previous selection to the new one.
 */
package com.elrino.facemagic.ui.languagesetting

import app.home.adapter.LanguageAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base2.BindingActivity
import com.elrino.facemagic.databinding.ActivityLanguageSettingBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import languagesetting.LanguageCancelListener
import app.languagesetting.LanguageConfirmListener
import app.languagesetting.LanguageSelectionHandler
import app.languagesetting.LanguageSettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageSettingActivity : BindingActivity<ActivityLanguageSettingBinding>(
    ActivityLanguageSettingBinding::inflate
) {

    val viewModel: LanguageSettingViewModel by viewModel()
    private val adapter: LanguageAdapter by lazy {
        LanguageAdapter()
    }

    override fun setupData() {
        binding.listView.itemAnimator = null
        binding.listView.adapter = adapter
        adapter.onItemClick = LanguageSelectionHandler(this@LanguageSettingActivity)
        binding.thumbView.setOnClickListener(LanguageConfirmListener(this@LanguageSettingActivity))
        binding.iconView.setOnClickListener(LanguageCancelListener(this@LanguageSettingActivity))
    }

    override fun setupObserver() {
        viewModel.uiStateFlow
            .map { it.languages }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // The contents are replaced wholesale, so notifyDataSetChanged rebinds every row,
                // including the highlighted one.
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }.launchIn(lifecycleScope)

        // Only re-highlight when the selected language actually changes.
        viewModel.uiStateFlow.map { it.language }
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                val selectedLanguage = adapter.selectedLanguage
                val items = adapter.items
                // On the first emission there is no previous selection, so only the new row is
                // refreshed.
                if (selectedLanguage != null) {
                    adapter.notifyItemChanged(items.indexOf(selectedLanguage))
                }
                // If the selection moves from index 2 to index 5, rows 2 and 5 are both notified,
                // which clears the old highlight and draws the new one.
                adapter.selectedLanguage = it
                adapter.notifyItemChanged(items.indexOf(it))

            }
            .launchIn(lifecycleScope)
    }
}
