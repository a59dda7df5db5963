/*
 * Shows one editing screen: a preview image, a row of selectable beauty options, and the progress
 * and result of a generation request held in TorbeFenViewModel. setupUI fills the subtitle, loads
 * any image the view model already has, and attaches the adapter. setupListener wires the click,
 * back-press and preview-fit callbacks, each of which is given this activity. setupObserver
 * collects view model flows into lifecycleScope, so list, selection, thumbnail and request state
 * each drive their own views. The adapter's selectedIndex and the lazily created EmailReporter are
 * the state these steps share.
 */
package com.elrino.facemagic.ui.torbefen

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base2.BindingActivity
import app.torbefen.ui.ActionClickListener
import app.torbefen.ui.ActivityBitmapSetter
import app.torbefen.ui.ActivityBitmapSetterAlt
import app.torbefen.ui.AvatarClickListener
import app.torbefen.ui.BackPressCallback
import app.torbefen.ui.BadgeClickListener
import app.torbefen.ui.TorbeFenViewModel
import app.torbefen.ui.BeautyItemSelectListener
import app.torbefen.ui.FitPreviewCallback
import app.torbefen.ui.ShareClickListener
import app.helper.ColorPalettes
import app.helper.EmailReporter
import app.helper.applyGradient
import app.helper.fadeIn
import app.helper.loadImage
import app.home.adapter.BeautyOptionAdapter
import app.logging.Logger
import app.ui.action.ResourceState
import app.ui.binding.ScreenBinding
import app.view2.applyTint
import app.view2.fitImageToView
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel

class TorbeFenActivity : BindingActivity<ScreenBinding>(ScreenBinding::inflate) {
    val adapter by lazy { BeautyOptionAdapter() }
    val viewModel: TorbeFenViewModel by viewModel()
    var animatePreview = true

    /**
     * The Lazy is kept as its own property and beautySource delegates to it, so the EmailReporter
     * is built only when beautySource is first read.
     */
    val beautySourceLazy = lazy { EmailReporter(this, this) }
    private val beautySource by beautySourceLazy

    override fun setupUI() {
        // Blank names show nothing; otherwise the first letter is capitalized
        binding.subtitleView.text = viewModel.selectedTool?.let {
            // For example "retouch" becomes "Retouch"; a null selectedTool yields null here, which
            // orEmpty turns into "".
            if (it.isBlank()) "" else it.replaceFirstChar(Char::uppercase)
        }.orEmpty()
        viewModel.generatedImagePath?.let { binding.logoView.loadImage(it, ActivityBitmapSetterAlt(this)) }
        // With no item animator, the notifyItemChanged calls on selection redraw rows at once
        // rather than running a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun setupData() {
    }

    override fun setupListener() {
        binding.logoView.fitImageToView(animatePreview, binding.spacerView, binding.logoView.id, callback = FitPreviewCallback(this, 0))
        binding.avatarView.setOnClickListener(AvatarClickListener(this))

        adapter.listener = BeautyItemSelectListener(this)
        onBackPressedDispatcher.addCallback(onBackPressed = BackPressCallback(this))
        binding.badgeView.setOnClickListener(BadgeClickListener(this, 0))
        binding.actionView.setOnClickListener(ActionClickListener(this))
        binding.imageView.setOnClickListener(ShareClickListener(this))
    }

    override fun setupObserver() {
        viewModel.styleListState.apply {
            // Only non-null lists that differ from the previous one reach the adapter's differ,
            // which computes the row changes itself.
            map { it.list }.filterNotNull().distinctUntilChanged()
                .onEach { list ->
                    Logger.logDebug("listStyle: $list")
                    adapter.differ.submitList(list, null)
                }
                .launchIn(lifecycleScope)
            map { it.updatedIndex }.filterNotNull().distinctUntilChanged()
                .onEach { index ->
                    val oldIndex = adapter.selectedIndex
                    // Both the old and the new row are notified, so the old row loses its
                    // highlight and the new row gains it.
                    adapter.selectedIndex = index
                    adapter.notifyItemChanged(oldIndex)
                    adapter.notifyItemChanged(adapter.selectedIndex)

                    // An index of -1 counts as no selection and gives the title the alternate
                    // gradient, while 0 or higher gives it the paired colors.
                    val hasTabBefore = index == -1
                    binding.titleView.applyGradient(if (hasTabBefore) ColorPalettes.gradientColorsAlt else ColorPalettes.pairColors)
                }
                .launchIn(lifecycleScope)
        }
        // The share image is tinted while isReported is true and untinted otherwise;
        // flowWithLifecycle collects this only while the activity is at least STARTED.
        beautySource.scope
            .map { m -> m.isReported }
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { policyAccept ->
                if (policyAccept) {
                    binding.imageView.applyTint()
                } else {
                    binding.imageView.colorFilter = null
                }
            }
            .launchIn(lifecycleScope)
        // distinctUntilChanged keeps the same thumbnail path from being loaded twice in a row.
        viewModel.thumbnailFlow.filterNotNull().distinctUntilChanged()
            .onEach { path ->
                try {
                    binding.logoView.loadImage(path, ActivityBitmapSetter(this@TorbeFenActivity))
                } catch (e: RuntimeException) {
                    // Fall back to a plain Glide load
                    Glide.with(binding.logoView).load(path).into(binding.logoView)
                }
            }
            .launchIn(lifecycleScope)
        viewModel.selectedFlow.filterNotNull().distinctUntilChanged()
            .onEach { it: ResourceState<String> ->
                binding.imageView.isVisible = it is ResourceState.Success
                when (it) {
                    is ResourceState.Error -> {
                        // On Error the progress group and the overlay are hidden, and the footer
                        // text fades in.
                        binding.groupView.isVisible = false
                        binding.footerText.fadeIn()
                        setDisableOverlayVisible(false)
                    }

                    is ResourceState.Loading -> {
                        // While Loading, the progress group and the bottom overlay are shown and
                        // the footer is hidden.
                        binding.groupView.isVisible = true
                        binding.footerText.isVisible = false
                        setDisableOverlayVisible(true)
                    }

                    is ResourceState.Success -> {
                        binding.groupView.isVisible = false
                        binding.footerText.isVisible = false
                        setDisableOverlayVisible(false)
                        val path = it.ignoredData
                        // The successful result path is written back into the view model's
                        // resultPath state.
                        viewModel.resultPath.update { path }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setDisableOverlayVisible(visible: Boolean) {
        // bottomView serves as the overlay, shown only while a request is loading.
        binding.bottomView.isVisible = visible
    }
}
