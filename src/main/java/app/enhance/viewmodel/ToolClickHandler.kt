/*
 * Serves as a click callback whose behaviour is fixed by requestCode. Code 0 treats the host as
 * EnhanceActivity and handles a back press. Any other code treats the host as PreviewActivity and
 * data as a ToolsAppModel, whose tag picks an editor. For each known tag it logs analytics, then
 * opens the enhance flow (sometimes behind a confirm dialog), opens the clothes editor with a
 * category, or starts the beauty or body activity with the origin path and closes the preview.
 * Unknown tags do nothing.
 */
package app.enhance.viewmodel

import android.content.Intent
import android.os.Bundle
import app.base2.BindingActivity
import app.base2.NonDialogBindingFragment
import app.billing.BillingManager
import app.billing.BundleUtils
import app.helper.AnalyticsLogger
import com.elrino.facemagic.model.preview.ToolsAppModel
import com.elrino.facemagic.ui.beauty.BeautyActivity
import com.elrino.facemagic.ui.body.BodyActivity
import com.elrino.facemagic.ui.enhance.EnhanceActivity
import com.elrino.facemagic.ui.preview.PreviewActivity
import preview.PreviewDialogListener
import result.ConfirmDialogFragment
import result.PhotoAction as ContentDialog

/**
 * Implementing the function type lets an instance be passed wherever an (Any) -> Unit callback is
 * expected.
 */
class ToolClickHandler(
    val activity: BindingActivity<*>,
    val requestCode: Int
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        val code = requestCode
        // The casts below throw ClassCastException if the host activity or data does not match the
        // branch that requestCode selects.
        when (code) {
            // Back press inside EnhanceActivity
            0 -> {
                val enhanceActivity = activity as EnhanceActivity
                // first() throws NoSuchElementException when no fragments are attached, and only
                // the first fragment is checked.
                val fragment = enhanceActivity.supportFragmentManager.fragments.first()
                // The activity finishes only if that fragment reports it can go back. Otherwise
                // the press is ignored here.
                if (fragment is NonDialogBindingFragment<*> && fragment.canGoBack()) {
                    enhanceActivity.finish()
                }
            }

            else -> {
                val itemTools = data as ToolsAppModel
                val previewActivity = activity as PreviewActivity
                // Tags must match exactly, including case, and any other tag falls through with no
                // action.
                when (itemTools.tag) {
                    "enhance" -> {
                        // Each tool logs two events: a tool-specific one, then a shared preview
                        // event whose editor_type names the tool. Both are skipped when
                        // firebaseAnalytics is null.
                        AnalyticsLogger.firebaseAnalytics?.logEvent("preview_enhance", null)
                        if (AnalyticsLogger.firebaseAnalytics != null) {
                            AnalyticsLogger.firebaseAnalytics?.logEvent(
                                "preview", BundleUtils.singleStringBundle(
                                    "editor_type",
                                    "enhance"
                                )
                            )
                        }
                        // The confirm dialog appears only when reward ads should be shown, the
                        // reward ad manager is not initialized and there is no active purchase. In
                        // every other case the enhance activity opens directly.
                        if (previewActivity.shouldShowRewardAd && !previewActivity.rewardAdManager.isInitialized()
                            && !BillingManager.getInstance().hasActivePurchase
                        ) {
                            // This branch is reached only when shouldShowRewardAd is true, so
                            // goneAdsReward is always false here.
                            val goneAdsReward = !previewActivity.shouldShowRewardAd
                            val contentDialog = ContentDialog.ConfirmEnhance
                            val listener = PreviewDialogListener(previewActivity)
                            val bundle = Bundle()
                            // The dialog reads its content and reward flag from these argument
                            // keys, and the listener routes its answer back to the preview
                            // activity.
                            bundle.putSerializable("KEY_CONTENT_DIALOG", contentDialog)
                            bundle.putBoolean("GONE_ADS_REWARD", goneAdsReward)
                            val dialog = ConfirmDialogFragment()
                            dialog.listener = listener
                            dialog.arguments = bundle
                            dialog.show(previewActivity.supportFragmentManager, null)
                        } else {
                            previewActivity.openEnhanceActivity()
                        }
                    }

                    "outfits" -> {
                        AnalyticsLogger.firebaseAnalytics?.logEvent("preview_outfit", null)
                        if (AnalyticsLogger.firebaseAnalytics != null) {
                            AnalyticsLogger.firebaseAnalytics?.logEvent(
                                "preview", BundleUtils.singleStringBundle(
                                    "editor_type",
                                    "outfits"
                                )
                            )
                        }
                        // Outfits and hairstyles open the same clothes editor and differ only in
                        // the category string: top versus Hair.
                        previewActivity.openClothesActivity("top")
                    }

                    "hairstyles" -> {
                        AnalyticsLogger.firebaseAnalytics?.logEvent("preview_hair", null)
                        if (AnalyticsLogger.firebaseAnalytics != null) {
                            // The logged editor_type is hairstyle, which does not match the tag
                            // value hairstyles.
                            AnalyticsLogger.firebaseAnalytics?.logEvent(
                                "preview", BundleUtils.singleStringBundle(
                                    "editor_type",
                                    "hairstyle"
                                )
                            )
                        }
                        previewActivity.openClothesActivity("Hair")
                    }

                    "beautify" -> {
                        AnalyticsLogger.firebaseAnalytics?.logEvent("preview_beauty_plus", null)
                        if (AnalyticsLogger.firebaseAnalytics != null) {
                            // Here too the logged editor_type, beautify_plus, differs from the tag
                            // beautify.
                            AnalyticsLogger.firebaseAnalytics?.logEvent(
                                "preview", BundleUtils.singleStringBundle(
                                    "editor_type", "beautify_plus"
                                )
                            )
                        }
                        // Forwards the preview view model's current origin path under the same key
                        // that EnhanceViewModel reads from saved state.
                        previewActivity.startActivity(
                            Intent(
                                previewActivity,
                                BeautyActivity::class.java
                            )
                                .putExtra(
                                    "KEY_BUNDLE_PATH_IMAGE_ORIGIN",
                                    previewActivity.viewModel.pathImageOrigin.value
                                )
                        )
                        // Finishing after the editor starts removes the preview from the back
                        // stack, so pressing back in the editor does not return here.
                        previewActivity.finish()
                    }

                    "body" -> {
                        AnalyticsLogger.firebaseAnalytics?.logEvent("preview_body", null)
                        if (AnalyticsLogger.firebaseAnalytics != null) {
                            AnalyticsLogger.firebaseAnalytics?.logEvent(
                                "preview", BundleUtils.singleStringBundle("editor_type", "body")
                            )
                        }
                        previewActivity.startActivity(
                            Intent(previewActivity, BodyActivity::class.java)
                                .putExtra(
                                    "KEY_BUNDLE_PATH_IMAGE_ORIGIN",
                                    previewActivity.viewModel.pathImageOrigin.value
                                )
                        )
                        // This is the same hand-off as beautify, but it targets BodyActivity.
                        previewActivity.finish()
                    }
                }
            }
        }
    }
}
