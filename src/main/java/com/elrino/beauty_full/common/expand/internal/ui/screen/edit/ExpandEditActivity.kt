/*
 * A screen for expanding a photo: the user picks a target ratio, drags the sides on an ExpandView,
 * types an optional prompt and asks the ViewModel to generate an outpainted image. setupUI reads
 * the extras, fills the ratio list and installs a keyboard watcher. setupListener wires the back,
 * prompt, generate, report and approve actions and starts observing the ViewModel. A generate
 * request goes openGeneratingScreen, then requestGenImage, then viewModel.generatePhoto, whose
 * callbacks switch to the UI thread and end in genImageSuccess or retryGenImage. The ViewModel's
 * expandState string drives the loading dialog, generated paths are cached per ratio, and a
 * failure counter in shared preferences decides when the service-failure dialog replaces the plain
 * error message.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elrino.beauty_full.common.expand.R
import com.elrino.beauty_full.common.expand.di.DIContainer
import com.elrino.beauty_full.common.expand.internal.base.VslExpandBaseActivity
import com.elrino.beauty_full.common.expand.internal.data.model.ExpandRatio
import com.elrino.beauty_full.common.expand.internal.ui.screen.adapter.ExpandRatioAdapter
import com.elrino.beauty_full.common.expand.internal.ui.screen.dialog.EraseSaveDialog
import com.elrino.beauty_full.common.expand.internal.ui.screen.model.ExpandScaleRatioSide
import com.elrino.beauty_full.common.expand.internal.ui.screen.popup.ActionResult
import com.elrino.beauty_full.common.expand.internal.ui.screen.popup.DialogActionResult
import com.elrino.beauty_full.common.expand.internal.ui.screen.popup.ExpandPromptDialog
import com.elrino.beauty_full.common.expand.internal.ui.widgets.ExpandView
import com.elrino.beauty_full.common.expand.utils.NetworkUtil
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandAnalytics
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandEventTimeTracker
import com.elrino.beauty_full.common.expand.utils.ext.openEmail
import com.elrino.beauty_full.common.expand.utils.ext.showMessFailed
import com.elrino.beauty_full.common.expand.utils.ext.showToast
import com.elrino.beauty_full.common.expand.utils.ext.singleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.AbstractItemListBinding
import app.databinding.BaseCardBinding as ActivityExpandEditBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandEventTimeTracker as EventTimeTracker
import java.lang.ref.WeakReference

// The layout's views under the names this screen gives them (the binding names them by position).
private val ActivityExpandEditBinding.tvGenerateFailed get() = titleText
private val ActivityExpandEditBinding.imgApprove get() = iconImage
private val AbstractItemListBinding.divider get() = emptyText
/**
 * On the list binding, expandView is the button that starts generation; binding.expandView, used
 * elsewhere, is the ExpandView canvas.
 */
private val AbstractItemListBinding.expandView get() = dividerTop
private val AbstractItemListBinding.imgAdIcon get() = imageIcon
private val AbstractItemListBinding.listItem get() = recyclerList

