/*
 * Shows style categories in a tabbed pager and sends a tapped style either to the upload tutorial
 * or straight to photo picking. The view model's uiState is observed. Each distinct category list
 * is pushed into the adapter, the tab layout is re-linked to the pager, and either the connected
 * group or the no-connection group is shown. The view model factory is chosen by the requested
 * view model type.
 */
package com.elrino.beauty_full.common.fitting.ui.collection

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseTabPagerBinding
import com.elrino.beauty_full.common.fitting.base.BaseActivity
import com.elrino.beauty_full.common.fitting.di.VslViewModelProvider
import com.elrino.beauty_full.common.fitting.ui.collection.adapter.CollectionAdapter
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsViewModel
import com.elrino.beauty_full.common.fitting.ui.generation.VslGenerationViewModel
import com.elrino.beauty_full.common.fitting.ui.model.ActionLauncher
import com.elrino.beauty_full.common.fitting.ui.photo.PickPhotoArg
import com.elrino.beauty_full.common.fitting.ui.photo.VslPickPhotoActivity
import com.elrino.beauty_full.common.fitting.ui.tutorial.TutorialArg
import com.elrino.beauty_full.common.fitting.ui.tutorial.VslUploadTutorialActivity
import com.elrino.beauty_full.common.fitting.ui.tutorial.VslUploadTutorialViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class VslCollectionActivity : BaseActivity<BaseTabPagerBinding>() {
    /**
     * Built through createViewModelFactory, which picks the factory that matches
     * VslCollectionViewModel.
     */
    private val viewModel: VslCollectionViewModel by viewModels { createViewModelFactory<VslCollectionViewModel>() }
    /**
     * Created once on first access and shared by the pager and the item-click listener, so both
     * work on the same category data.
     */
    private val collectionAdapter: CollectionAdapter by lazy {
        CollectionAdapter()
    }

    override fun getLayoutId(): Int = 2131558919

    override fun setupUI() {
        super.setupUI()
        binding.pager.adapter = collectionAdapter
    }

    override fun setupListener() {
        super.setupListener()
        // Tapping the empty-state icon closes the screen.
        binding.emptyIcon.setOnClickListener {
            finish()
        }
        collectionAdapter.setOnItemCLick { styleItem ->
            if (viewModel.shouldShowTutorialForUser()) {
                VslUploadTutorialActivity.start(this, TutorialArg(styleItem.id))
            } else {
                VslPickPhotoActivity.start(this, PickPhotoArg(ActionLauncher.GenerateImageAction(styleItem.id)))
            }
        }
    }

    override fun setupObserver() {
        super.setupObserver()
        // Collection runs while the lifecycle is at least CREATED. A null category list counts as
        // empty, and an identical list in a row is skipped, so the adapter and tabs are not
        // rebuilt when other state fields change.
        viewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .map { it.styleCategories.orEmpty() }
            .distinctUntilChanged()
            .onEach {
                collectionAdapter.setCategories(it)
                // The tab layout is linked to the pager again after each category change so its
                // tabs follow the adapter's new contents.
                binding.tabLayout.setViewPager(binding.pager)
                // Exactly one of the two groups is visible: a non-empty list shows the connected
                // group, and an empty list shows the no-connection group.
                binding.groupHasConnect.isVisible = it.isNotEmpty()
                binding.groupNoConnect.isVisible = it.isEmpty()
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VslCollectionActivity::class.java))
        }

        /**
         * Maps the reified type to one of four factories from VslViewModelProvider. Any other
         * ViewModel type throws IllegalArgumentException naming the class.
         */
        private inline fun <reified T : ViewModel> createViewModelFactory(): ViewModelProvider.Factory {
            return when (T::class) {
                VslCollectionViewModel::class -> VslViewModelProvider.collectionViewModelFactory
                VslUploadTutorialViewModel::class -> VslViewModelProvider.tutorialViewModelFactory
                VslGenerationViewModel::class -> VslViewModelProvider.generationViewModelFactory
                VslEditFittingsViewModel::class -> VslViewModelProvider.editViewModelFactory
                else -> throw IllegalArgumentException("Unknown ViewModel class: ${T::class.java.name}")
            }
        }
    }
}
