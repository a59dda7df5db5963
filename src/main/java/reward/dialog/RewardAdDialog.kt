/*
 * Shows a reward-ad prompt dialog at 95% of the screen width and fills its text from
 * TargetingConfig.ShowAdsReward. Tapping imageThumb dismisses the dialog and calls the callback
 * with INITIAL_FLAG. The positive and negative views only dismiss.
 */
package reward.dialog

import allfeature.FeatureAction
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.ui.click.setBackgroundAndClick
import app.databinding.AbstractItemPhotoBinding

// The dialog's views under the binding's field names (layout ids cl_dialog_positive, tv_negative,
// img_ads_reward, tv_content).
private val AbstractItemPhotoBinding.btnPositive get() = containerLayout
private val AbstractItemPhotoBinding.tvNegative get() = subtitleText
private val AbstractItemPhotoBinding.imgAdsReward get() = imageBadge
private val AbstractItemPhotoBinding.tvContent get() = titleText

class RewardAdDialog(context: Context, val callback: FeatureAction?) : Dialog(context) {
    /**
     * Fixed content, so every instance shows the same strings.
     */
    val contentDialog: TargetingConfig = TargetingConfig.ShowAdsReward
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractItemPhotoBinding

    companion object {
        const val INITIAL_FLAG = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractItemPhotoBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(null)
        // For example, a 1080 px wide screen gives (1080 * 0.95).toInt() = 1026 px, with the
        // height wrapping the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        with(binding) {
            // callback may be null, in which case the tap only dismisses.
            imageThumb.setOnClickListener {
                dismiss()
                callback?.invoke(INITIAL_FLAG)
            }
            btnPositive.setBackgroundAndClick(R.drawable.bg_reward_dialog_positive) {
                dismiss()
            }
            tvNegative.setBackgroundAndClick(R.drawable.bg_reward_dialog_negative) {
                dismiss()

            }
            // tvNegative's text is replaced by subtitle, and tvContent is hidden while
            // imgAdsReward is shown.
            with(contentDialog) {
                detailText.setText(titleRes)
                priceText.setText(price)
                tvNegative.setText(subtitle)
                imgAdsReward.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
            }
        }

    }
}