internal class ExpandEditActivity @JvmOverloads constructor(
    private val layoutId: Int = R.layout.vsl_expand_activity_photo_expand_preview
) : VslExpandBaseActivity<ActivityExpandEditBinding>() {

    override fun getLayoutId(): Int = layoutId

    /**
     * The ViewModel is resolved lazily on first use, with this activity as its owner, so the
     * lookup happens only once the activity exists.
     */
    private val viewModel by lazy {
        DIContainer.viewModelContainer.getViewModel(this, ExpandEditViewModel::class.java)
    }

    /**
     * Created once by showDialogLoadImage and reused after that; terminal expand states hide it,
     * and the first origin-bitmap update dismisses it.
     */
    private var dialogLoadImage: EraseSaveDialog? = null
    /**
     * Keeps the last prompt dialog opened so the keyboard watcher can dismiss it when the keyboard
     * closes.
     */
    private var promptDialog: ExpandPromptDialog? = null

    /**
     * Static members that forward to the activity's private steps, which companion code is allowed
     * to call.
     */
    companion object {
        /** The dialogs' default negative and cancel actions (ExpandEditStateProvider / ExpandEditValueProvider). */
        @JvmStatic
        fun provideEditState(): Any = Unit

        @JvmStatic
        fun provideDefaultValue(): Any = Unit

        /** The viewModel lazy (ArgumentsFlagProvider's last kind). */
        @JvmStatic
        fun provideFlag(activity: ExpandEditActivity): Any = activity.viewModel

        /** Runs a stored action (ExpandEditFactory kind 1). */
        @JvmStatic
        fun invokeCallback(callback: Function0<*>): Any? = callback.invoke()

        /** The generation's success callback (ExpandEditRunnable kind 0). */
        @JvmStatic
        fun onGenImageSuccess(activity: ExpandEditActivity, path: String) = activity.requestGenImageSuccess(path)

        /** The generation's failure callback (ExpandEditScaleFunction). */
        @JvmStatic
        fun retryGenImage(activity: ExpandEditActivity, code: Int, side: ExpandScaleRatioSide, prompt: String): Any {
            activity.retryGenImage(code, side, prompt)
            return Unit
        }


        /** The no-op default action of this screen's dialogs (ExpandEditFunction's other kind runs it). */
        @JvmStatic
        fun createDefault(): Any = Unit

        /** The back button's click, as the screen's thumbnail listener runs it (SwitchClickListener's other kind). */
        @JvmStatic
        fun onBackButtonClick(activity: ExpandEditActivity, view: android.view.View) {
            // Does the same as the thumbnail click: it notifies the action config, then dispatches
            // back, which reaches the callback registered in setupListener and so backNavigation.
            DIContainer.actionConfig.onBackClick()
            activity.onBackPressedDispatcher.onBackPressed()
        }

        fun start(context: Activity, pathImageOrigin: String? = null) {
            context.startActivity(getIntent(context, pathImageOrigin))
        }

        private fun getIntent(
            activity: Activity,
            pathImageOrigin: String? = null
        ): Intent {
            return Intent(activity, ExpandEditActivity::class.java).apply {
                putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", pathImageOrigin)
            }
        }

        /** The prompt dialog's result: the prompt text shown on [activity]. */
        fun handleTextResult(activity: ExpandEditActivity, text: String) {
            // Writes the text into the prompt field, the same field openGeneratingScreen reads its
            // prompt from.
            activity.binding.listItem.divider.setText(text)
        }

        /** The keyboard listener's callback on [activity]. */
        fun onKeyboardVisibilityChanged(activity: ExpandEditActivity, isShown: Boolean) =
            activity.onKeyboardVisibilityChanged(isShown)
    }

    /** The generate step run after the reward ad (the positive action of the reward dialog). */
    fun openGeneratingScreenFromReward() = openGeneratingScreen()

    /**
     * Leaves back handling to the action config and passes a WeakReference so the config does not
     * keep the activity reachable; nothing here finishes the activity.
     */
    private fun backNavigation(){
        DIContainer.actionConfig.backNavigationClick(
            pathImageOrigin = viewModel.pathImage,
            activity = WeakReference(this)
        )
    }

    /**
     * Shared by a finished generation and by reselecting a ratio that already has a cached result.
     * Setting the "success" state hides the loading dialog through onObserve, the path is cached
     * under the current ratio, and isShowMessage is cleared so onStart can show the report toast
     * again.
     */
    private fun genImageSuccess(it: String) {
        viewModel.updateExpandState("success")
        viewModel.getRatio()?.let { ratio ->
            viewModel.setImageAfterGen(ratio, it)
        }
        viewModel.isShowMessage = false
        // Glide decodes the file at the given path as a Bitmap and hands it to the canvas once it
        // is ready.
        Glide.with(this)
            .asBitmap()
            .load(it)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.expandView.apply {
                        setCurrentImage(resource)
                    }
                }

            })
        // A new result has not been reported yet, so the reported flag is cleared.
        viewModel.setIsReportedState(false)
    }

    /**
     * If a free generation is left, it runs at once. Otherwise a confirmation dialog offers a
     * reward ad, and generation runs only from the ad's completion callback.
     */
    private fun handleExpandAction() {
        if (viewModel.isCanFreeGen()) openGeneratingScreen()
        else showDialogAction(
            messageFailedVisibility = false,
            shouldShowSkipButton = false,
            actionResult = ActionResult.ConfirmExpand,
            positiveAction = { viewModel.showRewardGenExpand(WeakReference(this)) { openGeneratingScreen() } },
        )
    }

    private fun handleNoNetworkAction() {
        binding.tvGenerateFailed.showMessFailed(getString(R.string.common_expand_msg_no_internet))
    }

    /**
     * Each failure handled here adds one to the persisted counter that retryGenImage compares with
     * the threshold. Code 1002 only sets "service_failure", with no message shown; any other code
     * sets "gen_failure" and shows the no-internet message. Both states hide the loading dialog.
     */
    private fun handlePhotoGenFail(code: Int) {
        DIContainer.repositoryContainer.sharedPref.let {
            it.countExpandFailed ++
            it.countExpandFailed
        }

        when(code) {
            1002 -> viewModel.updateExpandState("service_failure")
            else -> {
                viewModel.updateExpandState("gen_failure")
                binding.tvGenerateFailed.showMessFailed(getString(R.string.common_expand_msg_no_internet))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListener() {
        super.setupListener()
        // Registered as enabled, so it replaces the default finish-on-back and sends every back
        // press through backNavigation.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backNavigation()
            }
        })
        binding.thumbnail.setOnClickListener {
            DIContainer.actionConfig.onBackClick()
            onBackPressedDispatcher.onBackPressed()
        }
        // Observation starts here, after the listeners and before any generate click can change
        // expandState.
        onObserve()
        // The dialog starts with the current prompt text, and its dismiss listener writes the
        // edited text back into the field.
        binding.listItem.divider.setOnClickListener {
            promptDialog = ExpandPromptDialog(this).apply {
                initData(binding.listItem.divider.text.toString())
                setDismissListener { promptContent ->
                    binding.listItem.divider.setText(promptContent)
                }
            }
            promptDialog?.show(supportFragmentManager, "ExpandPromptDialog")
        }

        binding.expandView.also {
            it.setOnExpandViewListener(object : ExpandView.OnExpandViewListener {
                // Reporting works only after a generation: with no generated image, the click does
                // nothing. The email carries the image and the subject "<app name> - Expand".
                override fun onClickReport() {
                    viewModel.getImageAfterGen()?.let {
                        openEmail(
                            DIContainer.moduleConfig.getContactEmail(),
                            it,
                            "${getString(DIContainer.moduleConfig.getAppName())} - Expand"
                        )
                    }
                }
            })
        }

        // The "generate" start time is marked first so that time_to_action covers the network
        // check. When offline, the ViewModel is never called: the failure is logged with errCode
        // no_internet_connection and the error message is shown.
        binding.listItem.expandView.setOnClickListener {
            ExpandEventTimeTracker.getInstance().markEventStartTime("generate")

            val isNetworkAvailable = NetworkUtil.isNetworkAvailable(this)
            if (isNetworkAvailable) {
                handleExpandAction()
            } else {
                ExpandAnalytics.track(
                    "generate",
                    "feature_name" to "outpainting",
                    "sdk_version" to "1.0.0-alpha10",
                    "style" to viewModel.getRatio()?.displayName,
                    "time_to_action" to ExpandEventTimeTracker.getInstance()
                        .calculateEventDurationInMillis("generate")
                )
                EventTimeTracker.getInstance().markEventStartTime("generate_result")
                DIContainer.actionConfig.logGenerateResult(
                    status = "failed",
                    errCode = "no_internet_connection",
                    msSinceOpen = ExpandEventTimeTracker.getInstance()
                        .calculateEventDurationInMillis("generate_result"),
                    style = viewModel.getRatio()?.displayName
                )
                handleNoNetworkAction()
            }
        }

        // The approved path is chosen in order: the image generated for the current ratio, else
        // the ViewModel's image-after-gen, else the original path. For example, a ratio with no
        // cached result falls back to image-after-gen if there is one.
        binding.imgApprove.singleClickListener {
            val path = if (viewModel.getImageGens().contains(
                    viewModel.getRatio()
                )
            ) {
                viewModel.getImageGens()[viewModel.getRatio()]
            } else if (viewModel.getImageAfterGen() != null) {
                viewModel.getImageAfterGen()
            } else {
                viewModel.pathImage
            }
            DIContainer.actionConfig.actionAfterApprove(
                path,
                viewModel.pathImage,
                WeakReference(this),
                viewModel.getRatio()?.displayName.orEmpty(),
                "1.0.0-alpha10"
            )
        }
    }

    private fun onObserve() {
        // The loading dialog is dismissed even when the bitmap is null, so the dialog shown in
        // setupUI never stays up waiting for an origin image.
        viewModel.bmOrigin.observe(this) { bitmap ->
            bitmap?.let {
                Log.d("OriginBitmap", "Received bitmap: $it")
                binding.expandView.setOriginBitmap(it)
            }
            dialogLoadImage?.dismiss()
        }

        // Collected only while the activity is at least STARTED. "loading" shows the dialog, the
        // four terminal states hide it, and any other string is ignored.
        viewModel.expandState.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            when (it) {
                "loading" -> showDialogLoadImage()
                "success" -> dialogLoadImage?.hideDialog()
                "service_failure" -> dialogLoadImage?.hideDialog()
                "no_internet" -> dialogLoadImage?.hideDialog()
                "gen_failure" -> dialogLoadImage?.hideDialog()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Reads the four side scales from the canvas and the trimmed prompt at click time, so a later
     * retry reuses exactly these values.
     */
    private fun openGeneratingScreen() {
        requestGenImage(
            ExpandScaleRatioSide(
                left = binding.expandView.getLeftScale(),
                right = binding.expandView.getRightScale(),
                up = binding.expandView.getTopScale(),
                down = binding.expandView.getBottomScale()
            ),
            prompt = binding.listItem.divider.text.trim().toString()
        )
    }

    private fun requestGenImage(
        side: ExpandScaleRatioSide,
        prompt: String,
    ) {
        // A null original path is passed as an empty string. A failure keeps side and prompt in
        // the closure so the service-failure dialog can resend the same request.
        viewModel.generatePhoto(
            pathPhotoOriginal = viewModel.pathImage.orEmpty(),
            ratioSide = side,
            prompt = prompt,
            onSuccess = {
                this@ExpandEditActivity.requestGenImageSuccess(it)
            },
            onFail = { code -> retryGenImage(code, side, prompt) }
        )
    }

    /**
     * Generation callbacks may arrive off the main thread, and this step touches views and Glide,
     * so it runs through runOnUiThread.
     */
    private fun requestGenImageSuccess(it: String) {
        this@ExpandEditActivity.runOnUiThread {
            this@ExpandEditActivity.genImageSuccessFromGen(it)
        }
    }

    /**
     * A free generation is used up only on success, not on failure.
     */
    private fun genImageSuccessFromGen(it: String) {
        viewModel.decreaseFreeTimes(WeakReference(this))
        genImageSuccess(it)
    }

    /**
     * The counter is checked before it is incremented. With a threshold of 3, failures one to
     * three raise it from 0 to 3 and show the message, and the fourth sees 3 >= 3 and opens the
     * dialog. On the dialog path the counter does not grow.
     */
    private fun retryGenImage(code: Int, side: ExpandScaleRatioSide, prompt: String) {
        this@ExpandEditActivity.runOnUiThread {
            if (DIContainer.repositoryContainer.sharedPref.countExpandFailed >= DIContainer.uiConfig.numberShowDialogServiceError) {
                showDialogServiceFailure {
                    requestGenImage(side, prompt)
                }
            } else {
                handlePhotoGenFail(code)
            }
        }
    }

    /**
     * The loading dialog is hidden first. The positive action resets the counter to 0, passes the
     * original and generated paths to the failure handler and finishes the screen. The negative
     * action retries the same request, and cancel does nothing.
     */
    private fun showDialogServiceFailure(it: () -> Unit) {
        dialogLoadImage?.hideDialog()
        showDialogAction(
            messageFailedVisibility = true,
            shouldShowSkipButton = false,
            actionResult = ActionResult.ServiceFailure,
            positiveAction = {
                DIContainer.repositoryContainer.sharedPref.countExpandFailed = 0
                DIContainer.actionConfig.onFailure(
                    this,
                    viewModel.pathImage.orEmpty(), viewModel.getImageAfterGen()
                )
                finish()
            },
            negativeAction = {
                it.invoke()
            },
            cancelableAction = {}
        )
    }

    /**
     * Refreshed on every resume because the reward icon depends on how many free generations are
     * left, which changes after a generation or an ad.
     */
    override fun onResume() {
        super.onResume()
        binding.listItem.imgAdIcon.visibility =
            if (viewModel.isShowIconReward()) View.VISIBLE else View.GONE
    }

    /**
     * Shows the report-success toast once per reported state; isShowMessage blocks repeats until
     * genImageSuccess clears it.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.isReportedState() && !viewModel.isShowMessage) {
            showToast(getString(R.string.expand_report_success_toast))
            viewModel.isShowMessage = true
        }
    }

    /**
     * When no free generation is left, the reward ad is loaded up front. The loading dialog is
     * shown before the extras are read and stays up until the origin bitmap or a terminal state
     * arrives.
     */
    override fun setupUI() {
        super.setupUI()
        if (!viewModel.isCanFreeGen()) {
            viewModel.loadAdReward(WeakReference(this))
        }
        showDialogLoadImage()

        viewModel.getExtra(this)
        // The first ratio is selected before the adapter gets its data; first() throws if the
        // ratio list is empty.
        binding.listItem.listItem.adapter = ExpandRatioAdapter().apply {
            viewModel.setRatio(viewModel.getListRatio().first())
            setData(viewModel.getListRatio())
            setListener { ratio: ExpandRatio ->
                viewModel.setRatio(ratio)

                // A ratio without a cached result blanks the canvas image. A ratio that has one is
                // replayed through genImageSuccess, which also sets the success state and clears
                // the reported flag again.
                if (!viewModel.getImageGens().containsKey(ratio)) {
                    binding.expandView.disableCurrentImage()
                } else {
                    viewModel.getImageGens()[viewModel.getRatio()]?.let { genImageSuccess(it) }
                }

                binding.expandView.setRatio(ratio.displayName)
            }
        }

        setKeyboardVisibilityListener {
            onKeyboardVisibilityChanged(it)
        }
    }

    /**
     * Only the keyboard closing acts, and only while the prompt dialog is showing, which then
     * dismisses it.
     */
    private fun onKeyboardVisibilityChanged(it: Boolean) {
        Log.d("Keyboard", "setKeyboardVisibilityListener: $it")
        if (!it && promptDialog?.showsDialog == true) {
            promptDialog?.dismiss()
        }
    }

    /**
     * Watches the first child of the content view and treats the keyboard as open when the gap
     * between the root height and the visible window frame reaches 148dp (100 + 48). At density
     * 2.75 that is 407px, so a 2400px root with a 1500px visible frame gives a 900px gap, which
     * counts as shown.
     */
    private fun setKeyboardVisibilityListener(function: (Boolean) -> Unit) {
        val parentView =
            (this@ExpandEditActivity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
                0
            )
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 100
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private val rect = Rect()
            private var alreadyOpen = false

            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(), parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                val heightDiff: Int = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Layout passes fire often, so the callback runs only when the open or closed
                // state actually changes.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...")
                    return
                }
                alreadyOpen = isShown
                function(isShown)
            }
        })
    }

    /**
     * Turns the three lambdas into the dialog's listener. The negative and cancel actions default
     * to no-ops, and the dialog is shown with no fragment tag.
     */
    private fun showDialogAction(
        messageFailedVisibility: Boolean,
        shouldShowSkipButton: Boolean,
        actionResult: ActionResult,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = {},
        cancelableAction: () -> Unit = {}
    ) {
        val dialog =
            DialogActionResult.newInstance(
                messageFailedVisibility,
                shouldShowSkipButton,
                actionResult,
                object : DialogActionResult.Listener {
                    override fun onCancelableClick() {
                        cancelableAction.invoke()
                    }

                    override fun onNegativeClick() {
                        negativeAction.invoke()
                    }

                    override fun onPositiveClick() {
                        positiveAction.invoke()
                    }

                }
            )
        dialog.show(supportFragmentManager, null)
    }

    /**
     * The dialog is built on first use and reused after that; each call shows it again.
     */
    private fun showDialogLoadImage() {
        if (dialogLoadImage == null) dialogLoadImage = EraseSaveDialog(
            this,
            getString(R.string.common_expand_messageLoadImage)
        )
        dialogLoadImage?.show()
    }

}
