/*
 * Runs a feedback screen with a horizontal option list, a text field and a horizontal strip of
 * attached images. Views are wired in initViews: clicks, text changes and list events go to
 * listener objects built with this activity, and flows from FeedbackViewModel are collected to
 * redraw the views. Images come from the system photo picker. openPhotoPicker sets the launcher's
 * callback and then launches the picker, and the callback writes the picked images into
 * viewModel.uploads, which the upload flows then reflect on screen. closeFeedback reports
 * RESULT_OK and ends the screen.
 */
package com.elrino.rates.feedback

import analytics.AnalyticsLogger
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity2
import app.common.callback.LoaderWrapper
import com.elrino.beauty_full.common.clothes.ui.editclothes.EditClothesClickListener
import com.bumptech.glide.Glide
import feedback.ui.ActivityRefreshAction
import feedback.ui.BackPressHandler
import feedback.CombineTransform
import feedback.CombinedStateCollector
import feedback.ui.FeedbackTextWatcher
import feedback.ui.FeedbackViewModel
import feedback.ui.ItemSelectionToggle
import feedback.ui.MediaEmptyFlow
import feedback.MediaItemsCollector
import feedback.MediaRemoveListener
import feedback.SubmitClickListener
import feedback.ui.UploadVisibilityCollector
import feedback.UploadsCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import model3.ImageSource
import onboarding.ActionClickListener
import options.MediaController
import app.options.OptionAdapter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import android.os.ext.SdkExtensions
import viewbinding.SearchBinding

/**
 * The layout binding is SearchBinding, inflated in createBinding, and initViews uses it to reach
 * every view.
 */
class FeedbackActivity : BaseActivity2<SearchBinding>() {

    val viewModel: FeedbackViewModel by viewModels()
    /**
     * The factory object is the lazy initializer, so one OptionAdapter is built on first access,
     * which is the adapter assignment in initViews.
     */
    internal val adapter by lazy(AdapterFactory)
    val mediaController by lazy(ControllerFactory)
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Until openPhotoPicker sets a callback, results are appended to
     * the uploads, so a result delivered after recreation is kept.
     */
    private val pickImageLauncher: LoaderWrapper<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>> =
        LoaderWrapper<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>().apply {
            // The merge drops the EmptyImageSource entry, appends the picked images, removes
            // repeats through toSet while keeping first-seen order, and then re-adds the empty
            // entry at the end. For example, uploads [Image(a), Empty] with picked [b] become
            // [Image(a), Image(b), Empty].
            callback = { result ->
                viewModel.uploads.update {
                    (it.filter { imageSource -> imageSource !is ImageSource.EmptyImageSource } +
                            result.map { uri -> ImageSource.Image(uri) }).toSet()
                        .toList() + listOf(ImageSource.EmptyImageSource)
                }
            }
            // Results are forwarded to whichever callback was set before the last launch
            launcher = registerForActivityResult(PickMultipleVisualMedia()) { result -> callback(result) }
        }

    override fun createBinding(layoutInflater: LayoutInflater): SearchBinding {
        return SearchBinding.inflate(layoutInflater)
    }

    override val statusBarColor: Int
        get() = R.color.color_white_1

    override fun initViews(savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("feedback_scr_view")
        binding.searchList.run {
            layoutManager = LinearLayoutManager(this@FeedbackActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FeedbackActivity.adapter
        }
        binding.searchEdit.hint = getString(R.string.text_input_hint, 6)
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = mediaController
        Glide
            .with(this)
            .load(R.drawable.ic_search)
            .into(binding.pasteIcon)

        // The back press is handled only by BackPressHandler, which replaces the default back
        // behaviour while this callback is enabled.
        onBackPressedDispatcher.addCallback(onBackPressed = BackPressHandler(this))
        binding.clearIcon.setOnClickListener(ActionClickListener(this, 1))
        binding.emptyText.setOnClickListener(EditClothesClickListener(this, 2))
        mediaController.onAddMediaListener = ActivityRefreshAction(this)
        mediaController.onRemoveMediaListener = MediaRemoveListener(this)
        adapter.onItemSelected = ItemSelectionToggle(this)
        binding.actionButton.setOnClickListener(SubmitClickListener(this))
        binding.searchEdit.addTextChangedListener(FeedbackTextWatcher(this))

        // There is no flowWithLifecycle here, so media items keep being collected while the
        // activity is stopped, until lifecycleScope is cancelled on destroy.
        viewModel.mediaItemsFlow
            .onEach(MediaItemsCollector(this))
            .launchIn(lifecycleScope)

        // combine waits until both uploads and text length have emitted, then emits on any change.
        // distinctUntilChanged sits after the lifecycle gate, so when the upstream is re-collected
        // on restart it skips a value equal to the last one delivered.
        viewModel.uploadsFlow.combine(viewModel.textLengthFlow, CombineTransform())
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach(CombinedStateCollector(this))
            .launchIn(lifecycleScope)

        // This collector has no deduplication, so UploadsCollector receives the current uploads
        // again each time the activity returns to STARTED.
        viewModel.uploadsFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(UploadsCollector(this))
            .launchIn(lifecycleScope)

        // The value from MediaEmptyFlow is deduplicated, so UploadVisibilityCollector runs only
        // when that value changes.
        MediaEmptyFlow(viewModel.uploadsFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED))
            .distinctUntilChanged()
            .onEach(UploadVisibilityCollector(this))
            .launchIn(lifecycleScope)
    }

    /**
     * The callback must be assigned before launch, because the launcher forwards results to
     * whatever callback is current when they arrive.
     */
    fun openPhotoPicker() {
        AnalyticsLogger.logEvent("feedback_scr_click_upload_photo")
        val mediaType = PickVisualMedia.ImageOnly
        val limit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MediaStore.getPickImagesMaxLimit()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
        // The contract's default maximum is this same limit.
        val pickRequest = PickVisualMediaRequest.Builder().apply {
            // Restricting the request to ImageOnly keeps videos out of the picker, which matches
            // the callback wrapping every result as ImageSource.Image.
            setMediaType(mediaType)
        }.build()
        pickImageLauncher.callback = { result ->
            // Picked images replace nothing: they are appended, duplicates dropped, and the empty slot kept last
            viewModel.uploads.update {
                (it.filter { imageSource -> imageSource !is ImageSource.EmptyImageSource } +
                        result.map { uri -> ImageSource.Image(uri) }).toSet()
                    .toList() + listOf(ImageSource.EmptyImageSource)
            }
        }
        // If launcher is null, the safe call skips the launch and the picker never opens.
        pickImageLauncher.launcher?.launch(pickRequest)
    }

    /**
     * This object only calls the constructor, so each invoke builds a new OptionAdapter, and lazy
     * calls it once.
     */
    internal object AdapterFactory : (() -> OptionAdapter) {
        override fun invoke(): OptionAdapter {
            return OptionAdapter()
        }
    }

    object ControllerFactory : (() -> MediaController) {
        override fun invoke(): MediaController {
            return MediaController()
        }
    }

    /** Closes the screen, telling a waiting caller that feedback was given. */
    fun closeFeedback() {
        // setResult must come before finish, or the result is not delivered to the caller.
        setResult(RESULT_OK)
        finish()
    }
}
