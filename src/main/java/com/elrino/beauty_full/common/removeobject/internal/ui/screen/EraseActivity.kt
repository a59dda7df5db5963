/*
 * Runs an object-removal screen. When the view model posts the original bitmap, the screen
 * requests object detection and shows the detected objects both on the erase view and in a list
 * adapter, keeping the two selections in step. It then asks the view model to remove the selected
 * objects and draws the result back onto the erase view. Two LiveData observers switch the UI on
 * status strings between loading dialogs, a failure panel, an empty state and the result. Removal
 * can be gated behind a rewarded ad, and a failure count kept in shared preferences decides when
 * to offer the service-failed dialog.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.screen

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.elrino.beauty_full.common.removeobject.di.DIContainer
import com.elrino.beauty_full.common.removeobject.internal.base.VslRemoveObjectBaseActivity
import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.ActionResult
import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.DialogActionResult
import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.EraseSaveDialog
import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.EraseTransparentDialog
import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectAnalytics
import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectEventTimeTracker
import com.elrino.beauty_full.common.removeobject.utils.openEmail
import com.elrino.beauty_full.common.removeobject.utils.scaleToRequiredSize
import com.elrino.beauty_full.common.removeobject.utils.showMessFailed
import com.elrino.beauty_full.common.removeobject.utils.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.ButtonBaseBinding
import app.databinding.EraseControlsBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

// The layout's views under the names this screen gives them (the binding names them by position).
private val EraseControlsBinding.btnRemoveObject get() = actionButton
private val EraseControlsBinding.gObjectDetected get() = toolGroup
private val EraseControlsBinding.imgNext get() = closeIcon
private val EraseControlsBinding.llNoDetected get() = controlsContainer
private val EraseControlsBinding.tvGenFailed get() = statusText
private val EraseControlsBinding.viewDisableRemove get() = separator
private val EraseControlsBinding.viewShadow get() = overlayView
private val ButtonBaseBinding.messageText get() = mLabel
private val ButtonBaseBinding.retryButton get() = mButton
private val ButtonBaseBinding.imageView get() = mIcon

class EraseActivity : VslRemoveObjectBaseActivity<EraseControlsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.vsl_remove_object_activity_erase
    }

    /**
     * Fetched from DIContainer on first access and scoped to this activity; setupData is the first
     * caller here, through getExtra.
     */
    private val viewModel: EraseViewModel by lazy {
        DIContainer.viewModelContainer.getViewModel(this, EraseViewModel::class.java)
    }
    /**
     * Non-null only between creation and dismissal: the dismiss listener set in showDialogRemoving
     * resets it, so the next call builds a fresh dialog.
     */
    private var dialogRemoving: EraseSaveDialog? = null
    private var dialogEraseTransparent: EraseTransparentDialog? = null
    private var objectAdapter: ObjectDetectedAdapter? = null

    /**
     * Hands the current preview bitmap to the view model and then passes the resulting paths to
     * the host's actionAfterApprove.
     */
    private fun actionNext() {
        val listObjectSelect = viewModel.listObjectSelect
        val selectedModelPath = listObjectSelect.map { it.className }
        selectedModelPath.joinToString(separator = "")

        viewModel.updatePathDownload(this, binding.eraseView.previewBitmap) {
            DIContainer.actionConfig.run {
                // If the callback yields null, the original pathImage is used. For example, a null
                // result with pathImage "/a.jpg" sends "/a.jpg" as both path and pathAfterRemove.
                val path = it ?: viewModel.pathImage ?: ""
                val pathAfterRemove = viewModel.pathImage ?: ""
                actionAfterApprove(
                    path,
                    pathAfterRemove,
                    WeakReference(this@EraseActivity),
                    "",
                    "",
                    "1.0.0-alpha10",
                    System.currentTimeMillis()
                )
            }
        }
    }

    private fun initObjectAdapter() {
        // A tap in the list toggles the same object id on the erase view. The overlay then blocks
        // the remove button while no item is selected and clears once any item is.
        objectAdapter = ObjectDetectedAdapter(Glide.with(this)) { objectSelect, state ->
            binding.eraseView.setSelectObject(
                objectSelect.id,
                state
            )
            binding.viewDisableRemove.isVisible = objectAdapter?.hasSelectedItem() == false
        }
        // With no item animator, selection toggles rebind items without the default change
        // animation.
        binding.itemList.itemAnimator = null
        binding.itemList.adapter = objectAdapter
    }

    private fun onObserve() {
        // Each posted origin bitmap starts a new detection. The !! throws if the LiveData ever
        // posts null.
        viewModel.bmOrigin.observe(this) {
            binding.eraseView.setBitmapOrigin(it!!)
            viewModel.requestDetectObject(viewModel.pathImage)
        }

        // Status strings not matched by any branch are ignored.
        viewModel.objectDetectedStatus.observe(this) {
            when (it) {
                "DETECT_OBJECT_LOADING" -> {
                    showDialogRemoving(getString(R.string.vsl_remove_object_msg_detecting))
                    setUiDetectObjectFailVisibility(false)
                    setRemoveGroupViewVisibility(true)
                    setUiEmptyObjectVisibility(false)
                }

                "DETECT_OBJECT_SUCCESS" -> {
                    dialogRemoving?.dismiss()
                    // The loading branch has already made the remove group visible, so here only
                    // the empty state is added before returning.
                    if (viewModel.listObjectSelect.isEmpty() || viewModel.listObjectGraphic.isEmpty()) {
                        setUiEmptyObjectVisibility(true)
                        return@observe
                    }

                    setRemoveGroupViewVisibility(true)
                    binding.imgNext.isVisible = true
                    binding.eraseView.setListObjDetected(viewModel.listObjectGraphic)
                    objectAdapter?.setData(viewModel.listObjectSelect)
                }

                "DETECT_OBJECT_FAIL" -> {
                    setUiDetectObjectFailVisibility(true, false)
                    setRemoveGroupViewVisibility(false)
                    dialogRemoving?.dismiss()
                }
                "DETECT_OBJECT_FAIL_BY_INTERNET" -> {
                    setUiDetectObjectFailVisibility(true, true)
                    setRemoveGroupViewVisibility(false)
                    dialogRemoving?.dismiss()
                }
            }
        }

        // The selected objects are read from the adapter before disableRemovedObjects runs, so the
        // removed graphics match what was selected. The overlay is shown again, blocking the
        // button until a new selection.
        viewModel.objectRemovalStatus.observe(this) {
            when (it) {
                "REMOVE_OBJECT_SUCCESS" -> {
                    binding.eraseView.setEnableCompare(true)
                    binding.eraseView.setEnableReport(true)
                    viewModel.setIsReportedState(false)
                    viewModel.isShowMessage = false
                    showObjectRemovalResult()
                    viewModel.removeGraphicObject(objectAdapter?.getSelectedObjects() ?: emptyList())
                    binding.eraseView.setListObjDetected(viewModel.listObjectGraphic)
                    objectAdapter?.disableRemovedObjects()
                    dialogEraseTransparent?.dismiss()
                    binding.viewDisableRemove.isVisible = true
                }

                "REMOVE_OBJECT_LOADING" -> {
                    showDialogRemovingTransparent(getString(R.string.vsl_remove_object_msg_removing))
                }

                "REMOVE_OBJECT_FAIL", "REMOVE_OBJECT_FAIL_BY_INTERNET" -> {
                    dialogEraseTransparent?.dismiss()
                    binding.tvGenFailed.showMessFailed(getString(R.string.vsl_remove_object_msg_remove_failed))
                    // Network failures return before the failure counter, so they never count
                    // towards the dialog threshold.
                    if (it == "REMOVE_OBJECT_FAIL_BY_INTERNET") return@observe

                    // After too many failures, offer the service-failed dialog instead of counting further
                    if (DIContainer.repositoryContainer.sharedPref.countNumberGenFailure >=
                        DIContainer.uiConfig.numberShowDialogServiceExpandError
                    ) {
                        // The count is not incremented in this branch, so once it reaches the
                        // threshold (say 3 of 3) every later non-network failure shows the dialog.
                        // Its negative button retries the removal at once.
                        showDialogAction(
                            isHideAdsIcon = true,
                            actionResult = ActionResult.ServiceFailed,
                            positiveAction = {
                                DIContainer.actionConfig.onExploreMore(
                                    viewModel.pathImage ?: "",
                                    WeakReference(this)
                                )
                                finish()
                            },
                            negativeAction = ::removeObject
                        )
                    } else {
                        DIContainer.repositoryContainer.sharedPref.countNumberGenFailure++
                    }
                }
            }
        }
    }

    /**
     * Builds the removal request from the latest result, so successive removals stack.
     */
    private fun removeObject() {

        // The file from the previous removal is used when there is one; otherwise the original
        // image path is used. The background bitmap follows the same rule.
        val path = if (viewModel.objRemovedOutput != null) {
            viewModel.objRemovedOutput?.absolutePath
        } else {
            viewModel.pathImage
        }

        val selectedObjects = objectAdapter?.getSelectedObjects()
        val backgroundOrigin = viewModel.bmObjectRemoved ?: viewModel.bmOrigin.value

        // Measured from the mark set when the remove button was clicked. This includes any ad
        // dialog shown in between, and a retry from the service-failed dialog reuses that earlier
        // mark.
        val timeToAction = System.currentTimeMillis() - RemoveObjectEventTimeTracker.getInstance().getMarkedEventTime("generate")
        RemoveObjectAnalytics.track(
            "generate",
            "feature_name" to "remove",
            "sdk_version" to "1.0.0-alpha10",
            "style" to selectedObjects?.first()?.className,
            "option" to "",
            "time_to_action" to timeToAction
        )

        viewModel.requestRemoveObject(
            path, backgroundOrigin, this@EraseActivity, selectedObjects
        )
    }

    override fun setupData() {
        super.setupData()
        viewModel.getExtra(this, intent)
    }

    /**
     * The overlay is shown with the button, so the button appears but stays blocked until an
     * object is selected.
     */
    private fun setRemoveGroupViewVisibility(isVisible: Boolean) {
        binding.btnRemoveObject.isVisible = isVisible
        binding.viewShadow.isVisible = isVisible
        binding.viewDisableRemove.isVisible = isVisible
    }

    /**
     * Drives the failure panel in toolbarPanel. Hiding it returns early, leaving the next-icon,
     * text and listener as they were.
     */
    private fun setUiDetectObjectFailVisibility(
        isVisible: Boolean,
        isShowByErrorInsufficientNetwork: Boolean = false
    ) {
        binding.toolbarPanel.root.isVisible = isVisible
        if (!isVisible) return
        binding.imgNext.isVisible = false

        if (isShowByErrorInsufficientNetwork) {
            binding.toolbarPanel.messageText.text = getString(R.string.vsl_remove_object_msg_no_internet)
        } else {
            binding.toolbarPanel.messageText.text = getString(R.string.vsl_remove_object_msg_detect_failed)
        }

        // Reassigned on every call, so repeated failures keep a single retry listener.
        binding.toolbarPanel.retryButton.setOnClickListener {
            viewModel.requestDetectObject(viewModel.pathImage)
        }

        // Runs in lifecycleScope, so the blur is abandoned if the activity is destroyed. Nothing
        // is drawn when pathImage is null.
        lifecycleScope.launch {
            viewModel.pathImage?.let {
                val blurImage = viewModel.blurBitmap(this@EraseActivity, it)
                binding.toolbarPanel.imageView.setImageBitmap(blurImage)
            }
        }
    }

    /**
     * The empty-state container and the detected-object group are mutually exclusive. The
     * next-icon follows the object group.
     */
    private fun setUiEmptyObjectVisibility(
        isVisible: Boolean
    ) {
        binding.llNoDetected.isVisible = isVisible
        binding.gObjectDetected.isVisible = !isVisible
        binding.imgNext.isVisible = !isVisible
    }

    override fun setupUI() {
        super.setupUI()
        // The overlay starts visible, so removal is blocked until something is selected.
        binding.viewDisableRemove.isVisible = true
        // When no free removal is available, a reward ad is preloaded so the watch-ads dialog can
        // show it without waiting.
        if (!viewModel.canRemoveObjectFree()) {
            viewModel.loadRewardAd(WeakReference(this))
        }

        initObjectAdapter()
    }

    override fun setupListener() {
        super.setupListener()
        onObserve()
        // Taps on the erase view are mirrored into the adapter, completing the two-way selection
        // sync begun in initObjectAdapter.
        binding.eraseView.onObjectDetectedClick = { id, isSelected ->
            objectAdapter?.setSelectObject(id, isSelected)

            binding.viewDisableRemove.isVisible = objectAdapter?.hasSelectedItem() == false
        }
        binding.btnRemoveObject.setOnClickListener {
            // Marked before choosing between the ad dialog and direct removal, so the timing
            // covers both paths.
            RemoveObjectEventTimeTracker.getInstance().markEventStartTime("generate")
            if (!viewModel.canRemoveObjectFree()) {
                showDialogWatchAdsReward()
            } else {
                removeObject()
            }
        }

        binding.previewImage.setOnClickListener {
            DIContainer.actionConfig.backClick()
            // The dispatcher runs the enabled callback registered below, so this click reports
            // backClick and then backNavigationClick.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.imgNext.setOnClickListener {
            actionNext()
        }

        // After the mail app opens, the reported state makes onStart show a toast once the user
        // returns.
        binding.eraseView.onReportIconClick = {
            openEmail(
                DIContainer.moduleConfig.getContactEmail(),
                viewModel.pathAfterErase ?: "",
                "${getString(DIContainer.moduleConfig.getAppName())} - Remove"
            )
            viewModel.setIsReportedState(true)
            binding.eraseView.setIconReportAlpha()
        }

        // Consumes touches on the overlay
        binding.viewDisableRemove.setOnClickListener { }

        // Enabled from the start and never disabled, so system back does not finish the activity
        // by default; navigation is left to actionConfig.backNavigationClick.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                DIContainer.actionConfig.backNavigationClick(
                    viewModel.pathImage ?: "",
                    WeakReference(this@EraseActivity)
                )
            }
        })
    }


    /**
     * While a dialog exists, only its text changes, so detection messages reuse one dialog instead
     * of stacking several.
     */
    private fun showDialogRemoving(content: String) {
        if (dialogRemoving == null) {
            dialogRemoving =
                EraseSaveDialog(this, content).apply {
                    setOnDismissListener {
                        dialogRemoving = null
                    }
                }
        } else {
            dialogRemoving?.changeContent(content)
        }
        dialogRemoving?.show()
    }

    /**
     * Uses the same reuse-or-create rule as showDialogRemoving, with its own field for the
     * removal-progress dialog.
     */
    private fun showDialogRemovingTransparent(content: String) {
        if (dialogEraseTransparent == null) {
            dialogEraseTransparent =
                EraseTransparentDialog(this, content).apply {
                    setOnDismissListener {
                        dialogEraseTransparent = null
                    }
                }
        } else {
            dialogEraseTransparent?.changeContent(content)
        }
        dialogEraseTransparent?.show()
    }

    override fun onStart() {
        super.onStart()
        // isShowMessage keeps the toast to one per report. Removal success resets both flags, so a
        // later report toasts again.
        if (viewModel.isReportedState() && !viewModel.isShowMessage) {
            val msg = getString(R.string.vsl_remove_object_msg_report_sent)
            showToast(msg)
            viewModel.isShowMessage = true
        }
    }

    override fun onDestroy() {
        // The cache is cleared before super.onDestroy, while the activity can still serve as the
        // context.
        viewModel.deleteCacheFile(this)
        super.onDestroy()
    }

    /**
     * Loads the removal output asynchronously, so it may land after the other success steps have
     * already run.
     */
    private fun showObjectRemovalResult() {
        // A size of 100 is used only when the origin bitmap is absent.
        val height = viewModel.bmOrigin.value?.height ?: 100
        val width = viewModel.bmOrigin.value?.width ?: 100
        Glide.with(this).asBitmap().load(viewModel.objRemovedOutput)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // Scaled to the origin's size for display, while the stored copy uses the
                    // default size of scaleToRequiredSize as the background for the next removal.
                    binding.eraseView.setBitmapRemoved(
                        resource.scaleToRequiredSize(width, height))
                    viewModel.bmObjectRemoved = resource.scaleToRequiredSize()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun showDialogWatchAdsReward() {
        // The ad dialog has no negative action, so declining simply closes it.
        this.showDialogAction(
            isHideAdsIcon = false, actionResult = ActionResult.WatchAds,
            positiveAction = {
                viewModel.showRewardGenExpand(
                    WeakReference(this@EraseActivity)
                ) {
                    // After the reward flow finishes, removal runs and another ad is preloaded for
                    // the next paid removal.
                    removeObject()
                    viewModel.loadRewardAd(WeakReference(this))
                }
            }
        )
    }

    /**
     * negativeAction defaults to a no-op, so callers pass it only when the negative button should
     * do something.
     */
    private fun showDialogAction(
        isHideAdsIcon: Boolean,
        actionResult: ActionResult,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = {}
    ) {
        // Shown with a null tag, so callers cannot look the dialog up later by tag.
        DialogActionResult.newInstance(
            isHideAdsIcon,
            actionResult,
            object : DialogActionResult.Listener {
                override fun onPositiveClick() {
                    positiveAction()
                }

                override fun onNegativeClick() {
                    negativeAction()
                }
            }
        ).show(supportFragmentManager, null)
    }

    companion object {
        /** The click of the overlay that blocks the remove button: it does nothing (EraseActivityClickListener). */
        @JvmStatic
        fun ignoreViewClick(view: android.view.View) {
        }

        /** The viewModel lazy (RemoteConfigThunk kind 1). */
        @JvmStatic
        fun createViewModel(activity: EraseActivity): Any = activity.viewModel

        /** The retry button of a failed object detection (ActionClickListener kind 1): detects again. */
        @JvmStatic
        fun retryDetectObject(activity: EraseActivity, view: android.view.View?) {
            // Repeats the detection with the same path as the retry listener set in
            // setUiDetectObjectFailVisibility.
            activity.viewModel.requestDetectObject(activity.viewModel.pathImage)
        }
    }
}
