/*
 * Shows a preview screen with a tool list and the chosen photo, both fed by PreviewViewModel
 * flows. setupUI attaches the list adapter, prepares the reward ad and decides whether one should
 * be shown. setupListener attaches the photo-selection handlers and the tool click handler, each
 * given this activity. The open methods pass the current image path to the next screen and close
 * this one.
 */
package com.elrino.facemagic.ui.preview

import app.home.adapter.ToolsAppAdapter
import ads.RewardAdHelper
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base2.BindingActivity
import com.elrino.beauty_full.common.beautify.template1.ui.photo.SelectPhotoActionHandler
import com.elrino.beauty_full.common.beautify.template1.ui.photo.SelectPhotoDispatcher
import com.elrino.facemagic.databinding.ActivityPreviewBinding
import com.elrino.facemagic.ui.clothes.ClothesActivity
import com.elrino.facemagic.ui.enhance.EnhanceActivity
import com.bumptech.glide.Glide
import app.view2.setDebouncedClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.enhance.viewmodel.ToolClickHandler
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preview.PreviewViewModel

class PreviewActivity : BindingActivity<ActivityPreviewBinding>(PreviewBindingInflater) {
    val viewModel: PreviewViewModel by viewModel()
    private val toolsAdapter by lazy { ToolsAppAdapter() }
    val rewardAdManager = inject<RewardAdHelper>()
    var shouldShowRewardAd: Boolean = false

    override fun setupUI() {
        binding.list.apply {
            // With no item animator, the full-list refreshes in setupObserver redraw without
            // change animations.
            itemAnimator = null
            adapter = toolsAdapter
        }
        // Counters are reset before the free-generation check below, so that check reads the reset
        // state.
        rewardAdManager.value.resetDailyCounters()
        Logger.logDebug("Load reward preview")
        // The pair holds two ad unit keys, the primary one first.
        rewardAdManager.value.loadRewardAd(
            this@PreviewActivity,
            "REWARDED_AD_UNIT_ID_PRIMARY" to "REWARDED_AD_UNIT_ID_SECONDARY"
        )
        // True only when reward ads are enabled in preferences and no free generation is left.
        shouldShowRewardAd = rewardAdManager.value.pref.isRewardAdEnabled() &&
            !rewardAdManager.value.isFreeGenAvailable()
    }

    override fun setupListener() {
        binding.imgHome.setDebouncedClickListener(SelectPhotoActionHandler(this, 1))
        binding.tvChangePhoto.setDebouncedClickListener(SelectPhotoDispatcher(this, 2))
        toolsAdapter.onToolClick = ToolClickHandler(this, 1)
    }

    override fun setupObserver() {
        viewModel.toolsState
            .map { it.tools }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { toolsAppModels ->
                toolsAdapter.items.clear()
                // The list is replaced whole, so notifyDataSetChanged must redraw every row.
                toolsAdapter.items.addAll(toolsAppModels)
                toolsAdapter.notifyDataSetChanged()
            }
            .launchIn(lifecycleScope)
        // This flow is not gated by lifecycle and keeps being collected until lifecycleScope is
        // cancelled.
        lifecycleScope.launch {
            viewModel.pathImageOrigin.collect {
                Glide.with(this@PreviewActivity)
                    .load(it)
                    .into(binding.badge)
            }
        }
    }

    fun openEnhanceActivity() {
        Intent(this@PreviewActivity, EnhanceActivity::class.java).apply {
            // Reads the path at call time; ClothesActivity gets the same extra key.
            putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", viewModel.pathImageOrigin.value)
        }.also {
            startActivity(it)
        }
        // Finishing after starting the next screen removes this one from the back stack.
        finish()
    }

    fun openClothesActivity(typeOption: String) {
        Intent(this@PreviewActivity, ClothesActivity::class.java).apply {
            putExtra("type_option", typeOption)
            putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", viewModel.pathImageOrigin.value)
        }.also {
            startActivity(it)
        }
        finish()
    }

    /**
     * BindingActivity calls this to inflate the screen's binding.
     */
    private object PreviewBindingInflater : (LayoutInflater) -> ActivityPreviewBinding {
        override fun invoke(p1: LayoutInflater): ActivityPreviewBinding = ActivityPreviewBinding.inflate(p1)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
