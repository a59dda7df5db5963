/*
 * Shows the settings list and hands a language-change flag back to the screen that opened it. Each
 * time the activity starts, the language for the saved code is written into the view model's UI
 * state. Two lifecycle-bound collectors then push the settings list and the language title into
 * the adapter. The back button and system back both end in finishWithLanguageResult.
 */
package com.elrino.facemagic.ui.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.home.adapter.SettingAdapter
import app.base2.BindingActivity
import com.elrino.facemagic.databinding.ActivitySettingBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.helper.AppHelper as AppDependency
import app.helper.ToastHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.RouteActionHandler as SettingItemClickHandler
import settings.SettingViewModel
import settings.TaskResultHandler

class SettingsActivity :
    BindingActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {
    companion object {
        /**
         * Adapter position of the row whose subtitle shows the current language.
         */
        const val DEFAULT_INDEX = 0
    }

    val appDependency: AppDependency by inject()

    val viewModel: SettingViewModel by viewModel()

    val adapter by lazy { SettingAdapter() }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires.
     */
    val languageLauncher = registerForActivityResult(
        StartActivityForResult(),
        TaskResultHandler(this)
    )

    fun openLink(url: String) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .run(::startActivity)
        } catch (e: ActivityNotFoundException) {
            // Shown when no app can handle ACTION_VIEW for the URI, instead of letting the
            // exception crash the screen.
            ToastHelper.show(this, "Link error")
        }
    }

    fun finishWithLanguageResult() {
        val isLanguageChanged =
            viewModel.savedStateHandle.get<Boolean>("ROUTE_CHANGE_LANGUAGE") ?: false
        val result = Intent().apply {
            putExtra("ROUTE_CHANGE_LANGUAGE", isLanguageChanged)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Puts the language matching the saved language code into the UI state.
        with(viewModel) {
            uiStateSource.update { state ->
                val language = dataUiRepo.languages.first {
                    it.code == sharedPref.getLanguageCode()
                }
                state.copy(language = language)
            }
        }
    }

    override fun setupData() {
        with(binding.listView) {
            itemAnimator = null
            adapter = this@SettingsActivity.adapter
        }

        binding.back.setOnClickListener { finishWithLanguageResult() }

        adapter.onItemClick = SettingItemClickHandler(this, 0)
    }

    override fun setupListener() {
        // With no lifecycle owner, the callback stays registered and replaces default back
        // handling.
        onBackPressedDispatcher.addCallback { finishWithLanguageResult() }
    }

    override fun setupObserver() {
        viewModel.uiState.map {
            it.settings
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            with(adapter) {
                items.clear()
                items.addAll(it)
                notifyDataSetChanged()
            }
        }.launchIn(lifecycleScope)

        viewModel.uiState.map {
            it.language
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            with(adapter) {
                subtitleResId = it.title
                // Only the language row is redrawn.
                notifyItemChanged(DEFAULT_INDEX)
            }
        }.launchIn(lifecycleScope)
    }
}
